package vn.talrolor.tranhtruyen.data.local;

import c1.q_2;

import g1.b_2;

import w6.r1_2;

/**
 * Its only override, a(db), makes a single call and keeps no state.
 */
public final class AppDbCallback extends q_2.b_2 {
    @Override
    public void a(b_2 db) {
        r1_2.f(db, "db");
    }

}

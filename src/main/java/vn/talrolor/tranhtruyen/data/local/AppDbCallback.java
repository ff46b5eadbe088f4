package vn.talrolor.tranhtruyen.data.local;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import w6.r1_2;

/**
 * Its only override, onCreate(db), makes a single call and keeps no state.
 */
public final class AppDbCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        r1_2.f(db, "db");
    }

}

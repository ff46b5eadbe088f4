/*
 * Activity base that owns an a0_2 built around itself and routes key events through the m0.d_2
 * helpers before platform handling. Its h method exposes the platform dispatch, so that dispatch
 * can be reached without re-entering the override.
 */
package c0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.z_2;

public class h_2 extends Activity implements z_2, m0.d_2.a_2 {
    public a0_2 q = new a0_2(this);

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Moves the lifecycle back to CREATED before the state is saved
        a0_2 registry = this.q;
        androidx.lifecycle.t_2.c_2 state = androidx.lifecycle.t_2.c_2.CREATED;
        registry.d("markState");
        registry.d("setCurrentState");
        registry.g(state);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // The decor view gets the first chance at the event, and a true result consumes it.
        if (decorView != null && m0.d_2.a(decorView, event)) {
            return true;
        }
        // Otherwise dispatch passes to m0.d_2.b, which receives this activity in both the first
        // and the third positions.
        return m0.d_2.b(this, decorView, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && m0.d_2.a(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean h(KeyEvent event) {
        // Calls the platform dispatchKeyEvent directly, skipping the override above.
        return super.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        n0_2.c(this);
    }
}

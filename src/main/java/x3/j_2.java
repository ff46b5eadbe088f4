package x3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The name under which the details screen follows a full-screen ad: FullScreenContentCallback,
 * whose events arrive as a (dismissed), b (failed to show) and c (shown).
 */
public abstract class j_2 extends FullScreenContentCallback {
    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();

    @Override
    public final void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        b(new a_2(adError));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        c();
    }
}

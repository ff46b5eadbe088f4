package x3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * The name under which the story lists hold their banner: the same AdView, with short names for its
 * calls.
 */
public class h_2 extends AdView {
    public h_2(Context context) {
        super(context);
    }

    /** destroy. */
    public final void a() {
        destroy();
    }

    /** loadAd. */
    public final void b(AdRequest request) {
        loadAd(request);
    }

    /** pause. */
    public final void c() {
        pause();
    }

    /** resume. */
    public final void d() {
        resume();
    }
}

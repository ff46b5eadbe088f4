/*
 * Click handler that opens one of two donation pages through the adapter's openUrl, chosen by the
 * type given at construction.
 */
package app.listing;

import android.view.View;

public final class DonateClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always opens the same page.
     */
    public final int type;
    public final ReadsChapterAdapter adapter;

    @Override
    public final void onClick(View view) {
        // Type 0 opens the first page, while type 1 and every other value open the second page.
        switch (type) {
            case 0:
                {
                    ReadsChapterAdapter adapter = this.adapter;
                    adapter.openUrl("https://www.paypal.me/example-donor");
                    return;
                }
            case 1:
                {
                    ReadsChapterAdapter adapter = this.adapter;
                    adapter.openUrl("https://me.momo.vn/example-donor");
                    return;
                }
            default:
                {
                    ReadsChapterAdapter adapter = this.adapter;
                    adapter.openUrl("https://me.momo.vn/example-donor");
                    return;
                }
        }
    }

    public DonateClickListener(ReadsChapterAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }
}

/*
 * Binds the native ad layout: mapBindings fills eleven slots, the NativeAdView root plus the ten
 * ids listed in viewIdMap, and the constructor passes them to NativeAdBinding in that class's own
 * argument order. The binding has no variables: m() accepts every id, g() sets the dirty flag and
 * calls l(), e() tests it and b() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import en.manga.comics.guncelmanga.R;

public class NativeAdLayoutBinding extends NativeAdBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.ads_note, 1);
        viewIdMap.put(R.id.ad_app_icon, 2);
        viewIdMap.put(R.id.ad_headline, 3);
        viewIdMap.put(R.id.ad_advertiser, 4);
        viewIdMap.put(R.id.ad_stars, 5);
        viewIdMap.put(R.id.ad_body, 6);
        viewIdMap.put(R.id.ad_media, 7);
        viewIdMap.put(R.id.ad_price, 8);
        viewIdMap.put(R.id.ad_store, 9);
        viewIdMap.put(R.id.ad_call_to_action, 10);
    }

    public NativeAdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private NativeAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter list, not the slot numbers; for example,
        // ad_call_to_action is slot 10 and goes to the Button adCallToAction, while ads_note is
        // slot 1 and goes last as adsNote.
        super(bindingComponent, root, 0, (NativeAdView) bindings[0]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (Button) bindings[10]
        , (TextView) bindings[3]
        , (MediaView) bindings[7]
        , (TextView) bindings[8]
        , (RatingBar) bindings[5]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[1]);
        // adView holds slot 0, the NativeAdView at the top of the layout; its plain tag is
        // cleared, while the binding itself is stored on the root under R.id.dataBinding.
        this.adView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable) {
        return true;
    }

    @Override
    public void b() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

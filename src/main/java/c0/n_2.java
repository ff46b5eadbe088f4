/*
 * Notification builder that collects title and text, a large icon, a style and flags. Some
 * settings go straight onto the Notification held in s and the rest into fields. a() turns the
 * collected state into a platform Notification through p_2, and the setters return this so calls
 * can chain.
 */
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import en.manga.comics.guncelmanga.R;

import java.util.ArrayList;

public class n_2 {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public o_2 l;
    public Bundle n;
    public ArrayList<k_2> b = new ArrayList<>();
    public ArrayList<s_2> c = new ArrayList<>();
    public ArrayList<k_2> d = new ArrayList<>();
    public boolean k = true;
    public boolean m = false;
    public int o = 0;
    public int p = 0;
    public Notification s;
    public Context a;
    public String q;
    public int j;
    @Deprecated
    public ArrayList<String> t;
    public boolean r;

    /**
     * Lets the style apply itself to the p_2 first. It copies the extras bundle onto the platform
     * builder only below API 24, since the sdk < 26 test adds nothing. After the build, it hands
     * the notification's extras to the style.
     */
    public Notification a() {
        p_2 builder = new p_2(this);
        o_2 style = builder.c.l;
        if (style != null) {
            style.b(builder);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26 && sdk < 24) {
            builder.b.setExtras(builder.e);
        }
        Notification notification = builder.b.build();
        if (style != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                style.a(extras);
            }
        }
        return notification;
    }

    public n_2 c(boolean enabled) {
        // 0x10 is the auto-cancel flag
        Notification notification;
        int flags;
        // Only the 0x10 bit changes; for example, flags 0x02 becomes 0x12 when enabled and returns
        // to 0x02 when disabled.
        if (enabled) {
            notification = this.s;
            flags = notification.flags | 0x10;
        } else {
            notification = this.s;
            flags = notification.flags & ~0x10;
        }
        notification.flags = flags;
        return this;
    }

    public n_2 g(Bitmap bitmap) {
        // Scales oversized icons down to the maximum large-icon size on older platforms
        if (bitmap != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = a.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            // Scaling keeps the aspect ratio. With a 256 by 256 limit, a 512 by 300 bitmap gets
            // the factor min(0.5, 0.853) = 0.5 and becomes 256 by 150. Math.max(1, ...) avoids
            // dividing by a zero dimension.
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                double min = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                        (double) maxHeight / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min),
                        (int) Math.ceil(bitmap.getHeight() * min), true);
            }
        }
        this.h = bitmap;
        return this;
    }

    public n_2 h(o_2 style) {
        // Links the style back to this builder. The inner call finds l already equal to style and
        // returns at once, so the recursion ends after one level.
        if (this.l != style) {
            this.l = style;
            if (style.a != this) {
                style.a = this;
                h(style);
            }
        }
        return this;
    }

    public n_2(Context context, String id) {
        Notification notification = s = new Notification();
        this.a = context;
        this.q = id;
        notification.when = System.currentTimeMillis();
        s.audioStreamType = -1;
        j = 0;
        t = new ArrayList<>();
        r = true;
    }

    // Caps text at 5120 characters
    public static CharSequence b(CharSequence sequence) {
        // Null passes through unchanged, and a 6000-character text keeps its first 5120
        // characters.
        if (sequence == null) {
            return sequence;
        }
        return sequence.length() > 5120 ? sequence.subSequence(0, 5120) : sequence;
    }

    public n_2 d(CharSequence sequence) {
        f = b(sequence);
        return this;
    }

    public n_2 e(CharSequence sequence) {
        e = b(sequence);
        return this;
    }

    public n_2 f(int defaults) {
        // For example, defaults 5 sets bit 1 in flags and defaults 3 does not. The bit is never
        // cleared here, even when a later call omits bit 4.
        Notification notification = this.s;
        notification.defaults = defaults;
        // Default lights also turn on the show-lights flag
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }
        return this;
    }
}

package d0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * The name under which the details screen starts a rebuilt activity stack: ContextCompat.
 */
public final class a_2 {
    /** A lock object kept with the class. */
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }

        /** ContextCompat.startActivities. */
        public static void a(Context context, Intent[] intents, Bundle options) {
            ContextCompat.startActivities(context, intents, options);
        }
    }
}

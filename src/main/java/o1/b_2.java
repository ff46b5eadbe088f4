package o1;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/**
 * The name under which the details screen builds its work constraints: WorkManager's Constraints,
 * from a builder a_2 whose fields are the network type (c), battery not low (d) and storage not
 * low (e).
 */
public final class b_2 {
    public final Constraints constraints;

    public b_2(a_2 builder) {
        this.constraints = new Constraints.Builder().setRequiredNetworkType(builder.c)
                .setRequiresBatteryNotLow(builder.d).setRequiresStorageNotLow(builder.e).build();
    }

    public static final class a_2 {
        public NetworkType c = NetworkType.NOT_REQUIRED;
        public boolean d;
        public boolean e;
    }
}

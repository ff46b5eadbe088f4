/*
 * The constructor reads a Builder once and keeps the resulting Constraints; later changes to the
 * Builder do not reach it.
 */
package work;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/**
 * The name under which the home screen builds work constraints: WorkManager's Constraints, from a
 * builder whose fields are the network type and whether the battery must not be low.
 */
public final class WorkConstraints {
    public final Constraints constraints;

    public WorkConstraints(Builder builder) {
        this.constraints = new Constraints.Builder().setRequiredNetworkType(builder.networkType)
                .setRequiresBatteryNotLow(builder.hasRequirement).build();
    }

    public static final class Builder {
        /**
         * By default an untouched Builder adds no network or battery requirement.
         */
        public NetworkType networkType = NetworkType.NOT_REQUIRED;
        public boolean hasRequirement;
    }
}

package ab;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * The name under which the Glide module checks a timeout: OkHttp's checkDuration, the duration in
 * milliseconds.
 */
public final class c_2 {
    private c_2() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}

/*
 * Re-exposes OkHttp's internal EMPTY_BYTE_ARRAY in this package; the private constructor blocks
 * instances.
 */
package app.interceptor;

/**
 * The name under which interceptors read OkHttp's shared constants.
 */
public final class Util {
    /** OkHttp's shared empty byte array. */
    public static final byte[] EMPTY_BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private Util() {
    }
}

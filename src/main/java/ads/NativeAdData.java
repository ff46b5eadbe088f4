/*
 * CompleteCallback adds no methods, so any CompleteCallback can be used wherever a
 * CompleteListener is expected.
 */
package ads;

import tasks.CompleteListener;

/**
 * Names the reader's save listener also goes by.
 */
public final class NativeAdData {
    private NativeAdData() {
    }

    /** The same completion callback as CompleteListener. */
    public interface CompleteCallback extends CompleteListener {
    }
}

/*
 * Lets a Flow be typed under this interface without changing its behaviour.
 */
package stream;

import kotlinx.coroutines.flow.Flow;

/**
 * The name under which the notify view model types its page flow: a kotlinx Flow.
 */
public interface DataStream<T> extends Flow<T> {
    /** The flow under this name; collecting it collects the flow. */
    static <T> DataStream<T> of(Flow<T> flow) {
        // A method reference is enough because collect is the only abstract method. Each
        // collection collects the wrapped flow again, so a cold flow restarts every time.
        return flow::collect;
    }
}

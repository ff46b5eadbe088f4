package androidx.lifecycle;

/**
 * The name under which a view model creates a MutableLiveData.
 */
public class i0_2<T> extends MutableLiveData<T> {
}

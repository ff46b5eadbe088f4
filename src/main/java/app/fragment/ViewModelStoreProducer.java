/*
 * Function0 that asks another producer for a ViewModelStoreOwner and returns that owner's
 * ViewModelStore. MainFragment uses it with FragmentProvider.
 */
package app.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Checks;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends runtime.Closure implements Function0 {

    public final Function0 producer;

    public ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, otherwise the cast throws.
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();

        Checks.checkExpr(store, "ownerProducer().viewModelStore");
        return store;
    }
}

package app.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Checks;

/**
 * Asks the owner for its store on every call; an owner that is not a ViewModelStoreOwner fails the
 * cast.
 */
public final class ViewModelStoreProducer extends runtime.Closure implements functions.Callback0 {

    public final functions.Callback0 producer;

    public ViewModelStoreProducer(functions.Callback0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();

        Checks.checkExpr(store, "ownerProducer().viewModelStore");
        return store;
    }
}

package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * The name under which the home pager opens a transaction on a fragment manager: the manager's
 * own transaction, to which the calls the pager makes are handed on.
 */
public final class a_2 extends FragmentTransaction {
    private final FragmentTransaction transaction;

    @SuppressWarnings("deprecation")
    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    @Override
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}

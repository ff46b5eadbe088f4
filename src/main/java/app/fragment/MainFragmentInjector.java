/*
 * HiltBindingFragment casts its component to this interface to inject a MainFragment.
 */
package app.fragment;

public interface MainFragmentInjector {
    void inject(MainFragment fragment);
}

package app.fragment;

/**
 * The search fragment as the component injects it (MainActivity adds it as SearchFragment).
 */
public final class FragmentUi extends ListFragment {
}

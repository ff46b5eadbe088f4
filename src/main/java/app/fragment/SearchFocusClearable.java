package app.fragment;

/**
 * Lets the search fragment drop the focus of the search field that opened it.
 */
public interface SearchFocusClearable {
    void clearFocus();
}

/*
 * Single-method contract for screens that reload on demand; AboutFragment and MainFragment
 * implement it.
 */
package app.fragment;

public interface Refreshable {
    void refresh();
}

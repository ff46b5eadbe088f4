/*
 * Single-method callback that delivers a String result to its implementer.
 */
package app.listing;

public interface ResultCallback {
    void onResult(String result);
}

/*
 * An alias to a generated styleable array, so views read their attributes under one shared name.
 */
package res;

import en.manga.comics.guncelmanga.R;

/**
 * Styleable arrays of the app's custom views, under the names their code reads.
 */
public final class Styleables {

    /** Attributes of AspectRatioView: index 0 is app:aspectRatio (a float). */
    public static final int[] ASPECT_RATIO_VIEW = R.styleable.AspectRatioView;

    /**
     * Private, so the class only carries the constant.
     */
    private Styleables() {
    }
}

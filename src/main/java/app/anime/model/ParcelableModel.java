/*
 * Abstract Parcelable base with no members, extended by FcmModel and OutRvModel.
 */
package app.anime.model;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}

/*
 * Writes nothing to a parcel and reports no special contents, so its parceled form is empty.
 */
package app.anime.model;

import android.os.Parcel;

/**
 * Marks an ad row in a paged list of comics; it carries nothing.
 */
public final class AdItem extends ParcelableModel {
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
   }
}

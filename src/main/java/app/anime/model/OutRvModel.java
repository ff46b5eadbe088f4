/*
 * Parcelable holder for a title and a nullable list of ItemAnime. writeToParcel writes the title,
 * then a presence flag, the list size and each item through ItemAnime's own writeToParcel, and
 * CREATOR reads the same layout back with ItemAnime.CREATOR.
 */
package app.anime.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import w6.r1_2;

public final class OutRvModel extends ParcelableModel {
   public String title;
   public List<ItemAnime> itemAnimes;
   public static final Creator<OutRvModel> CREATOR = new Creator<OutRvModel>() {
      public app.anime.model.OutRvModel createFromParcel(Parcel parcel) {
         r1_2.f(parcel, "parcel");
         String title = parcel.readString();
         ArrayList items;
         // A leading 0 marks a null list.
         if (parcel.readInt() == 0) {
            items = null;
         } else {
            // The size read here bounds the loop; each item reads its own slice of the parcel, so
            // the count must match the number of items written.
            int length = parcel.readInt();
            items = new ArrayList(length);

            for(int index = 0; index != length; ++index) {
               items.add(ItemAnime.CREATOR.createFromParcel(parcel));
            }
         }

         return new app.anime.model.OutRvModel(title, items);
      }

      public app.anime.model.OutRvModel[] newArray(int size) {
         return new app.anime.model.OutRvModel[size];
      }
   };

   public int describeContents() {
      return 0;
   }

   public OutRvModel() {
      this.title = null;
      this.itemAnimes = null;
   }

   public OutRvModel(String title, List<ItemAnime> itemAnimes) {
      this.title = title;
      this.itemAnimes = itemAnimes;
   }

   /**
    * ParcelableModel declares no equals or hashCode, so these fall back to identity: two instances
    * with the same title and list are not equal.
    */
   public boolean equals(Object other) {
      return super.equals(other);
   }

   public int hashCode() {
      return super.hashCode();
   }

   public String toString() {
      return (new StringBuilder()).append("OutRvModel(title=").append((Object)this.title).append(", itemAnimes=")
              .append(this.itemAnimes).append(')').toString();
   }

   public void writeToParcel(Parcel out, int flags) {
      r1_2.f(out, "out");
      out.writeString(this.title);
      List<ItemAnime> items = this.itemAnimes;
      // A null list is written as a single 0 with no size; a list of two items is written as 1, 2
      // and then the two items.
      if (items == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(items.size());
         Iterator<ItemAnime> iterator = items.iterator();

         while(iterator.hasNext()) {
            ItemAnime item = iterator.next();
            item.writeToParcel(out, flags);
         }
      }

   }
}

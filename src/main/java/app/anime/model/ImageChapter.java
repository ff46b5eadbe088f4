/*
 * Parcelable value type holding titleAnnime, titleChapter and href, with equality, hashing and
 * toString over those three strings in that order; CREATOR rebuilds an instance from the strings
 * that writeToParcel writes.
 */
package app.anime.model;

import android.os.Parcel;
import android.os.Parcelable;

import w6.r1_2;

public final class ImageChapter implements Parcelable {
   public String titleAnnime;
   public String titleChapter;
   public final String href;
   /**
    * Reads the three strings back in the same order writeToParcel writes them; any other order
    * would put each value into the wrong field on the receiving side.
    */
   public static final Creator<ImageChapter> CREATOR = new Creator<ImageChapter>() {
      public app.anime.model.ImageChapter createFromParcel(Parcel parcel) {
         r1_2.f(parcel, "parcel");
         return new app.anime.model.ImageChapter(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public app.anime.model.ImageChapter[] newArray(int size) {
         return new app.anime.model.ImageChapter[size];
      }
   };

   public int describeContents() {
      return 0;
   }

   public ImageChapter(String titleAnnime, String titleChapter, String href) {
      super();
      r1_2.f(titleAnnime, "titleAnnime");
      r1_2.f(titleChapter, "titleChapter");
      r1_2.f(href, "href");
      this.titleAnnime = titleAnnime;
      this.titleChapter = titleChapter;
      this.href = href;
   }

   /**
    * Default instance with all three fields set to empty strings.
    */
   public ImageChapter() {
      this("", "", "");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageChapter)) {
         return false;
      } else {
         ImageChapter otherChapter = (ImageChapter)other;
         if (!r1_2.a(this.titleAnnime, otherChapter.titleAnnime)) {
            return false;
         } else if (!r1_2.a(this.titleChapter, otherChapter.titleChapter)) {
            return false;
         } else if (!r1_2.a(this.href, otherChapter.href)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines the field hashes as (titleAnnime * 31 + titleChapter) * 31 + href; with all fields
    * empty each hash is 0, so the result is 0. titleAnnime and titleChapter can be reassigned, and
    * that changes the hash of an instance already stored in a hash-based collection.
    */
   public int hashCode() {
      int titleHash = this.titleAnnime.hashCode();
      int result = titleHash * 31;
      String chapter = this.titleChapter;
      int combined = (result + chapter.hashCode()) * 31;
      return combined + this.href.hashCode();
   }

   public String toString() {
      return "ImageChapter(titleAnnime=" + this.titleAnnime + ", titleChapter=" + this.titleChapter + ", href=" + this.href + ')';
   }

   public void writeToParcel(Parcel out, int flags) {
      r1_2.f(out, "out");
      out.writeString(this.titleAnnime);
      out.writeString(this.titleChapter);
      out.writeString(this.href);
   }
}

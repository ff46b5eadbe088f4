/*
 * A Room entity and Parcelable for one chapter, with value equality over all three fields. The
 * parcel form is three strings in the fixed order title, href, titleAnnime, and CREATOR reads them
 * back in that order. Room keys rows by href, so two chapters with the same link cannot both be
 * stored, even when their titles differ.
 */
package app.anime.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import w6.r1_2;

/**
 * One chapter of a comic: its title, its page link (the key) and the comic's title.
 */
@Entity(tableName = "Chapter")
public final class Chapter implements Parcelable {
   public String title;
   @PrimaryKey
   @NonNull
   public String href;
   public String titleAnnime;
   public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
      public Chapter createFromParcel(Parcel parcel) {
         r1_2.f(parcel, "parcel");
         // The reads must follow writeToParcel's order; swapping two of them would silently
         // exchange title and href.
         return new Chapter(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public Chapter[] newArray(int size) {
         return new Chapter[size];
      }
   };

   public int describeContents() {
      return 0;
   }

   public Chapter(String title, String href, String titleAnnime) {
      super();
      r1_2.f(title, "title");
      r1_2.f(href, "href");
      r1_2.f(titleAnnime, "titleAnnime");
      this.title = title;
      this.href = href;
      this.titleAnnime = titleAnnime;
   }

   /**
    * All three fields start as empty strings, for readers that fill them afterwards.
    */
   public Chapter() {
      this("", "", "");
   }

   public String getTitle() {
      return title;
   }

   public String getHref() {
      return href;
   }

   public String getTitleAnnime() {
      return titleAnnime;
   }

   public void setTitleAnnime(String titleAnnime) {
      r1_2.f(titleAnnime, "<set-?>");
      this.titleAnnime = titleAnnime;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Chapter)) {
         return false;
      } else {
         Chapter o = (Chapter) other;
         // All three fields are compared, so two chapters with the same href but different titles
         // are unequal, even though they share a Room key.
         return r1_2.a(this.title, o.title) && r1_2.a(this.href, o.href) && r1_2.a(this.titleAnnime, o.titleAnnime);
      }
   }

   public int hashCode() {
      // Combines the field hashes with multiplier 31 in field order. With field hashes 1, 2 and 3
      // the result is (1*31+2)*31+3 = 1026.
      return ((this.title.hashCode() * 31) + this.href.hashCode()) * 31 + this.titleAnnime.hashCode();
   }

   public String toString() {
      return "Chapter(title=" + this.title + ", href=" + this.href + ", titleAnnime=" + this.titleAnnime + ')';
   }

   public void writeToParcel(Parcel out, int flags) {
      r1_2.f(out, "out");
      out.writeString(this.title);
      out.writeString(this.href);
      out.writeString(this.titleAnnime);
   }
}

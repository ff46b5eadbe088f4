/*
 * One comic row shared by Room and parcels, with value equality across all eleven fields. Every
 * constructor ends in the eleven-argument one: the masked one swaps in defaults bit by bit, the
 * no-argument one sets every bit, and the copy constructor passes another instance's fields
 * across. writeToParcel and CREATOR must agree field by field, with booleans as ints 1 or 0 and
 * time as a long.
 */
package app.anime.model;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import w6.r1_2;

/**
 * A comic as the site lists it and as the local table ItemAnime keeps it: follow, reading and
 * update state live beside the scraped title, description, cover and link. href is the key.
 */
@Entity(tableName = "ItemAnime")
public final class ItemAnime extends ParcelableModel {
   public String title;
   public String des;
   public String img;
   @PrimaryKey
   @NonNull
   public String href;
   public boolean isRead;
   public String lastChapter;
   /**
    * Stored in the column timeUpdate. The field name and the column name differ, so queries must
    * use timeUpdate.
    */
   @ColumnInfo(name = "timeUpdate")
   public long time;
   public String type;
   public String chapterUserReading;
   /**
    * Stored in the column isNewAnimeUpdate, not under the field name.
    */
   @ColumnInfo(name = "isNewAnimeUpdate")
   public boolean newAnimeUpdate;
   public boolean isFollow;
   /**
    * Booleans come back as readInt() != 0, so any nonzero int reads as true.
    */
   public static final Creator<ItemAnime> CREATOR = new Creator<ItemAnime>() {
      public ItemAnime createFromParcel(Parcel parcel) {
         r1_2.f(parcel, "parcel");
         // Same order as writeToParcel.
         return new ItemAnime(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                 parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                 parcel.readInt() != 0, parcel.readInt() != 0);
      }

      public ItemAnime[] newArray(int size) {
         return new ItemAnime[size];
      }
   };

   public int describeContents() {
      return 0;
   }

   /**
    * The only constructor that assigns fields; every other constructor ends here.
    */
   public ItemAnime(String title, String des, String img, String href, boolean isRead, String lastChapter, long time,
                    String type, String chapterUserReading, boolean newAnimeUpdate, boolean isFollow) {
      super();
      r1_2.f(title, "title");
      r1_2.f(des, "des");
      r1_2.f(img, "img");
      r1_2.f(href, "href");
      r1_2.f(lastChapter, "lastChapter");
      r1_2.f(type, "type");
      r1_2.f(chapterUserReading, "chapterUserReading");
      this.title = title;
      this.des = des;
      this.img = img;
      this.href = href;
      this.isRead = isRead;
      this.lastChapter = lastChapter;
      this.time = time;
      this.type = type;
      this.chapterUserReading = chapterUserReading;
      this.newAnimeUpdate = newAnimeUpdate;
      this.isFollow = isFollow;
   }

   // Each set bit of mask replaces the matching argument with its default: empty strings, false,
   // time 0 and chapterUserReading "-1", the value that means no chapter is being read.
   public ItemAnime(String title, String des, String img, String href, boolean isRead, String lastChapter, long time,
                    String type, String chapterUserReading, boolean newAnimeUpdate, boolean isFollow, int mask,
                    DefaultConstructorMarker marker) {
      // Mask 33 (1 + 32) blanks title and lastChapter and keeps the other nine arguments. Mask 256
      // alone turns chapterUserReading into "-1".
      this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : des, (mask & 4) != 0 ? "" : img,
              (mask & 8) != 0 ? "" : href, (mask & 16) != 0 ? false : isRead, (mask & 32) != 0 ? "" : lastChapter,
              (mask & 64) != 0 ? 0L : time, (mask & 128) != 0 ? "" : type,
              (mask & 256) != 0 ? "-1" : chapterUserReading, (mask & 512) != 0 ? false : newAnimeUpdate,
              (mask & 1024) != 0 ? false : isFollow);
   }

   /**
    * Every field at its default; the form Firebase and Room readers build before filling fields.
    */
   public ItemAnime() {
      // 2047 is 2^11 - 1, which sets all eleven bits. Every null passed here is therefore
      // replaced, and no field is left null.
      this(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
   }

   /**
    * A field-by-field copy. The strings are shared references, and Java strings cannot change. The
    * copy equals the source until either one is modified.
    */
   public ItemAnime(ItemAnime other) {
      this(other.title, other.des, other.img, other.href, other.isRead, other.lastChapter, other.time, other.type,
              other.chapterUserReading, other.newAnimeUpdate, other.isFollow);
   }

   public String getTitle() {
      return title;
   }

   public String getDes() {
      return des;
   }

   public void setDes(String des) {
      r1_2.f(des, "<set-?>");
      this.des = des;
   }

   public String getImg() {
      return img;
   }

   public String getHref() {
      return href;
   }

   public boolean isRead() {
      return isRead;
   }

   /**
    * Returns the same field as isRead(); both accessor names exist.
    */
   public boolean getRead() {
      return isRead;
   }

   public void setRead(boolean read) {
      this.isRead = read;
   }

   public String getLastChapter() {
      return lastChapter;
   }

   public void setLastChapter(String lastChapter) {
      r1_2.f(lastChapter, "<set-?>");
      this.lastChapter = lastChapter;
   }

   public long getTime() {
      return time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public boolean getNewAnimeUpdate() {
      return newAnimeUpdate;
   }

   public void setNewAnimeUpdate(boolean newAnimeUpdate) {
      this.newAnimeUpdate = newAnimeUpdate;
   }

   public boolean isFollow() {
      return isFollow;
   }

   public void setFollow(boolean follow) {
      this.isFollow = follow;
   }

   /**
    * Two instances are equal when all eleven fields match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemAnime)) {
         return false;
      } else {
         ItemAnime o = (ItemAnime) other;
         return r1_2.a(this.title, o.title) && r1_2.a(this.des, o.des) && r1_2.a(this.img, o.img)
                 && r1_2.a(this.href, o.href) && this.isRead == o.isRead && r1_2.a(this.lastChapter, o.lastChapter)
                 && this.time == o.time && r1_2.a(this.type, o.type)
                 && r1_2.a(this.chapterUserReading, o.chapterUserReading) && this.newAnimeUpdate == o.newAnimeUpdate
                 && this.isFollow == o.isFollow;
      }
   }

   public int hashCode() {
      // Covers the same eleven fields as equals, so equal items hash alike. Changing any field,
      // for example through setFollow, changes the hash, so an item must not be changed while it
      // is held in a hash set or used as a map key.
      return java.util.Objects.hash(title, des, img, href, isRead, lastChapter, time, type, chapterUserReading,
              newAnimeUpdate, isFollow);
   }

   public String toString() {
      // Prints only five fields, so two unequal items can print the same. For example, items
      // differing only in des or img give identical text.
      return "ItemAnime(title=" + this.title + ", href=" + this.href + ", lastChapter=" + this.lastChapter
              + ", isRead=" + this.isRead + ", isFollow=" + this.isFollow + ')';
   }

   /**
    * Any change to this order must also be made in CREATOR.createFromParcel.
    */
   public void writeToParcel(Parcel out, int flags) {
      r1_2.f(out, "out");
      out.writeString(this.title);
      out.writeString(this.des);
      out.writeString(this.img);
      out.writeString(this.href);
      out.writeInt(this.isRead ? 1 : 0);
      out.writeString(this.lastChapter);
      // time is the only long. It must stay between lastChapter and type on both the write side
      // and the read side.
      out.writeLong(this.time);
      out.writeString(this.type);
      out.writeString(this.chapterUserReading);
      out.writeInt(this.newAnimeUpdate ? 1 : 0);
      out.writeInt(this.isFollow ? 1 : 0);
   }
}

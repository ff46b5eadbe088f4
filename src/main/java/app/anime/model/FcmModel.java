package app.anime.model;

import android.os.Parcel;

import w6.r1_2;

/**
 * Parcelable holder for the title, messageBody and href strings.
 */
public final class FcmModel extends ParcelableModel {
   public String title;
   public String messageBody;
   public String href;
   public static final Creator<FcmModel> CREATOR = new Creator<FcmModel>() {
      public app.anime.model.FcmModel createFromParcel(Parcel parcel) {
         r1_2.f(parcel, "parcel");
         // The read order must match the write order in writeToParcel: title, messageBody, then
         // href.
         return new app.anime.model.FcmModel(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public app.anime.model.FcmModel[] newArray(int size) {
         return new app.anime.model.FcmModel[size];
      }
   };

   public int describeContents() {
      return 0;
   }

   public FcmModel(String title, String messageBody, String href) {
      super();
      r1_2.f(title, "title");
      r1_2.f(messageBody, "messageBody");
      r1_2.f(href, "href");
      this.title = title;
      this.messageBody = messageBody;
      this.href = href;
   }

   // Each set bit of mask replaces the matching argument with an empty string.
   public FcmModel(String title, String messageBody, String href, int mask) {
      // Bit 1 is title, bit 2 is messageBody and bit 4 is href. Mask 7 blanks all three.
      this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : messageBody, (mask & 4) != 0 ? "" : href);
   }

   /**
    * Passes mask 7, so all three fields start as empty strings rather than null.
    */
   public FcmModel() {
      this((String)null, (String)null, (String)null, 7);
   }

   /**
    * Two instances are equal when all three strings match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FcmModel)) {
         return false;
      } else {
         FcmModel otherModel = (FcmModel)other;
         if (!r1_2.a(this.title, otherModel.title)) {
            return false;
         } else if (!r1_2.a(this.messageBody, otherModel.messageBody)) {
            return false;
         } else if (!r1_2.a(this.href, otherModel.href)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Must stay consistent with equals. It combines the fields in the same order that equals
    * compares them.
    */
   public int hashCode() {
      int titleHash = this.title.hashCode();
      int result = titleHash * 31;
      String body = this.messageBody;
      int combined = (result + body.hashCode()) * 31;
      return combined + this.href.hashCode();
   }

   public String toString() {
      return "FcmModel(title=" + this.title + ", messageBody=" + this.messageBody + ", href=" + this.href + ')';
   }

   /**
    * Any change to this order must also be made in CREATOR.createFromParcel.
    */
   public void writeToParcel(Parcel out, int flags) {
      r1_2.f(out, "out");
      out.writeString(this.title);
      out.writeString(this.messageBody);
      out.writeString(this.href);
   }
}

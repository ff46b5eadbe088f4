/*
 * Mutable holder for one entry with an image URL, an optional NativeAd, an ad flag, a position and
 * a donate flag. Its constructors fill missing values with null, false, -1 and false, and equals,
 * hashCode and toString cover all five fields.
 */
package app.anime.model;

import com.google.android.gms.ads.nativead.NativeAd;
import w6.r1_2;

public final class ReadNewContainAdsModel {
   public String urlImage;
   public NativeAd nativeAd;
   public boolean isAds;
   public int position;
   public boolean isShowDonate;

   public ReadNewContainAdsModel(String urlImage, NativeAd nativeAd, boolean isAds, int position, boolean isShowDonate) {
      super();
      r1_2.f(urlImage, "urlImage");
      this.urlImage = urlImage;
      this.nativeAd = nativeAd;
      this.isAds = isAds;
      this.position = position;
      this.isShowDonate = isShowDonate;
   }

   public ReadNewContainAdsModel(String urlImage, NativeAd nativeAd, boolean isAds, int position) {
      this(urlImage, nativeAd, isAds, position, false);
   }

   /**
    * Entry with only an image: no ad, not marked as an ad, position -1 and no donate flag.
    */
   public ReadNewContainAdsModel(String urlImage) {
      this(urlImage, null, false, -1, false);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public ReadNewContainAdsModel(String urlImage, NativeAd nativeAd, boolean isAds, int position, boolean isShowDonate, int mask) {
      // Bit 2 resets nativeAd to null, bit 4 isAds to false, bit 8 position to -1 and bit 16
      // isShowDonate to false; urlImage is always kept. Mask 24, for example, sets position to -1
      // and isShowDonate to false.
      this(urlImage, (mask & 2) != 0 ? null : nativeAd, (mask & 4) != 0 ? false : isAds, (mask & 8) != 0 ? -1 : position,
              (mask & 16) != 0 ? false : isShowDonate);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadNewContainAdsModel)) {
         return false;
      } else {
         ReadNewContainAdsModel otherModel = (ReadNewContainAdsModel)other;
         if (!r1_2.a(this.urlImage, otherModel.urlImage)) {
            return false;
         } else if (!r1_2.a(this.nativeAd, otherModel.nativeAd)) {
            return false;
         } else if (this.isAds != otherModel.isAds) {
            return false;
         } else if (this.position != otherModel.position) {
            return false;
         } else if (this.isShowDonate != otherModel.isShowDonate) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fields in order with factor 31, counting a null nativeAd as 0 and each true flag as
    * 1, so the hash stays in line with equals over the same five fields.
    */
   public int hashCode() {
      int result = this.urlImage.hashCode() * 31;
      NativeAd ad = this.nativeAd;
      result = (result + (ad == null ? 0 : ad.hashCode())) * 31;
      int ads = this.isAds ? 1 : 0;
      result = ((result + ads) * 31 + this.position) * 31;
      int showDonate = this.isShowDonate ? 1 : 0;
      return result + showDonate;
   }

   public String toString() {
      return "ReadNewContainAdsModel(urlImage=" + this.urlImage + ", nativeAd=" + this.nativeAd + ", isAds=" + this.isAds + ", position=" + this.position + ", isShowDonate=" + this.isShowDonate + ')';
   }
}

/*
 * A mutable title and link pair with value equality. equals and hashCode both cover exactly title
 * and href, so equal entries hash alike and the type works as a key in hash collections. Neither
 * field may change while an entry is held in one, or the stored entry can no longer be found.
 */
package app.anime.model;

import w6.r1_2;

/**
 * An entry of the about tab: a title and the link it opens.
 */
public final class ItemAbout {
   public String title;
   public String href;

   public ItemAbout(String title, String href) {
      this.title = title;
      this.href = href;
   }

   public String getTitle() {
      return title;
   }

   public String getHref() {
      return href;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemAbout)) {
         return false;
      } else {
         ItemAbout o = (ItemAbout) other;
         return r1_2.a(this.title, o.title) && r1_2.a(this.href, o.href);
      }
   }

   public int hashCode() {
      return java.util.Objects.hash(title, href);
   }
}

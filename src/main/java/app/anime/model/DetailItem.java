/*
 * A mutable holder for one chip. The four-argument constructor lets a caller drop key by means of
 * a bit mask.
 */
package app.anime.model;

/**
 * A chip of the genre row: its label, whether it is selected, and the site path it loads (blank
 * for the chip that opens the followed list).
 */
public final class DetailItem {
   public String label;
   public boolean selected;
   public String key;

   public DetailItem(String label, boolean selected, String key) {
      this.label = label;
      this.selected = selected;
      this.key = key;
   }

   // Bit 4 is key, which defaults to blank.
   public DetailItem(String label, boolean selected, String key, int mask) {
      // Mask 4 gives key "" whatever was passed, and mask 0 keeps the given key. No other bit is
      // read here.
      this(label, selected, (mask & 4) != 0 ? "" : key);
   }
}

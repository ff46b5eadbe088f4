/*
 * Keeps the list it is given rather than a copy, so later changes to that list show in the group.
 */
package app.anime.model;

import java.util.List;

/**
 * A header row holding a group of chips.
 */
public final class ItemGroup {
   public final List<DetailItem> items;

   public ItemGroup(List<DetailItem> items) {
      this.items = items;
   }
}

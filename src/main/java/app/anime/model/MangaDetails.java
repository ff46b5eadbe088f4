/*
 * A mutable result of loading one comic. The masked constructor can leave itemAnime and message
 * null, and setChapters can swap in a new chapter list later.
 */
package app.anime.model;

import java.util.List;

import w6.r1_2;

/**
 * A comic's details page: the comic (with its description) and its chapters, newest first.
 */
public final class MangaDetails {
   public ItemAnime itemAnime;
   public List<Chapter> chapters;
   public String message;

   public MangaDetails(ItemAnime item, List<Chapter> chapters, String message) {
      r1_2.f(chapters, "chapters");
      this.itemAnime = item;
      this.chapters = chapters;
      this.message = message;
   }

   // Bit 1 is item, bit 4 is message; both default to null.
   public MangaDetails(ItemAnime item, List<Chapter> chapters, String message, int mask) {
      // Mask 5 (1 + 4) drops both item and message and keeps only chapters. Bit 2 is never read,
      // so chapters is always the value passed.
      this((mask & 1) != 0 ? null : item, chapters, (mask & 4) != 0 ? null : message);
   }

   public void setChapters(List<Chapter> chapters) {
      r1_2.f(chapters, "<set-?>");
      this.chapters = chapters;
   }
}

/*
 * Public fields with defaults and a no-argument constructor let a reader build one and fill it
 * afterwards. Fields the reader never sets stay an empty string and an empty list.
 */
package app.anime.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A comic's description and chapter list as the Firebase details node keeps them.
 */
public final class AnimeDetailsChapter {
   public String des = "";
   public List<Chapter> listChapter = new ArrayList<>();

   public AnimeDetailsChapter() {
   }

   public String getDes() {
      return des;
   }

   public List<Chapter> getListChapter() {
      return listChapter;
   }
}

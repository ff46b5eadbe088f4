/*
 * Static list helpers that share state through static fields: parseFloats turns digit characters
 * found in strings into floats, and removeBlockedTitles drops ItemAnime entries whose title
 * contains a string from blockedTitles. blockedTitles starts as an empty list in the static
 * initializer and is read again on each call, so entries that callers add to it change later
 * filtering.
 */
package app.anime.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import w6.r1_2;

public final class ListFilterUtils {
   public static final ListFilterUtils INSTANCE = null;
   public static List<Chapter> listChapter;
   public static ArrayList<String> blockedTitles;

   // Collects the single digits of every "/"-separated part that starts with a digit.
   public static final ArrayList<Float> parseFloats(List<String> lines) {
      // For the line "12/ a3 / 4b" the parts are "12", " a3 " and " 4b": "12" starts with a digit
      // and adds 1.0 and 2.0, "a3" is skipped, and "4b" adds 4.0 while its "b" is ignored, giving
      // [1.0, 2.0, 4.0]. Multi-digit numbers are never read as one value.
      ArrayList<Float> result = new ArrayList<>();

      for (String line : lines) {
         List parts = StringsKt.split(line, new String[]{"/"}, false, 0);
         if (!parts.isEmpty()) {
            for (String part : (List<String>) parts) {
               // Trimming first keeps leading spaces from hiding the first digit, and blank parts
               // are skipped entirely.
               String trimmed = StringsKt.trim(part).toString();
               if (!kotlin.text.StringsKt.isBlank(trimmed)) {
                  if (trimmed.length() == 0) {
                     throw new NoSuchElementException("Char sequence is empty.");
                  }

                  // The first character decides whether the part is used at all; a part that
                  // starts with a letter contributes nothing, even when later characters are
                  // digits.
                  String first = String.valueOf(trimmed.charAt(0));
                  r1_2.f(first, "value");
                  boolean firstIsDigit;
                  if (first.length() == 0) {
                     firstIsDigit = false;
                  } else {
                     Pattern pattern = Pattern.compile("[0123456789]");
                     char[] firstChars = first.toCharArray();
                     r1_2.e(firstChars, "this as java.lang.String).toCharArray()");
                     firstIsDigit = true;
                     for (char c : firstChars) {
                        if (!pattern.matcher(String.valueOf(c)).matches()) {
                           firstIsDigit = false;
                        }
                     }
                  }

                  if (firstIsDigit) {
                     char[] chars = trimmed.toCharArray();
                     r1_2.e(chars, "this as java.lang.String).toCharArray()");
                     for (char c : chars) {
                        // Blank characters inside a part, such as the space in "1 2", are skipped,
                        // so that part still yields 1.0 and 2.0.
                        if (!kotlin.text.StringsKt.isBlank(String.valueOf(c))) {
                           String digit = String.valueOf(c);
                           r1_2.f(digit, "value");
                           boolean isDigit;
                           if (digit.length() == 0) {
                              isDigit = false;
                           } else {
                              Pattern pattern = Pattern.compile("[0123456789]");
                              char[] digitChars = digit.toCharArray();
                              r1_2.e(digitChars, "this as java.lang.String).toCharArray()");
                              isDigit = true;
                              for (char d : digitChars) {
                                 if (!pattern.matcher(String.valueOf(d)).matches()) {
                                    isDigit = false;
                                 }
                              }
                           }

                           if (isDigit) {
                              result.add(Float.parseFloat(String.valueOf(c)));
                           }
                        }
                     }
                  }
               }
            }
         } else {
            // When the split gives no parts, the whole line is added as one float only if every
            // character is a digit, so "25" gives 25.0 and an empty line gives nothing.
            boolean allDigits;
            if (line.length() == 0) {
               allDigits = false;
            } else {
               Pattern pattern = Pattern.compile("[0123456789]");
               char[] chars = line.toCharArray();
               r1_2.e(chars, "this as java.lang.String).toCharArray()");
               allDigits = true;
               for (char c : chars) {
                  if (!pattern.matcher(String.valueOf(c)).matches()) {
                     allDigits = false;
                  }
               }
            }

            if (allDigits) {
               result.add(Float.parseFloat(line));
            }
         }
      }

      return result;
   }

   /**
    * Returns the items whose titles match no entry in blockedTitles. Matching uses StringsKt.contains.
    */
   public static final ArrayList<ItemAnime> removeBlockedTitles(List<ItemAnime> items) {
      // Works on a copy, so the caller's list is left unchanged; looping over items while removing
      // from the copy avoids changing the list being iterated. An empty blockedTitles returns
      // every item.
      List result = CollectionsKt.toMutableList((java.util.Collection) items);
      ArrayList<String> blockedTitles = ListFilterUtils.blockedTitles;
      Iterator<ItemAnime> itemIterator = items.iterator();

      while(itemIterator.hasNext()) {
         ItemAnime animeItem = itemIterator.next();
         Iterator<String> titleIterator = blockedTitles.iterator();

         while(titleIterator.hasNext()) {
            String type18 = titleIterator.next();
            String title = animeItem.getTitle();
            r1_2.e(type18, "type18");
            // The false argument makes the match case-sensitive, so a blocked "Demo" does not
            // remove a title that only contains "demo".
            if (StringsKt.contains(title, type18, false)) {
               ((ArrayList) result).remove(animeItem);
            }
         }
      }

      return (ArrayList) result;
   }

   static {
      blockedTitles = new ArrayList<>();
   }
}

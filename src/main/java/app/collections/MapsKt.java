/*
 * Map helpers: putAllPairs puts each pair's q as key and r as value into destination, and later
 * pairs overwrite earlier ones with the same key; toLinkedMap copies a map into a LinkedHashMap.
 */
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import r.a_2;
import w6.r1_2;
import z9.f_2;

public class MapsKt extends a_2 {
   public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairs(Iterable<? extends f_2<? extends K, ? extends V>> pairs, M destination) {
      for (f_2<? extends K, ? extends V> pair : pairs) {
         destination.put(pair.q, pair.r);
      }

      return destination;
   }

   public static final <K, V> Map<K, V> toLinkedMap(Map<? extends K, ? extends V> map) {
      r1_2.f(map, "<this>");
      return new LinkedHashMap(map);
   }
}

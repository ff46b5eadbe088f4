/*
 * Adds elements to a collection, using one addAll call for Collection inputs and one add per
 * element otherwise, and returns true if any add changed it; adding [1, 2] to the set {1} returns
 * true.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import app.collections.h_2;
import w6.r1_2;

public class MutableCollectionsKt extends h_2 {
   public static final <T> boolean addAllFrom(Collection<? super T> collection, Iterable<? extends T> elements) {
      r1_2.f(collection, "<this>");
      r1_2.f(elements, "elements");
      if (elements instanceof Collection) {
         return collection.addAll((Collection)elements);
      } else {
         boolean result = false;
         Iterator<? extends T> iterator = elements.iterator();

         while(iterator.hasNext()) {
            T item = iterator.next();
            if (collection.add(item)) {
               result = true;
            }
         }

         return result;
      }
   }
}

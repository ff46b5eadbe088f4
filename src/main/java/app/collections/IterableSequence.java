/*
 * Implements d_2 over a wrapped Iterable by asking it for a fresh iterator on each call.
 */
package app.collections;

import java.util.Iterator;

import pa.d_2;

public final class IterableSequence implements d_2<Object> {
   public final Iterable iterable;

   public IterableSequence(final Iterable iterable) {
      this.iterable = iterable;
   }

   @Override
   public Iterator<Object> iterator() {
      return this.iterable.iterator();
   }
}

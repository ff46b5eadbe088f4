/*
 * Static array helpers that wrap java.util.Arrays and System.arraycopy. Each $default method
 * applies the default arguments chosen by mask bits and then calls the matching full method.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import a5.b_2;
import w6.r1_2;

public class ArraysKt extends b_2 {
   /**
    * Arrays.asList returns a fixed-size list backed by the array: set writes through to the array,
    * while add or remove throw UnsupportedOperationException.
    */
   public static final <T> List<T> asList(T[] array) {
      r1_2.f(array, "<this>");
      List list = Arrays.asList(array);
      r1_2.e(list, "asList(this)");
      return list;
   }

   public static final byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
      r1_2.f(array, "<this>");
      int size = array.length;
      // Only a toIndex beyond the size gets this message; a toIndex equal to the size is allowed,
      // and Arrays.copyOfRange rejects the other bad ranges.
      if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
      } else {
         byte[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
         r1_2.e(copy, "copyOfRange(this, fromIndex, toIndex)");
         return copy;
      }
   }

   public static final byte[] copyInto(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
      r1_2.f(array, "<this>");
      r1_2.f(destination, "destination");
      // Copies endIndex - startIndex elements; with startIndex 2, endIndex 5 and destinationOffset
      // 1, array[2..4] lands in destination[1..3]. A range outside either array makes
      // System.arraycopy throw.
      System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
      return destination;
   }

   public static final <T> T[] copyInto(T[] array, T[] destination, int destinationOffset, int startIndex, int endIndex) {
      r1_2.f(array, "<this>");
      r1_2.f(destination, "destination");
      System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
      return destination;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public static byte[] copyInto$default(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
      // Bit 2 sets destinationOffset to 0, bit 4 sets startIndex to 0 and bit 8 sets endIndex to
      // array.length; mask 14 copies the whole array to the start of destination.
      if ((mask & 2) != 0) {
         destinationOffset = 0;
      }

      if ((mask & 4) != 0) {
         startIndex = 0;
      }

      if ((mask & 8) != 0) {
         endIndex = array.length;
      }

      return copyInto(array, destination, destinationOffset, startIndex, endIndex);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public static Object[] copyInto$default(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
      if ((mask & 2) != 0) {
         destinationOffset = 0;
      }

      if ((mask & 4) != 0) {
         startIndex = 0;
      }

      if ((mask & 8) != 0) {
         endIndex = array.length;
      }

      return copyInto(array, destination, destinationOffset, startIndex, endIndex);
   }

   /**
    * Fills positions from fromIndex up to but not including toIndex; in the Arrays.fill call,
    * element comes after the range.
    */
   public static final <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
      r1_2.f(array, "<this>");
      Arrays.fill(array, fromIndex, toIndex, element);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public static void fill$default(Object[] array, Object element, int fromIndex, int toIndex, int mask) {
      if ((mask & 2) != 0) {
         fromIndex = 0;
      }

      if ((mask & 4) != 0) {
         toIndex = array.length;
      }

      fill(array, element, fromIndex, toIndex);
   }

   public static final <T> int lastIndex(T[] array) {
      r1_2.f(array, "<this>");
      // An empty array gives -1.
      return array.length - 1;
   }

   public static final <T> int indexOf(T[] array, T element) {
      r1_2.f(array, "<this>");
      int index;
      int length;
      Object item;
      // A null element is compared with each item against null, so the other branch never passes
      // null as the first argument of r1_2.a; the first match wins, and -1 means no match.
      if (element == null) {
         for(index = 0, length = array.length; index < length; ++index) {
            item = array[index];
            if (item == null) {
               return index;
            }
         }
      } else {
         for(index = 0, length = array.length; index < length; ++index) {
            item = array[index];
            if (r1_2.a(element, item)) {
               return index;
            }
         }
      }

      return -1;
   }

   public static final char single(char[] array) {
      int length = array.length;
      if (length == 0) {
         throw new NoSuchElementException("Array is empty.");
      } else if (length == 1) {
         return array[0];
      } else {
         throw new IllegalArgumentException("Array has more than one element.");
      }
   }
}

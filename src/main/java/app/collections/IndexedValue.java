/*
 * Immutable pair of an int index and a value of any type, with equality and hashing over both
 * fields.
 */
package app.collections;

import w6.r1_2;

public final class IndexedValue<T> {
   public final int index;
   public final T value;

   public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue otherValue = (IndexedValue)other;
         // The index is compared first, so values are compared only when the indexes are equal.
         if (this.index != otherValue.index) {
            return false;
         } else if (!r1_2.a(this.value, otherValue.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Computes index * 31 plus the value's hash, counting a null value as 0; index 2 with a null
      // value gives 62.
      int result = this.index * 31;
      T value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return result + valueHash;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("IndexedValue(index=");
      builder.append(this.index).append(", value=").append(this.value).append(')');
      return builder.toString();
   }
}

/*
 * An immutable carrier. The one-argument and masked constructors both end in the three-argument
 * one, leaving any unset part null.
 */
package app.anime.model;

/**
 * A payload with an optional message and status code, as the data layer hands results on.
 */
public final class DetailsWrapper<T> {
   public final T items;
   public final String message;
   public final Integer code;

   public DetailsWrapper(T items, String message, Integer code) {
      this.items = items;
      this.message = message;
      this.code = code;
   }

   // Bit 2 is message and bit 4 is code; both default to null.
   public DetailsWrapper(T items, String message, Integer code, int mask) {
      // Mask 6 clears both parts, leaving items with a null message and a null code. Mask 2 clears
      // only message and keeps code.
      this(items, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : code);
   }

   public DetailsWrapper(T items) {
      this(items, null, null);
   }
}

/*
 * A closed two-case result: the private constructor means only the nested Success and Error can
 * extend it. Callers test isSuccess and then read getData. An Error's message is reached only by
 * casting to Error.
 */
package app.anime.model;

/**
 * The outcome of a load: Success with its data, or Error with a message.
 */
public abstract class FetchResult<T> {
   private FetchResult() {
   }

   public final boolean isSuccess() {
      return this instanceof Success;
   }

   /**
    * The data of a Success; null for an Error.
    */
   public final T getData() {
      // A Success that holds null also returns null, so a null here does not by itself tell the
      // two cases apart.
      return this instanceof Success ? ((Success<T>) this).data : null;
   }

   public static final class Success<T> extends FetchResult<T> {
      public final T data;

      public Success(T data) {
         this.data = data;
      }
   }

   public static final class Error<T> extends FetchResult<T> {
      public final String message;

      public Error(String message) {
         this.message = message;
      }
   }
}

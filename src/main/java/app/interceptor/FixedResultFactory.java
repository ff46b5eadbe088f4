package app.interceptor;

import za.f_2;
import za.s_2;

/**
 * Factory whose a method returns only the result fixed at construction.
 */
public final class FixedResultFactory implements s_2.b_2 {
   public final s_2 result;

   public FixedResultFactory(final s_2 result) {
      this.result = result;
   }

   // Always hands out the same instance, whatever the input.
   @Override
   public final s_2 a(f_2 input) {
      return this.result;
   }
}

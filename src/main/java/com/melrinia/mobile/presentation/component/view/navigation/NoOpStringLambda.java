/*
 * A single shared Kotlin function of one argument that takes a string, discards it and returns
 * Unit, for use as a string callback with no effect.
 */
package com.melrinia.mobile.presentation.component.view.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringLambda extends Lambda implements Function1 {
   public static final NoOpStringLambda instance;

   static {
      NoOpStringLambda noOp = new NoOpStringLambda();
      instance = noOp;
   }

   NoOpStringLambda() {
      super(1);
   }

   // Accepts the text and does nothing with it
   public final void ignore(String it) {
   }

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException for a non-String value, and null passes through.
      this.ignore((String)value);
      return Unit.INSTANCE;
   }
}

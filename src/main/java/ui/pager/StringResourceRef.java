/*
 * Wraps a resource provider's getString as a one-argument Kotlin function reference, so code
 * expecting a function from int to String can resolve resource ids.
 */
package ui.pager;

import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class StringResourceRef extends FunctionReference implements Function1 {

   StringResourceRef(Object resourceProvider) {
      super(1, resourceProvider, ResourceProvider.class, "getString", "getString(I)Ljava/lang/String;", 0);
   }

   @Override
   public Object invoke(Object arg) {
      // The argument must be a Number, and its int value is used as the resource id.
      return this.getString(((Number)arg).intValue());
   }

   public final String getString(int resId) {
      return ((ResourceProvider)this.receiver).getString(resId);
   }
}

/*
 * Turns each emitted CharSequence into a String, so that the tax name stream's
 * distinctUntilChanged compares text by content rather than by CharSequence object.
 */
package app.velvinex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToStringMapper extends Lambda<String> implements Function1<CharSequence, String> {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   ToStringMapper() {
      super(1);
   }

   @Override
   public final String invoke(CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.toString();
   }
}

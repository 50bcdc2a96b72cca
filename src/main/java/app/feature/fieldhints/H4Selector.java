/*
 * Stateless singleton of arity one that returns getH4() of the Typography it receives. H4 in the
 * fragment hands INSTANCE to TypedText, and a null Typography throws before the getter runs.
 */
package app.feature.fieldhints;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.Typography;

final class H4Selector extends Lambda<TextStyle> implements Function1<Typography, TextStyle> {
   public static final H4Selector INSTANCE = new H4Selector();

   H4Selector() {
      super(1);
   }

   @Override
   public final TextStyle invoke(Typography $this$TypedText) {
      Intrinsics.checkNotNullParameter($this$TypedText, "$this$TypedText");
      return $this$TypedText.getH4();
   }
}

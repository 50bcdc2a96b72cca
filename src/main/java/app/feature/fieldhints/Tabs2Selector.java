/*
 * Singleton function that returns getTabs2() from a Typography. Tabs2 in the fragment passes it to
 * TypedCapsText rather than TypedText, so the style is shown on upper-cased text, and a null
 * argument throws.
 */
package app.feature.fieldhints;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.Typography;

final class Tabs2Selector extends Lambda<TextStyle> implements Function1<Typography, TextStyle> {
   public static final Tabs2Selector INSTANCE = new Tabs2Selector();

   Tabs2Selector() {
      super(1);
   }

   @Override
   public final TextStyle invoke(Typography $this$TypedCapsText) {
      Intrinsics.checkNotNullParameter($this$TypedCapsText, "$this$TypedCapsText");
      return $this$TypedCapsText.getTabs2();
   }
}

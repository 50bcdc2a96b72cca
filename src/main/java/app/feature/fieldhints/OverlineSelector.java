/*
 * Shared one-argument function that returns getOverline() from the given Typography. The
 * fragment's Overline method passes INSTANCE to TypedText, and a null Typography fails the
 * parameter check first.
 */
package app.feature.fieldhints;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.Typography;

final class OverlineSelector extends Lambda<TextStyle> implements Function1<Typography, TextStyle> {
   public static final OverlineSelector INSTANCE = new OverlineSelector();

   OverlineSelector() {
      super(1);
   }

   @Override
   public final TextStyle invoke(Typography $this$TypedText) {
      Intrinsics.checkNotNullParameter($this$TypedText, "$this$TypedText");
      return $this$TypedText.getOverline();
   }
}

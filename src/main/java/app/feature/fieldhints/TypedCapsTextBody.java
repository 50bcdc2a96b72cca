/*
 * Composable body that TypedCapsText passes to ThemeKt.CorporateTheme. When it is not skipped, it
 * reads the typography through CorporateTheme.INSTANCE.getTypography with the current composer. It
 * then applies the stored selector and draws the sample sentence in upper case with
 * ComposeCompat.Text. The selector is fixed when the object is constructed.
 */
package app.feature.fieldhints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.anchoredswipe.ComposeCompat;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.compose.CorporateTheme;
import ui.compose.Typography;

final class TypedCapsTextBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   final Function1<Typography, TextStyle> $selector;

   TypedCapsTextBody(Function1<? super Typography, TextStyle> selector) {
      super(2);
      // Dropping the wildcard works because a function that accepts a supertype of Typography also
      // accepts a Typography.
      this.$selector = (Function1<Typography, TextStyle>) selector;
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -2080067291,
               $changed,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedCapsText.<anonymous> (BrandBookTypeDiffDialogFragment.kt:145)"
            );
         }

         // The upper-casing runs on each composition of this body, and Locale.ROOT keeps the
         // casing rules independent of the device locale. This computed text goes in with 0 as the
         // first flags argument.
         ComposeCompat.Text(
            "Сьешь ещё этих мягких французских булочек".toUpperCase(Locale.ROOT),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            this.$selector.invoke(CorporateTheme.INSTANCE.getTypography($composer, CorporateTheme.$stable)),
            $composer,
            0,
            0,
            65534
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Unit invoke(Composer $composer, Integer $changed) {
      // Bridge for the boxed Function2 call. Unboxing throws NullPointerException if $changed is
      // null.
      invoke($composer, $changed.intValue());
      return Unit.INSTANCE;
   }
}

/*
 * Composable body that TypedText passes to ThemeKt.CorporateTheme. When it is not skipped, it
 * reads the typography through CorporateTheme.INSTANCE.getTypography with the current composer and
 * applies the stored selector. It then draws the fixed sample sentence in that style with
 * ComposeCompat.Text. The selector is captured once at construction in $selector.
 */
package app.feature.fieldhints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.anchoredswipe.ComposeCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.compose.CorporateTheme;
import ui.compose.Typography;

final class TypedTextBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   final Function1<Typography, TextStyle> $selector;

   TypedTextBody(Function1<? super Typography, TextStyle> selector) {
      super(2);
      // The cast drops the wildcard, which works because a function that accepts a supertype of
      // Typography also accepts the Typography given at the Text call.
      this.$selector = (Function1<Typography, TextStyle>) selector;
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -1066227962,
               $changed,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedText.<anonymous> (BrandBookTypeDiffDialogFragment.kt:138)"
            );
         }

         // The literal text goes in with 6 as the first flags argument, where TypedCapsTextBody
         // passes 0 for its upper-cased text.
         ComposeCompat.Text(
            "Сьешь ещё этих мягких французских булочек",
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
            6,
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
      // The boxed Integer is unboxed here, so a null $changed would throw before the body runs.
      invoke($composer, $changed.intValue());
      return Unit.INSTANCE;
   }
}

/*
 * Bottom sheet that shows one sample sentence in fifteen typography styles, with one ComposeView
 * of its view-binding layout per style. onCreateView gives each view a composable lambda that
 * calls a private style method such as H1. Fourteen of those methods call TypedText with a
 * singleton selector, and Tabs2 calls TypedCapsText. Both wrap a TypedTextBody or
 * TypedCapsTextBody in ThemeKt.CorporateTheme, and the body applies the selector to the theme
 * typography. Each level opens a restart group, derives change flags, skips when nothing changed
 * and the composer allows it, and registers a lambda that reruns it with the same arguments.
 */
package app.feature.fieldhints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import databinding.FragmentBrandBookTypeDiffBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.ThemeKt;
import ui.compose.Typography;

/**
 * Declares no fields, so the composable methods read only their arguments and this. The one shared
 * object is the fragment instance, which each of the fifteen style methods compares with
 * composer.changed.
 */
public final class BrandBookTypeDiffDialogFragment extends BottomSheetDialogFragment {
   // Every ComposeView of the layout shows the sample text in one typography style.
   @Override
   public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
      // Fails at once on a null inflater, before any inflation starts.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without container, so the root is not attached here; the fragment adds the
      // returned view itself. The binding stays local, so the views are reachable only through
      // that root.
      FragmentBrandBookTypeDiffBinding binding = FragmentBrandBookTypeDiffBinding.inflate(inflater);
      // A null binding fails here rather than at the first view access below.
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      // composableLambdaInstance needs no composer, because this lambda is built outside any
      // composition under a fixed key. The root is not attached yet, so setContent only stores the
      // content until the view reaches a window.
      binding.h1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(481872269, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            // The body runs unless ($changed & 11) is exactly 2 and the composer allows skipping.
            // With $changed 2 and skipping on, it jumps to skipToGroupEnd. With $changed 3 (bit 0
            // set), 3 & 11 is 3, so H1 is called.
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               // Tracing runs only while a trace is recorded, and traceEventStart and
               // traceEventEnd stay paired inside the same branch.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(481872269,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:40)");
               }

               // Passing 0 leaves H1's first flag slot empty, so H1 asks composer.changed(this)
               // itself instead of taking an answer from here.
               BrandBookTypeDiffDialogFragment.this.H1($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // A skip still moves the composer past this group, so the next group lines up with
               // what the last composition recorded.
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The h2 view follows the same pattern under its own key. The anonymous class captures the
      // fragment through BrandBookTypeDiffDialogFragment.this, so the stored content keeps the
      // fragment reachable.
      binding.h2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(677136644, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(677136644,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:41)");
               }

               // The h2 content comes from H2, with 0 flags so that H2 makes its own comparison.
               BrandBookTypeDiffDialogFragment.this.H2($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The h3 view is wired to H3 in the same way. The skip test and the tracing pair match the
      // h1 lambda.
      binding.h3View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1187080187, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1187080187,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:42)");
               }

               BrandBookTypeDiffDialogFragment.this.H3($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The h4 view runs H4. A skipped run still returns Unit.INSTANCE, because Function2 has to
      // return a value.
      binding.h4View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1243670278, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1243670278,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:43)");
               }

               BrandBookTypeDiffDialogFragment.this.H4($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The h5 view runs H5, under a key distinct from the other views' keys.
      binding.h5View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-620546553, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-620546553,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:44)");
               }

               BrandBookTypeDiffDialogFragment.this.H5($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The subtitle1 view runs Subtitle1. The setContent calls are independent, so their order
      // here does not change what any view shows.
      binding.subtitle1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1810203912, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1810203912,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:45)");
               }

               BrandBookTypeDiffDialogFragment.this.Subtitle1($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The subtitle2 view runs Subtitle2.
      binding.subtitle2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-54012919, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-54012919,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:46)");
               }

               BrandBookTypeDiffDialogFragment.this.Subtitle2($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The body1 view runs Body1, which pairs it with Body1Selector.
      binding.body1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1918229750, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1918229750,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:47)");
               }

               BrandBookTypeDiffDialogFragment.this.Body1($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The body2 view runs Body2, which pairs it with Body2Selector.
      binding.body2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(512520715, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(512520715,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:48)");
               }

               BrandBookTypeDiffDialogFragment.this.Body2($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The caption1 view runs Caption1.
      binding.caption1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1351696116, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1351696116,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:49)");
               }

               BrandBookTypeDiffDialogFragment.this.Caption1($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The caption2 view runs Caption2.
      binding.caption2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-573905632, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-573905632,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:50)");
               }

               BrandBookTypeDiffDialogFragment.this.Caption2($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The tabs1 view runs Tabs1, which still goes through TypedText and keeps the sample's
      // original letter case.
      binding.tabs1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1856844833, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1856844833,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:51)");
               }

               BrandBookTypeDiffDialogFragment.this.Tabs1($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The tabs2 view runs Tabs2, the one path that reaches TypedCapsText and shows upper-case
      // text.
      binding.tabs2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-7371998, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-7371998,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:52)");
               }

               BrandBookTypeDiffDialogFragment.this.Tabs2($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The button view runs the private Button method of this class, which uses ButtonSelector.
      binding.buttonView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1871588829, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1871588829,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:53)");
               }

               BrandBookTypeDiffDialogFragment.this.Button($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // The overline view runs Overline, the last of the fifteen views set here.
      binding.overlineView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(559161636, true, new Function2<Composer, Integer, Unit>() {
         @Override
         public final Unit invoke(Composer $composer, Integer $changed) {
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(559161636,
                     $changed,
                     -1,
                     "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:54)");
               }

               BrandBookTypeDiffDialogFragment.this.Overline($composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }));
      // Only the root is returned. Every ComposeView above already has its content, so each one
      // composes when attached.
      return binding.getRoot();
   }

   // Shows the sample text in the style that the selector picks from the theme typography.
   private final void TypedText(Function1<? super Typography, TextStyle> selector, Composer $composer, int $changed) {
      // Opens the restart group under a fixed key and reassigns the parameter to the composer that
      // is returned. endRestartGroup below must run on both the skip path and the run path, so the
      // groups stay balanced.
      $composer = $composer.startRestartGroup(1847132183);
      // Bit 4 marks the selector as changed, 2 as unchanged; nothing changed lets the group be skipped.
      int $dirty = $changed;
      // A zero low slot means the caller gave no answer about the selector, so it is compared by
      // instance. A nonzero caller value is kept as it is. The style methods pass 6 there, and
      // since 6 & 14 is 6, changedInstance is not called for them.
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changedInstance(selector) ? 4 : 2);
      }

      // Mask 11 keeps bits 0, 1 and 3. With dirty 6, as the style methods give it, 6 & 11 is 2, so
      // the group skips whenever the composer is skipping. Bit 0, set on a restart, makes the
      // result odd, and the body runs.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The key and label only reach the tracing tools and do not change what is drawn.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1847132183,
               $dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedText (BrandBookTypeDiffDialogFragment.kt:136)");
         }

         // composableLambda, unlike composableLambdaInstance in onCreateView, takes $composer, so
         // the TypedTextBody lambda is held in this composition under its key. It is passed to
         // ThemeKt.CorporateTheme as content with flags 6, and inside it the body reads
         // CorporateTheme.INSTANCE.getTypography.
         ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(
               $composer, -1066227962, true, new TypedTextBody(selector)
            ),
            $composer,
            6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers how to recompose this group with the same arguments.
      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      // A null scope means there is nothing to restart for this group, and no rerun lambda is
      // registered.
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  // The rerun reuses the captured selector and the original $changed, not $dirty,
                  // and ORs in bit 0 before updateChangedFlags. That bit stops ($dirty & 11) from
                  // equalling 2, so a restart draws instead of skipping.
                  BrandBookTypeDiffDialogFragment.this.TypedText(selector, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   // Like TypedText, but with the sample text in upper case.
   private final void TypedCapsText(Function1<? super Typography, TextStyle> selector, Composer $composer, int $changed) {
      // Follows the same restart protocol as TypedText under its own key. Only Tabs2 calls this
      // method.
      $composer = $composer.startRestartGroup(-708437578);
      int $dirty;
      // Both branches set dirty, with the same result as in TypedText. For example, $changed 0 and
      // a selector instance not seen before give 0 | 4 = 4, and since 4 & 11 is 0, the body runs.
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changedInstance(selector) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-708437578,
               $dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedCapsText (BrandBookTypeDiffDialogFragment.kt:143)");
         }

         // The content is a TypedCapsTextBody that holds the selector it gets through its
         // constructor and draws the upper-cased sample.
         ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(
               $composer, -2080067291, true, new TypedCapsTextBody(selector)
            ),
            $composer,
            6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      // Without a scope, the composer keeps no way to rerun TypedCapsText alone.
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  // A rerun of this scope calls TypedCapsText again with Tabs2's selector, not
                  // TypedText.
                  BrandBookTypeDiffDialogFragment.this.TypedCapsText(selector, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Style method for the h1 view, passing H1Selector.INSTANCE to TypedText. The other style
    * methods share this shape, with their own key and selector, and Tabs2 calls TypedCapsText
    * instead.
    */
   private final void H1(Composer $composer, int $changed) {
      // This method's own group, opened before the flags are read and closed by endRestartGroup
      // after either branch.
      Composer composer = $composer.startRestartGroup(-900217920);
      int dirty;
      // onCreateView passes 0, so composer.changed(this) decides. On first composition nothing is
      // stored yet, so it reports a change and dirty becomes 4. Later, with the same fragment, it
      // becomes 2.
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      // With dirty 2 and skipping allowed, TypedText is not called. Dirty 4 gives 4 & 11 = 0,
      // which is not 2, so the call happens.
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-900217920,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H1 (BrandBookTypeDiffDialogFragment.kt:61)");
         }

         // dirty << 3 & 0x70 moves this method's slot up one place, and 6 fills the lowest slot.
         // Dirty 4 gives 32 | 6 = 38 and dirty 2 gives 16 | 6 = 22. Both carry 6 in bits 1 to 3,
         // which TypedText reads as its selector slot.
         TypedText(H1Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The registered lambda lets the composer rerun H1 by itself, with the $changed it was first
      // given.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  // A first $changed of 0 becomes 1 here. On the rerun, dirty is 1 | 4 = 5 or 1 |
                  // 2 = 3, neither masks to 2, so H1 draws again.
                  BrandBookTypeDiffDialogFragment.this.H1($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the h2 view, with H2Selector.INSTANCE and its own group key. If a
    * different fragment instance shows up between compositions, dirty becomes 4 and the text is
    * redrawn.
    */
   private final void H2(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-865393983);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-865393983,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H2 (BrandBookTypeDiffDialogFragment.kt:66)");
         }

         // Because the selector is a singleton, TypedText receives the identical object on every
         // call from here.
         TypedText(H2Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  // The captured $changed belongs to the first call, so each rerun starts from the
                  // same flags plus bit 0.
                  BrandBookTypeDiffDialogFragment.this.H2($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the h3 view, with H3Selector.INSTANCE.
    */
   private final void H3(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-830570046);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         // A caller that already knows the fragment's state passes a nonzero slot, and dirty keeps
         // it. For example, $changed 4 skips changed(this) and still runs the body, because 4 & 11
         // is 0.
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-830570046,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H3 (BrandBookTypeDiffDialogFragment.kt:71)");
         }

         // Dirty 2 here gives TypedText 22, and 22 & 11 is 2, so TypedText can skip on its own as
         // well.
         TypedText(H3Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.H3($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the h4 view, with H4Selector.INSTANCE.
    */
   private final void H4(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-795746109);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      // Mask 11 is binary 1011 and leaves out bit 2. So dirty 6 also masks to 2 and can skip,
      // while dirty 5 masks to 1 and runs.
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-795746109,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H4 (BrandBookTypeDiffDialogFragment.kt:76)");
         }

         // Only bits 4 to 6 of the passed value come from dirty. The & 0x70 drops bit 0 and the
         // higher bits before 6 is ORed in.
         TypedText(H4Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.H4($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the h5 view, with H5Selector.INSTANCE.
    */
   private final void H5(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-760922172);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         // A nonzero caller slot, such as 2, is passed through unchanged, and no comparison is
         // stored for this call.
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-760922172,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H5 (BrandBookTypeDiffDialogFragment.kt:81)");
         }

         TypedText(H5Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      // If this returns null, no rerun lambda exists for H5's group.
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.H5($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the subtitle1 view, with Subtitle1Selector.INSTANCE. Like each style
    * method, it takes only a composer and flags, so its output depends only on the theme
    * typography and the selector.
    */
   private final void Subtitle1(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(727745524);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(727745524,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Subtitle1 (BrandBookTypeDiffDialogFragment.kt:86)");
         }

         // TypedText opens its own restart group inside this one, so the two groups nest and close
         // in reverse order.
         TypedText(Subtitle1Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Subtitle1($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the subtitle2 view, with Subtitle2Selector.INSTANCE.
    */
   private final void Subtitle2(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(762569461);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      // The skip test uses the combined dirty and not $changed, so an answer found through
      // changed(this) counts too.
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(762569461,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Subtitle2 (BrandBookTypeDiffDialogFragment.kt:91)");
         }

         TypedText(Subtitle2Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Subtitle2($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the body1 view, with Body1Selector.INSTANCE.
    */
   private final void Body1(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-796513622);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-796513622,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Body1 (BrandBookTypeDiffDialogFragment.kt:96)");
         }

         // With 38 passed, TypedText keeps the value because 38 & 14 is 6, and 38 & 11 is 2, so
         // only the composer's skipping state decides inside it.
         TypedText(Body1Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Body1($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the body2 view, with Body2Selector.INSTANCE.
    */
   private final void Body2(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-761689685);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-761689685,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Body2 (BrandBookTypeDiffDialogFragment.kt:101)");
         }

         // The 6 in the lowest slot is a constant, so a selector change cannot reach TypedText
         // through these flags.
         TypedText(Body2Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Body2($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the caption1 view, with Caption1Selector.INSTANCE.
    */
   private final void Caption1(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(1564130690);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // Tracing is entered only on the run path, so a skipped call records no trace event
            // for this group.
            ComposerKt.traceEventStart(1564130690,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Caption1 (BrandBookTypeDiffDialogFragment.kt:106)");
         }

         TypedText(Caption1Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Caption1($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the caption2 view, with Caption2Selector.INSTANCE.
    */
   private final void Caption2(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(1598954627);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1598954627,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Caption2 (BrandBookTypeDiffDialogFragment.kt:111)");
         }

         TypedText(Caption2Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The group is closed even after skipToGroupEnd, which keeps the start and end calls
      // balanced.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Caption2($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the overline view, with OverlineSelector.INSTANCE.
    */
   private final void Overline(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-335962049);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-335962049,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Overline (BrandBookTypeDiffDialogFragment.kt:131)");
         }

         // OverlineSelector.INSTANCE picks getOverline() once TypedTextBody runs inside the theme.
         TypedText(OverlineSelector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Overline($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the button view, with ButtonSelector.INSTANCE. The name belongs to this
    * class and only this file calls it.
    */
   private final void Button(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(233803305);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(233803305,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Button (BrandBookTypeDiffDialogFragment.kt:126)");
         }

         // The selector returns getButton(), and the rest of the path is the same as for the
         // heading styles.
         TypedText(ButtonSelector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Button($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * Same shape as H1 for the tabs1 view, with Tabs1Selector.INSTANCE, so the text keeps its
    * original case.
    */
   private final void Tabs1(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-1174058930);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1174058930,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Tabs1 (BrandBookTypeDiffDialogFragment.kt:116)");
         }

         // Routing through TypedText instead of TypedCapsText is the only thing that separates
         // this from Tabs2, apart from the selector.
         TypedText(Tabs1Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  BrandBookTypeDiffDialogFragment.this.Tabs1($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }

   /**
    * The one style method that goes through TypedCapsText, with Tabs2Selector.INSTANCE, so the
    * tabs2 view shows the sample in upper case.
    */
   private final void Tabs2(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-1139234993);
      int dirty;
      if (($changed & 14) == 0) {
         dirty = $changed | (composer.changed(this) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1139234993,
               dirty,
               -1,
               "com.example.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Tabs2 (BrandBookTypeDiffDialogFragment.kt:121)");
         }

         // The flag arithmetic is the same as in the others. Dirty 4 gives 38, and TypedCapsText
         // reads 6 in its low slot.
         TypedCapsText(Tabs2Selector.INSTANCE, composer, dirty << 3 & 0x70 | 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(
            new Function2<Composer, Integer, Unit>() {
               public final Unit invoke(Composer $composer, Integer $force) {
                  // A rerun calls Tabs2 again, which in turn reaches TypedCapsText again.
                  BrandBookTypeDiffDialogFragment.this.Tabs2($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                  return Unit.INSTANCE;
               }
            }
         );
      }
   }
}

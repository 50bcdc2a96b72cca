/*
 * Renders a map of labels to values as a full-size, vertically scrolling column with one row per
 * entry. CyteToScreen builds the outer column node by hand through the Composer and calls
 * SettingsRow for each key. SettingsRow builds its own inner column that holds two texts: the
 * label, then the value or a fallback. Both functions follow the same protocol: open a restart
 * group, compute change bits, skip the body when the inputs are unchanged, and register a Restart
 * lambda so the runtime can re-run just that function.
 */
package app.cyteto;

import java.util.Iterator;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.compose.ColorsKt;

import ui.compose.CorporateTheme;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;

public final class CyteToScreenKt {
   /**
    * values supplies every row, and the iteration order of its key set decides the row order. An
    * empty map yields an empty scrolling column.
    */
   public static final void CyteToScreen(ImmutableMap<String, String> values, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(values, "values");
      $composer = $composer.startRestartGroup(-2088246014);
      int $dirty = $changed;
      // Bits 1-3 of $changed describe values. When all three are zero the caller gave no
      // information, so the composer is asked directly: 2 means unchanged and 4 means changed.
      if (($changed & 14) == 0) {
         $dirty = $changed | (!$composer.changed(values) ? 2 : 4);
      }

      // Worked example: with $changed 0 and values unchanged, $dirty is 2 and 2 & 11 = 2, so the
      // body is skipped if the composer allows it. With values changed, $dirty is 4 and 4 & 11 =
      // 0, so the body runs.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2088246014, $dirty, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.CyteToScreen (CyteToScreen.kt:38)");
         }

         // The scroll state is remembered starting at offset 0, so the scroll position survives
         // recomposition.
         Modifier modifier = CyteToCompose.verticalScroll(CyteToCompose.fillMaxSize(Modifier.Companion), ScrollKt.rememberScrollState(0, $composer, 0, 1));
         // Every startReplaceableGroup() below is closed by an endReplaceableGroup() in reverse order, with endNode() closing the node opened
         // by startReusableNode(). Adding or removing a group without its partner unbalances the composer.
         $composer.startReplaceableGroup(-483455358);
         // Top arrangement with start alignment stacks the rows from the top, each against the
         // start edge.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = uiNode.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier);
         // The composer's applier is expected to be an Applier; otherwise ComposablesKt.invalidApplier() runs before the node
         // is built.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A new layout node is created on first composition and the existing one is reused on
         // later passes. The set calls and the key-hash update below write into that node.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = $composer;
         CyteToCompose.set(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
         CyteToCompose.set(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         // The key hash is written only on insert or when it differs from the remembered copy,
         // which avoids a node update on every recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
            updater.updateRememberedValue(compoundKeyHash);
            updater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         // Applies the size and scroll modifier chain to the node before its children are emitted.
         materializerOf.invoke((SkippableUpdater<ComposeUiNode>) CyteToCompose.skippableUpdater($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         $composer.startReplaceableGroup(987701459);
         // getValue cannot miss because each key comes from the same map. The rows get no per-key
         // groups, so across recompositions they are matched by position, not by key.
         Iterator keyIterator = values.keySet().iterator();

         while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            SettingsRow(key, MapsKt.getValue(values, key), $composer, 0);
         }

         // Groups close in reverse order: the loop group, the content group, the node, the layout
         // group, then the column group.
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      // A null scope means there is nothing to restart, so no lambda is registered.
      if (scope != null) {
         // Re-runs this composable when the scope is invalidated
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int force) {
               // The low bit is set on $changed before RecomposeScopeImplKt.updateChangedFlags. A set low bit fails the skip test,
               // so the body runs again.
               CyteToScreenKt.CyteToScreen(values, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               // Bridges the generic Function2 call to the typed invoke. The force argument is
               // unboxed, but the typed method does not use it.
               this.invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }

   /**
    * Forwards to the private SettingsRow. SettingsRow's restart lambda calls it to re-run a single
    * row.
    */
   public static final void CyteToScreenRestart(String key, String value, Composer composer, int changed) {
      SettingsRow(key, value, composer, changed);
   }

   /**
    * label and value are tracked with separate change bits: bits 1-3 for label and bits 4-6 for
    * value.
    */
   private static final void SettingsRow(String label, String value, Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(2015354341);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty = $changed | (!composer.changed(label) ? 2 : 4);
      }

      if (($changed & 112) == 0) {
         // The same check for value, shifted to its own bits: 16 means unchanged and 32 means
         // changed.
         $dirty |= !composer.changed(value) ? 16 : 32;
      }

      // 18 is 2 + 16, meaning both parameters are unchanged. Example: label unchanged (2) and
      // value changed (32) give $dirty 34, and 34 & 91 = 2, which is not 18, so the row
      // recomposes.
      if (($dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2015354341, $dirty, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.SettingsRow (CyteToScreen.kt:54)");
         }

         composer.startReplaceableGroup(-483455358);
         Modifier.Companion companion = Modifier.Companion;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = uiNode.getConstructor();
         // The inner column uses the bare Modifier, so each row takes only the space its two texts
         // need inside the outer column.
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(companion);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         CyteToCompose.set(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
         CyteToCompose.set(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
            updater.updateRememberedValue(compoundKeyHash);
            updater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         materializerOf.invoke((SkippableUpdater<ComposeUiNode>) CyteToCompose.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The label gets 16 on both sides and 8 above. The value gets the same sides and no top
         // padding, so the label's top padding alone separates one row from the next.
         float horizontalPadding = 16;
         Modifier modifier = CyteToCompose.padding(companion, horizontalPadding, 8.0F, horizontalPadding, 0.0F);
         CorporateTheme theme = CorporateTheme.INSTANCE;
         int themeStable = CorporateTheme.$stable;
         TextStyle textStyle = theme.getTypography(composer, themeStable).getBody2();
         // $dirty & 14 passes label's change bits straight to Text so it can skip on an unchanged
         // label; 48 marks the modifier argument as static.
         CyteToCompose.Text(label, modifier, textStyle, composer, $dirty & 14 | 48);
         String text;
         // A null or empty value is replaced by a fixed fallback string, so every row still shows
         // a second line.
         if (value != null && value.length() != 0) {
            text = value;
         } else {
            text = "Не определено";
         }

         modifier = CyteToCompose.padding(companion, horizontalPadding, 0.0F, horizontalPadding, 0.0F);
         textStyle = theme.getTypography(composer, themeStable).getBody1();
         long color;
         // The same test chooses the color: success for a real value, error for the fallback. Each
         // branch has its own group key, so the composer can tell which branch ran last time when
         // value flips between empty and non-empty.
         if (value != null && value.length() != 0) {
            composer.startReplaceableGroup(-1929042549);
            color = ColorsKt.getSuccess(theme.getColors(composer, themeStable), composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-1929042614);
            color = CyteToCompose.error(theme.getColors(composer, themeStable));
            composer.endReplaceableGroup();
         }

         // Here only 48 is passed, so no change bits for text are forwarded and Text compares that
         // argument itself.
         CyteToCompose.Text(text, modifier, color, textStyle, composer, 48);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this row when the scope is invalidated
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int force) {
               // Restarts through CyteToScreenRestart with the label and value captured at this
               // composition.
               CyteToScreenKt.CyteToScreenRestart(label, value, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }
}

/*
 * Supplies the label area of a radio row: a composable lambda that emits a Box layout node, padded
 * through ComposeCompat, and runs the caller's content inside it with a box scope. radioButton
 * creates one per composition and passes it to a composition-local provider, so the content sees
 * the alpha chosen there.
 */
package ui.compose;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Body of the row's label area. It wraps `content` in a box aligned by `Alignment.Companion.getTopStart()`, with 6
 * passed to `ComposeCompat.paddingVertical` and 12 passed to `ComposeCompat.paddingStart`.
 */
final class RadioButtonLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The caller's content; it is held after an unchecked cast from the wildcard type the
     * constructor accepts.
     */
    final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Integer, Unit> content;

    RadioButtonLabelLambda(kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.BoxScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        super(2);
        this.content = (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Integer, Unit>) content;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips the box and its content when the flags show nothing changed and the composer
        // allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1053575440, changed, -1,
                        "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous>.<anonymous> (RadioButton.kt:68)");
            }
            // Vertical padding is applied first and start padding wraps it, both on a fresh
            // modifier rather than one from the caller.
            androidx.compose.ui.Modifier boxModifier = ComposeCompat.paddingStart(ComposeCompat.paddingVertical(androidx.compose.ui.Modifier.Companion,
                    6.0F), 12.0F);
            kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Integer, Unit> boxContent = content;
            composer.startReplaceableGroup(733328855);
            // The box stacks children at its top-start corner; false is passed as the second
            // argument.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first composition and reuses it afterwards, then applies
            // policy, locals, key hash and modifier in that order, as in the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = composer;
            ComposeCompat.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCompat.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke((SkippableUpdater) ComposeCompat.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Content runs inside the node with the shared box scope and fixed flags of 6, before
            // the groups and node close in reverse order of opening.
            boxContent.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Untyped entry used through Function2; it unboxes the flags and forwards to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}

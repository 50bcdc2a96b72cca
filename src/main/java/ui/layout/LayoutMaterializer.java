/*
 * Builds a composable lambda that, for a layout node being composed, materializes the given
 * Modifier. It then writes that modifier and the current composite key hash onto the node through
 * ComposeUiNode setters. The returned Function3 is registered under a fixed key with tracking
 * enabled, and invoke unpacks its untyped arguments before calling materialize.
 */
package ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;

public final class LayoutMaterializer {
    public static final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(final Modifier modifier) {
        final class MaterializerLambda extends Lambda implements Function3 {
            MaterializerLambda() {
                super(3);
            }

            // Applies the materialized modifier and the composite key hash to the node being composed.
            public final void materialize(Composer composer, Composer composeCompiler, int i) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1586257396, i, -1, "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:203)");
                }
                // The key hash and the materialized modifier are read from composeCompiler, the
                // Composer passed as invoke's second argument. The writes go through composer,
                // which is derived from the first argument.
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composeCompiler, 0);
                Modifier materialized = ComposedModifierKt.materializeModifier(composeCompiler, modifier);
                composer.startReplaceableGroup(509942095);
                Composer updater = composer;
                ui.compose.ComposeCompat.updaterSet(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is stored and applied only when the node is being inserted or the
                // remembered hash differs. An unchanged hash therefore skips the setter during
                // recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setCompositeKeyHash);
                }
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                materialize(LayoutCompat.composerOf(obj), (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The lambda instance is keyed with the same number as its trace event, and the unchecked
        // casts restore the typed Function3 signature.
        return (Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1586257396, true, new MaterializerLambda());
    }
}

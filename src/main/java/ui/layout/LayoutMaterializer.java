package ui.layout;

import base.Unit;
import functions.Function2;
import functions.ThreeArgFunction;
import qt.Intrinsics;
import qt.Lambda;
import lambdas.ComposableLambdas;
import modifier.ComposedModifierKt;
import modifier.Modifier;
import node.ComposeNode;
import runtime.ComposeCompiler;
import runtime.ComposeRuntime;
import runtime.ComposeValue;
import runtime.CompositionHash;
import runtime.Updater;

public final class LayoutMaterializer {
    /**
     * Returns a composable lambda that applies the modifier and the composite key hash to the node
     * being composed. The key passed to composableLambda matches the one used for tracing.
     */
    public static final ThreeArgFunction<ComposeValue<ComposeNode>, ComposeCompiler, Integer, Unit> materializerOf(final Modifier modifier) {
        final class MaterializerLambda extends Lambda implements ThreeArgFunction {
            MaterializerLambda() {
                super(3);
            }

            // Applies the materialized modifier and the composite key hash to the node being composed.
            public final void materialize(ComposeCompiler composer, ComposeCompiler composeCompiler, int i) {
                // Start and end are both guarded by the same check, so a trace event is opened
                // only when it will be closed.
                if (ComposeRuntime.isTraceInProgress()) {
                    ComposeRuntime.traceEventStart(-1586257396, i, -1, "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:203)");
                }
                int keyHash = CompositionHash.getKeyHash(composeCompiler, 0);
                Modifier materialized = ComposedModifierKt.materializeModifier(composeCompiler, modifier);
                // The group wraps the node updates, so startGroup and endGroup must stay balanced.
                composer.startGroup(509942095);
                ComposeCompiler updater = Updater.of(composer);
                Updater.set(updater, materialized, ComposeNode.Companion.getSetModifier());
                Function2 setCompositeKeyHash = ComposeNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied on first insertion or when it differs from the
                // remembered value. An unchanged hash skips the setter on recomposition.
                if (updater.isInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setCompositeKeyHash);
                }
                composer.endGroup();
                if (ComposeRuntime.isTraceInProgress()) {
                    ComposeRuntime.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // The first argument must be a ComposeValue and the third a Number, or the casts
                // throw.
                materialize(((ComposeValue) obj).getComposer(), (ComposeCompiler) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        return (ThreeArgFunction<ComposeValue<ComposeNode>, ComposeCompiler, Integer, Unit>) (ThreeArgFunction) ComposableLambdas.composableLambda(-1586257396, true, new MaterializerLambda());
    }
}

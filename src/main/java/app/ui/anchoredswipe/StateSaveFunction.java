/*
 * Saves an AnchoredSwipeState as just its current Edge, and serves as the save half of the Saver
 * from createSaver.
 */
package app.ui.anchoredswipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.SaverScope;

final class StateSaveFunction extends Lambda<Edge> implements Function2<SaverScope, AnchoredSwipeState, Edge> {
    public static final StateSaveFunction INSTANCE = new StateSaveFunction();

    StateSaveFunction() {
        super(2);
    }

    @Override
    public final Edge invoke(SaverScope $this$Saver, AnchoredSwipeState it) {
        Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The offset is not stored, so restoring puts the card on the saved anchor rather than at
        // an intermediate offset.
        return it.getState().getCurrentValue();
    }
}

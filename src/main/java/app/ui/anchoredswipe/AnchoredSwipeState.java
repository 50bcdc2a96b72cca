/*
 * Wraps a Compose AnchoredDraggableState over two Edge anchors, so a card can be swiped from Start
 * at 0 px to End at minus the width of the content behind it. The constructor builds the anchors
 * with AnchorsInitFunction, while updateAnchors and updateBackWidth rebuild them with
 * AnchorsUpdateFunction. The getters read progress, offset and anchor positions back from that
 * same state. The Companion's Saver stores only the current Edge and builds a new instance from it
 * on restore.
 */
package app.ui.anchoredswipe;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class AnchoredSwipeState {
    public static final Companion Companion = new Companion(null);
    private final Density density;
    /**
     * All reads and writes go through this one state; density is kept so later anchor rebuilds
     * convert the Start anchor as the constructor did.
     */
    private final AnchoredDraggableState<Edge> state;

    public AnchoredSwipeState(Edge initialValue, Density density, float offset, AnimationSpec<Float> animationSpec) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");

        this.density = density;
        // offset becomes the End distance, so offset 120 puts End at -120. HalfDistanceFunction
        // halves any distance given to it, and ConstantFloatSupplier always returns offset.
        this.state = ComposeCompat.anchoredDraggableState(
              initialValue,
              AnchoredDraggableKt.DraggableAnchors(new AnchorsInitFunction(density, offset)),
              HalfDistanceFunction.INSTANCE,
              new ConstantFloatSupplier(offset),
              animationSpec
        );
    }

    public final AnchoredDraggableState<Edge> getState() {
        return state;
    }

    public final float getProgress() {
        float position = state.getProgress();

        // The value is mirrored for Start, e.g. 0.3 from getProgress() becomes 0.7.
        if (state.getTargetValue() == Edge.Start) {
            return 1 - position;
        }
        return position;
    }

    /**
     * True if the current value is the start anchor.
     */
    public final boolean isAtStart() {
        return state.getCurrentValue() == Edge.Start;
    }

    public final float getOffset() {
        return state.getOffset();
    }

    /**
     * Replaces both anchors at once, with Start again at 0 and End at -newOffset.
     */
    public final void updateAnchors(float newOffset) {
        ComposeCompat.updateAnchors(
              state,
              AnchoredDraggableKt.DraggableAnchors(new AnchorsUpdateFunction(density, newOffset))
        );
    }

    /**
     * How far the card can move: the distance of the End anchor, the width of the content behind
     * the card.
     */
    public final float getMaxOffset() {
        // Negates the End position, so End at -120 gives 120.
        return -state.getAnchors().positionOf(Edge.End);
    }

    /**
     * Puts the End anchor at the measured width of the content behind the card; the width it
     * already has changes nothing.
     */
    public final void updateBackWidth(int backWidth) {
        // backWidth is widened to float for the comparison, so 120 against a max offset of 120.0
        // skips the rebuild.
        if (getMaxOffset() != backWidth) {
            updateAnchors(backWidth);
        }
    }

    /**
     * Animates to the start anchor and suspends until complete.
     */
    public final Object animateToStart(Continuation<? super Unit> $completion) {
        Object result = AnchoredDraggableKt.animateTo(state, Edge.Start, $completion);
        // A call that suspends returns the COROUTINE_SUSPENDED marker to its caller, which is
        // resumed later through $completion. A call that finished at once returns Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Saver<AnchoredSwipeState, ?> createSaver(AnimationSpec<Float> animationSpec,
                                                              float siblingContentWidthPx,
                                                              Density density) {
            Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(density, "density");

            // Only the current Edge is saved. On restore the anchors are rebuilt from
            // siblingContentWidthPx as given here, not from any width set later through
            // updateAnchors.
            return SaverKt.Saver(
                    StateSaveFunction.INSTANCE,
                    new StateRestoreFunction(density, siblingContentWidthPx, animationSpec));
        }
    }

}

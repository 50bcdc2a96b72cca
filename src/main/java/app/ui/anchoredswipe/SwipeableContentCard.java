/*
 * Lays out a horizontally swipeable card. When enabled, a SubcomposeLayout measures the back
 * content and the front card, then places the back content at an x offset of front width minus
 * back width, with the draggable front card over it. When disabled, only the front content is
 * shown in a plain top-start box. HorizontallyDraggableCard draws the front card: it offsets the
 * card by the AnchoredSwipeState offset and attaches anchored dragging to that state's inner
 * state. The measure pass shares the card state and reports the measured back width to it through
 * updateBackWidth each time the front card is composed.
 */
package app.ui.anchoredswipe;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.material.SurfaceKt;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.layout.OffsetKt;

public final class SwipeableContentCard {
    /**
     * The changed argument carries the caller's per-argument change flags. Defaults marks omitted
     * arguments: 1 enabled, 2 backContent, 4 modifier, 8 swipeCardState, 16 frontContent. Only
     * modifier and swipeCardState get substitute values below.
     */
    public static final void SwipeableContentCard(final boolean enabled, final Function2<? super Composer, ? super Integer, Unit> backContent, final Modifier modifier, final AnchoredSwipeState swipeCardState, final Function3<? super CardScope, ? super Composer, ? super Integer, Unit> frontContent, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier2;
        AnchoredSwipeState resolvedState;
        AnchoredSwipeState swipeableContentCardState = swipeCardState;
        Intrinsics.checkNotNullParameter(backContent, "backContent");
        Intrinsics.checkNotNullParameter(frontContent, "frontContent");
        Composer composer = parentComposer.startRestartGroup(672334924);
        // Each argument owns a 3-bit slot of dirty, with masks 14, 112, 896, 7168 and 57344 in
        // parameter order. A slot reads 4 when the composer reports a change, 2 when it does not,
        // and 6 for an omitted argument. A slot the caller already filled is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = ((composer.changed(enabled)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(backContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The state is compared only when the caller passed one. An omitted state records 1024,
        // the unchanged value, and its slot is cleared once the default has been created.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.changed(swipeableContentCardState)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changedInstance(frontContent) ? 16384 : 8192;
        }
        // The mask 46811 keeps bit 0 and two bits of each slot, and 9362 is 2 in all five slots.
        // The body is skipped only when every slot reads 2 or 6 and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // With bit 0 of changed clear, omitted arguments are resolved here. A restart sets bit
            // 0, so unless composer.getDefaultsInvalid() says otherwise, the values resolved on the first call are
            // reused.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier;
                if ((defaults & 8) != 0) {
                    // The 6 passed as defaults marks threshold and animationSpec as omitted, so
                    // the default state starts at Edge.Start with threshold 0 and a 300 ms tween.
                    // Clearing the state slot leaves its change status unknown, which makes the
                    // invalid check below ask the composer.
                    swipeableContentCardState = rememberSwipeableContentCardState(Edge.Start, 0.0f, null, composer, 6, 6);
                    dirty &= -7169;
                }
                resolvedState = swipeableContentCardState;
            } else {
                // On a restart with valid defaults, the defaults group is skipped, and the
                // arguments passed back by the restart lambda are used as they are.
                composer.skipToGroupEnd();
                modifier2 = modifier;
                AnchoredSwipeState swipeableContentCardState2 = swipeableContentCardState;
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                resolvedState = swipeableContentCardState2;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(672334924, dirty, -1, "com.example.app.presentation.component.compose.SwipeableContentCard (SwipeableContentCard.kt:77)");
            }
            // When enabled is false, no back content is composed and no drag is attached; the
            // front content renders inside a box.
            if (enabled) {
                composer.startReplaceableGroup(-1649266764);
                composer.startReplaceableGroup(-1649266704);
                // The remembered policy captures backContent, the state and frontContent, so it is
                // rebuilt when any of them changes. For the state slot: 0 gives 0^3072 = 3072 >
                // 2048, so composer.changed decides. 2048 means changed, which matches the second
                // test. 1024 (same) and 3072 (static) fail both tests.
                boolean invalid = ((dirty & 112) == 32) | ((dirty & 7168 ^ 3072) > 2048 && composer.changed(resolvedState) || (dirty & 3072) == 2048) | ((dirty & 57344) == 16384);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // A final copy of the resolved state is captured by the measure and
                    // composition lambdas.
                    final AnchoredSwipeState cardState = resolvedState;
                    // The front card used for the measuring pass. It reads backWidth when it is
                    // composed, not when it is created, so it reports whatever sum the IntRef
                    // holds at that moment.
                    final class MeasuredFrontContent extends Lambda implements Function2 {
                        final IntRef backWidth;

                        MeasuredFrontContent(IntRef backWidth) {
                            super(2);
                            this.backWidth = backWidth;
                        }

                        public final void invoke(Composer innerComposer, int changedFlags) {
                            // Bit 0 of the flags forces recomposition. With it clear and the
                            // masked bits reading 2, the lambda skips when the composer allows it.
                            if ((changedFlags & 11) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2008923867, changedFlags, -1, "com.example.app.presentation.component.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:107)");
                            }
                            cardState.updateBackWidth(backWidth.element);
                            // CardModifier.INSTANCE serves as the CardScope, and the 6 marks that
                            // scope argument as static.
                            SwipeableContentCard.access$HorizontallyDraggableCard(CardModifier.INSTANCE, cardState, frontContent, innerComposer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    final class SwipeableMeasurePolicy extends Lambda implements Function2 {
                        SwipeableMeasurePolicy() {
                            super(2);
                        }

                        /**
                         * Measures back and front in turn, then returns a layout whose placement
                         * block reuses or re-measures them. The sub argument holds the incoming
                         * constraints in packed form.
                         */
                        public final MeasureResult invoke(final SubcomposeMeasureScope subcompose, final long sub) {
                            Intrinsics.checkNotNullParameter(subcompose, "$this$SubcomposeLayout");
                            // These IntRefs are shared by the measure code, the two front lambdas
                            // and the placement block, so later changes such as the 90% shrink are
                            // visible to all of them.
                            final IntRef backWidth = new IntRef();
                            final IntRef backHeight = new IntRef();
                            final IntRef frontWidth = new IntRef();
                            final IntRef frontHeight = new IntRef();
                            // The back content is subcomposed under the MeasureBack slot key.
                            // Every child it emits is measured, and widths add up while heights
                            // take the maximum.
                            final Iterable backMeasurables = (Iterable) subcompose.subcompose(DragAnchor.MeasureBack, backContent);
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(backMeasurables, 10));
                            Iterator backMeasureIterator = backMeasurables.iterator();
                            while (backMeasureIterator.hasNext()) {
                                // The back content gets constraints copied from sub through
                                // ComposeCompat.copyConstraints, not sub itself as the front does.
                                arrayList.add(ComposeCompat.measure((Measurable) backMeasureIterator.next(), ComposeCompat.copyConstraints(sub, 0, 0, 0, 0, 14)));
                            }
                            final ArrayList backPlaceables = arrayList;
                            Iterator backIterator = backPlaceables.iterator();
                            while (backIterator.hasNext()) {
                                final Object placeable = backIterator.next();
                                backWidth.element += ((Placeable) placeable).getWidth();
                                backHeight.element = Math.max(backHeight.element, ((Placeable) placeable).getHeight());
                            }
                            // The front is subcomposed after the back widths are summed, so
                            // MeasuredFrontContent can pass that sum to the state before it draws
                            // the draggable card.
                            final Iterable frontMeasurables = (Iterable) subcompose.subcompose(DragAnchor.MeasureFront, (Function2) ComposableLambdaKt.composableLambdaInstance(-2008923867, true, new MeasuredFrontContent(backWidth)));
                            ArrayList frontList = new ArrayList(CollectionsKt.collectionSizeOrDefault(frontMeasurables, 10));
                            Iterator frontMeasureIterator = frontMeasurables.iterator();

                            while (frontMeasureIterator.hasNext()) {
                                // Front children get the incoming constraints unchanged. Their
                                // widths are summed and their heights take the maximum, like the
                                // back.
                                frontList.add(ComposeCompat.measure((Measurable) frontMeasureIterator.next(), sub));
                            }
                            final ArrayList frontPlaceables = frontList;
                            Iterator frontIterator = frontPlaceables.iterator();
                            while (frontIterator.hasNext()) {
                                final Object placeable = frontIterator.next();
                                frontWidth.element += ((Placeable) placeable).getWidth();
                                frontHeight.element = Math.max(frontHeight.element, ((Placeable) placeable).getHeight());
                            }
                            // Back content at least as wide as the front card is shrunk to 90%
                            if (backWidth.element >= frontWidth.element) {
                                // Example: back 400 and front 360 gives a back width of (int)(400
                                // × 0.9) = 360. A back of 120 against a front of 360 stays 120.
                                backWidth.element = (int) ((float) backWidth.element * 0.9f);
                            }
                            // Both layers end up this tall. The shorter layer is re-measured to it
                            // while placing.
                            final int maxHeight = Math.max(backHeight.element, frontHeight.element);
                            // Placement block run after measuring. It reads the shared IntRefs and
                            // placeable lists captured above.
                            final class PlaceCardContent extends Lambda implements Function1 {
                                PlaceCardContent() {
                                    super(1);
                                }

                                public final void invoke(Placeable.PlacementScope layout) {
                                    Intrinsics.checkNotNullParameter(layout, "$this$layout");
                                    // The front card used when re-measuring at full height. It
                                    // calls updateBackWidth again, now with the possibly shrunk
                                    // width.
                                    final class PlacedFrontContent extends Lambda implements Function2 {
                                        PlacedFrontContent() {
                                            super(2);
                                        }

                                        public final void invoke(Composer innerComposer, int changedFlags) {
                                            if ((changedFlags & 11) == 2 && innerComposer.getSkipping()) {
                                                innerComposer.skipToGroupEnd();
                                                return;
                                            }
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(188798450, changedFlags, -1, "com.example.app.presentation.component.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:141)");
                                            }
                                            cardState.updateBackWidth(backWidth.element);
                                            SwipeableContentCard.access$HorizontallyDraggableCard(CardModifier.INSTANCE, cardState, frontContent, innerComposer, 6);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        }

                                        @Override
                                        public Object invoke(Object obj, Object obj2) {
                                            invoke((Composer) obj, ((Number) obj2).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Content lower than the layout is measured again at full height
                                    if (backHeight.element < maxHeight) {
                                        // A separate slot key, Back rather than MeasureBack,
                                        // subcomposes the back content again for this second
                                        // measurement.
                                        Iterable backRemeasurables = (Iterable) subcompose.subcompose(DragAnchor.Back, backContent);
                                        ArrayList backList = new ArrayList(CollectionsKt.collectionSizeOrDefault(backRemeasurables, 10));
                                        Iterator remeasureIterator = backRemeasurables.iterator();
                                        while (remeasureIterator.hasNext()) {
                                            // Copies the constraints with maxHeight passed in, so
                                            // the back layer can match the taller front.
                                            backList.add(ComposeCompat.measure((Measurable) remeasureIterator.next(), ComposeCompat.copyConstraints(sub, 0, 0, maxHeight, 0, 10)));
                                        }
                                        Iterator placeIterator = backList.iterator();
                                        while (placeIterator.hasNext()) {
                                            // The x position is front width minus back width, so
                                            // back 120 and front 360 gives x = 240. The place call
                                            // is absolute, not mirrored for right-to-left layouts
                                            // like the front. A shrunk back, such as 400 to 360,
                                            // lands at x = 0.
                                            layout.place((Placeable) placeIterator.next(), frontWidth.element - backWidth.element, 0, 0.0F);
                                        }
                                    } else {
                                        Iterator placeIterator = backPlaceables.iterator();
                                        while (placeIterator.hasNext()) {
                                            layout.place((Placeable) placeIterator.next(), frontWidth.element - backWidth.element, 0, 0.0F);
                                        }
                                    }
                                    if (frontHeight.element < maxHeight) {
                                        // The Front slot key keeps this subcomposition apart from
                                        // MeasureFront.
                                        Iterable frontRemeasurables = (Iterable) subcompose.subcompose(DragAnchor.Front, (Function2) ComposableLambdaKt.composableLambdaInstance(188798450, true, new PlacedFrontContent()));
                                        ArrayList frontRemeasured = new ArrayList(CollectionsKt.collectionSizeOrDefault(frontRemeasurables, 10));
                                        Iterator remeasureIterator = frontRemeasurables.iterator();
                                        while (remeasureIterator.hasNext()) {
                                            frontRemeasured.add(ComposeCompat.measure((Measurable) remeasureIterator.next(), ComposeCompat.copyConstraints(sub, 0, 0, maxHeight, 0, 11)));
                                        }
                                        Iterator placeIterator = frontRemeasured.iterator();
                                        while (placeIterator.hasNext()) {
                                            // The front is placed after the back, so it draws
                                            // above it at the start edge.
                                            layout.placeRelative((Placeable) placeIterator.next(), 0, 0, 0.0F);
                                        }
                                    } else {
                                        Iterator placeIterator = frontPlaceables.iterator();
                                        while (placeIterator.hasNext()) {
                                            layout.placeRelative((Placeable) placeIterator.next(), 0, 0, 0.0F);
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object obj) {
                                    invoke((Placeable.PlacementScope) obj);
                                    return Unit.INSTANCE;
                                }
                            }
                            // The layout is as wide as the wider layer, here using the possibly
                            // shrunk back width, and as tall as maxHeight. No alignment lines are
                            // reported.
                            return subcompose.layout(Math.max(backWidth.element, frontWidth.element), maxHeight, kotlin.collections.MapsKt.emptyMap(), new PlaceCardContent());
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            // The bridge unpacks the boxed constraints argument into its long form
                            // before measuring.
                            return invoke((SubcomposeMeasureScope) obj, ComposeCompat.constraints(obj2));
                        }
                    }
                    SwipeableMeasurePolicy measurePolicy = new SwipeableMeasurePolicy();
                    // The new policy is stored in the composer's slot so later compositions reuse
                    // it until one of its captured arguments changes.
                    composer.updateRememberedValue(measurePolicy);
                    rememberedValue = measurePolicy;
                }
                Function2 measurePolicy2 = (Function2) rememberedValue;
                composer.endReplaceableGroup();
                // Shifting by 6 and masking with 14 moves the modifier's slot (896) into the first
                // slot, where SubcomposeLayout expects its modifier flags.
                SubcomposeLayoutKt.SubcomposeLayout(modifier2, measurePolicy2, composer, dirty >> 6 & 14, 0);
                composer.endReplaceableGroup();
            } else {
                // This is an expanded Box: top-start alignment, with incoming minimum constraints
                // not passed to the content.
                composer.startReplaceableGroup(-1649266872);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier2);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A layout node is created on first insertion and reused on later compositions.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                ComposeCompat.set(updater, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                ComposeCompat.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                // The composite key hash is written to the node only when the node is new or the
                // stored hash differs.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // The modifier is materialized onto the node before the content group opens.
                materializer.invoke(ComposeCompat.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Shifting by 9 and masking with 112 moves frontContent's slot (57344) into the
                // second slot. The 6 marks the CardModifier scope as static.
                frontContent.invoke(CardModifier.INSTANCE, composer, dirty >> 9 & 112 | 6);
                composer.endReplaceableGroup();
                // The ends mirror the starts: the content group, the node, then the three
                // enclosing groups in reverse order of opening.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the caller's values are kept so the restart lambda
            // receives them.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            resolvedState = swipeableContentCardState;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved state, so a state created as a default on the
            // first pass is handed back rather than created again.
            final AnchoredSwipeState restartState = resolvedState;
            final int restartDefaults = defaults;
            final class RestartSwipeableContentCard extends Lambda implements Function2 {
                RestartSwipeableContentCard() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Adding 1 to changed marks the call as a restart, which reuses the defaults
                    // resolved earlier.
                    SwipeableContentCard.SwipeableContentCard(enabled, backContent, modifier2, restartState, frontContent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartDefaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartSwipeableContentCard());
        }
    }

    /**
     * Returns a saveable AnchoredSwipeState. The defaults mask 2 replaces threshold with 0 and
     * mask 4 replaces animationSpec with a 300 ms FastOutSlowIn tween.
     */
    public static final AnchoredSwipeState rememberSwipeableContentCardState(final Edge initialValue, float threshold, AnimationSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        composer.startReplaceableGroup(-1770575908);
        if ((defaults & 2) != 0) {
            threshold = 0.0F;
        }
        if ((defaults & 4) != 0) {
            animationSpec = AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1770575908, changed, -1, "com.example.app.presentation.component.compose.rememberSwipeableContentCardState (SwipeableContentCard.kt:171)");
        }
        // The density is read from the composition local and passed into the new state, so offsets
        // can be worked out in pixels.
        final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        final float resolvedThreshold = threshold;
        final AnimationSpec resolvedSpec = animationSpec;
        final class CreateState extends Lambda<AnchoredSwipeState> implements Function0<AnchoredSwipeState> {
            CreateState() {
                super(0);
            }

            @Override
            public final AnchoredSwipeState invoke() {
                return new AnchoredSwipeState(initialValue, density, resolvedThreshold, resolvedSpec);
            }
        }
        // Only animationSpec is a key. A changed threshold, density or initialValue keeps the
        // existing state, while a different spec creates a new one. The saver restores the state
        // across saved-instance round trips.
        final AnchoredSwipeState state = RememberSaveableKt.rememberSaveable(new Object[] {animationSpec}, AnchoredSwipeState.Companion.createSaver(animationSpec, threshold, composer.consume(CompositionLocalsKt.getLocalDensity())), null, new CreateState(), composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    /**
     * Draws the front card as a zero-elevation square Surface that fills the width. The card is
     * offset by the state's offset and can be dragged horizontally between the state's anchors.
     */
    private static final void HorizontallyDraggableCard(final CardScope scope, final AnchoredSwipeState state, final Function3<? super CardScope, ? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed) {
        int dirty;
        float zero = 0;
        Composer composer = parentComposer.startRestartGroup(-504072693);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (composer.changed(state) ? 32 : 16);
        }
        if ((changed & 896) == 0) {
            dirty |= (composer.changedInstance(content) ? 256 : 128);
        }
        // The mask 731 covers the three slots, and 146 is 2 in each. The body is skipped only when
        // scope, state and content all read unchanged or static and the composer allows it.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-504072693, dirty, -1, "com.example.app.presentation.component.compose.HorizontallyDraggableCard (SwipeableContentCard.kt:388)");
            }
            RoundedCornerShape shape = ComposeCompat.roundedCornerShape(zero);
            float elevation = zero;
            // The modifier is built from fillMaxWidth plus scope.applyOffset, which receives the
            // theme divider color, the state's max offset, its current offset and 32.
            Modifier cardModifier = scope.applyOffset(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ui.compose.ColorsKt.divider(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable), composer, 0), state.getMaxOffset(), state.getOffset(), 32);
            composer.startReplaceableGroup(96564668);
            // The offset lambda captures state, so it is recreated only when the state slot reads
            // changed (32).
            boolean invalid = (dirty & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final class CardOffset extends Lambda implements Function1 {
                    CardOffset() {
                        super(1);
                    }

                    public final long invoke(Density density) {
                        Intrinsics.checkNotNullParameter(density, "$this$offset");
                        // The offset is read when the lambda runs during placement and truncated
                        // toward zero: -87.6 becomes IntOffset(-87, 0). The y value stays 0.
                        return IntOffsetKt.IntOffset((int) state.getOffset(), 0);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return ComposeCompat.box(invoke((Density) obj));
                    }
                }
                rememberedValue = new CardOffset();
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 offset = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-648745874, changedFlags, -1, "com.example.app.presentation.component.compose.HorizontallyDraggableCard.<anonymous> (SwipeableContentCard.kt:404)");
                        }
                        // The front content gets the same scope, with changed 0 so every argument
                        // is treated as uncertain.
                        content.invoke(scope, innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The offset modifier comes first, and anchored dragging is then added on the state's
            // inner state along Orientation.Horizontal. The flag saying whether that state's
            // animation is running is passed as the last argument.
            ComposeCompat.Surface(AnchoredDraggableKt.anchoredDraggable(OffsetKt.offset(cardModifier, offset), state.getState(), false, Orientation.Horizontal, true, null, null, state.getState().isAnimationRunning()), shape, 0L, 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda(composer, -648745874, true, new CardContent()), composer, 1769472, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class RestartHorizontallyDraggableCard extends Lambda implements Function2 {
                RestartHorizontallyDraggableCard() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The restart re-enters through the accessor with bit 0 set, using the same
                    // captured arguments.
                    SwipeableContentCard.access$HorizontallyDraggableCard(scope, state, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartHorizontallyDraggableCard());
        }
    }

    /**
     * This accessor lets the nested lambdas in the main composable reach the private
     * HorizontallyDraggableCard.
     */
    public static final void access$HorizontallyDraggableCard(CardScope swipeableContentCardScope, AnchoredSwipeState swipeableContentCardState, Function3 actions, Composer composer, int changed) {
        SwipeableContentCard.HorizontallyDraggableCard(swipeableContentCardScope, swipeableContentCardState, actions, composer, changed);
    }
}

package app.ui.anchoredswipe;

import N0.F_2;
import N0.G_2;
import N0.H_2;
import N0.I_2;
import N0.W_2;
import N0.e0_2;
import N0.g0_2;

import T.y_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.platform.o0_2;

import bt.z_2;

import ct.r_2;

import e0.M_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.o_2;
import i0.s1_2;
import i0.w_2;

import java.util.ArrayList;
import java.util.Iterator;

import pt.q_2;

import qt.B_2;
import qt.p;

/**
 * Card that reveals backContent behind a horizontally draggable front card when enabled. When
 * disabled, it shows only the front content in a plain box.
 */
public final class SwipeableContentCard {
    /**
     * Each parameter has a 3-bit group in changed and dirty: enabled bits 1-3, backContent 4-6,
     * modifier 7-9, swipeCardState 10-12, frontContent 13-15. Bit 0 of changed forces default
     * resolution to be skipped. Within a group, 4 means different, 2 means same and 6 means the
     * default was used.
     */
    public static final void SwipeableContentCard(final boolean enabled, final pt.p<? super i0.l_2, ? super Integer, z_2> backContent, final u0.g_2 modifier, final SwipeableContentCardState swipeCardState, final q_2<? super CardScope, ? super i0.l_2, ? super Integer, z_2> frontContent, i0.l_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        final u0.g_2 modifier2;
        SwipeableContentCardState resolvedState;
        SwipeableContentCardState swipeableContentCardState = swipeCardState;
        qt.o_2.f(backContent, "backContent");
        qt.o_2.f(frontContent, "frontContent");
        i0.l_2 composer = parentComposer.o(672334924);
        // A set bit in defaults means that argument was omitted. Its group is then marked 6 so it
        // is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = ((composer.c(enabled)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.k(backContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.O(modifier) ? 256 : 128;
        }
        // The state group stays 1024 when defaults bit 8 is set, because the passed value is
        // replaced below.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.O(swipeableContentCardState)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.k(frontContent) ? 16384 : 8192;
        }
        // 9362 is 2 in all five groups (2 + 16 + 128 + 1024 + 8192). Work is skipped only when
        // every parameter reports unchanged and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !composer.r()) {
            composer.n();
            // With bit 0 of changed clear, omitted arguments are resolved here. A restart sets bit
            // 0, so unless composer.E() says otherwise, the values resolved on the first call are
            // reused.
            if ((changed & 1) == 0 || composer.E()) {
                modifier2 = (defaults & 4) != 0 ? u0.g_2.a_5 : modifier;
                if ((defaults & 8) != 0) {
                    // defaults 6 sets bits 1 and 2, so threshold and animationSpec take their
                    // defaults, and the 0.0f and null passed here are ignored.
                    swipeableContentCardState = rememberSwipeableContentCardState(SwipeableContentCardValue.Start, 0.0f, null, composer, 6, 6);
                    // -7169 is ~7168. It clears the state group, since the value compared earlier
                    // was not the one in use.
                    dirty &= -7169;
                }
                resolvedState = swipeableContentCardState;
            } else {
                composer.y();
                modifier2 = modifier;
                SwipeableContentCardState swipeableContentCardState2 = swipeableContentCardState;
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                resolvedState = swipeableContentCardState2;
            }
            composer.N();
            if (o_2.I()) {
                o_2.U(672334924, dirty, -1, "com.example.app.presentation.component.compose.SwipeableContentCard (SwipeableContentCard.kt:77)");
            }
            // Only the enabled branch measures the back content and makes the front draggable.
            if (enabled) {
                composer.e(-1649266764);
                composer.e(-1649266704);
                // The measure policy is rebuilt when backContent, the state or frontContent is
                // flagged as changed. enabled and modifier are not part of the key; the modifier
                // is passed to the layout separately.
                boolean invalid = ((dirty & 112) == 32) | ((dirty & 7168 ^ 3072) > 2048 && composer.O(resolvedState) || (dirty & 3072) == 2048) | ((dirty & 57344) == 16384);
                Object rememberedValue = composer.f();
                if (invalid || rememberedValue == i0.l_2.a.a()) {
                    final SwipeableContentCardState cardState = resolvedState;
                    final class MeasuredFrontContent extends p implements pt.p {
                        final B_2 backWidth;

                        MeasuredFrontContent(B_2 backWidth) {
                            super(2);
                            this.backWidth = backWidth;
                        }

                        public final void invoke(i0.l_2 innerComposer, int changedFlags) {
                            if ((changedFlags & 11) == 2 && innerComposer.r()) {
                                innerComposer.y();
                                return;
                            }
                            if (o_2.I()) {
                                o_2.U(-2008923867, changedFlags, -1, "com.example.app.presentation.component.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:107)");
                            }
                            // backWidth holds whatever value it has when this content is composed,
                            // which is during the measure pass and before the 90% adjustment.
                            cardState.updateBackWidth(backWidth.a);
                            SwipeableContentCard.access$HorizontallyDraggableCard(CardModifier.INSTANCE, cardState, frontContent, innerComposer, 6);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }

                        @Override
                        public Object p(Object obj, Object obj2) {
                            invoke((i0.l_2) obj, ((Number) obj2).intValue());
                            return z_2.a;
                        }
                    }
                    final class SwipeableMeasurePolicy extends p implements pt.p {
                        SwipeableMeasurePolicy() {
                            super(2);
                        }

                        public final H_2 invoke(final g0_2 subcompose, final long sub) {
                            qt.o_2.f(subcompose, "$this$SubcomposeLayout");
                            // These holders are shared with the nested lambdas, so placement and
                            // the front content see the values measured in this pass.
                            final B_2 backWidth = new B_2();
                            final B_2 backHeight = new B_2();
                            final B_2 frontWidth = new B_2();
                            final B_2 frontHeight = new B_2();
                            // MeasureBack and MeasureFront are the slots for the first measure.
                            // Back and Front are separate slots for the full-height re-measure, so
                            // no slot is subcomposed twice in one pass.
                            final Iterable backMeasurables = (Iterable) subcompose.r1(SwipeableContentCardSlot.MeasureBack, backContent);
                            ArrayList arrayList = new ArrayList(r_2.v(backMeasurables, 10));
                            Iterator backMeasureIterator = backMeasurables.iterator();
                            while (backMeasureIterator.hasNext()) {
                                arrayList.add(((F_2) backMeasureIterator.next()).L(h1.b_2.e(sub, 0, 0, 0, 0, 14, null)));
                            }
                            final ArrayList backPlaceables = arrayList;
                            Iterator backIterator = backPlaceables.iterator();
                            while (backIterator.hasNext()) {
                                final Object placeable = backIterator.next();
                                // Widths are summed and heights take the maximum. Two back pieces
                                // 80 and 120 wide give 200. Empty back content gives 0.
                                backWidth.a += ((W_2) placeable).C0();
                                backHeight.a = Math.max(backHeight.a, ((W_2) placeable).u0());
                            }
                            // The front is composed after the back is measured, so it can publish
                            // the back width to the state.
                            final Iterable frontMeasurables = (Iterable) subcompose.r1(SwipeableContentCardSlot.MeasureFront, (pt.p) q0.c_2.c(-2008923867, true, new MeasuredFrontContent(backWidth)));
                            ArrayList frontList = new ArrayList(r_2.v(frontMeasurables, 10));
                            Iterator frontMeasureIterator = frontMeasurables.iterator();

                            while (frontMeasureIterator.hasNext()) {
                                frontList.add(((F_2) frontMeasureIterator.next()).L(sub));
                            }
                            final ArrayList frontPlaceables = frontList;
                            Iterator frontIterator = frontPlaceables.iterator();
                            while (frontIterator.hasNext()) {
                                final Object placeable = frontIterator.next();
                                frontWidth.a += ((W_2) placeable).C0();
                                frontHeight.a = Math.max(frontHeight.a, ((W_2) placeable).u0());
                            }
                            // Back content at least as wide as the front card is shrunk to 90%
                            if (backWidth.a >= frontWidth.a) {
                                backWidth.a = (int) ((float) backWidth.a * 0.9f);
                            }
                            // The layout height is the taller side. A back 48 high and a front 72
                            // high give 72.
                            final int maxHeight = Math.max(backHeight.a, frontHeight.a);
                            final class PlaceCardContent extends p implements pt.l_2 {
                                PlaceCardContent() {
                                    super(1);
                                }

                                public final void invoke(W_2.a_2 layout) {
                                    qt.o_2.f(layout, "$this$layout");
                                    final class PlacedFrontContent extends p implements pt.p {
                                        PlacedFrontContent() {
                                            super(2);
                                        }

                                        public final void invoke(i0.l_2 innerComposer, int changedFlags) {
                                            if ((changedFlags & 11) == 2 && innerComposer.r()) {
                                                innerComposer.y();
                                                return;
                                            }
                                            if (o_2.I()) {
                                                o_2.U(188798450, changedFlags, -1, "com.example.app.presentation.component.compose.SwipeableContentCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwipeableContentCard.kt:141)");
                                            }
                                            // This runs during placement, after the 90%
                                            // adjustment, so the state receives the final back
                                            // width.
                                            cardState.updateBackWidth(backWidth.a);
                                            SwipeableContentCard.access$HorizontallyDraggableCard(CardModifier.INSTANCE, cardState, frontContent, innerComposer, 6);
                                            if (o_2.I()) {
                                                o_2.T();
                                            }
                                        }

                                        @Override
                                        public Object p(Object obj, Object obj2) {
                                            invoke((i0.l_2) obj, ((Number) obj2).intValue());
                                            return z_2.a;
                                        }
                                    }
                                    // Content lower than the layout is measured again at full height
                                    if (backHeight.a < maxHeight) {
                                        // Here the back is composed again under its own slot and
                                        // measured with maxHeight as the third constraint
                                        // argument.
                                        Iterable backRemeasurables = (Iterable) subcompose.r1(SwipeableContentCardSlot.Back, backContent);
                                        ArrayList backList = new ArrayList(r_2.v(backRemeasurables, 10));
                                        Iterator remeasureIterator = backRemeasurables.iterator();
                                        while (remeasureIterator.hasNext()) {
                                            backList.add(((F_2) remeasureIterator.next()).L(h1.b_2.e(sub, 0, 0, maxHeight, 0, 10, null)));
                                        }
                                        Iterator placeIterator = backList.iterator();
                                        while (placeIterator.hasNext()) {
                                            // The back is placed at x = frontWidth - backWidth,
                                            // aligning it to the front's right edge. With front
                                            // 400 and back 200, x is 200. With front 400 and back
                                            // 400, backWidth becomes 360 and x is 40.
                                            W_2.a_2.f(layout, (W_2) placeIterator.next(), frontWidth.a - backWidth.a, 0, 0.0F, 4, null);
                                        }
                                    } else {
                                        Iterator placeIterator = backPlaceables.iterator();
                                        while (placeIterator.hasNext()) {
                                            W_2.a_2.f(layout, (W_2) placeIterator.next(), frontWidth.a - backWidth.a, 0, 0.0F, 4, null);
                                        }
                                    }
                                    if (frontHeight.a < maxHeight) {
                                        // The front uses the Front slot with a new content group,
                                        // keyed apart from the measure-pass front.
                                        Iterable frontRemeasurables = (Iterable) subcompose.r1(SwipeableContentCardSlot.Front, (pt.p) q0.c_2.c(188798450, true, new PlacedFrontContent()));
                                        ArrayList frontRemeasured = new ArrayList(r_2.v(frontRemeasurables, 10));
                                        Iterator remeasureIterator = frontRemeasurables.iterator();
                                        while (remeasureIterator.hasNext()) {
                                            frontRemeasured.add(((F_2) remeasureIterator.next()).L(h1.b_2.e(sub, 0, 0, maxHeight, 0, 11, null)));
                                        }
                                        Iterator placeIterator = frontRemeasured.iterator();
                                        while (placeIterator.hasNext()) {
                                            // The front is always placed at 0,0 and after the
                                            // back, so it is drawn on top of it.
                                            W_2.a_2.j(layout, (W_2) placeIterator.next(), 0, 0, 0.0F, 4, null);
                                        }
                                    } else {
                                        Iterator placeIterator = frontPlaceables.iterator();
                                        while (placeIterator.hasNext()) {
                                            W_2.a_2.j(layout, (W_2) placeIterator.next(), 0, 0, 0.0F, 4, null);
                                        }
                                    }
                                }

                                @Override
                                public Object i(Object obj) {
                                    invoke((W_2.a_2) obj);
                                    return z_2.a;
                                }
                            }
                            // The width is the larger of the adjusted back width and the front
                            // width. With front 400 and back 400, that is 400.
                            return I_2.A1(subcompose, Math.max(backWidth.a, frontWidth.a), maxHeight, null, new PlaceCardContent(), 4, null);
                        }

                        @Override
                        public Object p(Object obj, Object obj2) {
                            return invoke((g0_2) obj, ((h1.b_2) obj2).s());
                        }
                    }
                    SwipeableMeasurePolicy measurePolicy = new SwipeableMeasurePolicy();
                    composer.G(measurePolicy);
                    rememberedValue = measurePolicy;
                }
                pt.p measurePolicy2 = (pt.p) rememberedValue;
                composer.L();
                // dirty >> 6 & 14 moves the modifier group (bits 7-9) into bits 1-3, the first
                // parameter slot of the layout call.
                e0_2.b(modifier2, measurePolicy2, composer, dirty >> 6 & 14, 0);
                composer.L();
            } else {
                // Disabled path: a box with frontContent only. No back content, no drag and no
                // state updates.
                composer.e(-1649266872);
                composer.e(733328855);
                G_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.g(u0.b_2.a.i(), false, composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = i0.i_2.a(composer, 0);
                w_2 localMap = composer.D();
                P0.g_2.a_2 nodeFactory = P0.g_2.o;
                pt.a_2<P0.g_2> constructor = nodeFactory.a();
                q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(modifier2);
                if (!(composer.u() instanceof i0.e_2)) {
                    i0.i_2.c();
                }
                composer.q();
                if (composer.l()) {
                    composer.Q(constructor);
                } else {
                    composer.F();
                }
                i0.l_2 updater = s1_2.a(composer);
                s1_2.b(updater, boxMeasurePolicy, nodeFactory.c());
                s1_2.b(updater, localMap, nodeFactory.e());
                pt.p setCompositeKeyHash = nodeFactory.b();
                if (updater.l() || !qt.o_2.a(updater.f(), compositeKeyHash)) {
                    updater.G(compositeKeyHash);
                    updater.x(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.f(P0_2.a(P0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                // dirty >> 9 & 112 moves the frontContent group into the second slot. The 6 marks
                // CardModifier.INSTANCE as never compared.
                frontContent.f(CardModifier.INSTANCE, composer, dirty >> 9 & 112 | 6);
                composer.L();
                composer.M();
                composer.L();
                composer.L();
                composer.L();
            }
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer.y();
            modifier2 = modifier;
            resolvedState = swipeableContentCardState;
        }
        N0_2 restartScope = composer.w();
        if (restartScope != null) {
            final SwipeableContentCardState restartState = resolvedState;
            final int restartDefaults = defaults;
            final class RestartSwipeableContentCard extends p implements pt.p {
                RestartSwipeableContentCard() {
                    super(2);
                }

                public final void invoke(i0.l_2 restartComposer, int force) {
                    // changed | 1 sets bit 0, so the restarted call keeps modifier2 and
                    // restartState instead of resolving defaults again.
                    SwipeableContentCard.SwipeableContentCard(enabled, backContent, modifier2, restartState, frontContent, restartComposer, D0_2.a(changed | 1), restartDefaults);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    invoke((i0.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            }
            restartScope.a(new RestartSwipeableContentCard());
        }
    }

    /**
     * Creates or restores the card state. defaults bit 1 means threshold was omitted, and bit 2
     * means animationSpec was omitted.
     */
    public static final SwipeableContentCardState rememberSwipeableContentCardState(final SwipeableContentCardValue initialValue, float threshold, R.i_2<Float> animationSpec, i0.l_2 composer, int changed, int defaults) {
        qt.o_2.f(initialValue, "initialValue");
        composer.e(-1770575908);
        if ((defaults & 2) != 0) {
            threshold = 0.0F;
        }
        if ((defaults & 4) != 0) {
            animationSpec = R.j_2.i(0, 0, null, 7, null);
        }
        if (o_2.I()) {
            o_2.U(-1770575908, changed, -1, "com.example.app.presentation.component.compose.rememberSwipeableContentCardState (SwipeableContentCard.kt:171)");
        }
        // The density at creation is captured in the new state. The saver reads the density again
        // on each call.
        final h1.d_2 density = composer.t(o0_2.d());
        final float resolvedThreshold = threshold;
        final R.i_2 resolvedSpec = animationSpec;
        final class CreateState extends p<SwipeableContentCardState> implements pt.a_2<SwipeableContentCardState> {
            CreateState() {
                super(0);
            }

            @Override
            public final SwipeableContentCardState c() {
                return new SwipeableContentCardState(initialValue, density, resolvedThreshold, resolvedSpec);
            }
        }
        // Only animationSpec is passed as an input. threshold and density are not among the
        // inputs.
        final SwipeableContentCardState state = r0.b_2.b(new Object[] {animationSpec}, SwipeableContentCardState.Companion.saver(animationSpec, threshold, composer.t(o0_2.d())), null, new CreateState(), composer, 72, 4);
        if (o_2.I()) {
            o_2.T();
        }
        composer.L();
        return state;
    }

    /**
     * Front card that offsets itself by the state's offset and reports horizontal drags to the
     * state's draggable state.
     */
    private static final void HorizontallyDraggableCard(final CardScope scope, final SwipeableContentCardState state, final q_2<? super CardScope, ? super i0.l_2, ? super Integer, z_2> content, i0.l_2 parentComposer, final int changed) {
        int dirty;
        float zero = 0;
        i0.l_2 composer = parentComposer.o(-504072693);
        if ((changed & 14) == 0) {
            dirty = (composer.O(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (composer.O(state) ? 32 : 16);
        }
        if ((changed & 896) == 0) {
            dirty |= (composer.k(content) ? 256 : 128);
        }
        // 731 masks the force bit plus the low two bits of the scope, state and content groups.
        // 146 is 2 in all three (2 + 16 + 128).
        if ((dirty & 731) != 146 || !composer.r()) {
            if (o_2.I()) {
                o_2.U(-504072693, dirty, -1, "com.example.app.presentation.component.compose.HorizontallyDraggableCard (SwipeableContentCard.kt:388)");
            }
            // Corner radius and elevation are both zero.
            a0.g_2 shape = a0.h_2.c(h1.h_2.f(zero));
            float elevation = h1.h_2.f(zero);
            // The arguments are passed by position: a color-derived long, the state's maxOffset,
            // the current offset, and 32.
            u0.g_2 cardModifier = scope.applyOffset(n_2.f(u0.g_2.a_5, 0.0F, 1, null), No.b_2.e(M_2.a.a(composer, M_2.b), composer, 0), state.getMaxOffset(), state.getOffset(), h1.h_2.f(32));
            composer.e(96564668);
            // The lambda depends only on the state, so it is rebuilt only when the state group
            // reports a change.
            boolean invalid = (dirty & 112) == 32;
            Object rememberedValue = composer.f();
            if (invalid || rememberedValue == i0.l_2.a.a()) {
                final class CardOffset extends p implements pt.l_2 {
                    CardOffset() {
                        super(1);
                    }

                    public final long invoke(h1.d_2 density) {
                        qt.o_2.f(density, "$this$offset");
                        // The offset is read on every call rather than captured, so drag updates
                        // need no new lambda. The int cast truncates toward zero: 12.7 becomes 12
                        // and -12.7 becomes -12.
                        return h1.o_2.a((int) state.getOffset(), 0);
                    }

                    @Override
                    public Object i(Object obj) {
                        return h1.n_2.b(invoke((h1.d_2) obj));
                    }
                }
                rememberedValue = new CardOffset();
                composer.G(rememberedValue);
            }
            pt.l_2 offset = (pt.l_2) rememberedValue;
            composer.L();
            final class CardContent extends p implements pt.p {
                CardContent() {
                    super(2);
                }

                public final void invoke(i0.l_2 innerComposer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && innerComposer.r()) {
                        innerComposer.y();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-648745874, changedFlags, -1, "com.example.app.presentation.component.compose.HorizontallyDraggableCard.<anonymous> (SwipeableContentCard.kt:404)");
                        }
                        content.f(scope, innerComposer, 0);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    invoke((i0.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            }
            // The drag is horizontal only. The offset modifier goes before the draggable, so the
            // drag area moves with the card.
            e0.j_2.a(T.e_2.e(androidx.compose.foundation.layout.i_2.a(cardModifier, offset), state.getDraggableState(), y_2.Horizontal, false, false, null, false, 60, null), shape, 0L, 0L, null, elevation, (pt.p) q0.c_2.b(composer, -648745874, true, new CardContent()), composer, 1769472, 28);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer.y();
        }
        N0_2 restartScope = composer.w();
        if (restartScope != null) {
            final class RestartHorizontallyDraggableCard extends p implements pt.p {
                RestartHorizontallyDraggableCard() {
                    super(2);
                }

                public final void invoke(i0.l_2 restartComposer, int force) {
                    SwipeableContentCard.access$HorizontallyDraggableCard(scope, state, content, restartComposer, D0_2.a(changed | 1));
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    invoke((i0.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            }
            restartScope.a(new RestartHorizontallyDraggableCard());
        }
    }

    /**
     * Bridge so the lambdas in SwipeableContentCard can call the private
     * HorizontallyDraggableCard.
     */
    public static final void access$HorizontallyDraggableCard(CardScope swipeableContentCardScope, SwipeableContentCardState swipeableContentCardState, q_2 actions, i0.l_2 composer, int changed) {
        SwipeableContentCard.HorizontallyDraggableCard(swipeableContentCardScope, swipeableContentCardState, actions, composer, changed);
    }
}

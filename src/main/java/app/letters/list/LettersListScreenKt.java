/*
 * Renders the letters list inside a pull-to-refresh box, showing an empty-state message when the
 * state has no items and otherwise a paging lazy column of mixed rows. The outer composable's
 * restart group wraps `PullToRefreshBox`, whose content lambda picks the empty or list branch. The
 * list's item lambda dispatches each `KeyIdHolder` by runtime type to a letter row, a section
 * header or a loading throbber. Every callback passed in is handed straight to each `LetterItem`,
 * and `onLoadNext` and `onRefresh` go to the column and refresh box. After composing, the function
 * registers a restart lambda that calls itself again with the same arguments.
 */
package app.letters.list;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.keys.KeyIdHolder;

import app.letter.model2.LetterItemModel;

import app.letters.item.LetterItemKt;

import app.letters.state.ClientShortInfo;

import app.loading.ComparableLoadingModel;

import app.resources.ColorIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;

import app.ui.anchoredswipe.EmptyContentKt;
import app.ui.anchoredswipe.PagingLazyColumnKt;
import app.ui.anchoredswipe.PullToRefreshBoxKt;
import app.ui.anchoredswipe.ThrobberComposablesKt;

import androidx.compose.material.TextKt;

import header.model.ImmutableHeaderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

public final class LettersListScreenKt {
    /**
     * The trailing `changed` packs three bits per parameter in argument order, starting at bit 1,
     * saying whether the caller already knows the value is the same or different. Bit 0 forces
     * recomposition. `dirty` starts from it and gains fresh comparisons only for slots the caller
     * left at zero.
     */
    public static final void LettersListScreen(final ClientShortInfo state, final Function0<Unit> onLoadNext, final Function1<? super LetterItemModel, Unit> onItemClicked, final Function1<? super LetterItemModel, Unit> onFavouriteClick, final Function1<? super LetterItemModel, Unit> onReplyClick, final Function1<? super LetterItemModel, Unit> onCopyClick, final Function1<? super LetterItemModel, Unit> onPrintClick, final Function1<? super LetterItemModel, Unit> onDeleteClick, final Function0<Unit> onRefresh, Composer composeCompiler, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLoadNext, "onLoadNext");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        Intrinsics.checkNotNullParameter(onCopyClick, "onCopyClick");
        Intrinsics.checkNotNullParameter(onPrintClick, "onPrintClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Composer composer = composeCompiler.startRestartGroup(6643395);
        // Three change bits per parameter, filled in where the caller left them unknown
        if ((changed & 14) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onLoadNext) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onItemClicked) ? 256 : 128;
        }
        if ((7168 & changed) == 0) {
            dirty |= composer.changedInstance(onFavouriteClick) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(onReplyClick) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onCopyClick) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer.changedInstance(onPrintClick) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composer.changedInstance(onDeleteClick) ? 8388608 : 4194304;
        }
        // `onRefresh` is the ninth slot, so its same/different values are 33554432 and 67108864,
        // which are 2 and 4 shifted left by 24.
        int dirtyAll = (234881024 & changed) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 67108864 : 33554432) : dirty;
        // 38347922 is the sum of 2·8^i for i from 0 to 8, meaning all nine parameters read
        // unchanged. Only then, and only when the composer allows skipping, is the whole body
        // skipped.
        if ((191739611 & dirtyAll) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(6643395, dirtyAll, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen (LettersListScreen.kt:66)");
            }
            // Read once per composition. The value is captured by the content lambda and decides
            // the list's bottom padding.
            final boolean bottomPaddingEnabled = PrimitiveResources_androidKt.booleanResource(MenuIds.listBottomPaddingEnabled, composer, 0);
            // Content of the refresh box. It closes over `state`, the callbacks and
            // `bottomPaddingEnabled`, so it always reflects the arguments of the latest
            // composition of the outer function.
            final class RefreshBoxContent extends Lambda<Unit> implements Function3<BoxScope, Composer, Integer, Unit> {
                RefreshBoxContent() {
                    super(3);
                }

                @Override
                public Unit invoke(BoxScope boxScope, Composer contentComposer, Integer contentChanged) {
                    drawContent(boxScope, contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(BoxScope PullToRefreshBox, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
                    // Skips redrawing the box content when its change bits report nothing new and
                    // skipping is allowed.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-530782310, contentChanged, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous> (LettersListScreen.kt:69)");
                    }
                    // The empty branch still gets a vertical scroll state so the placeholder fills
                    // the box and can be dragged. Without that drag, pull-to-refresh would have
                    // nothing to act on when there are no items.
                    if (state.isEmpty()) {
                        // Each branch uses its own replaceable-group key, so switching between
                        // empty and non-empty replaces the content instead of reusing the other
                        // branch's slots.
                        contentComposer.startReplaceableGroup(-1366564241);
                        Modifier scrollModifier = LettersCompose.verticalScroll(LettersCompose.fillMaxSize(Modifier.Companion), ScrollKt.rememberScrollState(0, contentComposer, 0, 1));
                        EmptyContentKt.EmptyContent(StringResources_androidKt.stringResource(ResourceIds.emptyListMessage, contentComposer, 0), ColorIds.emptyListIcon, scrollModifier, contentComposer, 0, 0);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1366563927);
                        ImmutableList<KeyIdHolder> items = state.getItems();
                        // Resolved here inside the content composition; see `contentPadding` for
                        // the two possible values.
                        PaddingValues padding = LettersListScreenKt.contentPadding(bottomPaddingEnabled, contentComposer, 0);
                        // Row renderer for the paging column, called once per visible
                        // `KeyIdHolder`. It reads the outer callbacks directly.
                        final class ItemContent extends Lambda<Unit> implements Function4<LazyItemScope, KeyIdHolder, Composer, Integer, Unit> {
                            ItemContent() {
                                super(4);
                            }

                            @Override
                            public Unit invoke(LazyItemScope itemScope, KeyIdHolder item, Composer itemComposer, Integer itemChanged) {
                                renderItem(itemScope, item, itemComposer, itemChanged.intValue());
                                return Unit.INSTANCE;
                            }

                            public final void renderItem(LazyItemScope PagingLazyColumn, KeyIdHolder item, Composer itemComposer, int itemChanged) {
                                int itemDirty;
                                Intrinsics.checkNotNullParameter(PagingLazyColumn, "$this$PagingLazyColumn");
                                Intrinsics.checkNotNullParameter(item, "item");
                                // Same three-bit scheme as the outer function: slot 1 is the item
                                // scope and slot 2 is the item. A parameter is only compared when
                                // the caller left its slot empty.
                                if ((itemChanged & 14) == 0) {
                                    itemDirty = itemChanged | (itemComposer.changed(PagingLazyColumn) ? 4 : 2);
                                } else {
                                    itemDirty = itemChanged;
                                }
                                if ((itemChanged & 112) == 0) {
                                    itemDirty |= itemComposer.changed(item) ? 32 : 16;
                                }
                                // Skips the row when both the scope and the item read unchanged
                                // and skipping is allowed.
                                if ((itemDirty & 731) == 146 && itemComposer.getSkipping()) {
                                    itemComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-362859707, itemDirty, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous>.<anonymous> (LettersListScreen.kt:84)");
                                    }
                                    // Rows are chosen by runtime type, and each case opens a group
                                    // with its own key. An item that is none of the three known
                                    // types still opens and closes an empty group, so it takes a
                                    // list slot but draws nothing.
                                    if (item instanceof LetterItemModel) {
                                        itemComposer.startReplaceableGroup(420839380);
                                        // `animateItemPlacement` animates letter rows when their
                                        // positions in the list change.
                                        Modifier itemModifier = LettersCompose.animateItemPlacement(PagingLazyColumn, Modifier.Companion);
                                        LetterItemKt.LetterItem((LetterItemModel) item, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, itemModifier, itemComposer, 0, 0);
                                        itemComposer.endReplaceableGroup();
                                    } else if (item instanceof ImmutableHeaderModel) {
                                        itemComposer.startReplaceableGroup(420840162);
                                        Modifier fillModifier = LettersCompose.fillMaxWidth(Modifier.Companion);
                                        CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
                                        int themeStable = CorporateTheme.$stable;
                                        // The header modifier is built inside out: full width,
                                        // section-header background, 16 dp horizontal padding, 10
                                        // dp vertical padding, then placement animation. Because
                                        // the background comes before the padding, the padding
                                        // falls inside the coloured area.
                                        Modifier headerModifier = LettersCompose.animateItemPlacement(PagingLazyColumn, LettersCompose.paddingVertical(LettersCompose.paddingHorizontal(LettersCompose.background(fillModifier, ColorsKt.getSectionHeaderBackground(corporateTheme.getColors(itemComposer, themeStable), itemComposer, 0)), 16.0F), 10.0F));
                                        String header = ((ImmutableHeaderModel) item).getHeader();
                                        TextStyle headerStyle = corporateTheme.getTypography(itemComposer, themeStable).getSectionHeader();
                                        LettersCompose.Text(header, headerModifier, ColorsKt.getSectionHeaderText(corporateTheme.getColors(itemComposer, themeStable), itemComposer, 0), headerStyle, itemComposer, 0);
                                        itemComposer.endReplaceableGroup();
                                    } else if (item instanceof ComparableLoadingModel) {
                                        itemComposer.startReplaceableGroup(420840465);
                                        ThrobberComposablesKt.Throbber(itemComposer, 0);
                                        itemComposer.endReplaceableGroup();
                                    } else {
                                        itemComposer.startReplaceableGroup(420840497);
                                        itemComposer.endReplaceableGroup();
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }
                        }
                        // The last flags, 1769472, equal 3 shifted into the slots for the sixth
                        // and seventh arguments, so the `10` and the item lambda are passed as
                        // unchanging. The default mask 20 sets bits 2 and 4, so the third and
                        // fifth arguments (`null` and `false`) take the callee's defaults.
                        PagingLazyColumnKt.PagingLazyColumn(items, onLoadNext, null, padding, false, 10, (Function4) ComposableLambdaKt.composableLambda(contentComposer, -362859707, true, new ItemContent()), contentComposer, 1769472, 20);
                        contentComposer.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // `(dirtyAll >> 21) & 112` moves `onRefresh`'s change bits from the ninth slot into
            // the callee's second slot. OR-ing in 3072 marks the content lambda in the fourth slot
            // as unchanging. The default mask 4 lets the third argument (`null`) fall back to the
            // callee's default.
            PullToRefreshBoxKt.PullToRefreshBox(state.isRefreshing(), onRefresh, null, (Function3) ComposableLambdaKt.composableLambda(composer, -530782310, true, new RefreshBoxContent()), composer, (dirtyAll >> 21) & 112 | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing was read that could trigger recomposition, so no restart
        // lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class RestartContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    render(restartComposer, restartChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer restartComposer, int restartChanged) {
                    // Restarts with the same captured arguments. Setting bit 0 of `changed` forces
                    // this call to recompose rather than skip.
                    LettersListScreenKt.LettersListScreen(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            restartScope.updateScope(new RestartContent());
        }
    }

    /**
     * Returns 16 dp of bottom-only padding when `bottomPaddingEnabled` is true, and zero on every
     * side otherwise. It is wrapped in its own replaceable group so it can be called from within
     * the list branch's composition.
     */
    private static final PaddingValues contentPadding(boolean bottomPaddingEnabled, Composer composer, int changed) {
        composer.startReplaceableGroup(-1484265819);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1484265819, changed, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.contentPadding (LettersListScreen.kt:118)");
        }
        PaddingValues padding = bottomPaddingEnabled ? LettersCompose.PaddingValues(0.0f, 0.0f, 0.0f, 16.0F) : LettersCompose.PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }
}

/*
 * Renders the currency rate settings screen with Jetpack Compose: a pull-to-refresh box holding
 * either an empty-state text or a lazy list with one row per rate setting.
 * CurrencyRatesSettingsScreen passes the refresh flag and callback to the box, ratesContent picks
 * the branch, and RateListBuilder emits each row through showRateSettingsItem. Each row shows an
 * icon, a name and a switch; a row click and a switch change both report the item and a new
 * checked value to the same toggle callback, and no checked state is held here. The icon and the
 * name come from the same string chosen by getCurrencyName. The row parts restart through the
 * public show* wrappers, and every composable closes its groups in the reverse order it opened
 * them.
 */
package currency.rate.settings;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsState;

import app.ui.anchoredswipe.EmptyContentKt;
import app.ui.anchoredswipe.PullToRefreshBoxKt;

import app.currency.CurrencyRateSettingsItem;

import ui.compose.CorporateTheme;
import ui.compose.SwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;

import app.rules.AccountIdRules;

import java.util.Locale;

public final class CurrencyRatesSettingsScreenKt {
    /**
     * Entry point of the screen; state must be non-null. In $changed each parameter owns three
     * bits (state 1 to 3, onRefresh 4 to 6, onRateToggle 7 to 9) holding 2 for same, 4 for
     * different, 6 for static or 0 for unknown, and bit 0 forces the body to run; $default has bit
     * 1, 2 or 4 set when the matching argument was left out.
     */
    public static final void CurrencyRatesSettingsScreen(final CurrencyRatesSettingsState state, Function0<Unit> onRefresh, Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> onRateToggle, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Function0<Unit> onRefresh2;
        Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> onRateToggle2;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer2 = $composer.startRestartGroup(1760010314);
        // A defaulted parameter is marked static (6, 48 or 384); otherwise an unknown flag is
        // resolved by asking the composer whether the value differs from the last composition.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($changed & 14) == 0 ? $changed | ($composer2.changed(state) ? 4 : 2) : $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
            onRefresh2 = onRefresh;
        } else if (($changed & 112) == 0) {
            onRefresh2 = onRefresh;
            $dirty |= $composer2.changedInstance(onRefresh2) ? 32 : 16;
        } else {
            onRefresh2 = onRefresh;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            onRateToggle2 = onRateToggle;
        } else if (($changed & 896) == 0) {
            onRateToggle2 = onRateToggle;
            $dirty |= $composer2.changedInstance(onRateToggle2) ? 256 : 128;
        } else {
            onRateToggle2 = onRateToggle;
        }
        // Skip test: 731 masks the three slots plus bit 0 and equals 146 (2 + 16 + 128) only when
        // all three are reported same and nothing is forced; e.g. a different onRefresh sets 32
        // instead of 16, the masked value becomes 130 and the body runs.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            // Defaults are substituted only here, after the skip test, so a left-out onRefresh or
            // onRateToggle becomes a shared no-op instance.
            if (($default & 2) != 0) {
                onRefresh2 = NoOpAction.INSTANCE;
            }
            if (($default & 4) != 0) {
                onRateToggle2 = NoOpRateToggle.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1760010314, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsScreen (CurrencyRatesSettingsScreen.kt:48)");
            }
            // Copied into a final local so the content lambda can capture the resolved toggle.
            final Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> rateToggle = onRateToggle2;
            // The content is a tracked composable lambda under a fixed key, so recompositions
            // update it in place; it only forwards to ratesContent.
            PullToRefreshBoxKt.PullToRefreshBox(state.isRefreshing(), onRefresh2, null, (Function3) ComposableLambdaKt.composableLambda($composer2, -1513035245, true, new Function3<BoxScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(BoxScope $this$PullToRefreshBox, Composer $composer3, Integer $changed3) {
                    return ratesContent(state, rateToggle, $this$PullToRefreshBox, $composer3, $changed3.intValue());
                }
            }), $composer2, ($dirty & 112) | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the previous output of this group.
            $composer2.skipToGroupEnd();
        }
        // The restart lambda captures the resolved callbacks, so a restart reuses the no-op
        // defaults instead of the raw arguments.
        final Function0<Unit> function0 = onRefresh2;
        final Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> function2 = onRateToggle2;
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup yields null when this scope needs no restart, and then no restart lambda
        // is registered.
        if ($this$endRestartGroup == null) {
            return;
        }
        $this$endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
                // Setting bit 0 forces the body to run again with the same arguments and default
                // mask when Compose recomposes only this scope.
                CurrencyRatesSettingsScreen(state, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            }
        });
    }

    // Content of the pull-to-refresh box: an empty-state text or the list of rate settings
    private static final Unit ratesContent(final CurrencyRatesSettingsState $state, final Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> $onRateToggle, BoxScope PullToRefreshBox, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
        // The body is skipped only when the incoming flags match the unchanged pattern (mask 81
        // giving 16) and the composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1513035245, $changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsScreen.<anonymous> (CurrencyRatesSettingsScreen.kt:50)");
            }
            // An empty list shows the empty-state text instead of the LazyColumn; the text is full
            // width and vertically scrollable with a remembered scroll state.
            if ($state.getRatesSettings().isEmpty()) {
                // The two branches use different group keys, so switching between an empty and a
                // non-empty list replaces the group content instead of mismatching remembered
                // slots.
                $composer.startReplaceableGroup(-1383779040);
                EmptyContentKt.EmptyContentText(StringResources_androidKt.stringResource(ResourceIds.emptyRatesSettings, $composer, 0), ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), $composer, 0, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1383778773);
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                $composer.startReplaceableGroup(-1383778697);
                // The list builder is remembered and rebuilt only on first composition or when
                // state or onRateToggle differs by equals from the last composition; otherwise
                // LazyColumn gets the same builder instance.
                boolean invalid = $composer.changed($state) | $composer.changed($onRateToggle);
                Object it = $composer.rememberedValue();
                if (invalid || it == Composer.Companion.getEmpty()) {
                    it = new RateListBuilder($state, $onRateToggle);
                    $composer.updateRememberedValue(it);
                }
                Function1 listContent = (Function1) it;
                $composer.endReplaceableGroup();
                // Flags 6 mark the modifier static, and default mask 254 leaves every LazyColumn
                // argument except the modifier and the content at its default.
                LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, listContent, $composer, 6, 254);
                $composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * One row: icon, a 16-wide spacer, the name filling the remaining width, then the switch. The
     * flags hold item in bits 1 to 3 and onToggle in bits 4 to 6; 91 masks both plus bit 0, and 18
     * (2 + 16) means both are the same.
     */
    private static final void RateSettingsItem(final CurrencyRateSettingsItem item, final Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> onToggle, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1620835829);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(item) ? 4 : 2);
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onToggle) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620835829, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.RateSettingsItem (CurrencyRatesSettingsScreen.kt:73)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            $composer2.startReplaceableGroup(1545006658);
            // The click lambda is rebuilt when onToggle is different (32) or item is different
            // (4); otherwise the remembered lambda is reused, and the item it captured is reported
            // the same as the current one.
            int toggleChanged = $dirty & 112;
            int itemChanged = $dirty & 14;
            boolean invalid = (toggleChanged == 32) | (itemChanged == 4);
            Object it = $composer2.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                // Clicking the row flips the item's checked state
                it = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The row changes nothing itself and only reports the negated value; e.g.
                        // a checked item sends false, and the switch moves only when a new item
                        // arrives.
                        onToggle.invoke(item, !item.isChecked());
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(it);
            }
            Function0 onClick = (Function0) it;
            $composer2.endReplaceableGroup();
            Modifier clickableModifier = RatesSettingsCompose.clickable(companion, onClick);
            float verticalPadding = 6;
            float spacing = 16;
            // The horizontal padding uses the same 16 as the spacer between icon and name.
            Modifier modifier = RatesSettingsCompose.padding(clickableModifier, spacing, verticalPadding);
            // An inline Row layout: the groups opened here (row, layout node, content) close in
            // reverse order below, with endNode between the content group and the layout group.
            $composer2.startReplaceableGroup(693286680);
            // Start arrangement with vertical centering; 48 marks the alignment argument static.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new layout node is created only on first insertion; later compositions reuse the
            // existing node.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = $composer2;
            // The measure policy and the composition locals are pushed to the node through
            // RatesSettingsCompose.set.
            RatesSettingsCompose.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            RatesSettingsCompose.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is remembered and applied to the node again only on insertion
            // or when it changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the clickable, padded modifier chain to the node.
            RatesSettingsCompose.materialize(materializer, $composer2);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            CurrencyIconComponent(item.getCurrencyFrom(), item.getCurrencyTo(), $composer2, 0);
            SpacerKt.Spacer(RatesSettingsCompose.width(companion, spacing), $composer2, 6);
            // Weight 1 with fill lets the name take all the width left after icon, spacer and
            // switch, so the switch sits at the end of the row.
            CurrencyNameComponent(item.getCurrencyFrom(), item.getCurrencyTo(), rowScope.weight(companion, 1.0f, true), $composer2, 0, 0);
            // Item and onToggle hold the same slots in SwitchComponent, so their flags are passed
            // on unshifted.
            SwitchComponent(item, onToggle, $composer2, toggleChanged | itemChanged);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        if ($this$endRestartGroup == null) {
            return;
        }
        $this$endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
                // Restarts re-enter through the public wrapper with bit 0 set, forcing the row to
                // run again.
                showRateSettingsItem(item, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Public entry for one row, used by the list items in RateListBuilder and by this row's
     * restart lambda.
     */
    public static final void showRateSettingsItem(CurrencyRateSettingsItem item, Function2 onToggle, Composer $composer, int $changed) {
        RateSettingsItem(item, onToggle, $composer, $changed);
    }

    /**
     * Public wrappers that the restart lambdas of the icon, name and switch composables call.
     */
    public static final void showCurrencyIcon(String currencyFrom, String currencyTo, Composer $composer, int $changed) {
        CurrencyIconComponent(currencyFrom, currencyTo, $composer, $changed);
    }

    public static final void showCurrencyName(String currencyFrom, String currencyTo, Modifier modifier, Composer $composer, int $changed, int $default) {
        CurrencyNameComponent(currencyFrom, currencyTo, modifier, $composer, $changed, $default);
    }

    public static final void showSwitch(CurrencyRateSettingsItem item, Function2 onToggle, Composer $composer, int $changed) {
        SwitchComponent(item, onToggle, $composer, $changed);
    }

    /**
     * A switch bound to item.isChecked(); it holds no state of its own, so it moves only when a
     * new item arrives.
     */
    private static final void SwitchComponent(final CurrencyRateSettingsItem item, final Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> onToggle, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-2137973630);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onToggle) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2137973630, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.SwitchComponent (CurrencyRatesSettingsScreen.kt:114)");
            }
            boolean checked = item.isChecked();
            $composer2.startReplaceableGroup(-1120313486);
            // The change callback is remembered and rebuilt when onToggle is different (32) or
            // item is different (4), just as the row click is.
            boolean invalid = (($dirty & 112) == 32) | (($dirty & 14) == 4);
            Object it = $composer2.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isChecked) {
                        // Unlike the row click, the value comes from the switch instead of from
                        // negating item.isChecked().
                        onSwitchChanged(onToggle, item, isChecked.booleanValue());
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(it);
            }
            Function1 onCheckedChange = (Function1) it;
            $composer2.endReplaceableGroup();
            SwitchKt.Switch(checked, onCheckedChange, null, false, $composer2, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        if ($this$endRestartGroup == null) {
            return;
        }
        $this$endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
                showSwitch(item, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        });
    }

    private static final void onSwitchChanged(Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> onToggle, CurrencyRateSettingsItem item, boolean checked) {
        onToggle.invoke(item, checked);
    }

    /**
     * Flags hold currencyFrom in bits 1 to 3 and currencyTo in bits 4 to 6; the icon is drawn at
     * size 32 when a drawable is found.
     */
    private static final void CurrencyIconComponent(final String currencyFrom, final String currencyTo, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-1458128568);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(currencyFrom) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(currencyTo) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1458128568, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyIconComponent (CurrencyRatesSettingsScreen.kt:88)");
            }
            // Mask 126 (14 + 112) forwards both currency slots, which are also the first two
            // parameters of getCurrencyIconId.
            int drawableId = getCurrencyIconId(currencyFrom, currencyTo, $composer2, $dirty & 126);
            // getIdentifier yields 0 when no resource matches, so any positive id means a drawable
            // exists.
            if (drawableId > 0) {
                $composer2.startReplaceableGroup(-1095842156);
                Painter painter = PainterResources_androidKt.painterResource(drawableId, $composer2, 0);
                ImageKt.Image(painter, null, RatesSettingsCompose.size(Modifier.Companion, 32), null, null, 0.0f, null, $composer2, 440, 120);
                $composer2.endReplaceableGroup();
            } else {
                // No drawable for this currency: keep the same space empty
                $composer2.startReplaceableGroup(-1095841980);
                BoxKt.Box(RatesSettingsCompose.size(Modifier.Companion, 32), $composer2, 6);
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        if ($this$endRestartGroup == null) {
            return;
        }
        $this$endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
                showCurrencyIcon(currencyFrom, currencyTo, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Shows the string chosen by getCurrencyName in the body typography of CorporateTheme; a
     * left-out modifier becomes the plain Modifier.
     */
    private static final void CurrencyNameComponent(final String currencyFrom, final String currencyTo, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Modifier modifier3 = modifier;
        Composer $composer2 = $composer.startRestartGroup(1252256907);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($changed & 14) == 0 ? $changed | ($composer2.changed(currencyFrom) ? 4 : 2) : $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(currencyTo) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(modifier3) ? 256 : 128;
        }
        // Three slots as in the screen: 731 against 146 skips only when both strings and the
        // modifier are reported the same and nothing is forced.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (($default & 4) != 0) {
                modifier3 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252256907, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyNameComponent (CurrencyRatesSettingsScreen.kt:102)");
            }
            String currencyName = getCurrencyName(currencyFrom, currencyTo, $composer2, $dirty & 126);
            TextStyle textStyle = CorporateTheme.INSTANCE.getTypography($composer2, CorporateTheme.$stable).getBody();
            // Moves the modifier's flags from this function's third slot (bits 7 to 9) to Text's
            // second slot (bits 4 to 6); e.g. same is 128 here, and 128 >> 3 gives 16 there.
            int textFlags = ($dirty >> 3) & 112;
            // modifier2 carries the resolved modifier into the restart lambda on both branches.
            modifier2 = modifier3;
            RatesSettingsCompose.Text(currencyName, modifier3, textStyle, $composer2, textFlags);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier3;
        }
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        if ($this$endRestartGroup == null) {
            return;
        }
        final Modifier modifier4 = modifier2;
        $this$endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer force) {
                showCurrencyName(currencyFrom, currencyTo, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Picks the string used for both the name text and the icon: currencyFrom, unless currencyTo
     * fails AccountIdRules.instance.isValid, in which case currencyTo; e.g. from A and to B gives
     * B only when B is not valid. Both arguments must be non-null.
     */
    public static final String getCurrencyName(String currencyFrom, String currencyTo, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        // Opens its own replaceable group because it takes the composer, even though it emits no
        // UI.
        $composer.startReplaceableGroup(1654232186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1654232186, $changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.getCurrencyName (CurrencyRatesSettingsScreen.kt:131)");
        }
        if (!AccountIdRules.instance.isValid(currencyTo)) {
            currencyFrom = currencyTo;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return currencyFrom;
    }

    /**
     * Looks up a drawable named ic_cur_ plus the lowercased currency string in the app's own
     * package; e.g. USD gives ic_cur_usd.
     */
    private static final int getCurrencyIconId(String currencyFrom, String currencyTo, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-947406283);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-947406283, $changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.getCurrencyIconId (CurrencyRatesSettingsScreen.kt:123)");
        }
        // Reads the context from LocalContext, which ties this lookup to the composition.
        Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = context.getResources();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = getCurrencyName(currencyFrom, currencyTo, $composer, $changed & 126).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int identifier = resources.getIdentifier("ic_cur_" + lowerCase, "drawable", context.getPackageName());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return identifier;
    }
}

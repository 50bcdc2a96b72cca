/*
 * Builds the LazyColumn content for the rate list from a captured state and toggle callback.
 * buildRateList reads the current list once and registers one item per entry: a key from
 * ItemIdSelector, a null content type from NullKeySelector, and a composable slot that draws the
 * row through CurrencyRatesSettingsScreenKt.showRateSettingsItem. ratesContent remembers one
 * instance for each state and callback pair, and LazyColumn calls invoke to run the builder.
 */
package currency.rate.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsState;

import app.currency.CurrencyRateSettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class RateListBuilder extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    final CurrencyRatesSettingsState state;
    final Function2<CurrencyRateSettingsItem, Boolean, Unit> onRateToggle;

    /**
     * The callback is cast to the exact parameter types so it can be passed on to the rows
     * unchanged.
     */
    RateListBuilder(CurrencyRatesSettingsState $state, Function2<? super CurrencyRateSettingsItem, ? super Boolean, Unit> function2) {
        super(1);
        this.state = $state;
        this.onRateToggle = (Function2<CurrencyRateSettingsItem, Boolean, Unit>) function2;
    }

    public final void buildRateList(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The list is read once; the key, content type and item lambdas all index into this same
        // list with indices 0 to size - 1.
        final List<CurrencyRateSettingsItem> items = this.state.getRatesSettings();
        final Function1<CurrencyRateSettingsItem, Object> keySelector = ItemIdSelector.INSTANCE;
        final Function2<CurrencyRateSettingsItem, Boolean, Unit> rateToggle = this.onRateToggle;
        final Function1<CurrencyRateSettingsItem, Object> contentTypeSelector = NullKeySelector.INSTANCE;
        // Item keys come from each item's id(); LazyColumn requires keys to be unique, so two
        // items with the same id are not allowed.
        $this$LazyColumn.items(items.size(), keySelector == null ? null : new Function1() {
            public final Object keyAt(int index) {
                return keySelector.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return keyAt(((Number) obj).intValue());
            }
        }, new Function1() {
            public final Object contentTypeAt(int index) {
                return contentTypeSelector.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return contentTypeAt(((Number) obj).intValue());
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
                LazyItemScope $this$items = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                int $dirty;
                // The flags hold the item scope in bits 1 to 3 and the index in bits 4 to 6; the
                // row is skipped only when the masked flags match the unchanged pattern 146 and
                // the composer allows skipping.
                if (($changed & 14) == 0) {
                    $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 112) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                if (($dirty & 731) != 146 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                    }
                    CurrencyRateSettingsItem item = items.get(index);
                    $composer.startReplaceableGroup(1908659128);
                    // Flags 0 leave the row to compare item and callback against its own
                    // remembered values.
                    CurrencyRatesSettingsScreenKt.showRateSettingsItem(item, rateToggle, $composer, 0);
                    $composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        buildRateList(lazyListScope);
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the preset list for DatePreset's lazy holder: invoke returns the shared Today,
 * Yesterday, Last7Days, Last30Days, ThisMonth, ThisQuarter, ThisYear and AllTime instances, in
 * that order, followed by a CustomRange.
 */
package daterange;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import dates.DateRange;

final class PresetListFactory extends Lambda<List<DatePreset>> implements Function0<List<DatePreset>> {

    public static final PresetListFactory INSTANCE = new PresetListFactory();

    PresetListFactory() {
        super(0);
    }

    @Override
    public final List<DatePreset> invoke() {
        // The custom entry starts with both dates null and is the one entry built here rather than
        // reused.
        DatePreset.CustomRange custom = new DatePreset.CustomRange(new DateRange(null, null));
        return CollectionsKt.listOf(
                DatePreset.Today.instance,
                DatePreset.Yesterday.instance,
                DatePreset.Last7Days.instance,
                DatePreset.Last30Days.instance,
                DatePreset.ThisMonth.instance,
                DatePreset.ThisQuarter.instance,
                DatePreset.ThisYear.instance,
                DatePreset.AllTime.instance,
                custom);
    }
}

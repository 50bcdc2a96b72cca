package analytics

import chartparams.ChartPeriodParams
import daterange.DatePreset

/** What the account analytics chart shows: the period (a preset) and the kind of chart. */
data class AnalyticsParam(
    @get:JvmName("getPreset") val period: DatePreset,
    @get:JvmName("getChartPeriod") val chartPeriodParams: ChartPeriodParams,
) {
    companion object DEFAULTS {
        /** The chart first shown: the balance over the last 7 days. */
        val default: AnalyticsParam = AnalyticsParam(DatePreset.Last7Days.instance, ChartPeriodParams.BALANCE)
    }
}

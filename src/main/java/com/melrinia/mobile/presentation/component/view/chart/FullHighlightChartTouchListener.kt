package com.melrinia.mobile.presentation.component.view.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * The chart's touch handling: a tap highlights the bar slot under it (a tap on the highlighted
 * one clears it), a drag scrolls. resetSelection forgets the highlight when the data is replaced.
 */
class FullHighlightChartTouchListener(
    chart: BarChart,
) : BarLineChartTouchListener(chart, chart.viewPortHandler.matrixTouch, DRAG_TRIGGER_DISTANCE) {

    fun resetSelection() {
        mLastHighlighted = null
        mChart.highlightValue(null, true)
    }

    private companion object {
        const val DRAG_TRIGGER_DISTANCE = 3f
    }
}

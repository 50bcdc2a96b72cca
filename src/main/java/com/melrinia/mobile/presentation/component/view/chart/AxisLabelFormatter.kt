package com.melrinia.mobile.presentation.component.view.chart

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axis labels given by position: the value n gets the n-th label; values between positions and
 * positions past the list get no label.
 */
class AxisLabelFormatter : ValueFormatter() {
    private var labels: List<String> = emptyList()

    fun setLabels(labels: List<String>) {
        this.labels = labels
    }

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        if (index.toFloat() != value) return ""
        return labels.getOrElse(index) { "" }
    }
}

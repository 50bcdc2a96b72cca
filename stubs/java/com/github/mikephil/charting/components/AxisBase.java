// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its bounds, labels and grid lines.
 */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() {
        return this.axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.customMinimum = true;
        this.axisMinimum = min;
    }

    public float getAxisMaximum() {
        return this.axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.customMaximum = true;
        this.axisMaximum = max;
    }

    public float getAxisRange() {
        return this.axisMaximum - this.axisMinimum;
    }

    /**
     * Bounds not set by the app follow the data.
     */
    public void calculate(float dataMin, float dataMax) {
        if (!this.customMinimum) {
            this.axisMinimum = dataMin;
        }
        if (!this.customMaximum) {
            this.axisMaximum = dataMax;
        }
    }

    public boolean isDrawLabelsEnabled() {
        return this.drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return this.drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public float getGranularity() {
        return this.granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        return this.valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}

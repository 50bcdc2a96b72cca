// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.BLACK;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public List<BarEntry> getValues() {
        return this.values;
    }

    @Override
    public int getEntryCount() {
        return this.values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return this.values.get(index);
    }

    @Override
    public BarEntry getEntryForXValue(float x, float closestToY) {
        // A linear scan for the nearest x that keeps the first of equal distances and ignores
        // closestToY; MPAndroidChart searches sorted entries and uses closestToY among equal x.
        BarEntry closest = null;
        for (BarEntry entry : this.values) {
            if (closest == null || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getValueTextColor() {
        return this.valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        // Always LEFT; MPAndroidChart returns the axis set on the data set.
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getHighLightColor() {
        return this.highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return this.highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        this.highLightAlpha = alpha;
    }

    @Override
    public float getYMax() {
        // Starting at 0 keeps the maximum from going below zero, unlike MPAndroidChart.
        float max = 0f;
        for (BarEntry entry : this.values) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry entry : this.values) {
            min = Math.min(min, entry.getX());
        }
        return this.values.isEmpty() ? 0f : min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry entry : this.values) {
            max = Math.max(max, entry.getX());
        }
        return this.values.isEmpty() ? 0f : max;
    }
}

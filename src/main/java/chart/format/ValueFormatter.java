/*
 * Base formatter whose subclasses supply only formatValue. The axis, entry and value-with-entry
 * hooks all delegate to it; formatPoint formats the entry's Y value and ignores its X.
 */
package chart.format;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    public abstract String formatValue(float value);

    public String formatWithAxis(float value, AxisBase axis) {
        return formatValue(value);
    }

    public String formatPoint(Entry pointValue) {
        return formatValue(pointValue.getY());
    }

    public String formatWithPoint(float value, Entry pointValue) {
        return formatValue(value);
    }

}

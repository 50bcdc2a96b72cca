package chart.format;

import axis.Axis;

import chartdata.PointValue;

/**
 * Subclasses implement formatValue. The other overloads ignore the axis and point and delegate to
 * it.
 */
public abstract class ValueFormatter {

    public abstract String formatValue(float value);

    public String formatWithAxis(float value, Axis axis) {
        return formatValue(value);
    }

    public String formatPoint(PointValue pointValue) {
        return formatValue(pointValue.getValue());
    }

    public String formatWithPoint(float value, PointValue pointValue) {
        return formatValue(value);
    }

}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

/**
 * A set of bars drawn in one colour.
 */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The entry nearest to x. */
    BarEntry getEntryForXValue(float x, float closestToY);

    int getColor();

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getYMax();

    float getXMin();

    float getXMax();
}

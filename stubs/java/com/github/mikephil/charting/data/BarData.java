// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bar sets of a chart and the width of one bar in x units.
 */
public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<IBarDataSet> getDataSets() {
        return this.dataSets;
    }

    public int getDataSetCount() {
        return this.dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= this.dataSets.size()) {
            return null;
        }
        return this.dataSets.get(index);
    }

    public float getBarWidth() {
        return this.barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getYMax() {
        float max = 0f;
        for (IBarDataSet set : this.dataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : this.dataSets) {
            min = Math.min(min, set.getXMin());
        }
        return this.dataSets.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : this.dataSets) {
            max = Math.max(max, set.getXMax());
        }
        return this.dataSets.isEmpty() ? 0f : max;
    }

    /**
     * Places the bars of each x index side by side: group i starts at fromX + i * group width, each
     * bar takes barWidth plus barSpace, and groupSpace closes the group. The entries' x values are
     * moved to the bars' centres.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = this.dataSets.size();
        if (setCount <= 1) {
            return;
        }
        int maxEntries = 0;
        for (IBarDataSet set : this.dataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = setCount * (this.barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxEntries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : this.dataSets) {
                x += barSpace / 2f + this.barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += this.barWidth / 2f + barSpace / 2f;
            }
        }
    }
}

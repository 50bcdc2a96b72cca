// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area inside the view, and the touch matrix that scrolls it.
 */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private final Matrix matrixTouch = new Matrix();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        this.chartWidth = width;
        this.chartHeight = height;
        this.contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return this.contentRect;
    }

    public Matrix getMatrixTouch() {
        return this.matrixTouch;
    }

    public float contentLeft() {
        return this.contentRect.left;
    }

    public float contentRight() {
        return this.contentRect.right;
    }

    public float contentTop() {
        return this.contentRect.top;
    }

    public float contentBottom() {
        return this.contentRect.bottom;
    }

    public float contentWidth() {
        return this.contentRect.width();
    }

    public float contentHeight() {
        return this.contentRect.height();
    }

    public float getChartWidth() {
        return this.chartWidth;
    }

    public float getChartHeight() {
        return this.chartHeight;
    }

    public boolean isInBoundsLeft(float x) {
        return this.contentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x - 1f <= this.contentRect.right;
    }
}

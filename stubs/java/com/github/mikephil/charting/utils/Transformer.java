// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Turns chart values into pixels: x from the first visible value (scrolled by the touch matrix),
 * y from zero at the bottom of the content.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.xRange = deltaX <= 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY <= 0f ? 1f : deltaY;
    }

    private float scrollX() {
        float[] values = new float[9];
        this.viewPortHandler.getMatrixTouch().getValues(values);
        return values[2];
    }

    public float xToPixel(float x) {
        return this.viewPortHandler.contentLeft() + (x - this.xMin) * this.viewPortHandler.contentWidth() / this.xRange + scrollX();
    }

    public float pixelToX(float px) {
        return (px - scrollX() - this.viewPortHandler.contentLeft()) * this.xRange / this.viewPortHandler.contentWidth() + this.xMin;
    }

    public float yToPixel(float y, float phaseY) {
        return this.viewPortHandler.contentBottom() - (y * phaseY - this.yMin) * this.viewPortHandler.contentHeight() / this.yRange;
    }

    public float pixelsPerUnitX() {
        return this.viewPortHandler.contentWidth() / this.xRange;
    }

    public void rectToPixelPhase(RectF r, float phaseY) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top, phaseY);
        float bottom = yToPixel(r.bottom, phaseY);
        r.set(left, Math.min(top, bottom), right, Math.max(top, bottom));
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.animation;

/**
 * The animation phases of a chart; bars grow with phaseY from 0 to 1.
 */
public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return this.phaseX;
    }

    public float getPhaseY() {
        return this.phaseY;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = phaseX;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A pending move of a chart's view; the last one is kept in a shared slot, which getInstance
 * refills (with nulls to drop the references it holds).
 */
public class MoveViewJob implements Runnable {
    private static MoveViewJob pooled;

    protected ViewPortHandler viewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer transformer;
    protected View view;

    public static synchronized MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        MoveViewJob job = pooled != null ? pooled : new MoveViewJob();
        job.viewPortHandler = viewPortHandler;
        job.xValue = xValue;
        job.yValue = yValue;
        job.transformer = trans;
        job.view = v;
        pooled = job;
        return job;
    }

    @Override
    public void run() {
        if (this.view instanceof com.github.mikephil.charting.charts.BarChart) {
            ((com.github.mikephil.charting.charts.BarChart) this.view).moveViewToX(this.xValue);
        }
    }
}

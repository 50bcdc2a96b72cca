/*
 * Lets the user pan an ImageView with one finger and pinch-zoom it with two, by editing an image
 * matrix on each touch event. onTouch tracks a mode: ACTION_DOWN starts a drag from the image's
 * current matrix, a second finger switches to zoom, and lifting any finger ends the gesture. Each
 * move rebuilds matrix from savedMatrix, the snapshot taken when that phase began, so changes do
 * not compound across events. Zoom is clamped between the smallest x scale seen on the view and
 * the larger of twice that and 6, and onActionListener fires on every drag or zoom move.
 */
package app.ui.zoom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.util.FragmentUtils;

import kotlin.Unit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomOnTouchListener implements View.OnTouchListener {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MIN_STEP = 8;
    private final Function0<Unit> onActionListener;
    /**
     * Starts at 100 so the first observed scale below it replaces it; after that it can only
     * shrink.
     */
    private float minScale;
    private Matrix matrix;
    private Matrix savedMatrix;
    private ZoomMode mode;
    private PointF startPoint;
    private PointF midPoint;
    /**
     * The spacing between the fingers when the second one went down; it is the base of every zoom
     * ratio during that gesture.
     */
    private float oldDist;

    public ZoomOnTouchListener(Function0<Unit> onActionListener) {
        Intrinsics.checkNotNullParameter(onActionListener, "onActionListener");
        this.onActionListener = onActionListener;
        this.minScale = 100.0F;
        this.matrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.mode = ZoomMode.NONE;
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.oldDist = 1.0F;
    }

    /**
     * Index 0 of Android's nine matrix values is the x scale, which is the only index read here.
     */
    private final float getMatrixValue(Matrix matrix, int mat) {
        float[] val = new float[9];
        matrix.getValues(val);
        return val[mat];
    }

    /**
     * For example, minScale 1.5 gives max(3, 6) = 6, while minScale 4 gives 8.
     */
    private final float getMaxScale() {
        return Math.max(this.minScale * (float)2, 6.0F);
    }

    private final void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / ((float)2), y / (float)2);
    }

    /**
     * The translation is always the total offset from the down point, applied to the snapshot. For
     * example, down at (100,100) and a move to (130,90) shifts the image by (30,-10).
     */
    private final void dragImage(MotionEvent event) {
        this.onActionListener.invoke();
        this.matrix.set(this.savedMatrix);
        this.matrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
    }

    private final void updateMinScale(ImageView imageView) {
        Matrix matrix = imageView.getImageMatrix();
        Intrinsics.checkNotNullExpressionValue(matrix, "getImageMatrix(...)");
        float scaleFromMatrix = this.getMatrixValue(matrix, 0);
        if (scaleFromMatrix < this.minScale) {
            this.minScale = scaleFromMatrix;
        }
    }

    /**
     * Distance between the first two pointers; fingers at (0,0) and (30,40) are 50 apart.
     */
    private final float calculateSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt((double)(x * x + y * y));
    }

    private final void zoomImage(MotionEvent event) {
        this.onActionListener.invoke();
        float newDist = this.calculateSpacing(event);
        FragmentUtils.trace(this);
        // the message is built but never used
        new StringBuilder().append("newDist=").append(newDist);

        // A move with the fingers 5 pixels apart or closer leaves matrix as it was for this event.
        if (newDist > 5.0F) {
            this.matrix.set(this.savedMatrix);
            float currentScale = this.getMatrixValue(this.matrix, 0);
            // For example, oldDist 100, newDist 150 and current scale 2 give newScale 3; with a
            // maximum of 6 the ratio 1.5 is applied. If newDist were 400, newScale 8 would be cut
            // to a ratio of 6/2 = 3, landing exactly on the maximum.
            float newScale = newDist / this.oldDist * currentScale;
            float scale;
            if (newScale > this.getMaxScale()) {
                scale = this.getMaxScale() / currentScale;
            } else if (newScale < this.minScale) {
                scale = this.minScale / currentScale;
            } else {
                scale = newDist / this.oldDist;
            }

            this.matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        ImageView imageView = v instanceof ImageView ? (ImageView)v : null;
        if (imageView == null) {
            // Any other view type is rejected with an IllegalArgumentException on its first event.
            throw new IllegalArgumentException("ZoomOnTouchListener предназначен только для ImageView");
        } else {
            // minScale is refreshed from the view's current matrix on every event, before this
            // event changes anything.
            this.updateMinScale(imageView);
            // The view draws with the matrix set below only in MATRIX scale type.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            // masked action: 0 down, 1 up, 2 move, 5 pointer down, 6 pointer up
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.matrix.set(imageView.getImageMatrix());
                    this.savedMatrix.set(this.matrix);
                    this.startPoint.set(event.getX(), event.getY());
                    FragmentUtils.trace(this);
                    this.mode = ZoomMode.DRAG;
                    break;
                // Lifting any finger, even one of two, ends the gesture; later moves do nothing
                // until the next ACTION_DOWN.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    this.mode = ZoomMode.NONE;
                    FragmentUtils.trace(this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.mode == ZoomMode.DRAG) {
                        this.dragImage(event);
                    } else if (this.mode == ZoomMode.ZOOM) {
                        this.zoomImage(event);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    this.oldDist = this.calculateSpacing(event);
                    FragmentUtils.trace(this);
                    // the message is built but never used
                    new StringBuilder().append("oldDist=").append(this.oldDist);

                    // If the second finger lands within 5 pixels of the first, the mode stays as
                    // it was, so a drag continues.
                    if (this.oldDist > 5.0F) {
                        this.savedMatrix.set(this.matrix);
                        this.calculateMidPoint(this.midPoint, event);
                        this.mode = ZoomMode.ZOOM;
                        FragmentUtils.trace(this);
                    }
            }

            // The matrix is written back on every event and true is returned, so the listener
            // consumes all touches on the view.
            imageView.setImageMatrix(this.matrix);
            return true;
        }
    }

    public static enum ZoomMode {
        NONE,
        DRAG,
        ZOOM;

        private static final EnumEntries<ZoomMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ZoomMode> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

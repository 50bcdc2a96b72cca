// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry serves: the members the
// app calls, written from its callers. A row whose top view (the surface, its last child) can be
// dragged aside to uncover a menu view lying under it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean clickToClose;
    private boolean swipeEnabled = true;
    private boolean open;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The mode is stored but nothing here reads it, and only the surface slides. In the library,
     * PullOut moves the menu view along with the surface, while LayDown keeps it still.
     */
    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
    }

    public ShowMode getShowMode() {
        return this.showMode;
    }

    public void addDrag(DragEdge dragEdge, View child) {
        this.dragViews.put(dragEdge, child);
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public boolean isClickToClose() {
        return this.clickToClose;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public boolean isOpen() {
        return this.open;
    }

    /**
     * Only the view added for DragEdge.Right is used, and it opens to the left by its width. The
     * library also opens toward the Left, Top and Bottom edges given to addDrag.
     */
    public void open() {
        View surface = getSurfaceView();
        View menu = this.dragViews.get(DragEdge.Right);
        if (surface == null || menu == null) {
            return;
        }
        surface.animate().translationX(-menu.getWidth()).start();
        this.open = true;
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.animate().translationX(0f).start();
        }
        this.open = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.swipeEnabled || getSurfaceView() == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.startTranslation = getSurfaceView().getTranslationX();
                this.dragging = false;
                if (this.open && this.clickToClose) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - this.downX) > this.touchSlop) {
                    this.dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurfaceView();
        View menu = this.dragViews.get(DragEdge.Right);
        if (!this.swipeEnabled || surface == null) {
            return super.onTouchEvent(event);
        }
        float menuWidth = menu == null ? 0f : menu.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    float translation = this.startTranslation + event.getX() - this.downX;
                    surface.setTranslationX(Math.max(-menuWidth, Math.min(0f, translation)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.dragging) {
                    if (this.open && this.clickToClose) {
                        close();
                    }
                } else if (-surface.getTranslationX() > menuWidth / 2f) {
                    open();
                } else {
                    close();
                }
                this.dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * View helpers for a form screen: visibility reads and writes, layout inflation, keyboard hiding,
 * a swipe-refresh indicator offset and click listeners. The plain click helpers set the view's
 * single OnClickListener and replace any earlier one. The debounced helper instead subscribes to
 * RxView clicks throttled to one per 500 ms. Several public methods are other names that forward,
 * so the behavior lives in setVisibleIf, setGoneIf, setInvisibleIf and setOnClickAction.
 */
package app.payment.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ViewUtilsKt {
    /**
     * The clicked view is ignored; the action takes no arguments.
     */
    private static final void invokeClickAction(Function0 action, View view) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    private static final void invokeDebouncedAction(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false, and the visibility of ancestors
     * is not considered.
     */
    public static final boolean isVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The same test as isVisible.
     */
    public static final boolean isViewVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Built from the view's context, so a themed context gives a themed inflater.
     */
    public static final LayoutInflater inflaterOf(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return inflater;
    }

    public static final void adjustSwipeRefreshOffset(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view instanceof SwipeRefreshLayout) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            // Moves the indicator's start 10 px higher and sets its resting end to 50 px; scale
            // false keeps it from growing in. Each call shifts the start again, so two calls move
            // it 20 px.
            swipeRefreshLayout.setProgressViewOffset(false, swipeRefreshLayout.getProgressViewStartOffset() - 10, 50);
        }
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Delegates to ColorResolver.hideKeyboard with the view's own context.
        ColorResolver.hideKeyboard(context, view);
    }

    /**
     * Hands the action the view the helper was set on, typed as V, rather than the clicked
     * argument.
     */
    private static final void invokeWithView(Function1 action, View target, View clicked) {
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(target, "$this_onClickView");
        action.invoke(target);
    }

    public static final void setGoneIf(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // True gives GONE, which also frees the view's layout space; false shows it.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @SuppressLint({"CheckResult"})
    public static final void setOnClickDebounced(View view, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Clicks within 500 ms of an accepted one are dropped: taps at 0, 300 and 700 ms run the
        // action twice. RxView.clicks installs its own OnClickListener, so a later
        // setOnClickListener on the view ends this stream.
        Observable<Unit> clicks = RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        final class ViewClickAction extends Lambda implements Function1 {
            ViewClickAction() {
                super(1);
            }

            public final void run(Unit unit) {
                action.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                run((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 clickAction = new ViewClickAction();
        // The Disposable is not kept, hence the CheckResult suppression.
        clicks.subscribe(value -> invokeDebouncedAction(clickAction, value));
    }

    public static final <V extends View> void setOnClickWithView(final V view, final Function1<? super V, Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                invokeWithView(action, view, clicked);
            }
        });
    }

    public static final void setVisibleIf(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // False gives GONE, so the view stops taking layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setOnClickAction(View view, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Sets the view's only click listener, replacing any earlier one.
        view.setOnClickListener(clicked -> invokeClickAction(action, clicked));
    }

    public static final void setInvisibleIf(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // False gives INVISIBLE: the view is hidden but still occupies its space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The name most callers use for setVisibleIf: true gives VISIBLE, false gives GONE.
     */
    public static final void setVisible(View view, boolean visible) {
        setVisibleIf(view, visible);
    }

    /**
     * The name callers use for setGoneIf: true gives GONE, false gives VISIBLE.
     */
    public static final void setGone(View view, boolean gone) {
        setGoneIf(view, gone);
    }

    /**
     * The name callers use for setInvisibleIf: false gives INVISIBLE and keeps the layout space.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        setInvisibleIf(view, visible);
    }

    /**
     * Plain click listener, as setOnClickAction; any listener already set is replaced.
     */
    public static final void setOnClick(View view, Function0<Unit> action) {
        setOnClickAction(view, action);
    }

    /**
     * Another name that forwards to setOnClickAction.
     */
    public static final void onClick(View view, Function0<Unit> action) {
        setOnClickAction(view, action);
    }

    /**
     * Another name that forwards to setOnClickAction.
     */
    public static final void setClickAction(View view, Function0<Unit> action) {
        setOnClickAction(view, action);
    }
}

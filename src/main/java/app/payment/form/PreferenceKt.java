/*
 * Attaches click handlers to preferences that fire at most once per 500 ms window. Both public
 * methods take the click stream from PreferenceClicks, drop repeats with throttleFirst, move
 * delivery to the main thread, and subscribe a small Function1 that calls the caller's action. The
 * second method also hands the preference back to that action.
 */
package app.payment.form;

import android.annotation.SuppressLint;

import androidx.preference.Preference;

import app.common.PreferenceClicks;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PreferenceKt {
    private static final void invokeActionWith(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    private static final void invokeClickAction(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    @SuppressLint({"CheckResult"})
    public static final void setDebouncedClick(Preference preference, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(preference, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // throttleFirst passes the first click and drops any that follow within 500 ms of it. For
        // example, clicks at 0, 200 and 600 ms run the action at 0 and at 600.
        Observable<Unit> clicks = PreferenceClicks.clicks(preference).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        final class PreferenceClickAction extends Lambda implements Function1 {
            PreferenceClickAction() {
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
        Function1 clickAction = new PreferenceClickAction();
        // The Disposable returned by subscribe is not kept, which is why the CheckResult lint
        // warning is suppressed.
        clicks.subscribe(value -> invokeClickAction(clickAction, value));
    }

    /**
     * Like setDebouncedClick, but the action receives the clicked preference typed as T, so
     * callers can reach subclass members without a cast.
     */
    @SuppressLint({"CheckResult"})
    public static final <T extends Preference> void setDebouncedAction(final T preference, final Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(preference, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable<Unit> clicks = PreferenceClicks.clicks(preference).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        final class PreferenceTargetAction extends Lambda implements Function1 {
            PreferenceTargetAction() {
                super(1);
            }

            public final void run(Unit unit) {
                action.invoke(preference);
            }

            @Override
            public Object invoke(Object obj) {
                run((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 targetAction = new PreferenceTargetAction();
        clicks.subscribe(value -> invokeActionWith(targetAction, value));
    }
}

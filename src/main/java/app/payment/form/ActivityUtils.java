/*
 * Static helpers that take an Activity or Context as their first argument and are meant to be
 * called as Kotlin extensions, hence the "<this>" null checks. The context getters hand back the
 * same object they receive, so any of them can be used. The extra readers throw
 * IllegalStateException rather than return null or a default. The finish helpers only hide the
 * soft keyboard, and they do it through ColorResolver.hideKeyboard.
 */
package app.payment.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity extensions: the activity as a context, required intent extras and the soft keyboard.
 */
public final class ActivityUtils {
    /**
     * Only static members exist, so the class is never instantiated.
     */
    private ActivityUtils() {
    }

    /**
     * An Activity is a Context, so no conversion happens here and the caller gets back the very
     * object it passed in.
     */
    public static final Context contextOf(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity;
    }

    public static final Context asContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context;
    }

    /**
     * getContext, toContext, getActivityContext and requireContext all go through contextOf, and
     * each returns the activity unchanged.
     */
    public static final Context getContext(Activity activity) {
        return contextOf(activity);
    }

    public static final Context toContext(Activity activity) {
        return contextOf(activity);
    }

    public static final Context getActivityContext(Activity activity) {
        return contextOf(activity);
    }

    public static final Context requireContext(Activity activity) {
        return contextOf(activity);
    }

    public static final Activity asActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity;
    }

    /**
     * Throws when the extra is missing or null.
     */
    public static final String requireStringExtra(Activity activity, String key) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // The intent's getStringExtra gives null both when the key is absent and when no string is
        // stored under it. Either case ends in the throw below.
        String value = activity.getIntent().getStringExtra(key);
        if (value != null) {
            return value;
        }
        // The exception message ends with the key, so a crash log names the extra that was
        // missing.
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final String getStringExtra(Activity activity, String key) {
        return requireStringExtra(activity, key);
    }

    public static final String getRequiredStringExtra(Activity activity, String key) {
        return requireStringExtra(activity, key);
    }

    /**
     * Throws when the extra is missing.
     */
    public static final long getLongExtra(Activity activity, String key) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent intent = activity.getIntent();
        // getLongExtra cannot tell a missing key from a stored 0, because both come back as the
        // default 0L. The hasExtra check is what makes a missing extra throw instead of reading as
        // 0.
        if (intent.hasExtra(key)) {
            return intent.getLongExtra(key, 0L);
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    /**
     * Hides the keyboard of the focused view, if any.
     */
    public static final void hideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View focused = activity.getCurrentFocus();
        // With nothing focused, the decor view stands in, so hideKeyboard still has a view to take
        // a window token from.
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        ColorResolver.hideKeyboard(activity, focused);
    }

    /**
     * A screen closes with the keyboard hidden, so it does not stay over the screen below.
     */
    public static final void prepareToFinish(Activity activity) {
        // prepareToFinish and beforeFinish do the same thing. Call one of them before finish so
        // the keyboard does not linger over the screen underneath.
        hideKeyboard(activity);
    }

    public static final void beforeFinish(Activity activity) {
        hideKeyboard(activity);
    }
}

/*
 * Static Context helpers, written to be called as Kotlin extensions. They resolve colors and
 * drawables from resources or theme attributes, show toasts, show or hide the soft keyboard, and
 * unregister receivers. Many members are plain aliases that forward to a single implementation:
 * resolve for colors, resolveDrawable for drawables, showToastByRes or showToastByText for toasts,
 * hideKeyboard for the keyboard. The "$default"-style overloads take an int mask and an extra
 * Object. A set 2 bit in the mask replaces the given length with Toast.LENGTH_SHORT.
 */
package app.payment.form;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Context extensions: colors and drawables by resource or theme attribute, toasts, the soft
 * keyboard and receivers.
 */
public final class ColorResolver {
    /**
     * Only static members exist, so the class is never instantiated.
     */
    private ColorResolver() {
    }

    public static final int resolve(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // ContextCompat reads the color through the context's theme where the platform supports
        // it. A resource id that does not exist throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }

    public static final int resolveColor(Context context, int colorRes) {
        // resolveColor, getColor and getColorCompat all go through resolve, so they behave the
        // same way.
        return resolve(context, colorRes);
    }

    public static final int getColor(Context context, int colorRes) {
        return resolve(context, colorRes);
    }

    public static final int getColorCompat(Context context, int colorRes) {
        return resolve(context, colorRes);
    }

    /**
     * Color a theme attribute points at, e.g. colorPrimary. An attribute that is itself a color
     * value is returned as it is.
     */
    public static final int getThemeColor(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue value = new TypedValue();
        // Passing true for resolveRefs follows references, so value ends up on the final resource
        // or raw value.
        context.getTheme().resolveAttribute(attr, value, true);
        // A non-zero resourceId means the attribute led to a color resource, which is then loaded.
        // Otherwise the raw value in data is returned as the color, for example an attribute set
        // directly to #FF0000. An attribute the theme lacks leaves both fields at 0, and the
        // result is 0.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static final Drawable resolveDrawable(Context context, int drawableRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * A null resource gives no drawable.
     */
    public static final Drawable resolveDrawable(Context context, Integer drawableRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Kotlin callers can pass a nullable Int here. A null gives null without calling
        // ContextCompat, so no resource lookup happens.
        if (drawableRes == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, drawableRes.intValue());
    }

    public static final Drawable getDrawable(Context context, int drawableRes) {
        // getDrawable and getDrawableCompat take the int overload, so the null check above does
        // not apply to them.
        return resolveDrawable(context, drawableRes);
    }

    public static final Drawable getDrawableCompat(Context context, int drawableRes) {
        return resolveDrawable(context, drawableRes);
    }

    public static final void showToastByRes(Context context, int textRes, int length) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, textRes, length).show();
    }

    public static final void showToastByText(Context context, String text, int length) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Toast.makeText(context, text, length).show();
    }

    /**
     * A short toast.
     */
    public static final void showToast(Context context, int textRes) {
        // Use this shortcut for the common case; a caller that needs a long toast passes the
        // length to showToastByRes directly.
        showToastByRes(context, textRes, Toast.LENGTH_SHORT);
    }

    /**
     * Bit 2 of mask leaves the length at its default, a short toast.
     */
    public static void showToast$default(Context context, int textRes, int length, int mask, Object marker) {
        // The mask decides the length, not the caller's length argument. A mask of 2 gives
        // LENGTH_SHORT even when LENGTH_LONG is passed, and a mask of 0 uses the length as given.
        showToastByRes(context, textRes, (mask & 2) != 0 ? Toast.LENGTH_SHORT : length);
    }

    public static void showToastRes(Context context, int textRes, int length, int mask, Object marker) {
        // showToastRes, showMessage$default and showError$default all reach showToast$default with
        // the same mask, so they pick the length in the same way.
        showToast$default(context, textRes, length, mask, marker);
    }

    public static void showToastText(Context context, String text, int length, int mask, Object marker) {
        // This is the text variant of the same mask rule: a set 2 bit forces LENGTH_SHORT over the
        // given length.
        showToastByText(context, text, (mask & 2) != 0 ? Toast.LENGTH_SHORT : length);
    }

    public static void showMessage$default(Context context, int textRes, int length, int mask, Object marker) {
        showToast$default(context, textRes, length, mask, marker);
    }

    public static void showMessage(Context context, String text, int length, int mask, Object marker) {
        showToastText(context, text, length, mask, marker);
    }

    public static void showError$default(Context context, int textRes, int length, int mask, Object marker) {
        showToast$default(context, textRes, length, mask, marker);
    }

    public static final void showKeyboard(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Focus is requested first because the input method only opens for the view that has
        // focus. Without it, showSoftInput can do nothing.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input method service, the call quietly does nothing.
        if (manager != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it. The system may decline, for
            // example when a hardware keyboard is attached.
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static final void hideKeyboard(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The keyboard is hidden for the window that holds the view, so any view in that
            // window can be passed; flags 0 means no special hide mode.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void hideSoftKeyboard(Context context, View view) {
        // hideSoftKeyboard is an alias of hideKeyboard.
        hideKeyboard(context, view);
    }

    /**
     * A receiver that is not registered (any more) is ignored, so a second call is harmless.
     */
    public static final void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered with
            // this context. Catching it is what makes repeated calls harmless.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException unused) {
        }
    }

    /**
     * The status bar takes the color of the view's plain-color background, so a screen's top
     * blends with the bar.
     */
    public static final void applyToView(FragmentActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Drawable background = view.getBackground();
        // Only a plain ColorDrawable has one color to copy. Gradient, shape or image backgrounds
        // leave the status bar as it was.
        if (background instanceof ColorDrawable) {
            activity.getWindow().setStatusBarColor(((ColorDrawable) background).getColor());
        }
    }
}

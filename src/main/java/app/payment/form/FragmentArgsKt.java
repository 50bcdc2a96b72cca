/*
 * Fragment helpers for three jobs: applying ColorResolver to a view only while the host activity
 * is alive, reading required values from the arguments bundle, and showing toasts only when the
 * fragment is attached. The readers throw IllegalStateException naming the key when they get
 * nothing back. The attach and toast helpers log and skip instead of throwing. The remaining
 * methods are aliases and Kotlin default-argument bridges that forward to these.
 */
package app.payment.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class FragmentArgsKt {

    public static final void attachViewIfAlive(Fragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = fragment.getActivity();
        // A missing or destroyed activity is logged and the view left as it is, so the call can
        // come during teardown without touching a dead activity.
        if (activity == null || activity.isDestroyed()) {
            Logger.logError(fragment, fragment.getClass().getCanonicalName() + " имеет разрушенного родителя", null, 2, null);
            return;
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            ColorResolver.applyToView(fragmentActivity, view);
        }
    }

    public static final boolean requireBoolArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // Bundle.getBoolean returns false for an absent key, so the exception is reached only when
        // the fragment has no arguments bundle; a missing key reads as false.
        Boolean value = arguments != null ? Boolean.valueOf(arguments.getBoolean(key)) : null;
        if (value != null) {
            return value.booleanValue();
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final int requireIntArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // As with the boolean reader, an absent key reads as 0 and only a null bundle reaches the
        // throw.
        Integer value = arguments != null ? Integer.valueOf(arguments.getInt(key)) : null;
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final long requireLongArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // An absent key reads as 0L; only a null bundle throws.
        Long value = arguments != null ? Long.valueOf(arguments.getLong(key)) : null;
        if (value != null) {
            return value.longValue();
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final <T extends Serializable> T requireSerializableArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // Here a missing key does give null and throws. The cast to T is unchecked, so a value of
        // another Serializable type fails later, at the caller, with ClassCastException.
        Serializable serializable = arguments != null ? arguments.getSerializable(key) : null;
        if (serializable != null) {
            return (T) serializable;
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final ArrayList<String> requireStringListArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // getStringArrayList returns null both for a missing key and for a value of another type,
        // and both cases throw.
        ArrayList<String> stringArrayList = arguments != null ? arguments.getStringArrayList(key) : null;
        if (stringArrayList != null) {
            return stringArrayList;
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final String requireStringArg(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = fragment.getArguments();
        // A missing key gives null and throws; an empty string is returned as is.
        String string = arguments != null ? arguments.getString(key) : null;
        if (string != null) {
            return string;
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом ".concat(key).toString());
    }

    public static final void showToastRes(Fragment fragment, int textRes, int length) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Not added: the failure is logged and nothing shown. Added but with a null context:
        // returns with neither a toast nor a log.
        if (fragment.isAdded()) {
            Context context = fragment.getContext();
            if (context != null) {
                ColorResolver.showToastByRes(context, textRes, length);
                return;
            }
            return;
        }
        Logger.logError(fragment, fragment.getClass().getCanonicalName() + " не прикреплен к родителю", null, 2, null);
    }

    public static final void showToastText(Fragment fragment, String text, int length) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        if (fragment.isAdded()) {
            Context context = fragment.getContext();
            if (context != null) {
                ColorResolver.showToastByText(context, text, length);
                return;
            }
            return;
        }
        Logger.logError(fragment, fragment.getClass().getCanonicalName() + " не прикреплен к родителю", null, 2, null);
    }

    /**
     * Kotlin default-argument bridge where the bit of value 2 in mask marks length as omitted:
     * mask 2 with length 5 shows the toast with length 1, mask 0 uses 5; marker is ignored.
     */
    public static void showToastRes$default(Fragment fragment, int textRes, int length, int mask, Object marker) {
        // length defaults to 1 when it is not passed
        showToastRes(fragment, textRes, (mask & 2) != 0 ? 1 : length);
    }

    /**
     * For example showToastText$default(fragment, "Hi", 0, 2, null) shows "Hi" with length 1.
     */
    public static void showToastText$default(Fragment fragment, String text, int length, int mask, Object marker) {
        // length defaults to 1 when it is not passed
        showToastText(fragment, text, (mask & 2) != 0 ? 1 : length);
    }

    // The same bridges under the names the base screens call them by.
    public static void showToastText(Fragment fragment, String text, int length, int mask, Object marker) {
        showToastText$default(fragment, text, length, mask, marker);
    }

    public static void showToastRes(Fragment fragment, int textRes, int length, int mask, Object marker) {
        showToastRes$default(fragment, textRes, length, mask, marker);
    }

    /**
     * Behaves exactly as showToastRes$default, under another name.
     */
    public static void showToastById$default(Fragment fragment, int textRes, int length, int mask, Object marker) {
        showToastRes$default(fragment, textRes, length, mask, marker);
    }

    /**
     * The names callers use for the required-argument readers above; the same rules apply.
     */
    public static final long requireLong(Fragment fragment, String key) {
        // Like requireLongArg, an absent key yields 0L rather than an exception.
        return requireLongArg(fragment, key);
    }

    public static final long longArg(Fragment fragment, String key) {
        return requireLongArg(fragment, key);
    }

    public static final long getLongExtra(Fragment fragment, String key) {
        return requireLongArg(fragment, key);
    }

    /**
     * A missing string key throws, as in requireStringArg.
     */
    public static final String stringArg(Fragment fragment, String key) {
        return requireStringArg(fragment, key);
    }

    public static final String getStringExtra(Fragment fragment, String key) {
        return requireStringArg(fragment, key);
    }

    public static final <T extends Serializable> T serializableArg(Fragment fragment, String key) {
        return requireSerializableArg(fragment, key);
    }
}

package com.melrinia.mobile.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a view shows, read depth first, for the tests that drive the app through the launcher. */
public final class ViewTexts {
    private ViewTexts() {
    }

    /** The texts shown in the view, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The first text shown in the view, depth first. */
    public static String firstText(View view) {
        List<String> texts = texts(view);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The texts of the checked buttons in the view, depth first. */
    public static List<String> checked(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(checked(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}

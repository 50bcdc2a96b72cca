package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class StringResourceIds {
    public static int statusActiveUntil = R.string.statusActiveUntil;
    public static int statusNew = R.string.statusNew;
}

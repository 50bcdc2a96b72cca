package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ColorRes {
    public static int defaultCardBackground = R.color.defaultCardBackground;
    public static int dropDownArrowTint = R.color.dropDownArrowTint;
}

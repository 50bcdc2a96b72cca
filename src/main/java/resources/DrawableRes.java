package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class DrawableRes {
    public static int dropDownArrow = R.drawable.dropDownArrow;
}

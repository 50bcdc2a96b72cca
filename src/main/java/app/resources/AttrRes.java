package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class AttrRes {
    public static int chipStyle = R.attr.chipStyle;
}

package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class WindowRes {
    public static int detailsStyle = R.style.detailsStyle;
    public static int listStyle = R.style.listStyle;
}

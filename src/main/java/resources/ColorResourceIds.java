package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ColorResourceIds {
    public static int expiringSoon = R.color.expiringSoon;
}

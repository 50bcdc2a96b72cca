/*
 * Holds four literal int ids and two R.attr ids in non-final static fields, so callers read the
 * current values at runtime.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class AnimIds {
    public static int animA = 0x7f0400d7;
    public static int animB = 0x7f040126;
    public static int animC = 0x7f04012f;
    public static int animD = 0x7f040433;

    // Resources the code reads through this holder.
    public static int chipStyle = R.attr.chipStyle;
    public static int selectableBackground = R.attr.selectableBackground;
}

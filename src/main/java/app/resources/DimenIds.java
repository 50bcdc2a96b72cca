/*
 * Holds six literal ids and three R.dimen ids in non-final statics read at runtime.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class DimenIds {
    /**
     * dimenA to dimenD are consecutive, 0x7f07005b to 0x7f07005e, while dimenE and dimenF sit far
     * higher.
     */
    public static int dimenA = 0x7f07005b;
    public static int dimenB = 0x7f07005c;
    public static int dimenC = 0x7f07005d;
    public static int dimenD = 0x7f07005e;
    public static int dimenE = 0x7f07035a;
    public static int dimenF = 0x7f070360;

    // Resources the code reads through this holder.
    public static int popupHorizontalMargin = R.dimen.popupHorizontalMargin;
    public static int popupMargin = R.dimen.popupMargin;
    public static int textSize = R.dimen.textSize;
}

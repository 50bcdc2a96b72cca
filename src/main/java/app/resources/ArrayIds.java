/*
 * Holds twenty-one letter-named literal ids and seven ids taken from R.menu. All of them are
 * non-final statics, which callers read at runtime instead of inlining them as constants.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class ArrayIds {
    /**
     * The literals rise in field order from 0x7f0f0000 to 0x7f0f0027 but skip values. For example,
     * arrayA is 0x7f0f0000 and arrayB is 0x7f0f0006, so adjacent names need not hold adjacent ids.
     */
    public static int arrayA = 0x7f0f0000;
    public static int arrayB = 0x7f0f0006;
    public static int arrayC = 0x7f0f0007;
    public static int arrayD = 0x7f0f0009;
    public static int arrayE = 0x7f0f000a;
    public static int arrayF = 0x7f0f000b;
    public static int arrayG = 0x7f0f000d;
    public static int arrayH = 0x7f0f000f;
    public static int arrayI = 0x7f0f0013;
    public static int arrayJ = 0x7f0f0014;
    public static int arrayK = 0x7f0f0017;
    public static int arrayL = 0x7f0f0018;
    public static int arrayM = 0x7f0f0019;
    public static int arrayN = 0x7f0f001a;
    public static int arrayO = 0x7f0f001e;
    public static int arrayP = 0x7f0f001f;
    public static int arrayQ = 0x7f0f0020;
    public static int arrayR = 0x7f0f0021;
    public static int arrayS = 0x7f0f0024;
    public static int arrayT = 0x7f0f0026;
    public static int arrayU = 0x7f0f0027;

    // Resources the code reads through this holder.
    public static int letters_menu = R.menu.letters_menu;
    /**
     * Every R-backed field in this holder reads an R.menu entry, not an array entry, whatever the
     * class name suggests.
     */
    public static int menuNotificationSelection = R.menu.menuNotificationSelection;
    public static int option_menu = R.menu.option_menu;
    public static int phone_options = R.menu.phone_options;
    public static int privoRia = R.menu.privoRia;
    public static int selectionMenu = R.menu.selectionMenu;
    public static int statement_menu = R.menu.statement_menu;
}

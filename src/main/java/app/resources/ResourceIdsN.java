/*
 * Holds resource ids as public static ints that any code can reassign. The first group are fixed
 * numbers. The group below the existing comment reads each value from R.plurals when this class is
 * first initialized, so those values follow the generated resource class.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class ResourceIdsN {
    /**
     * These numbers are fixed here and do not follow the generated R class.
     */
    public static int resourceIdA = 0x7F100000;
    public static int resourceIdB = 0x7F100001;
    public static int resourceIdC = 0x7F100002;
    public static int resourceIdD = 0x7F100003;
    public static int resourceIdE = 0x7F100004;
    public static int resourceIdF = 0x7F100005;
    public static int resourceIdG = 0x7F100006;
    public static int resourceIdH = 0x7F100007;
    public static int resourceIdI = 0x7F100008;
    public static int resourceIdJ = 0x7F100009;
    public static int resourceIdK = 0x7F10000B;
    public static int resourceIdL = 0x7F10000C;
    public static int resourceIdM = 0x7F10000D;
    public static int resourceIdNn = 0x7F10000E;
    public static int resourceIdO = 0x7F10000F;
    public static int resourceIdP = 0x7F100010;
    public static int resourceIdQ = 0x7F100011;
    public static int resourceIdR = 0x7F100012;

    // Resources the code reads through this holder.
    public static int attempts_left = R.plurals.attempts_left;
    /**
     * Each value in this group is a plurals id, so it is read with getQuantityString rather than
     * getString.
     */
    public static int authorityEnding = R.plurals.authorityEnding;
    public static int authority_ending_count = R.plurals.authority_ending_count;
    public static int importantLetters = R.plurals.importantLetters;
    public static int importantLettersAction = R.plurals.importantLettersAction;
    public static int importantLettersMessage = R.plurals.importantLettersMessage;
    public static int time_in_day = R.plurals.time_in_day;
    public static int time_in_month = R.plurals.time_in_month;
    public static int time_in_year = R.plurals.time_in_year;
    public static int timerSeconds = R.plurals.timerSeconds;
}

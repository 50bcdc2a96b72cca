/*
 * Holds plurals resource ids, copied from R when the class loads. A plurals id goes to
 * Resources.getQuantityString, which picks the word form for a given count.
 */
package resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class PluralIds {
    public static int attemptsLeft = R.plurals.attemptsLeft;
    public static int characters = R.plurals.characters;
    public static int charactersExceeded = R.plurals.charactersExceeded;
    public static int charactersLeft = R.plurals.charactersLeft;
    public static int days = R.plurals.days;
    public static int months = R.plurals.months;
    public static int sbpRefundWarning = R.plurals.sbpRefundWarning;
}

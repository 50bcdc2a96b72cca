/*
 * Holds string resource ids, copied from the generated R class when this class is first loaded,
 * for lookup through Android's Resources.
 */
package res;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class Strings {
    public static int addAttachmentsTitle = R.string.addAttachmentsTitle;
    public static int confirmDialogNegative = R.string.confirmDialogNegative;
    public static int confirmDialogPositive = R.string.confirmDialogPositive;
    public static int confirmDialogTitle = R.string.confirmDialogTitle;
    public static int maxSizeHint = R.string.maxSizeHint;
}

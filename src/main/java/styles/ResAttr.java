package styles;

import com.melrinia.mobile.R;

/**
 * Attribute ids the code reads through this holder.
 */
public final class ResAttr {
    public static int actionTextInputLayoutStyle = R.attr.actionTextInputLayoutStyle;
}

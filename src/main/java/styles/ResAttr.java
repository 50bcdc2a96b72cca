package styles;

import com.melrinia.mobile.R;

/**
 * Theme attributes the custom views read their default style from.
 */
public final class ResAttr {
    public static int actionTextInputLayoutStyle = R.attr.actionTextInputLayoutStyle;

    private ResAttr() {
    }
}

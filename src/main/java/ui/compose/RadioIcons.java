package ui.compose;

import com.melrinia.mobile.R;

/**
 * The drawables of the check box icon in RadioButtonKt: checked and unchecked.
 */
public final class RadioIcons {
    public static final int CHECKED = R.drawable.ic_radio_checked;
    public static final int UNCHECKED = R.drawable.ic_radio_unchecked;

    private RadioIcons() {
    }
}

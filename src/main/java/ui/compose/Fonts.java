package ui.compose;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class Fonts {
    public static int medium = R.font.medium;
    public static int regular = R.font.regular;
}

/*
 * Holds integer view IDs in public, non-final static fields. Some are copied from the generated
 * R.id class when this class is initialized, and the others are written as literals.
 */
package app.ui;

public final class ViewIds {
    public static int popup_text = com.melrinia.mobile.R.id.popup_text;
    public static int tvPopupText = com.melrinia.mobile.R.id.tvPopupText;
    public static int footerView = 2131363707;
    public static int listView = 2131363243;
    public static int titleView = 2131362514;
    public static int image = com.melrinia.mobile.R.id.image;
    public static int textWatcher = com.melrinia.mobile.R.id.textWatcher;
    public static int status_negative = com.melrinia.mobile.R.id.status_negative;
    public static int status_positive = com.melrinia.mobile.R.id.status_positive;
}

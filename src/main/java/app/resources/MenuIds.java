/*
 * Holds one literal id, four R.menu ids and two R.bool ids in non-final statics read at runtime.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class MenuIds {
    public static int menuA = 0x7f050004;

    // Resources the code reads through this holder.
    public static int clientNotifications = R.menu.clientNotifications;
    public static int currencyRatesSettings = R.menu.currencyRatesSettings;
    public static int fullscreenImage = R.menu.fullscreenImage;
    /**
     * listBottomPaddingEnabled and singleLineText are R.bool ids, not menus, despite the holder's
     * name.
     */
    public static int listBottomPaddingEnabled = R.bool.listBottomPaddingEnabled;
    public static int singleLineText = R.bool.singleLineText;
    public static int top_toolbar = R.menu.top_toolbar;
}

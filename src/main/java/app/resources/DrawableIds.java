/*
 * Holds two literal ids and thirty-five R-backed ids. Most are R.drawable entries, and two are
 * R.animator entries. All are non-final statics read at runtime, and none is computed.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class DrawableIds {
    /**
     * drawableA and drawableB are consecutive literals, 0x7f020024 and 0x7f020025.
     */
    public static int drawableA = 0x7f020024;
    public static int drawableB = 0x7f020025;

    // Resources the code reads through this holder.
    public static int bg_buy_default = R.drawable.bg_buy_default;
    /**
     * The buy and sell drawables each come in default and selected forms, and the marker drawables
     * come in left and right forms.
     */
    public static int bg_buy_selected = R.drawable.bg_buy_selected;
    public static int bg_marker_left = R.drawable.bg_marker_left;
    public static int bg_marker_right = R.drawable.bg_marker_right;
    public static int bg_sell_default = R.drawable.bg_sell_default;
    public static int bg_sell_selected = R.drawable.bg_sell_selected;
    public static int clearAction = R.drawable.clearAction;
    public static int currencyRub = R.drawable.currencyRub;
    public static int dateAction = R.drawable.dateAction;
    public static int dropdownAction = R.drawable.dropdownAction;
    public static int homeAsUpIcon = R.drawable.homeAsUpIcon;
    public static int icDropdownArrow = R.drawable.icDropdownArrow;
    /**
     * icHomeAsUp and homeAsUpIcon are two distinct drawable entries.
     */
    public static int icHomeAsUp = R.drawable.icHomeAsUp;
    /**
     * ic_alert_error and ic_error are separate entries, as are ic_alert_warning and ic_warning.
     */
    public static int ic_alert_error = R.drawable.ic_alert_error;
    public static int ic_alert_warning = R.drawable.ic_alert_warning;
    public static int ic_back = R.drawable.ic_back;
    public static int ic_error = R.drawable.ic_error;
    public static int ic_favorite_active = R.drawable.ic_favorite_active;
    public static int ic_favorite_inactive = R.drawable.ic_favorite_inactive;
    /**
     * These read the same R.drawable entries as the like-named fields in ColorIds, so both holders
     * give equal values.
     */
    public static int ic_rate_down = R.drawable.ic_rate_down;
    public static int ic_rate_up = R.drawable.ic_rate_up;
    public static int ic_success = R.drawable.ic_success;
    public static int ic_warning = R.drawable.ic_warning;
    public static int iconActive = R.drawable.iconActive;
    public static int iconInactive = R.drawable.iconInactive;
    public static int imageItemBackground = R.drawable.imageItemBackground;
    public static int jsonItemBackground = R.drawable.jsonItemBackground;
    public static int jsonItemBackgroundSelected = R.drawable.jsonItemBackgroundSelected;
    /**
     * logoAppearAnimator and splashExitAnimator are R.animator ids, not drawables.
     */
    public static int logoAppearAnimator = R.animator.logoAppearAnimator;
    public static int menuIconDisabled = R.drawable.menuIconDisabled;
    public static int menuIconEnabled = R.drawable.menuIconEnabled;
    public static int notificationIcon = R.drawable.notificationIcon;
    public static int qrFocusFrame = R.drawable.qrFocusFrame;
    public static int splashExitAnimator = R.animator.splashExitAnimator;
    /**
     * stateDisabled and stateEnabled are drawables, separate from the menuIconDisabled and
     * menuIconEnabled entries above.
     */
    public static int stateDisabled = R.drawable.stateDisabled;
    public static int stateEnabled = R.drawable.stateEnabled;
}

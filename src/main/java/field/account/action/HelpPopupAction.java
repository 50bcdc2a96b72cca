/*
 * Builds one PopupWindow on attach. Each click on the help icon shows it against the right side of
 * the screen, just below the top of the field. The popup's text is refreshed from helpText on
 * every show, so setHelpText takes effect at the next click without rebuilding the popup.
 * Visibility and enabled state still pass through TextInputAction; setActionVisible and
 * updateEnabled adjust the values first.
 */
package field.account.action;

import app.common.DpConverter;

import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.IdIds;
import app.resources.IdRes;
import app.resources.StyleIds2;

import android.view.Gravity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Help icon on a text field that opens a popup showing helpText. The icon is hidden whenever
 * StringsKt.isBlank holds for helpText. Setting helpEnabled to true keeps the icon enabled whatever the
 * field's state.
 */
public final class HelpPopupAction extends TextInputAction {
    public static final Companion Companion = new Companion(null);
    public static final int POPUP_OFFSET = 8;
    /**
     * The 234 dp popup width converted to pixels, computed once when the class loads.
     */
    private static final int POPUP_WIDTH;
    /**
     * Pixel distance (24 dp) from the field's top edge on screen to the popup's top.
     */
    private static final int POPUP_Y_OFFSET;
    /**
     * Created in attach by createPopup. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private PopupWindow popupWindow;
    private String helpText;
    private final boolean helpEnabled;

    static  {
        DpConverter obj = DpConverter.INSTANCE;
        POPUP_WIDTH = obj.dpToPx(234);
        POPUP_Y_OFFSET = obj.dpToPx(24);
    }

    public HelpPopupAction(String helpText, boolean helpEnabled) {
        super(ColorIds.helpIcon, null);
        Intrinsics.checkNotNullParameter(helpText, "helpText");
        this.helpEnabled = helpEnabled;
        this.helpText = helpText;
    }

    /** helpEnabled takes its default, false. */
    public HelpPopupAction(String helpText) {
        this(helpText, false);
    }

    public HelpPopupAction(String helpText, boolean helpEnabled, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor. Bit 1 of mask (mask & 2) selects false for helpEnabled;
        // helpText has no default and is always taken as given.
        this(helpText, (mask & 2) != 0 ? false : helpEnabled);
    }

    private static final void onActionClick(HelpPopupAction action, ActionTextInputLayout rootView, View view) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        action.showPopup(rootView);
    }

    /**
     * Inflates helpPopupLayout without a parent, and the window is POPUP_WIDTH wide and
     * wrap-content tall (-2, ViewGroup.LayoutParams.WRAP_CONTENT).
     */
    private final void createPopup(ActionTextInputLayout rootView) {
        View inflate2 = ViewUtilsKt.inflaterOf(rootView).inflate(IdIds.helpPopupLayout, null);
        PopupWindow popupWindow = new PopupWindow(inflate2, POPUP_WIDTH, -2);
        this.popupWindow = popupWindow;
        popupWindow.setAnimationStyle(StyleIds2.popupAnimation);
        PopupWindow popupWindow2 = this.popupWindow;
        PopupWindow popupWindow3 = null;
        if (popupWindow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            popupWindow2 = null;
        }
        // A transparent background combined with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
        PopupWindow popupWindow4 = this.popupWindow;
        if (popupWindow4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        } else {
            popupWindow3 = popupWindow4;
        }
        popupWindow3.setOutsideTouchable(true);
    }

    private final void showPopup(ActionTextInputLayout rootView) {
        PopupWindow popupWindow = this.popupWindow;
        PopupWindow popupWindow2 = null;
        if (popupWindow == null){
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            popupWindow = null;
        }
        // The text is set on every show from the current helpText. If helpPopupText is not found,
        // the popup opens with its content as inflated.
        TextView textView = (TextView) popupWindow.getContentView().findViewById(IdRes.helpPopupText);
        if (textView != null) {
            textView.setText(this.helpText);
        }
        int[] iArr = new int[2];
        rootView.getLocationOnScreen(iArr);
        DisplayMetrics displayMetrics = rootView.getContext().getResources().getDisplayMetrics();
        // Screen width in dp: for example, 1080 px at density 3.0 gives 360.
        float fWidthPixels = displayMetrics.widthPixels / displayMetrics.density;
        int dimension = (int) rootView.getContext().getResources().getDimension(DimenIds.popupHorizontalMargin);
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        } else {
            popupWindow2 = popupWindow3;
        }
        // x converts that width back to pixels with DpConverter, then subtracts POPUP_WIDTH and
        // popupHorizontalMargin, so the popup ends that margin short of the right edge. y is the
        // field's top on screen plus POPUP_Y_OFFSET. If DpConverter scales by the same density,
        // 1080 px, a 702 px popup and a 48 px margin give an x of 330.
        popupWindow2.showAtLocation(rootView, Gravity.NO_GRAVITY, DpConverter.INSTANCE.dpToPx((int) fWidthPixels) - POPUP_WIDTH - dimension, iArr[1] + POPUP_Y_OFFSET);
    }

    @Override
    public void attach(final ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        // super.attach runs first. The popup is then built against rootView, and the icon click
        // opens it with that same layout as anchor.
        super.attach(rootView, actionView);
        createPopup(rootView);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onActionClick(HelpPopupAction.this, rootView, view);
            }
        });
    }

    @Override
    public void updateEnabled(boolean isEnabled) {
        Boolean helpEnabled = this.helpEnabled;
        if (!this.helpEnabled) {
            helpEnabled = null;
        }
        super.updateEnabled(helpEnabled != null ? helpEnabled.booleanValue() : isEnabled);
    }

    @Override
    protected void setActionVisible(boolean isVisible) {
        // Blank text such as "  " forces false whatever visibility is requested. Text such as "Fee
        // info" lets the requested value through unchanged.
        super.setActionVisible(StringsKt.isBlank(this.helpText) ? false : isVisible);
    }

    /**
     * Re-applies visibility with the new text, so the icon stays hidden while StringsKt.isBlank holds
     * for it.
     */
    public final void setHelpText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.helpText = str;
        // Visibility is recomputed from isActive, so a change from blank to non-blank text shows
        // the icon only if the action is active.
        setActionVisible(isActivated());
    }

    /**
     * Whether the action is switched on; the icon is shown only then.
     */
    private boolean isActivated() {
        return isActive();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

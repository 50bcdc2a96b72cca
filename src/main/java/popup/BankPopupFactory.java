package popup;

import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the bank name suggestion popup shown under a bank name input. It does not take the focus,
 * so the client keeps typing while it is open; its list and click handling are set by the screen.
 */
public final class BankPopupFactory {
    public static final BankPopupFactory INSTANCE = new BankPopupFactory();
    public static final BankPopupFactory Companion = INSTANCE;

    private BankPopupFactory() {
    }

    public static final ListPopupWindow create(View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        popup.setAnchorView(anchor);
        popup.setModal(false);
        return popup;
    }
}

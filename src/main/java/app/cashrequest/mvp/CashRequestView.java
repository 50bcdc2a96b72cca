package app.cashrequest.mvp;

import android.text.Spannable;

import app.base.BaseView;
import app.document.model.DocModel;

/**
 * A saved cash request on its own screen: the document, its title, amount, status, the employee
 * who takes the cash and the purposes (cash symbols), one row each.
 */
public interface CashRequestView extends BaseView {
    void showDocument(DocModel docModel, boolean isConfirmAllowed);

    void setTitle(String title);

    void showAmount(Spannable amount);

    /**
     * statusColor is a colour resource; popupText (the status description) may be null.
     */
    void showStatus(int statusColor, String statusDescription, String popupText);

    void showFullName(String fullName);

    void setConfirmationDisallowVisible(boolean isVisible);

    void addPurpose(String purpose);

    void addPurposeWithAmount(String purpose, String amount, String currency);
}

package sk;

import android.text.Spannable;

import app.attachment.AttachmentItemModel;
import app.base.BaseView;
import app.document.model.DocModel;

import currencycontrol.Contract;

import items.CargoDeclarationItem;
import items.CountryOfOriginItem;

import java.util.List;

/**
 * The read-only screen of a currency payment document.
 */
public interface CurrencyPaymentView extends BaseView {

    void showDocument(DocModel document);

    /** The document's title, shown by the host. */
    void showTitle(String title);

    void showAccount(String account);

    /** A null or empty sum hides the field. */
    void showPaymentSum(Spannable paymentSum);

    void showStatus(int colorRes, String statusDescription, String info);

    void showContracts(List<Contract> contracts);

    /** Opens one contract's details. */
    void showContract(Contract contract);

    void showCargoDeclarations(List<CargoDeclarationItem> declarations);

    void showCountriesOfOrigin(List<CountryOfOriginItem> country, boolean visibleNotRequired, boolean visibleOriginUnknown);

    void showAttachments(String docId, List<AttachmentItemModel> list);

    /** An empty text hides the line. */
    void showRestrictionConfirmation(String text);

    void setConfirmationDisallowVisible(boolean visible);
}

package app.api2;

import base.BaseService;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import app.documents.DocAction;
import thesaurus.ThesaurusModel;
import app.recipient.item.RecipientItemModel;
import nj.TransferType;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PaymentChooserService extends BaseService {
    Single<Boolean> isTargetAvailable(PaymentTarget paymentTarget);

    Single<QrContentPrepareResult> prepareQrContent(String content);

    Single<ThesaurusModel> getPaymentSettings();

    Single<Boolean> checkQrAvailable();

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isAvailable();

    Single<List<TransferType>> getTransferTypesFor(Map<String, String> params);

    /**
     * isQrEnabled answers synchronously; checkQrAvailable returns a Single<Boolean> instead.
     */
    boolean isQrEnabled();

    /**
     * Returns a HashMap directly, without a Single wrapper, so it answers synchronously.
     */
    HashMap<String, String> getRecipientFields(RecipientItemModel recipientItemModel);

    // The recipient chooser names these checks in its own words; each is one of the members above.

    /**
     * Whether payments are offered at all: isAvailable under the name the availability flag uses.
     */
    default boolean isEnabled() {
        return isAvailable();
    }

    /**
     * Whether a payment by QR code is offered: the same switch as isQrEnabled.
     */
    default boolean isQrPaymentAvailable() {
        return isQrEnabled();
    }

    default Single<Boolean> checkPermission(String docType, DocAction action) {
        return hasDocumentRight(docType, action);
    }

    /**
     * The recent recipients thesaurus, the rows the templates block is built from.
     */
    default Single<ThesaurusModel> loadRecipientsThesaurus() {
        return getPaymentSettings();
    }

    default Single<Boolean> canReceiveFromPrivatePerson() {
        return checkQrAvailable();
    }

    default Single<List<TransferType>> getWizardTypes(HashMap<String, String> params) {
        return getTransferTypesFor(params);
    }

    default Single<Boolean> isPaymentAllowed(PaymentTarget paymentTarget) {
        return isTargetAvailable(paymentTarget);
    }

    default HashMap<String, String> toRecipient(RecipientItemModel recipientItemModel) {
        return getRecipientFields(recipientItemModel);
    }

    /**
     * Whether any of the extra payment options is switched on; the wizard is opened with it.
     */
    default boolean getTextRecipient() {
        return isAvailable();
    }
}

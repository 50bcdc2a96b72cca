package app.api2;

import base.BaseService;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface DebtService extends BaseService {
    Single<List<TransferType>> getPaymentDocuments(String docId, String docType);

    /**
     * Takes the same docId and docType pair as getPaymentDocuments.
     */
    Completable downloadPayment(String docId, String docType);

    boolean hasExtendedPaymentOptions();

    boolean isEmailPermitted();

    /** The wizards a new payment can be made in from this document (getPaymentDocuments). */
    default Single<List<TransferType>> getWizardTypes(String docId, String docType) {
        return getPaymentDocuments(docId, docType);
    }

    /** Saves the document as a file (downloadPayment). */
    default Completable downloadDocument(String docId, String docType) {
        return downloadPayment(docId, docType);
    }

    /** Whether the extended payment options (additional services) are on. */
    default boolean isWizardMode() {
        return hasExtendedPaymentOptions();
    }

    /** Whether sending the document by e-mail is allowed (isEmailPermitted). */
    default boolean isCashEnabled() {
        return isEmailPermitted();
    }
}

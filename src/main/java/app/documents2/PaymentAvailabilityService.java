/*
 * Answers two yes/no questions for payments by delegation. isEnabled asks paymentInteractor, and
 * checkStatusFlag asks clientInfoInteractor about allowed accounts for a document type.
 */
package app.documents2;

import app.api2.AccessChecker;
import app.api2.PaymentChooserService;
import app.api2.StatusFlagApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class PaymentAvailabilityService implements StatusFlagApi {

    private final PaymentChooserService paymentInteractor;
    private final AccessChecker clientInfoInteractor;

    public PaymentAvailabilityService(
            AccessChecker clientInfoInteractor,
            PaymentChooserService paymentInteractor
    ) {
        Intrinsics.checkNotNullParameter(clientInfoInteractor, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
        this.clientInfoInteractor = clientInfoInteractor;
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public boolean isEnabled() {
        // Nothing is cached here, so each call reads paymentInteractor again.
        return this.paymentInteractor.isEnabled();
    }

    @Override
    public Single<Boolean> checkStatusFlag(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Static form of checkAllowedAccounts that takes the interactor as its first argument.
        // Only docType varies; the other arguments stay null and false.
        return AccessChecker.checkAllowedAccounts(
                this.clientInfoInteractor,
                docType,
                null,
                false,
                6,
                null
        );
    }
}

/*
 * Drives a screen where the user picks between a payment and a transfer for one PaymentTarget,
 * fixed at construction. Attaching a view pushes target-specific titles. openPaymentCreate and
 * openTransfer each map the target to a TransferType and, except for contractor transfers, first
 * run checkAccounts against a status flag. The flag result decides between a no-accounts notice
 * and navigation. Every view call is null-guarded because the view may be gone when the
 * asynchronous result arrives.
 */
package payment.choose;

import app.api2.StatusFlagApi;

import app.base.BasePresenter;

import logging.Logger;

import app.payment.SelectPaymentTypeScreenModel;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;

import nj.TransferType;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ChoosePresenter extends BasePresenter<ChooseView, StatusFlagApi> {

    /**
     * Every switch below handles only TO_PRIVATE_PERSON and TO_CONTRACTOR and throws
     * IllegalStateException for any other value.
     */
    private final PaymentTarget paymentCreateType;

    public ChoosePresenter(@NotNull StatusFlagApi interactor, @NotNull PaymentTarget paymentCreateType) {
        super(interactor);
        this.paymentCreateType = paymentCreateType;
    }

    /**
     * Asks the interactor for the named flag and turns it into a Single. False shows the
     * no-accounts notice, true runs onSuccess, and an error is only logged, so the view then gets
     * no callback at all. The subscription goes through addDisposable so it belongs to the
     * presenter's disposables.
     */
    private void checkAccounts(@NotNull String flag, @NotNull Function1<? super Boolean, Unit> onSuccess) {
        Disposable disposable = ObservableUtils.toSingle(getInteractor().checkStatusFlag(flag))
                .subscribe(it -> {
                    if (!(boolean) it) {
                        ChooseView view = getView();
                        if (view != null) view.showNoAccounts();
                    } else {
                        onSuccess.invoke(it);
                    }
                }, it -> Logger.error(this, "Ошибка проверки доступных счетов", null, 2, null));
        addDisposable(disposable);
    }


    private SelectPaymentTypeScreenModel buildTitles() {
        switch (paymentCreateType) {
            case TO_PRIVATE_PERSON:
                return new SelectPaymentTypeScreenModel(ResourceIds.privatePersonScreenTitle, ResourceIds.privatePersonPaymentTitle, ResourceIds.privatePersonPaymentSubtitle, ResourceIds.privatePersonTransferTitle, ResourceIds.privatePersonTransferSubtitle);
            case TO_CONTRACTOR:
                return new SelectPaymentTypeScreenModel(ResourceIds.contractorScreenTitle, ResourceIds.contractorPaymentTitle, ResourceIds.contractorPaymentSubtitle, ResourceIds.contractorTransferTitle, ResourceIds.contractorTransferSubtitle);
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }
    }

    @Override
    public void attachView(ChooseView view) {
        super.attachView(view);
        // Titles are pushed on each attach, so a re-attached view receives them again.
        view.showTitles(buildTitles());
    }

    public void openPaymentCreate() {
        final TransferType transferType;
        // TO_CONTRACTOR maps to TransferType.TO_RECIPIENT here, not to a contractor-named type.
        switch (paymentCreateType) {
            case TO_PRIVATE_PERSON:
                transferType = TransferType.TO_PRIVATE_PERSON;
                break;
            case TO_CONTRACTOR:
                transferType = TransferType.TO_RECIPIENT;
                break;
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }
        // The flag name is "payment" for both targets. isEnabled is read when the check succeeds,
        // not when the method is called, and is passed on as the second argument.
        checkAccounts("payment", it -> {
            ChooseView view = getView();
            if (view != null)
                view.onPaymentTypeChosen(transferType, getInteractor().isEnabled());
            return Unit.INSTANCE;
        });

    }

    public void openTransfer() {
        final Pair<TransferType, String> payPair;
        switch (paymentCreateType) {
            case TO_PRIVATE_PERSON:
                payPair = TuplesKt.to(TransferType.TO_PRIVATE_PERSON_SBP, "sbp_b2c_transfer");
                break;
            case TO_CONTRACTOR:
                payPair = TuplesKt.to(TransferType.TO_RECIPIENT, "sbp_b2b_transfer");
                break;
            default:
                throw new IllegalStateException("Если появился новый тип платежа с выбором способа проведения, не забудьте указать его здесь".toString());
        }

        // The second element of the pair is both the account key given to the create screen and,
        // for private persons, the flag name that checkAccounts queries.
        TransferType transferType = payPair.getFirst();
        String accountKey = payPair.getSecond();
        // Transfers to a contractor skip the account availability check
        if (paymentCreateType == PaymentTarget.TO_CONTRACTOR) {
            ChooseView view = getView();
            // No flag request is made on this path; the screen opens at once with a new empty
            // parameter map.
            if (view != null) view.openCreateScreen(transferType, accountKey, new HashMap<>());
        } else {
            checkAccounts(accountKey, it -> {
                ChooseView view = getView();
                if (view != null) view.openCreateScreen(transferType, accountKey, new HashMap<>());
                return Unit.INSTANCE;
            });
        }
    }
}

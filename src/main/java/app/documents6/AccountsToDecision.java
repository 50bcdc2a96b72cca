/*
 * Turns the filtered account list into one yes/no answer for PaymentEligibilityUseCase. Which
 * document rights it queries depends on which of the payer and recipient accounts the Param names.
 * The right results are zipped into ZipThreeFunction, ZipPayerFunction or ZipRecipientFunction,
 * which run the matching account check on the list. When both accounts are given, it answers false
 * without querying any right.
 */
package app.documents6;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

final class AccountsToDecision extends Lambda<SingleSource<? extends Boolean>> implements Function1<List<ClientInfo.BankInfo.BankAccountInfo>, SingleSource<? extends Boolean>> {
    /**
     * Its payer and recipient accounts choose the branch below, and the zip functions read them
     * again.
     */
    final PaymentEligibilityUseCase.Param params;
    /**
     * Source of the right checker, and passed to the zip function that runs the final account
     * check.
     */
    final PaymentEligibilityUseCase useCase;

    AccountsToDecision(PaymentEligibilityUseCase.Param params, PaymentEligibilityUseCase useCase) {
        super(1);
        this.params = params;
        this.useCase = useCase;
    }

    @Override
    public final SingleSource<? extends Boolean> invoke(List<ClientInfo.BankInfo.BankAccountInfo> allAccounts) {
        Single decision;

        if (this.params.getPayerAccount() == null && this.params.getRcptAccount() == null) {
            // no account given: all three rights are checked in parallel
            Single canDoPayment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(useCase).checkRight(new DocumentRightCheckUseCase.Params("payment", DocAction.SAVE, null, 4, null));
            Single canDoWithdrawFromInvestment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(useCase).checkRight(new DocumentRightCheckUseCase.Params("investment_withdrawal", DocAction.SAVE, null, 4, null));
            Single canDoPutToInvestment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(useCase).checkRight(new DocumentRightCheckUseCase.Params("investment_replenishment", DocAction.SAVE, null, 4, null));

            // Each source subscribes on an io worker, so the three checks run concurrently. Zip
            // emits only after all three succeed; an error from any of them fails the whole
            // Single, which createObservable turns into false. Argument order matters:
            // ZipThreeFunction reads the results in the order payment, withdrawal, replenishment.
            decision = Single.zip(canDoPayment.subscribeOn(Schedulers.io()), canDoWithdrawFromInvestment.subscribeOn(Schedulers.io()), canDoPutToInvestment.subscribeOn(Schedulers.io()), new ZipThreeFunction(useCase, allAccounts));

        } else if (this.params.getPayerAccount() != null && this.params.getRcptAccount() == null) {
            // only the payer account is known
            Single canDoPayment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(this.useCase).checkRight(new DocumentRightCheckUseCase.Params("payment", DocAction.SAVE, null, 4, null));
            Single canDoPutToInvestment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(this.useCase).checkRight(new DocumentRightCheckUseCase.Params("investment_replenishment", DocAction.SAVE, null, 4, null));

            // Only the payment and replenishment rights are needed here; they reach
            // ZipPayerFunction in that order.
            decision = Single.zip(canDoPayment.subscribeOn(Schedulers.io()), canDoPutToInvestment.subscribeOn(Schedulers.io()), new ZipPayerFunction(useCase, allAccounts, this.params));

        } else if (this.params.getRcptAccount() != null && this.params.getPayerAccount() == null) {
            // only the recipient account is known
            Single canDoPayment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(this.useCase).checkRight(new DocumentRightCheckUseCase.Params("payment", DocAction.SAVE, null, 4, null));
            Single canDoWithdrawFromInvestment = PaymentEligibilityUseCase.getCheckDocumentRightUseCase(this.useCase).checkRight(new DocumentRightCheckUseCase.Params("investment_withdrawal", DocAction.SAVE, null, 4, null));

            // Mirrors the payer branch, with the withdrawal right in second position.
            decision = Single.zip(canDoPayment.subscribeOn(Schedulers.io()), canDoWithdrawFromInvestment.subscribeOn(Schedulers.io()), new ZipRecipientFunction(useCase, allAccounts, this.params));

        } else {
            // both accounts given
            decision = Single.just(Boolean.FALSE);
        }

        return decision;
    }
}

/*
 * Runs once both the investments and the accounts have loaded, and updates the presenter's
 * selection for the investment id captured at construction. It finds the first investment with
 * that id, then the first account whose bank-account id equals that investment's account id. Only
 * when both exist does it store the investment and the account remainder, show the matching
 * summary and rerun the button check. If either lookup finds nothing, the presenter is left
 * exactly as it was.
 */
package app.payment.fields;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvestmentAccountSelector extends Lambda implements Function1 {
    final String investmentId;
    final PaymentInvestmentPresenter presenter;

    InvestmentAccountSelector(String investmentId, PaymentInvestmentPresenter paymentInvestmentPresenter) {
        super(1);
        this.investmentId = investmentId;
        this.presenter = paymentInvestmentPresenter;
    }

    public final void selectMatchingAccount(Pair<? extends List<EvraTorModel>, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> pair) {
        Object matchingInvestment;
        Object matchingAccount;
        List<EvraTorModel> investments = (List) pair.component1();
        List<ClientInfo.BankInfo.BankAccountInfo> accounts = (List) pair.component2();
        Iterator<EvraTorModel> it = investments.iterator();
        while (true) {
            if (!it.hasNext()) {
                matchingInvestment = null;
                break;
            }
            Object next = it.next();
            // Null-safe equality: a null investment id matches only when the captured id is null
            // too.
            if (Intrinsics.areEqual((Object) ((EvraTorModel) next).getId(), (Object) this.investmentId)) {
                matchingInvestment = next;
                break;
            }
        }
        EvraTorModel investment = (EvraTorModel) matchingInvestment;
        if (investment != null) {
            PaymentInvestmentPresenter presenter = this.presenter;
            Iterator<ClientInfo.BankInfo.BankAccountInfo> it2 = accounts.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    matchingAccount = null;
                    break;
                }
                Object next2 = it2.next();
                if (Intrinsics.areEqual((Object) ((ClientInfo.BankInfo.BankAccountInfo) next2).getIBankAccountId(), (Object) investment.getAccountId())) {
                    matchingAccount = next2;
                    break;
                }
            }
            ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) matchingAccount;
            if (account != null) {
                PaymentInvestmentPresenter.setSelectedInvestment(presenter, investment);
                // The account remainder becomes the limit that the replenishment and withdrawal
                // checks compare against or subtract from.
                PaymentInvestmentPresenter.setAmountLimit(presenter, account.getRemainder());
                // Only investment_replenishment gets the replenishment summary; every other charge
                // type falls through to the withdrawal summary.
                if (Intrinsics.areEqual((Object) presenter.getCharge().getChargeType(), (Object) "investment_replenishment")) {
                    PaymentInvestmentPresenter.showReplenishmentSummary(presenter, investment);
                } else {
                    PaymentInvestmentPresenter.showWithdrawalSummary(presenter, investment);
                }
                // Passing true enables the buttons whenever the typed amount is above zero,
                // without raising rule messages for an amount entered before the selection.
                PaymentInvestmentPresenter.refreshButtons(presenter, true);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        selectMatchingAccount((Pair) p1);
        return Unit.INSTANCE;
    }
}

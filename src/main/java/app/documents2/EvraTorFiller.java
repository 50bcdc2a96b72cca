/*
 * Completes an EvraTorModel after mapping. It copies currency, account number and remainder from
 * the bank account found for the investment. It also fills the description texts through
 * EvraTorGateway's static label helpers and resource provider. EvraTorGateway runs it as a
 * doOnSuccess side effect, so it changes the model in place.
 */
package app.documents2;

import androidx.annotation.NonNull;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import app.util2.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EvraTorFiller extends Lambda implements Function1 {
    final ClientInfo.BankInfo.BankAccountInfo account;
    final EvraTorGateway gateway;

    EvraTorFiller(ClientInfo.BankInfo.BankAccountInfo account, EvraTorGateway gateway) {
        super(1);
        this.account = account;
        this.gateway = gateway;
    }

    public final void fillInfo(@NonNull EvraTorModel investment) {
        // Currency and account number come from the selected bank account and override whatever
        // the mapper set on the model.
        investment.setCurrency(account.getCurrency());
        investment.setAccount(account.getAccountNumber());
        // The contract description combines the contract number and the contract begin date,
        // formatted by DateFormatter with the gateway's resources.
        investment.setContractDescription(
            DateFormatter.instance.format(EvraTorGateway.getResourceManager(gateway),
            investment.getContractNumber(),
            investment.getContractBeginDate())
        );
        Intrinsics.checkNotNull(investment);
        // Despite the helper names, this sets replenishment, partial withdrawal, preterm return
        // and prolongation texts in that order.
        investment.setAllowReplenishmentDescription(EvraTorGateway.formatPenaltyLabel(gateway, investment));
        investment.setAllowPartialWithdrawalDescription(EvraTorGateway.formatAmountLabel(gateway, investment));
        investment.setAllowPretermReturnDescription(EvraTorGateway.formatRateLabel(gateway, investment));
        investment.setProlongationDescription(EvraTorGateway.formatStatusLabel(gateway, investment));
        investment.setRemainder(EvraTorFiller.this.account.getRemainder());

    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than an EvraTorModel throws ClassCastException. Unit satisfies
        // the Function1 return type.
        fillInfo((EvraTorModel) o);
        return Unit.INSTANCE;
    }
}

/*
 * Loads one investment and prepares it for display. loadProfile first loads ClientInfo and picks
 * the bank account matching accountId with AccountSelector. InvestmentFetcher then requests the
 * investment by id, maps the response with TransactionDetailMapper, and lets EvraTorFiller write
 * account data and texts into the model. The private builders turn withdrawal, preterm-return,
 * replenishment and prolongation terms into strings through ResourceProvider, and the static
 * accessors expose them and the resource provider to EvraTorFiller. Because of flatMap, the
 * investment is requested only after the account has been found.
 */
package app.documents2;

import androidx.annotation.NonNull;

import app.api.payload.InvestmentRequest;
import api.response.Investment;
import app.api2.ProfileQuery;
import app.base.BaseViewModel;
import app.component.InvestmentRepository;
import app.resources.ResourceProvider;
import app.documents6.ClientInfoLoader;
import app.mapper4.TransactionDetailMapper;
import app.model.ClientInfo;
import app.model.EvraTorModel;
import app.resources.ResourceIds;
import money.MoneyFormatter;
import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvraTorGateway extends BaseViewModel implements ProfileQuery {
    private final InvestmentRepository investmentRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final ResourceProvider resourceManager;

    public EvraTorGateway(InvestmentRepository investmentRepository, ClientInfoLoader getClientInfoUseCase, ResourceProvider resourceManager) {
        super();
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");

        this.investmentRepository = investmentRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.resourceManager = resourceManager;
    }

    // Accessors used by EvraTorFiller.
    public static final String formatAmountLabel(EvraTorGateway gateway, EvraTorModel investment) {
        // Partial-withdrawal text.
        return gateway.buildAmountLabel(investment);
    }

    public static final String formatRateLabel(EvraTorGateway gateway, EvraTorModel investment) {
        // Preterm-return text.
        return gateway.buildRateLabel(investment);
    }

    public static final String formatPenaltyLabel(EvraTorGateway gateway, EvraTorModel investment) {
        // Replenishment text.
        return gateway.buildPenaltyLabel(investment);
    }

    public static final ResourceProvider getResourceManager(EvraTorGateway gateway) {
        return gateway.resourceManager;
    }

    public static final String formatStatusLabel(EvraTorGateway gateway, EvraTorModel investment) {
        // Prolongation text.
        return gateway.buildStatusText(investment);
    }

    /**
     * When partial withdrawal is not allowed, the result is only the not-allowed string. Otherwise
     * it joins the period text, the withdrawal-minimum part and the overall minimum-amount part
     * with no separator. The period's dates fall back to the investment's begin date, and to its
     * end date or empty text.
     */
    private final String buildAmountLabel(EvraTorModel investment) {
        String label;
        if (investment.isAllowPartialWithdrawal()) {
            String s = resourceManager.formatString(
                ResourceIds.partialWithdrawalPeriod,
                investment.getPartialWithdrawalBeginDate() != null ? investment.getPartialWithdrawalBeginDate() : investment.getBeginDate(),
                investment.getPartialWithdrawalEndDate() != null ? investment.getPartialWithdrawalEndDate() : investment.getEndDate() != null ? investment.getEndDate() : "");
            label = "";
            // The withdrawal minimum is text. Null or empty selects the no-minimum string;
            // otherwise new BigDecimal parses it and throws NumberFormatException for non-numeric
            // text. For example, "1000" with the multiple flag true yields
            // partialWithdrawalMultipleAmount filled with 1000 formatted in the investment's
            // currency.
            if (investment.getPartialWithdrawalMinAmount() != null && ((CharSequence) (investment.getPartialWithdrawalMinAmount())).length() != 0) {
                // A minimum with a null multiple flag leaves label empty, so only the period and
                // the overall minimum appear.
                if (investment.getMultipleForPartialWithdrawalMinAmount() != null) {
                    String s2 = String.valueOf(MoneyFormatter.instance.format(new BigDecimal(investment.getPartialWithdrawalMinAmount()), investment.getCurrency()));
                    label = (investment.getMultipleForPartialWithdrawalMinAmount()) ?
                        resourceManager.formatString(ResourceIds.partialWithdrawalMultipleAmount, s2) :
                        resourceManager.formatString(ResourceIds.partialWithdrawalMinAmount, s2);
                }
            } else label = resourceManager.getString(ResourceIds.partialWithdrawalNoMinAmount);
            // The overall minimum is passed to MoneyFormatter as it is, unlike the text withdrawal
            // minimum. A null value yields the minAmountNotSet string instead.
            return s + label + (
                investment.getMinAmount() == null ?
                resourceManager.getString(ResourceIds.minAmountNotSet) :
                resourceManager.formatString(ResourceIds.minAmount,
                            String.valueOf(MoneyFormatter.instance.format(investment.getMinAmount(), investment.getCurrency()))
            )
            );
        }
        label = resourceManager.getString(ResourceIds.partialWithdrawalNotAllowed);
        return label;
    }

    /**
     * Preterm-return text uses the same date fallbacks as the other period texts. The rate text is
     * appended only when a rate is present, so a null rate leaves just the period.
     */
    private final String buildRateLabel(EvraTorModel investment) {
        String label;
        if (investment.isPretermReturnAllowed()) {
            String s = this.resourceManager.formatString(
                ResourceIds.pretermReturnPeriod,
                investment.getPretermReturnBeginDate() != null ? investment.getPretermReturnBeginDate() : investment.getBeginDate(),
                investment.getPretermReturnEndDate() != null ? investment.getPretermReturnEndDate() : investment.getEndDate() != null ? investment.getEndDate() : ""
            );
            label = (investment.getPretermReturnRate() != null ?
                s + this.resourceManager.formatString(ResourceIds.pretermReturnRate, investment.getPretermReturnRate())
                : s);
        }
        else label = this.resourceManager.getString(ResourceIds.pretermReturnNotAllowed);
        return label;
    }

    /**
     * Replenishment text mirrors the partial-withdrawal text, but ends with the maximum amount
     * instead of the minimum.
     */
    private final String buildPenaltyLabel(EvraTorModel investment) {
        String label;
        if (investment.isReplenishmentAllowed()) {
            String s = this.resourceManager.formatString(
                ResourceIds.replenishmentPeriod,
                investment.getReplenishmentBeginDate() != null ? investment.getReplenishmentBeginDate() : investment.getBeginDate(),
                investment.getReplenishmentEndDate() != null ? investment.getReplenishmentEndDate() : investment.getEndDate() != null ? investment.getEndDate() : ""
            );

            label = "";
            // The same parsing rules apply as for the withdrawal minimum: null or empty text
            // selects replenishmentNoMinAmount, and other text must parse as BigDecimal.
            if (investment.getReplenishmentMinAmount() != null && ((CharSequence) (investment.getReplenishmentMinAmount())).length() != 0) {
                if (investment.getMultipleForReplenishmentMinAmount() != null) {
                    String s2 = String.valueOf(MoneyFormatter.instance.format(new BigDecimal(investment.getReplenishmentMinAmount()), investment.getCurrency()));
                    label = (investment.getMultipleForReplenishmentMinAmount()) ?
                        resourceManager.formatString(ResourceIds.replenishmentMultipleAmount, s2) :
                        resourceManager.formatString(ResourceIds.replenishmentMinAmount, s2);
                }
            }
            else label = resourceManager.getString(ResourceIds.replenishmentNoMinAmount);

            return s + label + (
                    investment.getMaxAmount() == null ?
                        resourceManager.getString(ResourceIds.maxAmountNotSet) :
                        resourceManager.formatString(ResourceIds.maxAmount, String.valueOf(MoneyFormatter.instance.format(investment.getMaxAmount(), investment.getCurrency())))
                )
            ;
        }

        label = this.resourceManager.getString(ResourceIds.replenishmentNotAllowed);
        return label;
    }

    /**
     * This adapter and the three below let Rx lambdas call Kotlin Function1 values with a typed
     * result. Each checks its arguments for null and casts the result. runFiller checks only the
     * function and discards the result.
     */
    private static final ClientInfo.BankInfo.BankAccountInfo selectAccount(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClientInfo.BankInfo.BankAccountInfo)function.invoke(p0);
    }

    private static final EvraTorModel applyMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EvraTorModel)function.invoke(p0);
    }

    private static final void runFiller(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final SingleSource toEvraTor(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Maps each prolongation value to its string, and the default branch throws
     * NoWhenBranchMatchedException. A null prolongation throws NullPointerException at the switch
     * itself.
     */
    private final String buildStatusText(EvraTorModel investment) {
        String label;
        switch (investment.getProlongation()) {
            case NOT_ALLOWED: label = this.resourceManager.getString(ResourceIds.prolongationNotAllowed); break;
            case ALLOWED: label = this.resourceManager.getString(ResourceIds.prolongationAllowed); break;
            case AUTO: label = this.resourceManager.getString(ResourceIds.prolongationAuto); break;
            default: throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    @Override
    public Single<EvraTorModel> loadProfile(final long investmentId, @NonNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        // ClientInfo is loaded again on every loadProfile call, using default parameters.
        final Single<ClientInfo> clientInfo = ParamResultObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        // When no bank holds accountId, AccountSelector throws NoSuchElementException. That
        // becomes the Single's error, and the investment is never requested.
        final Single<ClientInfo.BankInfo.BankAccountInfo> findAccount = clientInfo.map(p0 -> selectAccount(new AccountSelector(accountId), p0));
        // flatMap starts the investment request only once the account is known, and passes that
        // account on to the filler.
        final Single<EvraTorModel> single = findAccount.flatMap(p0 ->
            toEvraTor(
                new InvestmentFetcher(investmentId),
                p0
            )
        );
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");

        return single;
    }

    /**
     * Inner class, so it can reach investmentRepository and hand EvraTorGateway.this to
     * EvraTorFiller. Each instance fetches one investment id.
     */
    private final class InvestmentFetcher extends Lambda<SingleSource<? extends EvraTorModel>>
            implements Function1<ClientInfo.BankInfo.BankAccountInfo, SingleSource<? extends EvraTorModel>> {
        private final long investmentId;

        InvestmentFetcher(long investmentId) {
            super(1);
            this.investmentId = investmentId;
        }

        @Override
        public final SingleSource<? extends EvraTorModel> invoke(ClientInfo.BankInfo.BankAccountInfo account) {
            Intrinsics.checkNotNullParameter(account, "account");
            // The executor result is cast from raw to Single<Investment>.
            final Single<Investment> getInv = (Single)investmentRepository.getInvestmentExecutor().execute(new InvestmentRequest(investmentId));

            final EvraTorMapperFunction translator = new EvraTorMapperFunction(TransactionDetailMapper.instance);
            final Single<EvraTorModel> getInvModel = getInv.map(p1 -> applyMapper(translator, p1));
            final EvraTorFiller filler = new EvraTorFiller(account, EvraTorGateway.this);
            // doOnSuccess changes the mapped model in place before it is emitted, so subscribers
            // see the filled fields. An exception thrown by the filler becomes the Single's error.
            final Single<EvraTorModel> fillInvModel = getInvModel.doOnSuccess(p1 -> runFiller(filler, p1));
            return fillInvModel;
        }
    }
}

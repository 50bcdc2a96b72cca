/*
 * Sorts credit products into four typed lists of feed items, pairing each CreditModel and its
 * WeldaVo list with the first bank account that has the same account number. The product type
 * picks one of four builders. Each builder copies the model's debt, payment and contract data and
 * derives the action flags from the constructor settings, the two right providers and whether the
 * loan is closed. The result always holds four lists in a fixed order, so callers read them by
 * position; an empty input gives four empty lists.
 */
package credit.accounts.mapping;

import app.date.DateUtils;

import app.mapper2.Mapper;

import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo;

import enums.CreditProductType;
import app.model.enums.LoanStatus;

import app.util.StringExtKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.LoanFeedItem;
import product.items.OverdraftFeedItem;
import product.items.ProductItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Маппер кредитных продуктов.
 *
 */
public final class CreditProductMapper implements Mapper<Pair<? extends List<? extends Pair<CreditModel, ? extends List<WeldaVo>>>, ? extends List<ClientInfo.BankInfo.BankAccountInfo>>, List<List<GalraVexParams>>> {

    /**
     * Called with the loan's bank id and currency, and only for loans that are not closed, because
     * the closed check short-circuits first.
     */
    private final Function2<Long, String, Boolean> advancedRepaymentRightProvider;
    /**
     * Consulted only when building CREDIT_LINE items, with the same bank id and currency arguments
     * and the same closed-loan short circuit as the advanced repayment provider.
     */
    private final Function2<Long, String, Boolean> trancheRightProvider;
    /**
     * Repayment is offered only when this is set and the loan is not closed, and the same rule
     * applies in all four builders.
     */
    private final boolean canRepay;
    /**
     * Accepting payments also needs a matched bank account, so a loan without one never accepts
     * payments even when this is set.
     */
    private final boolean canAcceptPayments;

    /**
     * Rejects null providers up front. The wildcard types are narrowed when stored, and the mapper
     * invokes the providers only with a bank id and a currency.
     */
    public CreditProductMapper(Function2<? super Long, ? super String, Boolean> createCreditAdvancedRepaymentRightProvider, Function2<? super Long, ? super String, Boolean> createWeldaVoRightProvider, boolean canRepay, boolean canAcceptPayments) {
        Intrinsics.checkNotNullParameter(createCreditAdvancedRepaymentRightProvider, "createCreditAdvancedRepaymentRightProvider");
        Intrinsics.checkNotNullParameter(createWeldaVoRightProvider, "createWeldaVoRightProvider");
        this.advancedRepaymentRightProvider = (Function2<Long, String, Boolean>) createCreditAdvancedRepaymentRightProvider;
        this.trancheRightProvider = (Function2<Long, String, Boolean>) createWeldaVoRightProvider;
        this.canRepay = canRepay;
        this.canAcceptPayments = canAcceptPayments;
    }
    /**
     * Builds the CreditLineFeedItem used for CREDIT_LINE products. It is the only builder that
     * asks both right providers and passes the tranche end date, available limit and limit
     * currency.
     */
    private final CreditLineFeedItem buildCreditItem(CreditProductType type, CreditModel model, List<WeldaVo> tranches, ClientInfo.BankInfo.BankAccountInfo account) {
        // The debt shown falls back from debt amount to amount to zero, so a null debt with an
        // amount of 500 gives 500. Overdue interest is passed raw and again with null turned into
        // zero, and a missing account or account id is replaced by StringExtKt.empty.
        return new CreditLineFeedItem(model.getDebtAmount(), model.getPrincipalDebt(), model.getInterestDebt(), model.getOverduePrincipal(), model.getOverdueInterest(), model.getPenaltyPrincipal(), model.getPenaltyInterest(), model.getCommissionDebt(), model.getNextPaymentAmount(), model.getTerm(), model.getName(), model.getTrancheEndDate(), model.getAvailableLimit(), model.getDescription(), model.isRevolving(), model.getLimitCurrency(), model.getStatus() != LoanStatus.CLOSED && this.advancedRepaymentRightProvider.invoke(model.getBankId(), model.getCurrency()).booleanValue(), model.getStatus() != LoanStatus.CLOSED && this.trancheRightProvider.invoke(model.getBankId(), model.getCurrency()).booleanValue(), type, model.getNextPaymentDate(), model.getRate(), model.getStatus(), model.getOverdueInterest() == null ? BigDecimal.ZERO : model.getOverdueInterest(), model.getBranchName(), model.getClientName(), this.canRepay && model.getStatus() != LoanStatus.CLOSED, model.getBankId(), account == null || account.getIBankAccountId() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : account.getIBankAccountId(), model.getAccountNumber(), model.getDebtAmount() == null ? model.getAmount() == null ? BigDecimal.ZERO : model.getAmount() : model.getDebtAmount(), model.getContractNumber(), model.getId(), model.getAmount(), model.getCurrency(), model.getOpenDate(), tranches, this.canAcceptPayments && model.getStatus() != LoanStatus.CLOSED && account != null, model.getStatus() == LoanStatus.CLOSED, DateUtils.formatDate$default(DateUtils.instance, model.getEndDate(), null, 2, null));
    }

    /**
     * Builds the LoanFeedItem used for CREDIT products. It asks only the advanced repayment
     * provider and, unlike the other builders, passes the formatted end date before the closed
     * flag.
     */
    private final LoanFeedItem buildCreditLineItem(CreditProductType type, CreditModel model, List<WeldaVo> tranches, ClientInfo.BankInfo.BankAccountInfo account) {
        return new LoanFeedItem(model.getDebtAmount(), model.getPrincipalDebt(), model.getInterestDebt(), model.getOverduePrincipal(), model.getOverdueInterest(), model.getPenaltyPrincipal(), model.getPenaltyInterest(), model.getCommissionDebt(), model.getNextPaymentAmount(), model.getTerm(), model.getName(), model.getDescription(), model.getStatus() != LoanStatus.CLOSED && this.advancedRepaymentRightProvider.invoke(model.getBankId(), model.getCurrency()).booleanValue(), type, model.getNextPaymentDate(), model.getRate(), model.getStatus(), model.getOverdueInterest() == null ? BigDecimal.ZERO : model.getOverdueInterest(), model.getBranchName(), model.getClientName(), this.canRepay && model.getStatus() != LoanStatus.CLOSED, model.getBankId(), account == null || account.getIBankAccountId() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : account.getIBankAccountId(), model.getAccountNumber(), model.getDebtAmount() == null ? model.getAmount() == null ? BigDecimal.ZERO : model.getAmount() : model.getDebtAmount(), model.getContractNumber(), model.getId(), model.getAmount(), model.getCurrency(), model.getOpenDate(), tranches, this.canAcceptPayments && model.getStatus() != LoanStatus.CLOSED && account != null, DateUtils.formatDate$default(DateUtils.instance, model.getEndDate(), null, 2, null), model.getStatus() == LoanStatus.CLOSED);
    }

    /**
     * Builds the OverdraftFeedItem used for OVERDRAFT products. It consults neither right
     * provider, so only the repayment and payment-acceptance flags are derived.
     */
    private final OverdraftFeedItem buildTrancheItem(CreditProductType type, CreditModel model, List<WeldaVo> tranches, ClientInfo.BankInfo.BankAccountInfo account) {
        return new OverdraftFeedItem(model.getDebtAmount(), model.getPrincipalDebt(), model.getInterestDebt(), model.getOverduePrincipal(), model.getOverdueInterest(), model.getPenaltyPrincipal(), model.getPenaltyInterest(), model.getCommissionDebt(), model.getNextPaymentAmount(), model.getTerm(), model.getName(), model.getDescription(), type, model.getNextPaymentDate(), model.getRate(), model.getStatus(), model.getOverdueInterest() == null ? BigDecimal.ZERO : model.getOverdueInterest(), model.getBranchName(), model.getClientName(), this.canRepay && model.getStatus() != LoanStatus.CLOSED, model.getBankId(), account == null || account.getIBankAccountId() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : account.getIBankAccountId(), model.getAccountNumber(), model.getDebtAmount() == null ? model.getAmount() == null ? BigDecimal.ZERO : model.getAmount() : model.getDebtAmount(), model.getContractNumber(), model.getId(), model.getAmount(), model.getCurrency(), model.getOpenDate(), tranches, this.canAcceptPayments && model.getStatus() != LoanStatus.CLOSED && account != null, model.getStatus() == LoanStatus.CLOSED, DateUtils.formatDate$default(DateUtils.instance, model.getEndDate(), null, 2, null));
    }

    /**
     * Builds the ProductItem used for TRANCHE products. It is the only builder that passes the
     * overdraft limit, and it asks only the advanced repayment provider.
     */
    private final ProductItem buildOverdraftItem(CreditProductType type, CreditModel model, List<WeldaVo> tranches, ClientInfo.BankInfo.BankAccountInfo account) {
        return new ProductItem(model.getDebtAmount(), model.getPrincipalDebt(), model.getInterestDebt(), model.getOverduePrincipal(), model.getOverdueInterest(), model.getPenaltyPrincipal(), model.getPenaltyInterest(), model.getCommissionDebt(), model.getNextPaymentAmount(), model.getTerm(), model.getName(), model.getOverdraftLimit(), model.getDescription(), model.getStatus() != LoanStatus.CLOSED && this.advancedRepaymentRightProvider.invoke(model.getBankId(), model.getCurrency()).booleanValue(), type, model.getNextPaymentDate(), model.getRate(), model.getStatus(), model.getOverdueInterest() == null ? BigDecimal.ZERO : model.getOverdueInterest(), model.getBranchName(), model.getClientName(), this.canRepay && model.getStatus() != LoanStatus.CLOSED, model.getBankId(), account == null || account.getIBankAccountId() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : account.getIBankAccountId(), model.getAccountNumber(), model.getDebtAmount() == null ? model.getAmount() == null ? BigDecimal.ZERO : model.getAmount() : model.getDebtAmount(), model.getContractNumber(), model.getId(), model.getAmount(), model.getCurrency(), model.getOpenDate(), tranches, this.canAcceptPayments && model.getStatus() != LoanStatus.CLOSED && account != null, model.getStatus() == LoanStatus.CLOSED, DateUtils.formatDate$default(DateUtils.instance, model.getEndDate(), null, 2, null));
    }

    @Override
    public List<List<GalraVexParams>> map(Pair<? extends List<? extends Pair<CreditModel, ? extends List<WeldaVo>>>, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Filled by type: the first list collects CREDIT items, the second CREDIT_LINE, the third
        // TRANCHE and the fourth OVERDRAFT, and they are returned in this order.
        List creditLineItems = new ArrayList();
        List creditItems = new ArrayList();
        List overdraftItems = new ArrayList();
        List trancheItems = new ArrayList();

        for (final Pair modelPair : from.getFirst()) {
            ClientInfo.BankInfo.BankAccountInfo account = null;

            // Linear search for the first account with the model's account number. When none
            // matches, account stays null and the builders fall back accordingly.
            Iterator it = from.getSecond().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual( ( (ClientInfo.BankInfo.BankAccountInfo) next ).getAccountNumber(), ( (CreditModel) modelPair.getFirst() ).getAccountNumber() )) {
                    account = (ClientInfo.BankInfo.BankAccountInfo) next;
                    break;
                }
            }

            CreditProductType type = ( (CreditModel) modelPair.getFirst() ).getProductType();
            // A model without a product type stops the whole mapping with IllegalStateException,
            // so no partial result is returned.
            if (type == null) {
                throw new IllegalStateException("Ошибка определения типа кредитного продукта".toString());
            }
            switch (type) {
                case CREDIT:
                    creditLineItems.add(buildCreditLineItem(type, (CreditModel) modelPair.getFirst(), (List) modelPair.getSecond(), account));
                    break;
                case CREDIT_LINE:
                    creditItems.add(buildCreditItem(type, (CreditModel) modelPair.getFirst(), (List) modelPair.getSecond(), account));
                    break;
                case TRANCHE:
                    overdraftItems.add(buildOverdraftItem(type, (CreditModel) modelPair.getFirst(), (List) modelPair.getSecond(), account));
                    break;
                case OVERDRAFT:
                    trancheItems.add(buildTrancheItem(type, (CreditModel) modelPair.getFirst(), (List) modelPair.getSecond(), account));
                    break;
                // Any type outside the four handled values fails the same way as a missing type.
                default:
                    throw new IllegalStateException("Ошибка определения типа кредитного продукта".toString());
            }
        }


        // Positions are fixed: index 0 holds LoanFeedItem, 1 CreditLineFeedItem, 2 ProductItem and
        // 3 OverdraftFeedItem.
        return (List) CollectionsKt.listOf(new List[]{creditLineItems, creditItems, overdraftItems, trancheItems});
    }

    public final List<List<GalraVexParams>> mapCreditProducts(Pair<? extends List<? extends Pair<CreditModel, ? extends List<WeldaVo>>>, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> from) {
        return map(from);
    }
}

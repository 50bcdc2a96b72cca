/*
 * Flattens one Investment response into the wide EvraTorModel. Both dates are parsed, the
 * auto-approval mode becomes an enum, and several model fields get fixed empty strings instead of
 * response data. TransactionListMapper reuses the single shared instance for every item of a list,
 * and the mapper keeps no state between calls.
 */
package app.mapper4;

import api.response.Investment;
import app.date.DateParser;
import app.mapper2.ListMapper;
import app.model.EvraTorModel;
import app.model.enums.AutoApprovalMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps one investment into EvraTorModel. Nested attachments and conditions are copied into
 * model types, keeping their order.
 */
public final class TransactionDetailMapper extends ListMapper<Investment, EvraTorModel> {

    public final static TransactionDetailMapper instance = new TransactionDetailMapper();

    private TransactionDetailMapper() {

    }

    @Override
    public EvraTorModel map(Investment from) {

        String id = from.getId();
        String extId = from.getExtId();
        String accountId = from.getAccountId();

        // Bank account and BIC are not read from the response; they always go to the model as
        // empty strings.
        String bankAccount = "";
        String bankBic = "";

        String name = from.getName();

        DateParser dateParser = DateParser.INSTANCE;
        // A missing begin date is parsed as "", and mask 2 leaves the parser's second parameter at
        // its declared default.
        Date beginDate = DateParser.parse$default(
                dateParser,
                from.getBeginDate() != null ? from.getBeginDate() : "",
                null,
                2,
                null
        );
        // The end date is parsed the same way as the begin date, with the same "" fallback and
        // mask.
        Date endDate = DateParser.parse$default(
                dateParser,
                from.getEndDate() != null ? from.getEndDate() : "",
                null,
                2,
                null
        );

        // amount, preterReturnAllowed, restockForbiddenMessage, returnSumLow and
        // notifyBeforePeriod are all fixed empty strings, not response fields.
        String amount = "";
        String rate = from.getRate();
        String isProlongation = from.getProlongation();
        String bankType = from.getInterestBankBic();
        String contractNumber = from.getContractNumber();
        String prolongationPeriod = from.getProlongationPeriod();
        String returnBank_ = from.getReturnBankName();
        // The primitive boolean getters always give a value, but the boxed Boolean ones
        // (getAllowPretermReturn, getAllowPartialWithdrawal) may reach the model as null.
        boolean allowPartialReturn = from.isPartialWithdrawalAllowed();
        String periodPeroid = from.getInterestPaymentPeriod();
        String returnAccount = from.getReturnAccount();
        String returnBankType = from.getReturnBankBic();
        String partialReturnBeginDate = from.getPartialWithdrawalBeginDate();
        String partialReturnEndDate = from.getPartialWithdrawalEndDate();
        String preterReturnBeginDate = from.getPretermReturnBeginDate();
        String preterReturnRate = from.getPretermReturnRate();
        String preterReturnEndDate = from.getPretermReturnEndDate();
        boolean ripeningAllowed = from.isAllowCapitalization();
        String preterReturnAllowed = "";
        String preterReturnAllowedMessage = from.getAllowPretermReturnDescription();
        Boolean preterReturnOtherEnabled = from.getAllowPretermReturn();
        BigDecimal minAmount = from.getMinAmount();
        String multipleRestock1 = from.getMultipleForReplenishmentMinAmount();
        String multipleRestock2 = from.getMultipleForPartialWithdrawalMinAmount();

        boolean supplyOtherEnabled = from.isReplenishmentAllowed();
        String restockForbiddenMessage = "";
        // restockAcceptMessage holds the interest bank name and restockOtherEnabled holds the
        // partial-withdrawal flag. Each model position receives whatever its local holds, whatever
        // the local's name suggests.
        String restockAcceptMessage = from.getInterestBankName();
        Boolean restockOtherEnabled = from.getAllowPartialWithdrawal();
        BigDecimal maxRestockSum = from.getMaxAmount();
        String restockLimitMessage = from.getReplenishmentDescription();
        String minimumAddendumSum = from.getReplenishmentMinAmount();
        boolean preterReturnEnabled = from.isPretermReturnAllowed();
        String preterReturnLimitMessage = from.getPartialWithdrawalDescription();
        String returnSumLow = "";
        String returnPropertiesAccount = from.getReturnBankAccount();
        String interestAccount = from.getInterestAccount();
        // valueOf needs an exact constant name. An unknown mode throws IllegalArgumentException
        // and a null mode throws NullPointerException, and either one fails the whole mapping.
        AutoApprovalMode approveMode = AutoApprovalMode.valueOf(from.getAutoApprovalMode());

        String notifyBeforePeriod = "";
        List<Investment.Attachment> attachments = from.getAttachments();
        // Null attachment or condition lists become empty lists, so the model always receives a
        // list, never null.
        if (attachments == null) {
            attachments = CollectionsKt.emptyList();
        }

        ArrayList<EvraTorModel.Attachment> attachmentsList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));

        for (Investment.Attachment attachment : attachments) {
            // Each attachment keeps its id, name and length, and none is filtered out.
            attachmentsList.add(new EvraTorModel.Attachment(attachment.getId(), attachment.getName(), attachment.getLen()));
        }

        List<Investment.Condition> exceondition = from.getConditions();
        if (exceondition == null) {
            exceondition = CollectionsKt.emptyList();
        }

        ArrayList<EvraTorModel.Condition> exceonList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exceondition, 10));

        for (Investment.Condition condition : exceondition) {
            // Each condition keeps only its name and description.
            exceonList.add(new EvraTorModel.Condition(condition.getName(), condition.getDescription()));
        }

        String noticeComment = from.getClientComments();

        // The argument order must match the model's constructor exactly, because many neighbouring
        // arguments are Strings and a swap would still compile. The masks 0 and 65536 set only bit
        // 16 of the second mask, which is parameter 32+16 = 48, the null right after
        // noticeComment, so only that one takes its declared default.
        return new EvraTorModel(
                id,
                extId,
                accountId,
                bankAccount,
                bankBic,
                name,
                beginDate,
                endDate,
                amount,
                rate,
                isProlongation,
                bankType,
                contractNumber,
                prolongationPeriod,
                returnBank_,
                allowPartialReturn,
                periodPeroid,
                returnAccount,
                returnBankType,
                partialReturnBeginDate,
                partialReturnEndDate,
                preterReturnBeginDate,
                preterReturnRate,
                preterReturnEndDate,
                ripeningAllowed,
                preterReturnAllowed,
                preterReturnAllowedMessage,
                preterReturnOtherEnabled,
                minAmount,
                multipleRestock1,
                multipleRestock2,
                supplyOtherEnabled,
                restockForbiddenMessage,
                restockAcceptMessage,
                restockOtherEnabled,
                maxRestockSum,
                restockLimitMessage,
                minimumAddendumSum,
                preterReturnEnabled,
                returnSumLow,
                preterReturnLimitMessage,
                returnPropertiesAccount,
                interestAccount,
                approveMode,
                notifyBeforePeriod,
                attachmentsList,
                exceonList,
                noticeComment,
                null,
                0,
                65536,
                null
        );
    }

}

/*
 * Builds the field map for a credit tranche document. createObservable first loads client info,
 * then fills a LinkedHashMap with tranche fields, credit line fields and client fields, in that
 * order. Finally it requests "credit_tranche" fields from DocNewFieldsUseCase, and
 * NewDocFieldsFiller merges their document number and date into the map. The result is a Single of
 * the completed map. WeldaVoParams carries the credit line, the tranche data, the payment ids and
 * the fraction lengths used to format amount and rate.
 */
package app.documents6;

import app.docs.DocNewFieldsUseCase;

import money.MoneyFormatter;

import app.date.DateUtils;

import app.model.ClientInfo;

import app.model.WeldaVo2;

import app.model.client.SystemProperties;

import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import product.items.CreditLineFeedItem;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeldaVoDocumentUseCase extends ParamResultObservableUseCase<Map<String, ? extends Object>, WeldaVoDocumentUseCase.WeldaVoParams> {

    /**
     * Queried on every addTrancheFields call to decide which optional term field enters the map.
     */
    private final SystemProperties systemProperties;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final DocNewFieldsUseCase newDocContentUseCase;

    public WeldaVoDocumentUseCase(SystemProperties systemProperties, GetClientInfoUseCase clientInfoUseCase,
                                        DocNewFieldsUseCase newDocContentUseCase) {
        this.systemProperties = systemProperties;
        this.clientInfoUseCase = clientInfoUseCase;
        this.newDocContentUseCase = newDocContentUseCase;
    }

    @Override
    protected Single<Map<String, Object>> createObservable(WeldaVoParams param) {

        // A null parameter is rejected; the else branch never produces a Single.
        if (param != null) {

            // Client info is requested once per subscription, and the map-building step runs only
            // after it emits; an error there skips all later steps.
            return ParamResultObservableUseCase.observable(clientInfoUseCase, null, 1, null).map((ClientInfo clientInfo) -> {
                // A LinkedHashMap keeps insertion order, so iteration yields the tranche keys,
                // then the credit line keys, then the client keys, then the two document keys.
                Map<String, Object> content = new LinkedHashMap<>();

                content = addTrancheFields(content, param.getWeldaVo(),
                        param.getPaymentIds(), param.getAmountFractionalPartLength(), param.getRateFractionalPartLength());
                content = addCreditLineFields(content, param.getCreditLine());
                // The credit line's bank id decides which of the client's banks supplies
                // BANK_NAME.
                return addClientFields(content, clientInfo, param.getCreditLine().getBankId());
            })
                    .flatMap((Map<String, Object> content) -> {
                        // The filler holds the map built above and returns that same map once the
                        // number and date are added.
                        NewDocFieldsFiller filler = new NewDocFieldsFiller(content);
                        return newDocContentUseCase.execute(new DocNewFieldsUseCase.Params("credit_tranche", null, null, 6, null))
                                .map(newDocContent -> filler.invoke((Map<String, String>) newDocContent));
                    });
        } else {
            // throwMissingParams() never returns normally
            throwMissingParams();
            // Never reached; ending the branch with a throw means every path through the method
            // either returns or throws.
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Writes the client's name and INN, then the name of the first bank whose code equals bankId;
     * it mutates the given map and returns it.
     */
    private Map<String, Object> addClientFields(Map<String, Object> content, ClientInfo clientInfo, Long bankId) {

        content.put("CLN_NAME", clientInfo.getBaseInfo().getName());
        content.put("CLN_INN", clientInfo.getBaseInfo().getInn());
        List<ClientInfo.BankInfo> bankInfoList = clientInfo.getBanks();
        ClientInfo.BankInfo bankInfo = null;
        Iterator iterator = bankInfoList.iterator();

        // Linear search that stops at the first match; for example, with bankId 5 and bank codes
        // 3, 5, 5, the second entry is chosen.
        while (iterator.hasNext()) {
            ClientInfo.BankInfo candidate = (ClientInfo.BankInfo) iterator.next();
            long bankCode = candidate.getIBankCode();

            // bankId is checked for null before the comparison, because comparing with a null Long
            // would unbox it and throw. A null bankId therefore matches no bank.
            if (bankId != null && bankCode == bankId) {
                bankInfo = candidate;
                break;
            }
        }

        String bankName = bankInfo != null ? bankInfo.getName() : null;
        // BANK_NAME is always put, holding null when no bank matched, so the key is present either
        // way.
        content.put("BANK_NAME", bankName);

        return content;
    }

    private Map<String, Object> addCreditLineFields(Map<String, Object> content, CreditLineFeedItem creditLine) {

        content.put("CREDIT_LINE_NAME", creditLine.getName());
        // The id is stored as text through String.valueOf, unlike the other values, which are
        // stored as returned.
        content.put("CREDIT_LINE_ID", String.valueOf(creditLine.getId()));
        content.put("CONTRACT_NUMBER", creditLine.getContractNumber());
        Date date = creditLine.getContractDate();
        // A missing contract date is stored as null instead of being formatted.
        String formatedDate = date != null ? DateUtils.formatDate(DateUtils.INSTANCE, date, null, 2, null) : null;
        content.put("CONTRACT_DATE", formatedDate);
        content.put("CURRENCY", creditLine.getCurrency());

        return content;
    }

    private Map<String, Object> addTrancheFields(Map<String, Object> content,
                                                 WeldaVo2 weldaVo, ArrayList<String> paymentIds,
                                                 int amountFractionalPartLen, int rateFractionalPartLen) {
        // This one property value decides which of the optional INTEREST_RATE, RECEIVE_DATE and
        // RETURN_DATE keys are written, each through its own prefix test below.
        String dispField = systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
        boolean byRate = StringExtKt.startsWithIgnoreCase(dispField, "INTEREST_RATE");
        boolean byReceiveDate = StringExtKt.startsWithIgnoreCase(dispField, "RECEIVE_DATE");
        boolean byReturnDate = StringExtKt.startsWithIgnoreCase(dispField, "RETURN_DATE");

        // PAYMENTS holds a list of single-entry maps, one for each payment id.
        content.put("PAYMENTS", buildPaymentList(paymentIds));
        // The amount is formatted with the amount fraction length; the rate below uses its own
        // length.
        content.put("AMOUNT", MoneyFormatter.INSTANCE.format(weldaVo.getAmount(), amountFractionalPartLen));
        content.put("ACCOUNT", weldaVo.getAccount());
        content.put("ADDED_INFO", weldaVo.getAddedInfo());
        content.put("PURPOSE", weldaVo.getPurpose());
        content.put("TERM", weldaVo.getTerm());
        content.put("TERM_UNIT", weldaVo.getTermUnit());
        content.put("RCPT_BANK_ACC", weldaVo.getRcptBankAccount());
        content.put("RCPT_BANK_BIC", weldaVo.getRcptBankBic());
        content.put("RCPT_BANK_NAME", weldaVo.getRcptBankName());

        // Optional keys are put only when their flag is set, so a disabled field is absent from
        // the map, whereas the keys above are put even when their value is null.
        if (byRate) {
            content.put("INTEREST_RATE", MoneyFormatter.INSTANCE.format(weldaVo.getInterestRate(),
                    rateFractionalPartLen));
        }
        if (byReceiveDate) {
            content.put("RECEIVE_DATE", weldaVo.getReceiveDate());
        }
        if (byReturnDate) {
            content.put("RETURN_DATE", weldaVo.getReturnDate());
        }

        return content;
    }

    /**
     * Keeps the order of the ids; for example, ["a", "b"] gives [{PAYMENT_ID=a}, {PAYMENT_ID=b}],
     * and an empty list gives an empty list.
     */
    private List<Map<String, String>> buildPaymentList(ArrayList<String> paymentIds) {
        List<Map<String, String>> paymentList = new ArrayList<>();
        Iterator <String> iterator = paymentIds.iterator();

        while (iterator.hasNext()) {
            String id = iterator.next();
            Map field = MapsKt.mapOf(
                    TuplesKt.to("PAYMENT_ID", id)
            );
            paymentList.add(field);
        }

        return paymentList;
    }

    /**
     * Holds the inputs for one document. The payment id list is stored as given, so later changes
     * the caller makes to it show through.
     */
    public static final class WeldaVoParams {
        private final int amountFractionalPartLength;
        private final CreditLineFeedItem creditLine;
        private final WeldaVo2 weldaVo;
        private final ArrayList<String> paymentIds;
        private final int rateFractionalPartLength;

        public WeldaVoParams(CreditLineFeedItem creditLineModel, WeldaVo2 weldaVo,
                                   ArrayList<String> paymentIds, int amountFractionalPartLength, int rateFractionalPartLength) {
            this.creditLine = creditLineModel;
            this.weldaVo = weldaVo;
            this.paymentIds = paymentIds;
            this.amountFractionalPartLength = amountFractionalPartLength;
            this.rateFractionalPartLength = rateFractionalPartLength;
        }

        public final int getAmountFractionalPartLength() {
            return this.amountFractionalPartLength;
        }

        public final CreditLineFeedItem getCreditLine() {
            return this.creditLine;
        }

        public final WeldaVo2 getWeldaVo() {
            return this.weldaVo;
        }

        public final ArrayList<String> getPaymentIds() {
            return this.paymentIds;
        }

        public final int getRateFractionalPartLength() {
            return this.rateFractionalPartLength;
        }

        public String toString() {
            return "Param(creditLineModel=" + this.creditLine + ", weldaVo=" + this.weldaVo + ", paymentIds="
                    + this.paymentIds + ", amountFractionalPartLength=" + this.amountFractionalPartLength
                    + ", rateFractionalPartLength=" + this.rateFractionalPartLength + ")";
        }

        public int hashCode() {
            // Folds all five fields with 31 in the same order equals() compares them, keeping the
            // two methods consistent.
            int hash = this.creditLine.hashCode();
            int result = hash * 31 + this.weldaVo.hashCode();
            result = result * 31 + this.paymentIds.hashCode();
            result = result * 31 + Integer.hashCode(this.amountFractionalPartLength);
            return result * 31 + Integer.hashCode(this.rateFractionalPartLength);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof WeldaVoParams)) {
                    return false;
                } else {
                    WeldaVoParams that = (WeldaVoParams) other;
                    // Compares the object fields null-safely with Intrinsics.areEqual and the two
                    // int lengths directly, returning false at the first difference.
                    if (!Intrinsics.areEqual(this.creditLine, that.creditLine)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.weldaVo, that.weldaVo)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.paymentIds, that.paymentIds)) {
                        return false;
                    } else {
                        if (this.amountFractionalPartLength != that.amountFractionalPartLength) {
                            return false;
                        }
                        return this.rateFractionalPartLength == that.rateFractionalPartLength;
                    }
                }
            } else {
                return true;
            }
        }
    }
}

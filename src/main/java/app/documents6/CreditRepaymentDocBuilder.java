/*
 * Builds the string field map for a credit advanced-repayment document as an Rx Single. On
 * subscription it loads client info and fills one LinkedHashMap with repayment, credit and client
 * fields. Each put helper changes the map it is given and returns it, so the helpers can be
 * chained. It then requests new document fields and copies only NUM_DOC and DATE_DOC into that
 * same map. The inner mapper classes carry the Param and the partly built map between the two
 * asynchronous steps.
 */
package app.documents6;

import app.date.DateUtils;
import app.docs.DocNewFieldsUseCase;
import app.model.ClientInfo;
import app.model.RepaymentRequest;
import app.model.client.SystemProperties;
import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;

import money.MoneyFormatter;

import product.items.GalraVexParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class CreditRepaymentDocBuilder extends ParamResultObservableUseCase<Map<String, ? extends String>, CreditRepaymentDocBuilder.Param> {
    private final DocNewFieldsUseCase newDocContentUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties systemProperties;

    public CreditRepaymentDocBuilder(DocNewFieldsUseCase getNewDocContentUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties systemProperties) {
        this.newDocContentUseCase = getNewDocContentUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * Writes CLIENT_NAME, CLIENT_INN and BANK_NAME, where BANK_NAME comes from the first bank
     * whose IBankCode equals bankId.
     */
    private final Map<String, String> putClientInfo(Map<String, String> map, ClientInfo clientInfo, Long bankId) {
        map.put("CLIENT_NAME", clientInfo.getBaseInfo().getName());
        map.put("CLIENT_INN", clientInfo.getBaseInfo().getInn());
        Iterator it = clientInfo.getBanks().iterator();
        Object bankInfo;
        // This is a linear search: on a match the loop breaks with bankInfo set, and when the list
        // runs out bankInfo is reset to null. A null bankId never matches, so every entry is
        // visited and the result is null.
        while (true) {
            if (!it.hasNext()) {
                bankInfo = null;
                break;
            }
            bankInfo = it.next();
            if (bankId != null && ((ClientInfo.BankInfo) bankInfo).getIBankCode() == bankId.longValue()) {
                break;
            }
        }
        ClientInfo.BankInfo bankInfo2 = (ClientInfo.BankInfo) bankInfo;
        // When no bank matches, BANK_NAME is still put into the map, with a null value rather than
        // being left out.
        map.put("BANK_NAME", bankInfo2 != null ? bankInfo2.getName() : null);
        return map;
    }

    private final Map<String, String> putCreditInfo(Map<String, String> map, GalraVexParams credit) {
        map.put("CREDIT_NAME", credit.getName());
        map.put("CREDIT_ID", String.valueOf(credit.getId()));
        map.put("CONTRACT_NUMBER", credit.getContractNumber());
        Date contractBeginDate = credit.getContractBeginDate();
        // A missing begin date is stored as a null value instead of being formatted by
        // DateUtils.formatDate.
        map.put("CONTRACT_BEGIN_DATE", contractBeginDate != null ? DateUtils.formatDate(DateUtils.instance, contractBeginDate, null, 2, null) : null);
        map.put("CURRENCY", credit.getCurrency());
        return map;
    }

    private final Map<String, String> putRepaymentInfo(Map<String, String> map, RepaymentRequest model, int fractionalLength, String currency) {
        // toPlainString avoids exponent form, so an amount such as 1E+3 reaches the formatter as
        // "1000"; fractionalLength from Param sets how many fraction digits are formatted.
        map.put("AMOUNT", MoneyFormatter.instance.format(model.getAmount().toPlainString(), fractionalLength));
        map.put("CLIENT_ACCOUNT", model.getClientAccount());
        map.put("ADDED_INFO", model.getAddedInfo());
        map.put("CREDIT_TERMS_CHANGE", model.getCreditTermsChange());
        map.put("CLN_ACC_BANK_ACC", model.getClnAccBankAcc());
        map.put("CLN_ACC_BANK_NAME", model.getClnAccBankName());
        map.put("CLN_ACC_BANK_BIC", model.getClnAccBankBic());
        // The flag is "1" or "0" only when the ext-account property is true and the credit
        // currency is exactly "RUB". In every other case the key still gets the value of
        // StringExtKt.empty, so the key is always present.
        map.put("CLN_ACC_EXT_BANK", isExtAccountEnabled() && Intrinsics.areEqual(currency, "RUB") ? (model.isExtBankAccount() ? "1" : "0") : StringExtKt.empty(StringCompanionObject.INSTANCE));
        return map;
    }

    @Override
    protected Single<Map<String, String>> createObservable(final Param params) {
        // Null params are rejected through throwMissingParams, and the explicit throw after it
        // makes sure this branch cannot return normally even if that call did.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // Client info is loaded first. Because the mapping is chained with flatMap, the
            // document-fields request is made only after client info arrives, and an error in
            // either stage ends the Single with that error.
            Single clientInfoSingle = ParamResultObservableUseCase.observableWithDefaults(this.clientInfoUseCase, null, 1, null);
            ClientInfoMapper clientInfoMapper = new ClientInfoMapper(params);
            Single contentSingle = clientInfoSingle.map(o -> clientInfoMapper.invoke((ClientInfo) o));
            DocContentLoader docMapper = new DocContentLoader();
            Single result = contentSingle.flatMap(p0 -> docMapper.invoke((Map<String, String>) p0));
            return result;
        }
    }

    /**
     * The property is read on every call. Boolean.parseBoolean gives true only for "true" ignoring
     * case, so a missing property turns the flag off.
     */
    private final boolean isExtAccountEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    /**
     * Input for one document build: the repayment request, the credit it repays, and the number of
     * fraction digits for AMOUNT.
     */
    public static final class Param {
        private final RepaymentRequest model;
        private final GalraVexParams credit;
        private final int fractionalLength;

        public Param(RepaymentRequest creditRepaymentModel, GalraVexParams credit, int fractionalLength) {
            this.model = creditRepaymentModel;
            this.credit = credit;
            this.fractionalLength = fractionalLength;

        }

        public final int getFractionalLength() {
            return this.fractionalLength;
        }

        public final GalraVexParams getCredit() {
            return this.credit;
        }

        public final RepaymentRequest getModel() {
            return this.model;
        }

        public int hashCode() {
            // Combines the three fields with multiplier 31: a model hash of 1, a credit hash of 2
            // and a length of 3 give (2 + 1*31)*31 + 3 = 1026.
            return (Integer.hashCode(this.fractionalLength) + ((this.credit.hashCode() + (this.model.hashCode() * 31)) * 31));
        }

        public String toString() {
            // The labels creditRepaymentModel and amountFractionalPartLength differ from the field
            // names model and fractionalLength.
            return "Param(creditRepaymentModel=" + getModel() + ", credit=" + getCredit() + ", amountFractionalPartLength=" + getFractionalLength() + ")";
        }

        public boolean equals(Object other) {
            // The same instance short-circuits to true. Otherwise all three fields must match,
            // with model and credit compared null-safely through Intrinsics.areEqual.
            if (this != other) {
                if (!(other instanceof Param)) {
                    return false;
                }
                Param param = (Param) other;
                if (!Intrinsics.areEqual(this.model, param.model)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.credit, param.credit)) {
                    return false;
                }
                if (getFractionalLength() != param.getFractionalLength()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Map step run on the loaded ClientInfo; it holds the Param captured in createObservable.
     */
    final class ClientInfoMapper extends Lambda<Map<String, String>> implements Function1<ClientInfo, Map<String, String>> {
        private final Param params;

        ClientInfoMapper(Param params) {
            super(1);
            this.params = params;
        }

        @Override
        public final Map<String, String> invoke(ClientInfo clientInfo) {
            final LinkedHashMap map = new LinkedHashMap();
            // A fresh LinkedHashMap per emission keeps keys in insertion order: repayment keys
            // first, then credit keys, then client keys. The credit's currency drives the ext-bank
            // flag and its bankId selects BANK_NAME.
            return putClientInfo(putCreditInfo(putRepaymentInfo(map, params.getModel(), params.getFractionalLength(), params.getCredit().getCurrency()), params.getCredit()), clientInfo, params.getCredit().getBankId());
        }
    }
    /**
     * FlatMap step that requests new document fields and merges them into the map already built.
     */
    final class DocContentLoader extends Lambda<SingleSource<? extends Map<String, ? extends String>>> implements Function1<Map<String, String>, SingleSource<? extends Map<String, ? extends String>>> {

        DocContentLoader() {
            super(1);
        }

        private static final Map applyToMap(Function1 mapper, Object p0) {
            Object invoke = mapper.invoke(p0);
            return (Map) invoke;
        }

        @Override
        public SingleSource<? extends Map<String, String>> invoke(final Map<String, String> content) {
            // Requests new document fields for the credit_advanced_repayment type; this runs once
            // for each content map emitted.
            Single observable = CreditRepaymentDocBuilder.this.newDocContentUseCase.observable(new DocNewFieldsUseCase.Params("credit_advanced_repayment", null, null, 6, null));
            DocNumberMerger docMapper = new DocNumberMerger(content);
            return observable.map(p0 -> applyToMap(docMapper, p0));
        }

        /**
         * Copies NUM_DOC and DATE_DOC from the new-document fields into the captured content map
         * and returns that same instance, so the result is the first stage's map with two more
         * keys. Any other returned fields are dropped, and a key missing from newDocContent is
         * stored as null.
         */
        final class DocNumberMerger extends Lambda<Map<String, String>> implements Function1<Map<String, String>, Map<String, String>> {
            private final Map<String, String> content;

            DocNumberMerger(Map<String, String> content) {
                super(1);
                this.content = content;
            }

            @Override
            public final Map<String, String> invoke(Map<String, String> newDocContent) {
                content.put("NUM_DOC", newDocContent.get("NUM_DOC"));
                content.put("DATE_DOC", newDocContent.get("DATE_DOC"));
                return content;
            }
        }
    }
}

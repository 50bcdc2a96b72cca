/*
 * Fills the string map behind a payment or investment document from the loaded client info.
 * fetchDocumentData loads the client, and ClientInfoMapper and InvestmentsMapper pick a path by
 * document type, calling back into the private fill methods through the static access$ bridges.
 * Every fill method mutates and returns the map it is given, so the steps chain on one map:
 * payment flags or contract data first, then buildParties, which resolves payer and recipient
 * accounts to their banks across all of the client's banks.
 */
package app.payment.document;

import app.date.DateUtils;
import app.model.ClientInfo;
import app.model.EvraTorModel;
import app.model.enums.AccountType;
import app.deps.FeatureDependencies;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import app.util.StringExtKt;

import documents.DocumentAbstractFields;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.payment.model.PaymentModel;

import usecase.ParamResultObservableUseCase;

/**
 * Заполнение модели платежных документов данными клиента и его инвестиционных договоров.
 *
 * PAYER - плательщик, RCPT - получатель.
 */
public final class PaymentDocumentUseCase extends PaymentTypeResolver {

    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_LIST_SIZE = 8;

    /**
     * Written to PAYMENT_DETAILS for every "payment" document, replacing any value already in the
     * map.
     */
    private static final String DEFAULT_PAYMENT_DETAILS = "Пополнение счета. НДС не облагается";

    /**
     * Source of the current PaymentModel, which is read for the payer name prefix and suffix.
     */
    private final FeatureDependencies modelHolder;
    private final ClientInfoLoader clientInfoUseCase;
    /**
     * Used only on the investment path, to list the client's investments.
     */
    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;
    /**
     * Read for the payment feature flags; the same object is also passed to the superclass.
     */
    private final SystemProperties systemProperties;

    public PaymentDocumentUseCase(FeatureDependencies modelHolder,
                                  ClientInfoLoader clientInfoUseCase,
                                  GetClientInvestmentListUseCase clientInvestmentListUseCase,
                                  SystemProperties systemProperties) {
        super(systemProperties);
        this.modelHolder = modelHolder;
        this.clientInfoUseCase = clientInfoUseCase;
        this.clientInvestmentListUseCase = clientInvestmentListUseCase;
        this.systemProperties = systemProperties;
    }

    // Доступ к закрытым членам из классов-лямбд
    public static final GetClientInvestmentListUseCase access$getClientInvestmentListUseCase$p(PaymentDocumentUseCase useCase) {
        return useCase.clientInvestmentListUseCase;
    }

    public static final Map access$buildParties(PaymentDocumentUseCase useCase, ClientInfo clientInfo, String docType, Map modifiedModel) {
        return useCase.buildParties(clientInfo, docType, modifiedModel);
    }

    public static final Map access$addPaymentConstants(PaymentDocumentUseCase useCase, Map model) {
        return useCase.addPaymentConstants(model);
    }

    public static final Map access$fillReplenishmentModel(PaymentDocumentUseCase useCase, Map model, List investments, ClientInfo clientInfo) {
        return useCase.fillReplenishmentModel(model, investments, clientInfo);
    }

    public static final Map access$fillWithdrawalModel(PaymentDocumentUseCase useCase, Map model, List investments, ClientInfo clientInfo) {
        return useCase.fillWithdrawalModel(model, investments, clientInfo);
    }

    /**
     * Loads client info, then flatMaps into the per-type fill chosen by ClientInfoMapper. A failed
     * load reaches the subscriber as an error, and no fill runs.
     */
    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Single clientInfoSingle = ParamResultObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);
        Function1 clientInfoMapper = new ClientInfoMapper(model, docType, this);
        Single result = clientInfoSingle.flatMap(clientInfo -> (SingleSource) clientInfoMapper.invoke(clientInfo));
        return result;
    }

    /**
     * Each flag is set only when its property parses as true. Boolean.parseBoolean accepts "true"
     * in any case and gives false for null or any other text, so a missing property leaves its key
     * out. For example, "TRUE" for the urgent payment property puts IS_URGENT_PAYMENT = "0".
     */
    private Map<String, String> addPaymentConstants(Map<String, String> model) {
        if (Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            model.put("IS_PROLONGED_OPER_DAY", "0");
        }
        if (Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            model.put("IS_URGENT_PAYMENT", "0");
        }
        if (Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            model.put("COUNTER_PAYMENT", "0");
        }
        if (Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            model.put("USE_CREDIT", "0");
        }
        model.put("PAYMENT_DETAILS", DEFAULT_PAYMENT_DETAILS);
        return model;
    }

    /**
     * Sets the employee name and the currency of the client account named by CLIENT_ACCOUNT, then
     * adds contract data for the account named by INVESTMENT_ACCOUNT.
     */
    private Map<String, String> fillReplenishmentModel(Map<String, String> model, List<EvraTorModel> investments, ClientInfo clientInfo) {
        model.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployeeInfo().getFio());

        // Accounts from all banks are joined, so the match below ignores which bank holds the
        // account; the first account with that number wins.
        List<ClientInfo.BankInfo.BankAccountInfo> allAccounts = new ArrayList<>();
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            allAccounts.addAll(bank.getAccounts());
        }
        ClientInfo.BankInfo.BankAccountInfo clientAccount = null;

        for (ClientInfo.BankInfo.BankAccountInfo acc : allAccounts) {
            if (Intrinsics.areEqual(acc.getAccountNumber(), model.get("CLIENT_ACCOUNT"))) {
                clientAccount = acc;
                break;
            }
        }

        // With no matching account, the key is stored with a null value rather than removed.
        model.put("CURRENCY", clientAccount != null ? clientAccount.getCurrency() : null);

        return fillContractFields(clientInfo, "INVESTMENT_ACCOUNT", model, investments);
    }

    /**
     * Stamps today's date as WITHDRAWAL_DATE, fills the withdrawal currency according to the
     * option, then adds contract data the same way replenishment does.
     */
    private Map<String, String> fillWithdrawalModel(Map<String, String> model, List<EvraTorModel> investments, ClientInfo clientInfo) {
        model.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployeeInfo().getFio());
        model.put("WITHDRAWAL_DATE", DateUtils.formatDate(DateUtils.INSTANCE, DateUtils.INSTANCE.getToday(),null,2,null));
        String withdrawalOption = model.get("WITHDRAWAL_OPTION");
        // Only the exact string "1" takes the currency from the account named by RCPT_ACCOUNT. A
        // missing option or any other value clears both currency and amount to empty strings.
        if (Intrinsics.areEqual(withdrawalOption, "1")) {
            List<ClientInfo.BankInfo.BankAccountInfo> allAccounts = new ArrayList<>();
            for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
                allAccounts.addAll(bank.getAccounts());
            }

            ClientInfo.BankInfo.BankAccountInfo targetAccount = null;
            for (ClientInfo.BankInfo.BankAccountInfo acc : allAccounts) {
                if (Intrinsics.areEqual(acc.getAccountNumber(), model.get("RCPT_ACCOUNT"))) {
                    targetAccount = acc;
                    break;
                }
            }
            String withdrawalCurrency = targetAccount != null ? targetAccount.getCurrency() : null;
            // An unmatched recipient account gives an empty currency, never null.
            if (withdrawalCurrency == null) {
                withdrawalCurrency = StringExtKt.empty(StringCompanionObject.INSTANCE);
            }
            model.put("WITHDRAWAL_CURRENCY", withdrawalCurrency);
        } else {
            model.put("WITHDRAWAL_CURRENCY", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("WITHDRAWAL_AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        return fillContractFields(clientInfo, "INVESTMENT_ACCOUNT", model, investments);
    }

    /**
     * Finds the client account whose number equals model[accountKey], then the first investment
     * whose account id equals that account's IBankAccountId. It then writes the contract number,
     * the begin date and the investment id.
     */
    private Map<String, String> fillContractFields(ClientInfo clientInfo, String accountKey, Map<String, String> model, List<EvraTorModel> investments) {
        List<List<ClientInfo.BankInfo.BankAccountInfo>> accountLists = new ArrayList<>();
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            accountLists.add(bank.getAccounts());
        }
        // Flattened across banks like the other lookups; only the first matching account is used.
        List<ClientInfo.BankInfo.BankAccountInfo> flattenedAccounts = CollectionsKt.flatten(accountLists);
        ClientInfo.BankInfo.BankAccountInfo operationAccount = null;
        for (ClientInfo.BankInfo.BankAccountInfo acc : flattenedAccounts) {
            if (Intrinsics.areEqual(acc.getAccountNumber(), model.get(accountKey))) {
                operationAccount = acc;
                break;
            }
        }
        EvraTorModel investment = null;
        for (EvraTorModel inv : investments) {
            if (Intrinsics.areEqual(inv.getAccountId(), operationAccount != null ? operationAccount.getIBankAccountId() : null)) {
                investment = inv;
                break;
            }
        }

        // When no investment matches, the contract keys stay as they were in the map. A null
        // contract number is stored as an empty string.
        if (investment != null) {
            String number = investment.getContractNumber();
            if (number == null) {
                number = "";
            }
            model.put("CONTRACT_NUM", number);
            model.put("CONTRACT_DATE", DateUtils.formatDate(DateUtils.INSTANCE, investment.getContractBeginDate(),null,2,null));
            model.put("INVESTMENT_ID", investment.getId());
        }
        return model;
    }

    /**
     * DocumentAbstractFields maps abstract names to the model keys used by this docType. This lets
     * the same code read the payer and recipient account numbers and write bank name, BIC and
     * correspondent account under per-type keys. A bank key absent for the type is skipped, and a
     * bank that can't be found writes empty strings.
     */
    private Map<String, String> buildParties(ClientInfo clientInfo, String docType, Map<String, String> modifiedModel) {
        List<ClientInfo.BankInfo.BankAccountInfo> allAccounts = new ArrayList<>();
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            allAccounts.addAll(bank.getAccounts());
        }
        Map<String, String> paymentFields = DocumentAbstractFields.INSTANCE.getAbstractFields(docType);
        String payerAccountNumber = modifiedModel.get(paymentFields.get("ABSTRACT_PAYER_ACCOUNT"));
        ClientInfo.BankInfo.BankAccountInfo payerAccount = null;

        for (ClientInfo.BankInfo.BankAccountInfo acc : allAccounts) {
            if (Intrinsics.areEqual(acc.getAccountNumber(), payerAccountNumber)) {
                payerAccount = acc;
                break;
            }
        }
        // An unmatched payer account becomes an empty number, which findAccountEntry then looks up
        // like any other number.
        String payerAccName = payerAccount != null ? payerAccount.getAccountNumber() : null;
        if (payerAccName == null) payerAccName = "";
        ClientInfo.BankInfo payerBank = findAccountEntry(clientInfo, payerAccName);

        // The name is replaced only when the map already holds a non-null value, and it becomes
        // null if the payer account was not found.
        if (modifiedModel.get("PAYER_NAME") != null) {
            modifiedModel.put("PAYER_NAME", payerAccount != null ? buildPayerName(payerAccount) : null);
        }
        String key1 = paymentFields.get("ABSTRACT_PAYER_BANK_NAME");
        if (key1 != null) {
            String payerBankName = payerBank != null ? payerBank.getName() : null;
            modifiedModel.put(key1, payerBankName == null ? "" : payerBankName);
        }
        String key2 = paymentFields.get("ABSTRACT_PAYER_BANK_BIC");
        if (key2 != null) {
            String payerBankBic = payerBank != null ? payerBank.getBic() : null;
            modifiedModel.put(key2, payerBankBic == null ? "" : payerBankBic);
        }
        String key3 = paymentFields.get("ABSTRACT_PAYER_BANK_ACC");
        if (key3 != null) {
            String payerBankAcc = payerBank != null ? payerBank.getCorrAcc() : null;
            modifiedModel.put(key3, payerBankAcc == null ? "" : payerBankAcc);
        }
        String rcptAccountNumber = modifiedModel.get(paymentFields.get("ABSTRACT_RCPT_ACCOUNT"));
        ClientInfo.BankInfo.BankAccountInfo recipientAccount = null;

        for (ClientInfo.BankInfo.BankAccountInfo acc : allAccounts) {
            if (Intrinsics.areEqual(acc.getAccountNumber(), rcptAccountNumber)) {
                recipientAccount = acc;
                break;
            }
        }
        // Same lookup as for the payer, applied to the recipient account.
        String finalPayerNum = recipientAccount != null ? recipientAccount.getAccountNumber() : null;
        if (finalPayerNum == null) finalPayerNum = "";
        ClientInfo.BankInfo rcpt = findAccountEntry(clientInfo, finalPayerNum);
        String key4 = paymentFields.get("ABSTRACT_RCPT_BANK_NAME");
        if (key4 != null) {
            String rcptBankName = rcpt != null ? rcpt.getName() : null;
            modifiedModel.put(key4, rcptBankName == null ? "" : rcptBankName);
        }
        String key5 = paymentFields.get("ABSTRACT_RCPT_BANK_BIC");
        if (key5 != null) {
            String rcptBankBic = rcpt != null ? rcpt.getBic() : null;
            modifiedModel.put(key5, rcptBankBic == null ? "" : rcptBankBic);
        }
        String key6 = paymentFields.get("ABSTRACT_RCPT_BANK_ACC");
        if (key6 != null) {
            String rcptBankAcc = rcpt != null ? rcpt.getCorrAcc() : null;
            modifiedModel.put(key6, rcptBankAcc == null ? "" : rcptBankAcc);
        }
        // Like PAYER_NAME, replaced only if already present, and set to null when the payer
        // account is unmatched.
        if (modifiedModel.get("PAYER_ACCOUNT_COMMENT") != null) {
            modifiedModel.put("PAYER_ACCOUNT_COMMENT", payerAccount != null ? formatPayerAccountComment(payerAccount) : null);
        }

        if (modifiedModel.get("RCPT_NAME") != null) {
            modifiedModel.put("RCPT_NAME", recipientAccount != null ? buildPayerName(recipientAccount) : null);
        }
        // Both BICs are compared with null allowed. Equal BICs, including both accounts unmatched
        // (null and null), give "0"; different BICs give "1". The flag is stored only for the two
        // investment types.
        String sbpFlag = Intrinsics.areEqual(payerAccount != null ? payerAccount.getBic() : null, recipientAccount != null ? recipientAccount.getBic() : null) ? "0" : "1";
        if (Intrinsics.areEqual(docType, "investment_replenishment")) {
            modifiedModel.put("REPLENISHMENT_KIND", sbpFlag);
        } else if (Intrinsics.areEqual(docType, "investment_withdrawal")) {
            modifiedModel.put("TRANSFER_KIND", sbpFlag);
        }

        return modifiedModel;
    }

    /**
     * Returns the first bank among the client's banks whose account numbers contain the given
     * number, or null when none does.
     */
    private ClientInfo.BankInfo findAccountEntry(ClientInfo clientInfo, String accountNumber) {
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            List<String> accNumbers = new ArrayList<>();
            for (ClientInfo.BankInfo.BankAccountInfo acc : bank.getAccounts()) {
                accNumbers.add(acc.getAccountNumber());
            }
            if (accNumbers.contains(accountNumber)) {
                return bank;
            }
        }
        return null;
    }

    /**
     * Joins the model's prefix, then a space and the account comment when that comment is
     * non-empty, then the suffix with no separator. For example, prefix "A", comment "Д.У. x" and
     * suffix "B" give "A Д.У. xB", and an empty comment gives "AB".
     */
    private String buildPayerName(ClientInfo.BankInfo.BankAccountInfo account) {
        String prefix = getCurrentModel().getPayerPrefix().getValue();
        String suffix = getCurrentModel().getPayerSuffix().getValue();
        String comment = formatPayerAccountComment(account);

        return prefix + (comment.isEmpty() ? "" : " " + comment) + suffix;
    }

    /**
     * Only SETTLEMENT_DU accounts get text: "Д.У." followed by a space and the account comments
     * when they are non-empty, as in "Д.У. abc". Any other type gives an empty string.
     */
    private String formatPayerAccountComment(ClientInfo.BankInfo.BankAccountInfo account) {
        StringBuilder sb = new StringBuilder();
        sb.append(account.getType() == AccountType.SETTLEMENT_DU ? "Д.У." : StringExtKt.empty(StringCompanionObject.INSTANCE));
        if (account.getType() == AccountType.SETTLEMENT_DU && account.getComments().length() > 0) {
            sb.append(" " + account.getComments());
        } else {
            sb.append(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        return sb.toString();
    }

    /**
     * Read anew on each call, so the payer prefix and suffix reflect the model at the time
     * buildParties runs.
     */
    public final PaymentModel getCurrentModel() {
        return modelHolder.getWizardRouter();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}

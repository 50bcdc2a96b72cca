/*
 * Holds the document that a payment form edits. It keeps the stored values and field configs it
 * was given, plus a cache of TransferViewModel objects that field() creates on first request for a
 * code and reuses after that. Every TransferViewModel getter apart from getLNdsMsg goes through
 * field(), and many differently named getters hand over the same instance, so an edit made through
 * one name shows through all of them. getFieldValues, collectValues and fillDocContent run the
 * other way: they lay the cached fields' current texts over a base map to produce values for
 * sending. The constructor flags, such as pattern, docType and docTypeDescription, never change
 * afterwards.
 */
package app.payment.model;

import app.model.enums.AccountType;
import app.attachment.AttachmentItemModel;
import app.transfer.viewmodel.TransferViewModel;

import config.FieldConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The document a payment form edits. Each document field is a TransferViewModel, made on first use
 * from the field's config (meta) and the document's stored value, keyed by the field's code
 * (AMOUNT, PAYER_INN, RCPT_ACCOUNT...). The named getters are the form's fields by their codes;
 * getField/viewModel reach any field by code.
 */
public final class PaymentModel {
    /**
     * The stored values keyed by field code. The map is kept as it is given, not copied here. It
     * is read only when a field is first created, as the base of getFieldValues, and by
     * collectValues to decide whether a code belongs to the document.
     */
    private final Map<String, String> content;
    /**
     * The config for each code. It becomes a field's config when the field is created, and null
     * for any code that has no entry. isCompleted walks these keys, and isKppSupported checks for
     * KPP among them.
     */
    private final Map<String, FieldConfig> fieldConfigs;
    /**
     * Returned unchanged by getDocType and by its aliases. It also selects the ABSTRACT_ name
     * mapping that field() uses.
     */
    private final String docType;
    private final boolean hasDrafts;
    /**
     * pattern drives isReadOnly, isSignBlocked and isTemplate, which all return it, and canGoBack,
     * which returns its negation.
     */
    private final boolean pattern;
    /**
     * This is the comment given to the constructor, and it is separate from the CLIENT_COMMENT
     * field. Edits through getComment or getName do not change what getClientComment returns.
     */
    private final String clientComment;
    private final String docTypeDescription;
    /**
     * Not final, because setAttachments replaces the whole list.
     */
    private List<AttachmentItemModel> attachments;
    /**
     * The cache of fields, keyed by the resolved code rather than the ABSTRACT_ name.
     * LinkedHashMap keeps creation order, which is the order in which cached codes are added after
     * the base entries in getFieldValues and fillDocContent.
     */
    private final Map<String, TransferViewModel> fields = new LinkedHashMap<>();

    /**
     * content: the stored field values; fieldConfigs: the fields' meta by code; pattern: the
     * document is a template, so it is neither signed nor given attachments; docTypeDescription:
     * the type's name as the server gives it.
     */
    public PaymentModel(Map<String, String> content, Map<String, FieldConfig> fieldConfigs, String docType, boolean hasDrafts, boolean pattern, String clientComment, String docTypeDescription, List<AttachmentItemModel> attachments) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(fieldConfigs, "fieldConfigs");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.content = content;
        this.fieldConfigs = fieldConfigs;
        this.docType = docType;
        this.hasDrafts = hasDrafts;
        this.pattern = pattern;
        // A null comment or description becomes "", so isBridged can call length() safely. It also
        // means getBridgeInfo never passes null to BridgeInfo, whose constructor rejects null.
        this.clientComment = clientComment == null ? "" : clientComment;
        this.docTypeDescription = docTypeDescription == null ? "" : docTypeDescription;
        this.attachments = attachments;
    }

    /**
     * The field with this code. It is made once and then shared, so every screen binds the same
     * instance; a code the document lacks gets an empty field without config.
     */
    /**
     * field under the name the SBP B2B transfer reads its fields by.
     */
    public final TransferViewModel findField(String code) {
        // findField is a plain alias of field(), so it shares the same cache.
        return field(code);
    }

    public final TransferViewModel field(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // An abstract name (the own transfer's ABSTRACT_PAYER_ACCOUNT...) is the type's own field
        if (code.startsWith("ABSTRACT_")) {
            code = documents.DocumentAbstractFields.INSTANCE.getAbstractFields(this.docType).getOrDefault(code, code);
        }
        TransferViewModel model = this.fields.get(code);
        // The first request creates the field from its config and stored value, and either of
        // those may be null. Later changes to content do not reach a field that is already cached.
        if (model == null) {
            model = new TransferViewModel(this.fieldConfigs.get(code), this.content.get(code));
            // Caching here is what lets different screens and getters share one instance. It also
            // means that, from now on, the code is included in getFieldValues and fillDocContent.
            this.fields.put(code, model);
        }
        return model;
    }

    /**
     * getField, viewModel, getTransferViewModel(String) and asAccount are aliases of field(). The
     * one-argument getTransferViewModel is not the same as the no-argument getTransferViewModel
     * further down.
     */
    public final TransferViewModel getField(String code) {
        return field(code);
    }

    public final TransferViewModel viewModel(String code) {
        return field(code);
    }

    public final TransferViewModel getTransferViewModel(String code) {
        return field(code);
    }

    public final TransferViewModel asAccount(String code) {
        return field(code);
    }

    /**
     * getDocType, getDocumentType, getChargeType and getOperationCode all return the same docType
     * string.
     */
    public final String getDocType() {
        return this.docType;
    }

    public final String getDocumentType() {
        return this.docType;
    }

    public final String getChargeType() {
        return this.docType;
    }

    public final String getOperationCode() {
        return this.docType;
    }

    public final String getDocTypeDescription() {
        return this.docTypeDescription;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final boolean getHasDrafts() {
        return this.hasDrafts;
    }

    /**
     * A template is read-only: it takes no attachments and is never signed.
     */
    public final boolean isReadOnly() {
        return this.pattern;
    }

    /**
     * isSignBlocked returns the same flag as isReadOnly and isTemplate.
     */
    public final boolean isSignBlocked() {
        return this.pattern;
    }

    /**
     * A template's wizard does not step back on save.
     */
    public final boolean canGoBack() {
        return !this.pattern;
    }

    /**
     * True when every shown field its config marks required has a value.
     */
    public final boolean isCompleted() {
        // field(code) is called for each configured code, so after this method returns, every
        // configured code has a cached field. From then on those codes appear in getFieldValues
        // and fillDocContent.
        for (String code : this.fieldConfigs.keySet()) {
            // The config can still be null when the map holds a null value for a key; such a code
            // never makes the document incomplete.
            FieldConfig config = this.fieldConfigs.get(code);
            TransferViewModel model = field(code);
            if (config != null && config.isRequired() && model.isLoading() && model.getAccountText().length() == 0) {
                // The loop stops at the first required code that fails. An empty config map gives
                // true.
                return false;
            }
        }
        return true;
    }

    /**
     * The recipient name cannot be edited, so it is not overwritten from a contractor.
     */
    public final boolean isNameLocked() {
        // Reading the RCPT_NAME field caches it if it was not cached yet.
        return !getNameField().isSwapEnabled();
    }

    /**
     * Forms opened from another document show that document type's name as their title.
     */
    public final boolean isBridged() {
        // A description that was passed as null became "", so it counts as not bridged.
        return this.docTypeDescription.length() > 0;
    }

    public final BridgeInfo getBridgeInfo() {
        // A new BridgeInfo is built on each call. When the document is not bridged, its name is
        // "".
        return new BridgeInfo(this.docTypeDescription);
    }

    /**
     * The payer-mark suffix is kept on the payer address of budget payments only.
     */
    public final boolean canIgnorePayerMark() {
        // docType is compared exactly, so the result is true only for a docType equal to
        // "payment".
        return Intrinsics.areEqual(this.docType, "payment") && getPayerAddress().isLoading();
    }

    public final List<AttachmentItemModel> getAttachments() {
        return this.attachments;
    }

    /**
     * The list reference is replaced, not copied, so later changes the caller makes to that list
     * show up in getAttachments.
     */
    public final void setAttachments(List<AttachmentItemModel> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
    }

    /**
     * The current value of every field of the document: stored values, overwritten by the values
     * of the fields in use.
     */
    public final Map<String, String> getFieldValues() {
        // The result starts from a copy of content, so the stored values of codes never touched
        // are kept. Each cached field's text then replaces or adds its code. For example, content
        // {AMOUNT:"10", NUM_DOC:"5"} with the AMOUNT field edited to "12" gives {AMOUNT:"12",
        // NUM_DOC:"5"}, followed by any other cached codes. content itself is left unchanged.
        Map<String, String> values = new LinkedHashMap<>(this.content);
        for (Map.Entry<String, TransferViewModel> entry : this.fields.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getAccountText());
        }
        return values;
    }

    /**
     * The current values of the given codes; each code's given value stays when the document has
     * no such field.
     */
    public final Map<String, String> collectValues(Map<String, String> codes) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        // The result keeps the order of the given codes.
        Map<String, String> values = new LinkedHashMap<>(codes);
        // Only codes the document knows, meaning already cached or present in content, are read.
        // Reading one through field() also caches it.
        for (String code : new ArrayList<>(codes.keySet())) {
            if (this.fields.containsKey(code) || this.content.containsKey(code)) {
                // For example, codes {AMOUNT:"0", FOO:"x"} with AMOUNT in content gives AMOUNT its
                // current field text, while FOO keeps "x" and no field is created for it.
                values.put(code, field(code).getAccountText());
            }
        }
        return values;
    }

    /**
     * The content to send: the given content with the values of the fields in use put over it.
     */
    public final Map<String, String> fillDocContent(Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        // Unlike getFieldValues, the base is the caller's map, not content. A stored code whose
        // field was never requested appears in the result only if docContent already has it.
        Map<String, String> values = new LinkedHashMap<>(docContent);
        for (Map.Entry<String, TransferViewModel> entry : this.fields.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getAccountText());
        }
        return values;
    }

    /**
     * AMOUNT is shared by getAmount, getAmountField, getAmountViewModel, getViewModel,
     * getFormatSource, getSum and transferViewModel.
     */
    public final TransferViewModel getAmount() {
        return field("AMOUNT");
    }

    public final TransferViewModel getAmountField() {
        return field("AMOUNT");
    }

    public final TransferViewModel getAmountViewModel() {
        return field("AMOUNT");
    }

    /**
     * THIRD_PARTY_INN and THIRD_PARTY_KPP are separate from the payer's PAYER_INN and KPP and from
     * the recipient's RCPT_INN and RCPT_KPP.
     */
    public final TransferViewModel getInnViewModel() {
        return field("THIRD_PARTY_INN");
    }

    /** The payer KPP the payer status rules fill from the client (ChargeStateUpdater, ChargeRecipientUpdater). */
    public final TransferViewModel getTaxIdViewModel() {
        return field("KPP");
    }

    public final TransferViewModel getKppViewModel() {
        return field("THIRD_PARTY_KPP");
    }

    /**
     * Despite its name, getAccountViewModel returns the PAYER_INN field. It is the same instance
     * as getPayerInn, getDisplayedPayerInn, getClientInn and getPayerInnField.
     */
    public final TransferViewModel getAccountViewModel() {
        return field("PAYER_INN");
    }

    public final TransferViewModel getPayerInn() {
        return field("PAYER_INN");
    }

    public final TransferViewModel getDisplayedPayerInn() {
        return field("PAYER_INN");
    }

    public final TransferViewModel getClientInn() {
        return field("PAYER_INN");
    }

    /**
     * The payer KPP field is the KPP code. getPayerKpp, getDisplayedPayerKpp, getKpp and
     * getTaxIdViewModel all return it.
     */
    public final TransferViewModel getPayerKpp() {
        return field("KPP");
    }

    public final TransferViewModel getDisplayedPayerKpp() {
        return field("KPP");
    }

    public final TransferViewModel getKpp() {
        return field("KPP");
    }

    /**
     * RCPT_INN is the recipient's INN, and getInn returns it as well.
     */
    public final TransferViewModel getInnField() {
        return field("RCPT_INN");
    }

    public final TransferViewModel getRecipientInn() {
        return field("RCPT_INN");
    }

    /**
     * RCPT_KPP is also returned by getKppModel, getKppInput and getKppMessageModel, so the KPP
     * value and its message live on one instance.
     */
    public final TransferViewModel getKppField() {
        return field("RCPT_KPP");
    }

    public final TransferViewModel getRecipientKpp() {
        return field("RCPT_KPP");
    }

    /**
     * RCPT_NAME is also returned by getCounterpartyNameModel and getPlainAmountViewModel.
     * isNameLocked reads its swap flag.
     */
    public final TransferViewModel getNameField() {
        return field("RCPT_NAME");
    }

    public final TransferViewModel getRecipientName() {
        return field("RCPT_NAME");
    }

    public final TransferViewModel getReceiverName() {
        return field("RCPT_NAME");
    }

    public final TransferViewModel getPayeeName() {
        return field("RCPT_NAME");
    }

    public final TransferViewModel getBankNameModel() {
        return field("RCPT_BANK_NAME");
    }

    public final TransferViewModel getBankName() {
        return field("RCPT_BANK_NAME");
    }

    public final TransferViewModel getRecipientBank() {
        return field("RCPT_BANK_NAME");
    }

    public final TransferViewModel getPayeeBankName() {
        return field("RCPT_BANK_NAME");
    }

    /**
     * RCPT_BANK_BIC is also getChargeBicField. It is a different code from PAYER_BANK_BIC and from
     * the plain BIC that buyAmount reads.
     */
    public final TransferViewModel getBicModel() {
        return field("RCPT_BANK_BIC");
    }

    public final TransferViewModel getRecipientBic() {
        return field("RCPT_BANK_BIC");
    }

    public final TransferViewModel getPayeeBic() {
        return field("RCPT_BANK_BIC");
    }

    public final TransferViewModel getBic() {
        return field("RCPT_BANK_BIC");
    }

    /**
     * RCPT_ACCOUNT is also returned by getAccount, getChargeAccountField, getBudgetCode and
     * getAccountNumberModel, so every one of them edits the recipient account.
     */
    public final TransferViewModel getAccountModel() {
        return field("RCPT_ACCOUNT");
    }

    public final TransferViewModel getRecipientAccount() {
        return field("RCPT_ACCOUNT");
    }

    public final TransferViewModel getReceiverAccount() {
        return field("RCPT_ACCOUNT");
    }

    public final TransferViewModel getRecipientAccountNumber() {
        return field("RCPT_ACCOUNT");
    }

    public final TransferViewModel getPayeeAccount() {
        return field("RCPT_ACCOUNT");
    }

    public final TransferViewModel getTransferAccount() {
        return field("RCPT_ACCOUNT");
    }

    /**
     * RCPT_BANK_ACC is the recipient bank's field; the payer bank's counterpart is PAYER_BANK_ACC,
     * read by getBankCorrAccount.
     */
    public final TransferViewModel getBankCorrespondent() {
        return field("RCPT_BANK_ACC");
    }

    public final TransferViewModel getCorrespondentAccount() {
        return field("RCPT_BANK_ACC");
    }

    public final TransferViewModel getCorrNumber() {
        return field("RCPT_BANK_ACC");
    }

    /** The customer's id and name the client id/name binders check (the SBP customer and QR steps bind them). */
    public final TransferViewModel getPrimaryField() {
        // Names that differ only by a suffix point at different codes. getPrimaryField is
        // CUSTOMER_ID but getPrimaryFieldModel is SALE_ACCOUNT. Likewise getSecondaryField is
        // CUSTOMER_NAME, getSecondaryFieldModel is PURCHASE_ACCOUNT and getSecondaryViewModel is
        // SECONDARY.
        return field("CUSTOMER_ID");
    }

    public final TransferViewModel getPrimaryFieldModel() {
        return field("SALE_ACCOUNT");
    }

    public final TransferViewModel getSecondaryField() {
        return field("CUSTOMER_NAME");
    }

    public final TransferViewModel getSecondaryFieldModel() {
        return field("PURCHASE_ACCOUNT");
    }

    public final TransferViewModel getSecondaryViewModel() {
        return field("SECONDARY");
    }

    /**
     * PRIMARY_HIDDEN and SECONDARY_HIDDEN are ordinary document codes, so they are sent like any
     * other cached field.
     */
    public final TransferViewModel getPrimaryHiddenField() {
        return field("PRIMARY_HIDDEN");
    }

    public final TransferViewModel getSecondaryHiddenField() {
        return field("SECONDARY_HIDDEN");
    }

    /**
     * CHARGE_CREATOR is returned by getChargeCreatorField, getChargeCreator, getPayerStatus,
     * getPayerStatusField, getTaxStatusField and getReasonCode.
     */
    public final TransferViewModel getChargeCreatorField() {
        return field("CHARGE_CREATOR");
    }

    public final TransferViewModel getChargeCreator() {
        return field("CHARGE_CREATOR");
    }

    public final TransferViewModel getPayerStatus() {
        return field("CHARGE_CREATOR");
    }

    public final TransferViewModel getPayerStatusField() {
        return field("CHARGE_CREATOR");
    }

    /** The queue the customs payment presets (PaymentModelPreparer). */
    public final TransferViewModel getTaxStatus() {
        return field("QUEUE");
    }

    /**
     * This returns the CHARGE_CREATOR instance, the same one as getPayerStatus, while getTaxStatus
     * returns QUEUE.
     */
    public final TransferViewModel getTaxStatusField() {
        return field("CHARGE_CREATOR");
    }

    /** The amount a deposit's replenishment or withdrawal moves (PaymentInvestmentPresenter formats and checks it). */
    public final TransferViewModel getViewModel() {
        return field("AMOUNT");
    }

    /**
     * This no-argument overload always gives ACCOUNT_TYPE, the same field as accountTypeField and
     * getAccountType. The String overload looks up any code.
     */
    public final TransferViewModel getTransferViewModel() {
        return field("ACCOUNT_TYPE");
    }

    /**
     * Each HCS code has a getter-style name and a short name that return the same cached field.
     */
    public final TransferViewModel getHcsYearField() {
        return field("HCS_YEAR");
    }

    public final TransferViewModel hcsYearField() {
        return field("HCS_YEAR");
    }

    public final TransferViewModel getHcsMonthField() {
        return field("HCS_MONTH");
    }

    public final TransferViewModel hcsMonthField() {
        return field("HCS_MONTH");
    }

    public final TransferViewModel hcsIdField() {
        return field("HCS_ID");
    }

    public final TransferViewModel getHcsIdField() {
        return field("HCS_ID");
    }

    public final TransferViewModel hcsTypeField() {
        return field("HCS_TYPE");
    }

    public final TransferViewModel getHcsTypeField() {
        return field("HCS_TYPE");
    }

    public final TransferViewModel getHcsValueField() {
        return field("HCS_INFO");
    }

    /**
     * PAYER_NAME is shared by getPayerName, getPayerNameField, getClientName and getCardViewModel.
     */
    public final TransferViewModel getPayerName() {
        return field("PAYER_NAME");
    }

    public final TransferViewModel getPayerNameField() {
        return field("PAYER_NAME");
    }

    public final TransferViewModel getClientName() {
        return field("PAYER_NAME");
    }

    /** The card's holder (the card block's event step), the last part of the card's row; not the payer name the client info writes. */
    public final TransferViewModel getHolderName() {
        return field("CARD_INFO_END");
    }

    /**
     * NDS_RATE has many names: getNdsPercentModel, getNdsRateModel, getNdsRateField, ndsRate,
     * getVatRate, getNdsPercentField, getPercentViewModel, getNdsModel and getLNds. ndsRateText,
     * however, is NDS_TYPE.
     */
    public final TransferViewModel getNdsPercentModel() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getNdsRateModel() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getNdsRateField() {
        return field("NDS_RATE");
    }

    public final TransferViewModel ndsRate() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getVatRate() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getNdsPercentField() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getPercentViewModel() {
        return field("NDS_RATE");
    }

    public final TransferViewModel ndsRateText() {
        return field("NDS_TYPE");
    }

    public final TransferViewModel getNdsTypeField() {
        return field("NDS_TYPE");
    }

    public final TransferViewModel getNdsModel() {
        return field("NDS_RATE");
    }

    /**
     * NDS and NDS_AMOUNT are two separate codes. getNdsText reads NDS, and getRAmount reads
     * NDS_AMOUNT.
     */
    public final TransferViewModel getNdsValueField() {
        return field("NDS");
    }

    public final TransferViewModel getNdsAmount() {
        return field("NDS_AMOUNT");
    }

    public final TransferViewModel getNdsAmountViewModel() {
        return field("NDS_AMOUNT");
    }

    public final TransferViewModel getNdsAmountField() {
        return field("NDS_AMOUNT");
    }

    /**
     * HAS_NDS, NDS_REQUIRED and NDS_MANUAL_INPUT are three separate flag fields.
     */
    public final TransferViewModel getNdsFlagModel() {
        return field("HAS_NDS");
    }

    public final TransferViewModel getNdsFlagField() {
        return field("HAS_NDS");
    }

    public final TransferViewModel getNdsFlagViewModel() {
        return field("HAS_NDS");
    }

    public final TransferViewModel getHasNdsViewModel() {
        return field("HAS_NDS");
    }

    public final TransferViewModel getNdsRequiredViewModel() {
        return field("NDS_REQUIRED");
    }

    public final TransferViewModel getManualInputModel() {
        return field("NDS_MANUAL_INPUT");
    }

    /**
     * PAYER_ACCOUNT is returned by nine named getters and also by valueChanges.
     */
    public final TransferViewModel getAccountField() {
        return field("PAYER_ACCOUNT");
    }

    // The conversion's account pickers (AccountSelectionBinder, the one caller of these four): the
    // sale side is the primary field, the purchase side the secondary one, each the other's counter
    public final TransferViewModel accountField() {
        return field("SALE_ACCOUNT");
    }

    public final TransferViewModel getAccountNumber() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getAccountNumberViewModel() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getSourceAccountViewModel() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getPrimaryAccountViewModel() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getPrimaryAccountModelAlt() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getPayerAccount() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getPayerAccountField() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel getPayerViewModel() {
        return field("PAYER_ACCOUNT");
    }

    /** The recipient's account the SBP transfer's check answers with (SbpBankPresenter), not the payer's. */
    public final TransferViewModel getAccount() {
        return field("RCPT_ACCOUNT");
    }

    /**
     * PURCHASE_ACCOUNT is returned by secondaryAccountField, counterAccountField, getToAmount,
     * buyRateId, getPurchaseAccount and getSecondaryFieldModel.
     */
    public final TransferViewModel secondaryAccountField() {
        return field("PURCHASE_ACCOUNT");
    }

    /**
     * These four go through the ABSTRACT_ mapping in field(), so they reach whichever recipient
     * account code the document type maps the name to.
     */
    public final TransferViewModel getSecondaryAccountModel() {
        return field("ABSTRACT_RCPT_ACCOUNT");
    }

    public final TransferViewModel getSecondaryAccountModelAlt() {
        return field("ABSTRACT_RCPT_ACCOUNT");
    }

    public final TransferViewModel getTargetAccountViewModel() {
        return field("ABSTRACT_RCPT_ACCOUNT");
    }

    public final TransferViewModel getRecipientViewModel() {
        return field("ABSTRACT_RCPT_ACCOUNT");
    }

    public final TransferViewModel counterAccountField() {
        return field("PURCHASE_ACCOUNT");
    }

    /**
     * SALE_ACCOUNT is returned by secondaryCounterAccountField, accountField, getFromAmount,
     * sellRateId, getAlternateAccount and getPrimaryFieldModel.
     */
    public final TransferViewModel secondaryCounterAccountField() {
        return field("SALE_ACCOUNT");
    }

    /**
     * The three getters follow surname, given name, patronymic order. getFirstNameField is
     * LAST_NAME, and getSecondNameField is FIRST_NAME, the same instance as getFirstName and
     * getPasswordViewModel.
     */
    public final TransferViewModel getFirstNameField() {
        return field("LAST_NAME");
    }

    public final TransferViewModel getSecondNameField() {
        return field("FIRST_NAME");
    }

    public final TransferViewModel getThirdNameField() {
        return field("PATRONYMIC");
    }

    /** The payment queue the queue radio group keeps (RadioGroupBinder2). */
    public final TransferViewModel getRadioField() {
        return field("QUEUE");
    }

    public final TransferViewModel getPeriodViewModel() {
        return field("PERIOD_TYPE");
    }

    // The conversion without a rate (di.RatesPresenter, their one caller) hands these to the rate request
    // in CurrencyConversionService.getCurrencyRate's order: the shown amount (the purchase one when the
    // purchase side is typed, else the sale one), docDate, bic, sale currency and account, purchase
    // currency and account, commission account, execute date
    public final TransferViewModel getSellAccount() {
        return field("PURCHASE_AMOUNT");
    }

    public final TransferViewModel getBuyAccount() {
        return field("SALE_AMOUNT");
    }

    public final TransferViewModel getFromCurrency() {
        return field("SALE_CURRENCY");
    }

    public final TransferViewModel getToCurrency() {
        return field("PURCHASE_CURRENCY");
    }

    /**
     * Despite their names, getFromAmount and getToAmount return the sale and purchase account
     * fields. The amounts are getBuyAccount (SALE_AMOUNT) and getSellAccount (PURCHASE_AMOUNT).
     */
    public final TransferViewModel getFromAmount() {
        return field("SALE_ACCOUNT");
    }

    public final TransferViewModel getToAmount() {
        return field("PURCHASE_ACCOUNT");
    }

    public final TransferViewModel getSwapFlag() {
        return field("AMOUNT_TYPE");
    }

    /**
     * DATE_DOC is also returned by getDate and sellAmount.
     */
    public final TransferViewModel getOperation() {
        return field("DATE_DOC");
    }

    /** The refunded operation's account (REF_OPER_ACCOUNT, as the operation's detail hands it to the refund wizard). */
    public final TransferViewModel getAccountId() {
        return field("REF_OPER_ACCOUNT");
    }

    /**
     * REQUEST_ID is also returned by requestId.
     */
    public final TransferViewModel getRequestId() {
        return field("REQUEST_ID");
    }

    /**
     * getPeriod returns the COMMISSION_ACCOUNT instance, shared with getCommissionAccount and
     * commission. The term itself is getPeriodField (TERM) together with getPeriodUnitField.
     */
    public final TransferViewModel getPeriod() {
        return field("COMMISSION_ACCOUNT");
    }

    public final TransferViewModel getPeriodField() {
        return field("TERM");
    }

    public final TransferViewModel getPeriodUnitField() {
        return field("TERM_UNIT");
    }

    public final TransferViewModel getOperationType() {
        return field("OPER_TYPE");
    }

    public final void setOperationType(String operationType) {
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        // Writing goes through the field, so it caches OPER_TYPE if needed, and the new value then
        // appears in getFieldValues and fillDocContent.
        field("OPER_TYPE").setAccountNumber(operationType);
    }

    public final TransferViewModel getOperationField() {
        return field("OPER_TYPE");
    }

    /** The cash request's first name (PasswordField is its required-field processor). */
    public final TransferViewModel getPasswordViewModel() {
        return field("FIRST_NAME");
    }

    /**
     * getConditionalViewModel, getCodeViewModel, getMandatoryViewModel and
     * getMainTransferViewModel are the IDCARD series, number, issuer and subdivision fields. Each
     * is shared with the matching getIdCard getter.
     */
    public final TransferViewModel getConditionalViewModel() {
        return field("IDCARD_SERIES");
    }

    public final TransferViewModel getCodeViewModel() {
        return field("IDCARD_NUMBER");
    }

    /**
     * CODE is also returned by getPaymentCode and getPayerModel.
     */
    public final TransferViewModel getCodeField() {
        return field("CODE");
    }

    public final TransferViewModel getMandatoryViewModel() {
        return field("IDCARD_ISSUER");
    }

    public final TransferViewModel getMainTransferViewModel() {
        return field("IDCARD_CODE_SUBDIVISION");
    }

    /**
     * PAYMENT_DETAILS is shared by seven purpose getters and by getSbpQrField, getText and
     * getReplenishmentDetails.
     */
    public final TransferViewModel getPurpose() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getPurposeField() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getPaymentDetails() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel paymentDetailsField() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getDetailsField() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getPaymentPurposeViewModel() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getPurposeModel() {
        return field("PAYMENT_DETAILS");
    }

    /** The payer name starts with the client's name (PayerNameResolver, PaymentDocumentUseCase). */
    public final TransferViewModel getPurposePrefix() {
        return field("CLN_NAME");
    }

    /** The payer name starts with the client's name (PayerNameResolver, PaymentDocumentUseCase). */
    public final TransferViewModel getPayerPrefix() {
        return field("CLN_NAME");
    }

    /**
     * PAYMENT_DETAILS_SUFFIX is separate from PAYMENT_DETAILS, so the purpose text and its suffix
     * are edited and sent as two codes.
     */
    public final TransferViewModel getPurposeSuffix() {
        return field("PAYMENT_DETAILS_SUFFIX");
    }

    public final TransferViewModel getPayerSuffix() {
        return field("PAYMENT_DETAILS_SUFFIX");
    }

    public final TransferViewModel getPayerNameExtra() {
        return field("PAYER_NAME_EXTRA");
    }

    public final TransferViewModel getPayerNameDefault() {
        return field("PAYER_NAME_DEFAULT");
    }

    /**
     * RECIPIENT is separate from RECIPIENT_TYPE, which getRecipientModel returns.
     */
    public final TransferViewModel getReceiver() {
        return field("RECIPIENT");
    }

    public final TransferViewModel getReceiverField() {
        return field("RECIPIENT");
    }

    /** The KBK field the budget account check watches (ChargeAccountBinder). */
    public final TransferViewModel getChargeField() {
        return field("CHARGE_KBK");
    }

    public final TransferViewModel getChargeBasisField() {
        return field("CHARGE_BASIS");
    }

    /** The recipient account the budget account check reads (ChargeAccountBinder). */
    public final TransferViewModel getChargeAccountField() {
        return field("RCPT_ACCOUNT");
    }

    /** The recipient BIC the budget account check reads (ChargeAccountBinder). */
    public final TransferViewModel getChargeBicField() {
        return field("RCPT_BANK_BIC");
    }

    public final TransferViewModel getChargeAmount() {
        return field("CHARGE_AMOUNT");
    }

    public final TransferViewModel getChargeAccepted() {
        return field("CHARGE_ACCEPTED");
    }

    public final TransferViewModel getChargeExpense() {
        return field("CHARGE_EXPENSE");
    }

    /**
     * CHARGE_INDICATOR and the other CHARGE_ codes are independent fields. None of the getters
     * here derives one from another.
     */
    public final TransferViewModel getIndicatorField() {
        return field("CHARGE_INDICATOR");
    }

    public final TransferViewModel getPayerDetailsField() {
        return field("PAYER_DETAILS");
    }

    /**
     * LINKED is also returned by getValueChanges, which gives the field itself, not a stream of
     * changes.
     */
    public final TransferViewModel getLinkedField() {
        return field("LINKED");
    }

    public final TransferViewModel getValueChanges() {
        return field("LINKED");
    }

    public final TransferViewModel getValueField() {
        return field("VALUE");
    }

    public final TransferViewModel getUipViewModel() {
        return field("UIP");
    }

    /**
     * The card's parts as the card block's row shows them: its payment system, masked number and holder.
     */
    public final TransferViewModel getCardInfoStart() {
        return field("CARD_PAYMENT_SYSTEM");
    }

    public final TransferViewModel getCardInfoMiddle() {
        return field("CARD_NUMBER");
    }

    public final TransferViewModel getCardInfoEnd() {
        return field("CARD_INFO_END");
    }

    // The fields of an SBP refund: the operation refunded (the keys the operation detail hands the refund wizard).

    public final TransferViewModel getOperationDate() {
        return field("REF_OPER_DATE");
    }

    public final TransferViewModel getSbpOperationId() {
        return field("SBP_REF_ID");
    }

    /**
     * OPER_AMOUNT is the refunded operation's amount, separate from the AMOUNT field.
     */
    public final TransferViewModel getOperationAmount() {
        return field("OPER_AMOUNT");
    }

    /** The account the refund goes to; the operation's payer account unless one is chosen. */
    public final TransferViewModel getRefundAccount() {
        return field("REFUND_ACCOUNT");
    }

    public final TransferViewModel getDescription() {
        return field("DESCRIPTION");
    }

    public final TransferViewModel getBankCity() {
        return field("RCPT_BANK_CITY");
    }

    /** The payer's name as the refund check answers it. */
    public final TransferViewModel getCheckPayerName() {
        return field("CHECK_PAYER_NAME");
    }

    public final TransferViewModel getUipField() {
        return field("UIP");
    }

    public final TransferViewModel getPayerInnField() {
        return field("PAYER_INN");
    }

    /**
     * getOktmo reads the CHARGE_OKATO code. The tax getters here share instances with
     * getChargeField, getChargeBasisField and getTaxFlagModel.
     */
    public final TransferViewModel getKbk() {
        return field("CHARGE_KBK");
    }

    public final TransferViewModel getKbkField() {
        return field("CHARGE_KBK");
    }

    public final TransferViewModel getOktmo() {
        return field("CHARGE_OKATO");
    }

    public final TransferViewModel getTaxBasis() {
        return field("CHARGE_BASIS");
    }

    public final TransferViewModel getTaxPeriod() {
        return field("CHARGE_PERIOD");
    }

    public final TransferViewModel getTaxDocumentNumber() {
        return field("CHARGE_NUM_DOC");
    }

    public final TransferViewModel getTaxDocumentDate() {
        return field("CHARGE_DATE_DOC");
    }

    /**
     * IS_CHARGE is also the field that DocumentSettings.getKindCode reads.
     */
    public final TransferViewModel getTaxFlag() {
        return field("IS_CHARGE");
    }

    public final TransferViewModel getTaxSection() {
        return field("TAX_SECTION");
    }

    public final TransferViewModel getThirdPartyPayment() {
        return field("IS_TAX_FOR_THIRD_PARTY");
    }

    /** The non-resident recipient's bank country code (RequisitesPresenter, the first country field). */
    public final TransferViewModel getPayerAccountCode() {
        return field("RCPT_BANK_COUNTRY_CODE");
    }

    /** The non-resident recipient's country code (RequisitesPresenter, the second country field). */
    public final TransferViewModel getReceiverAccountCode() {
        return field("RCPT_COUNTRY_CODE");
    }

    /**
     * A new DocumentSettings is built on each call, but it reads the fields live, so there is
     * nothing to go stale.
     */
    public final DocumentSettings getSettings() {
        return new DocumentSettings(this);
    }

    public final DocumentSettings settings() {
        return getSettings();
    }

    /**
     * The form's settings as the document gives them: whether its fields may be edited, its least
     * amount and the recipient's kind.
     */
    public static final class DocumentSettings {
        /**
         * The settings object keeps only this back reference and reads everything through field().
         */
        private final PaymentModel model;

        DocumentSettings(PaymentModel model) {
            this.model = model;
        }

        public final boolean isEnabled() {
            // Reading SETTINGS through field() caches it, so the code is from then on included in
            // the values that get sent.
            return model.field("SETTINGS").isEnabled();
        }

        /**
         * The least amount, as text; "0" when the document names none.
         */
        public final String minimalAmount() {
            String value = model.field("MIN_AMOUNT").getAccountText();
            // An empty MIN_AMOUNT text gives "0", while a value such as "100.00" is returned as it
            // is. The text is not parsed here.
            return value.length() == 0 ? "0" : value;
        }

        /**
         * The budget payment mark (IS_CHARGE): "1" makes the recipient a federal treasury office
         * (BankBicPresenter's treasury mode).
         */
        public final String getKindCode() {
            // The text is returned as it is, and it is "" when the field is empty.
            return model.field("IS_CHARGE").getAccountText();
        }
    }

    public final TransferViewModel getDetails() {
        return field("DETAILS_FLAG");
    }

    /**
     * True when the details flag is "1".
     */
    public final boolean isFlagSet() {
        // The match is exact: "1" gives true, while "true", " 1" or "" give false.
        return Intrinsics.areEqual(field("DETAILS_FLAG").getAccountText(), "1");
    }

    /**
     * PAYER_ADDRESS is the field that canIgnorePayerMark checks.
     */
    public final TransferViewModel getPayerAddress() {
        return field("PAYER_ADDRESS");
    }

    public final TransferViewModel getAddress() {
        return field("PAYER_ADDRESS");
    }

    public final TransferViewModel getProlongedOperDay() {
        return field("IS_PROLONGED_OPER_DAY");
    }

    public final TransferViewModel getProlongedOperationModel() {
        return field("IS_PROLONGED_OPER_DAY");
    }

    public final TransferViewModel getUrgentPayment() {
        return field("IS_URGENT_PAYMENT");
    }

    public final TransferViewModel getUrgentPaymentModel() {
        return field("IS_URGENT_PAYMENT");
    }

    public final TransferViewModel getCounterPayment() {
        return field("COUNTER_PAYMENT");
    }

    public final TransferViewModel getUseCredit() {
        return field("USE_CREDIT");
    }

    /**
     * COMMISSION_TYPE, COMMISSION_ACCOUNT, COMMISSION_CURRENCY and COMMISSION are separate codes.
     * getFeeField is another name for COMMISSION.
     */
    public final TransferViewModel getCommissionType() {
        return field("COMMISSION_TYPE");
    }

    public final TransferViewModel getCommissionAccount() {
        return field("COMMISSION_ACCOUNT");
    }

    public final TransferViewModel getCommissionCurrency() {
        return field("COMMISSION_CURRENCY");
    }

    public final TransferViewModel getCommission() {
        return field("COMMISSION");
    }

    public final TransferViewModel getFeeField() {
        return field("COMMISSION");
    }

    /**
     * QR_TYPE has eight names, including getPaymentLinkType, getKindField and getPaymentFields,
     * and all of them edit one field.
     */
    public final TransferViewModel getQrType() {
        return field("QR_TYPE");
    }

    public final TransferViewModel qrType() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getQrTypeViewModel() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getPaymentLinkType() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getKindField() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getPaymentKindField() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getTypeModel() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getPaymentFields() {
        return field("QR_TYPE");
    }

    public final TransferViewModel getQrIdField() {
        return field("QR_ID");
    }

    /**
     * The B2B QR code this transfer pays, as the QR data enricher asks for it.
     */
    public final B2bQrInfo getB2bQrInfo() {
        // The QR_ID text is copied at call time, so later edits to QR_ID do not reach an earlier
        // B2bQrInfo.
        return new B2bQrInfo(field("QR_ID").getAccountText());
    }

    /**
     * The id of the B2B QR code a transfer pays (the QR_ID field's text when asked).
     */
    public static final class B2bQrInfo {
        /**
         * The id is taken as given, with no null check.
         */
        private final String qrId;

        public B2bQrInfo(String qrId) {
            this.qrId = qrId;
        }

        public final String getQrId() {
            return this.qrId;
        }
    }

    /**
     * QR_TTL_UNIT, QR_TTL_VALUE and QR_TTL_DEFAULT are three fields. Nothing here copies the
     * default into the value.
     */
    public final TransferViewModel getTtlUnitField() {
        return field("QR_TTL_UNIT");
    }

    public final TransferViewModel ttlUnit() {
        return field("QR_TTL_UNIT");
    }

    public final TransferViewModel getTtlValueField() {
        return field("QR_TTL_VALUE");
    }

    public final TransferViewModel ttlValue() {
        return field("QR_TTL_VALUE");
    }

    public final TransferViewModel defaultTtlValue() {
        return field("QR_TTL_DEFAULT");
    }

    public final TransferViewModel getDisposableModel() {
        return field("DISPOSABLE");
    }

    public final TransferViewModel getChangeableModel() {
        return field("CHANGEABLE");
    }

    public final TransferViewModel getAmountLinkModel() {
        return field("AMOUNT_LINK");
    }

    public final TransferViewModel getLinkModel() {
        return field("LINK");
    }

    public final TransferViewModel getNoAmountModel() {
        return field("NO_AMOUNT");
    }

    public final TransferViewModel getOptionModel() {
        return field("OPTION");
    }

    public final TransferViewModel option() {
        return field("OPTION");
    }

    public final TransferViewModel getSignModel() {
        return field("SIGN");
    }

    public final TransferViewModel getTaxModel() {
        return field("TAX");
    }

    /**
     * CLIENT_COMMENT is returned by four getters and by getName. It is separate from the
     * constructor string that getClientComment returns.
     */
    public final TransferViewModel getCommentModel() {
        return field("CLIENT_COMMENT");
    }

    public final TransferViewModel getComment() {
        return field("CLIENT_COMMENT");
    }

    public final TransferViewModel getCommentViewModel() {
        return field("CLIENT_COMMENT");
    }

    public final TransferViewModel getClientCommentModel() {
        return field("CLIENT_COMMENT");
    }

    public final TransferViewModel getRecipientModel() {
        return field("RECIPIENT_TYPE");
    }

    /**
     * DEPENDENT_1 to DEPENDENT_5 are five independent document codes.
     */
    public final TransferViewModel getDependentField1() {
        return field("DEPENDENT_1");
    }

    public final TransferViewModel getDependentField2() {
        return field("DEPENDENT_2");
    }

    public final TransferViewModel getDependentField3() {
        return field("DEPENDENT_3");
    }

    public final TransferViewModel getDependentField4() {
        return field("DEPENDENT_4");
    }

    public final TransferViewModel getDependentField5() {
        return field("DEPENDENT_5");
    }

    /**
     * MERCHANT_NAME is also returned by getLegalNameViewModel, while getMerchantRefViewModel reads
     * MERCHANT_ID.
     */
    public final TransferViewModel getMerchantNameViewModel() {
        return field("MERCHANT_NAME");
    }

    public final TransferViewModel getLegalNameViewModel() {
        return field("MERCHANT_NAME");
    }

    public final TransferViewModel getMerchantRefViewModel() {
        return field("MERCHANT_ID");
    }

    /**
     * RCPT_SBP_ID and RCPT_SBP_NAME are the recipient's SBP member fields. RCPT_BANK_ID, read by
     * getReceiverBankId and getBankIdModel, is a separate code.
     */
    public final TransferViewModel getMemberIdViewModel() {
        return field("RCPT_SBP_ID");
    }

    public final TransferViewModel getMemberId() {
        return field("RCPT_SBP_ID");
    }

    public final TransferViewModel getMemberNameViewModel() {
        return field("RCPT_SBP_NAME");
    }

    public final TransferViewModel getRedirectUrlViewModel() {
        return field("REDIRECT_URL");
    }

    public final TransferViewModel getPurposeFlagViewModel() {
        return field("PURPOSE_FLAG");
    }

    public final TransferViewModel getReceiverBankId() {
        return field("RCPT_BANK_ID");
    }

    /**
     * PHONE_ADDRESS is returned by getReceiverPhone, getRecipientPhone, getPhone,
     * getPhoneViewModel and getPhoneModel.
     */
    public final TransferViewModel getReceiverPhone() {
        return field("PHONE_ADDRESS");
    }

    public final TransferViewModel getRecipientPhone() {
        return field("PHONE_ADDRESS");
    }

    public final TransferViewModel getPhone() {
        return field("PHONE_ADDRESS");
    }

    public final TransferViewModel getPhoneViewModel() {
        return field("PHONE_ADDRESS");
    }

    /**
     * REF_OPER_UID is also returned by getOperationId.
     */
    public final TransferViewModel getOperUid() {
        return field("REF_OPER_UID");
    }

    public final TransferViewModel getOperationId() {
        return field("REF_OPER_UID");
    }

    /**
     * REF_OPER_ACCOUNT is the same instance as getAccountId.
     */
    public final TransferViewModel getOperAccount() {
        return field("REF_OPER_ACCOUNT");
    }

    public final TransferViewModel getCodePurpose() {
        return field("CODE_PURPOSE");
    }

    public final TransferViewModel getTimeElapsed() {
        return field("TIME_ELAPSED");
    }

    /**
     * PAYER_BANK_BIC is returned by getPayerBic, getAccountBic, getBalanceAccountBic,
     * getCurrencyAccountBic and getBankBic.
     */
    public final TransferViewModel getPayerBic() {
        return field("PAYER_BANK_BIC");
    }

    public final TransferViewModel getAccountBic() {
        return field("PAYER_BANK_BIC");
    }

    public final TransferViewModel getBalanceAccountBic() {
        return field("PAYER_BANK_BIC");
    }

    public final TransferViewModel getCurrencyAccountBic() {
        return field("PAYER_BANK_BIC");
    }

    public final TransferViewModel getAccountName() {
        return field("PAYER_ACCOUNT_NAME");
    }

    public final TransferViewModel getBalanceAccount() {
        return field("BALANCE_ACCOUNT");
    }

    public final TransferViewModel getCurrencyAccount() {
        return field("CURRENCY_ACCOUNT");
    }

    /**
     * CURRENCY is also returned by getAccountCurrency. It is separate from the sale and purchase
     * currencies of a conversion.
     */
    public final TransferViewModel getCurrency() {
        return field("CURRENCY");
    }

    public final TransferViewModel getAccountCurrency() {
        return field("CURRENCY");
    }

    public final TransferViewModel getCardNumber() {
        return field("CARD_NUMBER");
    }

    /** The payer name the client info fills (ClientInfoRepository). */
    public final TransferViewModel getCardViewModel() {
        return field("PAYER_NAME");
    }

    /**
     * getCalviRia reads CARD_ID.
     */
    public final TransferViewModel getCalviRia() {
        return field("CARD_ID");
    }

    public final TransferViewModel getExpiryDate() {
        return field("CARD_EXPIRE_DATE");
    }

    public final TransferViewModel getPaymentSystem() {
        return field("CARD_PAYMENT_SYSTEM");
    }

    /**
     * BANK_CODE is also returned by bankCode and getBankCodeViewModel.
     */
    public final TransferViewModel getBankCode() {
        return field("BANK_CODE");
    }

    public final TransferViewModel getBankAccount() {
        return field("BANK_ACCOUNT");
    }

    public final TransferViewModel getPayerTaxId() {
        return field("PAYER_TAX_ID");
    }

    public final TransferViewModel getSymbolListEnabled() {
        return field("SYMBOL_LIST_ENABLE");
    }

    /**
     * TYPE is also returned by operationType, which is the cash request's kind.
     */
    public final TransferViewModel getTypeField() {
        return field("TYPE");
    }

    public final TransferViewModel getPaymentType() {
        return field("TYPE");
    }

    public final TransferViewModel getFlagField() {
        return field("FLAG");
    }

    public final TransferViewModel getFallbackField() {
        return field("FALLBACK");
    }

    /**
     * IDCARD_TYPE is also returned by getDocTypeViewModel, which is not the document's docType.
     */
    public final TransferViewModel getIdCardType() {
        return field("IDCARD_TYPE");
    }

    public final TransferViewModel getDocTypeViewModel() {
        return field("IDCARD_TYPE");
    }

    /**
     * The CLN_ codes are client data. CLN_NAME alone is returned by getPurposePrefix,
     * getPayerPrefix, getSenderField, getPayerField and getClientSection.
     */
    public final TransferViewModel getFioProperty() {
        return field("CLN_EMPLOYEE_FIO");
    }

    public final TransferViewModel getEmployeeName() {
        return field("CLN_EMPLOYEE_FIO");
    }

    public final TransferViewModel getShortFioProperty() {
        return field("CLN_SHORT_FIO");
    }

    public final TransferViewModel getClientIdProperty() {
        return field("CLN_ID");
    }

    public final TransferViewModel getSenderField() {
        return field("CLN_NAME");
    }

    public final TransferViewModel getPayerField() {
        return field("CLN_NAME");
    }

    public final TransferViewModel getClientSection() {
        return field("CLN_NAME");
    }

    /**
     * REZ_FIELD is also returned by getPlainField.
     */
    public final TransferViewModel getRezField() {
        return field("REZ_FIELD");
    }

    public final TransferViewModel getRezViewModel() {
        return field("REZ_FIELD");
    }

    public final TransferViewModel getResidencyField() {
        return field("REZ_FIELD");
    }

    /**
     * ENABLED is also returned by enabledFlag. It is separate from the SETTINGS field that
     * DocumentSettings.isEnabled reads.
     */
    public final TransferViewModel getSwitchField() {
        return field("ENABLED");
    }

    public final TransferViewModel enabledFlag() {
        return field("ENABLED");
    }

    public final TransferViewModel getBlockReasonField() {
        return field("BLOCK_REASON");
    }

    public final TransferViewModel getBlockCodeField() {
        return field("BLOCK_CODE");
    }

    public final TransferViewModel getBlockNumberField() {
        return field("BLOCK_NUMBER");
    }

    /**
     * MIN_AMOUNT here is the same field that DocumentSettings.minimalAmount reads, but this getter
     * returns it without the "0" default.
     */
    public final TransferViewModel getMaxAmountField() {
        return field("MAX_AMOUNT");
    }

    public final TransferViewModel getMinAmountField() {
        return field("MIN_AMOUNT");
    }

    /**
     * PRICE is also returned by startValue.
     */
    public final TransferViewModel getPriceField() {
        return field("PRICE");
    }

    public final TransferViewModel startValue() {
        return field("PRICE");
    }

    /**
     * QUANTITY and MEASURE_UNIT each have several names for one field.
     */
    public final TransferViewModel getQuantityField() {
        return field("QUANTITY");
    }

    public final TransferViewModel getQuantity() {
        return field("QUANTITY");
    }

    public final TransferViewModel quantity() {
        return field("QUANTITY");
    }

    public final TransferViewModel getUnitField() {
        return field("MEASURE_UNIT");
    }

    public final TransferViewModel measureUnit() {
        return field("MEASURE_UNIT");
    }

    public final TransferViewModel captionText() {
        return field("CAPTION");
    }

    public final TransferViewModel getDescriptionField() {
        return field("DESCRIPTION");
    }

    public final TransferViewModel descriptionField() {
        return field("DESCRIPTION");
    }

    /**
     * HCS_FIELD_1 to HCS_FIELD_4 are independent codes, separate from the HCS_ID, HCS_TYPE and
     * HCS_INFO fields above.
     */
    public final TransferViewModel getFirstField() {
        return field("HCS_FIELD_1");
    }

    public final TransferViewModel getSecondField() {
        return field("HCS_FIELD_2");
    }

    public final TransferViewModel getThirdField() {
        return field("HCS_FIELD_3");
    }

    public final TransferViewModel getFourthField() {
        return field("HCS_FIELD_4");
    }

    public final TransferViewModel getHcsAccount() {
        return field("HCS_ACCOUNT");
    }

    public final TransferViewModel getHcsPayer() {
        return field("HCS_PAYER");
    }

    public final TransferViewModel getHcsDocument() {
        return field("HCS_DOCUMENT");
    }

    public final TransferViewModel getHcsService() {
        return field("HCS_SERVICE");
    }

    /**
     * ACCOUNT_TYPE is also returned by getAccountType and by the no-argument getTransferViewModel.
     */
    public final TransferViewModel accountTypeField() {
        return field("ACCOUNT_TYPE");
    }

    /**
     * Whether the payer of a payment may mark a favourite account (the payer list offers it).
     */
    public final boolean getAccountSelectionMode() {
        // The value is a constant, the same for every document type.
        return true;
    }

    /**
     * The account types a payment's payer may pay from.
     */
    public final List<AccountType> getAccountSelectionFilter() {
        // The list comes from AccountType's default set, regardless of this document.
        return AccountType.Companion.getDefaultTypes();
    }

    /**
     * The document type the conversion accounts are chosen for.
     */
    public final String conversionContext() {
        // This is just docType again.
        return getDocType();
    }

    public final TransferViewModel getSwift() {
        return field("SWIFT");
    }

    public final TransferViewModel getBankRequest() {
        return field("BANK_REQUEST");
    }

    public final TransferViewModel getRegionCodeField() {
        return field("REGION_CODE");
    }

    /** The reserve field of the payment details step (PlainFieldBinder). */
    public final TransferViewModel getPlainField() {
        return field("REZ_FIELD");
    }

    public final TransferViewModel getPaymentField() {
        return field("PAYMENT");
    }

    /**
     * The document itself: the steps reach it as the wizard router's document, and this model is
     * that document.
     */
    public final PaymentModel getDocument() {
        // Returning this means steps that ask for the document get this very model and its field
        // cache.
        return this;
    }

    /**
     * Whether the document's type has a payer KPP field at all; the steps send KPP only then.
     */
    public final boolean isKppSupported() {
        // Only the config map is checked. A stored KPP value without a config entry gives false,
        // although field("KPP") still works.
        return this.fieldConfigs.containsKey("KPP");
    }

    public final TransferViewModel getPayer() {
        return field("PAYER");
    }

    /** The payer's bank name, which the payer account's bank fills (PayerAccountPresenter3). */
    public final TransferViewModel getPayerBankName() {
        // PAYER_BANK_NAME, like PAYER_BANK_ACC and BRANCH_CODE further down, is filled from the
        // payer account.
        return field("PAYER_BANK_NAME");
    }

    public final TransferViewModel getBankBic() {
        return field("PAYER_BANK_BIC");
    }

    /**
     * PAYER_KIND is also returned by getPayerType.
     */
    public final TransferViewModel getPayerKind() {
        return field("PAYER_KIND");
    }

    public final TransferViewModel getFirstName() {
        return field("FIRST_NAME");
    }

    public final TransferViewModel getLastName() {
        return field("LAST_NAME");
    }

    // the cash request's kind, the field CashRequestPresenter sets (getTypeField)
    public final TransferViewModel operationType() {
        return field("TYPE");
    }

    /**
     * DETAILS is returned by cashDetails, fieldState and getDocumentsViewModel. With details on,
     * PaymentAmountListField writes the income sources' JSON array here.
     */
    public final TransferViewModel cashDetails() {
        return field("DETAILS");
    }

    public final TransferViewModel fieldState() {
        return field("DETAILS");
    }

    public final TransferViewModel cashMessage() {
        return field("CASH_MESSAGE");
    }

    public final TransferViewModel branchName() {
        return field("BRANCH_NAME");
    }

    /**
     * The field text is parsed by PaymentAmountListField with Boolean.parseBoolean, so only "true"
     * in any letter case turns details on.
     */
    public final TransferViewModel detailsEnabled() {
        return field("DETAILS_ENABLED");
    }

    public final TransferViewModel bankCode() {
        return field("BANK_CODE");
    }

    /**
     * Title of a form opened from another document.
     */
    public static final class BridgeInfo {
        /**
         * This is the document type's description, "" when the form was not opened from another
         * document.
         */
        private final String name;

        public BridgeInfo(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    /**
     * IDCARD_OTHER is separate from IDCARD_TYPE.
     */
    public final TransferViewModel getIdCardTypeOther() {
        return field("IDCARD_OTHER");
    }

    public final TransferViewModel getIdCardSerial() {
        return field("IDCARD_SERIES");
    }

    public final TransferViewModel getIdCardNumber() {
        return field("IDCARD_NUMBER");
    }

    public final TransferViewModel getIdCardIssueDate() {
        return field("IDCARD_ISSUE_DATE");
    }

    public final TransferViewModel getIdCardIssuer() {
        return field("IDCARD_ISSUER");
    }

    public final TransferViewModel getIdCardCodeSubdivision() {
        return field("IDCARD_CODE_SUBDIVISION");
    }

    /**
     * BANK_BRANCH, BANK_ID and BANK_NAME are separate from the RCPT_BANK_ and PAYER_BANK_ codes.
     */
    public final TransferViewModel getBranchViewModel() {
        return field("BANK_BRANCH");
    }

    public final TransferViewModel getBranchSourceViewModel() {
        return field("BANK_ID");
    }

    public final TransferViewModel getBankNameViewModel() {
        return field("BANK_NAME");
    }

    public final TransferViewModel getBankCodeViewModel() {
        return field("BANK_CODE");
    }

    /** The purpose the payment details step checks (SbpQrFieldPresenter2). */
    public final TransferViewModel getSbpQrField() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getInn() {
        return field("RCPT_INN");
    }

    /** The UIN code, shown for 40822 recipient accounts (AccountNumberPresenter). */
    public final TransferViewModel getPayerModel() {
        return field("CODE");
    }

    public final TransferViewModel getKppModel() {
        return field("RCPT_KPP");
    }

    public final TransferViewModel getKppInput() {
        return field("RCPT_KPP");
    }

    public final TransferViewModel getKppMessageModel() {
        return field("RCPT_KPP");
    }

    public final TransferViewModel getBankIdModel() {
        return field("RCPT_BANK_ID");
    }

    public final TransferViewModel getCounterpartyNameModel() {
        return field("RCPT_NAME");
    }

    public final TransferViewModel getServiceNameModel() {
        return field("SERVICE_NAME");
    }

    /**
     * URGENT_TYPE and URGENT_TEXT are separate from IS_URGENT_PAYMENT.
     */
    public final TransferViewModel getUrgentTypeViewModel() {
        return field("URGENT_TYPE");
    }

    public final TransferViewModel getUrgentAccountViewModel() {
        return field("URGENT_TEXT");
    }

    // the cash request's purposes (DocumentListJsonBinder): the same fields as its income sources
    public final TransferViewModel getDocumentsViewModel() {
        return cashDetails();
    }

    public final TransferViewModel getDocumentFlagViewModel() {
        return detailsEnabled();
    }

    /**
     * RECEPTION_CASH_DETAILS holds the single "code - name" line that PaymentAmountListField
     * writes when details are off.
     */
    public final TransferViewModel getDocumentSummaryViewModel() {
        return field("RECEPTION_CASH_DETAILS");
    }

    public final TransferViewModel getBudgetAccountModel() {
        return field("BUDGET_ACCOUNT");
    }

    /**
     * TRANSFER_TYPE has two names that return one field.
     */
    public final TransferViewModel getTransferTypeModel() {
        return field("TRANSFER_TYPE");
    }

    public final TransferViewModel getTransferTypeValue() {
        return field("TRANSFER_TYPE");
    }

    public final TransferViewModel getTaxFlagModel() {
        return field("IS_TAX_FOR_THIRD_PARTY");
    }

    public final TransferViewModel getPhoneModel() {
        return field("PHONE_ADDRESS");
    }

    /** The recipient name field of the recipient step (PlainAmountFieldBinder). */
    public final TransferViewModel getPlainAmountViewModel() {
        return field("RCPT_NAME");
    }

    /** The recipient account the UIN code follows (AccountNumberPresenter). */
    public final TransferViewModel getAccountNumberModel() {
        return field("RCPT_ACCOUNT");
    }

    /**
     * CREDIT_CONTRACT_TYPE, CREDIT_CONTRACT and CREDIT_INFO are three independent fields.
     */
    public final TransferViewModel getCreditContractType() {
        return field("CREDIT_CONTRACT_TYPE");
    }

    public final TransferViewModel getCreditContract() {
        return field("CREDIT_CONTRACT");
    }

    public final TransferViewModel getCreditInfo() {
        return field("CREDIT_INFO");
    }

    public final TransferViewModel getBankField() {
        return field("BANK");
    }

    public final TransferViewModel getAccountType() {
        return field("ACCOUNT_TYPE");
    }

    public final TransferViewModel getPayerBankSbpMemberModel() {
        return field("PAYER_BANK_SBP_MEMBER");
    }

    /**
     * The base currency is the purchase side and the quote currency is the sale side.
     */
    public final TransferViewModel getBaseCurrencyField() {
        return field("PURCHASE_CURRENCY");
    }

    public final TransferViewModel getQuoteCurrencyField() {
        return field("SALE_CURRENCY");
    }

    public final TransferViewModel getDate() {
        return field("DATE_DOC");
    }

    /**
     * The "alternate" getters are the sale side: its currency, account and amount.
     */
    public final TransferViewModel getAlternateCurrency() {
        return field("SALE_CURRENCY");
    }

    public final TransferViewModel getAlternateAccount() {
        return field("SALE_ACCOUNT");
    }

    public final TransferViewModel getAlternateAmount() {
        return field("SALE_AMOUNT");
    }

    // The conversion's other side (AmountFieldModel without the alternate flag: the purchase amount
    // field, which the screen binds to PURCHASE_AMOUNT)
    public final TransferViewModel getPurchaseCurrency() {
        return field("PURCHASE_CURRENCY");
    }

    public final TransferViewModel getPurchaseAccount() {
        return field("PURCHASE_ACCOUNT");
    }

    public final TransferViewModel getPurchaseAmount() {
        return field("PURCHASE_AMOUNT");
    }

    public final TransferViewModel getReplenishmentDetails() {
        return field("PAYMENT_DETAILS");
    }

    /**
     * REPLENISHMENT and REPLENISHMENT_TYPE are two separate fields.
     */
    public final TransferViewModel getReplenishmentField() {
        return field("REPLENISHMENT");
    }

    public final TransferViewModel getFormatSource() {
        return field("AMOUNT");
    }

    public final TransferViewModel getTriggerField() {
        return field("REPLENISHMENT_TYPE");
    }

    // The document presenter (app.navigation.DocumentPresenter) reads these.

    /**
     * The name the client gives the document; it is sent as the client comment.
     */
    public final TransferViewModel getName() {
        return getClientCommentModel();
    }

    /**
     * isTemplate returns the same flag as isReadOnly.
     */
    public final boolean isTemplate() {
        return this.pattern;
    }

    /**
     * NUM_DOC is the document number field.
     */
    public final TransferViewModel getDocumentNumber() {
        return field("NUM_DOC");
    }

    public final TransferViewModel getPayerType() {
        return getPayerKind();
    }

    /**
     * The recipient's account, whose first digits tell a treasury account apart.
     */
    public final TransferViewModel getBudgetCode() {
        return field("RCPT_ACCOUNT");
    }

    /**
     * The payer status of a budget payment.
     */
    public final TransferViewModel getReasonCode() {
        return getPayerStatus();
    }

    /**
     * This is the same instance as getCodeField.
     */
    public final TransferViewModel getPaymentCode() {
        return getCodeField();
    }

    /**
     * The hint under the VAT rate (app.account.NdsField): shown on the form only, so it is kept
     * apart from the document's fields and never sent.
     */
    private final TransferViewModel ndsMessage = new TransferViewModel(null, null);

    // The names the VAT field (app.account.NdsField) reads: the purpose text, the amount, the rate
    // label, the VAT amount and the VAT phrase, then the rate's hint.
    public final TransferViewModel getText() {
        return field("PAYMENT_DETAILS");
    }

    public final TransferViewModel getSum() {
        return field("AMOUNT");
    }

    public final TransferViewModel getLNds() {
        return field("NDS_RATE");
    }

    public final TransferViewModel getRAmount() {
        return field("NDS_AMOUNT");
    }

    public final TransferViewModel getNdsText() {
        return field("NDS");
    }

    public final TransferViewModel getLNdsMsg() {
        // The hint field is made once, when the model is constructed, and the same instance comes
        // back on every call. It is not in the field cache, so it never appears in getFieldValues,
        // collectValues or fillDocContent.
        return this.ndsMessage;
    }

    // The payer's bank details the payer account fills in (PayerAccountPresenter3).

    public final TransferViewModel getBankCorrAccount() {
        // PAYER_BANK_ACC is the payer bank's field, separate from the recipient's RCPT_BANK_ACC.
        return field("PAYER_BANK_ACC");
    }

    public final TransferViewModel getBankBranchCode() {
        return field("BRANCH_CODE");
    }

    /**
     * PAYER_ACCOUNT_COMMENT is separate from CLIENT_COMMENT.
     */
    public final TransferViewModel getAccountNote() {
        return field("PAYER_ACCOUNT_COMMENT");
    }

    // The withdrawal from an investment account (WithdrawAllFundsPresenter): the withdraw-all option
    // ("0" withdraws everything), the account withdrawn from and the amount.

    public final TransferViewModel accountValue() {
        return field("WITHDRAWAL_OPTION");
    }

    /**
     * valueChanges is the PAYER_ACCOUNT field itself, not a stream.
     */
    public final TransferViewModel valueChanges() {
        return field("PAYER_ACCOUNT");
    }

    public final TransferViewModel transferViewModel() {
        return field("AMOUNT");
    }

    // The online currency conversion (CurrencyRatesOnlinePresenter), by the names it reads its fields
    // by; they stand where the rate request (StatementService.submitConversion) takes each field:
    // the "buy" amount and currency are the sale side, the "sell" ones the purchase side.

    public final TransferViewModel buyAccount() {
        return field("SALE_AMOUNT");
    }

    public final TransferViewModel sellAccount() {
        return field("PURCHASE_AMOUNT");
    }

    public final TransferViewModel buyAccountId() {
        return field("SALE_CURRENCY");
    }

    public final TransferViewModel sellAccountId() {
        return field("PURCHASE_CURRENCY");
    }

    /**
     * sellRateId gives SALE_ACCOUNT and buyRateId gives PURCHASE_ACCOUNT, which is the reverse of
     * how the buy and sell amounts are paired above.
     */
    public final TransferViewModel sellRateId() {
        return field("SALE_ACCOUNT");
    }

    public final TransferViewModel buyRateId() {
        return field("PURCHASE_ACCOUNT");
    }

    /**
     * sellAmount returns DATE_DOC, buyAmount returns a separate BIC code, and selectedCurrency
     * returns EXECUTE_DATE. Each takes its place in the rate request's order rather than matching
     * its name.
     */
    public final TransferViewModel sellAmount() {
        return field("DATE_DOC");
    }

    public final TransferViewModel buyAmount() {
        return field("BIC");
    }

    /**
     * This is the same instance as getCommissionAccount and getPeriod.
     */
    public final TransferViewModel commission() {
        return field("COMMISSION_ACCOUNT");
    }

    public final TransferViewModel selectedCurrency() {
        return field("EXECUTE_DATE");
    }

    /** The offered rate. */
    public final TransferViewModel amount() {
        return field("CONVERT_RATE");
    }

    /**
     * This is the same instance as getRequestId.
     */
    public final TransferViewModel requestId() {
        return field("REQUEST_ID");
    }

    /** "0" with the sale button checked, "1" with the purchase one. */
    public final TransferViewModel rateDirection() {
        return field("OPERATION");
    }
}

/*
 * Builds the payer name written into a payment document's content map, and sometimes adds the
 * payer address to it. prepareContent loads client info and stores the base info in clientInfo. It
 * then picks a name through resolvePayerName, which either keeps the trimmed PAYER_NAME or builds
 * one with buildPayerName from the client's full name. Depending on charge flags and properties,
 * it may wrap the name as "name//address//" within a 156-character limit. resolvePayerName,
 * buildPayerName and isAllowedForCharge read clientInfo, so they need a prior successful load.
 * updatePayerName separately rewrites the document's payer name field from its prefix and suffix.
 */
package app.account;

import app.deps.FeatureDependencies;
import app.document.model.ChargeCreator;
import app.documents6.ClientInfoLoader;
import app.errors.ErrorCodeException;
import app.errors.PlainException;
import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.model.enums.AccountType;
import app.payment.model.PaymentModel;
import app.rx.ObservableUtils;
import app.util.StringExtKt;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class PayerNameResolver extends BaseDocumentPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Creator codes for which isAllowedForCharge looks at the client type; for any other code the
     * extra payer name is allowed.
     */
    private static final String[] CORPORATE_CREATOR_CODES = {"01", "02"};
    /**
     * Creator codes that make isThirdPartyOrPrivateCreator true, which adds the client type
     * postfix in buildPayerName.
     */
    private static final String[] PRIVATE_CREATOR_CODES = {"08", "09", "10", "11", "12", "13", "17", "28", "31", "33"};
    /**
     * Operation types for which fillPurposeField leaves the extra payer name out.
     */
    private static final List<String> SBP_OPERATION_TYPES = CollectionsKt.listOf("sbp_b2c_transfer", "sbp_refund");
    private final ClientInfoLoader clientInfoUseCase;
    private final CompositeDisposable disposables;
    /**
     * Set only in prepareContent's success callback; any read before that throws an
     * uninitialized-property exception.
     */
    private ClientInfo.ClientBaseInfo clientInfo;
    /**
     * Assigned from the loaded contact info together with clientInfo.
     */
    private ClientInfo.ContactInfo clientSettings;
    /**
     * Source of the DOCUMENTS.PAYMENT.* settings that control the foreign-account pattern, the
     * address mode and the amount threshold.
     */
    private final SystemProperties clientProperties;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Checks three code groups in order. The first group is true unless the payer is CORPORATE or
     * BANK_CORR. The second group is true for any payer type. "29" is true only for
     * PRIVATE_PRACTICE, and all other codes, including null, give false. Example: "08" with
     * CORPORATE gives false, while "10" with CORPORATE gives true.
     */
    public final boolean isPrivatePayerCharge(String chargeCreator, ClientType payerType) {
        Intrinsics.checkNotNullParameter(payerType, "payerType");
        return ArraysKt.contains(new String[]{"08", "19", "28", "31", "33"}, chargeCreator) ? !CollectionsKt.listOf(ClientType.CORPORATE, ClientType.BANK_CORR).contains(payerType) : ArraysKt.contains(new String[]{"09", "10", "11", "12", "13", "16", "17", "24", "30"}, chargeCreator) || (ArraysKt.contains(new String[]{"29"}, chargeCreator) && payerType == ClientType.PRIVATE_PRACTICE);
    }

    /**
     * fillPurposeField uses this to keep a payer name that is already filled.
     */
    public final boolean isSpecialPaymentType() {
        return getSettingsModel() == ClientType.BANK_CORR || ChargeCreator.Companion.getSpecialCodes().contains(getDocument().getChargeCreator().getValue());
    }

    public PayerNameResolver(FeatureDependencies modelHolder, ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
        // One composite per instance; updatePayerName clears it on each call.
        this.disposables = new CompositeDisposable();
    }

    /**
     * Example: ("Name", "Addr") gives "Name//Addr//", the form that prepareContent's cleanup regex
     * later strips again.
     */
    private final String wrapPayerName(String address, String payerAddress) {
        return address + "//" + payerAddress + "//";
    }

    /**
     * Counts only the two parts and not the four slash characters. Example: 100 + 56 = 156 fits,
     * and 100 + 57 does not.
     */
    private final boolean fitsWithinLimit(String address, String payerAddress) {
        return address.length() + payerAddress.length() <= 156;
    }

    /**
     * Returns false when the property is empty or any of the three inputs is null, even though one
     * match is enough. Otherwise it is true if any input holds a listed prefix at a word boundary
     * followed by exactly 15 digits.
     */
    private final boolean matchesForeignBankAccount(String account, String recipientName, String purpose) {
        String pattern = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.FOREIGN_BANK_ACC");
        int length = pattern.length();
        if (length == 0) {
            return false;
        }
        if (account == null) {
            return false;
        }
        if (recipientName == null) {
            return false;
        }
        if (purpose == null) {
            return false;
        }
        // Separators of commas and whitespace become alternation. Example: property "P1, P2" gives
        // .*\b(P1|P2)[0-9]{15}\b.*.
        String format = ".*\\b(" + new Regex("[,\\s]+").replace(pattern, "|") + ")[0-9]{15}\\b.*";
        return Pattern.compile(format).matcher(account).find() || Pattern.compile(format).matcher(recipientName).find() || Pattern.compile(format).matcher(purpose).find();
    }

    /**
     * A name is built only when both last and first names are non-empty; otherwise the trimmed
     * PAYER_NAME is kept. A third-party tax always builds. Codes "01", "02", "31" and "33" build
     * only for INDIVIDUAL, NOTARY, LAWYER, FARM or PRIVATE_PRACTICE clients. "30" builds only for
     * PRIVATE_PRACTICE, and "19" always keeps the given name.
     */
    private final String resolvePayerName(Map<String, String> content) {
        ClientInfo.ClientBaseInfo it = null;
        if (clientInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfo = null;
        }
        if (clientInfo.getLastName().length() > 0) {
            ClientInfo.ClientBaseInfo clientBaseInfo2 = clientInfo;
            if (clientBaseInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                clientBaseInfo2 = null;
            }
            if (clientBaseInfo2.getFirstName().length() > 0) {
                if (Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
                    return buildPayerName(content);
                }
                String createdCode = content.get("CHARGE_CREATOR");
                if (createdCode != null) {
                    // Dispatches on the string's hash, and each case confirms with equals;
                    // unmatched codes fall through to the build below.
                    switch (createdCode.hashCode()) {
                        case 1537:
                            if (createdCode.equals("01")) {
                                ClientType[] clientTypeArr = {ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE};
                                ClientInfo.ClientBaseInfo clientBaseInfo3 = clientInfo;
                                if (clientBaseInfo3 != null) {
                                    it = clientBaseInfo3;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                }
                                return ArraysKt.contains(clientTypeArr, it.getType()) ? buildPayerName(content) : trimmedPayerName(content);
                            }
                            break;
                        case 1538:
                            if (createdCode.equals("02")) {
                                ClientType[] clientTypeArr2 = {ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE};
                                ClientInfo.ClientBaseInfo clientBaseInfo4 = clientInfo;
                                if (clientBaseInfo4 != null) {
                                    it = clientBaseInfo4;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                }
                                return ArraysKt.contains(clientTypeArr2, it.getType()) ? buildPayerName(content) : trimmedPayerName(content);
                            }
                            break;
                        case 1576:
                            if (createdCode.equals("19")) {
                                return trimmedPayerName(content);
                            }
                            break;
                        case 1629:
                            if (createdCode.equals("30")) {
                                ClientInfo.ClientBaseInfo clientBaseInfo5 = clientInfo;
                                if (clientBaseInfo5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                } else {
                                    it = clientBaseInfo5;
                                }
                                return it.getType() == ClientType.PRIVATE_PRACTICE ? buildPayerName(content) : trimmedPayerName(content);
                            }
                            break;
                        case 1630:
                            if (createdCode.equals("31")) {
                                ClientType[] clientTypeArr22 = {ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE};
                                ClientInfo.ClientBaseInfo clientBaseInfo42 = clientInfo;
                                if (clientBaseInfo42 != null) {
                                    it = clientBaseInfo42;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                }
                                return ArraysKt.contains(clientTypeArr22, it.getType()) ? buildPayerName(content) : trimmedPayerName(content);
                            }
                            break;
                        case 1632:
                            if (createdCode.equals("33")) {
                                ClientType[] clientTypeArr222 = {ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE};
                                ClientInfo.ClientBaseInfo clientBaseInfo422 = clientInfo;
                                if (clientBaseInfo422 != null) {
                                    it = clientBaseInfo422;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                }
                                return ArraysKt.contains(clientTypeArr222, it.getType()) ? buildPayerName(content) : trimmedPayerName(content);
                            }
                            break;
                    }
                }
                // Reached for null or unlisted creator codes, which build the name from the
                // profile.
                return buildPayerName(content);
            }
        }
        return trimmedPayerName(content);
    }

    /**
     * Returns "" when PAYER_NAME is absent, so callers never get null.
     */
    private final String trimmedPayerName(Map<String, String> content) {
        String payerName = content.get("PAYER_NAME");
        String it = payerName != null ? StringsKt.trim(payerName).toString() : null;
        return it == null ? "" : it;
    }

    /**
     * Starts from the client's full name and may add two extras: the document's extra payer name
     * after a space, and the client type postfix with no separator. Their order depends on whether
     * the charge is a private payer's.
     */
    private final String buildPayerName(Map<String, String> content) {
        Ref.ObjectRef<String> payer = new Ref.ObjectRef<>();
        ClientInfo.ClientBaseInfo clientBaseInfo = clientInfo;
        ClientInfo.ClientBaseInfo clientBaseInfo2 = null;
        if (clientBaseInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientBaseInfo = null;
        }
        ClientInfo.ClientBaseInfo clientBaseInfo3 = clientInfo;
        if (clientBaseInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientBaseInfo3 = null;
        }
        ClientInfo.ClientBaseInfo clientBaseInfo4 = clientInfo;
        if (clientBaseInfo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientBaseInfo4 = null;
        }
        // The trim drops the space left by an empty part. Example: "Last", "First", "" gives "Last
        // First".
        payer.element = StringsKt.trim(clientBaseInfo.getLastName() + " " + clientBaseInfo3.getFirstName() + " " + clientBaseInfo4.getMiddleName()).toString();
        boolean clientTaxMark = Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1");
        boolean chargeMark = Intrinsics.areEqual(content.get("IS_CHARGE"), "1");
        // A private charge is checked only when IS_CHARGE is "1" and the payment is not a
        // third-party tax.
        boolean directCharge = !clientTaxMark && chargeMark;
        boolean privateCharge = false;
        if (directCharge) {
            String creator = content.get("CHARGE_CREATOR");
            ClientInfo.ClientBaseInfo clientBaseInfo5 = clientInfo;
            if (clientBaseInfo5 != null) {
                clientBaseInfo2 = clientBaseInfo5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            }
            privateCharge = isPrivatePayerCharge(creator, clientBaseInfo2.getType());
        }
        // False only for a CORPORATE client with creator "01" or "02".
        boolean useInnSuffix = isAllowedForCharge(content);
        boolean usePrivatePrefix = isThirdPartyOrPrivateCreator(content);
        // Appends the extra payer name after a space and re-trims, so an empty extra adds nothing.
        Function0<Unit> addPostfix = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                payer.element = payer.element + " " + StringsKt.trimEnd(getDocument().getPayerNameExtra().getValue()).toString();
                payer.element = StringsKt.trim(payer.element).toString();
                return Unit.INSTANCE;
            }
        };
        // Appends the client type's postfix directly to the name with no space.
        Function0<Unit> addSuffix = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Ref.ObjectRef<String> objectRef = payer;
                Object obj = objectRef.element;
                ClientInfo.ClientBaseInfo clientBaseInfo6 = PayerNameResolver.this.clientInfo;
                if (clientBaseInfo6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                    clientBaseInfo6 = null;
                }
                objectRef.element = ((String) obj) + clientBaseInfo6.getType().getPostfix();
                return Unit.INSTANCE;
            }
        };
        // For a private payer's charge the extra payer data goes before the client type postfix
        if (privateCharge) {
            if (useInnSuffix) {
                addPostfix.invoke();
            }
            if (usePrivatePrefix) {
                addSuffix.invoke();
            }
        } else {
            // Here the postfix comes first. Example: name "L F", extra "X", postfix "P" gives "L
            // FP X" here and "L F XP" in the private branch.
            if (usePrivatePrefix) {
                addSuffix.invoke();
            }
            if (useInnSuffix) {
                addPostfix.invoke();
            }
        }
        return payer.element;
    }

    private final boolean isThirdPartyOrPrivateCreator(Map<String, String> content) {
        // True for a private creator code or for a third-party tax, whatever the client type.
        return ArraysKt.contains(PRIVATE_CREATOR_CODES, content.get("CHARGE_CREATOR")) || Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1");
    }

    /**
     * Any creator outside CORPORATE_CREATOR_CODES, including null, gives true without reading
     * clientInfo.
     */
    private final boolean isAllowedForCharge(Map<String, String> content) {
        ClientInfo.ClientBaseInfo clientBaseInfo = null;
        if (!ArraysKt.contains(CORPORATE_CREATOR_CODES, content.get("CHARGE_CREATOR"))) {
            return true;
        }
        ClientInfo.ClientBaseInfo clientBaseInfo2 = clientInfo;
        if (clientBaseInfo2 != null) {
            clientBaseInfo = clientBaseInfo2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
        }
        return clientBaseInfo.getType() != ClientType.CORPORATE;
    }

    /**
     * Checks in order. Address mode "none" gives false, and so does an empty sum. An unparsable
     * sum throws IllegalStateException. A sum at or below the threshold gives false, and so does a
     * non-matching foreign-account pattern. Last, both BICs must have exactly nine characters.
     */
    public final boolean requiresPayerAddress(String orderSum, String rcptAccount, String recipientName, String purpose, String rcptBankBic, String payerBankBic) {
        if (Intrinsics.areEqual(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS"), "none")) {
            return false;
        }
        if (orderSum == null || orderSum.length() == 0) {
            return false;
        }
        BigDecimal decimal = StringsKt.toBigDecimalOrNull(orderSum);
        if (decimal == null) {
            throw new IllegalStateException("Неверно заполнено поле 'сумма'".toString());
        }
        // "15000.00" is passed to ifEmptyOr as the fallback. A non-numeric property makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal identificationBarrier = new BigDecimal(StringExtKt.ifEmptyOr(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.IDENTIFICATION_REQUIRED_AMOUNT"), "15000.00"));
        // Equal amounts do not count. Example: 15000.00 gives false, and 15000.01 goes on to the
        // account check.
        if (decimal.compareTo(identificationBarrier) <= 0) {
            return false;
        }
        if (!matchesForeignBankAccount(rcptAccount, recipientName, purpose)) {
            return false;
        }
        return (rcptBankBic == null || rcptBankBic.length() == 0 || payerBankBic == null || payerBankBic.length() == 0 || rcptBankBic.length() != 9 || payerBankBic.length() != 9) ? false : true;
    }

    /**
     * Exempt are BANK_CORR payers, CORPORATE payers with creator "30", and the listed creator
     * codes for any payer type.
     */
    public final boolean isExemptFromPayerAddress(String chargeCreator, ClientType payerType) {
        Intrinsics.checkNotNullParameter(payerType, "payerType");
        return payerType == ClientType.BANK_CORR || (payerType == ClientType.CORPORATE && Intrinsics.areEqual(chargeCreator, "30")) || ArraysKt.contains(new String[]{"03", "18", "20", "22", "25", "26"}, chargeCreator);
    }

    /**
     * Builds prefix + optional " " + extra + suffix; example: "A", "X", "B" gives "A XB". The
     * extra is kept only when it is non-empty, the operation is not an SBP type and the account
     * type is SETTLEMENT_DU. A null account drops it.
     */
    private final void fillPurposeField(ClientInfo.BankInfo.BankAccountInfo payerBankAccount) {
        String prefix = getDocument().getPurposePrefix().getValue();
        String postfix = getDocument().getPurposeSuffix().getValue();
        String payerName = getDocument().getPayerNameExtra().getValue().length() > 0 && !SBP_OPERATION_TYPES.contains(getDocument().getOperationType()) && (payerBankAccount != null ? payerBankAccount.getType() : null) == AccountType.SETTLEMENT_DU ? " " + getDocument().getPayerNameExtra().getValue() : StringExtKt.empty(StringCompanionObject.INSTANCE);
        // The payer name: an empty one is always filled, a filled one is overwritten unless the
        // payment type is special.
        if (getDocument().getPayerName().getValue().length() != 0) {
            if (isSpecialPaymentType()) {
                return;
            }
        }
        // Despite the method name, this writes the payer name field, not the purpose.
        getDocument().getPayerName().setValue(prefix + payerName + postfix);
    }

    /**
     * Does nothing without a payer account. Otherwise it looks up that account asynchronously and
     * always ends in fillPurposeField, with null when the account is not found or loading fails.
     */
    public final void updatePayerName() {
        String payerAccount = getDocument().getPayerAccount().getValue();
        if (payerAccount.length() == 0) {
            return;
        }
        // Disposes an earlier pending lookup so its late result cannot overwrite this one.
        this.disposables.clear();
        Single clientInfoSource = ParamResultObservableUseCase.execute(this.clientInfoUseCase, null, 1, null);
        Function1<ClientInfo, ClientInfo.BankInfo.BankAccountInfo> function1 = new Function1<ClientInfo, ClientInfo.BankInfo.BankAccountInfo>() {
            @Override
            public final ClientInfo.BankInfo.BankAccountInfo invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Flattens the accounts of all banks and returns the first whose number equals the
                // document's payer account, or null.
                Iterable<ClientInfo.BankInfo> clientBanks = (Iterable) clientInfo.getBanks();
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clientBanks, 10));
                for (ClientInfo.BankInfo bankInfo : clientBanks) {
                    collection.add(bankInfo.getAccounts());
                }
                Iterable clientAccounts = (Iterable) CollectionsKt.flatten(collection);
                String mark = payerAccount;
                Iterator iterator = clientAccounts.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) next).getNumber(), mark)) {
                        return (ClientInfo.BankInfo.BankAccountInfo) next;
                    }
                }
                return null;
            }
        };
        Single findPayer = clientInfoSource.map(o -> function1.invoke((ClientInfo) o));
        Single payerField = ObservableUtils.applySchedulers(findPayer);
        Function1 function12 = new Function1() {
            public final void a(ClientInfo.BankInfo.BankAccountInfo bankAccountInfo) {
                PayerNameResolver.this.fillPurposeField(bankAccountInfo);
            }

            @Override
            public Object invoke(Object obj) {
                a((ClientInfo.BankInfo.BankAccountInfo) obj);
                return Unit.INSTANCE;
            }
        };
        Consumer success = o -> function12.invoke(o);
        Function1 function13 = new Function1() {
            public final void a(Throwable th) {
                PayerNameResolver.this.fillPurposeField(null);
            }

            @Override
            public Object invoke(Object obj) {
                a((Throwable) obj);
                return Unit.INSTANCE;
            }
        };
        // Added to disposables so the next call's clear() can cancel it.
        Disposable subscribe = payerField.subscribe(success, o -> function13.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.addTo(subscribe, this.disposables);
    }

    /**
     * Works on a mutable copy of content, so the caller's map is untouched, and returns the
     * adjusted copy. Client info must load first; a load error reaches the returned Single and
     * nothing is stored.
     */
    public final Single<Map<String, Object>> prepareContent(final Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Single clientInfoSource = ParamResultObservableUseCase.execute(this.clientInfoUseCase, null, 1, null);
        Function1 function1 = new Function1() {
            public final void a(ClientInfo clientData) {
                PayerNameResolver.this.clientInfo = clientData.getBaseInfo();
                PayerNameResolver.this.clientSettings = clientData.getContactInfo();
            }

            @Override
            public Object invoke(Object obj) {
                a((ClientInfo) obj);
                return Unit.INSTANCE;
            }
        };
        // Stores the client info before flatMap runs, so the name helpers below can read
        // clientInfo.
        Single clientInfoSingle = clientInfoSource.doOnSuccess(o -> function1.invoke(o));
        Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>> function12 = new Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>>() {
            @Override
            public final SingleSource<? extends Map<String, Object>> invoke(ClientInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Map<String, String> map = MapsKt.toMutableMap(content);
                boolean su = Intrinsics.areEqual(map.get("IS_CHARGE"), "1");
                boolean isTaxForThirdParty = Intrinsics.areEqual(map.get("IS_TAX_FOR_THIRD_PARTY"), "1");
                Single single = Single.just(PayerNameResolver.this.getDocument());
                Function1<PaymentModel, Map<String, String>> function13 = new Function1<PaymentModel, Map<String, String>>() {
                    @Override
                    public final Map<String, String> invoke(PaymentModel it2) {
                        Intrinsics.checkNotNullParameter(it2, "it");
                        String resolvedPayerName = PayerNameResolver.this.resolvePayerName(map);
                        // A third-party tax only takes the resolved name, with no address
                        // handling.
                        if (isTaxForThirdParty) {
                            map.put("PAYER_NAME", resolvedPayerName);
                            return map;
                        }
                        String creatorValue = map.get("CHARGE_CREATOR");
                        ClientInfo.ClientBaseInfo clientBaseInfo = PayerNameResolver.this.clientInfo;
                        if (clientBaseInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientBaseInfo = null;
                        }
                        // Exempt payers get the map back with the original PAYER_NAME, and the
                        // resolved name is dropped.
                        if (PayerNameResolver.this.isExemptFromPayerAddress(creatorValue, clientBaseInfo.getType())) {
                            return map;
                        }
                        // Removes an existing "//...//" segment so an address is not added twice.
                        // Example: "Name//Addr//" gives "Name".
                        String cleanName = new Regex("\\/\\/.*\\/\\/").replace(resolvedPayerName, StringExtKt.empty(StringCompanionObject.INSTANCE));
                        String address = map.get("PAYER_ADDRESS");
                        if (address == null) {
                            address = "";
                        }
                        // In an enabled charge, only private payer charges get the address; other
                        // charges get the cleaned name alone.
                        if (su && PayerNameResolver.this.getDocument().getChargeCreator().isEnabled()) {
                            String creatorValue2 = map.get("CHARGE_CREATOR");
                            ClientInfo.ClientBaseInfo clientBaseInfo4 = PayerNameResolver.this.clientInfo;
                            if (clientBaseInfo4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                clientBaseInfo4 = null;
                            }
                            if (PayerNameResolver.this.isPrivatePayerCharge(creatorValue2, clientBaseInfo4.getType())) {
                                PayerNameResolver.this.putPayerName(map, cleanName, address);
                            } else {
                                map.put("PAYER_NAME", cleanName);
                            }
                        } else if (PayerNameResolver.this.requiresPayerAddress(map.get("AMOUNT"), map.get("RCPT_ACCOUNT"), map.get("RCPT_NAME"), map.get("PAYMENT_DETAILS"), map.get("RCPT_BANK_BIC"), map.get("PAYER_BANK_BIC"))) {
                            // If it does not fit, only the "editable" mode with a name under 156
                            // characters continues. putPayerName then adds a marked address or
                            // throws ErrorCodeException, because this check already failed.
                            if (PayerNameResolver.this.fitsWithinLimit(cleanName, address)) {
                                map.put("PAYER_NAME", PayerNameResolver.this.wrapPayerName(cleanName, address));
                            } else {
                                if (!Intrinsics.areEqual(PayerNameResolver.this.clientProperties.getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS"), "editable") || cleanName.length() >= 156) {
                                    // This is java.lang.Error, not an Exception, so catch blocks
                                    // for Exception do not catch it.
                                    throw new Error("Невозможно добавить адрес места нахождения плательщика в поле \"Плательщик\". Обратитесь в банк");
                                }
                                PayerNameResolver.this.putPayerName(map, cleanName, address);
                            }
                        }
                        return map;
                    }
                };
                return single.map(o -> function13.invoke((PaymentModel) o));
            }
        };
        Single preparedContent = clientInfoSingle.flatMap(o -> function12.invoke((ClientInfo) o));
        Intrinsics.checkNotNullExpressionValue(preparedContent, "flatMap(...)");
        return preparedContent;
    }

    private final void putPayerName(Map<String, String> content, String payerName, String payerAddress) {
        // Any name length 156 or more fails here before the address is looked at.
        if (payerName.length() >= 156) {
            throw new PlainException("Невозможно добавить адрес места нахождения плательщика в поле \"Плательщик\". Обратитесь в банк");
        }
        // An address containing the marker is stored without its trailing marker in the document's
        // payer address, and PAYER_NAME is emptied. No length check happens on this path.
        if (StringsKt.contains(payerAddress, "IGNORE_PAYER_MARK_ON_CONTENT", false)) {
            getDocument().getPayerAddress().setValue(StringsKt.removeSuffix(payerAddress, "IGNORE_PAYER_MARK_ON_CONTENT"));
            content.put("PAYER_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE));
            return;
        }
        if (!fitsWithinLimit(payerName, payerAddress)) {
            // Carries the characters left for the address. Example: a 150-character name with a
            // 10-character address gives 6.
            throw new ErrorCodeException(156 - payerName.length());
        }
        content.put("PAYER_NAME", wrapPayerName(payerName, payerAddress));
    }
}

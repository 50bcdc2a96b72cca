/*
 * Works out which transfer types a payment document may use. Every entry point ends in
 * resolveTypesFromContent: resolveTypesByDocId loads the document and qualifies it through
 * QualifyAdapter, qualify and resolveTypesForDocument take the document's content map, and
 * resolveBudgetTypes builds a small content map from a budget-account lookup.
 * resolveTypesFromContent loads the client info and passes it, together with the content, to
 * RecipientOptionsBuilder, which calls back into the static accessors here for the creator-status
 * use case, the account prefixes and the self-transfer check.
 */
package payment.routing;

import app.talrivel.TalriVelUseCase;
import app.docs.DocumentDetailsUseCase;
import app.document.model.DocModel;
import app.documents6.ChargeListUseCase;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import nj.TransferType;

import usecase.ParamResultObservableUseCase;

public final class TransferTypeResolver {
    public static final Companion Companion = new Companion(null);
    // Recipient account prefixes that mark a private person's account
    private static final List<String> accountPrefixes = CollectionsKt.listOf("40817", "40820", "40823", "423", "426", "40914");

    /**
     * The four use cases are set once in the constructor, which rejects null for each, and are
     * never reassigned.
     */
    private final DocumentDetailsUseCase loadDocUseCase;
    private final TalriVelUseCase budgetAccountDetailsUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final ChargeListUseCase chargeCreatorStatusesUseCase;

    public TransferTypeResolver(ChargeListUseCase getChargeCreatorStatusesUseCase, TalriVelUseCase getBudgetAccountDetailsUseCase,
                                DocumentDetailsUseCase loadDocUseCase, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(getBudgetAccountDetailsUseCase, "getBudgetAccountDetailsUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.chargeCreatorStatusesUseCase = getChargeCreatorStatusesUseCase;
        this.budgetAccountDetailsUseCase = getBudgetAccountDetailsUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Static bridges that let RecipientOptionsBuilder reach the private use case, the prefix list
     * and the self-transfer check.
     */
    public static final ChargeListUseCase getChargeCreatorStatusesUseCase(TransferTypeResolver resolver) {
        return resolver.chargeCreatorStatusesUseCase;
    }

    public static final List<String> getAccountPrefixes() {
        return accountPrefixes;
    }

    public static final boolean checkSelfTransfer(TransferTypeResolver resolver, ClientInfo client, Map map) {
        return resolver.isSelfTransfer(client, map);
    }

    // True when payer and recipient INN are the client's own and the recipient account is one of the client's usable accounts
    private final boolean isSelfTransfer(ClientInfo client, Map<String, String> docContent) {
        String payerInn = docContent.get("PAYER_INN");
        String recipientInn = docContent.get("RCPT_INN");
        // The recipient INN must equal the organization's INN and the payer INN must equal the
        // recipient's, so a payment to another party's INN is never a self-transfer.
        boolean sameInn = Intrinsics.areEqual(recipientInn, client.getOrganization().getInn()) && Intrinsics.areEqual(payerInn, recipientInn);
        // Each bank contributes its account list, and flatten joins these lists into one sequence
        // in bank order.
        Iterable<ClientInfo.BankInfo> banks = (Iterable) client.getBanks();
        Collection<Object> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo bank : banks) {
            accounts.add(bank.getAccounts());
        }
        // The sequence is lazy, so each account passes the access, currency, isBudget and status
        // filters one at a time, and the scan stops at the first survivor whose number equals
        // RCPT_ACCOUNT.
        Iterator iterator = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                CollectionsKt.asSequence((Iterable) CollectionsKt.flatten((Iterable) accounts)), HasAccessFilter.INSTANCE),
                BudgetCodeFilter.INSTANCE), NegatedFlagFilter.INSTANCE), KnownCodeFilter.INSTANCE).iterator();
        ClientInfo.BankInfo.BankAccountInfo matchingAccount = null;
        while (iterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) iterator.next();
            if (Intrinsics.areEqual(account.getNumber(), docContent.get("RCPT_ACCOUNT"))) {
                matchingAccount = account;
                break;
            }
        }
        // Example: matching INNs with an RCPT_ACCOUNT that belongs to an account without access
        // gives false.
        return sameInn && matchingAccount != null;
    }

    /**
     * An error from loading the document passes through flatMap unchanged; otherwise the types
     * come from qualify on the loaded document.
     */
    public final Single<List<TransferType>> resolveTypesByDocId(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        DocumentDetailsUseCase documentDetailsUseCase = this.loadDocUseCase;
        DocumentDetailsUseCase.DocumentDetailsParam documentDetailsParam = new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId);
        Function1 qualifyAdapter = new QualifyAdapter(this);
        Single single = documentDetailsUseCase.observable(documentDetailsParam).flatMap(document -> (SingleSource) qualifyAdapter.invoke(document));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }

    /**
     * qualify under the name the document repository calls it.
     */
    public final Single<List<TransferType>> resolveTypesForDocument(DocModel document) {
        return qualify(document);
    }

    /**
     * Only the document's content map is used to decide the types.
     */
    public final Single<List<TransferType>> qualify(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        return resolveTypesFromContent(document.getContent());
    }

    /**
     * The lookup is keyed on account and bic; inn goes only into the content map.
     */
    public final Single<List<TransferType>> resolveBudgetTypes(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        final class RequisitesToContent extends Lambda<SingleSource<? extends List<? extends TransferType>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends TransferType>>> {
            RequisitesToContent() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<TransferType>> invoke(Boolean isBudgetRequisites) {
                Intrinsics.checkNotNullParameter(isBudgetRequisites, "isBudgetRequisites");
                // The map holds just these three keys, so RecipientOptionsBuilder finds no KBK or
                // creator. Example: a non-empty lookup gives IS_CHARGE "1" and [TO_TAX,
                // TO_CUSTOMS, TO_BUDGET]; an empty one gives "0" and a single recipient type.
                Map map = MapsKt.createMapBuilder();
                map.put("RCPT_ACCOUNT", account);
                map.put("RCPT_INN", inn);
                map.put("IS_CHARGE", isBudgetRequisites.booleanValue() ? "1" : "0");
                return resolveTypesFromContent(MapsKt.build(map));
            }
        }
        Function1 requisitesToContent = new RequisitesToContent();
        Single single = budgetAccountDetailsUseCase.observable(new TalriVelUseCase.Params(account, bic))
                .map(budgetAccount -> NonEmptyMapFilter.INSTANCE.invoke(budgetAccount))
                .flatMap(isBudgetRequisites -> (SingleSource) requisitesToContent.invoke(isBudgetRequisites));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }

    public final Single<List<TransferType>> resolveTypesFromContent(Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        // The client info use case is called with no explicit parameter, and the content is
        // examined only after the client info emits.
        Single single = ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null);
        Function1 recipientOptionsBuilder = new RecipientOptionsBuilder(docContent, this);
        Single result = single.flatMap(clientInfo -> (SingleSource) recipientOptionsBuilder.invoke(clientInfo));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Companion holds no members and is reachable only through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

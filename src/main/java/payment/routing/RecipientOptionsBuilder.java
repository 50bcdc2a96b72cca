/*
 * Builds the transfer types offered for one document's content once the client info has loaded.
 * Documents flagged as charges, or carrying a charge KBK or creator, take the charge path: three
 * creator-status lookups run and RecipientTypeCombiner picks among TO_TAX, TO_CUSTOMS and
 * TO_BUDGET. Every other document gets exactly one type, SELF_TRANSFER, TO_PRIVATE_PERSON or
 * TO_RECIPIENT, decided from the recipient INN, the account prefix and the client's own accounts.
 */
package payment.routing;

import app.validation.InnValidator;

import app.rx.ObservableUtils;

import app.model.ClientInfo;
import app.documents6.ChargeListUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nj.TransferType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.text.StringsKt;

final class RecipientOptionsBuilder extends Lambda<SingleSource<? extends List<? extends TransferType>>> implements Function1<ClientInfo, SingleSource<? extends List<? extends TransferType>>> {
    /**
     * Document fields keyed by name, such as IS_CHARGE or RCPT_INN; this class only reads them.
     */
    final Map<String, String> docContent;
    final TransferTypeResolver resolver;

    RecipientOptionsBuilder(Map<String, String> map, TransferTypeResolver transferTypeResolver) {
        super(1);
        this.docContent = map;
        this.resolver = transferTypeResolver;
    }

    @Override
    public final SingleSource<? extends List<TransferType>> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "client");
        // A new result list for each call; on the charge path it is handed to
        // RecipientTypeCombiner, which fills it.
        List<TransferType> arrayList = new ArrayList<>();
        // Only the exact string "1" counts as set; a missing key or any other value gives false.
        boolean areEqual = Intrinsics.areEqual(docContent.get("IS_CHARGE"), "1");
        boolean areEqual2 = Intrinsics.areEqual(docContent.get("IS_TAX_FOR_THIRD_PARTY"), "1");
        String chargeKbk = docContent.get("CHARGE_KBK");
        if (chargeKbk == null) {
            chargeKbk = "";
        }
        String chargeCreator = docContent.get("CHARGE_CREATOR");
        if (chargeCreator == null) {
            chargeCreator = "";
        }
        // A charge flag alone, or any non-empty KBK or creator, is enough to take the charge path.
        if (areEqual || chargeKbk.length() != 0 || chargeCreator.length() != 0) {
            // The third-party flag reaches the tax and budget lookups, while the customs lookup
            // always passes false.
            Single<List<String>> taxCreators = TransferTypeResolver.getChargeCreatorStatusesUseCase(resolver).observable(new ChargeListUseCase.ChargeListParams(TransferType.TO_TAX.mapToPaymentType(), areEqual2)).map(statuses -> TaxStatusCodes.INSTANCE.invoke((List) statuses));
            Intrinsics.checkNotNullExpressionValue(taxCreators, "map(...)");
            Single<List<String>> customsCreators = TransferTypeResolver.getChargeCreatorStatusesUseCase(resolver).observable(new ChargeListUseCase.ChargeListParams(TransferType.TO_CUSTOMS.mapToPaymentType(), false)).map(statuses -> CustomsStatusCodes.INSTANCE.invoke((List) statuses));
            Intrinsics.checkNotNullExpressionValue(customsCreators, "map(...)");
            Single<List<String>> budgetCreators = TransferTypeResolver.getChargeCreatorStatusesUseCase(resolver).observable(new ChargeListUseCase.ChargeListParams(TransferType.TO_BUDGET.mapToPaymentType(), areEqual2)).map(statuses -> BudgetStatusCodes.INSTANCE.invoke((List) statuses));
            Intrinsics.checkNotNullExpressionValue(budgetCreators, "map(...)");
            // zip waits for all three code lists, each subscribed on the io scheduler, and fails
            // if any lookup fails; all three lookups run even when the KBK alone decides the
            // result.
            Single single = Single.zip(
                    (SingleSource) taxCreators.subscribeOn(Schedulers.io()),
                    (SingleSource) customsCreators.subscribeOn(Schedulers.io()),
                    (SingleSource) budgetCreators.subscribeOn(Schedulers.io()),
                    new RecipientTypeCombiner(chargeKbk, arrayList, chargeCreator));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
            return ObservableUtils.toPublisher(single);
        }
        String recipientInn = docContent.get("RCPT_INN");
        boolean isPrivateInn = false;
        boolean hasPrivateAccountPrefix = false;
        // Stops at the first prefix the recipient account starts with; a missing account never
        // matches any prefix.
        for (String accountPrefix : TransferTypeResolver.getAccountPrefixes()) {
            String recipientAccount = docContent.get("RCPT_ACCOUNT");
            if (recipientAccount != null && StringsKt.startsWith(recipientAccount, accountPrefix, false)) {
                hasPrivateAccountPrefix = true;
            }
            if (hasPrivateAccountPrefix) {
                break;
            }
        }
        // A missing or empty recipient INN is treated the same as a private person's INN.
        if (InnValidator.INSTANCE.isPrivatePersonInn(recipientInn) || recipientInn == null || recipientInn.length() == 0) {
            isPrivateInn = true;
        }
        // Self-transfer is checked first and wins. Example: no RCPT_INN and an RCPT_ACCOUNT
        // starting with 40817, with checkSelfTransfer false, gives [TO_PRIVATE_PERSON]; an INN
        // that isPrivatePersonInn rejects, with the same account, gives [TO_RECIPIENT].
        if (TransferTypeResolver.checkSelfTransfer(this.resolver, clientInfo, docContent)) {
            arrayList.add(TransferType.SELF_TRANSFER);
        } else if (!isPrivateInn || !hasPrivateAccountPrefix) {
            arrayList.add(TransferType.TO_RECIPIENT);
        } else {
            arrayList.add(TransferType.TO_PRIVATE_PERSON);
        }
        return Single.just(arrayList);
    }
}

/*
 * Fills each card with data from its matching bank account. For every card, invoke scans the
 * captured account list for the first account whose bank account id equals the card's account id.
 * It then copies the card with that account's number, client comments and currency. The output has
 * one card per input card, in the same order.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.ObdeDexModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardNameEnricher extends Lambda<List<ObdeDexModel>> implements Function1<List<ObdeDexModel>, List<ObdeDexModel>> {
    final List<ClientInfo.BankInfo.BankAccountInfo> accounts;

    CardNameEnricher(List<ClientInfo.BankInfo.BankAccountInfo> accountList) {
        super(1);
        this.accounts = accountList;
    }

    @Override
    public final List<ObdeDexModel> invoke(List<ObdeDexModel> cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        List<ClientInfo.BankInfo.BankAccountInfo> accountList = accounts;
        ArrayList<ObdeDexModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (ObdeDexModel card : cards) {
            // Fails when the account list is null, but only once there is a card; an empty card
            // list returns an empty result without this check.
            Intrinsics.checkNotNull(accountList);
            ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = null;
            // Linear scan per card, so cost grows as cards times accounts; duplicate ids resolve
            // to the first matching account.
            for (ClientInfo.BankInfo.BankAccountInfo candidate : accountList) {
                if (Intrinsics.areEqual(candidate.getIBankAccountId(), card.getAccountId())) {
                    bankAccountInfo = candidate;
                    break;
                }
            }
            // With no match, all three values are null and the copy below stores empty strings
            // instead.
            String accountNumber = bankAccountInfo != null ? bankAccountInfo.getAccountNumber() : null;
            String clientComments = bankAccountInfo != null ? bankAccountInfo.getClientComments() : null;
            String currency = bankAccountInfo != null ? bankAccountInfo.getCurrency() : null;
            // Mask 196607 keeps every field except account number, client comments and currency.
            result.add(ObdeDexModel.copy$default(card, 0L, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null, accountNumber == null ? "" : accountNumber, null,
                    clientComments == null ? "" : clientComments, currency == null ? "" : currency, 196607, null));
        }
        return result;
    }
}

/*
 * Maps loaded client info onto a payment model. It finds the bank branch whose account list
 * contains the captured account id, then writes the client's name into both the payer name and
 * client name fields, the client's INN into the INN field, and the branch's name and BIC into the
 * bank fields. The model passed in is changed in place and returned.
 */
package app.calviria.sync;

import app.model.ClientInfo;
import app.transfer.viewmodel.TransferViewModel;

import app.payment.model.PaymentModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateCalviRiaInfo$transform$2$1 extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel $model;
    final String $accountId;

    UpdateCalviRiaInfo$transform$2$1(PaymentModel paymentModel, String accountId) {
        super(1);
        this.$model = paymentModel;
        this.$accountId = accountId;
    }

    @Override
    public final PaymentModel invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> branches = clientInfo.getBanks();
        String accountId = this.$accountId;
        Iterator<ClientInfo.BankInfo> iterator = branches.iterator();
        String bic;
        Object found;
        ArrayList accountIds;
        // Looks for the branch that holds the card's account
        do {
            boolean hasNext = iterator.hasNext();
            // bic is reset to null here, so it keeps that value unless a matching branch is found
            // and its BIC is read below.
            bic = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = ((ClientInfo.BankInfo) found).getAccounts();
            // The list starts at the collection's size, or at 10 when the Iterable has no known
            // size.
            accountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                accountIds.add(account.getId());
            }
        } while (!accountIds.contains(accountId));
        ClientInfo.BankInfo branch = (ClientInfo.BankInfo) found;
        // The client's name goes into both the payer and client name fields.
        this.$model.getPayerName().setAccountNumber(clientInfo.getClient().getName());
        this.$model.getClientName().setAccountNumber(clientInfo.getClient().getName());
        this.$model.getClientInn().setAccountNumber(clientInfo.getClient().getInn());
        TransferViewModel bankNameField = this.$model.getBankName();
        String bankName;
        if (branch != null) {
            bankName = branch.getName();
        } else {
            bankName = null;
        }
        String empty = "";
        // With no matching branch, or a branch whose name is null, the bank name field is set to
        // an empty string.
        bankNameField.setAccountNumber(bankName == null ? "" : bankName);
        TransferViewModel bicField = this.$model.getBankBic();
        if (branch != null) {
            bic = branch.getBic();
        }
        // The BIC field falls back to an empty string in the same cases.
        bicField.setAccountNumber(bic != null ? bic : empty);
        return this.$model;
    }
}

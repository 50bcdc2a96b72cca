/*
 * Turns a contractor into a flat list of account models, one per bank account the contractor
 * holds. Each model pairs the contractor's id with that account's id, account number, BIC, bank
 * name and bank account, so the contractor id is repeated across the list.
 */
package n9;

import app.mapper2.Mapper;
import app.model.ContractorModel;
import kotlin.collections.CollectionsKt;
import app.employee.model.AccountModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OperationMapper implements Mapper<ContractorModel, List<? extends AccountModel>> {
    public static final OperationMapper INSTANCE = new OperationMapper();

    private OperationMapper() {
    }

    @Override
    public List<AccountModel> map(ContractorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<ContractorModel.Account> items = from.getAccounts();

        // The capacity is the account count when the accounts form a collection, and 10 otherwise.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ContractorModel.Account it = (ContractorModel.Account) item;
            // Every result carries the same contractor id: for contractor 7 with two accounts,
            // both models hold 7 together with their own account ids.
            long contractorId = from.getId();
            long accountId = it.getId();
            String bic = it.getBic();
            String accountNumber = it.getAccount();
            String bankAccount = it.getBankAccount();
            String bankName = it.getBankName();
            Long id = accountId;
            AccountModel.Account accounts = new AccountModel.Account(id, accountNumber, bic, bankName, bankAccount);
            AccountModel accountModelsToRecipient = new AccountModel(contractorId, accounts);
            destination.add(accountModelsToRecipient);
        }

        // An empty account list yields an empty list, and the result is a copy, so later additions
        // to destination do not reach it.
        return CollectionsKt.toList(destination);
    }
}

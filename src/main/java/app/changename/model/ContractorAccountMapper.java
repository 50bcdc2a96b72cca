package app.changename.model;

import app.contractor.model.ContractorAccountItem;
import h9.ContractorInfoScreenModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the accounts of a contractor card into the rows of its account list. A row whose bank name
 * is empty gets it looked up by BIC afterwards.
 */
public final class ContractorAccountMapper {
    public static final ContractorAccountMapper INSTANCE = new ContractorAccountMapper();

    private ContractorAccountMapper() {
    }

    public final List<ContractorAccountItem> map(List<ContractorInfoScreenModel.AccountItem> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List<ContractorAccountItem> items = new ArrayList<>(accounts.size());
        for (ContractorInfoScreenModel.AccountItem account : accounts) {
            items.add(new ContractorAccountItem(account.getId(), account.getBankName(), account.getBic(), account.getAccount(), account.getBankAccount()));
        }
        return items;
    }
}

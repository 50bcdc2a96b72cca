package app.changename.model;

import app.contractor.model.ContractorAccountItem;
import app.domain.summary.DocumentStatus;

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

    public final List<ContractorAccountItem> map(List<DocumentStatus.AccountItem> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List<ContractorAccountItem> items = new ArrayList<>(accounts.size());
        for (DocumentStatus.AccountItem account : accounts) {
            items.add(new ContractorAccountItem(account.getId(), account.getBankName(), account.getBic(), account.getAccount(), account.getBankAccount()));
        }
        return items;
    }
}

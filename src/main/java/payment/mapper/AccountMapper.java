/*
 * Maps a ContractorShort to an AccountItem of its name, INN and account. Only a null INN is
 * replaced by an empty string; name and account pass through unchanged.
 */
package payment.mapper;

import api.response.ContractorShort;

import app.mapper2.ListMapper;

import payment.model.AccountItem;

public final class AccountMapper extends ListMapper<ContractorShort, AccountItem> {
    public static final AccountMapper INSTANCE;

    private AccountMapper() {
        super();
    }

    static {
        INSTANCE = new AccountMapper();
    }

    @Override
    public AccountItem map(ContractorShort from) {
        String inn = from.getInn();
        return new AccountItem(from.getName(), inn == null ? "" : inn, from.getAccount());
    }
}

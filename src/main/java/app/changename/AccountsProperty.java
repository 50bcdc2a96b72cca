/*
 * Kotlin property reference to the accounts property of ContractorInfoScreenModel; bindAccounts
 * calls it as a function that reads getAccounts from an already loaded screen model.
 */
package app.changename;

import h9.ContractorInfoScreenModel;

import kotlin.jvm.internal.PropertyReference1Impl;

final class AccountsProperty extends PropertyReference1Impl {
    public static final AccountsProperty INSTANCE = new AccountsProperty();

    AccountsProperty() {
        super(ContractorInfoScreenModel.class, "accounts", "getAccounts()Ljava/util/List;", 0);
    }

    @Override // kotlin.reflect.KProperty1
    public Object get(Object obj) {
        return ((ContractorInfoScreenModel) obj).getAccounts();
    }
}

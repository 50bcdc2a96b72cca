/*
 * Turns an IndicatorCheck into one or two AccountItem entries that share its name and INN,
 * replacing each null string with an empty one. The static block creates the single shared
 * INSTANCE.
 */
package payment.mapper;

import kotlin.collections.CollectionsKt;

import java.util.List;

import api.response.IndicatorCheck;

import app.mapper2.Mapper;

import kotlin.jvm.internal.Intrinsics;

import payment.model.AccountItem;

public final class AccountListMapper implements Mapper<IndicatorCheck, List<? extends AccountItem>> {
    public static final AccountListMapper INSTANCE;

    private AccountListMapper() {
        super();
    }

    static {
        INSTANCE = new AccountListMapper();
    }

    @Override
    public List<AccountItem> map(IndicatorCheck from) {
        // The builder is filled below, and build returns it as a read-only list.
        List<AccountItem> list = CollectionsKt.createListBuilder();
        // Differing accounts give two items: the old one first, then the current one
        if (!Intrinsics.areEqual(from.getAccount(), from.getOldAccount())) {
            // For account "A2" and old account "A1", the result is [(name, inn, "A1"), (name, inn,
            // "A2")]. If only one of them is null, that one becomes an empty account in its item.
            String name = from.getName();
            String inn = from.getInn();
            String oldAccount = from.getOldAccount();
            list.add(new AccountItem(name == null ? "" : name, inn == null ? "" : inn,
                    oldAccount == null ? "" : oldAccount));
            String currentName = from.getName();
            String currentInn = from.getInn();
            String account = from.getAccount();
            list.add(new AccountItem(currentName == null ? "" : currentName, currentInn == null ? "" : currentInn,
                    account == null ? "" : account));
        } else {
            // areEqual is null-safe, so two null accounts also land here and give one item with an
            // empty account.
            String name = from.getName();
            String inn = from.getInn();
            String account = from.getAccount();
            list.add(new AccountItem(name == null ? "" : name, inn == null ? "" : inn,
                    account == null ? "" : account));
        }
        return CollectionsKt.build(list);
    }
}

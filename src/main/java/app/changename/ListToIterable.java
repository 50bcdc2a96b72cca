/*
 * Returns the account list unchanged but typed as an Iterable, so bindAccounts can pass it to
 * flatMapIterable and emit each account on its own.
 */
package app.changename;

import app.contractor.model.ContractorAccountItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListToIterable extends Lambda<Iterable<? extends ContractorAccountItem>> implements Function1<List<? extends ContractorAccountItem>, Iterable<? extends ContractorAccountItem>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<? extends ContractorAccountItem> invoke(List<? extends ContractorAccountItem> list) {
        // A null list throws here instead of reaching the stream.
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}

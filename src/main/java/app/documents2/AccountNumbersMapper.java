/*
 * Maps a list of bank accounts to their account numbers as a shared singleton function. Order and
 * duplicates are kept. SbpQrCodeInteractor.getAccountNumbers applies it to the client's accessible
 * accounts.
 */
package app.documents2;

import app.model.ClientInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountNumbersMapper extends Lambda implements Function1 {
    public static final AccountNumbersMapper INSTANCE = new AccountNumbersMapper();



    AccountNumbersMapper() {
        super(1);
    }

    public final List<String> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Iterable accountItems = accounts;
        // The result list is presized to the input size, so an empty input returns an empty list.
        Collection accountNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountItems, 10));
        Iterator it = accountItems.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            accountNumbers.add(((ClientInfo.BankInfo.BankAccountInfo) item).getAccountNumber());
        }
        return (List) accountNumbers;
    }

    /**
     * Untyped entry point used by callers holding a plain Function1; it casts and delegates to the
     * typed overload.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}

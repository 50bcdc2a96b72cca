/*
 * Filters a fixed list of QR-code records down to those whose "account" entry appears in a given
 * list of account numbers. SbpQrCodeInteractor.listPermissions builds one per listing around the
 * loaded records, then applies it to the client's account numbers.
 */
package app.documents2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountQrCodesFilter extends Lambda implements Function1 {
    final List<Map<String, String>> qrCodesList;


    AccountQrCodesFilter(List<? extends Map<String, String>> qrCodesList) {
        super(1);
        this.qrCodesList = (List<Map<String, String>>) (List) qrCodesList;
    }

    public final List<Map<String, String>> invoke(final List<String> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        final Iterable qrCodes = this.qrCodesList;
        Collection filtered = new ArrayList();
        Iterator it = qrCodes.iterator();
        while (it.hasNext()) {
            Object qrCode = it.next();
            // A record without an "account" key yields null and matches only if the accounts list
            // contains null. Kept records stay in their original order.
            if (CollectionsKt.contains(accounts, (((Map) qrCode)).get("account"))) {
                filtered.add(qrCode);
            }
        }
        return (List) filtered;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}

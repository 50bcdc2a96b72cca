/*
 * Decides whether access is granted, from a pair made by zipping the employee list with the client
 * info; one shared stateless instance serves as the mapping function.
 */
package app.documents2;

import app.model.ClientInfo;
import app.model.client.ClientType;
import api.response.EmployeeItem;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// True when the employee list is not empty or the client is a corporate one
final class BankOrCorporateFilter extends Lambda implements Function1 {
    /**
     * Holds no state, so this single instance can serve every zipped stream.
     */
    public static final BankOrCorporateFilter INSTANCE = new BankOrCorporateFilter();

    BankOrCorporateFilter() {
        super(1);
    }

    public final Boolean invoke(Pair<? extends List<EmployeeItem>, ClientInfo> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        List<EmployeeItem> employees = pair.component1();
        ClientInfo clientInfo = pair.component2();
        // Example: a list with one employee gives true without reading the client type; an empty
        // list gives true only for a CORPORATE client and false for any other type.
        return Boolean.valueOf(!employees.isEmpty() || clientInfo.getClientType() == ClientType.CORPORATE);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}

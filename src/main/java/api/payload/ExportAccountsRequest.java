/*
 * Collects an export period, a format and plain account strings, all required. toRequest converts
 * them on demand into an AccountsExportRequest in which each account string is wrapped in an
 * AccountRef.
 */
package api.payload;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExportAccountsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String beginDate;

    private final String endDate;

    private final String exportFormat;

    private final List<String> accountsList;

    public ExportAccountsRequest(String beginDate, String endDate, String exportFormat, List<String> accountsList) {
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(accountsList, "accountsList");
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        this.accountsList = accountsList;
    }

    /**
     * Builds a new result on every call; the date and format strings pass through unchanged.
     */
    public final AccountsExportRequest toRequest() {
        String beginDate = this.beginDate;
        String endDate = this.endDate;
        String exportFormat = this.exportFormat;
        List<String> accounts = this.accountsList;
        // Presizes the list to the account count; collectionSizeOrDefault uses 10 only for
        // iterables that are not collections.
        ArrayList<AccountsExportRequest.AccountRef> accountRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        // Keeps input order and duplicates: ["a", "a"] yields two AccountRefs for "a", and an
        // empty list yields an empty ref list.
        for (String account : accounts) {
            accountRefs.add(new AccountsExportRequest.AccountRef(account));
        }
        return new AccountsExportRequest(beginDate, endDate, exportFormat, accountRefs);
    }
}

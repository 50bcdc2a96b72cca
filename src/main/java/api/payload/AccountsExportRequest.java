/*
 * Holds a date range, an export format and a list of accounts for an export, all as final fields
 * with no getters or equality of their own. Each account is wrapped in an AccountRef that holds
 * just its identifier.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsExportRequest {
    private final String beginDate;
    private final String endDate;
    private final String exportFormat;
    private final List<AccountRef> accountsList;

    /**
     * Holds one account identifier, rejected when null. It has no equals, so two refs with the
     * same id compare by identity.
     */
    public static final class AccountRef {
        private final String accountId;

        public AccountRef(String accountId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.accountId = accountId;
        }
    }

    public AccountsExportRequest(String beginDate, String endDate, String exportFormat, List<AccountRef> accountsList) {
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        Intrinsics.checkNotNullParameter(accountsList, "accountsList");
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        // The list reference is kept as given, so later changes the caller makes to that list show
        // through this request.
        this.accountsList = accountsList;
    }
}

/*
 * Immutable holder for the four values of an operation-document email, exposed through getters.
 * OperEmailRequest builds one in its constructor; this class does not implement ApiRequest itself.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of emailExport/operationDocument: the account, the operations and the addresses to mail
 * their documents to.
 */
public final class OperEmailBody {
    private final String accountId;
    /**
     * A primitive boolean, so it always has a value; OperEmailRequest's default-argument
     * constructor can force it to false.
     */
    private final boolean includeDetails;
    private final List<String> operationIds;
    private final List<String> recipients;

    /**
     * Both lists are stored by reference and may be empty or hold duplicates; only null arguments
     * are rejected.
     */
    public OperEmailBody(String accountId, boolean includeDetails, List<String> operationIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationIds, "operationIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.accountId = accountId;
        this.includeDetails = includeDetails;
        this.operationIds = operationIds;
        this.recipients = recipients;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean getIncludeDetails() {
        return this.includeDetails;
    }

    public final List<String> getOperationIds() {
        return this.operationIds;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }
}

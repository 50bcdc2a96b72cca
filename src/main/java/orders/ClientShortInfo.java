package orders;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A certificate order as the server lists it: its status, the documents in it, the signatures
 * needed and made so far, the attached scans, the flag set on the order and the issue settings
 * saved with it (params such as CLN_EMPLOYEE_CATEGORY or SCANS_REQUIRED, "1" meaning yes).
 * signsReady comes as text.
 */
public final class ClientShortInfo {
    private final StatusInfo statusInfo;
    private final List<Object> items;
    private final int signsTotal;
    private final String signsReady;
    private final List<Object> attachments;
    private final boolean flagged;
    private final Map<String, String> params;

    public ClientShortInfo(StatusInfo statusInfo, List<Object> items, int signsTotal, String signsReady, List<Object> attachments, boolean flagged, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(statusInfo, "statusInfo");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(signsReady, "signsReady");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(params, "params");
        this.statusInfo = statusInfo;
        this.items = items;
        this.signsTotal = signsTotal;
        this.signsReady = signsReady;
        this.attachments = attachments;
        this.flagged = flagged;
        this.params = params;
    }

    public final StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    public final int getSignsTotal() {
        return this.signsTotal;
    }

    public final String getSignsReady() {
        return this.signsReady;
    }

    public final List<Object> getAttachments() {
        return this.attachments;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    /**
     * The order's status; code is the document status code that OrderStatus.Factory resolves.
     */
    public static final class StatusInfo {
        private final int code;

        public StatusInfo(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }
}

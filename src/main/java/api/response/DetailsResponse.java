/*
 * Holds a refund check result. Only content is set here, through the constructor. Status, the
 * codes, the messages and sbpData have no setter in this class, so they read as null unless
 * written from outside its code.
 */
package api.response;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of checking an SBP refund before it is sent. The payment-content call answers with
 * a plain map, which is kept whole in content.
 */
public final class DetailsResponse {
    private Map<String, String> content;
    private String status;
    private String sbpResponseCode;
    private String description;
    private String message;
    private SbpData sbpData;

    public DetailsResponse(Map<String, String> content) {
        // The Kotlin null check throws when content is null, so a null map fails at construction
        // instead of at first use.
        Intrinsics.checkNotNullParameter(content, "content");
        // The map is stored as given, not copied, so later changes by the caller show through
        // getContent.
        this.content = content;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMessage() {
        return this.message;
    }

    public final SbpData getSbpData() {
        return this.sbpData;
    }

    /**
     * Recipient and bank details of the SBP operation, all as text. Count is a String, not a
     * number, so this class does no parsing of it.
     */
    public static final class SbpData {
        private String operationId;
        private String recipientName;
        private String bankName;
        private String phone;
        private String count;
        private String bankBic;
        private String bankCity;

        public final String getOperationId() {
            return this.operationId;
        }

        public final String getRecipientName() {
            return this.recipientName;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getCount() {
            return this.count;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getBankCity() {
            return this.bankCity;
        }
    }
}

/*
 * Models a JSON body with account content (a branch id and an account number), an employee id, a
 * content type and a recipient list. The Gson @SerializedName values set the JSON keys, so
 * renaming a Java field keeps the wire format, but changing an annotation value changes it. Every
 * field, the nested ones included, is required at construction.
 */
package api.payload;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequisitesEmailRequestBody {

    /**
     * Serialized as a nested JSON object with the keys branchId and accountNumber.
     */
    @SerializedName("content")
    private final AccountInfoData content;

    @SerializedName("employeeId")
    private final String employeeId;

    @SerializedName("contentType")
    private final String contentType;

    @SerializedName("recipients")
    private final List<String> recipients;

    /**
     * Holds two required strings; equality and hashing use both of them, in declaration order.
     */
    public static final class AccountInfoData {

        @SerializedName("branchId")
        private final String branchId;

        @SerializedName("accountNumber")
        private final String accountNumber;

        public AccountInfoData(String branchId, String accountNumber) {
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountInfoData)) {
                return false;
            }
            AccountInfoData accountInfoData = (AccountInfoData) other;
            return Intrinsics.areEqual(this.branchId, accountInfoData.branchId) && Intrinsics.areEqual(this.accountNumber, accountInfoData.accountNumber);
        }

        public int hashCode() {
            // Example: a branchId of "1" and an accountNumber of "2" hash to 49 * 31 + 50 = 1569.
            return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
        }

        public String toString() {
            return "AccountInfoData(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
        }
    }

    /**
     * Throws at once if any of the four arguments is null; an empty recipient list is accepted.
     */
    public RequisitesEmailRequestBody(AccountInfoData content, String employeeId, String contentType, List<String> recipients) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.content = content;
        this.employeeId = employeeId;
        this.contentType = contentType;
        this.recipients = recipients;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesEmailRequestBody)) {
            return false;
        }
        RequisitesEmailRequestBody requisitesEmailRequestBody = (RequisitesEmailRequestBody) other;
        // Compares content through AccountInfoData.equals and compares recipients by list
        // equality, which depends on element order.
        return Intrinsics.areEqual(this.content, requisitesEmailRequestBody.content) && Intrinsics.areEqual(this.employeeId, requisitesEmailRequestBody.employeeId) && Intrinsics.areEqual(this.contentType, requisitesEmailRequestBody.contentType) && Intrinsics.areEqual(this.recipients, requisitesEmailRequestBody.recipients);
    }

    public int hashCode() {
        // Folds content, employeeId, contentType and recipients in that order; changing the order
        // changes the hash values but not equality.
        return (((((this.content.hashCode() * 31) + this.employeeId.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.recipients.hashCode();
    }

    public String toString() {
        return "RequisitesEmailRequestBody(content=" + this.content + ", employeeId=" + this.employeeId + ", contentType=" + this.contentType + ", recipients=" + this.recipients + ")";
    }
}

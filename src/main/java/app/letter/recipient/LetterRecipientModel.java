/*
 * Immutable value naming a letter's recipient mailbox together with the department and bank it
 * sits under, each as an id and a name, plus the bank's BIC. Several getters are aliases over the
 * same fields, and describe, also returned by getName, builds the display text; equals, hashCode
 * and toString cover all seven fields.
 */
package app.letter.recipient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LetterRecipientModel {
    /**
     * Read through both getBankId and getOrgId.
     */
    private final String bankId;
    private final String bankName;
    private final String bankBic;
    /**
     * Read only through getBranchId; departmentName has no getter and appears only inside
     * describe.
     */
    private final String departmentId;
    private final String departmentName;
    /**
     * Read through both getMailboxId and getId.
     */
    private final String mailboxId;
    private final String mailboxName;

    public LetterRecipientModel(String bankId, String bankName, String bankBic, String departmentId, String departmentName, String mailboxId, String mailboxName) {
        // Every argument is checked for null, so all seven fields are non-null once built, which
        // lets hashCode call each field's hashCode directly.
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        Intrinsics.checkNotNullParameter(mailboxName, "mailboxName");
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankBic = bankBic;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.mailboxId = mailboxId;
        this.mailboxName = mailboxName;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getMailboxId() {
        return this.mailboxId;
    }

    /** The recipient's id: the mailbox the letter goes to. */
    public final String getId() {
        return this.mailboxId;
    }

    /** The recipient as a letter names it: its bank, department and mailbox names. */
    public final String getName() {
        return describe();
    }

    /** The department (branch) of the bank the mailbox belongs to. */
    public final String getBranchId() {
        return this.departmentId;
    }

    /** The bank (organisation) the mailbox belongs to. */
    public final String getOrgId() {
        return this.bankId;
    }

    // Joins the non-empty bank, department and mailbox names with ", "
    public final String describe() {
        // Only the three names take part, in bank, department, mailbox order; ids and the BIC are
        // left out.
        List<String> parts = CollectionsKt.listOf(this.bankName, this.departmentName, this.mailboxName);
        List<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            // Empty names are dropped so no stray separators appear: bank "B", department "" and
            // mailbox "M" give "B, M", and three empty names give "".
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(nonEmptyParts, ", ", "", "", -1, "...", IdentityMapper.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterRecipientModel)) {
            return false;
        }
        LetterRecipientModel that = (LetterRecipientModel) other;
        if (!Intrinsics.areEqual(this.bankId, that.bankId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentId, that.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, that.departmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailboxId, that.mailboxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailboxName, that.mailboxName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes in declaration order with multiplier 31, over the same
        // fields that equals compares, so equal models get equal hashes.
        return (((((((((((this.bankId.hashCode() * 31) + this.bankName.hashCode()) * 31) + this.bankBic.hashCode()) * 31) + this.departmentId.hashCode()) * 31) + this.departmentName.hashCode()) * 31) + this.mailboxId.hashCode()) * 31) + this.mailboxName.hashCode();
    }

    @Override
    public String toString() {
        return "LetterRecipientModel(bankId=" + this.bankId + ", bankName=" + this.bankName + ", bankBic=" + this.bankBic + ", departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", mailboxId=" + this.mailboxId + ", mailboxName=" + this.mailboxName + ")";
    }
}

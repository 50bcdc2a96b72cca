/*
 * Holds the data needed to save a letter and never changes after construction. Recipient, subject
 * and body are required; docId, account and mailBoxId may be null. equals, hashCode and toString
 * cover all seven fields, so two instances with the same values are interchangeable in comparisons
 * and as keys.
 */
package app.docs3;

import app.letter.recipient.LetterRecipientModel;

import kotlin.jvm.internal.Intrinsics;

public final class LetterSaveParam {

    private final String account;
    private final String body;
    private final String docId;
    private final String mailBoxId;
    private final LetterRecipientModel recipient;
    private final String subject;

    private final boolean isNeedAccount;

    /**
     * Parameter order differs from field order: callers pass docId first, then recipient, subject,
     * body, account, the flag, and mailBoxId last.
     */
    public LetterSaveParam(String docId, LetterRecipientModel letterRecipientModel, String subject,
                           String body, String account, boolean isNeedAccount, String mailBoxId) {
        Intrinsics.checkNotNullParameter(letterRecipientModel, "recipient");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        this.docId = docId;
        this.recipient = letterRecipientModel;
        this.subject = subject;
        this.body = body;
        this.account = account;
        this.isNeedAccount = isNeedAccount;
        this.mailBoxId = mailBoxId;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getMailBoxId() {
        return this.mailBoxId;
    }

    public final LetterRecipientModel getRecipient() {
        return this.recipient;
    }

    public final String getSubject() {
        return this.subject;
    }

    /** The same flag under the name the letter interactor reads it by. */
    public final boolean getNeedAccount() {
        return this.isNeedAccount;
    }

    public final boolean isNeedAccount() {
        return this.isNeedAccount;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterSaveParam)) {
            return false;
        }
        LetterSaveParam letterSaveParam = (LetterSaveParam) obj;
        // areEqual treats two nulls as equal, so params without a docId, account or mailBoxId
        // still compare equal when the other fields match.
        if (!Intrinsics.areEqual(this.docId, letterSaveParam.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipient, letterSaveParam.recipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, letterSaveParam.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, letterSaveParam.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, letterSaveParam.account)) {
            return false;
        }
        if (this.isNeedAccount != letterSaveParam.isNeedAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailBoxId, letterSaveParam.mailBoxId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String docId = this.docId;
        // Each field is folded in with the multiply-by-31 step, and the nullable docId and account
        // add 0 when null, matching equals. Example: with docId null, the running value starts at
        // 0 before the recipient's hash is added.
        int hashCode = (((((((((docId == null ? 0 : docId.hashCode()) * 31) + this.recipient.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.body.hashCode()) * 31) + (this.account == null ? 0 : this.account.hashCode())) * 31;
        int needAccountHash = Boolean.hashCode(this.isNeedAccount);
        String mailBoxId = this.mailBoxId;
        // mailBoxId is folded in last and adds 0 when null.
        return ((hashCode + needAccountHash) * 31) + (mailBoxId != null ? mailBoxId.hashCode() : 0);
    }

    public final String toString() {
        String docId = this.docId;
        LetterRecipientModel letterRecipientModel = this.recipient;
        String subject = this.subject;
        String body = this.body;
        String account = this.account;
        boolean isNeedAccount = this.isNeedAccount;
        String mailBoxId = this.mailBoxId;
        // The text includes the full body and account values, so logging it prints the letter
        // content.
        StringBuilder sb = new StringBuilder("LetterSaveParam(docId=");
        sb.append(docId);
        sb.append(", recipient=");
        sb.append(letterRecipientModel);
        sb.append(", subject=");
        sb.append(subject);
        sb.append(", body=");
        sb.append(body);
        sb.append(", account=");
        sb.append(account);
        sb.append(", isNeedAccount=");
        sb.append(isNeedAccount);
        sb.append(", mailBoxId=");
        sb.append(mailBoxId);
        sb.append(")");
        return sb.toString();
    }
}

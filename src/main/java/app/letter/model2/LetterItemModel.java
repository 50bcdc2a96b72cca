/*
 * Immutable holder for one letter's data: folder, status, parties, text, attachment count, read,
 * important and favorite flags, date, permission flags and page. All 21 fields are set once in the
 * main constructor, which rejects null for each reference field and also passes the id to
 * KeyIdHolder. copy builds a fresh instance from explicit values. copy$default and the marker
 * constructor use an int bitmask to choose, per field, between the passed value and an existing or
 * default one. equals, hashCode and toString cover every field, so two instances holding the same
 * data compare equal.
 */
package app.letter.model2;

import app.document.model.DocStatus;

import app.keys.KeyIdHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import letters.folder.LettersFolder;

public final class LetterItemModel extends KeyIdHolder {
    private final String itemId;
    private final LettersFolder letterTab;
    private final DocStatus docStatus;
    /**
     * signsStatus, account, body and branchSender have no getter here; they still take part in
     * copy$default, equals, hashCode and toString.
     */
    private final String signsStatus;
    private final String recipient;
    private final String sender;
    private final String subject;
    private final String account;
    private final String body;
    private final int attachCount;
    private final boolean important;
    private final boolean favorite;
    private final boolean read;
    private final String date;
    private final String emailSender;
    private final String branchSender;
    private final boolean hasBasePermission;
    private final boolean canCreateLetter;
    private final boolean canDelete;
    private final boolean singleGroup;
    private final int page;

    public LetterItemModel(String id, LettersFolder letterTab, DocStatus docStatus, String signsStatus, String recipient, String sender, String subject, String account, String body, int attachCount, boolean important, boolean favorite, boolean isRead, String date, String emailSender, String branchSender, boolean hasBasePermission, boolean canCreateLetter, boolean canDelete, boolean singleGroup, int page) {
        // Java requires super(id) as the first statement, so KeyIdHolder receives the id before
        // the null checks below run.
        super(id);
        // The twelve reference parameters are checked in parameter order, and the first null
        // throws naming that parameter, so no instance is returned. The ints and booleans need no
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(letterTab, "letterTab");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(signsStatus, "signsStatus");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(emailSender, "emailSender");
        Intrinsics.checkNotNullParameter(branchSender, "branchSender");
        this.itemId = id;
        this.letterTab = letterTab;
        this.docStatus = docStatus;
        this.signsStatus = signsStatus;
        this.recipient = recipient;
        this.sender = sender;
        this.subject = subject;
        this.account = account;
        this.body = body;
        this.attachCount = attachCount;
        this.important = important;
        this.favorite = favorite;
        this.read = isRead;
        this.date = date;
        this.emailSender = emailSender;
        this.branchSender = branchSender;
        this.hasBasePermission = hasBasePermission;
        this.canCreateLetter = canCreateLetter;
        this.canDelete = canDelete;
        this.singleGroup = singleGroup;
        this.page = page;
    }

    // singleGroup falls back to true when its bit is set in the defaults mask
    public LetterItemModel(String str, LettersFolder lettersFolder, DocStatus docStatus, String str2, String str3, String str4, String str5, String str6, String str7, int i, boolean z, boolean z2, boolean z3, String str8, String str9, String str10, boolean z4, boolean z5, boolean z6, boolean z7, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 524288 is 1 << 19, which is singleGroup's position when parameters are counted from
        // zero; no other bit of i3 is consulted and i2 is the page. Example: i3 = 524288 with z7 =
        // false gives singleGroup = true, while i3 = 0 keeps z7.
        this(str, lettersFolder, docStatus, str2, str3, str4, str5, str6, str7, i, z, z2, z3, str8, str9, str10, z4, z5, z6, (524288 & i3) != 0 ? true : z7, i2);
    }

    /**
     * Returns the class's own copy of the id, the same string that was passed to KeyIdHolder.
     */
    public final String getId() {
        return this.itemId;
    }

    public final LettersFolder getLetterTab() {
        return this.letterTab;
    }

    public final DocStatus getDocStatus() {
        return this.docStatus;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final int getAttachCount() {
        return this.attachCount;
    }

    public final boolean isImportant() {
        return this.important;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEmailSender() {
        return this.emailSender;
    }

    public final boolean hasBasePermission() {
        return this.hasBasePermission;
    }

    public final boolean canCreateLetter() {
        return this.canCreateLetter;
    }

    public final boolean canDelete() {
        return this.canDelete;
    }

    /**
     * Named getSingleGroup rather than isSingleGroup, unlike the other boolean getters, so callers
     * must use this name.
     */
    public final boolean getSingleGroup() {
        return this.singleGroup;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Takes nothing from this instance; every value comes from the arguments, and the same twelve
     * null checks run here and again in the constructor.
     */
    public final LetterItemModel copy(String id, LettersFolder letterTab, DocStatus docStatus, String signsStatus, String recipient, String sender, String subject, String account, String body, int attachCount, boolean important, boolean favorite, boolean isRead, String date, String emailSender, String branchSender, boolean hasBasePermission, boolean canCreateLetter, boolean canDelete, boolean singleGroup, int page) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(letterTab, "letterTab");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(signsStatus, "signsStatus");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(emailSender, "emailSender");
        Intrinsics.checkNotNullParameter(branchSender, "branchSender");
        return new LetterItemModel(id, letterTab, docStatus, signsStatus, recipient, sender, subject, account, body, attachCount, important, favorite, isRead, date, emailSender, branchSender, hasBasePermission, canCreateLetter, canDelete, singleGroup, page);
    }

    public static LetterItemModel copy$default(LetterItemModel letterItemModel, String str, LettersFolder lettersFolder, DocStatus docStatus, String str2, String str3, String str4, String str5, String str6, String str7, int i, boolean z, boolean z2, boolean z3, String str8, String str9, String str10, boolean z4, boolean z5, boolean z6, boolean z7, int i2, int i3, Object obj) {
        // Bit n of i3, counted from zero in parameter order, makes field n keep the source
        // instance's current value instead of the passed one. Bits 0 to 20 cover the 21 fields.
        // Example: to change only read, a caller passes i3 = 2097151 (all 21 bits) minus 4096,
        // which is 2093055, so read comes from z3 and every other field from the source. A null
        // reference argument whose bit is clear still fails copy's null check.
        return letterItemModel.copy((i3 & 1) != 0 ? letterItemModel.itemId : str, (i3 & 2) != 0 ? letterItemModel.letterTab : lettersFolder, (i3 & 4) != 0 ? letterItemModel.docStatus : docStatus, (i3 & 8) != 0 ? letterItemModel.signsStatus : str2, (i3 & 16) != 0 ? letterItemModel.recipient : str3, (i3 & 32) != 0 ? letterItemModel.sender : str4, (i3 & 64) != 0 ? letterItemModel.subject : str5, (i3 & 128) != 0 ? letterItemModel.account : str6, (i3 & 256) != 0 ? letterItemModel.body : str7, (i3 & 512) != 0 ? letterItemModel.attachCount : i, (i3 & 1024) != 0 ? letterItemModel.important : z, (i3 & 2048) != 0 ? letterItemModel.favorite : z2, (i3 & 4096) != 0 ? letterItemModel.read : z3, (i3 & 8192) != 0 ? letterItemModel.date : str8, (i3 & 16384) != 0 ? letterItemModel.emailSender : str9, (i3 & 32768) != 0 ? letterItemModel.branchSender : str10, (65536 & i3) != 0 ? letterItemModel.hasBasePermission : z4, (131072 & i3) != 0 ? letterItemModel.canCreateLetter : z5, (262144 & i3) != 0 ? letterItemModel.canDelete : z6, (i3 & 524288) != 0 ? letterItemModel.singleGroup : z7, (i3 & 1048576) != 0 ? letterItemModel.page : i2);
    }

    public String toString() {
        String str = this.itemId;
        LettersFolder lettersFolder = this.letterTab;
        DocStatus docStatus = this.docStatus;
        String str2 = this.signsStatus;
        String str3 = this.recipient;
        String str4 = this.sender;
        String str5 = this.subject;
        String str6 = this.account;
        String str7 = this.body;
        int i = this.attachCount;
        boolean z = this.important;
        boolean z2 = this.favorite;
        boolean z3 = this.read;
        String str8 = this.date;
        String str9 = this.emailSender;
        String str10 = this.branchSender;
        boolean z4 = this.hasBasePermission;
        boolean z5 = this.canCreateLetter;
        boolean z6 = this.canDelete;
        boolean z7 = this.singleGroup;
        int i2 = this.page;
        // Prints itemId as id and the flags read, important and favorite as isRead, isImportant
        // and isFavorite, with fields in declaration order.
        return "LetterItemModel(id=" + str + ", letterTab=" + lettersFolder + ", docStatus=" + docStatus + ", signsStatus=" + str2 + ", recipient=" + str3 + ", sender=" + str4 + ", subject=" + str5 + ", account=" + str6 + ", body=" + str7 + ", attachCount=" + i + ", isImportant=" + z + ", isFavorite=" + z2 + ", isRead=" + z3 + ", date=" + str8 + ", emailSender=" + str9 + ", branchSender=" + str10 + ", hasBasePermission=" + z4 + ", canCreateLetter=" + z5 + ", canDelete=" + z6 + ", singleGroup=" + z7 + ", page=" + i2 + ")";
    }

    public int hashCode() {
        // Folds all 21 fields in declaration order with the usual multiply-by-31 step, and int
        // overflow simply wraps. Adding or removing a field means updating this, equals, toString
        // and both copy methods together.
        return (((((((((((((((((((((((((((((((((((((((this.itemId.hashCode() * 31) + this.letterTab.hashCode()) * 31) + this.docStatus.hashCode()) * 31) + this.signsStatus.hashCode()) * 31) + this.recipient.hashCode()) * 31) + this.sender.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.account.hashCode()) * 31) + this.body.hashCode()) * 31) + Integer.hashCode(this.attachCount)) * 31) + Boolean.hashCode(this.important)) * 31) + Boolean.hashCode(this.favorite)) * 31) + Boolean.hashCode(this.read)) * 31) + this.date.hashCode()) * 31) + this.emailSender.hashCode()) * 31) + this.branchSender.hashCode()) * 31) + Boolean.hashCode(this.hasBasePermission)) * 31) + Boolean.hashCode(this.canCreateLetter)) * 31) + Boolean.hashCode(this.canDelete)) * 31) + Boolean.hashCode(this.singleGroup)) * 31) + Integer.hashCode(this.page);
    }

    public boolean equals(Object other) {
        // Identity shortcut; the instanceof test below also returns false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterItemModel)) {
            return false;
        }
        LetterItemModel letterItemModel = (LetterItemModel) other;
        // letterTab is compared with != (reference identity), while the other reference fields use
        // Intrinsics.areEqual, which is a null-safe equals.
        if (!Intrinsics.areEqual(this.itemId, letterItemModel.itemId) || this.letterTab != letterItemModel.letterTab) {
            return false;
        }
        // Checks the remaining fields, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.docStatus, letterItemModel.docStatus) || !Intrinsics.areEqual(this.signsStatus, letterItemModel.signsStatus) || !Intrinsics.areEqual(this.recipient, letterItemModel.recipient) || !Intrinsics.areEqual(this.sender, letterItemModel.sender) || !Intrinsics.areEqual(this.subject, letterItemModel.subject) || !Intrinsics.areEqual(this.account, letterItemModel.account) || !Intrinsics.areEqual(this.body, letterItemModel.body) || this.attachCount != letterItemModel.attachCount || this.important != letterItemModel.important || this.favorite != letterItemModel.favorite || this.read != letterItemModel.read || !Intrinsics.areEqual(this.date, letterItemModel.date) || !Intrinsics.areEqual(this.emailSender, letterItemModel.emailSender) || !Intrinsics.areEqual(this.branchSender, letterItemModel.branchSender) || this.hasBasePermission != letterItemModel.hasBasePermission || this.canCreateLetter != letterItemModel.canCreateLetter || this.canDelete != letterItemModel.canDelete || this.singleGroup != letterItemModel.singleGroup || this.page != letterItemModel.page) {
            return false;
        }
        return true;
    }
}

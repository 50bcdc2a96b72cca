/*
 * Parcelable letter model with its attachments as a nested Parcelable type. Both types write their
 * fields to a Parcel in a fixed order and read them back through their CREATOR in that same order,
 * rebuilding objects through null-checking constructors. The outer model writes signers and
 * attachments as a count followed by each element's own writeToParcel output, and reads them back
 * by calling the element CREATOR that many times. copy, copy$default, equals, hashCode and
 * toString cover all eighteen constructor values. Only sender and recipient can change after
 * construction.
 */
package app.letter.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.LoadableFile;
import app.document.model.OrderStatus;
import app.model.enums.AttachmentViewType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import documents.DocItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LetterScreenModel implements Parcelable {
    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<LetterScreenModel> CREATOR = new LetterScreenModelCreator();
    /**
     * account, mailBoxId, recipient and sender are not final, but only sender and recipient have
     * setters in this class.
     */
    private String account;
    private final List<LetterAttachment> attachments;
    /**
     * Stored as given and never derived from attachments.size(), so the two can differ.
     */
    private final int attachCount;
    private final String body;
    private final Date date;
    private final String format;
    private final boolean isFavorite;
    private final boolean isImportant;
    private final boolean isRead;
    private final String letterId;
    private String mailBoxId;
    private String recipient;
    private final int requiredSignsCount;
    private String sender;
    /**
     * Stored independently of signers.size(), like requiredSignsCount.
     */
    private final int signsCount;
    private final List<DocItem> signers;
    private final OrderStatus status;
    private final String subject;

    /**
     * Exposes its data through the LoadableFile getters overridden below; parcels with its own
     * CREATOR.
     */
    public static final class LetterAttachment extends LoadableFile implements Parcelable {
        public static final Parcelable.Creator<LetterAttachment> CREATOR = new LetterAttachmentCreator();
        private final long attachmentId;
        private final String fileName;
        private final long size;
        private final String type;
        private final AttachmentViewType viewType;

        /**
         * name, type and view type must be non-null; if a Parcel yields a null string for either
         * of them, this throws during createFromParcel.
         */
        public LetterAttachment(long attachmentId, String name, long size, String type, AttachmentViewType attachmentViewType) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(attachmentViewType, "attachmentViewType");
            this.attachmentId = attachmentId;
            this.fileName = name;
            this.size = size;
            this.type = type;
            this.viewType = attachmentViewType;
        }

        /**
         * The attachment's id (LoadableFile's getSize holds it too).
         */
        public final long getId() {
            return this.attachmentId;
        }

        @Override
        public long getSize() {
            return this.attachmentId;
        }

        @Override
        public long getTimestamp() {
            return this.size;
        }

        @Override
        public String getMimeType() {
            return this.type;
        }

        @Override
        public String getName() {
            return this.fileName;
        }

        // Default-argument constructor: bit 0x10 of the mask falls back to the default view type.
        public LetterAttachment(long attachmentId, String name, long size, String type, AttachmentViewType attachmentViewType, int mask, DefaultConstructorMarker marker) {
            // Only bit 0x10 is tested, so name, size and type are always taken as passed. For
            // example, mask 0 keeps the given view type.
            this(attachmentId, name, size, type, (mask & 16) != 0 ? AttachmentViewType.Default.INSTANCE : attachmentViewType);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This order (id, name, size, type, view type) must match the reads in
            // LetterAttachmentCreator; reordering either side misreads every later field.
            out.writeLong(this.attachmentId);
            out.writeString(this.fileName);
            out.writeLong(this.size);
            out.writeString(this.type);
            // writeParcelable writes the class name too, and the creator reads it back with
            // LetterAttachment's class loader.
            out.writeParcelable(this.viewType, flags);
        }

        public static final class LetterAttachmentCreator implements Parcelable.Creator<LetterAttachment> {
            @Override
            public final LetterAttachment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, which matches the write order.
                return new LetterAttachment(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), (AttachmentViewType) parcel.readParcelable(LetterAttachment.class.getClassLoader()));
            }

            @Override
            public final LetterAttachment[] newArray(int size) {
                return new LetterAttachment[size];
            }
        }
    }

    public static final class LetterScreenModelCreator implements Parcelable.Creator<LetterScreenModel> {
        @Override
        public final LetterScreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow writeToParcel exactly. Swapping the sender and recipient reads
            // would silently exchange the two values, since both are strings.
            String readString = parcel.readString();
            OrderStatus orderStatus = (OrderStatus) parcel.readParcelable(LetterScreenModel.class.getClassLoader());
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            int readInt = parcel.readInt();
            // Any non-zero int reads as true, matching the 1 or 0 written for each of the three
            // flags.
            boolean z = parcel.readInt() != 0;
            boolean z2 = parcel.readInt() != 0;
            boolean z3 = parcel.readInt() != 0;
            Date date = (Date) parcel.readSerializable();
            int readInt2 = parcel.readInt();
            // The count comes first. ArrayList throws on a negative count, and a count of 0 gives
            // an empty list without reading any elements.
            ArrayList arrayList = new ArrayList(readInt2);
            for (int i = 0; i != readInt2; i++) {
                // Each signer is read inline with DocItem.CREATOR, with no class name or null
                // marker, mirroring docItem.writeToParcel.
                arrayList.add(DocItem.CREATOR.createFromParcel(parcel));
            }
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            int readInt5 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt5);
            for (int i2 = 0; i2 != readInt5; i2++) {
                arrayList2.add(LetterAttachment.CREATOR.createFromParcel(parcel));
            }
            // format is read last, matching its write after the attachments; the constructor's
            // null checks throw if any string came back null.
            return new LetterScreenModel(readString, orderStatus, readString2, readString3, readString4, readString5, readString6, readString7, readInt, z, z2, z3, date, arrayList, readInt3, readInt4, arrayList2, parcel.readString());
        }

        @Override
        public final LetterScreenModel[] newArray(int size) {
            return new LetterScreenModel[size];
        }
    }

    /**
     * i is the attachment count; z, z2 and z3 are the important, favorite and read flags; i2 and
     * i3 are the sign and required-sign counts. The lists and the date are stored as the
     * references passed in.
     */
    public LetterScreenModel(String id, OrderStatus status, String sender, String recipient, String mailBoxId, String account, String subject, String body, int i, boolean z, boolean z2, boolean z3, Date date, List<DocItem> signers, int i2, int i3, List<LetterAttachment> attachment, String format) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(mailBoxId, "mailBoxId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        Intrinsics.checkNotNullParameter(format, "format");
        this.letterId = id;
        this.status = status;
        this.sender = sender;
        this.recipient = recipient;
        this.mailBoxId = mailBoxId;
        this.account = account;
        this.subject = subject;
        this.body = body;
        this.attachCount = i;
        this.isImportant = z;
        this.isFavorite = z2;
        this.isRead = z3;
        this.date = date;
        this.signers = signers;
        this.signsCount = i2;
        this.requiredSignsCount = i3;
        this.attachments = attachment;
        this.format = format;
    }

    /**
     * Changing sender or recipient changes equals and hashCode results and every Parcel written
     * afterwards.
     */
    public final void setSender(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sender = str;
    }

    public final void setRecipient(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.recipient = str;
    }

    public final String getId() {
        return this.letterId;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getMailBoxId() {
        return this.mailBoxId;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getAttachCount() {
        return this.attachCount;
    }

    public final boolean isImportant() {
        return this.isImportant;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public final List<DocItem> getSigners() {
        return this.signers;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final int getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    public final List<LetterAttachment> getAttachments() {
        return this.attachments;
    }

    /**
     * The names the letter form reads: the account the letter is sent from, the recipient bank
     * (organisation) and its mailbox branch as RECIPIENT and MAILBOX_ID hold them, the sender, the
     * letter's number (its document id) and date.
     */
    public final String getAccountNumber() {
        return this.account;
    }

    public final String getRecipientOrgId() {
        return this.recipient;
    }

    public final String getRecipientBranchId() {
        return this.mailBoxId;
    }

    public final String getSenderName() {
        return this.sender;
    }

    public final String getNumber() {
        return this.letterId;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getFormat() {
        return this.format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.letterId);
        // status is written with its class name; it must read back non-null, because the
        // constructor rejects null.
        out.writeParcelable(this.status, flags);
        out.writeString(this.sender);
        out.writeString(this.recipient);
        out.writeString(this.mailBoxId);
        out.writeString(this.account);
        out.writeString(this.subject);
        out.writeString(this.body);
        out.writeInt(this.attachCount);
        out.writeInt(this.isImportant ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeInt(this.isRead ? 1 : 0);
        // Uses Java serialization; readSerializable in the creator casts it back to Date.
        out.writeSerializable(this.date);
        List<DocItem> list = this.signers;
        // Writes the count first, then each DocItem's own payload. For example, two signers write
        // 2 followed by two DocItem records, and the reader loops twice.
        out.writeInt(list.size());
        for (DocItem docItem : list) {
            docItem.writeToParcel(out, flags);
        }
        out.writeInt(this.signsCount);
        out.writeInt(this.requiredSignsCount);
        List<LetterAttachment> list2 = this.attachments;
        out.writeInt(list2.size());
        for (LetterAttachment letterAttachment : list2) {
            letterAttachment.writeToParcel(out, flags);
        }
        // format is written last; any field added later must take the same position in both the
        // writer and the reader.
        out.writeString(this.format);
    }

    /**
     * Builds a new model with the same null checks; callers that want to keep current values go
     * through copy$default.
     */
    public final LetterScreenModel copy(String id, OrderStatus status, String sender, String recipient, String mailBoxId, String account, String subject, String body, int i, boolean z, boolean z2, boolean z3, Date date, List<DocItem> signers, int i2, int i3, List<LetterAttachment> attachment, String format) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(mailBoxId, "mailBoxId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        Intrinsics.checkNotNullParameter(format, "format");
        return new LetterScreenModel(id, status, sender, recipient, mailBoxId, account, subject, body, i, z, z2, z3, date, signers, i2, i3, attachment, format);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static LetterScreenModel copy$default(LetterScreenModel letterScreenModel, String str, OrderStatus orderStatus, String str2, String str3, String str4, String str5, String str6, String str7, int i, boolean z, boolean z2, boolean z3, Date date, List list, int i2, int i3, List list2, String str8, int i4, Object obj) {
        // With mask 131071 (bits 0 to 16), every value except format is kept, so only str8 takes
        // effect. With mask 0, every argument is taken as passed.
        return letterScreenModel.copy((i4 & 1) != 0 ? letterScreenModel.letterId : str, (i4 & 2) != 0 ? letterScreenModel.status : orderStatus, (i4 & 4) != 0 ? letterScreenModel.sender : str2, (i4 & 8) != 0 ? letterScreenModel.recipient : str3, (i4 & 16) != 0 ? letterScreenModel.mailBoxId : str4, (i4 & 32) != 0 ? letterScreenModel.account : str5, (i4 & 64) != 0 ? letterScreenModel.subject : str6, (i4 & 128) != 0 ? letterScreenModel.body : str7, (i4 & 256) != 0 ? letterScreenModel.attachCount : i, (i4 & 512) != 0 ? letterScreenModel.isImportant : z, (i4 & 1024) != 0 ? letterScreenModel.isFavorite : z2, (i4 & 2048) != 0 ? letterScreenModel.isRead : z3, (i4 & 4096) != 0 ? letterScreenModel.date : date, (i4 & 8192) != 0 ? letterScreenModel.signers : list, (i4 & 16384) != 0 ? letterScreenModel.signsCount : i2, (i4 & 32768) != 0 ? letterScreenModel.requiredSignsCount : i3, (i4 & 65536) != 0 ? letterScreenModel.attachments : list2, (i4 & 131072) != 0 ? letterScreenModel.format : str8);
    }

    public String toString() {
        // Labels use the constructor parameter names, so letterId prints as id and attachments as
        // attachment.
        return "LetterScreenModel(id=" + this.letterId + ", status=" + this.status + ", sender=" + this.sender + ", recipient=" + this.recipient + ", mailBoxId=" + this.mailBoxId + ", account=" + this.account + ", subject=" + this.subject + ", body=" + this.body + ", attachCount=" + this.attachCount + ", isImportant=" + this.isImportant + ", isFavorite=" + this.isFavorite + ", isRead=" + this.isRead + ", date=" + this.date + ", signers=" + this.signers + ", signsCount=" + this.signsCount + ", requiredSignsCount=" + this.requiredSignsCount + ", attachment=" + this.attachments + ", format=" + this.format + ")";
    }

    public int hashCode() {
        // Folds all eighteen values in constructor order as h * 31 + next, wrapping on int
        // overflow; it calls hashCode directly because the constructor rejects nulls.
        return (((((((((((((((((((((((((((((((((this.letterId.hashCode() * 31) + this.status.hashCode()) * 31) + this.sender.hashCode()) * 31) + this.recipient.hashCode()) * 31) + this.mailBoxId.hashCode()) * 31) + this.account.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.body.hashCode()) * 31) + Integer.hashCode(this.attachCount)) * 31) + Boolean.hashCode(this.isImportant)) * 31) + Boolean.hashCode(this.isFavorite)) * 31) + Boolean.hashCode(this.isRead)) * 31) + this.date.hashCode()) * 31) + this.signers.hashCode()) * 31) + Integer.hashCode(this.signsCount)) * 31) + Integer.hashCode(this.requiredSignsCount)) * 31) + this.attachments.hashCode()) * 31) + this.format.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so null returns false here.
        if (!(other instanceof LetterScreenModel)) {
            return false;
        }
        LetterScreenModel letterScreenModel = (LetterScreenModel) other;
        // Compares the same eighteen values that hashCode uses, so equal models hash alike; the
        // lists compare element by element in order.
        if (!Intrinsics.areEqual(this.letterId, letterScreenModel.letterId) || !Intrinsics.areEqual(this.status, letterScreenModel.status) || !Intrinsics.areEqual(this.sender, letterScreenModel.sender) || !Intrinsics.areEqual(this.recipient, letterScreenModel.recipient) || !Intrinsics.areEqual(this.mailBoxId, letterScreenModel.mailBoxId) || !Intrinsics.areEqual(this.account, letterScreenModel.account) || !Intrinsics.areEqual(this.subject, letterScreenModel.subject) || !Intrinsics.areEqual(this.body, letterScreenModel.body) || this.attachCount != letterScreenModel.attachCount || this.isImportant != letterScreenModel.isImportant || this.isFavorite != letterScreenModel.isFavorite || this.isRead != letterScreenModel.isRead || !Intrinsics.areEqual(this.date, letterScreenModel.date) || !Intrinsics.areEqual(this.signers, letterScreenModel.signers) || this.signsCount != letterScreenModel.signsCount || this.requiredSignsCount != letterScreenModel.requiredSignsCount || !Intrinsics.areEqual(this.attachments, letterScreenModel.attachments) || !Intrinsics.areEqual(this.format, letterScreenModel.format)) {
            return false;
        }
        return true;
    }
}

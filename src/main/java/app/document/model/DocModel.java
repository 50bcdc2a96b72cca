/*
 * Holds one bank document's data with three nested value types (attachments, observe addresses and
 * payment ids) and moves all of it through an Android Parcel. writeToParcel lays the fields out in
 * a fixed sequence, writing each nested item inline through its own writeToParcel, and
 * DocModelCreator reads the same sequence back by calling the nested creators directly. copy and
 * copy$default choose between the source document's value and a new argument, one bit per
 * constructor parameter, then go through copyWith to the constructor. The constructor's non-null
 * checks guard every path that builds a document.
 */
package app.document.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import app.attachment.LoadableFile;
import app.model.ClientInfo;
import app.model.enums.AttachmentViewType;
import documents.DocItem;
import app.util.StringExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Parcelable document model. Equality and hashing cover all 29 fields, but only 28 of them go
 * through a Parcel; rawContent never does.
 */
public final class DocModel implements Parcelable {

    /**
     * Non-null, and the first value written to and read from a Parcel; isClientCommentVisible
     * compares it with OrderStatus.Pattern2.INSTANCE through equals, so any status equal to that
     * instance hides the client comment.
     */
    private final OrderStatus status;
    /**
     * The map's iteration order becomes the parcel order, and the reader rebuilds it as a
     * LinkedHashMap in that order. A document read from a Parcel always holds a LinkedHashMap
     * here, whatever map type was written, and equals still matches because map equality ignores
     * the map's class and order.
     */
    private final Map<String, String> content;
    /**
     * The only field not declared final; inside this class only the constructor assigns it, and in
     * the Parcel it follows a 0 or 1 presence flag.
     */
    private ClientInfo.BankInfo.BankAccountInfo paymentAccount;

    private final String id;
    private final String type;
    private final String stateTime;
    private final int version;
    /**
     * attachments, observeAddresses, signers and payments are non-null lists that may be empty; an
     * empty list is written as a count of 0 and read back as an empty ArrayList, never as null.
     */
    private final List<Attachment> attachments;
    private final boolean unread;
    private final String comment;
    private final String clientComment;
    private final List<ObserveAddress> observeAddresses;
    private final String ownerId;
    private final String recipient;
    /**
     * Signers are DocItem values that go through DocItem's own Parcel code; getSignatures returns
     * this same list.
     */
    private final List<DocItem> signers;
    private final int signsCount;
    private final int requiredSignsCount;
    /**
     * Nullable; getStatusInfo returns it as it is, and a null here is parceled as a null string.
     */
    private final String statusDesc;
    private final String bankBic;
    private final String bankName;
    private final String bankAccount;
    private final String codePurposeDescription;
    /**
     * confirmed, hasBankSign, hasOwnSign and isSignable are written one after another as four
     * ints, after codePurposeDescription and before marked.
     */
    private final boolean confirmed;
    private final boolean hasBankSign;
    private final boolean hasOwnSign;
    private final boolean isSignable;
    /**
     * An int, not a flag: it is written raw, so any value, not only 0 and 1, survives a Parcel
     * round trip.
     */
    private final int marked;
    /**
     * Non-null list of Payment wrappers; in the Parcel each payment is one string, written after
     * the count.
     */
    private final List<Payment> payments;

    /**
     * Nullable and never written to a Parcel, so a Document read back from a Parcel always has
     * null here. When the source had a non-null rawContent, the two copies are not equal.
     */
    private final Map<String, Object> rawContent;

    /**
     * Android finds the creator through a public static field named CREATOR, so renaming or
     * removing it stops Documents from being read from a Parcel.
     */
    public static final Parcelable.Creator<DocModel> CREATOR = new DocModelCreator();

    /**
     * name, type, attachmentViewType and mime are non-null; uri may be null. equals and hashCode
     * use all seven fields.
     */
    public static final class Attachment extends LoadableFile implements Parcelable {

        /**
         * id and size are longs written with writeLong, so values beyond the int range survive the
         * Parcel; both take part in equals and hashCode.
         */
        private final long id;
        private final String name;
        private final long size;
        private final String type;
        /**
         * Written with writeParcelable, so AttachmentViewType must itself be Parcelable; the
         * reader rebuilds it with Attachment's class loader.
         */
        private final AttachmentViewType attachmentViewType;
        private final String mime;
        private final Uri uri;

        public Attachment(long id,
                          String name,
                          long size,
                          String type,
                          AttachmentViewType attachmentViewType,
                          String mime,
                          Uri uri) {
            // These checks are why hashCode can call name, type, attachmentViewType and mime
            // without null guards; only uri is guarded. A null string read from a Parcel fails
            // here.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(attachmentViewType, "attachmentViewType");
            Intrinsics.checkNotNullParameter(mime, "mime");
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
            this.attachmentViewType = attachmentViewType;
            this.mime = mime;
            this.uri = uri;
        }

        // Fills in the view type, mime and uri whose bits are set in defaultMask
        public Attachment(long id,
                          String name,
                          long size,
                          String type,
                          AttachmentViewType attachmentViewType,
                          String mime,
                          Uri uri,
                          int defaultMask,
                          DefaultConstructorMarker marker) {
            // Only bits 0x10, 0x20 and 0x40 are looked at, so id, name, size and type always come
            // from the arguments. Example: defaultMask 0x30 gives AttachmentViewType.Default and
            // an empty mime, and keeps the uri argument.
            this(id, name, size, type,
                    (defaultMask & 0x10) != 0 ? AttachmentViewType.Default.INSTANCE : attachmentViewType,
                    (defaultMask & 0x20) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : mime,
                    (defaultMask & 0x40) != 0 ? null : uri);
        }

        /**
         * DocModelCreator calls this creator directly for each attachment, because DocModel writes
         * attachments inline with no class name in front of them.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();

        @Override
        public long getSize() {
            return id;
        }

        public String getType() {
            return mime;
        }

        @Override
        public long getTimestamp() {
            return size;
        }

        @Override
        public String getMimeType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Attachment)) return false;
            Attachment other = (Attachment) obj;
            // id and size are compared with ==, the rest through Intrinsics.areEqual, and the
            // chain stops at the first mismatch; uri is compared by Uri's own equals, and two null
            // uris count as equal.
            return id == other.id
                    && Intrinsics.areEqual(name, other.name)
                    && size == other.size
                    && Intrinsics.areEqual(type, other.type)
                    && Intrinsics.areEqual(attachmentViewType, other.attachmentViewType)
                    && Intrinsics.areEqual(mime, other.mime)
                    && Intrinsics.areEqual(uri, other.uri);
        }

        public final Uri getUri() {
            return uri;
        }

        public final long getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low 32 with exclusive or: id 1 and id
            // 4294967296 both give 1, so such attachments start from the same value and only
            // equals tells them apart.
            int result = Long.hashCode(id);
            result = 31 * result + name.hashCode();
            result = 31 * result + Long.hashCode(size);
            result = 31 * result + type.hashCode();
            result = 31 * result + attachmentViewType.hashCode();
            result = 31 * result + mime.hashCode();
            result = 31 * result + (uri == null ? 0 : uri.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints all seven fields in declaration order, and a null uri shows as null.
            return "Attachment(id=" + id + ", name=" + name + ", size=" + size + ", type=" + type + ", attachmentViewType=" + attachmentViewType + ", mime=" + mime + ", uri=" + uri + ")";
        }

        /**
         * The write order is long, string, long, string, parcelable, string, parcelable, and
         * AttachmentCreator reads in exactly this order. Changing one side without the other
         * shifts every later read, including the rest of the enclosing Document. A null uri is
         * written as a null parcelable and read back as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeLong(id);
            out.writeString(name);
            out.writeLong(size);
            out.writeString(type);
            out.writeParcelable(attachmentViewType, flags);
            out.writeString(mime);
            out.writeParcelable(uri, flags);
        }

        /**
         * Both readParcelable calls use Attachment's class loader. readParcelable can return null:
         * a null view type then fails the constructor's check and the whole read, while a null uri
         * is stored as it is.
         */
        public static final class AttachmentCreator implements Parcelable.Creator<Attachment> {

            @Override
            public final Attachment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, which is what makes these inline reads
                // follow the write order in writeToParcel.
                return new Attachment(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(),
                        (AttachmentViewType) parcel.readParcelable(Attachment.class.getClassLoader()),
                        parcel.readString(),
                        (Uri) parcel.readParcelable(Attachment.class.getClassLoader()));
            }

            @Override
            public final Attachment[] newArray(int size) {
                return new Attachment[size];
            }

        }
    }

    /**
     * Wraps one non-null payment id. Equality and hashing use only that id.
     */
    public static final class Payment implements Parcelable {

        /**
         * Gson maps the JSON key PAYMENT_ID to this field, so renaming the Java field does not
         * change the key.
         */
        @SerializedName("PAYMENT_ID")
        private final String paymentId;

        /**
         * Every Payment built here holds a non-null id, which is why hashCode calls
         * paymentId.hashCode() with no null guard.
         */
        public Payment(String paymentId) {
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            this.paymentId = paymentId;
        }

        public final String getPaymentId() {
            return paymentId;
        }

        public static final Creator<Payment> CREATOR = new PaymentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Payment))
                return false;
            Payment other = (Payment) obj;
            // Two payments are equal exactly when their ids are equal strings; equality of
            // DocModel's payments list compares element by element through this method.
            return Intrinsics.areEqual(paymentId, other.paymentId);
        }

        @Override
        public int hashCode() {
            // Same value as the id string's own hash: id "1" gives 49, so a Payment hashes like
            // its id string, although equals keeps the two apart.
            return paymentId.hashCode();
        }

        @Override
        public String toString() {
            return "Payment(paymentId=" + paymentId + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This one string is the whole Parcel form of a Payment; DocModel writes it inline
            // after the payment count, and PaymentCreator reads it back with a single readString.
            out.writeString(paymentId);
        }

        public static final class PaymentCreator implements Creator<Payment> {

            @Override
            public final Payment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string in the Parcel fails the constructor check.
                return new Payment(parcel.readString());
            }

            @Override
            public final Payment[] newArray(int size) {
                return new Payment[size];
            }

        }

    }

    /**
     * Reads the exact sequence that Document.writeToParcel writes. A new field has to be added at
     * the same position on both sides, or every read after it gets the wrong data.
     */
    public static final class DocModelCreator implements Creator<DocModel> {

        @Override
        public final DocModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The class loader of Document is passed so that the app's DocStatus classes can be
            // resolved.
            OrderStatus status = (OrderStatus) parcel.readParcelable(DocModel.class.getClassLoader());
            // Each map or list is a count followed by that many items. A negative count makes the
            // LinkedHashMap or ArrayList constructor throw IllegalArgumentException. Map entries
            // keep their written order, and a repeated key keeps the later value.
            int contentSize = parcel.readInt();
            Map<String, String> content = new LinkedHashMap<>(contentSize);
            for (int index = 0; index != contentSize; index++) {
                // The key is read before the value because put's arguments are evaluated left to
                // right; a null key or value string is stored as null, which LinkedHashMap
                // accepts.
                content.put(parcel.readString(), parcel.readString());
            }
            // Presence flag: 0 means null, and any other value means a BankAccountInfo follows.
            // writeToParcel writes only 0 or 1.
            ClientInfo.BankInfo.BankAccountInfo paymentAccount = (parcel.readInt() == 0
                    ? null
                    : ClientInfo.BankInfo.BankAccountInfo.CREATOR.createFromParcel(parcel));
            // The constructor at the end checks id, type and stateTime, and later ownerId and
            // codePurposeDescription, for null, so a null string in any of these slots fails the
            // whole read instead of giving a partial document.
            String id = parcel.readString();
            String type = parcel.readString();
            String stateTime = parcel.readString();
            int version = parcel.readInt();
            // Attachments are read through Attachment.CREATOR with no class name, matching the
            // inline writes; the count is also the list's initial capacity, and a count of 0 gives
            // an empty, non-null list.
            int attachmentCount = parcel.readInt();
            ArrayList<Attachment> attachments = new ArrayList<>(attachmentCount);
            for (int index = 0; index != attachmentCount; index++) {
                attachments.add(Attachment.CREATOR.createFromParcel(parcel));
            }
            // Booleans travel as ints, and any non-zero value reads as true.
            boolean unread = parcel.readInt() != 0;
            String comment = parcel.readString();
            String clientComment = parcel.readString();
            int observeAddressCount = parcel.readInt();
            // Observe addresses are read the same way, two strings each, type first.
            ArrayList<ObserveAddress> observeAddresses = new ArrayList<>(observeAddressCount);
            for (int index = 0; index != observeAddressCount; index++) {
                observeAddresses.add(ObserveAddress.CREATOR.createFromParcel(parcel));
            }
            String ownerId = parcel.readString();
            String recipient = parcel.readString();
            int signerCount = parcel.readInt();
            ArrayList<DocItem> signers = new ArrayList<>(signerCount);
            for (int index = 0; index != signerCount; index++) {
                // Each signer is read by DocItem's own creator, so the layout from here on depends
                // on DocItem writing and reading the same fields.
                signers.add(DocItem.CREATOR.createFromParcel(parcel));
            }
            int signsCount = parcel.readInt();
            int requiredSignsCount = parcel.readInt();
            // The five strings from statusDesc to codePurposeDescription are read in a row, and
            // only the last of them is required non-null.
            String statusDesc = parcel.readString();
            String bankBic = parcel.readString();
            String bankName = parcel.readString();
            String bankAccount = parcel.readString();
            String codePurposeDescription = parcel.readString();
            // The four flags are read in the order confirmed, hasBankSign, hasOwnSign, isSignable
            // to match the writes; all four are ints, so swapping two on one side gives no error,
            // only swapped values.
            boolean confirmed = parcel.readInt() != 0;
            boolean hasBankSign = parcel.readInt() != 0;
            boolean hasOwnSign = parcel.readInt() != 0;
            boolean isSignable = parcel.readInt() != 0;
            // marked is read as the raw int with no != 0 test, the same way it is written.
            int marked = parcel.readInt();
            int paymentCount = parcel.readInt();
            ArrayList<Payment> payments = new ArrayList<>(paymentCount);
            for (int index = 0; index != paymentCount; index++) {
                // Payments are the last item in the Parcel, so nothing more of this document is
                // read after them, and the Parcel's position then sits at whatever the caller
                // wrote next.
                payments.add(Payment.CREATOR.createFromParcel(parcel));
            }

            // rawContent is not in the Parcel, so it is always null here.
            return new DocModel(
                    status,
                    content,
                    paymentAccount,
                    id,
                    type,
                    stateTime,
                    version,
                    attachments,
                    unread,
                    comment,
                    clientComment,
                    observeAddresses,
                    ownerId,
                    recipient,
                    signers,
                    signsCount,
                    requiredSignsCount,
                    statusDesc,
                    bankBic,
                    bankName,
                    bankAccount,
                    codePurposeDescription,
                    confirmed,
                    hasBankSign,
                    hasOwnSign,
                    isSignable,
                    marked,
                    payments,
                    null
            );
        }

        @Override
        public final DocModel[] newArray(int size) {
            return new DocModel[size];
        }
    }

    /**
     * Lists and maps are stored as given, not copied. Later changes to them by the caller show
     * through the getters and change hashCode. The nullable fields are paymentAccount, comment,
     * clientComment, recipient, statusDesc, bankBic, bankName, bankAccount and rawContent.
     */
    public DocModel(OrderStatus status,
                    Map<String, String> content,
                    ClientInfo.BankInfo.BankAccountInfo paymentAccount,
                    String id,
                    String type,
                    String stateTime,
                    int version,
                    List<Attachment> attachments,
                    boolean unread,
                    String comment,
                    String clientComment,
                    List<ObserveAddress> observeAddresses,
                    String ownerId,
                    String recipient,
                    List<DocItem> signers,
                    int signsCount,
                    int requiredSignsCount,
                    String statusDesc,
                    String bankBic,
                    String bankName,
                    String bankAccount,
                    String codePurposeDescription,
                    boolean confirmed,
                    boolean hasBankSign,
                    boolean hasOwnSign,
                    boolean isSignable,
                    int marked,
                    List<Payment> payments,
                    Map<String, ?> rawContent) {
        // The 11 checks cover exactly the reference fields that hashCode and writeToParcel use
        // without null guards, such as content.size() and id.hashCode(); copyWith checks the same
        // 11 first.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(stateTime, "stateTime");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(codePurposeDescription, "codePurposeDescription");
        Intrinsics.checkNotNullParameter(payments, "payments");

        this.status = status;
        this.content = content;
        this.paymentAccount = paymentAccount;
        this.id = id;
        this.type = type;
        this.stateTime = stateTime;
        this.version = version;
        this.attachments = attachments;
        this.unread = unread;
        this.comment = comment;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.ownerId = ownerId;
        this.recipient = recipient;
        this.signers = signers;
        this.signsCount = signsCount;
        this.requiredSignsCount = requiredSignsCount;
        this.statusDesc = statusDesc;
        this.bankBic = bankBic;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
        this.codePurposeDescription = codePurposeDescription;
        this.confirmed = confirmed;
        this.hasBankSign = hasBankSign;
        this.hasOwnSign = hasOwnSign;
        this.isSignable = isSignable;
        this.marked = marked;
        this.payments = payments;
        // Unchecked cast. The map is kept as the same reference, with its values seen as Object.
        this.rawContent = (Map<String, Object>) rawContent;
    }

    // Leaves rawContent null when its bit is set in defaultMask
    public DocModel(OrderStatus status,
                    Map<String, String> content,
                    ClientInfo.BankInfo.BankAccountInfo paymentAccount,
                    String id,
                    String type,
                    String stateTime,
                    int version,
                    List<Attachment> attachments,
                    boolean unread,
                    String comment,
                    String clientComment,
                    List<ObserveAddress> observeAddresses,
                    String ownerId,
                    String recipient,
                    List<DocItem> signers,
                    int signsCount,
                    int requiredSignsCount,
                    String statusDesc,
                    String bankBic,
                    String bankName,
                    String bankAccount,
                    String codePurposeDescription,
                    boolean confirmed,
                    boolean hasBankSign,
                    boolean hasOwnSign,
                    boolean isSignable,
                    int marked,
                    List<Payment> payments,
                    Map<String, ?> rawContent,
                    int defaultMask,
                    DefaultConstructorMarker marker) {
        // 0x10000000 is bit 28, the 29th parameter, which is the same bit copy uses for
        // rawContent. No other bit of defaultMask is read.
        this(status, content, paymentAccount, id, type, stateTime, version, attachments, unread, comment,
                clientComment, observeAddresses, ownerId, recipient, signers, signsCount, requiredSignsCount,
                statusDesc, bankBic, bankName, bankAccount, codePurposeDescription, confirmed, hasBankSign,
                hasOwnSign, isSignable, marked, payments, (defaultMask & 0x10000000) != 0 ? null : rawContent);
    }

    /**
     * The field order here is the wire format that DocModelCreator reads back. rawContent is
     * deliberately absent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Written with writeParcelable, which puts the class name first, so the reader needs a
        // class loader to rebuild the OrderStatus subtype; the nested values after it are all
        // written without a class name.
        out.writeParcelable(status, flags);
        // The count goes first so the reader knows how many entries follow. The parcel order is
        // whatever order the map's entrySet iterates in.
        out.writeInt(content.size());
        // Iterating entrySet writes each key straight before its value, the pairs the reader puts
        // back one at a time.
        for (Map.Entry<String, String> entry : content.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        // Writes 0 for null and 1 before the account data. The reader treats any non-zero value as
        // present.
        if (paymentAccount == null) {
            out.writeInt(0);
        } else { 
            out.writeInt(1);
            // The account writes its own fields with no class name, which is why the reader calls
            // BankAccountInfo.CREATOR directly after the flag instead of readParcelable.
            paymentAccount.writeToParcel(out, flags);
        }
        // The constructor rejects a null id, type or stateTime, so these three are never null
        // strings; comment, clientComment, recipient, statusDesc, bankBic, bankName and
        // bankAccount may be written as null strings and come back null.
        out.writeString(id);
        out.writeString(type);
        out.writeString(stateTime);
        out.writeInt(version);
        // Attachments go inline through their own writeToParcel rather than writeParcelable, so no
        // class name comes before each one, and the reader must call Attachment.CREATOR exactly
        // this many times.
        out.writeInt(attachments.size());
        for (Attachment attachment : attachments) {
            attachment.writeToParcel(out, flags);
        }
        // Booleans are written as 1 or 0 to match the reader's != 0 test.
        out.writeInt(unread ? 1 : 0);
        out.writeString(comment);
        out.writeString(clientComment);
        out.writeInt(observeAddresses.size());
        for (ObserveAddress observeAddress : observeAddresses) {
            observeAddress.writeToParcel(out, flags);
        }
        out.writeString(ownerId);
        out.writeString(recipient);
        // Signers are written by DocItem's own writeToParcel, so a change to DocItem's layout
        // moves every field written after this list.
        out.writeInt(signers.size());
        for (DocItem signer : signers) {
            signer.writeToParcel(out, flags);
        }
        // signsCount comes before requiredSignsCount here and in the reader; both are plain ints,
        // so any value, negative included, comes back unchanged.
        out.writeInt(signsCount);
        out.writeInt(requiredSignsCount);
        out.writeString(statusDesc);
        out.writeString(bankBic);
        out.writeString(bankName);
        out.writeString(bankAccount);
        // codePurposeDescription is the one required string in this run; the constructor makes it
        // non-null, so it is never written as a null string.
        out.writeString(codePurposeDescription);
        out.writeInt(confirmed ? 1 : 0);
        out.writeInt(hasBankSign ? 1 : 0);
        out.writeInt(hasOwnSign ? 1 : 0);
        out.writeInt(isSignable ? 1 : 0);
        out.writeInt(marked);
        // Payments close the sequence, and the reader stops after them.
        out.writeInt(payments.size());
        for (Payment payment : payments) {
            payment.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors among the parceled values.
        return 0;
    }

    /**
     * Both type and address are non-null. They are parceled as two strings, with type first.
     */
    public static final class ObserveAddress implements Parcelable {

        private final String type;
        private final String address;

        /**
         * Both values are checked here, so equals and hashCode use them with no null guards, and a
         * null string read from a Parcel fails the read.
         */
        public ObserveAddress(String type, String address) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(address, "address");

            this.type = type;
            this.address = address;
        }

        public final String getAddress() {
            return address;
        }

        /**
         * DocModelCreator uses this creator for each observe address, matching the inline writes
         * in DocModel.writeToParcel.
         */
        public static final Creator<ObserveAddress> CREATOR = new ObserveAddressCreator();

        public final String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ObserveAddress)) return false;
            ObserveAddress other = (ObserveAddress) obj;
            // Equal only when both type and address match as strings; equality of DocModel's
            // address list compares element by element, in list order, through this method.
            return Intrinsics.areEqual(type, other.type)
                    && Intrinsics.areEqual(address, other.address);
        }

        @Override
        public int hashCode() {
            // Example: type "a" and address "b" give 31 * 97 + 98 = 3105.
            int result = type.hashCode();
            result = 31 * result + address.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ObserveAddresses(type=" + type + ", address=" + address + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(type);
            out.writeString(address);
        }

        public static final class ObserveAddressCreator implements Creator<ObserveAddress> {
            @Override
            public final ObserveAddress createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads type then address, matching writeToParcel.
                return new ObserveAddress(parcel.readString(), parcel.readString());
            }

            @Override
            public final ObserveAddress[] newArray(int size) {
                return new ObserveAddress[size];
            }
        }

    }

    public final OrderStatus getStatus() {
        return status;
    }

    /**
     * The document's fields (content) as the document views show them by key.
     */
    public final Map<String, String> getFormattedData() {
        return getContent();
    }

    public final Map<String, String> getContent() {
        return content;
    }

    /**
     * May be null; in the Parcel a null account is a single 0, with nothing else written for it.
     */
    public final ClientInfo.BankInfo.BankAccountInfo getPaymentAccount() {
        return paymentAccount;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getStateTime() {
        return stateTime;
    }

    public final int getVersion() {
        return version;
    }

    public final List<Attachment> getAttachments() {
        return attachments;
    }

    public final boolean getUnread() {
        return unread;
    }

    public final boolean isSignable() {
        return isSignable;
    }

    public final String getComment() {
        return comment;
    }

    public final String getClientComment() {
        return clientComment;
    }

    public final List<ObserveAddress> getObserveAddresses() {
        return observeAddresses;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getRecipient() {
        return recipient;
    }

    public final List<DocItem> getSigners() {
        return signers;
    }

    public final int getSignsCount() {
        return signsCount;
    }

    public final int getRequiredSignsCount() {
        return requiredSignsCount;
    }

    public final String getStatusDesc() {
        return statusDesc;
    }

    /*
     * The transfer document screens read the content, the status description and the signers
     * under these names.
     */
    public final Map<String, String> getFields() {
        // Returns the same map object as getContent and getFormattedData, not a copy, so a change
        // made through any of the three shows through all of them.
        return getContent();
    }

    public final String getStatusInfo() {
        return getStatusDesc();
    }

    public final List<DocItem> getSignatures() {
        return getSigners();
    }

    public final String getBankBic() {
        return bankBic;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getBankAccount() {
        return bankAccount;
    }

    public final String getCodePurposeDescription() {
        return codePurposeDescription;
    }

    public final boolean getConfirmed() {
        return confirmed;
    }

    public final boolean getHasBankSign() {
        return hasBankSign;
    }

    public final boolean getHasOwnSign() {
        return hasOwnSign;
    }

    public final int getMarked() {
        return marked;
    }

    public final List<Payment> getPayments() {
        return payments;
    }

    public final Map<String, Object> getRawContent() {
        return rawContent;
    }

    // True when a client comment is present and the status is not Pattern2
    public final boolean isClientCommentVisible() {
        // A null comment counts as absent. A whitespace-only comment counts as present, because
        // only the length is tested.
        CharSequence clientComment = this.clientComment;
        if (clientComment == null) {
            clientComment = "";
        }
        // Example: clientComment "ok" has length 2, so the result is true unless status equals
        // OrderStatus.Pattern2.INSTANCE, in which case it is false; a null comment becomes "" and
        // gives false whatever the status.
        return clientComment.length() > 0 && !Intrinsics.areEqual(status, OrderStatus.Pattern2.INSTANCE);
    }

    /**
     * Returns a new Document built from the arguments alone. The non-null checks fail here with
     * the parameter's name before the constructor is reached.
     */
    public final DocModel copyWith(OrderStatus status,
                      Map<String, String> content,
                      ClientInfo.BankInfo.BankAccountInfo paymentAccount,
                      String id,
                      String type,
                      String stateTime,
                      int version,
                      List<Attachment> attachments,
                      boolean unread,
                      String comment,
                      String clientComment,
                      List<ObserveAddress> observeAddresses,
                      String ownerId,
                      String recipient,
                      List<DocItem> signers,
                      int signsCount,
                      int requiredSignsCount,
                      String statusDesc,
                      String bankBic,
                      String bankName,
                      String bankAccount,
                      String codePurposeDescription,
                      boolean confirmed,
                      boolean hasBankSign,
                      boolean hasOwnSign,
                      boolean isSignable,
                      int marked,
                      List<Payment> payments,
                      Map<String, ?> rawContent) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(stateTime, "stateTime");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(codePurposeDescription, "codePurposeDescription");
        Intrinsics.checkNotNullParameter(payments, "payments");
        // Nothing is taken from this document: lists and maps pass by reference, so when copy
        // keeps a list from its source, the source and the new document share that list.
        return new DocModel(status,
                content,
                paymentAccount,
                id,
                type,
                stateTime,
                version,
                attachments,
                unread,
                comment,
                clientComment,
                observeAddresses,
                ownerId,
                recipient,
                signers,
                signsCount,
                requiredSignsCount,
                statusDesc,
                bankBic,
                bankName,
                bankAccount,
                codePurposeDescription,
                confirmed,
                hasBankSign,
                hasOwnSign,
                isSignable,
                marked,
                payments,
                rawContent);
    }

    /**
     * Bit 1<<i of copyMask keeps the document's own value for parameter i, from status at bit 0
     * (1) to rawContent at bit 28 (268435456). A cleared bit takes the argument instead. Example:
     * copyMask 536870903, which is all 29 bits except 8, replaces only id, and copyMask 0 uses
     * every argument. document must be non-null because copyWith is always called on it.
     */
    public static DocModel copy(
            DocModel document,
            OrderStatus status,
            Map<String, String> content,
            ClientInfo.BankInfo.BankAccountInfo paymentAccount,
            String id,
            String type,
            String stateTime,
            int version,
            List<Attachment> attachments,
            boolean unread,
            String comment,
            String clientComment,
            List<ObserveAddress> observeAddresses,
            String ownerId,
            String recipient,
            List<DocItem> signers,
            int signsCount,
            int requiredSignsCount,
            String statusDesc,
            String bankBic,
            String bankName,
            String bankAccount,
            String codePurposeDescription,
            boolean confirmed,
            boolean hasBankSign,
            boolean hasOwnSign,
            boolean isSignable,
            int marked,
            List<Payment> payments,
            Map<String, ?> rawContent,
            int copyMask,
            Object object) {
        // Example: copyMask 1 keeps the source's status and takes every other value from the
        // arguments, which must then pass copyWith's non-null checks; copyMask 3 keeps status and
        // content.
        if ((copyMask & 1) != 0)
            status = document.status;
        if ((copyMask & 2) != 0)
            content = document.content;
        if ((copyMask & 4) != 0)
            paymentAccount = document.paymentAccount;
        // Bit 8 is id; with only this bit cleared among the 29, the new document gets the argument
        // id and shares every list and map with the source.
        if ((copyMask & 8) != 0)
            id = document.id;
        if ((copyMask & 16) != 0)
            type = document.type;
        if ((copyMask & 32) != 0)
            stateTime = document.stateTime;
        if ((copyMask & 64) != 0)
            version = document.version;
        if ((copyMask & 128) != 0)
            attachments = document.attachments;
        // Primitives have no null to mark a missing value, so only the mask decides: with bit 256
        // clear, unread takes the argument even when it is false.
        if ((copyMask & 256) != 0)
            unread = document.unread;
        if ((copyMask & 512) != 0)
            comment = document.comment;
        if ((copyMask & 1024) != 0)
            clientComment = document.clientComment;
        if ((copyMask & 2048) != 0)
            observeAddresses = document.observeAddresses;
        if ((copyMask & 4096) != 0)
            ownerId = document.ownerId;
        if ((copyMask & 8192) != 0)
            recipient = document.recipient;
        if ((copyMask & 16384) != 0)
            signers = document.signers;
        if ((copyMask & 32768) != 0)
            signsCount = document.signsCount;
        if ((copyMask & 65536) != 0)
            requiredSignsCount = document.requiredSignsCount;
        if ((copyMask & 131072) != 0)
            statusDesc = document.statusDesc;
        if ((copyMask & 262144) != 0)
            bankBic = document.bankBic;
        if ((copyMask & 524288) != 0)
            bankName = document.bankName;
        if ((copyMask & 1048576) != 0)
            bankAccount = document.bankAccount;
        if ((copyMask & 2097152) != 0)
            codePurposeDescription = document.codePurposeDescription;
        // Bits 22 to 25 hold the four flags, confirmed through isSignable; copyMask 4194304 on its
        // own keeps only confirmed from the source.
        if ((copyMask & 4194304) != 0)
            confirmed = document.confirmed;
        if ((copyMask & 8388608) != 0)
            hasBankSign = document.hasBankSign;
        if ((copyMask & 16777216) != 0)
            hasOwnSign = document.hasOwnSign;
        if ((copyMask & 33554432) != 0)
            isSignable = document.isSignable;
        // Bit 26 is marked and bit 27 is payments; as with every bit here, a set bit ignores the
        // matching argument entirely.
        if ((copyMask & 67108864) != 0)
            marked = document.marked;
        if ((copyMask & 134217728) != 0)
            payments = document.payments;
        // Bit 28 is the highest bit read, so bits 29 to 31 of copyMask have no effect.
        if ((copyMask & 268435456) != 0)
            rawContent = document.rawContent;
        // A cleared bit paired with a null argument for a non-null field fails copyWith's checks.
        return document.copyWith(status,
                content,
                paymentAccount,
                id,
                type,
                stateTime,
                version,
                attachments,
                unread,
                comment,
                clientComment,
                observeAddresses,
                ownerId,
                recipient,
                signers,
                signsCount,
                requiredSignsCount,
                statusDesc,
                bankBic,
                bankName,
                bankAccount,
                codePurposeDescription,
                confirmed,
                hasBankSign,
                hasOwnSign,
                isSignable,
                marked,
                payments,
                rawContent);
    }

    /**
     * copy under the name Kotlin gives the bridge its callers use; the same mask rules apply.
     */
    public static DocModel copy$default(DocModel document, OrderStatus status, Map<String, String> content,
            ClientInfo.BankInfo.BankAccountInfo paymentAccount, String id, String type, String stateTime, int version,
            List<Attachment> attachments, boolean unread, String comment, String clientComment,
            List<ObserveAddress> observeAddresses, String ownerId, String recipient, List<DocItem> signers,
            int signsCount, int requiredSignsCount, String statusDesc, String bankBic, String bankName,
            String bankAccount, String codePurposeDescription, boolean confirmed, boolean hasBankSign,
            boolean hasOwnSign, boolean isSignable, int marked, List<Payment> payments, Map<String, ?> rawContent,
            int copyMask, Object object) {
        // Passes every argument, the mask and the trailing object through unchanged, so its result
        // is always the same as copy's.
        return copy(document, status, content, paymentAccount, id, type, stateTime, version, attachments, unread,
                comment, clientComment, observeAddresses, ownerId, recipient, signers, signsCount,
                requiredSignsCount, statusDesc, bankBic, bankName, bankAccount, codePurposeDescription, confirmed,
                hasBankSign, hasOwnSign, isSignable, marked, payments, rawContent, copyMask, object);
    }

    @Override
    public String toString() {
        // Lists every field, rawContent included, so a document and its Parcel copy print
        // differently when rawContent was non-null; nested lists print through their elements' own
        // toString.
        return "DocModel(status=" + status + ", content=" + content + ", paymentAccount=" + paymentAccount + ", id=" + id + ", type=" + type + ", stateTime=" + stateTime + ", version=" + version + ", attachments=" + attachments + ", unread=" + unread + ", comment=" + comment + ", clientComment=" + clientComment + ", observeAddresses=" + observeAddresses + ", ownerId=" + ownerId + ", recipient=" + recipient + ", signers=" + signers + ", signsCount=" + signsCount + ", requiredSignsCount=" + requiredSignsCount + ", statusDesc=" + statusDesc + ", bankBic=" + bankBic + ", bankName=" + bankName + ", bankAccount=" + bankAccount + ", codePurposeDescription=" + codePurposeDescription + ", confirmed=" + confirmed + ", hasBankSign=" + hasBankSign + ", hasOwnSign=" + hasOwnSign + ", isSignable=" + isSignable + ", marked=" + marked + ", payments=" + payments + ", rawContent=" + rawContent + ")";
    }

    /**
     * Hashes the same fields equals compares, with nullable fields adding 0. Overflow from the 31
     * multipliers just wraps, which is fine for a hash.
     */
    @Override
    public int hashCode() {
        // Each field is folded in declaration order as 31 * result + h: from a result of 1, a next
        // field hashing to 2 gives 33, and swapping the values of two fields usually changes the
        // result.
        int result = status.hashCode();
        result = 31 * result + content.hashCode();
        // A null payment account adds 0, so a null account and one whose own hashCode is 0 hash
        // alike, while equals still tells them apart.
        result = 31 * result + (paymentAccount == null ? 0 : paymentAccount.hashCode());
        result = 31 * result + id.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + stateTime.hashCode();
        result = 31 * result + Integer.hashCode(version);
        result = 31 * result + attachments.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping a flag always
        // changes that step's value by 6.
        result = 31 * result + Boolean.hashCode(unread);
        result = 31 * result + (comment == null ? 0 : comment.hashCode());
        result = 31 * result + (clientComment == null ? 0 : clientComment.hashCode());
        result = 31 * result + observeAddresses.hashCode();
        result = 31 * result + ownerId.hashCode();
        result = 31 * result + (recipient == null ? 0 : recipient.hashCode());
        result = 31 * result + signers.hashCode();
        result = 31 * result + Integer.hashCode(signsCount);
        result = 31 * result + Integer.hashCode(requiredSignsCount);
        result = 31 * result + (statusDesc == null ? 0 : statusDesc.hashCode());
        result = 31 * result + (bankBic == null ? 0 : bankBic.hashCode());
        result = 31 * result + (bankName == null ? 0 : bankName.hashCode());
        result = 31 * result + (bankAccount == null ? 0 : bankAccount.hashCode());
        result = 31 * result + codePurposeDescription.hashCode();
        result = 31 * result + Boolean.hashCode(confirmed);
        result = 31 * result + Boolean.hashCode(hasBankSign);
        result = 31 * result + Boolean.hashCode(hasOwnSign);
        result = 31 * result + Boolean.hashCode(isSignable);
        result = 31 * result + Integer.hashCode(marked);
        result = 31 * result + payments.hashCode();
        // rawContent hashes through the map's own hashCode, the sum of its entries' hashes, so
        // entry order does not matter here, nor for content.
        result = 31 * result + (rawContent == null ? 0 : rawContent.hashCode());
        return result;
    }

    /**
     * Compares every field, including mutable lists, maps and rawContent. Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is read; DocModel is final, so the
        // instanceof test cannot let a subclass break symmetry.
        if (this == obj) return true;
        if (!(obj instanceof DocModel)) return false;
        DocModel other = (DocModel) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check; lists
        // and maps use their own equals, so two documents holding equal but separate lists are
        // equal.
        return Intrinsics.areEqual(status, other.status)
                && Intrinsics.areEqual(content, other.content)
                && Intrinsics.areEqual(paymentAccount, other.paymentAccount)
                && Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(stateTime, other.stateTime)
                && version == other.version
                && Intrinsics.areEqual(attachments, other.attachments)
                && unread == other.unread
                && Intrinsics.areEqual(comment, other.comment)
                && Intrinsics.areEqual(clientComment, other.clientComment)
                && Intrinsics.areEqual(observeAddresses, other.observeAddresses)
                && Intrinsics.areEqual(ownerId, other.ownerId)
                && Intrinsics.areEqual(recipient, other.recipient)
                && Intrinsics.areEqual(signers, other.signers)
                && signsCount == other.signsCount
                && requiredSignsCount == other.requiredSignsCount
                && Intrinsics.areEqual(statusDesc, other.statusDesc)
                && Intrinsics.areEqual(bankBic, other.bankBic)
                && Intrinsics.areEqual(bankName, other.bankName)
                && Intrinsics.areEqual(bankAccount, other.bankAccount)
                && Intrinsics.areEqual(codePurposeDescription, other.codePurposeDescription)
                && confirmed == other.confirmed
                && hasBankSign == other.hasBankSign
                && hasOwnSign == other.hasOwnSign
                && isSignable == other.isSignable
                && marked == other.marked
                && Intrinsics.areEqual(payments, other.payments)
                && Intrinsics.areEqual(rawContent, other.rawContent);
    }

}

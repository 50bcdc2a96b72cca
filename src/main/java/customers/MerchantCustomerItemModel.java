/*
 * Holds one immutable customer binding record of a merchant for list display, and passes it
 * between screens as a Parcel. Values are set once in the constructor, and copy$default makes a
 * changed copy from a bit mask, for example one with isSelected flipped. As a ContentItem it keys
 * rows by id and reports content() as a string of selected fields. As a ClientModel it supplies
 * getTitle, getSubtitle and isSelected. The Parcel form writes every field in one fixed order,
 * with status as its enum ordinal or -1 and isSelected as 1 or 0.
 */
package customers;

import android.os.Parcel;
import android.os.Parcelable;

import app.document.model.BindingStatus;
import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A customer of an SBP merchant as the merchant's customer list and QR screens show it: the customer (client id and
 * name), the QR code and terminal it is bound to, the account and bank paid into, the binding status with its
 * comment and dates, and whether the row is picked. status is null before the bank reports one.
 */
public final class MerchantCustomerItemModel implements ContentItem, Parcelable, clients.ClientModel {
    /**
     * Reads the twenty fields back in exactly the order writeToParcel writes them, so each read
     * lines up with the matching write.
     */
    public static final Parcelable.Creator<MerchantCustomerItemModel> CREATOR = new Parcelable.Creator<MerchantCustomerItemModel>() {
        @Override
        public MerchantCustomerItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String merchantId = parcel.readString();
            String qrId = parcel.readString();
            String clientId = parcel.readString();
            String clientName = parcel.readString();
            String bankId = parcel.readString();
            String accountNumber = parcel.readString();
            String terminalId = parcel.readString();
            String payload = parcel.readString();
            String payment = parcel.readString();
            int statusCode = parcel.readInt();
            // Status travels as its ordinal. Any negative value restores null; otherwise the value
            // indexes BindingStatus.values(), so 0 gives the first constant. The enum order must
            // be the same when writing and when reading.
            BindingStatus status = statusCode < 0 ? null : BindingStatus.values()[statusCode];
            String comment = parcel.readString();
            String createdDate = parcel.readString();
            String updatedDate = parcel.readString();
            String bankName = parcel.readString();
            String brandName = parcel.readString();
            // isSelected travels as an int, and any non-zero value reads as true.
            boolean isSelected = parcel.readInt() != 0;
            String phone = parcel.readString();
            String email = parcel.readString();
            String inn = parcel.readString();
            // Any null string read from the parcel is rejected by the constructor's not-null
            // checks; only status may be null.
            return new MerchantCustomerItemModel(id, merchantId, qrId, clientId, clientName, bankId, accountNumber, terminalId, payload, payment, status, comment, createdDate, updatedDate, bankName, brandName, isSelected, phone, email, inn);
        }

        @Override
        public MerchantCustomerItemModel[] newArray(int size) {
            return new MerchantCustomerItemModel[size];
        }
    };

    private final String id;
    private final String merchantId;
    private final String qrId;
    private final String clientId;
    private final String clientName;
    private final String bankId;
    private final String accountNumber;
    private final String terminalId;
    private final String payload;
    private final String payment;
    private final BindingStatus status;
    private final String comment;
    private final String createdDate;
    private final String updatedDate;
    private final String bankName;
    private final String brandName;
    private final boolean isSelected;
    private final String phone;
    private final String email;
    private final String inn;

    /**
     * All eighteen strings must be non-null, though empty strings are accepted; status is the only
     * nullable field.
     */
    public MerchantCustomerItemModel(String id, String merchantId, String qrId, String clientId, String clientName, String bankId, String accountNumber, String terminalId, String payload, String payment, BindingStatus status, String comment, String createdDate, String updatedDate, String bankName, String brandName, boolean isSelected, String phone, String email, String inn) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(terminalId, "terminalId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(inn, "inn");
        this.id = id;
        this.merchantId = merchantId;
        this.qrId = qrId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.terminalId = terminalId;
        this.payload = payload;
        this.payment = payment;
        this.status = status;
        this.comment = comment;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.bankName = bankName;
        this.brandName = brandName;
        this.isSelected = isSelected;
        this.phone = phone;
        this.email = email;
        this.inn = inn;
    }

    /** Bit i of mask keeps field i of model instead of the argument. */
    public static MerchantCustomerItemModel copy$default(MerchantCustomerItemModel model, String id, String merchantId, String qrId, String clientId, String clientName, String bankId, String accountNumber, String terminalId, String payload, String payment, BindingStatus status, String comment, String createdDate, String updatedDate, String bankName, String brandName, boolean isSelected, String phone, String email, String inn, int mask, Object marker) {
        // Unlike a usual copy, a set bit keeps the old field. Bits run from 1 for id up to 524288
        // for inn. For example, mask 983039 (all twenty bits, 1048575, minus 65536) copies model
        // but takes isSelected from the argument. marker is not read.
        return new MerchantCustomerItemModel((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.merchantId : merchantId, (mask & 4) != 0 ? model.qrId : qrId, (mask & 8) != 0 ? model.clientId : clientId, (mask & 16) != 0 ? model.clientName : clientName, (mask & 32) != 0 ? model.bankId : bankId, (mask & 64) != 0 ? model.accountNumber : accountNumber, (mask & 128) != 0 ? model.terminalId : terminalId, (mask & 256) != 0 ? model.payload : payload, (mask & 512) != 0 ? model.payment : payment, (mask & 1024) != 0 ? model.status : status, (mask & 2048) != 0 ? model.comment : comment, (mask & 4096) != 0 ? model.createdDate : createdDate, (mask & 8192) != 0 ? model.updatedDate : updatedDate, (mask & 16384) != 0 ? model.bankName : bankName, (mask & 32768) != 0 ? model.brandName : brandName, (mask & 65536) != 0 ? model.isSelected : isSelected, (mask & 131072) != 0 ? model.phone : phone, (mask & 262144) != 0 ? model.email : email, (mask & 524288) != 0 ? model.inn : inn);
    }

    public final String getId() {
        return this.id;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getTerminalId() {
        return this.terminalId;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPayment() {
        return this.payment;
    }

    public final BindingStatus getStatus() {
        return this.status;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getUpdatedDate() {
        return this.updatedDate;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    /** The row of the get-payment step's list: the customer's name over its bank (the brand name when it has one). */
    @Override
    public String getTitle() {
        return this.clientName;
    }

    @Override
    public String getSubtitle() {
        // A non-empty brandName is returned as it is; an empty one gives bankName instead.
        return this.brandName != null && this.brandName.length() > 0 ? this.brandName : this.bankName;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInn() {
        return this.inn;
    }

    /** The same as getAccountNumber. */
    public final String getAccount() {
        return this.accountNumber;
    }

    /** The same as getStatus. */
    public final BindingStatus getBindingStatus() {
        return this.status;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        // Rows are keyed by the record id alone, not by clientId or qrId.
        return this.id;
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Concatenates clientId, clientName, qrId, status (a null status prints as null),
        // isSelected and updatedDate without separators. Changing only the bank, account, comment
        // or contact fields therefore leaves content unchanged.
        return this.clientId + this.clientName + this.qrId + this.status + this.isSelected + this.updatedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match CREATOR: a new field has to be written and read at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.merchantId);
        out.writeString(this.qrId);
        out.writeString(this.clientId);
        out.writeString(this.clientName);
        out.writeString(this.bankId);
        out.writeString(this.accountNumber);
        out.writeString(this.terminalId);
        out.writeString(this.payload);
        out.writeString(this.payment);
        // -1 marks a missing status, which CREATOR maps back to null.
        out.writeInt(this.status == null ? -1 : this.status.ordinal());
        out.writeString(this.comment);
        out.writeString(this.createdDate);
        out.writeString(this.updatedDate);
        out.writeString(this.bankName);
        out.writeString(this.brandName);
        // The boolean is written as 1 or 0 because CREATOR reads it with readInt.
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.inn);
    }
}

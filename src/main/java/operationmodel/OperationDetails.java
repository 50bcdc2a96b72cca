/*
 * Holds one fast-payments operation as strings, with a long id and an optional enum scenario, and
 * moves it between screens as a Parcelable. The constructor rejects null for every string, which
 * leaves scenario as the only nullable value. Several getters are second names for the same
 * fields, so screens using either naming read the same data. writeToParcel and
 * Creator.createFromParcel must keep one field order, because a parcel carries values with no
 * field names.
 */
package operationmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.enums.SbpOperType;
import app.model.enums.TransactionScenario;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fast-payments (SBP) business-to-customer operation as its details screen shows it: the SBP
 * operation id and time, the credited and debited amounts, the client's account, the counterparty
 * and its bank, the merchant, the status code, the sign ("1" incoming, "0" outgoing), the
 * transaction scenario and the QR code and reference it refers to.
 */
public final class OperationDetails implements Parcelable {
    /**
     * Android looks up this public static field when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<OperationDetails> CREATOR = new Creator();
    /**
     * Stored as a number, but getId hands it out only as text.
     */
    private final long id;
    private final String sbpOperId;
    private final String sbpOperTime;
    private final String amountCredit;
    private final String amountDebit;
    private final String clientAccount;
    private final String contractorName;
    private final String paymentPurpose;
    private final String contractorId;
    private final String contractorBankName;
    private final String merchantId;
    private final String merchantName;
    private final String status;
    private final String sign;
    /**
     * The only field that may be null; in a parcel it travels as its enum name.
     */
    private final TransactionScenario scenario;
    private final String qrId;
    private final String refId;

    /**
     * Argument order matches the positional call in createFromParcel.
     */
    public OperationDetails(long id, String sbpOperId, String sbpOperTime, String amountCredit, String amountDebit, String clientAccount, String contractorName, String paymentPurpose, String contractorId, String contractorBankName, String merchantId, String merchantName, String status, String sign, TransactionScenario scenario, String qrId, String refId) {
        // Each check throws, naming the parameter, if that string is null; scenario is not
        // checked.
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(sbpOperTime, "sbpOperTime");
        Intrinsics.checkNotNullParameter(amountCredit, "amountCredit");
        Intrinsics.checkNotNullParameter(amountDebit, "amountDebit");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(contractorName, "contractorName");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(contractorId, "contractorId");
        Intrinsics.checkNotNullParameter(contractorBankName, "contractorBankName");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(refId, "refId");
        this.id = id;
        this.sbpOperId = sbpOperId;
        this.sbpOperTime = sbpOperTime;
        this.amountCredit = amountCredit;
        this.amountDebit = amountDebit;
        this.clientAccount = clientAccount;
        this.contractorName = contractorName;
        this.paymentPurpose = paymentPurpose;
        this.contractorId = contractorId;
        this.contractorBankName = contractorBankName;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.status = status;
        this.sign = sign;
        this.scenario = scenario;
        this.qrId = qrId;
        this.refId = refId;
    }

    /** The operation id, as text. */
    public final String getId() {
        // For example, id 42 gives "42"; no getter returns the long itself.
        return String.valueOf(this.id);
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getAmountCredit() {
        return this.amountCredit;
    }

    public final String getAmountDebit() {
        return this.amountDebit;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    public final String getContractorBankName() {
        return this.contractorBankName;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSign() {
        return this.sign;
    }

    public final TransactionScenario getScenario() {
        return this.scenario;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getRefId() {
        return this.refId;
    }

    /**
     * Most getters from here down return an existing field under a second name, so changing a
     * field changes both of its getters.
     */
    public final String getAccount() {
        return this.clientAccount;
    }

    public final String getTitle() {
        return this.contractorName;
    }

    public final String getStatusCode() {
        return this.status;
    }

    /**
     * Always the credited string, even when it is empty; picking the debit instead is left to the
     * caller.
     */
    public final String getAmount() {
        return this.amountCredit;
    }

    /** The debited amount, shown when nothing was credited. */
    public final String getAmountFallback() {
        return this.amountDebit;
    }

    /**
     * Same value as getSign and getTransactionType.
     */
    public final String getOperationCode() {
        return this.sign;
    }

    /**
     * The SBP time string as stored, not parsed into a date.
     */
    public final String getOperationDate() {
        return this.sbpOperTime;
    }

    /**
     * The operation's transaction type as the statement gives it: the sign, "1" incoming and "0"
     * outgoing (the scenario is getScenario).
     */
    public final String getTransactionType() {
        return this.sign;
    }

    /** B2C operations carry no SBP operation type. */
    public final SbpOperType getOperationType() {
        return null;
    }

    /** B2C operations carry no payment identifier (UIP). */
    public final String getUip() {
        // An empty string rather than null, unlike getOperationType.
        return "";
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel layout that createFromParcel reads back, so a new field must go
        // in at the same place in both.
        out.writeLong(this.id);
        out.writeString(this.sbpOperId);
        out.writeString(this.sbpOperTime);
        out.writeString(this.amountCredit);
        out.writeString(this.amountDebit);
        out.writeString(this.clientAccount);
        out.writeString(this.contractorName);
        out.writeString(this.paymentPurpose);
        out.writeString(this.contractorId);
        out.writeString(this.contractorBankName);
        out.writeString(this.merchantId);
        out.writeString(this.merchantName);
        out.writeString(this.status);
        out.writeString(this.sign);
        // A renamed TransactionScenario constant can no longer be read back from a parcel written
        // under its old name.
        out.writeString(this.scenario != null ? this.scenario.name() : null);
        out.writeString(this.qrId);
        out.writeString(this.refId);
    }

    public static final class Creator implements Parcelable.Creator<OperationDetails> {
        @Override
        public OperationDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // read in the order writeToParcel writes
            long id = parcel.readLong();
            // Each string was non-null when written, since the constructor checked it, so these
            // reads pass the same checks again.
            String sbpOperId = parcel.readString();
            String sbpOperTime = parcel.readString();
            String amountCredit = parcel.readString();
            String amountDebit = parcel.readString();
            String clientAccount = parcel.readString();
            String contractorName = parcel.readString();
            String paymentPurpose = parcel.readString();
            String contractorId = parcel.readString();
            String contractorBankName = parcel.readString();
            String merchantId = parcel.readString();
            String merchantName = parcel.readString();
            String status = parcel.readString();
            String sign = parcel.readString();
            String scenarioName = parcel.readString();
            // A null name gives a null scenario; an unknown name makes valueOf throw
            // IllegalArgumentException.
            TransactionScenario scenario = scenarioName != null ? TransactionScenario.valueOf(scenarioName) : null;
            String qrId = parcel.readString();
            String refId = parcel.readString();
            // A swap of two String arguments here still compiles but puts fields in the wrong
            // place.
            return new OperationDetails(id, sbpOperId, sbpOperTime, amountCredit, amountDebit, clientAccount, contractorName, paymentPurpose, contractorId, contractorBankName, merchantId, merchantName, status, sign, scenario, qrId, refId);
        }

        @Override
        public OperationDetails[] newArray(int size) {
            // Array slots start out null; Parcelable.Creator needs this method to build arrays of
            // this type.
            return new OperationDetails[size];
        }
    }
}

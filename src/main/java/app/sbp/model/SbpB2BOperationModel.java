/*
 * Holds one SBP B2B operation as an immutable parcelable record of sixteen non-null strings. The
 * constructor rejects null for every value, so later code can call methods on any field without
 * checking. equals and hashCode both cover all sixteen fields, which keeps them consistent with
 * each other. writeToParcel and the nested creator move the fields through a Parcel in one fixed
 * order, so createFromParcel rebuilds an object equal to the one written.
 */
package app.sbp.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BOperationModel implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel, so
     * the field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SbpB2BOperationModel> CREATOR = new SbpB2BOperationModelCreator();

    /**
     * Filled from the constructor parameter named id, and toString also labels it id.
     */
    private final String operationId;
    private final String uip;
    private final String sbpOperId;
    private final String sbpOperTime;
    /**
     * Amounts and the tax amount are kept as the text given, and nothing in this class parses,
     * rounds or validates their format.
     */
    private final String amountCredit;
    private final String amountDebit;
    private final String ndsAmount;
    private final String clientAccount;
    private final String contractorName;
    private final String paymentPurpose;
    private final String contractorInn;
    private final String contractorAccount;
    private final String contractorBankName;
    private final String merchantName;
    private final String status;
    private final String transactionType;

    public SbpB2BOperationModel(String id,
                                String uip,
                                String sbpOperId,
                                String sbpOperTime,
                                String amountCredit,
                                String amountDebit,
                                String ndsAmount,
                                String clientAccount,
                                String contractorName,
                                String paymentPurpose,
                                String contractorInn,
                                String contractorAccount,
                                String contractorBankName,
                                String merchantName,
                                String status,
                                String transactionType) {
        // Each check throws when its argument is null, so every field is guaranteed non-null, and
        // both hashCode and the parcel round trip depend on that.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uip, "uip");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(sbpOperTime, "sbpOperTime");
        Intrinsics.checkNotNullParameter(amountCredit, "amountCredit");
        Intrinsics.checkNotNullParameter(amountDebit, "amountDebit");
        Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(contractorName, "contractorName");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(contractorInn, "contractorInn");
        Intrinsics.checkNotNullParameter(contractorAccount, "contractorAccount");
        Intrinsics.checkNotNullParameter(contractorBankName, "contractorBankName");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");

        // The parameter order is the order in which createFromParcel must pass its sixteen reads,
        // and writeToParcel writes the fields in that same order.
        this.operationId = id;
        this.uip = uip;
        this.sbpOperId = sbpOperId;
        this.sbpOperTime = sbpOperTime;
        this.amountCredit = amountCredit;
        this.amountDebit = amountDebit;
        this.ndsAmount = ndsAmount;
        this.clientAccount = clientAccount;
        this.contractorName = contractorName;
        this.paymentPurpose = paymentPurpose;
        this.contractorInn = contractorInn;
        this.contractorAccount = contractorAccount;
        this.contractorBankName = contractorBankName;
        this.merchantName = merchantName;
        this.status = status;
        this.transactionType = transactionType;
    }

    public final String getAmountCredit() {
        return amountCredit;
    }

    public final String getAmountDebit() {
        return amountDebit;
    }

    public final String getClientAccount() {
        return clientAccount;
    }

    public final String getContractorAccount() {
        return contractorAccount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain strings are written, with no file descriptors or other
        // special objects in the parcelled form.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without any field comparison.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make equality asymmetric.
        if (!(other instanceof SbpB2BOperationModel)) {
            return false;
        }
        SbpB2BOperationModel operation = (SbpB2BOperationModel) other;
        // Fields are compared in declaration order and the first mismatch returns false. For
        // example, two operations differing only in status pass fourteen checks and fail at the
        // fifteenth.
        if (!Intrinsics.areEqual(operationId, operation.operationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(uip, operation.uip)) {
            return false;
        }
        if (!Intrinsics.areEqual(sbpOperId, operation.sbpOperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sbpOperTime, operation.sbpOperTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountCredit, operation.amountCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountDebit, operation.amountDebit)) {
            return false;
        }
        if (!Intrinsics.areEqual(ndsAmount, operation.ndsAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientAccount, operation.clientAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(contractorName, operation.contractorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentPurpose, operation.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(contractorInn, operation.contractorInn)) {
            return false;
        }
        if (!Intrinsics.areEqual(contractorAccount, operation.contractorAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(contractorBankName, operation.contractorBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantName, operation.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, operation.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionType, operation.transactionType)) {
            return false;
        }
        return true;
    }

    public final String getContractorBankName() {
        return contractorBankName;
    }

    public final String getContractorInn() {
        return contractorInn;
    }

    public final String getContractorName() {
        return contractorName;
    }

    @Override
    public int hashCode() {
        // Applies the usual multiply-by-31 fold over all sixteen fields in declaration order. The
        // first step is operationId.hashCode() * 31 + uip.hashCode(), that sum is multiplied by 31
        // and sbpOperId's hash added, and so on. int overflow just wraps, and equal objects always
        // produce equal hashes because the same fields feed both methods.
        return ((((((((((((((operationId.hashCode() * 31 +
                uip.hashCode()) * 31 +
                sbpOperId.hashCode()) * 31 +
                sbpOperTime.hashCode()) * 31 +
                amountCredit.hashCode()) * 31 +
                amountDebit.hashCode()) * 31 +
                ndsAmount.hashCode()) * 31 +
                clientAccount.hashCode()) * 31 +
                contractorName.hashCode()) * 31 +
                paymentPurpose.hashCode()) * 31 +
                contractorInn.hashCode()) * 31 +
                contractorAccount.hashCode()) * 31 +
                contractorBankName.hashCode()) * 31 +
                merchantName.hashCode()) * 31 +
                status.hashCode()) * 31 +
                transactionType.hashCode();
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final String getNdsAmount() {
        return ndsAmount;
    }

    public final String getPaymentPurpose() {
        return paymentPurpose;
    }

    public final String getSbpOperId() {
        return sbpOperId;
    }

    public final String getSbpOperTime() {
        return sbpOperTime;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTransactionType() {
        return transactionType;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs, with operationId shown under
        // the name id.
        return "SbpB2BOperationModel(id=" + operationId +
                ", uip=" + uip +
                ", sbpOperId=" + sbpOperId +
                ", sbpOperTime=" + sbpOperTime +
                ", amountCredit=" + amountCredit +
                ", amountDebit=" + amountDebit +
                ", ndsAmount=" + ndsAmount +
                ", clientAccount=" + clientAccount +
                ", contractorName=" + contractorName +
                ", paymentPurpose=" + paymentPurpose +
                ", contractorInn=" + contractorInn +
                ", contractorAccount=" + contractorAccount +
                ", contractorBankName=" + contractorBankName +
                ", merchantName=" + merchantName +
                ", status=" + status +
                ", transactionType=" + transactionType + ")";
    }

    public final String getUip() {
        return uip;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the sixteen readString calls in createFromParcel. Swapping
        // two lines on either side would not fail but would put values into the wrong fields.
        out.writeString(operationId);
        out.writeString(uip);
        out.writeString(sbpOperId);
        out.writeString(sbpOperTime);
        out.writeString(amountCredit);
        out.writeString(amountDebit);
        out.writeString(ndsAmount);
        out.writeString(clientAccount);
        out.writeString(contractorName);
        out.writeString(paymentPurpose);
        out.writeString(contractorInn);
        out.writeString(contractorAccount);
        out.writeString(contractorBankName);
        out.writeString(merchantName);
        out.writeString(status);
        out.writeString(transactionType);
    }

    /**
     * Rebuilds a model by reading strings back in the order writeToParcel wrote them.
     */
    public static final class SbpB2BOperationModelCreator implements Parcelable.Creator<SbpB2BOperationModel> {

        @Override // android.os.Parcelable.Creator
        public final SbpB2BOperationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the Nth readString fills the Nth
            // constructor parameter. A null read, such as from a parcel not produced by
            // writeToParcel, makes the constructor throw.
            return new SbpB2BOperationModel(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SbpB2BOperationModel[] newArray(int size) {
            // Returns an array for Parcelable.Creator callers whose slots all start as null.
            return new SbpB2BOperationModel[size];
        }
    }
}

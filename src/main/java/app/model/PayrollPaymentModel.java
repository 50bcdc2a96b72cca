/*
 * Carries one payroll-debt payment as an immutable Parcelable, so it can be passed between Android
 * components. writeToParcel writes the seven strings in declaration order, and
 * PayrollPaymentCreator.createFromParcel reads them back in the same order into the constructor.
 * The two sequences must stay aligned whenever a field is added, removed or moved.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Платеж по зарплатной задолженности.
 */
public final class PayrollPaymentModel extends SealedParcelable {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<app.model.PayrollPaymentModel> CREATOR = new PayrollPaymentModel.PayrollPaymentCreator();

    /**
     * Идентификатор платежа по зарплатной задолженности.
     */
    private final String weblitePayrollId;

    /**
     * Платежный идентификатор.
     */
    private final String paymentId;

    /**
     * Время исполнения платежа.
     */
    private final String paymentExecuteTime;

    /**
     * Фамилия.
     */
    private final String lastName;

    /**
     * Имя.
     */
    private final String firstName;

    /**
     * Отчество.
     */
    private final String patronymic;

    /**
     * Размер зарплатной задолженности.
     */
    private final String recoveredAmount;

    /**
     * Имя.
     */
    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Фамилия.
     */
    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Отчество.
     */
    public final String getPatronymic() {
        return this.patronymic;
    }

    /**
     * Размер зарплатной задолженности.
     */
    public final String getRecoveredAmount() {
        return this.recoveredAmount;
    }

    @Override
    public int describeContents() {
        // A value of 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the read order in createFromParcel. Moving one line without
        // moving the matching reader argument shifts every later value into the wrong field.
        out.writeString(weblitePayrollId);
        out.writeString(paymentId);
        out.writeString(paymentExecuteTime);
        out.writeString(lastName);
        out.writeString(firstName);
        out.writeString(patronymic);
        out.writeString(recoveredAmount);
    }

    public PayrollPaymentModel(String weblitePayrollId, String paymentId, String paymentExecuteTime, String lastName, String firstName, String patronymic, String recoveredAmount) {
        super(null);
        Intrinsics.checkNotNullParameter(weblitePayrollId, "weblitePayrollId");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(paymentExecuteTime, "paymentExecuteTime");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        Intrinsics.checkNotNullParameter(recoveredAmount, "recoveredAmount");
        this.weblitePayrollId = weblitePayrollId;
        this.paymentId = paymentId;
        this.paymentExecuteTime = paymentExecuteTime;
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.recoveredAmount = recoveredAmount;
    }

    public static final class PayrollPaymentCreator implements Parcelable.Creator<PayrollPaymentModel> {
        @Override
        public final PayrollPaymentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven readString calls receive the
            // values in the order writeToParcel wrote them. A null from readString makes the
            // constructor's check throw instead of building a model.
            return new PayrollPaymentModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PayrollPaymentModel[] newArray(int size) {
            // Every element of the returned array starts as null.
            return new PayrollPaymentModel[size];
        }
    }
}

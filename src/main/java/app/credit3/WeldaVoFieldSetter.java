/*
 * Static helpers that assign collaborators directly into fields of a WeldaVoActivity: the account
 * field controller, the credit payment presenter and the term fields controller. Each setter
 * writes exactly one field and does nothing else, so the activity gets them in whatever order
 * callers invoke the setters.
 */
package app.credit3;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;

import app.payment.fields.AccountFieldController;
import app.payment.fields.TermFieldsController;

import org.jetbrains.annotations.NotNull;

import app.screen2.CreditPaymentPresenter;

public final class WeldaVoFieldSetter {
    public static void setPrimaryData(
            @NotNull WeldaVoActivity credittranchescreen,
            @NotNull AccountFieldController accountfieldcontroller
    ) {
        credittranchescreen.accountViewProcessor = accountfieldcontroller;
    }

    public static void setSecondaryData(
            @NotNull WeldaVoActivity credittranchescreen,
            @NotNull CreditPaymentPresenter creditpaymentscreenprocessor
    ) {
        credittranchescreen.presenter = creditpaymentscreenprocessor;
    }

    public static void setTertiaryData(
            @NotNull WeldaVoActivity credittranchescreen,
            @NotNull TermFieldsController termfieldcontroller
    ) {
        credittranchescreen.trancheTermValidateViewProcessor = termfieldcontroller;
    }
}

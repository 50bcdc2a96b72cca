/*
 * Handles errors from the country code lookup chain in BankFormPresenter by storing the
 * throwable's message as the country name field's error. It reaches the model through the
 * presenter passed in; the country code field it receives is kept but not read.
 */
package app.ui.bankform;

import form.AccountFormModel;
import model.FieldData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows an error if the country code lookup fails
final class CountryNameErrorHandler extends Lambda implements Function1 {
    final FieldData countryCodeField;
    final BankFormPresenter presenter;

    CountryNameErrorHandler(FieldData field, BankFormPresenter presenter) {
        super(1);
        this.countryCodeField = field;
        this.presenter = presenter;
    }

    public final void reportCountryNameError(Throwable th) {
        AccountFormModel model = presenter.getModel();
        String msg = th.getMessage();
        // A throwable without a message is stored as "", so the field error is never null.
        model.setFieldError("bankCountryNameFieldName", msg == null ? "" : msg);
    }

    @Override
    public Object invoke(Object obj) {
        reportCountryNameError((Throwable) obj);
        return Unit.INSTANCE;
    }
}

package app.bankdetails2;

import form.AccountFormModel;
import model.FieldData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the country-name lookup stream. It always marks the country name field with
 * the error text.
 */
final class CountryNameErrorHandler extends Lambda implements Function1 {
    final FieldData $field;
    final BankDetailsPresenter presenter;

    CountryNameErrorHandler(FieldData fieldData, BankDetailsPresenter bankDetailsPresenter) {
        super(1);
        this.$field = fieldData;
        this.presenter = bankDetailsPresenter;
    }

    /**
     * Sets the error message from a failed thesaurus lookup on the bank‑country‑name field.
     *
     * @param th exception thrown during the lookup.
     */
    public final void accept(Throwable th) {
        AccountFormModel model = this.presenter.getModel();
        String message = th.getMessage();
        // A throwable without a message still sets an error on the field, with empty text.
        model.setFieldError("bankCountryNameFieldName", message == null ? "" : message);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }

}

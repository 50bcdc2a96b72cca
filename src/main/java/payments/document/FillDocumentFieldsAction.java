/*
 * Fills a payment model from loaded client info as the map step of DocumentFieldFiller. It edits
 * and returns the same model instance it was built with, and reads one display switch from the
 * filler's properties.
 */
package payments.document;

import app.model.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.payment.form.PaymentFlagKt;
import app.payment.model.PaymentModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringExtKt;

final class FillDocumentFieldsAction extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    FillDocumentFieldsAction(PaymentModel model, DocumentFieldFiller filler) {
        super(1);
        this.model = model;
        this.filler = filler;
    }

    @Override
    public final PaymentModel invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // With the flag enabled the visible primary and secondary values are copied into their
        // hidden fields; otherwise the visible fields are rewritten through ifEmptyOr with the
        // client's name and code, the code itself first passed through ifEmptyOr with "0".
        if (PaymentFlagKt.isEnabledFlag(this.model)) {
            this.model.getPrimaryHiddenField().setValue(this.model.getPrimaryField().getValue());
            this.model.getSecondaryHiddenField().setValue(this.model.getSecondaryField().getValue());
        } else {
            this.model.getPrimaryField().setValue(StringExtKt.ifEmptyOr(this.model.getPrimaryField().getValue(), it.getBaseInfo().getName()));
            this.model.getSecondaryField().setValue(StringExtKt.ifEmptyOr(this.model.getSecondaryField().getValue(), StringExtKt.ifEmptyOr(it.getBaseInfo().getCode(), "0")));
        }

        // Hidden fields are shown exactly when the flag is enabled, matching the branch above.
        this.model.getPrimaryHiddenField().setVisible(PaymentFlagKt.isEnabledFlag(this.model));
        this.model.getSecondaryHiddenField().setVisible(PaymentFlagKt.isEnabledFlag(this.model));
        // parseBoolean yields true only for "true" in any letter case, so a missing property
        // (null) or any other text hides the field.
        boolean showRezField = Boolean.parseBoolean(DocumentFieldFiller.getClientProperties(this.filler).getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD"));
        this.model.getRezField().setVisible(showRezField);
        return this.model;
    }

    final PaymentModel model;
    final DocumentFieldFiller filler;
}

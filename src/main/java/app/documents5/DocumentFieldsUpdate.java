/*
 * Fills a payment model's payer fields from loaded client info and decides which payer and
 * residency fields are shown, returning the same model.
 */
package app.documents5;

import app.model.ClientInfo;
import app.payment.model.PaymentModel;
import app.payment.form.PaymentFlagKt;
import app.util.StringExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentFieldsUpdate extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
  final PaymentModel model;

  final DocumentFieldsInitializer initializer;

  DocumentFieldsUpdate(PaymentModel model, DocumentFieldsInitializer initializer) {
    super(1);
    this.model = model;
    this.initializer = initializer;
  }

  @Override
  public final PaymentModel invoke(ClientInfo it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // With the payment flag enabled, the model's payer INN and KPP are only copied into the
    // displayed fields and the client's data is not used.
    if (PaymentFlagKt.isEnabledFlag(this.model)) {
      this.model.getDisplayedPayerInn().setValue(this.model.getPayerInn().getValue());
      this.model.getDisplayedPayerKpp().setValue(this.model.getPayerKpp().getValue());
    } else {
      this.model.getPayerInn().setValue(StringExtKt.ifEmptyOr(this.model.getPayerInn().getValue(), it.getBaseInfo().getInn()));
      // Boolean.parseBoolean gives true only for "true" in any case, so a missing
      // DOCUMENTS.CHECK_INN.ENABLE property selects the ifEmptyOr branch over the current and
      // client KPP, while "true" forces "0".
      this.model.getPayerKpp().setValue((Boolean.parseBoolean(DocumentFieldsInitializer.getClientProperties(this.initializer).getProperty("DOCUMENTS.CHECK_INN.ENABLE")) ^ true ? StringExtKt.ifEmptyOr(this.model.getPayerKpp().getValue(), StringExtKt.ifEmptyOr(it.getBaseInfo().getKpp(), "0")) : "0"));
    }
    // Displayed INN and KPP are visible only with the flag enabled; the residency field only when
    // DOCUMENTS.PAYMENT.SHOW_REZ_FIELD parses as true.
    this.model.getDisplayedPayerInn().setVisible(PaymentFlagKt.isEnabledFlag(this.model));
    this.model.getDisplayedPayerKpp().setVisible(PaymentFlagKt.isEnabledFlag(this.model));
    this.model.getResidencyField().setVisible(Boolean.parseBoolean(DocumentFieldsInitializer.getClientProperties(this.initializer).getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
    return this.model;
  }
}

/*
 * Sets fixed receipt defaults on a PaymentModel inside a Single: a VAT rate of 20%, a quantity of
 * 1 and a one-time payment link type.
 */
package app.receipt;

import app.feature.transfer.EventTransformer;
import app.model.client.PaymentLinkType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.payment.model.PaymentModel;
import io.reactivex.rxjava3.core.Single;

public final class ReceiptMapper implements EventTransformer {
	@Override
	public Single<PaymentModel> transform(PaymentModel model) {
		Intrinsics.checkNotNullParameter(model, "model");

		// The Single emits this same model object, which the mapper then changes.
		Single single = Single.just(model);
		// Fills in the default VAT rate, quantity and a one-time payment link type
		Function1<PaymentModel, PaymentModel> mapper = new Function1<PaymentModel, PaymentModel>() {
			@Override
			public final PaymentModel invoke(PaymentModel it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// Writes through the captured model, which is the same object as it, so the
				// caller's model is changed in place and any earlier values are overwritten.
				model.getVatRate().setValue("20%");
				model.getQuantity().setValue("1");
				model.getPaymentLinkType().setValue(PaymentLinkType.ONE_TIME.getValue());
				return model;
			}
		};
		// The mapper runs only when the Single is subscribed, so the model stays unchanged until
		// then.
		return single.map(o -> applyMapper(mapper, o));

	}

	/**
	 * Passes the value emitted by map to the Function1 and casts the result back to PaymentModel.
	 */
	private static final PaymentModel applyMapper(Function1 mapper, Object value) {
		Intrinsics.checkNotNullParameter(mapper, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (PaymentModel) mapper.invoke(value);
	}
}

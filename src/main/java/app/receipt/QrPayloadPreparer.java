/*
 * Prepares the key-value data for a QR payment document. It copies the incoming model, blanks
 * fields that do not apply, blanks a zero amount, drops the NDS key and returns the result in a
 * Single.
 */
package app.receipt;

import app.model.client.PaymentLinkType;
import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import app.util.StringExtKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.core.Single;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

public final class QrPayloadPreparer extends PaymentTypeResolver {
	public QrPayloadPreparer(SystemProperties clientProperties) {
		super(clientProperties);
		Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
	}

	@Override
	public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model,
	                                                  String docType) {
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(docType, "docType");

		// Works on a copy, so the caller's map is left unchanged.
		Map documentProperties = MapsKt.toMutableMap(model);
		// Reusable QR codes carry neither an expiration date nor a UIP
		if (Intrinsics.areEqual(documentProperties.get("QR_TYPE"), PaymentLinkType.REUSABLE.getValue())) {
			// Both keys are kept but set to empty, so later reads still find them.
			documentProperties.put("EXPIRATION_DATE", StringExtKt.empty(StringCompanionObject.INSTANCE));
			documentProperties.put("UIP", StringExtKt.empty(StringCompanionObject.INSTANCE));
		}
		// Only the exact string "0" clears NDS_AMOUNT; any other value, or a missing key, leaves
		// it as it is.
		if (Intrinsics.areEqual(documentProperties.get("HAS_NDS"), "0")) {
			documentProperties.put("NDS_AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
		}
		// A zero amount ("0.00") is shown as empty
		if (Intrinsics.areEqual(documentProperties.get("AMOUNT"), new BigDecimal(BigInteger.ZERO, 2).toString())) {
			documentProperties.put("AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
		}
		// Removed in every case, whatever the other fields hold.
		documentProperties.remove("NDS");

		// The Single emits the finished map right away, with no background work.
		return Single.just(documentProperties);
	}
}

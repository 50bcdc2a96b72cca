/*
 * Flattens a QR code data response into a string map with fourteen snake_case keys, each holding
 * one getter's value. For example, getInn() goes under "inn" and getRedirectUrl() under
 * "redirect_url". SbpDocumentManager.getPreference saves the resulting map as the content of a
 * contractor record.
 */
package app.documents2;

import kotlin.collections.MapsKt;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.response.SbpB2bQrCodeDataResponse;

final class QrCodeToMapMapper extends Lambda<HashMap<String, String>> implements Function1<SbpB2bQrCodeDataResponse, HashMap<String, String>> {
    public static final QrCodeToMapMapper INSTANCE = new QrCodeToMapMapper();

    QrCodeToMapMapper() {
        super(1);
    }

    @Override
    public final HashMap<String, String> invoke(SbpB2bQrCodeDataResponse sbpB2bQrCodeDataResponse) {
        Intrinsics.checkNotNullParameter(sbpB2bQrCodeDataResponse, "b2bQrCode");
        // Each call builds a new HashMap, so callers may change it freely. A null getter result is
        // stored as a null value under its key rather than skipped, because HashMap accepts null
        // values.
        return MapsKt.hashMapOf(TuplesKt.to("address", sbpB2bQrCodeDataResponse.getAddress()), TuplesKt.to("agent_id", sbpB2bQrCodeDataResponse.getAgentId()), TuplesKt.to("amount", sbpB2bQrCodeDataResponse.getAmount()), TuplesKt.to("has_nds", sbpB2bQrCodeDataResponse.getHasNds()), TuplesKt.to("inn", sbpB2bQrCodeDataResponse.getInn()), TuplesKt.to("legal_id", sbpB2bQrCodeDataResponse.getLegalId()), TuplesKt.to("legal_name", sbpB2bQrCodeDataResponse.getLegalName()), TuplesKt.to("mcc", sbpB2bQrCodeDataResponse.getMcc()), TuplesKt.to("member_id", sbpB2bQrCodeDataResponse.getMemberId()), TuplesKt.to("merchant_id", sbpB2bQrCodeDataResponse.getMerchantId()), TuplesKt.to("merchant_name", sbpB2bQrCodeDataResponse.getMerchantName()), TuplesKt.to("nds_amount", sbpB2bQrCodeDataResponse.getNdsAmount()), TuplesKt.to("payment_purpose", sbpB2bQrCodeDataResponse.getPaymentPurpose()), TuplesKt.to("redirect_url", sbpB2bQrCodeDataResponse.getRedirectUrl()));
    }
}

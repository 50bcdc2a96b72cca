/*
 * Adapts a QR data mapper's map method to a one-argument Kotlin function. The mapper given at
 * construction turns a string map of document data into a QR code item.
 */
package qr.share;

import java.util.Map;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import presentation.qr.QrDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to QrDataMapper.map
final class SbpQrCodeMapRef extends FunctionReferenceImpl implements Function1 {
    SbpQrCodeMapRef(Object obj) {
        super(1, obj, QrDataMapper.class, "map", "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes a Map; any other value throws ClassCastException.
        return invoke((Map) obj);
    }

    public final ThesaurusSbpQrCodeItemModel invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((QrDataMapper) this.receiver).map(p0);
    }
}

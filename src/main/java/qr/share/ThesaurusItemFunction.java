/*
 * Exposes a QrDataMapper instance's map method as a one-argument function, which
 * QrPermissionMapper uses to turn a preference string map into a QR item model in an RxJava map
 * step.
 */
package qr.share;

import java.util.Map;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import presentation.qr.QrDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusItemFunction extends FunctionReferenceImpl implements Function1 {
    ThesaurusItemFunction(Object obj) {
        super(1, obj, QrDataMapper.class, "map", "map(Ljava/util/Map;)Lru/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;", 0);
    }

    /**
     * Generic entry point; the cast throws ClassCastException for a non-Map argument.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((Map) obj);
    }

    public final ThesaurusSbpQrCodeItemModel invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((QrDataMapper) this.receiver).map(p0);
    }
}

/*
 * Bound function reference that forwards a Map<String, String> of QR data to the receiver's
 * QrDataMapper.map and returns a ThesaurusSbpQrCodeItemModel. StatusCombiner applies it in
 * Single.map after getData.
 */
package qr.share;

import presentation.qr.QrDataMapper;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusItemMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusItemMapper(Object qrDataMapper) {
        super(1, qrDataMapper, QrDataMapper.class,
                "map",
                "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;",
                0);
    }

    public final ThesaurusSbpQrCodeItemModel toThesaurusItem(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "p0");
        // The receiver is held as Object, so a constructor argument that is not a QrDataMapper
        // only fails here, with a ClassCastException.
        return ((QrDataMapper) receiver).map(map);
    }

    @Override
    public Object invoke(Object o) {
        return toThesaurusItem((Map) o);
    }
}

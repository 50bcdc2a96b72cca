/*
 * Stateless singleton that turns the DocModel returned by submitUpload in changeSignKeyAccount
 * into a QrViewType through QrDocumentMapper. The later combining step and handleQrCodeModel work
 * on that view type.
 */
package qr.share;

import app.document.model.DocModel;
import app.qr.mapping.QrDocumentMapper;
import app.qr.model.QrViewType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SbpQrCodeModelMapper extends Lambda<QrViewType> implements Function1<DocModel, QrViewType> {
    public static final SbpQrCodeModelMapper INSTANCE = new SbpQrCodeModelMapper();

    SbpQrCodeModelMapper() {
        super(1);
    }

    @Override
    public final QrViewType invoke(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "it");
        return QrDocumentMapper.INSTANCE.map(docModel);
    }
}

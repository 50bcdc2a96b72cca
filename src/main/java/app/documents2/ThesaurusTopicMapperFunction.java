/*
 * Wraps a QrCodeMapper as a one-argument Function1 so SbpQrCodeRepositoryImpl.getImageInfo can map
 * thesaurus topic responses to SbpB2bPaymentLink values. The mapper is kept as the reference
 * receiver; invoke(Object) casts its argument and forwards to the typed invoke, which rejects
 * null.
 */
package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.QrCodeMapper;
import app.model.SbpB2bPaymentLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusTopicMapperFunction extends FunctionReference implements Function1 {
    ThesaurusTopicMapperFunction(Object obj) {
        // The receiver is stored untyped and cast to QrCodeMapper only in invoke, so passing any
        // other object fails on the first call.
        super(1, obj, QrCodeMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/SbpB2BPaymentLinkModel;", 0);
    }

    public final SbpB2bPaymentLink invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
        Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "p0");
        return ((QrCodeMapper) this.receiver).map(thesaurusTopicResponse);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ThesaurusTopicResponse) p0);
    }
}

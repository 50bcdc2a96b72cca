package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.QrCodeMapper;
import app.model.SbpB2BPaymentLinkModel;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Wraps QrCodeMapper.map as a Function1 for Single.map in SbpQrCodeRepositoryImpl.
 */
final class ThesaurusTopicMapperFunction extends FunctionReference implements Function1<ThesaurusTopicResponse, SbpB2BPaymentLinkModel> {
    ThesaurusTopicMapperFunction(Object obj) {
        // The name and descriptor only describe the referenced method, while invoke calls map
        // directly.
        super(1, obj, QrCodeMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/SbpB2BPaymentLinkModel;", 0);
    }

    @Override
    public final SbpB2BPaymentLinkModel invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
        // A null topic fails here before mapping.
        Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "p0");
        return ((QrCodeMapper) this.receiver).map(thesaurusTopicResponse);
    }
}

package app.documents6;

import api.payload.DocIdRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ws.F_2;
import ws.b_2;
import ws.z_2;

/**
 * Last step of the save. It emits the id at once, or first sends a DocIdRequest.
 */
final class AttachmentFallbackMapper extends Lambda<F_2<? extends String>> implements Function1<String, F_2<? extends String>> {
    final SaveDocumentUseCase.SaveDocumentParam param;
    final SaveDocumentUseCase useCase;

    AttachmentFallbackMapper(SaveDocumentUseCase.SaveDocumentParam param, SaveDocumentUseCase useCase) {
        super(1);
        this.param = param;
        this.useCase = useCase;
    }

    private static final String passThrough(String docId) {
        Intrinsics.checkNotNullParameter(docId, "$docId");
        return docId;
    }

    @Override
    public final F_2<? extends String> invoke(String docId) {

        Intrinsics.checkNotNullParameter(docId, "docId");

        // The extra request uses the param's docId, while the emitted id is the one from the save
        // response.
        CharSequence clientComment = param.getClientComment();

        // An existing document saved without a client comment gets one more request before the id is passed on
        return clientComment != null && clientComment.length() != 0 || param.getDocId() == null
                ? z_2.z(docId)
                : ((b_2) SaveDocumentUseCase.getDocRepository(useCase).getDocIdRequestExecutor()
                .execute(new DocIdRequest(param.getDocType(), param.getDocId()))).G(() -> passThrough(docId));
    }
}

/*
 * Final step of the document save chain. It receives the id left after attachments are stored and
 * either emits it at once or first runs a doc-id request for that document and then emits the same
 * id. SaveDocumentUseCase builds one for each call from the param it just saved, so the choice
 * rests on that param's client comment and doc id.
 */
package app.documents6;

import api.payload.DocIdRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

final class AttachmentFallbackMapper extends Lambda<SingleSource<? extends String>> implements Function1<String, SingleSource<? extends String>> {
    /**
     * Read only in invoke. The branch uses its client comment and doc id, and the follow-up
     * request uses its doc type and doc id.
     */
    final SaveDocumentUseCase.SaveDocumentParam param;
    final SaveDocumentUseCase useCase;

    AttachmentFallbackMapper(SaveDocumentUseCase.SaveDocumentParam param, SaveDocumentUseCase useCase) {
        super(1);
        this.param = param;
        this.useCase = useCase;
    }

    /**
     * Completion value for toSingle, so the Single emits the incoming id unchanged after the
     * request completes.
     */
    private static final String passThrough(String docId) {
        Intrinsics.checkNotNullParameter(docId, "$docId");
        return docId;
    }

    @Override
    public final SingleSource<? extends String> invoke(String docId) {

        // Worked case: a comment of "ok" emits the id at once; a null or empty comment with docId
        // "7" runs the request first; docId null always emits at once.
        Intrinsics.checkNotNullParameter(docId, "docId");

        CharSequence clientComment = param.getClientComment();

        // An existing document saved without a client comment gets one more request before the id is passed on
        return clientComment != null && clientComment.length() != 0 || param.getDocId() == null
                ? Single.just(docId)
                : ((Completable) SaveDocumentUseCase.getDocRepository(useCase).getDocIdRequestExecutor()
                .execute(new DocIdRequest(param.getDocType(), param.getDocId()))).toSingle(() -> passThrough(docId));
    }
}

/*
 * Fulfils the PermissionProbe contract by forwarding each access question to the document right
 * use case. It builds the check parameters the same way DocumentRepository2.checkAccess does, so
 * both give the same answer for the same document type and action.
 */
package app.documents2;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.api2.PermissionProbe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Implementation of the [PermissionProbe] contract.
 */
public final class DocumentRightRepository implements PermissionProbe {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentRightRepository(
            DocumentRightCheckUseCase checkDocumentRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the document type and the requested action vary; the remaining parameter slots are
        // fixed.
        return checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

}

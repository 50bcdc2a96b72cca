/*
 * Holds a DocumentRightCheckUseCase on behalf of DocumentRightService and adds no members of its
 * own beyond the constructor that stores it.
 */
package app.documents2;

import app.api2.DocumentRightService;
import app.base.BaseViewModel;
import app.documents.DocumentRightCheckUseCase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Шлюз для проверки прав доступа к документам
 */
public final class DocumentRightGateway extends BaseViewModel implements DocumentRightService {


    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    
    public DocumentRightGateway(
            DocumentRightCheckUseCase checkDocumentRightUseCase) {
        // A null use case is rejected here, so the field is never null afterwards.
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");

        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

}

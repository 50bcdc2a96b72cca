/*
 * Backs the payment template screens: paging through templates, deleting and renaming them,
 * checking document rights, and preparing template content for the transfer wizard. Each call is
 * handed to one collaborator, with system properties deciding whether payment template options are
 * on and whether the KPP in the content is kept or replaced from client info. Deletion and
 * renaming both work on the document type payment.
 */
package app.documents2;

import app.api2.SearchService;
import app.docs.ClientCommentsUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import comments.Document;
import app.docdelete.DocDeleteUseCase;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.routing.TransferTypeResolver;
import nj.TransferType;
import usecase.ParamResultObservableUseCase;

import java.util.List;
import java.util.Map;

public final class TemplateInteractor implements SearchService {
    private final ClientCommentsUseCase getTemplatesUseCase;
    private final TransferTypeResolver wizardQualifier;
    private final DocDeleteUseCase docDeleteUseCase;
    private final Document setDocClientCommentUseCase;
    private final SystemProperties systemProperties;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;

    public TemplateInteractor(ClientCommentsUseCase getTemplatesUseCase, TransferTypeResolver wizardQualifier, DocDeleteUseCase docDeleteUseCase, Document setDocClientCommentUseCase, SystemProperties systemProperties, DocumentRightCheckUseCase checkDocumentRightUseCase, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getTemplatesUseCase, "getTemplatesUseCase");
        Intrinsics.checkNotNullParameter(wizardQualifier, "wizardQualifier");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(setDocClientCommentUseCase, "setDocClientCommentUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getTemplatesUseCase = getTemplatesUseCase;
        this.wizardQualifier = wizardQualifier;
        this.docDeleteUseCase = docDeleteUseCase;
        this.setDocClientCommentUseCase = setDocClientCommentUseCase;
        this.systemProperties = systemProperties;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override // app.api2.SearchService
    public Single<List<Map<String, String>>> getTemplatesPage(String query, int offset, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The Param takes limit before offset, the reverse of this method's arguments, so they are
        // passed in swapped order here.
        return (Single) this.getTemplatesUseCase.execute(new ClientCommentsUseCase.Param(query, limit, offset));
    }

    @Override // app.api2.SearchService
    public Completable deleteTemplate(String templateId) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // Deletes the template as a document of type payment with the given id; the Completable
        // finishes when the use case does.
        return this.docDeleteUseCase.execute(new DocDeleteUseCase.Params("payment", templateId));
    }

    @Override // app.api2.SearchService
    public Completable renameTemplate(String templateId, String name) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(name, "name");
        // Sends the document type payment, the template id and the new name together in one
        // Document.MailAttachmentDto.
        return this.setDocClientCommentUseCase.execute(new Document.MailAttachmentDto("payment", templateId, name));
    }

    @Override // app.api2.SearchService
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.SearchService
    public boolean isPaymentTemplateEnabled() {
        // True when any of the four payment options is enabled; evaluation stops at the first
        // property that parses as true, and an absent property counts as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override // app.api2.SearchService
    public Single<List<TransferType>> buildWizardSteps(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Resolution of transfer types from the content is left entirely to the resolver.
        return this.wizardQualifier.resolveTypesFromContent(content);
    }

    @Override // app.api2.SearchService
    public Single<Map<String, String>> addKppToContent(final Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // When the KPP may be edited, the caller's content is emitted as it is, without loading
        // client info.
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT"))) {
            Single<Map<String, String>> just = Single.just(content);
            Intrinsics.checkNotNull(just);
            return just;
        }
        // The KPP cannot be edited, so it is taken from the client info
        Single execute$default = ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        final Function1<ClientInfo, Map<String, String>> function1 = new Function1<ClientInfo, Map<String, String>>() {
            @Override
            public final Map<String, String> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // A mutable copy is used so the caller's map is not modified; put replaces any KPP
                // value already in the content.
                Map<String, String> copyMap = MapsKt.toMutableMap(content);
                copyMap.put("KPP", clientInfo.getBaseInfo().getKpp());
                return copyMap;
            }
        };
        // Client info is loaded on every call that reaches this branch; a failed load fails the
        // returned Single.
        Single<Map<String, String>> map = execute$default.map(obj -> function1.invoke((ClientInfo) obj));
        Intrinsics.checkNotNull(map);
        return map;
    }
}

/*
 * Bundles twenty-eight document data sources into one object that satisfies DocumentDsComponent.
 * The constructor null-checks every argument and stores it in a final field, and the @Override
 * getters return those stored references unchanged. The object has no other state and no call
 * order to respect after construction. Many fields are typed by interfaces from app.api.bindings
 * whose names do not mention documents, so the field and getter names, not the types, tell which
 * operation a reference performs.
 */
package app.datasource;

import app.api.bindings.ActionBinding;
import bindings.ChangeDocStatusDs;
import bindings.CacheableDocsDs;
import app.api.bindings.CommandBinding;
import bindings.DeleteDocumentsDs;
import app.api.bindings.DetailBinding;
import bindings.DocDeleteAttachDs;
import bindings.DocDeleteDs;
import bindings.DocDs;
import bindings.DocEmailDs;
import bindings.DocMarkDs;
import bindings.DocMetaDs;
import bindings.DocUnreadCountDs;
import bindings.DocValidateDs;
import bindings.DocsDs;
import bindings.DocumentPrerequisites;
import app.api.bindings.FetchBinding;
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.GroupDocsSignDs;
import app.api.bindings.MapSource;
import api.MoreInteractor;
import app.api.bindings.RemoveBinding;
import app.api.bindings.SessionSource;
import bindings.SingleDocSignDs;
import app.api.bindings.SingleRequestBinding;
import app.api.bindings.ToggleBinding;
import bindings.TransactionExecuteDs;
import component.DocumentDsComponent;
import app.remote.FileDownloader2;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDataSources implements DocumentDsComponent {
    private final DocsDs docsDs;
    /**
     * Typed by SessionSource and kept separate from docsDs and cacheableDocsDs. The three have
     * different types and are never combined here.
     */
    private final SessionSource cacheableDocsFromIdsDs;
    private final DocDs docDs;
    /**
     * One of nine fields typed by app.api.bindings interfaces, together with docSaveDs,
     * docSaveAttachDs, docSaveRecipientsDs, docReadDs, operationDocContent, removeClientComment,
     * documentNativeNames and cacheableDocsFromIdsDs. When moving one, keep its field, parameter
     * and getter names together, since nothing else records its role.
     */
    private final SingleRequestBinding docNewDs;
    private final DocValidateDs docValidateDs;
    private final DetailBinding docSaveDs;
    private final CommandBinding docSaveAttachDs;
    private final DocDeleteAttachDs docDeleteAttachDs;
    private final RemoveBinding docSaveRecipientsDs;
    private final DocMetaDs docMetaDs;
    private final CacheableDocsDs cacheableDocsDs;
    private final DocUnreadCountDs docUnreadCountDs;
    private final ToggleBinding docReadDs;
    private final DocDeleteDs docDeleteDs;
    private final DocMarkDs docMarkDs;
    /**
     * The only source from app.remote, and its getter exposes the FileDownloader2 type directly to
     * callers of DocumentDsComponent.
     */
    private final FileDownloader2 docAttachAsFileDs;
    private final DocEmailDs docEmailDs;
    /**
     * This source, groupDocsSignDs and generateDocsSignatureByCloudSignDs are separate objects of
     * separate types, each with its own getter.
     */
    private final SingleDocSignDs singleDocSignDs;
    private final GroupDocsSignDs groupDocsSignDs;
    private final GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs;
    /**
     * Exposed through getTransactionExecuteDs and has no link to the other sources in this class.
     */
    private final TransactionExecuteDs transactionExecuteDs;
    private final DocumentPrerequisites documentPrerequisites;
    private final ChangeDocStatusDs changeDocStatusDs;
    private final FetchBinding operationDocContent;
    private final ActionBinding removeClientComment;
    /**
     * Typed by MoreInteractor from the api package, while removeClientComment is an ActionBinding.
     * The two references named for the client comment have unrelated types and cannot stand in for
     * each other.
     */
    private final MoreInteractor setClientComment;
    private final MapSource documentNativeNames;
    /**
     * Kept apart from docDeleteDs, since the two have different types and separate getters,
     * getDeleteDocumentsDs and getDocDeleteDs.
     */
    private final DeleteDocumentsDs deleteDocumentsDs;
    
    /**
     * All twenty-eight parameter types differ, so passing arguments in swapped positions fails to
     * compile instead of silently mixing sources.
     */
    public DocumentDataSources(final DocsDs docsDs, final SessionSource cacheableDocsFromIdsDs, final DocDs docDs, final SingleRequestBinding docNewDs, final DocValidateDs docValidateDs, final DetailBinding docSaveDs, final CommandBinding docSaveAttachDs, final DocDeleteAttachDs docDeleteAttachDs, final RemoveBinding docSaveRecipientsDs, final DocMetaDs docMetaDs, final CacheableDocsDs cacheableDocsDs, final DocUnreadCountDs docUnreadCountDs, final ToggleBinding docReadDs, final DocDeleteDs docDeleteDs, final DocMarkDs docMarkDs, final FileDownloader2 docAttachAsFileDs, final DocEmailDs docEmailDs, final SingleDocSignDs singleDocSignDs, final GroupDocsSignDs groupDocsSignDs, final GenerateDocsSignatureByCloudSignDs generateDocsSignatureByCloudSignDs, final TransactionExecuteDs transactionExecuteDs, final DocumentPrerequisites documentPrerequisites, final ChangeDocStatusDs changeDocStatusDs, final FetchBinding operationDocContent, final ActionBinding removeClientComment, final MoreInteractor setClientComment, final MapSource documentNativeNames, final DeleteDocumentsDs deleteDocumentsDs) {
        // Every argument is passed to Intrinsics.checkNotNullParameter with its parameter name before any field is
        // assigned. Renaming a parameter should rename its string as well, so the two stay
        // matched.
        Intrinsics.checkNotNullParameter(docsDs, "docsDs");
        Intrinsics.checkNotNullParameter(cacheableDocsFromIdsDs, "cacheableDocsFromIdsDs");
        Intrinsics.checkNotNullParameter(docDs, "docDs");
        Intrinsics.checkNotNullParameter(docNewDs, "docNewDs");
        Intrinsics.checkNotNullParameter(docValidateDs, "docValidateDs");
        Intrinsics.checkNotNullParameter(docSaveDs, "docSaveDs");
        Intrinsics.checkNotNullParameter(docSaveAttachDs, "docSaveAttachDs");
        Intrinsics.checkNotNullParameter(docDeleteAttachDs, "docDeleteAttachDs");
        Intrinsics.checkNotNullParameter(docSaveRecipientsDs, "docSaveRecipientsDs");
        Intrinsics.checkNotNullParameter(docMetaDs, "docMetaDs");
        Intrinsics.checkNotNullParameter(cacheableDocsDs, "cacheableDocsDs");
        Intrinsics.checkNotNullParameter(docUnreadCountDs, "docUnreadCountDs");
        Intrinsics.checkNotNullParameter(docReadDs, "docReadDs");
        Intrinsics.checkNotNullParameter(docDeleteDs, "docDeleteDs");
        Intrinsics.checkNotNullParameter(docMarkDs, "docMarkDs");
        Intrinsics.checkNotNullParameter(docAttachAsFileDs, "docAttachAsFileDs");
        Intrinsics.checkNotNullParameter(docEmailDs, "docEmailDs");
        Intrinsics.checkNotNullParameter(singleDocSignDs, "singleDocSignDs");
        Intrinsics.checkNotNullParameter(groupDocsSignDs, "groupDocsSignDs");
        Intrinsics.checkNotNullParameter(generateDocsSignatureByCloudSignDs, "generateDocsSignatureByCloudSignDs");
        Intrinsics.checkNotNullParameter(transactionExecuteDs, "transactionExecuteDs");
        Intrinsics.checkNotNullParameter(documentPrerequisites, "documentPrerequisites");
        Intrinsics.checkNotNullParameter(changeDocStatusDs, "changeDocStatusDs");
        Intrinsics.checkNotNullParameter(operationDocContent, "operationDocContent");
        Intrinsics.checkNotNullParameter(removeClientComment, "removeClientComment");
        Intrinsics.checkNotNullParameter(setClientComment, "setClientComment");
        Intrinsics.checkNotNullParameter(documentNativeNames, "documentNativeNames");
        Intrinsics.checkNotNullParameter(deleteDocumentsDs, "deleteDocumentsDs");
        // The fields are final and written only in this block, so each reference stays fixed for
        // the object's lifetime. If any check above throws, the constructor never returns.
        this.docsDs = docsDs;
        this.cacheableDocsFromIdsDs = cacheableDocsFromIdsDs;
        this.docDs = docDs;
        this.docNewDs = docNewDs;
        this.docValidateDs = docValidateDs;
        this.docSaveDs = docSaveDs;
        this.docSaveAttachDs = docSaveAttachDs;
        this.docDeleteAttachDs = docDeleteAttachDs;
        this.docSaveRecipientsDs = docSaveRecipientsDs;
        this.docMetaDs = docMetaDs;
        this.cacheableDocsDs = cacheableDocsDs;
        this.docUnreadCountDs = docUnreadCountDs;
        this.docReadDs = docReadDs;
        this.docDeleteDs = docDeleteDs;
        this.docMarkDs = docMarkDs;
        this.docAttachAsFileDs = docAttachAsFileDs;
        this.docEmailDs = docEmailDs;
        this.singleDocSignDs = singleDocSignDs;
        this.groupDocsSignDs = groupDocsSignDs;
        this.generateDocsSignatureByCloudSignDs = generateDocsSignatureByCloudSignDs;
        this.transactionExecuteDs = transactionExecuteDs;
        this.documentPrerequisites = documentPrerequisites;
        this.changeDocStatusDs = changeDocStatusDs;
        this.operationDocContent = operationDocContent;
        this.removeClientComment = removeClientComment;
        this.setClientComment = setClientComment;
        this.documentNativeNames = documentNativeNames;
        this.deleteDocumentsDs = deleteDocumentsDs;
    }
    
    /**
     * Returns the stored reference itself, so repeated calls yield the same object. The getters
     * follow no field order and can be rearranged freely.
     */
    @Override
    public SingleDocSignDs getSingleDocSignDs() {
        return this.singleDocSignDs;
    }
    
    /**
     * Hands out the FileDownloader2 exactly as it was injected, without any wrapper.
     */
    @Override
    public FileDownloader2 getDocAttachAsFileDs() {
        return this.docAttachAsFileDs;
    }
    
    @Override
    public DocsDs getDocsDs() {
        return this.docsDs;
    }
    
    /**
     * Close in name to getDocDeleteDs but returns the DeleteDocumentsDs type. A mix-up at a call
     * site with declared types therefore fails to compile.
     */
    @Override
    public DeleteDocumentsDs getDeleteDocumentsDs() {
        return this.deleteDocumentsDs;
    }
    
    @Override
    public SingleRequestBinding getDocNewDs() {
        return this.docNewDs;
    }
    
    @Override
    public FetchBinding getOperationDocContent() {
        return this.operationDocContent;
    }
    
    @Override
    public DocDeleteAttachDs getDocDeleteAttachDs() {
        return this.docDeleteAttachDs;
    }
    
    /**
     * Declared to return DetailBinding, so the caller learns only from the getter name that this
     * is docSaveDs.
     */
    @Override
    public DetailBinding getDocSaveDs() {
        return this.docSaveDs;
    }
    
    /**
     * Returns docDs, not docsDs, because the DocDs and DocsDs sources have different types and
     * separate getters.
     */
    @Override
    public DocDs getDocDs() {
        return this.docDs;
    }
    
    @Override
    public DocUnreadCountDs getDocUnreadCountDs() {
        return this.docUnreadCountDs;
    }
    
    @Override
    public GenerateDocsSignatureByCloudSignDs getGenerateDocsSignatureByCloudSignDs() {
        return this.generateDocsSignatureByCloudSignDs;
    }
    
    @Override
    public DocEmailDs getDocEmailDs() {
        return this.docEmailDs;
    }
    
    @Override
    public ToggleBinding getDocReadDs() {
        return this.docReadDs;
    }
    
    @Override
    public CommandBinding getDocSaveAttachDs() {
        return this.docSaveAttachDs;
    }
    
    @Override
    public DocMarkDs getDocMarkDs() {
        return this.docMarkDs;
    }
    
    /**
     * Returns the MoreInteractor held in setClientComment, the only api package type among these
     * getters.
     */
    @Override
    public MoreInteractor getSetClientComment() {
        return this.setClientComment;
    }
    
    @Override
    public ChangeDocStatusDs getChangeDocStatusDs() {
        return this.changeDocStatusDs;
    }
    
    @Override
    public GroupDocsSignDs getGroupDocsSignDs() {
        return this.groupDocsSignDs;
    }
    
    @Override
    public DocDeleteDs getDocDeleteDs() {
        return this.docDeleteDs;
    }
    
    @Override
    public DocumentPrerequisites getDocumentPrerequisites() {
        return this.documentPrerequisites;
    }
    
    @Override
    public ActionBinding getRemoveClientComment() {
        return this.removeClientComment;
    }
    
    /**
     * Declared to return SessionSource, so callers depend on the getter name to know which source
     * they receive.
     */
    @Override
    public SessionSource getCacheableDocsFromIdsDs() {
        return this.cacheableDocsFromIdsDs;
    }
    
    @Override
    public DocMetaDs getDocMetaDs() {
        return this.docMetaDs;
    }
    
    @Override
    public CacheableDocsDs getCacheableDocsDs() {
        return this.cacheableDocsDs;
    }
    
    @Override
    public TransactionExecuteDs getTransactionExecuteDs() {
        return this.transactionExecuteDs;
    }
    
    @Override
    public RemoveBinding getDocSaveRecipientsDs() {
        return this.docSaveRecipientsDs;
    }
    
    @Override
    public DocValidateDs getDocValidateDs() {
        // Returns docValidateDs, a separate object from docSaveDs. This class never calls either,
        // so any ordering between them is up to callers.
        return this.docValidateDs;
    }
}

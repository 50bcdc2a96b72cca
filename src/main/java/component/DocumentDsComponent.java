/*
 * Collects the document data sources, one getter each. They cover lists and single documents,
 * creation, validation, saving, attachments, deletion, read state and marks, client comments,
 * status changes, recipients, email, prerequisites, signing and transaction execution. Several
 * getters return general binding types rather than document-specific ones, so the getter's name is
 * what tells the purpose of the returned source.
 */
package component;

import api.MoreInteractor;
import app.api.bindings.ActionBinding;
import app.api.bindings.CommandBinding;
import app.api.bindings.DetailBinding;
import app.api.bindings.FetchBinding;
import app.api.bindings.RemoveBinding;
import app.api.bindings.SessionSource;
import app.api.bindings.SingleRequestBinding;
import app.api.bindings.ToggleBinding;
import app.remote.FileDownloader2;
import bindings.CacheableDocsDs;
import bindings.ChangeDocStatusDs;
import bindings.DeleteDocumentsDs;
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
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.GroupDocsSignDs;
import bindings.SingleDocSignDs;
import bindings.TransactionExecuteDs;

/**
 * The document data sources: documents, their meta, content, attachments, signing and status.
 */
public interface DocumentDsComponent {
    DocsDs getDocsDs();

    CacheableDocsDs getCacheableDocsDs();

    SessionSource getCacheableDocsFromIdsDs();

    DocDs getDocDs();

    SingleRequestBinding getDocNewDs();

    DocValidateDs getDocValidateDs();

    DetailBinding getDocSaveDs();

    CommandBinding getDocSaveAttachDs();

    DocDeleteAttachDs getDocDeleteAttachDs();

    DocDeleteDs getDocDeleteDs();

    DeleteDocumentsDs getDeleteDocumentsDs();

    FileDownloader2 getDocAttachAsFileDs();

    FetchBinding getOperationDocContent();

    DocMetaDs getDocMetaDs();

    DocUnreadCountDs getDocUnreadCountDs();

    ToggleBinding getDocReadDs();

    DocMarkDs getDocMarkDs();

    /**
     * Setting and removing the client comment come back as different types, MoreInteractor and
     * ActionBinding, so the two are not interchangeable.
     */
    MoreInteractor getSetClientComment();

    ActionBinding getRemoveClientComment();

    ChangeDocStatusDs getChangeDocStatusDs();

    RemoveBinding getDocSaveRecipientsDs();

    DocEmailDs getDocEmailDs();

    DocumentPrerequisites getDocumentPrerequisites();

    /**
     * Signing has three routes: one document, a group of documents, and signatures generated by
     * cloud signing.
     */
    SingleDocSignDs getSingleDocSignDs();

    GroupDocsSignDs getGroupDocsSignDs();

    GenerateDocsSignatureByCloudSignDs getGenerateDocsSignatureByCloudSignDs();

    TransactionExecuteDs getTransactionExecuteDs();
}

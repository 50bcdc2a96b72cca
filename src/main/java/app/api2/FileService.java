/*
 * Declares file and document operations: a rights check, downloading and deleting a file by id,
 * transfer types for a document type, loading a document by its id alone, and three synchronous
 * flags.
 */
package app.api2;

import base.BaseService;
import app.document.model.DocModel;
import app.documents.DocAction;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.List;

public interface FileService extends BaseService {
    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<File> downloadFile(String fileId);

    Single<List<TransferType>> getTransferTypes(String docType);

    Single<DocModel> loadDocument(String docId);

    Completable deleteFile(String fileId);

    boolean isAvailable();

    boolean isUploadEnabled();

    boolean isEnabled();
}

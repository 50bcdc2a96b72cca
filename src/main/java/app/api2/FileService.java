package app.api2;

import base.BaseService;
import app.document.model.DocModel;
import app.documents.DocAction;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.io.File;
import java.util.List;

public interface FileService extends BaseService {
    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * File ids are Strings here, unlike the long ids in TransferService and ContractService.
     */
    z_2<File> downloadFile(String fileId);

    z_2<List<TransferType>> getTransferTypes(String docType);

    z_2<DocModel> loadDocument(String docId);

    b_2 deleteFile(String fileId);

    boolean isAvailable();

    boolean isUploadEnabled();

    boolean isEnabled();
}

package app.api2;

import android.net.Uri;
import base.BaseService;
import app.documents.DocAction;
import export.ExportParams;
import api.response.CardDto;
import ws.z_2;

import java.io.File;

public interface AttachmentService extends BaseService {
    /**
     * Returns ExportParams; callers should use the returned value rather than rely on params
     * changing.
     */
    ExportParams withFileName(ExportParams params, String fileName);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    z_2<CardDto> getCard(String cardId);

    z_2<Uri> exportToUri(String docId, ExportParams params, String fileName, String mimeType);

    z_2<File> exportToFile(String docId, ExportParams params, String fileName);

    boolean isEnabled();
}

/*
 * Declares document export and related lookups: a rights check, a card by id, and exporting a
 * document to either a content Uri or a File. withFileName and isEnabled return plain values at
 * once, with no Single wrapper.
 */
package app.api2;

import android.net.Uri;
import base.BaseService;
import app.documents.DocAction;
import export.ExportParams;
import api.response.CardDto;
import io.reactivex.rxjava3.core.Single;

import java.io.File;

public interface AttachmentService extends BaseService {
    ExportParams withFileName(ExportParams params, String fileName);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<CardDto> getCard(String cardId);

    Single<Uri> exportToUri(String docId, ExportParams params, String fileName, String mimeType);

    Single<File> exportToFile(String docId, ExportParams params, String fileName);

    boolean isEnabled();
}

package app.documents.api;

import android.content.Intent;
import android.net.Uri;

import app.attachment.AttachmentItemModel;
import app.documents6.AttachmentBundle;

import java.util.List;

import ws.b_2;
import ws.z_2;
import api.BaseApi;

/**
 * File operations keyed by a document id plus a numeric id, including the file size limit and
 * parsing of incoming intents.
 */
public interface DocumentFileApi extends BaseApi {

    long getMaxFileSize();

    z_2<AttachmentBundle> parseDocumentIntent(Intent intent);

    b_2 createSignedDocument(String documentId, long id, List<AttachmentItemModel> attachmentEntries);

    z_2<Uri> downloadDocumentFile(String documentId, long id, long type, String format);

    b_2 createDocumentBatch(String documentId, long id, List<Long> ids);
}

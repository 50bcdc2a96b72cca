/*
 * Declares document file work: a synchronous size limit, reading an AttachmentBundle out of an
 * Intent, and Rx calls that create a signed document from attachment entries, download a file as a
 * Uri and create a batch from ids.
 */
package app.documents.api;

import android.content.Intent;
import android.net.Uri;

import app.attachment.AttachmentItemModel;
import app.documents6.AttachmentBundle;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import api.BaseApi;

public interface DocumentFileApi extends BaseApi {

    long getMaxFileSize();

    Single<AttachmentBundle> parseDocumentIntent(Intent intent);

    Completable createSignedDocument(String documentId, long id, List<AttachmentItemModel> attachmentEntries);

    Single<Uri> downloadDocumentFile(String documentId, long id, long type, String format);

    Completable createDocumentBatch(String documentId, long id, List<Long> ids);
}

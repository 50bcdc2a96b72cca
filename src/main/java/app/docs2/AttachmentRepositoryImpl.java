/*
 * Bridges the document-file API to five injected use cases. Each call null-checks its reference
 * arguments, packs them into that use case's parameter object and returns the use case's
 * Completable or Single unchanged, so threading and errors are whatever the use case produces.
 * getMaxFileSize is the one synchronous call, and it reads a client property instead of running a
 * use case. The class keeps no state beyond its collaborators, so its calls need no particular
 * order.
 */
package app.docs2;

import app.attachments.DeleteAttachmentUseCase;

import org.apache.commons.lang3.math.NumberUtils;

import android.content.Intent;
import android.net.Uri;

import app.attachment.AttachmentItemModel;
import app.docs.DocumentUriUseCase;
import app.documents.api.DocumentFileApi;
import app.documents6.AttachmentBundle;
import app.documents6.ContentUriInfoLoader;
import app.model.client.SystemProperties;
import app.signing.SendDocumentWithFiles;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class AttachmentRepositoryImpl implements DocumentFileApi {

    // region Companion
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; the public constructor only forwards to the private one and ignores its
     * marker argument, which the static field passes as null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    // endregion

    private final DocumentUriUseCase getAttachmentAsFileUseCase;
    private final SendDocumentWithFiles saveAttachUseCase;
    private final DeleteAttachmentUseCase deleteAttachUseCase;
    private final SystemProperties systemProperties;
    /**
     * Turns an Intent's URI data into the AttachmentBundle returned by parseDocumentIntent.
     */
    private final ContentUriInfoLoader parseAttachmentsUriUseCase;

    public AttachmentRepositoryImpl(DocumentUriUseCase getAttachmentAsFileUseCase,
                                    SendDocumentWithFiles saveAttachUseCase,
                                    DeleteAttachmentUseCase deleteAttachUseCase,
                                    SystemProperties systemProperties, ContentUriInfoLoader parseAttachmentsUriUseCase) {
        // Every collaborator is checked before any field is set, so a null collaborator fails
        // construction at once rather than at its first call.
        Intrinsics.checkNotNullParameter(getAttachmentAsFileUseCase, "getAttachmentAsFileUseCase");
        Intrinsics.checkNotNullParameter(saveAttachUseCase, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase, "deleteAttachUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(parseAttachmentsUriUseCase, "parseAttachmentsUriUseCase");
        this.getAttachmentAsFileUseCase = getAttachmentAsFileUseCase;
        this.saveAttachUseCase = saveAttachUseCase;
        this.deleteAttachUseCase = deleteAttachUseCase;
        this.systemProperties = systemProperties;
        this.parseAttachmentsUriUseCase = parseAttachmentsUriUseCase;
    }

    @Override
    public Completable createSignedDocument(final String type, final long docId, final List<AttachmentItemModel> attachList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachList, "attachList");
        // docId is a primitive and needs no check; type, docId and the attachment models go to the
        // send use case in that order.
        return this.saveAttachUseCase.executeCompletable(new SendDocumentWithFiles.SendDocumentParam(type, docId, attachList));
    }

    @Override
    public long getMaxFileSize() {
        // falls back to 1 MB (1048576 bytes)
        return NumberUtils.toLong(this.systemProperties.getProperty("DOCUMENTS.ATTACHMENTS.CLIENT.MAX_SIZE"), 1048576L);
    }

    @Override
    public Single<Uri> downloadDocumentFile(final String type, final long docId, final long attachId, final String fileName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The four arguments become DocumentUriUseCase.Param in the same order, and the Single
        // emits the Uri the use case resolves for that attachment.
        return this.getAttachmentAsFileUseCase.executeSingle(new DocumentUriUseCase.Param(type, docId, attachId, fileName));
    }

    @Override
    public Single<AttachmentBundle> parseDocumentIntent(final Intent urisData) {
        Intrinsics.checkNotNullParameter(urisData, "urisData");
        // The whole Intent is handed over; reading its URIs and building the bundle happen inside
        // the loader.
        return this.parseAttachmentsUriUseCase.executeSingle(new ContentUriInfoLoader.ContentUriParams(urisData));
    }

    @Override
    public Completable createDocumentBatch(final String type, final long docId, final List<Long> attachList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachList, "attachList");
        // Despite the create name, these ids go to the delete-attachment use case as
        // DeleteAttachmentUseCase.Params; an empty list is passed through as is.
        return this.deleteAttachUseCase.executeCompletable(new DeleteAttachmentUseCase.Params(type, docId, attachList));
    }
}

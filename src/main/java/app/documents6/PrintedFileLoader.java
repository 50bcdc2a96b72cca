/*
 * Downloads one document as a PDF, saves it to the cache directory and emits the resulting File.
 * The app locale is fetched first, and then a print request for the document id and type is
 * observed through OperationRequestApi. The file name it returns, or a fallback built from the id,
 * is handed to FileDownloader together with the document stream. Params carries the id and the
 * type, has a default-argument constructor that can fill in the type, and compares by both fields.
 */
package app.documents6;

import android.content.Context;

import app.api2.AttachmentService2;
import app.documents.api.OperationRequestApi;
import app.resources.ResourceIds;

import document.DocumentInfo;

import files.FileDownloader;

import format.FileFormat;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class PrintedFileLoader extends ParamResultObservableUseCase<File, PrintedFileLoader.Params> {

    private final OperationRequestApi printInteractor;
    private final String cacheDir;
    private final Context ctx;
    private final AttachmentService2 appLocaleInteractor;

    public PrintedFileLoader(OperationRequestApi printInteractor,
                             String cacheDir,
                             Context ctx,
                             AttachmentService2 appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.ctx = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(Params param) {
        // throwMissingParams reports the absent parameter, and the throw after it stops this
        // branch from going on with a null param.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // flatMap sets the order of the steps: the locale value must be known before the print
        // request can be built.
        return appLocaleInteractor.getAttachment()
                .flatMap(appLocale -> {
                    // mask 8: the fourth argument (the flag) takes its default value
                    return printInteractor.observeDocResult(OperationRequestApi.getPrintDocRequest$default(
                            printInteractor,
                            param.getDocId(),
                            param.getDocType(),
                            appLocale.getRemoteValue(),
                            false,
                            FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                            8,
                            null)
                    );
                })
                .map(it -> {
                    String fileName = it.component1();
                    DocumentInfo documentInfo = it.component2();

                    if (fileName == null) {
                        // The fallback name comes from document_file_name, formatted with the
                        // document id and the PDF extension.
                        fileName = ctx.getString(
                                ResourceIds.document_file_name,
                                param.getDocId(),
                                FileFormat.PDF.getFileFormat()
                        );
                    }

                    // The file is written under cacheDir with the chosen name, and a null
                    // DocumentInfo passes a null stream. Mask 8 marks the fourth argument as
                    // defaulted, so the false written here is not the value that gets used.
                    return FileDownloader.saveToFile$default(FileDownloader.INSTANCE,
                            cacheDir,
                            documentInfo != null ? documentInfo.getStream() : null,
                            fileName,
                            false,
                            8,
                            null
                    );
                });
    }

    public static final class Params {

        private final String docId;
        private final String docType;

        public Params(String docId, String docType) {
            this.docId = docId;
            this.docType = docType;
        }

        // Default-argument constructor: bit 2 of the mask means docType was omitted
        public Params(String docId, String docType, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 with a null docType gives docType "payment", while mask 0 keeps
            // whatever docType was passed, null included.
            this(docId, (mask & 2) != 0 ? "payment" : docType);
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PrintedFileLoader.Params)) {
                return false;
            } else {
                PrintedFileLoader.Params otherParams = (PrintedFileLoader.Params) other;
                // Two Params are equal exactly when both the id and the type match.
                if (!Intrinsics.areEqual(this.docId, otherParams.docId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.docType, otherParams.docType)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // This is the usual 31-based combination, so equal Params give equal hashes: docId and
            // docType hashes h1 and h2 give h1 * 31 + h2, with int overflow wrapping around.
            int result = this.docId.hashCode();
            result = result * 31 + this.docType.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ')';
        }
    }
}

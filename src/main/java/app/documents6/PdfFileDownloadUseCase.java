/*
 * Downloads a PDF export of one SBP B2C transaction into the cache directory and emits the file.
 * createObservable requires params and builds a fallback file name from the sbpOperId. It waits
 * for the app language from appLocaleInteractor and builds the print request with that language's
 * remote value. It then maps the export result through DownloadFileMapper. The static getters let
 * that mapper read the cache directory and this use case's API.
 */
package app.documents6;

import android.content.Context;

import api.payload.ExportSbpB2CTransactionRequest;

import app.api2.AttachmentService2;
import app.documents.api.SbpB2CApi;
import app.locale.Language;
import app.resources.ResourceIds;

import format.FileFormat;

import java.io.File;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class PdfFileDownloadUseCase extends ParamResultObservableUseCase<File, PdfFileDownloadUseCase.DownloadParams> {

    private final SbpB2CApi printInteractor;
    private final String cacheDir;
    private final AttachmentService2 appLocaleInteractor;
    private final Context context;

    public PdfFileDownloadUseCase(SbpB2CApi printInteractor, String cacheDir, Context context,
                                  AttachmentService2 appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    public static final String getCacheDir(PdfFileDownloadUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final SbpB2CApi getPrintInteractor(PdfFileDownloadUseCase useCase) {
        return useCase.printInteractor;
    }

    /**
     * Holds the non-null identifiers of the transaction to export; equal fields give equal params
     * and equal hash codes.
     */
    public static final class DownloadParams {
        private final String id;
        private final String sbpOperId;

        public DownloadParams(String id, String sbpOperId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
            this.id = id;
            this.sbpOperId = sbpOperId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DownloadParams)) return false;
            DownloadParams that = (DownloadParams) o;
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.sbpOperId, that.sbpOperId);
        }

        public int hashCode() {
            // For example, ids hashing to 2 and 5 give 2 * 31 + 5 = 67.
            return this.id.hashCode() * 31 + this.sbpOperId.hashCode();
        }

        public String toString() {
            return "Param(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ")";
        }
    }

    @Override
    protected Single<File> createObservable(DownloadParams params) {
        // Params are required; a null value fails before any request is built.
        if (params == null) {
            throwMissingParams();
            // throwMissingParams() never returns normally
            throw new KotlinNothingValueException();
        }
        String id = params.getId();
        String sbpOperId = params.getSbpOperId();
        // Fallback file name from a string resource filled with the sbpOperId and the PDF
        // extension; used only when the export result carries no name.
        String fileName = context.getString(ResourceIds.fileNameResId, sbpOperId, FileFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
        Single localeSingle = appLocaleInteractor.getAttachment();
        // The request depends on the language, so it is built for each emitted language inside
        // flatMap rather than up front.
        Function1 downloadForLocale = new Function1<Language, SingleSource<? extends File>>() {
            @Override
            public final SingleSource<? extends File> invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                ExportSbpB2CTransactionRequest request = SbpB2CApi.getPrintSbpB2CTransactionRequest$default(
                        printInteractor, id, sbpOperId, null, appLocale.getRemoteValue(), false, 20, null);
                // The export Single emits a (name, document) pair, which DownloadFileMapper turns
                // into a file.
                Single exportSingle = printInteractor.observeSbpB2CResult(request);
                Function1 fileMapper = new DownloadFileMapper(PdfFileDownloadUseCase.this, fileName);
                return exportSingle.map(f -> (File) fileMapper.invoke(f));
            }
        };
        // The download starts only after the language arrives; an error from either step fails the
        // returned Single.
        Single result = localeSingle.flatMap(l -> (SingleSource) downloadForLocale.invoke(l));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}

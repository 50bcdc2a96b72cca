/*
 * Produces a PDF file for a transaction identified by an operation id and an sbp operation id.
 * createObservable formats a fallback file name and then waits for the app locale from
 * appLocaleInteractor. FileLoader builds the print request with that locale's remote value and
 * asks the print API for a name and document pair. NamedFileMapper then downloads the document
 * into cacheDir. The static getters let FileLoader and NamedFileMapper reach the private fields.
 */
package app.documents6;

import app.api2.AttachmentService2;

import android.content.Context;

import api.payload.ExportSbpB2BTransactionRequest;

import app.documents.api.SbpB2BApi;

import app.locale.Language;

import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import java.io.File;

import document.DocumentInfo;

import format.FileFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class PrintByOperationUseCase extends ParamResultObservableUseCase<File, PrintByOperationUseCase.OperationParams> {
    /**
     * Print API of type SbpB2BApi; it builds the request and returns the name and document pair.
     */
    private final SbpB2BApi printInteractor;
    /**
     * Source of the app locale; getAttachment emits the Language whose remote value goes into the
     * request.
     */
    private final AttachmentService2 appLocaleInteractor;
    /**
     * Directory the downloaded file is written to, read by NamedFileMapper through getCacheDir.
     */
    private final String cacheDir;
    private final Context context;

    public PrintByOperationUseCase(SbpB2BApi printInteractor, String cacheDir, Context ctx, AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    public static final String getCacheDir(PrintByOperationUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final SbpB2BApi getPrintInteractor(PrintByOperationUseCase useCase) {
        return useCase.printInteractor;
    }

    @Override // usecase.ParamResultObservableUseCase
    protected Single<File> createObservable(OperationParams params) {
        // throwMissingParams is expected to throw; the throw after it keeps the method from
        // continuing with null params if that call ever returned.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        final String operationId = params.getOperationId();
        final String sbpOperationId = params.getSbpOperationId();
        // Fallback name from resource an, formatted with the sbp operation id and the PDF format
        // string; it is used only when the API returns no name.
        String formattedName = this.context.getString(ResourceIds.an, new Object[]{sbpOperationId, FileFormat.PDF.getFileFormat()});
        Intrinsics.checkNotNullExpressionValue(formattedName, "getString(...)");
        final String defaultFileName = formattedName;
        Single<Language> attachment = this.appLocaleInteractor.getAttachment();
        final class FileLoader extends Lambda<SingleSource<? extends File>> implements Function1<Language, SingleSource<? extends File>> {
            FileLoader() {
                super(1);
            }

            private static File toFile(Function1 function, Object value) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (File) function.invoke(value);
            }

            @Override // kotlin.jvm.functions.Function1
            public final SingleSource<? extends File> invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                // The two ids are captured from params and the locale comes from this emission, so
                // each emitted locale builds a fresh request.
                ExportSbpB2BTransactionRequest payload = SbpB2BApi.getPrintSbpB2BTransactionRequest$default(PrintByOperationUseCase.getPrintInteractor(PrintByOperationUseCase.this), operationId, sbpOperationId, null, appLocale.getRemoteValue(), false, 20, null);
                Single<Pair<String, DocumentInfo>> observeSbpB2BResult = PrintByOperationUseCase.getPrintInteractor(PrintByOperationUseCase.this).observeSbpB2BResult(payload);
                final Function1 fileMapper = new NamedFileMapper(PrintByOperationUseCase.this, defaultFileName);
                // The file mapping runs only after the API result arrives; if the API Single
                // fails, the chain ends with its error and no download happens.
                return observeSbpB2BResult.map(value -> toFile(fileMapper, value));
            }
        }
        final Function1 fileLoader = new FileLoader();
        // flatMap subscribes to the inner Single from FileLoader, so the returned Single emits the
        // file only once both the locale and the API call have succeeded.
        Single flatMap = attachment.flatMap(value -> loadFile(fileLoader, value));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    /**
     * Adapts the Kotlin function to RxJava's flatMap callback, rejecting a null function or value
     * first.
     */
    private static final SingleSource loadFile(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Parameters of one print request; both ids are required to be non-null.
     */
    public static final class OperationParams {
        private final String operationId;
        private final String sbpOperationId;

        public OperationParams(String id, String sbpOperId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
            this.operationId = id;
            this.sbpOperationId = sbpOperId;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public final String getSbpOperationId() {
            return this.sbpOperationId;
        }

        @Override
        public String toString() {
            return "Param(id=" + this.operationId + ", sbpOperId=" + this.sbpOperationId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only when both ids match, which is consistent with hashCode below.
            return (other instanceof OperationParams) && Intrinsics.areEqual(this.operationId, ((OperationParams) other).operationId) && Intrinsics.areEqual(this.sbpOperationId, ((OperationParams) other).sbpOperationId);
        }

        @Override
        public int hashCode() {
            // Example: ids "a" and "b" hash to 97 * 31 + 98 = 3105.
            return (this.operationId.hashCode() * 31) + this.sbpOperationId.hashCode();
        }
    }
}

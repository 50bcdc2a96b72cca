/*
 * Produces a local copy of a document's printable file. createObservable first reads a language
 * from appLocaleInteractor. It then uses that language, the document id and the actions for the
 * document's type to request a print result from printInteractor, and finally downloads the
 * returned document into cacheDir. Each step starts only after the previous Single succeeds, and
 * an error at any step ends the chain. The file name comes from the print result when present, and
 * otherwise from a string resource formatted with the document id and the PDF format. A null
 * parameter goes to throwMissingParams.
 */
package app.documents6;

import android.content.Context;

import document.DocumentInfo;

import app.document.model.DocumentTypes;

import files.FileDownloader;

import format.FileFormat;

import java.io.File;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locale.Language;

import app.documents.api.OperationRequestApi;

import app.resources.ResourceIds;

import app.api2.AttachmentService2;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class PrintFileUseCase extends ParamResultObservableUseCase<File, PrintFileUseCase.PrintFileParam> {
    private final OperationRequestApi printInteractor;
    /**
     * Directory the downloaded file is written to.
     */
    private final String cacheDir;
    /**
     * Its getAttachment Single supplies the Language the print request is made in.
     */
    private final AttachmentService2 appLocaleInteractor;
    private final Context context;

    public PrintFileUseCase(OperationRequestApi printInteractor, String cacheDir, AttachmentService2 appLocaleInteractor, Context context) {
        super();
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = context;
    }

    // Accessors used by the lambda classes in buildSingle.
    public static final String getCacheDir(PrintFileUseCase printFileUseCase) {
        return printFileUseCase.cacheDir;
    }

    public static final Context getContext(PrintFileUseCase printFileUseCase) {
        return printFileUseCase.context;
    }

    public static final OperationRequestApi getPrintInteractor(PrintFileUseCase printFileUseCase) {
        return printFileUseCase.printInteractor;
    }

    /**
     * Bridge used by flatMap: it invokes the Function1 and casts the result to SingleSource.
     */
    private static final SingleSource applyToPublisher(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Bridge used by map: it invokes the Function1 and casts the result to File.
     */
    private static final File applyToFile(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) tmp0.invoke(p0);
    }

    /**
     * Both fields are required. docType is turned into that type's actions for the print request.
     */
    public static final class PrintFileParam {
        private final String docId;
        private final String docType;

        public PrintFileParam(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrintFileParam)) {
                return false;
            }
            PrintFileParam printFileParam = (PrintFileParam) obj;
            if (!Intrinsics.areEqual(this.docId, printFileParam.docId)) {
                return false;
            }
            return Intrinsics.areEqual(this.docType, printFileParam.docType);
        }

        public int hashCode() {
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }

    @Override
    protected Single<File> createObservable(PrintFileParam param) {
        if (param != null) {
            // Whatever this Single emits is treated as a Language by LocaleToPrintRequest, so the
            // print request waits for it.
            Single attachment = this.appLocaleInteractor.getAttachment();
            final class LocaleToPrintRequest extends Lambda<SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>>
                    implements Function1<Language, SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> {
                LocaleToPrintRequest() {
                    super(1);
                }

                @Override
                public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    // Sends the document id, the type actions and the locale's remote value, plus
                    // false and null. The trailing mask follows Kotlin's default-argument
                    // convention for getPrintDocRequest. observeDocResult yields the name and
                    // DocumentInfo pair used in ResultToFile.
                    return getPrintInteractor(PrintFileUseCase.this).observeDocResult(OperationRequestApi.getPrintDocRequest$default(
                            getPrintInteractor(PrintFileUseCase.this), param.getDocId(),
                            DocumentTypes.Companion.getTypeActions(param.getDocType()), locale.getRemoteValue(), false, null, 24, null));
                }
            }
            Function1 localeToPrintRequest = new LocaleToPrintRequest();
            // flatMap subscribes to the print request only after the locale arrives. Subscribing
            // again repeats the whole chain.
            Single flatMapped = attachment.flatMap(o -> applyToPublisher(localeToPrintRequest, o));
            final class ResultToFile extends Lambda implements Function1 {
                ResultToFile() {
                    super(1);
                }

                /**
                 * Either half of the pair may be null; both cases are handled below.
                 */
                public final File invoke(Pair<String, ? extends DocumentInfo> pair) {
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String fileName = pair.component1();
                    DocumentInfo documentInfo = pair.component2();
                    if (fileName == null) {
                        // No name from the server: build one from the document id
                        fileName = getContext(PrintFileUseCase.this).getString(ResourceIds.document_file_name, param.getDocId(),
                                FileFormat.PDF.getFileFormat());
                        Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                    }
                    // A null DocumentInfo passes a null id to the download. The false argument and
                    // the trailing mask follow the default-argument convention for download. The
                    // download runs inside map, on whichever thread delivers the print result.
                    return FileDownloader.download$default(FileDownloader.INSTANCE, getCacheDir(PrintFileUseCase.this),
                            documentInfo != null ? documentInfo.getId() : null, fileName, false, 8, null);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((Pair) o);
                }
            }
            Function1 resultToFile = new ResultToFile();
            // The final Single emits the downloaded File, or fails with the first error from the
            // locale, request or download step.
            Single map = flatMapped.map(obj -> applyToFile(resultToFile, obj));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // Only a null param reaches here. The throw after throwMissingParams makes sure no value
        // is returned.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }
}

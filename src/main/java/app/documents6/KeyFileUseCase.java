/*
 * Downloads the PDF file for a key and writes it into the cache directory. The flow starts from
 * appLocaleInteractor.getAttachment(), whose emitted Language supplies the remote locale value.
 * keyFileLoader then builds a KeyFileRequest from the upper-cased PDF format, that value and the
 * key id, and runs it through keysRepository. The response pair of file name and body goes to
 * FileDownloader, and the written File is emitted. The Context is used only to build a fallback
 * file name.
 */
package app.documents6;

import okhttp3.ResponseBody;
import android.content.Context;
import api.payload.KeyFileRequest;
import app.api2.AttachmentService2;
import app.component.ServiceGroup7;
import app.locale.Language;
import app.resources.ResourceIds;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import java.io.File;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import files.FileDownloader;
import format.FileFormat;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class KeyFileUseCase extends ParamResultObservableUseCase<File, KeyFileUseCase.Param> {

    public static final class Param {
        private final String keyId;

        public Param(String keyId) {
            Intrinsics.checkNotNullParameter(keyId, "keyId");
            this.keyId = keyId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            return Intrinsics.areEqual(this.keyId, ((Param) obj).keyId);
        }

        public final String getKeyId() {
            return this.keyId;
        }

        public int hashCode() {
            return this.keyId.hashCode();
        }

        public String toString() {
            return "Param(keyId=" + this.keyId + ")";
        }
    }

    /**
     * Target directory handed to FileDownloader for every written file.
     */
    private final String cacheDir;
    private final AttachmentService2 appLocaleInteractor;
    private final Context context;
    private final ServiceGroup7 keysRepository;

    public KeyFileUseCase(ServiceGroup7 keysRepository, String cacheDir, AttachmentService2 appLocaleInteractor, Context ctx) {
        Intrinsics.checkNotNullParameter(keysRepository, "keysRepository");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.keysRepository = keysRepository;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = ctx;
    }

    private static final SingleSource applySourceMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Adapter for the final map step. It rejects null arguments and casts the function's result to
     * File.
     */
    private static final File applyMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (File) function1.invoke(obj);
    }

    @Override
    protected Single<File> createObservable(Param param) {
        // A missing Param cannot build a request. If throwMissingParams returns, the
        // KotlinNothingValueException ends this branch.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            final Function1<Language, SingleSource<? extends Pair<String, ResponseBody>>> keyFileLoader = new Function1<Language, SingleSource<? extends Pair<String, ResponseBody>>>() {
                @Override
                public final SingleSource<? extends Pair<String, ResponseBody>> invoke(Language appLocale) {
                    Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                    // Upper-cases with Locale.ROOT so the format string does not depend on the
                    // device's default locale.
                    String fileFormat = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(fileFormat, "toUpperCase(...)");
                    String remoteValue = appLocale.getRemoteValue();
                    String keyId = param.getKeyId();
                    KeyFileRequest request = new KeyFileRequest(fileFormat, remoteValue, keyId, true, true);
                    // The cast adapts the repository result to the SingleSource that flatMap
                    // requires.
                    return (SingleSource) keysRepository.getProvider1().execute(request);
                }
            };
            // The key file is requested only after the language Single emits, so the request is
            // built from the value it delivered. An error from either step fails the result.
            Single<Pair<String, ResponseBody>> keyFile = this.appLocaleInteractor
                    .getAttachment().flatMap(o -> applySourceMapper(keyFileLoader, o));
            final Function1<Pair<String, ResponseBody>, File> fileMapper = new Function1<Pair<String, ResponseBody>, File>() {
                @Override
                public final File invoke(Pair<String, ResponseBody> pair) {
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String fileName = pair.component1();
                    ResponseBody body = pair.component2();
                    // Fallback name built from a string resource formatted with the PDF format. It
                    // is used only when the response carries no file name.
                    String defaultName = context.getString(ResourceIds.defaultFileName, FileFormat.PDF.getFileFormat());
                    Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
                    // A null body reaches FileDownloader as a null stream instead of failing here.
                    // The remaining arguments are passed as they stand.
                    return FileDownloader.writeToFile$default(FileDownloader.INSTANCE, cacheDir, body != null ? body.byteStream() : null, fileName == null ? defaultName : fileName, false, 8, null);
                }
            };
            // The file is written inside map, so the disk work runs on whichever thread delivers
            // the response.
            Single<File> result = keyFile.map(o -> applyMap(fileMapper, o));
            Intrinsics.checkNotNullExpressionValue(result, "map(...)");
            return result;
        }
    }
}

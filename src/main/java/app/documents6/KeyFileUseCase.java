package app.documents6;

import Ut.E_2;
import android.content.Context;
import api.payload.KeyFileRequest;
import app.api2.AttachmentService2;
import app.component.ServiceGroup7;
import app.locale.Language;
import app.resources.ResourceIds;
import bt.KotlinNothingValueException;
import bt.Pair;
import java.io.File;
import java.util.Locale;
import pt.Function1;
import qt.Intrinsics;
import usecase.ParamResultObservableUseCase;
import ws.Single;
import ws.SingleSource;

/**
 * Loads the key file for Param.keyId using the app language and maps the returned name and body to
 * a File.
 */
public final class KeyFileUseCase extends ParamResultObservableUseCase<File, KeyFileUseCase.Param> {

    public static final class Param {
        private final String keyId;

        public Param(String keyId) {
            Intrinsics.f(keyId, "keyId");
            this.keyId = keyId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            return Intrinsics.a(this.keyId, ((Param) obj).keyId);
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

    private final String cacheDir;
    private final AttachmentService2 appLocaleInteractor;
    private final Context context;
    private final ServiceGroup7 keysRepository;

    public KeyFileUseCase(ServiceGroup7 keysRepository, String cacheDir, AttachmentService2 appLocaleInteractor, Context ctx) {
        Intrinsics.f(keysRepository, "keysRepository");
        Intrinsics.f(cacheDir, "cacheDir");
        Intrinsics.f(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.f(ctx, "ctx");
        this.keysRepository = keysRepository;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = ctx;
    }

    private static final SingleSource applySourceMapper(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        Intrinsics.f(obj, "p0");
        // The cast assumes the loader returns a SingleSource; any other result throws
        // ClassCastException.
        return (SingleSource) function1.i(obj);
    }

    private static final File applyMap(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        Intrinsics.f(obj, "p0");
        return (File) function1.i(obj);
    }

    @Override
    protected Single<File> createObservable(Param param) {
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            final Function1<Language, SingleSource<? extends Pair<String, E_2>>> keyFileLoader = new Function1<Language, SingleSource<? extends Pair<String, E_2>>>() {
                @Override
                public final SingleSource<? extends Pair<String, E_2>> i(Language appLocale) {
                    Intrinsics.f(appLocale, "appLocale");
                    // Locale.ROOT keeps the upper-cased format independent of the device locale,
                    // where rules such as the Turkish dotted i differ.
                    String fileFormat = mn.a_2.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                    Intrinsics.e(fileFormat, "toUpperCase(...)");
                    String remoteValue = appLocale.getRemoteValue();
                    String keyId = param.getKeyId();
                    KeyFileRequest request = new KeyFileRequest(fileFormat, remoteValue, keyId, true, true);
                    return (SingleSource) keysRepository.getProvider1().b(request);
                }
            };
            Single<Pair<String, E_2>> keyFile = this.appLocaleInteractor
                    .getAttachment().s(o -> applySourceMapper(keyFileLoader, o));
            final Function1<Pair<String, E_2>, File> fileMapper = new Function1<Pair<String, E_2>, File>() {
                @Override
                public final File i(Pair<String, E_2> pair) {
                    Intrinsics.f(pair, "<name for destructuring parameter 0>");
                    String fileName = pair.a();
                    E_2 body = pair.b();
                    String defaultName = context.getString(ResourceIds.defaultFileName, mn.a_2.PDF.getFileFormat());
                    Intrinsics.e(defaultName, "getString(...)");
                    // A missing file name falls back to the localized default name; a null body is
                    // passed on as null rather than rejected.
                    return Do.j_2.f(Do.j_2.a, cacheDir, body != null ? body.a() : null, fileName == null ? defaultName : fileName, false, 8, null);
                }
            };
            Single<File> result = keyFile.B(o -> applyMap(fileMapper, o));
            Intrinsics.e(result, "map(...)");
            return result;
        }
    }
}

/*
 * Exports a credit product document to a file. createObservable reads the app locale and flatMaps
 * it through LocaleFetch to load the document in that language. It then maps the result through
 * ExportFileWriter, which saves it under cacheDir and emits the File. Both helpers hold the params
 * and this use case and read its private fields through the static getters.
 */
package app.documents6;

import android.content.Context;

import app.documents.api.PrintInteractor;
import app.interactor.AppLocaleInteractor;
import app.model.enums.CreditProductKind;

import kotlin.KotlinNothingValueException;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ProductExportUseCase extends ParamResultObservableUseCase<File, ProductExportUseCase.ExportParams> {
    private final AppLocaleInteractor appLocaleInteractor;
    /**
     * Directory the exported file is saved into; it is handed as given to the file saver.
     */
    private final String cacheDir;
    /**
     * Used only to resolve file name resources when the loaded document comes without a name.
     */
    private final Context context;
    private final PrintInteractor printInteractor;

    /**
     * Value object for one export. All three fields are required, and equals and hashCode cover
     * all three, so two params that differ only in exportType are not equal.
     */
    public static final class ExportParams {
        private final CreditProductKind exportType;
        private final String productId;
        private final String productName;

        public ExportParams(String productId, String productName, CreditProductKind exportType) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productName, "productName");
            Intrinsics.checkNotNullParameter(exportType, "exportType");
            this.productId = productId;
            this.productName = productName;
            this.exportType = exportType;
        }

        public final CreditProductKind getExportType() {
            return this.exportType;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportParams)) {
                return false;
            }
            ExportParams that = (ExportParams) other;
            return Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.productName, that.productName) && this.exportType == that.exportType;
        }

        public int hashCode() {
            return (((this.productId.hashCode() * 31) + this.productName.hashCode()) * 31) + this.exportType.hashCode();
        }

        public String toString() {
            return "Param(productId=" + this.productId + ", productName=" + this.productName + ", exportType=" + this.exportType + ")";
        }
    }

    public ProductExportUseCase(PrintInteractor printInteractor, String cacheDir, Context ctx, AppLocaleInteractor appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * These static getters give ExportFileWriter and LocaleFetch access to the private fields,
     * since those classes receive only the use case instance.
     */
    public static final String getCacheDir(ProductExportUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final Context getContext(ProductExportUseCase useCase) {
        return useCase.context;
    }

    public static final PrintInteractor getPrintInteractor(ProductExportUseCase useCase) {
        return useCase.printInteractor;
    }

    @Override
    protected Single<File> createObservable(ExportParams params) {
        // Null params stop before any locale lookup. If throwMissingParams returns, the
        // KotlinNothingValueException keeps the method from continuing.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single singleLocale = this.appLocaleInteractor.getAppLocale();
        final Function1 function1 = new LocaleFetch(params, this);
        // flatMap is needed because loading the document is itself asynchronous. LocaleFetch
        // returns a SingleSource, and its pair becomes the value emitted by execInfo.
        Single execInfo = singleLocale.flatMap(it -> ProductExportUseCase.flatMapLocale(function1, it));
        final Function1 function12 = new ExportFileWriter(params, this);
        Single map = execInfo.map(it -> ProductExportUseCase.mapToFile(function12, it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * flatMapLocale and mapToFile forward one value to the helper and cast the result. A wrong
     * result type fails inside the Rx step and becomes an error of the Single.
     */
    private static final SingleSource flatMapLocale(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final File mapToFile(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) $tmp0.invoke(p0);
    }
}

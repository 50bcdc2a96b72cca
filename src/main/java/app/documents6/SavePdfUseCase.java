/*
 * Exports one investment document as a PDF and saves it through FileDownloader, completing once
 * the save runs. createObservable requires params and derives a fallback file name from the
 * investment alias. It waits for the app language and builds the export request from the
 * investment id and the language's remote value. The resulting (name, document) pair goes to a
 * saver in doOnSuccess. The result is a Completable that carries no value, and the static getters
 * expose the context and the export repository.
 */
package app.documents6;

import android.content.Context;

import api.payload.ExportInvestmentRequest;

import app.api2.AttachmentService2;
import app.docs2.ExportInvestmentRepositoryImpl;
import app.documents.api.PrintInteractor2;
import app.locale.Language;
import app.resources.ResourceIds;

import document.DocumentInfo;

import files.FileDownloader;

import format.FileFormat;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class SavePdfUseCase extends ParamObservableUseCase<SavePdfUseCase.InvestmentParams> {

    private final Context context;
    private final ExportInvestmentRepositoryImpl printInteractor;
    private final AttachmentService2 appLocaleInteractor;

    public SavePdfUseCase(Context ctx, ExportInvestmentRepositoryImpl printInteractor,
                          AttachmentService2 appLocaleInteractor) {
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    public static final Context getContext(SavePdfUseCase useCase) {
        return useCase.context;
    }

    public static final ExportInvestmentRepositoryImpl getPrintInteractor(SavePdfUseCase useCase) {
        return useCase.printInteractor;
    }

    /**
     * Holds a non-null investment id and alias: the id selects the export and the alias names the
     * fallback file. Equality and hash code follow both fields.
     */
    public static final class InvestmentParams {
        private final String investmentId;
        private final String investmentAlias;

        public InvestmentParams(String investmentId, String investmentAlias) {
            Intrinsics.checkNotNullParameter(investmentId, "investmentId");
            Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
            this.investmentId = investmentId;
            this.investmentAlias = investmentAlias;
        }

        public final String getInvestmentAlias() {
            return this.investmentAlias;
        }

        public final String getInvestmentId() {
            return this.investmentId;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InvestmentParams)) return false;
            InvestmentParams that = (InvestmentParams) o;
            return Intrinsics.areEqual(this.investmentId, that.investmentId)
                    && Intrinsics.areEqual(this.investmentAlias, that.investmentAlias);
        }

        public int hashCode() {
            return this.investmentId.hashCode() * 31 + this.investmentAlias.hashCode();
        }

        public String toString() {
            return "Param(investmentId=" + this.investmentId
                    + ", investmentAlias=" + this.investmentAlias + ")";
        }
    }

    @Override
    protected Completable createObservable(InvestmentParams params) {
        // Params are required; a null value fails before the file name or the request is built.
        if (params == null) {
            throwMissingParams();
            // throwMissingParams() never returns normally
            throw new KotlinNothingValueException();
        }
        // Resource string filled with the alias and the PDF extension; used only when the export
        // result has no name.
        String savePdfFileName = context.getString(ResourceIds.savePdfFileNameResId,
                params.getInvestmentAlias(), FileFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(savePdfFileName, "getString(...)");

        Single localeSingle = appLocaleInteractor.getAttachment();
        Function1 exportForLocale = new Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>>() {
            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Built inside the language callback because the request needs that language's
                // remote value.
                ExportInvestmentRequest request = PrintInteractor2.createExportRequest$default(
                        printInteractor, params.getInvestmentId(), locale.getRemoteValue(),
                        false, null, 12, null);
                return printInteractor.printDocument(request);
            }
        };
        // The export waits for the language; an error from either source fails the chain before
        // anything is saved.
        Single exported = localeSingle.flatMap(el -> (SingleSource) exportForLocale.invoke(el));

        // Kotlin Function1 wrapper: invoke casts its argument to the pair, saves it and returns
        // Unit, as the Function1 contract requires.
        Function1 saver = new Function1() {
            public final void save(Pair<String, ? extends DocumentInfo> value) {
                String name = value.component1();
                DocumentInfo info = value.component2();
                // Passes the document's data, or null when the document is null, with the pair's
                // name or the resource-derived fallback.
                FileDownloader.saveFile$default(FileDownloader.INSTANCE, context, info != null ? info.getData() : null,
                        name != null ? name : savePdfFileName, false, 8, null);
            }

            @Override
            public Object invoke(Object value) {
                save((Pair<String, ? extends DocumentInfo>) value);
                return Unit.INSTANCE;
            }
        };
        // doOnSuccess turns an exception thrown while saving into an error of the Completable.
        // ignoreElement drops the pair, so subscribers see only completion or failure.
        Completable completable = exported.doOnSuccess(t -> saver.invoke(t)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }
}

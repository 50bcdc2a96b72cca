/*
 * Requests a credit product document in the app's current language. ProductExportUseCase flatMaps
 * the app locale into invoke. invoke builds an ExportRequest for the product id and the locale's
 * remote value, then lets the print interactor load it as a (name, DocumentInfo) pair for
 * ExportFileWriter.
 */
package app.documents6;

import api.payload.ExportRequest;

import app.documents.api.PrintInteractor;
import app.locale.Language;
import document.DocumentInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;

final class LocaleFetch extends Lambda<SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>>
        implements Function1<Language, SingleSource<? extends Pair<? extends String, ? extends DocumentInfo>>> {
    final ProductExportUseCase.ExportParams params;
    final ProductExportUseCase useCase;

    LocaleFetch(ProductExportUseCase.ExportParams p, ProductExportUseCase uc) {
        super(1);
        this.params = p;
        this.useCase = uc;
    }

    @Override
    public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");

        ExportRequest req;
        // The export type picks the request: CREDIT_PRODUCT_INFO builds the product info request
        // and CREDIT_PRODUCT_PAYMENTS builds the payments one. Any other kind throws
        // NoWhenBranchMatchedException, which flatMap turns into an error.
        switch (params.getExportType()) {
            case CREDIT_PRODUCT_INFO:
                req = PrintInteractor.getCreditProductInfo$default(
                        ProductExportUseCase.getPrintInteractor(useCase),
                        params.getProductId(), locale.getRemoteValue(), false, null, 12, null);
                break;
            case CREDIT_PRODUCT_PAYMENTS:
                req = PrintInteractor.getCreditProductPayments$default(
                        ProductExportUseCase.getPrintInteractor(useCase),
                        params.getProductId(), locale.getRemoteValue(), false, null, 12, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The same print interactor both builds the request and loads the document, so the request
        // is sent only when this SingleSource is subscribed by flatMap.
        return ProductExportUseCase.getPrintInteractor(useCase).loadDocument(req);
    }
}

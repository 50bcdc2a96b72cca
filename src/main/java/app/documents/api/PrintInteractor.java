package app.documents.api;

import api.payload.ExportRequest;
import document.DocumentInfo;
import format.FileFormat;
import io.reactivex.rxjava3.core.Single;
import java.util.Locale;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Print forms of a credit product: the credit's details and its payment schedule.
 */
public interface PrintInteractor {

    Single<Pair<String, ResponseBody>> sendCreditRequest(ExportRequest request);

    /**
     * The payment schedule's print form.
     */
    ExportRequest buildCreditAltRequest(String creditId, String locale, boolean print, String exportType);

    /**
     * The credit details' print form.
     */
    ExportRequest buildCreditRequest(String creditId, String locale, boolean print, String exportType);

    /**
     * Sends the request; the file name comes with the downloaded body.
     */
    default Single<Pair<String, DocumentInfo>> loadDocument(ExportRequest request) {
        return sendCreditRequest(request).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    /**
     * The credit details' request with the default arguments whose bits are set in mask: bit 4
     * makes it printable, bit 8 asks for a PDF.
     */
    static ExportRequest getCreditProductInfo$default(PrintInteractor interactor, String creditId, String locale, boolean print, String exportType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCreditProductInfo");
        }
        return interactor.buildCreditRequest(creditId, locale, (mask & 4) != 0 ? true : print,
                (mask & 8) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : exportType);
    }

    /**
     * The payment schedule's request, with the defaults of getCreditProductInfo$default.
     */
    static ExportRequest getCreditProductPayments$default(PrintInteractor interactor, String creditId, String locale, boolean print, String exportType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCreditProductPayments");
        }
        return interactor.buildCreditAltRequest(creditId, locale, (mask & 4) != 0 ? true : print,
                (mask & 8) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : exportType);
    }
}

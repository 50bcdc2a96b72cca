package app.documents.api;

import api.payload.ExportInvestmentRequest;
import document.DocumentInfo;
import format.FileFormat;
import io.reactivex.rxjava3.core.Single;
import java.util.Locale;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Print forms of an investment (deposit).
 */
public interface PrintInteractor2 {

    Single<Pair<String, ResponseBody>> sendInvestmentRequest(ExportInvestmentRequest request);

    ExportInvestmentRequest buildInvestmentRequest(String investmentId, String locale, boolean print, String exportType);

    /**
     * Sends the request; the file name comes with the downloaded body.
     */
    default Single<Pair<String, DocumentInfo>> printDocument(ExportInvestmentRequest request) {
        return sendInvestmentRequest(request).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    /**
     * The request with the default arguments whose bits are set in mask: bit 4 makes it printable,
     * bit 8 asks for a PDF.
     */
    static ExportInvestmentRequest createRequest$default(PrintInteractor2 interactor, String investmentId, String locale, boolean print, String exportType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createRequest");
        }
        return interactor.buildInvestmentRequest(investmentId, locale, (mask & 4) != 0 ? true : print,
                (mask & 8) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : exportType);
    }

    static ExportInvestmentRequest createExportRequest$default(PrintInteractor2 interactor, String investmentId, String locale, boolean print, String exportType, int mask, Object marker) {
        return createRequest$default(interactor, investmentId, locale, print, exportType, mask, marker);
    }
}

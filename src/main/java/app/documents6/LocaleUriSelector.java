/*
 * Given the app language, chooses how a card statement is requested from the print API. PDF uses a
 * print form request that carries the language's remote value, and the result is returned as it
 * is, so it must already be a name and DocumentInfo pair. Every other format uses an export
 * request without a language and pairs the response with the precomputed title via ResponseToPair.
 * DocumentUriLoader creates it with its formatted dates and title and calls it inside flatMap once
 * the locale is known.
 */
package app.documents6;

import document.DocumentInfo;

import kotlin.Pair;

import api.payload.ObdeDexExportRequest;
import api.payload.PrintFormRequest;

import format.FileFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locale.Language;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class LocaleUriSelector extends Lambda<SingleSource<? extends Pair<String, DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>> {

    final FileFormat fileFormat;
    final DocumentUriLoader loader;
    final DocumentUriLoader.Param param;
    final String fromDate;
    final String toDate;
    final String title;

    public LocaleUriSelector(FileFormat fileFormat, DocumentUriLoader loader, DocumentUriLoader.Param param, String fromDate, String toDate, String title) {
        super(1);
        this.fileFormat = fileFormat;
        this.loader = loader;
        this.param = param;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.title = title;
    }

    @Override
    public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language localeRemote) {
        Single z;
        Intrinsics.checkNotNullParameter(localeRemote, "locale");
        FileFormat fileType = fileFormat;
        // In both branches the FileFormat enum name is sent as the file type, so the request
        // always matches the chosen format.
        if (fileType == FileFormat.PDF) {
            PrintFormRequest printFormRequest = DocumentUriLoader.getPrintInteractor(loader).createPrintFormRequest(
                    param.getObdeDexId(), fromDate, toDate, localeRemote.getRemoteValue(), false,
                    fileType.name());
            z = DocumentUriLoader.getPrintInteractor(loader).observePrintForm(printFormRequest);
        }
        else {
            ObdeDexExportRequest req = DocumentUriLoader.getPrintInteractor(loader).createExportRequest(
                    param.getObdeDexId(), fromDate, toDate, fileType.name());
            z = DocumentUriLoader.getPrintInteractor(loader).observeExport(req);
            Function1 responseToPair = new ResponseToPair(title);
            // The export response carries no file name here, so the title built in
            // DocumentUriLoader becomes the name.
            z = z.map(o -> mapToResponsePair(responseToPair, o));
            Intrinsics.checkNotNull(z);
        }

        return (SingleSource) z;
    }

    /**
     * Applies the raw Function1 to a non-null response and casts the result to Pair.
     */
    private static final Pair mapToResponsePair(
            Function1 function,
            Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }
}

/*
 * Builds an account statement file for a date range, saves it and emits the Uri of the saved file.
 * createObservable works out the dates and the file name, then picks a request path by file
 * format. PDF first fetches the app language and then sends a print-form request, while other
 * formats send an account export request. Both paths yield a (name, body) pair, which
 * DownloadUriFunction writes to storage through FileDownloader.
 */
package app.documents6;

import okhttp3.ResponseBody;

import android.content.Context;
import android.net.Uri;

import api.payload.ExportAccountDocRequest;
import api.payload.ExportAccountsRequest;

import app.api2.AttachmentService2;
import app.date.DateUtils;
import app.docs2.ExportAccountRepositoryImpl;
import app.documents.api.StatementRequestApi;
import app.locale.Language;
import app.model.ClientInfo;
import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import files.FileDownloader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filters.DocumentFilter;
import format.FileFormat;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class PrintDocumentUri extends ParamResultObservableUseCase<Uri, PrintDocumentUri.DocumentParams> {

    /**
     * Used for the file-name string resource and handed to FileDownloader when saving.
     */
    private final Context context;

    private final ExportAccountRepositoryImpl printInteractor;

    private final AttachmentService2 appLocaleInteractor;

    public PrintDocumentUri(Context context, ExportAccountRepositoryImpl printInteractor, AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = context;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<Uri> createObservable(DocumentParams params) {
        DocumentFilter filter;
        // A null params goes to throwMissingParams; if that returns, KotlinNothingValueException
        // is thrown, so filter is always set below.
        if (params != null) {
            filter = params.getFilter();
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The start date is the filter's from date formatted by DateUtils, or the account's
        // creation date as stored when the filter has none.
        String dateFrom = filter.getPeriod().getFrom() != null ? DateUtils.formatDate(DateUtils.instance, filter.getPeriod().getFrom(), null, 2, null) : params.getAccount().getCreateDate();
        // The end date falls back in two steps: the filter's to date if set, else the account's
        // closing date if non-empty, else today. So an account with an empty closing date and no
        // to date in the filter ends the statement today.
        String dateTo = filter.getPeriod().getTo() != null ? DateUtils.formatDate(DateUtils.instance, filter.getPeriod().getTo(), null, 2, null) : (params.getAccount().getClosingDate().length() > 0) ? params.getAccount().getClosingDate() : DateUtils.formatDate(DateUtils.instance, DateUtils.instance.getToday(), null, 2, null);
        FileFormat fileFormat = filter.getFormat();
        // The name is a string resource filled with the account number, start date, end date and
        // the format's getFileFormat value, in that order. The same name serves both request paths
        // and is the fallback save name.
        String name = context.getString(ResourceIds.account_statement_file_name, params.getAccount().getAccountNumber(), dateFrom, dateTo, fileFormat.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

        // PDF goes through the print-form request in the app locale, other formats through the account export request
        Single single;
        if (fileFormat == FileFormat.PDF) {
            Single attachment = appLocaleInteractor.getAttachment();
            String finalDateFrom = dateFrom;
            String finalDateTo = dateTo;

            Function1 function = new PdfPublisherFunction(params, finalDateFrom, finalDateTo);
            // flatMap is used because the print-form request is itself a Single, and it can only
            // start once the language is known.
            single = attachment.flatMap(o -> invokeSource(function, o));
        } else {
            ExportAccountsRequest request = printInteractor.createAccountIdsExportRequest(
                    params.getAccount().getIBankAccountId(), dateFrom, dateTo, fileFormat.toString());

            // The export request is built from the account id, both dates and the format's
            // toString text, then sent.
            Single sendAccountExportRequest = printInteractor.sendAccountExportRequest(request);
            // The export response body is paired with the computed name, so both paths reach the
            // save step in the same shape.
            Function1 function = new NamedResponsePairMapper(name);

            single = sendAccountExportRequest.map(o -> invokePair(function, o));
        }
        Function1 function1 = new DownloadUriFunction(name);

        // Runs after either path; an error from an earlier step passes through map without
        // reaching the save step.
        Single map = single.map(o -> invokeUri(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Used by DownloadUriFunction and PdfPublisherFunction to read the private context and print
     * interactor.
     */
    public static final Context getContext(PrintDocumentUri printDocumentUri) {
        return printDocumentUri.context;
    }

    public static final ExportAccountRepositoryImpl getPrintInteractor(PrintDocumentUri printDocumentUri) {
        return printDocumentUri.printInteractor;
    }

    /**
     * The three invoke helpers share one pattern: reject a null function or value, call the
     * function, and cast its result to the type the Rx operator expects.
     */
    private static final SingleSource invokeSource(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        return (SingleSource) function.invoke(o);
    }

    private static final Pair invokePair(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Pair) function.invoke(o);
    }

    private static final Uri invokeUri(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Uri) function.invoke(o);
    }

    /**
     * Holds the account and the filter. Equality needs both to be equal, and hashCode is account
     * hash times 31 plus filter hash, so account hash 2 and filter hash 5 give 67.
     */
    public static final class DocumentParams {
        private final ClientInfo.BankInfo.BankAccountInfo account;
        private final DocumentFilter filter;

        public DocumentParams(ClientInfo.BankInfo.BankAccountInfo account, DocumentFilter filter) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.account = account;
            this.filter = filter;
        }

        public final ClientInfo.BankInfo.BankAccountInfo getAccount() {
            return account;
        }

        public final DocumentFilter getFilter() {
            return filter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentParams)) {
                return false;
            }
            DocumentParams documentParams = (DocumentParams) obj;
            if (!Intrinsics.areEqual(account, documentParams.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(filter, documentParams.filter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (account.hashCode() * 31) + filter.hashCode();
        }

        @Override
        public String toString() {
            ClientInfo.BankInfo.BankAccountInfo param1 = account;
            DocumentFilter param2 = filter;
            return "Param(account=" + param1 + ", filter=" + param2 + ")";
        }
    }

    /**
     * Saves one response body and returns the Uri that FileDownloader gives back.
     */
    private final class DownloadUriFunction extends Lambda implements Function1 {
        private final String fileName;

        DownloadUriFunction(String fileName) {
            super(1);
            this.fileName = fileName;
        }

        public final Uri invoke(Pair<String, ? extends ResponseBody> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String param1 = pair.component1();
            ResponseBody param2 = pair.component2();

            // A null body passes a null stream to the saver, and a null name in the pair falls
            // back to the name computed in createObservable.
            return FileDownloader.saveFile(FileDownloader.instance, getContext(PrintDocumentUri.this), param2 != null ? param2.byteStream() : null, param1 == null ? fileName : param1, false, 8, null);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }
    }

    /**
     * Produces the PDF request for one app language, using the params and dates captured from
     * createObservable.
     */
    private final class PdfPublisherFunction extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> implements Function1<Language, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {
        private final DocumentParams params;
        private final String from;
        private final String to;

        PdfPublisherFunction(DocumentParams params, String from, String to) {
            super(1);
            this.params = params;
            this.from = from;
            this.to = to;
        }

        @Override
        public final SingleSource<? extends Pair<String, ResponseBody>> invoke(Language appLocale) {
            Intrinsics.checkNotNullParameter(appLocale, "appLocale");
            // Build the print-form request in the app locale
            ExportAccountDocRequest pdfRequest = StatementRequestApi.getPrintFormStatementRequest$default(getPrintInteractor(PrintDocumentUri.this), params.getAccount().getIBankAccountId(),
                    from, to, null, appLocale.getRemoteValue(), false, null, 104, null);
            // The request carries the account id, both dates and the language's remote value; the
            // returned Single emits the (name, body) pair that DownloadUriFunction saves.
            return getPrintInteractor(PrintDocumentUri.this).sendAccountExportDocRequest(pdfRequest);
        }
    }
}

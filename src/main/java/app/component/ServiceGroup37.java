/*
 * Declares export sources. Five are request executors whose Single yields a Pair of a String and
 * the raw ResponseBody, so the caller gets the body unread and must consume and close it. The rest
 * are bindings for downloads, account and document exports, user lookup and organisation credit
 * exports.
 */
package app.component;

import api.payload.ExportAccountDocRequest;
import api.payload.ExportDocumentRequest;
import api.payload.ExportAccountRequest;
import api.payload.PrintDocRequest;
import api.payload.ExportSbpB2CTransactionRequest;
import app.api.bindings.DownloadBinding;
import app.api.bindings.ExportAccountsBinding;
import app.api.bindings.ExportDocumentBinding;
import app.api.bindings.NamedFileDownloadBinding;
import app.api.bindings.OrganizationCreditExportSource;
import app.api.bindings.UserLookupBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * Document exports (files) as the export repositories see them.
 */
public interface ServiceGroup37 {
    /**
     * Print output for a PrintDocRequest, in the same Pair form as getProvider6, 10, 11 and 12.
     */
    RequestExecutor<PrintDocRequest, Single<Pair<String, ResponseBody>>> getProvider1();

    OrganizationCreditExportSource getProvider2();

    /**
     * A raw RequestExecutor with no type arguments, so its request and result types go unchecked
     * at compile time.
     */
    RequestExecutor getProvider3();

    ExportDocumentBinding getProvider4();

    UserLookupBinding getProvider5();

    RequestExecutor<ExportSbpB2CTransactionRequest, Single<Pair<String, ResponseBody>>> getProvider6();

    NamedFileDownloadBinding getProvider7();

    DownloadBinding getProvider8();

    ExportAccountsBinding getProvider9();

    RequestExecutor<ExportAccountRequest, Single<Pair<String, ResponseBody>>> getProvider10();

    RequestExecutor<ExportAccountDocRequest, Single<Pair<String, ResponseBody>>> getProvider11();

    RequestExecutor<ExportDocumentRequest, Single<Pair<String, ResponseBody>>> getProvider12();
}

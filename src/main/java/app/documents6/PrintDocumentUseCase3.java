/*
 * Produces a PDF of account requisites and hands it to FileDownloader, completing once that
 * handoff has run. createObservable reads an attachment from AttachmentService2 and uses its
 * remote value as the language of a print request built through RequisitesApi. It then observes
 * the requisites result and downloads it under the name the result carries, or under a local
 * fallback title. PrintParams supplies the branch id and account number.
 */
package app.documents6;

import api.payload.PrintRequisitesRequest;

import app.api2.AttachmentService2;

import app.documents.api.RequisitesApi;

import app.resources.ResourceIds;

import files.FileDownloader;

import document.DocumentInfo;

import android.content.Context;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Locale;

public final class PrintDocumentUseCase3 extends ParamObservableUseCase<PrintDocumentUseCase3.PrintParams> {

    private final Context context;
    private final RequisitesApi printInteractor;
    private final AttachmentService2 appLocaleInteractor;

    public PrintDocumentUseCase3(Context context, RequisitesApi printInteractor,
                                 AttachmentService2 appLocaleInteractor) {
        this.context = context;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable createObservable(PrintParams param) {

        // A null parameter is rejected; the else branch never produces a Completable.
        if (param != null) {

            // The fallback file name comes from a string resource filled with the account number
            // and the PDF extension. It is computed once, when the observable is created, even if
            // the result later carries its own name.
            String title = context.getString(ResourceIds.accountRequisitesFileName,
                    param.getAccountNumber(), FileFormat.PDF.getFileFormat());

            Single<Pair<String, DocumentInfo>> documentInfo = appLocaleInteractor.getAttachment()
                    .flatMap(attachment -> {
                        String lang = attachment.getRemoteValue();
                        // Upper-casing with Locale.ROOT keeps the format string independent of the
                        // device locale; under a Turkish locale, for example, a plain toUpperCase
                        // could turn "i" into a dotted capital.
                        String format = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                        PrintRequisitesRequest request = RequisitesApi.getPrintRequisitesRequest$default(printInteractor,
                                param.getBranchId(), param.getAccountNumber(), lang, false, format,
                                8, null);
                        // The Single emits a pair holding the file name first and the DocumentInfo
                        // second, which is how component1 and component2 are read below.
                        return printInteractor.observeRequisites(request);
                    });

            // The download runs as a side effect in doOnSuccess. ignoreElement then drops the
            // pair, so callers see only completion or error, and an exception thrown during the
            // download turns the Completable into an error.
            return documentInfo
                    .doOnSuccess(result -> FileDownloader.download(FileDownloader.INSTANCE, context,
                            result.component2() != null ? result.component2().getId() : null,
                            result.component1() != null ? result.component1() : title, false, 8, null))
                    .ignoreElement();
        } else {
            // throwMissingParams() never returns normally
            throwMissingParams();
            // Never reached; ending the branch with a throw means every path through the method
            // either returns or throws.
            throw new KotlinNothingValueException();
        }
    }

    public static final class PrintParams {
        private final String branchId;
        private final String accountNumber;

        public PrintParams(String branchId, String accountNumber) {
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBranchId() {
            return branchId;
        }

        /**
         * Checks identity first, then type, then compares both fields null-safely with
         * Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PrintDocumentUseCase3.PrintParams)) {
                    return false;
                } else {
                    PrintDocumentUseCase3.PrintParams that = (PrintDocumentUseCase3.PrintParams)other;
                    if (!Intrinsics.areEqual(this.branchId, that.branchId)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.accountNumber, that.accountNumber);
                    }
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Combines the same two fields equals() compares; for example, hashes 1 and 2 give
            // 1*31+2 = 33.
            int hash = this.branchId.hashCode();
            return hash * 31 + this.accountNumber.hashCode();
        }

        public String toString() {
            return "Param(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
        }
    }
}

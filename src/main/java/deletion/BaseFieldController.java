/*
 * Use case that deletes a batch of documents and turns the bank's error list into one
 * DocDeleteResult for each requested id. createObservable calls BankApi.getDocsRemoveList and maps
 * the answer through toResults. DocsParams carries the document type and the ids.
 */
package deletion;

import api.BankApi;
import api.payload.DocumentErrorResponse;
import app.errors.PlainException;
import app.model.DocDeleteResult;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

/**
 * Deletes several documents of one type in one request. The bank answers with an error entry for
 * each document it could not delete; every requested id gets a result, failed ones with the
 * bank's message, in request order.
 */
public final class BaseFieldController extends ParamResultObservableUseCase<List<DocDeleteResult>, BaseFieldController.DocsParams> {
    private final BankApi api;

    public BaseFieldController(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    protected Single<List<DocDeleteResult>> createObservable(DocsParams params) {
        if (params == null) {
            // If throwMissingParams returns, the KotlinNothingValueException still ends the call.
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The same list goes to the request and to toResults, so the results follow the ids as
        // they were sent.
        final List<String> docIds = params.getDocIds();
        return this.api.getDocsRemoveList(params.getDocType(), docIds).map(errors -> toResults(docIds, errors));
    }

    private static List<DocDeleteResult> toResults(List<String> docIds, List<DocumentErrorResponse> errors) {
        // Maps each failed id to its message. Entries without a docId are skipped, and a later
        // entry for the same id overwrites an earlier one.
        Map<String, String> messages = new HashMap<>();
        if (errors != null) {
            for (DocumentErrorResponse error : errors) {
                if (error.getDocId() != null) {
                    String message = error.getErrorMessage();
                    messages.put(error.getDocId(), message == null ? "" : message);
                }
            }
        }
        // A null or empty error list marks every id as deleted. Ids repeated in the request each
        // get their own result.
        List<DocDeleteResult> results = new ArrayList<>(docIds.size());
        for (String docId : docIds) {
            String message = messages.get(docId);
            if (message == null) {
                results.add(new DocDeleteResult(docId, true, "", null));
            } else {
                // Example: ids [a, b, c] with one error for b saying "Locked" give a and c true
                // and b false with "Locked" and a PlainException. An empty message gives false
                // with no exception.
                results.add(new DocDeleteResult(docId, false, message, message.isEmpty() ? null : new PlainException(message)));
            }
        }
        return results;
    }

    /**
     * The type of the documents and their ids.
     */
    public static final class DocsParams {
        private final String docType;
        private final List<String> docIds;

        public DocsParams(String docType, List<String> docIds) {
            // Both parts are required; a null fails here rather than at request time.
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            this.docType = docType;
            this.docIds = docIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<String> getDocIds() {
            return this.docIds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocsParams)) {
                return false;
            }
            DocsParams that = (DocsParams) other;
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docIds, that.docIds);
        }

        @Override
        public int hashCode() {
            // Combines the type and the list's hash the same way equals compares them.
            return (this.docType.hashCode() * 31) + this.docIds.hashCode();
        }

        @Override
        public String toString() {
            return "DocsParams(docType=" + this.docType + ", docIds=" + this.docIds + ")";
        }
    }
}

/*
 * Merges statement details fetched per operation back into the operations. For each operation, in
 * input order, it takes the first zipped response with the same docId and copies over the
 * operation hash, operation code, document number and document date. Operations with no match are
 * kept unchanged, so the output always has the same size and order as the input.
 */
package app.documents6;

import app.model.DownloadGroupDocModel;
import api.response.StatementOperations;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OperationNameEnricher extends Lambda<List<? extends DownloadGroupDocModel>> implements Function1<Object[], List<? extends DownloadGroupDocModel>> {

    /**
     * The list of operations to enrich, captured when the enricher is created; it sets the order
     * of the output.
     */
    final List<DownloadGroupDocModel> operations;

    OperationNameEnricher(List<DownloadGroupDocModel> operations) {
        super(1);
        this.operations = operations;
    }

    @Override
    public final List<DownloadGroupDocModel> invoke(Object[] list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The zip array is viewed as a list; its entries are expected to be StatementOperations,
        // and each is cast when matched.
        List checks = ArraysKt.asList(list);
        if (!(checks instanceof List)) {
            checks = null;
        }
        if (checks == null) {
            checks = CollectionsKt.emptyList();
        }
        Iterable observables = this.operations;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(observables, 10));
        for (Object item : observables) {
            DownloadGroupDocModel operation = (DownloadGroupDocModel)item;
            Iterator candidates = checks.iterator();
            StatementOperations selectedCheck = null;
            // This is a linear search, so the first response with an equal docId wins and
            // duplicates are ignored. Example: responses with docIds 7, 9 and 7 give an operation
            // with docId 7 the first of them.
            while (candidates.hasNext()) {
                Object element = candidates.next();
                StatementOperations candidate = (StatementOperations)element;
                if (Intrinsics.areEqual(operation.getDocId(), candidate.getDocId())) {
                    selectedCheck = (StatementOperations)element;
                    break;
                }
            }

            StatementOperations check = selectedCheck;
            if (check != null) {
                // A null hash, document number or document date becomes an empty string, while the
                // operation code is copied as it comes.
                String operationHash = check.getOperationHash();
                if (operationHash == null) {
                    operationHash = "";
                }
                String operationCode = check.getOperationCode();
                String docNumber = check.getDocNumber();
                if (docNumber == null) {
                    docNumber = "";
                }
                String docDate = check.getDocDate();
                // Only the four statement fields change; the BIC, account and other fields set
                // earlier are carried over by copy.
                operation = DownloadGroupDocModel.copy$default(
                        operation,
                        null, null, null, null, null, null, operationHash,
                        operationCode, docNumber, docDate == null ? "" : docDate,
                        false, 1087, null
                );
            }

            destination.add(operation);
        }

        return (List)destination;
    }
}

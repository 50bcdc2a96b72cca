package bindings;

import api.payload.TransactionRequest;
import api.response.TransactionResult;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * execute asks the bank for List<TransactionResult> with a TransactionRequest.
 */
public interface TransactionExecuteDs {
    Single<List<TransactionResult>> execute(TransactionRequest request);

    default Single<List<TransactionResult>> sendTransaction(TransactionRequest request) {
        return execute(request);
    }
}

/*
 * Fetches the ids of high-importance letters delivered to the client from the inbox.
 * createObservable builds one filter request and sends it as a "letter" payload through the docs
 * filter executor. It then keeps only the non-blank DOC_IDs via LetterDocIdsMapper.
 */
package app.docs;

import api.payload.DocsFilterRequest;
import api.payload.NotificationPayload;
import api.response.DocsFilterResult;
import app.cache.RequestExecutor;
import app.component.DocsRepository;
import app.document.model.MessageFlag;
import app.document.model.OrderStatus;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import usecase.ParamResultObservableUseCase;

public final class LetterDocIdsUseCase extends ParamResultObservableUseCase<List<String>, Object> {
    private final DocsRepository docsRepository;

    public LetterDocIdsUseCase(DocsRepository docsRepository) {
        this.docsRepository = docsRepository;
    }

    @Override
    protected Single<List<String>> createObservable(Object param) {
        RequestExecutor executor = docsRepository.getDocsFilterExecutor();
        String mobileBankingFilter = "[9]=='" + MessageFlag.IMPORTANCE_HIGH.getValue() + "'";
        Integer[] statuses = {OrderStatus.DeliveredToClient.INSTANCE.getCode()};
        Boolean returnTotalItemCount = Boolean.FALSE;
        // Offset is fixed at 0 and no page size or sort is given, so each call asks for the same
        // first result set; the total-count flag is false.
        DocsFilterRequest mobileBankingDocsFilterRequest = new DocsFilterRequest(null, statuses,
                mobileBankingFilter, null, null, "inbox", 0, null, null, returnTotalItemCount, 473, null);
        Single<DocsFilterResult> response = (Single<DocsFilterResult>) executor
                .execute(new NotificationPayload("letter", mobileBankingDocsFilterRequest));
        return response.map(LetterDocIdsMapper.INSTANCE::invoke);
    }
}

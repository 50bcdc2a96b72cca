/*
 * Looks up payment documents whose client comments contain a query, one page at a time, and emits
 * the matching rows. createObservable escapes the query into a filter expression and limits the
 * search to one order status. It attaches a single fixed sort entry and sends the request through
 * the repository's docs filter executor, wrapped in a payload tagged "payment". The reply is
 * reduced to its rows by ClientCommentsMapper. Param carries the query, page size and offset, and
 * compares by value.
 */
package app.docs;

import api.payload.DocsFilterRequest;
import api.payload.NotificationPayload;
import api.response.DocsFilterResult;
import app.cache.RequestExecutor;
import app.component.DocsRepository;
import app.document.model.OrderStatus;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import usecase.ParamResultObservableUseCase;

public final class ClientCommentsUseCase
        extends ParamResultObservableUseCase<List<Map<String, String>>, ClientCommentsUseCase.Param> {
    private final DocsRepository docRepository;

    public ClientCommentsUseCase(DocsRepository docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Single<List<Map<String, String>>> createObservable(Param param) {
        // A null param is rejected; the throw after throwParamRequired keeps this branch from
        // reaching the request code, whatever that call does.
        if (param == null) {
            throwParamRequired();
            throw new KotlinNothingValueException();
        }
        RequestExecutor executor = docRepository.getDocsFilterExecutor();
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again: it's becomes 'it\'s' and a\b becomes 'a\\b'. A null query throws
        // NullPointerException here.
        String mobileBankingFilter = "[CLIENT_COMMENTS] hasIgnoreCase '" + param.getQuery().replace("\\", "\\\\").replace("'", "\\'") + "'";
        int pageSize = param.getPageSize();
        int offset = param.getOffset();
        Integer[] statuses = {OrderStatus.Pattern2.INSTANCE.getCode()};
        List<DocsFilterRequest.Sort> sortInfo = CollectionsKt.listOf(new DocsFilterRequest.Sort("-4", true));
        Integer boxedPageSize = pageSize;
        DocsFilterRequest paymentOrderMobileBankingDocsFilterRequest = new DocsFilterRequest(null, statuses,
                mobileBankingFilter, null, null, null, offset, boxedPageSize, sortInfo, null, 569, null);
        Single<DocsFilterResult> response = (Single<DocsFilterResult>) executor
                .execute(new NotificationPayload("payment", paymentOrderMobileBankingDocsFilterRequest));
        // Only a success is mapped; an error from the executor reaches the subscriber unchanged.
        return response.map(ClientCommentsMapper.INSTANCE::invoke);
    }

    public static final class Param {
        private final String query;
        private final int pageSize;
        private final int offset;

        public Param(String query, int pageSize, int offset) {
            this.query = query;
            this.pageSize = pageSize;
            this.offset = offset;
        }

        public final int getOffset() {
            return offset;
        }

        public final int getPageSize() {
            return pageSize;
        }

        public final String getQuery() {
            return query;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Param)) {
                return false;
            }
            Param other = (Param) o;
            // query is dereferenced directly, so equals and hashCode throw NullPointerException
            // for a Param built with a null query.
            if (!query.equals(other.query)) {
                return false;
            }
            if (pageSize != other.pageSize) {
                return false;
            }
            return offset == other.offset;
        }

        @Override
        public int hashCode() {
            return (query.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(offset);
        }

        @Override
        public String toString() {
            return "Param(query=" + query + ", pageSize=" + pageSize + ", offset=" + offset + ")";
        }
    }
}

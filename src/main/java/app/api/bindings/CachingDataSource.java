package app.api.bindings;

import api.payload.FilterRefsRequest;
import api.response.RefFilterResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Filtered thesaurus source that keeps results per FilterRefsRequest. getOrFetch serves a kept
 * result, fetchAndCache always asks the server and keeps the answer.
 */
public interface CachingDataSource extends CacheSource {
    Single<RefFilterResult> fetchAndCache(FilterRefsRequest request);

    Single<RefFilterResult> getOrFetch(FilterRefsRequest request);

    /**
     * The screens' thesaurus requests (ThesaurusRequest, ThesaurusRefRequest, RefFilterEnvelope,
     * GetThesaurusFilterRequest, ThesaurusParam, ThesaurusByNameRequest) name
     * the same book and filter as a FilterRefsRequest and are kept under it; a request without a
     * filter asks for every row. Other request classes fail with ClassCastException.
     */
    @Override
    default Single<RefFilterResult> execute(Object request) {
        return getOrFetch(filterRequest(request));
    }

    /**
     * The forced request: always asks the server, and keeps the answer.
     */
    @Override
    default Single<RefFilterResult> send(Object request) {
        return fetchAndCache(filterRequest(request));
    }

    private static FilterRefsRequest filterRequest(Object request) {
        // the SBP screens' searches (merchants, QR codes) name the book and filter the same way
        if (request instanceof api.payload.ThesaurusSearchRequest) {
            api.payload.ThesaurusSearchRequest search = (api.payload.ThesaurusSearchRequest) request;
            return new FilterRefsRequest(search.getRefName(), search.getFilter());
        }
        if (request instanceof api.payload.ThesaurusFilterRequest) {
            api.payload.ThesaurusFilterRequest search = (api.payload.ThesaurusFilterRequest) request;
            return new FilterRefsRequest(search.getRefName(), search.getFilter());
        }
        if (request instanceof api.payload.ThesaurusContentRequest) {
            api.payload.ThesaurusContentRequest search = (api.payload.ThesaurusContentRequest) request;
            return new FilterRefsRequest(search.getRefName(), orAll(search.getFilter()));
        }
        if (request instanceof api.payload.ThesaurusRequest) {
            api.payload.ThesaurusRequest thesaurus = (api.payload.ThesaurusRequest) request;
            return new FilterRefsRequest(thesaurus.getRefName(), orAll(thesaurus.getFilter()));
        }
        if (request instanceof api.payload.ThesaurusRefRequest) {
            api.payload.ThesaurusRefRequest thesaurus = (api.payload.ThesaurusRefRequest) request;
            return new FilterRefsRequest(thesaurus.getRefName(), orAll(thesaurus.getFilter()));
        }
        if (request instanceof api.payload.RefFilterEnvelope) {
            api.payload.RefFilterEnvelope envelope = (api.payload.RefFilterEnvelope) request;
            return new FilterRefsRequest(envelope.getRefName(), orAll(envelope.getFilter()));
        }
        if (request instanceof api.payload.RefRequest) {
            api.payload.RefRequest ref = (api.payload.RefRequest) request;
            return new FilterRefsRequest(ref.getRefName(), orAll(ref.getFilter()));
        }
        if (request instanceof api.payload.GetThesaurusFilterRequest) {
            api.payload.GetThesaurusFilterRequest thesaurus = (api.payload.GetThesaurusFilterRequest) request;
            return new FilterRefsRequest(thesaurus.getRefName(), orAll(thesaurus.getFilter()));
        }
        if (request instanceof api.payload.ThesaurusByNameRequest) {
            api.payload.ThesaurusByNameRequest thesaurus = (api.payload.ThesaurusByNameRequest) request;
            return new FilterRefsRequest(thesaurus.getRefName(), thesaurus.getFilter());
        }
        if (request instanceof request.ThesaurusParam) {
            request.ThesaurusParam thesaurus = (request.ThesaurusParam) request;
            return new FilterRefsRequest(thesaurus.getRefName(), orAll(thesaurus.getFilter()));
        }
        return (FilterRefsRequest) request;
    }

    private static api.payload.RefFilterRequest orAll(api.payload.RefFilterRequest filter) {
        return filter != null ? filter : new api.payload.RefFilterRequest(null, null, null, null, null);
    }
}

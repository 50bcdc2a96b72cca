/*
 * Runs a filtered search through the thesaurus filter gateway and returns the result entries as a
 * list of string maps. createObservable builds a RefFilterEnvelope from ThesaurusSearchParams,
 * sends it through the gateway, translates gateway errors with ThesaurusErrorMapper, maps the
 * RefFilterResult to a ThesaurusModel with the injected mapper, and finally extracts the entries
 * list. ThesaurusSearchParams carries a required type plus optional fields, query, paging and a
 * flag that selects the gateway call.
 */
package app.documents6;

import api.payload.RefFilterEnvelope;
import api.payload.RefFilterRequest;
import api.response.RefFilterResult;

import app.api.bindings.RequestGateway;
import app.component.ThesaurusRepository;
import app.mapper2.Mapper;
import app.reactive.RxErrorsKt;
import thesaurus.ThesaurusModel;

import kotlin.KotlinNothingValueException;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusSearchUseCase extends ParamResultObservableUseCase<List<? extends Map<String, ? extends String>>, ThesaurusSearchUseCase.ThesaurusSearchParams> {
    private final ThesaurusRepository thesaurusRepository;
    /**
     * Converts the raw filter response to a ThesaurusModel; it is wrapped in
     * ThesaurusModelMapperRef for the map step.
     */
    private final Mapper<RefFilterResult, ThesaurusModel> thesaurusFilteredMapper;

    public ThesaurusSearchUseCase(ThesaurusRepository thesaurusRepository, Mapper<RefFilterResult, ThesaurusModel> thesaurusFilteredMapper) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(thesaurusFilteredMapper, "thesaurusFilteredMapper");
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusFilteredMapper = thesaurusFilteredMapper;
    }

    @Override
    protected Single<List<? extends Map<String, ? extends String>>> createObservable(ThesaurusSearchParams thesaurusSearchParams) {
        ThesaurusSearchParams param = thesaurusSearchParams;
        // A null param goes to throwMissingParams; the explicit throw after it ensures this branch
        // can never fall through, even if that call returned.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            Single result;
            RequestGateway gateway;
            ThesaurusRepository repository = thesaurusRepository;
            // The request carries the required fields, query, page number and page size exactly as
            // given in the params, each possibly null.
            RefFilterEnvelope refFilterEnvelope = new RefFilterEnvelope(param.getType(), new RefFilterRequest(param.getRequiredFields(), param.getSearchQuery(),
                    param.getPageNumber(), param.pageSize, null, 16, null));
            gateway = repository.getFilterGateway();
            // forceRequest true uses gateway.send, false uses gateway.execute. Error translation
            // wraps only this gateway Single, so exceptions thrown later by the mapper or the
            // extractor reach subscribers untranslated.
            result = RxErrorsKt.mapErrors(param.isForceRequest() ? (Single) gateway.send(refFilterEnvelope) : (Single) gateway.execute(refFilterEnvelope),
                    ThesaurusErrorMapper.INSTANCE);
            // A new function object is built on each call, bound to the injected mapper.
            Function1 modelMapper = new ThesaurusModelMapperRef(thesaurusFilteredMapper);
            result = result.map( o ->  applyModelMapper(modelMapper, o));
            Function1 listExtractor = ThesaurusModelListExtractor.INSTANCE;
            // Second map step: the ThesaurusModel produced above is reduced to its entries list,
            // which is what subscribers receive.
            result = result.map( o ->  applyListExtractor(listExtractor, o));
            Intrinsics.checkNotNullExpressionValue(result, "map(...)");
            return result;
        }
    }

    /**
     * Adapter for map: checks that the function and the value are non-null, then casts the result
     * to ThesaurusModel; applyListExtractor below does the same with a cast to List.
     */
    private static final ThesaurusModel applyModelMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusModel) function.invoke(p0);
    }

    private static final List applyListExtractor(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Search inputs; only type must be non-null, the other values may be null, and forceRequest
     * defaults to false through the mask constructor.
     */
    public static final class ThesaurusSearchParams {
        private final String type;
        private final List<String> requiredFields;
        private final String searchQuery;
        private final Integer pageSize;
        private final Integer pageNumber;
        private final boolean forceRequest;

        public ThesaurusSearchParams(String type, List<String> requiredFields, String searchQuery, Integer pageSize, Integer pageNumber, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.requiredFields = requiredFields;
            this.searchQuery = searchQuery;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
            this.forceRequest = forceRequest;
        }

        public final String getType() {
            return this.type;
        }

        public final List<String> getRequiredFields() {
            return this.requiredFields;
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        public final Integer getPageNumber() {
            return this.pageNumber;
        }

        public final boolean isForceRequest() {
            return this.forceRequest;
        }

        // Default-arguments constructor: each set bit in the mask replaces that argument with its default.
        public ThesaurusSearchParams(String type, List requiredFields, String searchQuery, Integer pageSize, Integer pageNumber, boolean forceRequest, int mask, DefaultConstructorMarker marker) {
            // Example: mask 6 (2 | 4) sets requiredFields and searchQuery to null and keeps
            // pageSize, pageNumber and forceRequest as passed; bit 1 is never tested, so type is
            // always taken as passed.
            this(type, (mask & 2) != 0 ? null : requiredFields, (mask & 4) != 0 ? null : searchQuery, (mask & 8) != 0 ? null : pageSize,
                    (mask & 16) != 0 ? null : pageNumber, (mask & 32) != 0 ? false : forceRequest);
        }

        /**
         * Compares all six fields in turn, the nullable ones through areEqual so that two nulls
         * count as equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ThesaurusSearchParams)) {
                return false;
            } else {
                ThesaurusSearchParams otherParams = (ThesaurusSearchParams)other;
                if (!Intrinsics.areEqual(this.type, otherParams.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requiredFields, otherParams.requiredFields)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.searchQuery, otherParams.searchQuery)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pageSize, otherParams.pageSize)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pageNumber, otherParams.pageNumber)) {
                    return false;
                } else {
                    return this.forceRequest == otherParams.forceRequest;
                }
            }
        }

        /**
         * Hashes the same fields as equals with multiplier 31; null fields contribute 0.
         */
        public int hashCode() {
            int result = this.type.hashCode();
            List fields = this.requiredFields;
            result = result * 31 + (fields == null ? 0 : fields.hashCode());
            String query = this.searchQuery;
            result = result * 31 + (query == null ? 0 : query.hashCode());
            Integer number = this.pageSize;
            result = result * 31 + (number == null ? 0 : number.hashCode());
            number = this.pageNumber;
            result = result * 31 + (number == null ? 0 : number.hashCode());
            result = result * 31 + Boolean.hashCode(this.forceRequest);
            return result;
        }

        public String toString() {
            String typeValue = this.type;
            List fieldsValue = this.requiredFields;
            String queryValue = this.searchQuery;
            Integer sizeValue = this.pageSize;
            Integer numberValue = this.pageNumber;
            return "Param(type=" + typeValue + ", requiredFields=" + fieldsValue + ", searchQuery=" + queryValue + ", pageSize=" + sizeValue + ", pageNumber=" + numberValue + ", forceRequest=" + this.forceRequest + ")";
        }
    }
}

/*
 * Use case that fetches a filtered, paged list of letters. createObservable unpacks Params into a
 * DocsFilterRequest wrapped in a TypedRequest tagged "letter", and runs it on getProvider2's
 * RequestExecutor. It then maps the DocsFilterResult to LetterModel items through
 * RawItemMapper.map. Dates are optional and are turned into strings by DateUtils only when
 * present. Paging is set by pageSize and offset.
 */
package app.docs;

import api.payload.DocsFilterRequest;
import api.payload.TypedRequest;

import app.cache.RequestExecutor;
import app.component.ServiceGroup32;
import app.mapper4.RawItemMapper;
import app.model.LetterModel;
import app.util.DateUtils;

import kotlin.KotlinNothingValueException;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocListFilterUseCase extends ParamResultObservableUseCase<List<? extends LetterModel>, DocListFilterUseCase.Params> {

    /**
     * Immutable filter and paging key. filterId, statuses and query are required and checked for
     * null. beginDate and endDate may be null, in which case no string is sent for that bound.
     */
    public static final class Params {
        private final String filterId;
        private final List<Integer> statuses;
        private final Date beginDate;
        private final Date endDate;
        private final String query;
        private final int pageSize;
        private final int offset;

        public Params(String filterId2, List<Integer> statuses2, Date beginDate2, Date endDate2, String query2, int pageSize2, int offset2) {
            Intrinsics.checkNotNullParameter(filterId2, "filterId");
            Intrinsics.checkNotNullParameter(statuses2, "statuses");
            Intrinsics.checkNotNullParameter(query2, "query");
            this.filterId = filterId2;
            this.statuses = statuses2;
            this.beginDate = beginDate2;
            this.endDate = endDate2;
            this.query = query2;
            this.pageSize = pageSize2;
            this.offset = offset2;
        }

        public final Date getBeginDate() {
            return this.beginDate;
        }

        public final Date getEndDate() {
            return this.endDate;
        }

        public final String getFilterId() {
            return this.filterId;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final String getQuery() {
            return this.query;
        }

        public final List<Integer> getStatuses() {
            return this.statuses;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            if (!Intrinsics.areEqual(this.filterId, that.filterId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.statuses, (Object) that.statuses)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.beginDate, (Object) that.beginDate)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.endDate, (Object) that.endDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            }
            if (this.pageSize != that.pageSize) {
                return false;
            }
            if (this.offset != that.offset) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains every field with the 31 multiplier and adds 0 for a missing date, so equal
            // params with null dates hash alike. pageSize and offset enter through
            // Integer.hashCode, which is the int value itself.
            int result = ((this.filterId.hashCode() * 31) + this.statuses.hashCode()) * 31;
            Date date = this.beginDate;
            int hashCode = (result + (date == null ? 0 : date.hashCode())) * 31;
            Date date2 = this.endDate;
            return (((((hashCode + (date2 != null ? date2.hashCode() : 0)) * 31) + this.query.hashCode()) * 31) + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.offset);
        }

        @Override
        public String toString() {
            return "Param(filterId=" + this.filterId + ", statuses=" + this.statuses + ", beginDage=" + this.beginDate + ", endDate=" + this.endDate + ", query=" + this.query + ", pageSize=" + this.pageSize + ", offset=" + this.offset + ")";
        }
    }

    private final ServiceGroup32 docRepository;

    public DocListFilterUseCase(ServiceGroup32 docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    @Override
    protected Single<List<LetterModel>> createObservable(Params param) {
        // Stops on null params; the explicit throw is reached only if throwMissingParams returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        RequestExecutor requestExecutor = this.docRepository.getProvider2();
        int offset = param.getOffset();
        String filterId = param.getFilterId();
        List<Integer> statusList = param.getStatuses();
        // A zero-length array makes toArray allocate a new Integer array of the list's size; an
        // empty statuses list gives an empty array.
        Integer[] emptyArray = new Integer[0];
        Integer[] statuses = statusList.toArray(emptyArray);
        String query = param.getQuery();
        Date beginDate = param.getBeginDate();
        // A null beginDate stays null; otherwise it is formatted through DateUtils.format$default
        // with no pattern passed.
        String beginDate2 = beginDate == null ? null : DateUtils.format$default(beginDate, (String) null, 1, (Object) null);
        Date endDate = param.getEndDate();
        // Passes filterId, statuses, query, offset, pageSize and both date strings unchanged.
        // endDate is formatted inline the same way as beginDate, and the remaining arguments are
        // given as written.
        Single requester = (Single) requestExecutor.execute(new TypedRequest("letter", new DocsFilterRequest(null, statuses, query, beginDate2, endDate == null ? null : DateUtils.format$default(endDate, (String) null, 1, (Object) null), filterId, offset, Integer.valueOf(param.getPageSize()), null, null, 769, null)));
        // Wraps RawItemMapper.INSTANCE as a function so the map step below converts the response
        // into LetterModel items.
        Function1 mapper = new DocListMapperRef(RawItemMapper.INSTANCE);
        return requester.map(o -> castToList(mapper, o));
    }

    /**
     * Rejects a null mapper or emitted value, then casts the mapper output to List.
     */
    private static final List castToList(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}

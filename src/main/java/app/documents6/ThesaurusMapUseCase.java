/*
 * Runs a thesaurus search and keeps only its first result as a map of strings. Param carries the
 * search type, the required fields, the query text and an optional page size and page number.
 * createObservable copies these into ThesaurusSearchParams, executes ThesaurusSearchUseCase and
 * maps the resulting list through ContentMapper, which picks the first element.
 */
package app.documents6;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusMapUseCase extends ParamResultObservableUseCase<Map<String, String>, ThesaurusMapUseCase.Param> {

    public static final class Param {
        private final String type;
        private final List<String> requiredFields;
        private final String searchQuery;
        private final Integer pageSize;
        private final Integer pageNumber;

        /**
         * Default-argument constructor. Bit 2 of mask replaces the list with an empty list, bit 8
         * sets pageSize to null and bit 16 sets pageNumber to null; for set bits the passed values
         * are ignored. For example, mask 24 keeps the list but clears both page values.
         */
        public Param(String type, List list, String searchQuery, Integer pageSize, Integer pageNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(type, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, searchQuery, (mask & 8) != 0 ? null : pageSize, (mask & 16) != 0 ? null : pageNumber);
        }


        public Param(String type, List<String> requiredFields, String searchQuery, Integer pageSize, Integer pageNumber) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(requiredFields, "requiredFields");
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            this.type = type;
            this.requiredFields = requiredFields;
            this.searchQuery = searchQuery;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            if (!Intrinsics.areEqual(this.type, param.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requiredFields, param.requiredFields)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchQuery, param.searchQuery)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageSize, param.pageSize)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageNumber, param.pageNumber)) {
                return false;
            }

            return true;
        }

        public final Integer getPageNumber() {
            return this.pageNumber;
        }

        public final Integer getPageSize() {
            return this.pageSize;
        }

        public final List<String> getRequiredFields() {
            return this.requiredFields;
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        public final String getType() {
            return this.type;
        }

        public int hashCode() {
            // Each field hash is folded in with factor 31 in declaration order. The nullable page
            // fields contribute 0 when null, so Params that are equal by equals get equal hashes.
            int hashCode = ((((this.type.hashCode() * 31) + this.requiredFields.hashCode()) * 31) + this.searchQuery.hashCode()) * 31;
            Integer size = this.pageSize;
            int i = 0;
            int combinedHash = (hashCode + (size == null ? 0 : size.hashCode())) * 31;
            Integer number = this.pageNumber;
            if (number != null) {
                i = number.hashCode();
            }
            return combinedHash + i;
        }

        public String toString() {
            return "Param(type=" + this.type + ", requiredFields=" + this.requiredFields + ", searchQuery=" + this.searchQuery + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ")";
        }
    }

    private final ThesaurusSearchUseCase filteredThesaurusUseCase;

    public ThesaurusMapUseCase(ThesaurusSearchUseCase filteredThesaurusUseCase) {
        Intrinsics.checkNotNullParameter(filteredThesaurusUseCase, "filteredThesaurusUseCase");
        this.filteredThesaurusUseCase = filteredThesaurusUseCase;
    }

    /**
     * Adapter for the map step. It rejects null arguments and casts ContentMapper's result to Map.
     */
    private static final Map applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Map) function1.invoke(obj);
    }

    @Override
    protected Single<Map<String, String>> createObservable(Param param) {
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // Every Param field is forwarded in order. The cast adapts execute's result to a
            // Single of result maps, and the remaining arguments are passed as they stand.
            Single<List<Map<String, String>>> list = (Single) this.filteredThesaurusUseCase.execute(
                    new ThesaurusSearchUseCase.ThesaurusSearchParams(param.getType(), param.getRequiredFields(), param.getSearchQuery(),
                            param.getPageSize(), param.getPageNumber(), false, 32, null));
            final ContentMapper contentMapper = ContentMapper.INSTANCE;
            // For an empty result list ContentMapper yields null, and RxJava's map turns a null
            // result into an error instead of emitting it.
            Single<Map<String, String>> result = list.map(o -> applyMapper(contentMapper, o));
            Intrinsics.checkNotNullExpressionValue(result, "map(...)");
            return result;
        }
    }
}

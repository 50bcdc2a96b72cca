package config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * A filter of a thesaurus search: a QueryFilter turns the typed text into a part of the server
 * query; a ModelFilter decides on the client whether a loaded entry is shown for the text.
 */
public abstract class ThesaurusFilter {

    private ThesaurusFilter() {
    }

    public static final class QueryFilter extends ThesaurusFilter {
        private final Function1<String, String> mapper;

        public QueryFilter(Function1<String, String> mapper) {
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.mapper = mapper;
        }

        /**
         * Without a mapper the text is sent as it is.
         */
        public /* synthetic */ QueryFilter(Function1 mapper, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (Function1<String, String>) (query -> query) : (Function1<String, String>) mapper);
        }

        public final Function1<String, String> getMapper() {
            return this.mapper;
        }
    }

    public static final class ModelFilter extends ThesaurusFilter {
        private final Function2<String, ThesaurusModel, Boolean> predicate;

        public ModelFilter(Function2<String, ThesaurusModel, Boolean> predicate) {
            Intrinsics.checkNotNullParameter(predicate, "predicate");
            this.predicate = predicate;
        }

        /**
         * Without a predicate every entry is shown.
         */
        public /* synthetic */ ModelFilter(Function2 predicate, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (Function2<String, ThesaurusModel, Boolean>) ((query, model) -> Boolean.TRUE) : (Function2<String, ThesaurusModel, Boolean>) predicate);
        }

        public final Function2<String, ThesaurusModel, Boolean> getPredicate() {
            return this.predicate;
        }
    }
}

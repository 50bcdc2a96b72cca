package app.mapper;

import api.response.DocValidateResponse;

import app.document.model.DocValidateModel;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the mapper of a document check reply.
 */
public final class DocValidateMapper {
    private DocValidateMapper() {
    }

    /**
     * Maps the errors and warnings the server found in a document, each by field; none gives
     * empty maps.
     */
    public static final class Mapper {
        private Mapper() {
        }

        public static DocValidateModel map(DocValidateResponse from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return new DocValidateModel(from.getErrors() == null ? MapsKt.emptyMap() : from.getErrors(),
                    from.getWarnings() == null ? MapsKt.emptyMap() : from.getWarnings());
        }
    }
}

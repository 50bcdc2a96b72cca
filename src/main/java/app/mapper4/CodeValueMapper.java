/*
 * Converts a signatures result into a document signature whose map has one entry per source
 * signature, under the same key.
 */
package app.mapper4;

import api.response.SignaturesResult;
import app.mapper2.ListMapper;
import app.model.DocumentSignature;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Маппер SignaturesResult -> DocumentSignature.
 *
 * @see SignaturesResult
 * @see DocumentSignature
 */
public final class CodeValueMapper extends ListMapper<SignaturesResult, DocumentSignature> {
    public static final CodeValueMapper instance = new CodeValueMapper();

    /** Constructor Mapper. */
    private CodeValueMapper() {
    }

    /**
     * {@inheritDoc}
     */
    @Override

    public DocumentSignature map(SignaturesResult from) {
        // The map is collected into a LinkedHashMap, which keeps the source's iteration order. The
        // merge function keeps the later value, but it is never reached, because keys taken from
        // an entry set are distinct.
        return new DocumentSignature(
               from.getSignatures().entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, elem -> {
                 // A null timestamp becomes an empty string; the signature passes unchanged.
                 return new DocumentSignature.SignatureEntry(elem.getValue().getSignature(),
                     elem.getValue().getTimestamp()==null ? "" : elem.getValue().getTimestamp());
               }, (first, second) -> second, LinkedHashMap::new)));
    }
}

package thesaurus;

import android.os.Parcelable;

import app.keys.ContentItem;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * A thesaurus (reference book) record as list screens show and pick it: an id, a name, a code
 * and a secondary text. Records travel between screens as Parcelable extras.
 */
public interface ThesaurusModel extends ContentItem, Parcelable {
    String getId();

    String getName();

    String getCode();

    String getSecondaryField();

    /**
     * The record's value is its code.
     */
    default String getValue() {
        return getCode();
    }

    /**
     * The description shown under the name is the secondary text.
     */
    default String getDescription() {
        return getSecondaryField();
    }

    /**
     * Lists show a record as "prefix - name", the prefix being its id.
     */
    default String getPrefix() {
        return getId();
    }

    /**
     * Raw rows of a record that carries its source rows; a plain record has none.
     */
    default List<Map<String, String>> getEntries() {
        return CollectionsKt.emptyList();
    }
}

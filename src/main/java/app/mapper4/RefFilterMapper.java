package app.mapper4;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.RefFilterResult;

import app.mapper2.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * Turns the rows a reference-book filter request found into one model that carries them (its
 * entries), which the thesaurus search then hands on as the list of rows.
 */
public final class RefFilterMapper implements Mapper<RefFilterResult, ThesaurusModel> {

    @Override
    public ThesaurusModel map(RefFilterResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        // A response without rows gives a model with no entries.
        return new FilteredRows(content == null ? CollectionsKt.emptyList() : content);
    }

    /**
     * The found rows, one map of column name to value per row. It is not a record of its own, so
     * its id, name, code and secondary text are empty.
     */
    public static final class FilteredRows implements ThesaurusModel {
        public static final Parcelable.Creator<FilteredRows> CREATOR = new Parcelable.Creator<FilteredRows>() {
            @Override
            public FilteredRows createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                List<Map<String, String>> rows = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    int columns = parcel.readInt();
                    Map<String, String> row = new HashMap<>(columns);
                    for (int j = 0; j < columns; j++) {
                        row.put(parcel.readString(), parcel.readString());
                    }
                    rows.add(row);
                }
                return new FilteredRows(rows);
            }

            @Override
            public FilteredRows[] newArray(int size) {
                return new FilteredRows[size];
            }
        };

        private final List<Map<String, String>> entries;

        public FilteredRows(List<Map<String, String>> entries) {
            Intrinsics.checkNotNullParameter(entries, "entries");
            this.entries = entries;
        }

        @Override
        public List<Map<String, String>> getEntries() {
            return this.entries;
        }

        @Override
        public String getId() {
            return "";
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getCode() {
            return "";
        }

        @Override
        public String getSecondaryField() {
            return "";
        }

        @Override
        public Object content() {
            return this.entries;
        }

        @Override
        public Object id() {
            return getId();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.entries.size());
            for (Map<String, String> row : this.entries) {
                out.writeInt(row.size());
                for (Map.Entry<String, String> column : row.entrySet()) {
                    out.writeString(column.getKey());
                    out.writeString(column.getValue());
                }
            }
        }
    }
}

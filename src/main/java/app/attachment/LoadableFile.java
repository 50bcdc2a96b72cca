/*
 * Abstract base for a loadable file. Subclasses supply size, mime type, timestamp and name; status
 * starts at IDLE, and description holds the value of StringExtKt.getEmpty.
 */
package app.attachment;

import app.util.StringExtKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class LoadableFile {

    private LoadStatus status = LoadStatus.IDLE;

    private final String description = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);

    public abstract long getSize();

    public abstract String getMimeType();

    public String getDescription() {
        return description;
    }

    public abstract long getTimestamp();

    public abstract String getName();

    public enum LoadStatus {
        IDLE,
        COMPLETE,
        LOADING,
        ERROR;

        /**
         * Built once from values() and shared by every getEntries call.
         */
        private static final EnumEntries<LoadStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<LoadStatus> getEntries() {
            return ENTRIES;
        }
    }
}

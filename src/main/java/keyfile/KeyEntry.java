package keyfile;

import com.melrinia.mobile.bravizo.shell.FileIdentifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * One key file read from the signing token: its record (the file's version and type), and its
 * header, kept Base64-encoded in INFO files and as raw bytes in DATA files.
 */
public final class KeyEntry {
    private final Record record;
    private final byte[] encodedHeader;
    private final byte[] data;

    public KeyEntry(Record record, byte[] encodedHeader, byte[] data) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
        this.encodedHeader = encodedHeader;
        this.data = data;
    }

    public final Record getRecord() {
        return this.record;
    }

    public final byte[] getEncodedHeader() {
        return this.encodedHeader;
    }

    public final byte[] getData() {
        return this.data;
    }

    /** The file record of the token's file system. */
    public static final class Record {
        private final Spec spec;

        public Record(Spec spec) {
            Intrinsics.checkNotNullParameter(spec, "spec");
            this.spec = spec;
        }

        public final Spec getSpec() {
            return this.spec;
        }
    }

    /** The file's format version and its type. */
    public static final class Spec {
        private final byte version;
        private final FileIdentifier fileType;

        public Spec(byte version, FileIdentifier fileType) {
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            this.version = version;
            this.fileType = fileType;
        }

        public final byte getVersion() {
            return this.version;
        }

        public final FileIdentifier getFileType() {
            return this.fileType;
        }
    }
}

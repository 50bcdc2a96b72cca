package keyfile;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The header of a key file: a flag byte, whose lowest bit tells whether the header is complete
 * (isSealed), followed by the payload, the key's algorithm parameters. A header read from the
 * key's label file is marked complete (unseal) by the reader once the key is found there.
 */
public final class HeaderInfo {
    private boolean sealed;
    private final byte[] payload;

    private HeaderInfo(boolean sealed, byte[] payload) {
        this.sealed = sealed;
        this.payload = payload;
    }

    public static HeaderInfo parse(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (bytes.length == 0) {
            throw new IllegalArgumentException("Empty key file header");
        }
        return new HeaderInfo((bytes[0] & 1) != 0, Arrays.copyOfRange(bytes, 1, bytes.length));
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final boolean isSealed() {
        return this.sealed;
    }

    public final void unseal() {
        this.sealed = true;
    }
}

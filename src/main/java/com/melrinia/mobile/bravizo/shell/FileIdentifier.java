/*
 * Maps named file directories to one-byte codes, and fromCode turns a byte back into a constant by
 * scanning the values in declaration order.
 */
package com.melrinia.mobile.bravizo.shell;

public enum FileIdentifier {
    DATA((byte) 0xd1),
    INFO((byte) 0xc0),
    PRIVATE_KEY((byte) 0x00),
    ZERO((byte) 0x00),
    CERT_DF((byte) 0x05),
    MELRINIA_APP_DF((byte) 0xbf),
    ANOTHER((byte) 0xff);

    public static FileIdentifier fromCode(final byte value) {
        for (FileIdentifier fileIdentifier : FileIdentifier.values()) {
            // PRIVATE_KEY and ZERO share code 0, so fromCode of 0 returns PRIVATE_KEY, the earlier
            // one; an unmatched byte gives ANOTHER.
            if (fileIdentifier.code == value) {
                return fileIdentifier;
            }
        }
        return ANOTHER;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    FileIdentifier(final byte code) {
        this.code = code;
    }
}

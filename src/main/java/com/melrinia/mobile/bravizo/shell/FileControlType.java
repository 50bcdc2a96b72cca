/*
 * Maps each file control option to the byte that SelectFileCommand sends as P2.
 */
package com.melrinia.mobile.bravizo.shell;

enum FileControlType {
    FCI((byte) 0x0),
    FCP((byte) 0x4),
    FCP_NEXT((byte) 0x6),
    FMD((byte) 0x8),
    NOTHING((byte) 0xC);

    private byte code;

    public byte getCode() {
        return code;
    }

    FileControlType(final byte code) {
        this.code = code;
    }
}

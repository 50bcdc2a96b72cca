/*
 * Lists the P1 byte values that SelectFileCommand sends to choose how the target file is
 * identified.
 */
package com.melrinia.mobile.bravizo.shell;

enum FileSelectionMode {
    BY_ID((byte)0x0),
    BY_NAME((byte)0x4),
    BY_ABS_PATH((byte)0x8),
    BY_REL_PATH((byte)0x9);

    private byte code;

    public byte getCode(){
        return code;
    }

    FileSelectionMode(final byte code){
        this.code = code;
    }
}

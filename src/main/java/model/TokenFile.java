package model;

import com.melrinia.mobile.bravizo.shell.FileIdentifier;

/**
 * A file on the USB signing token: the directory (dedicated file) it lives in and its one-byte id
 * there. Commands that select or create it send the two bytes as the file identifier.
 */
public final class TokenFile {
    private final FileIdentifier directory;
    private final byte id;

    private TokenFile(FileIdentifier directory, byte id) {
        this.directory = directory;
        this.id = id;
    }

    public static TokenFile of(FileIdentifier directory, byte id) {
        if (directory == null) {
            throw new IllegalArgumentException("directory");
        }
        return new TokenFile(directory, id);
    }

    public FileIdentifier getDirectory() {
        return directory;
    }

    public byte getId() {
        return id;
    }

    /**
     * The file identifier as the token reads it: the directory's code, then the file's id.
     */
    public byte[] toBytes() {
        return new byte[]{directory.getCode(), id};
    }
}

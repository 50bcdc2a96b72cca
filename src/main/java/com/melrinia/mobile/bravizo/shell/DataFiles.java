/*
 * Defines three fixed TokenFile constants, each pairing a FileIdentifier directory with a one-byte
 * file id, for use by commands.
 */
package com.melrinia.mobile.bravizo.shell;

import model.TokenFile;

public class DataFiles {
    public final static TokenFile melriniaAppFile = TokenFile.of(FileIdentifier.MELRINIA_APP_DF, (byte) 0x11);
    public final static TokenFile certFile = TokenFile.of(FileIdentifier.CERT_DF, (byte) 0x1f);
    public final static TokenFile rootFile = TokenFile.of(FileIdentifier.ZERO, (byte) 0x00);

}

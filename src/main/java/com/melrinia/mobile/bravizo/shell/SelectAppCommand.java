/*
 * Builds a command with INS 0x44 whose data is the file's toBytes output, so Lc equals that
 * length, and uses status THREE, so transceive returns without reading a response body.
 */
package com.melrinia.mobile.bravizo.shell;

import model.TokenFile;

class SelectAppCommand extends BaseCommand {
    private SelectAppCommand() {
        super();
    }

    public static SelectAppCommand create(final TokenFile file) {
        final SelectAppCommand selectFileCommand = new SelectAppCommand();
        selectFileCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0x44) //command ins
                .setData(file.toBytes())//add file identifier
                .build());
        return selectFileCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.THREE;
    }
}

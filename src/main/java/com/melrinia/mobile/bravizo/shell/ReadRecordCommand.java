/*
 * Builds a command with INS 0xb0 whose P1, P2 and Le come from the caller, and parses the stored
 * response body into a Document. needsExtraCheck returns true, so transceive skips the status
 * match and fetch step and stores the first response directly.
 */
package com.melrinia.mobile.bravizo.shell;

import model.Document;

class ReadRecordCommand extends BaseCommand<Document> {

    private ReadRecordCommand() {
        super();
    }

    /**
     * A length of 0 leaves Le out of the encoded command, because toByteBuffer writes Le only when
     * it is nonzero.
     */
    public static ReadRecordCommand create(final byte p1,final byte p2,final byte length) {
        final ReadRecordCommand readRecordCommand = new ReadRecordCommand();
        readRecordCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0xb0)
                .setP1(p1)
                .setP2(p2)
                .setLe(length)
                .build());
        return readRecordCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.TWO;
    }

    @Override
    public boolean needsExtraCheck() {
        return true;
    }

    public Document getResult() {
        return Document.parse(getResponse().getBody().array());
    }
}

/*
 * Builds a command with only INS 0xe4 set, which encodes to four bytes, and uses status THREE, so
 * transceive returns without reading or storing response data.
 */
package com.melrinia.mobile.bravizo.shell;

class ReadStatusCommand extends BaseCommand {

    private ReadStatusCommand() {
        super();
    }

    public static ReadStatusCommand create() {
        final ReadStatusCommand readStatusCommand = new ReadStatusCommand();
        readStatusCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0xe4) //command ins
                .build());
        return readStatusCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.THREE;
    }

}

/*
 * Builds a command with CLA 0x80, INS 0x52 and no data; status ONE is not secure, so transceive
 * returns it right after the first send without checking the status word.
 */
package com.melrinia.mobile.bravizo.shell;

class GetVersionCommand extends BaseCommand {

    private GetVersionCommand() {
        super();
    }

    public static GetVersionCommand create() {
        final GetVersionCommand getVersionCommand = new GetVersionCommand();
        getVersionCommand.setApdu(ApduCommand.builder()
                .setCla((byte) 0x80)
                .setIns((byte) 0x52) // команда на получение версии
                .build());
        return getVersionCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.ONE;
    }

}

/*
 * Builds a command with CLA 0x80 and INS 0xfe, checks that the reply reports a body length of 33,
 * and parses the stored body into a Token. Status FOUR is secure, so the remaining response data
 * is fetched before checkResponse runs.
 */
package com.melrinia.mobile.bravizo.shell;

import bravizo.exceptions.ShellException;
import model.Token;

class GetTokenCommand extends BaseCommand<Token> {

    private GetTokenCommand() {
        super();
    }

    public static GetTokenCommand create() {
        final GetTokenCommand getTokenCommand = new GetTokenCommand();
        getTokenCommand.setApdu(ApduCommand.builder()
                .setCla((byte) 0x80)
                .setIns((byte) 0xfe) // команда на получение токена
                .build());
        return getTokenCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.FOUR;
    }

    @Override
    public void checkResponse(final ApduResponse response) throws ShellException {
        // getBodyLength reads byte 1 of the response header; any value other than 33 fails, and
        // the status word goes into the exception.
        if (response.getBodyLength() != 33) {
            throw new ShellException(response.getStatusWord(), "Неверное количество байт в ответе токена: " + response.getBodyLength());
        }
    }

    /**
     * Valid only after transceive has stored a response, since getResponse is null until then.
     */
    public Token getToken() {
        return Token.fromBytes(getResponse().getBody().array());
    }
}

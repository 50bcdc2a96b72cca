/*
 * Builds a command with INS 0xca, P2 1 and Le 1, checks that the reply's status is 0x90 0x00, and
 * parses its body into a BaseFieldController. needsExtraCheck returns true, so transceive passes
 * the first response straight to processResponse, where checkResponse runs before the response is
 * saved.
 */
package com.melrinia.mobile.bravizo.shell;

import bravizo.exceptions.ShellException;
import model.BaseFieldController;

class VerifyPinCommand extends BaseCommand<BaseFieldController> {

    private VerifyPinCommand() {
        super();
    }

    /**
     * Создаёт команду проверки ПИН-кода токена.
     *
     * @return Возвращает созданную команду для отправки токену
     */
    public static VerifyPinCommand create() {
        final VerifyPinCommand commandPin = new VerifyPinCommand();
        commandPin.setApdu(ApduCommand.builder()
                .setIns((byte) 0xca)
                .setP2((byte) 0x01)
                .setLe((byte) 0x01)
                .build());
        return commandPin;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.FOUR;
    }

    @Override
    public void checkResponse(final ApduResponse response) throws ShellException {
        // getStatusWord takes the last two bytes before the response buffer's limit.
        final StatusWord code = response.getStatusWord();
        // Rejects the reply when SW1 is not 0x90 or SW2 is not 0.
        if (code.getSw1() != 0x90 || code.getSw2() != 0) {
            // On failure the response is not stored, because processResponse assigns it only after
            // checkResponse returns, so getResult has no response to parse.
            throw new ShellException(response.getStatusWord(), "Неудачная проверка пин-кода по-умолчанию");
        }
    }

    @Override
    public boolean needsExtraCheck() {
        return true;
    }

    public BaseFieldController getResult() {
        return BaseFieldController.parse(getResponse().getBody().array());
    }
}

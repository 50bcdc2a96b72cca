package com.melrinia.mobile.bravizo.shell;

class GetResponseCommand extends BaseCommand {

    private GetResponseCommand() {
        super();
    }

    /**
     * По необходимости получить данные от токена отправить эту команду
     *
     * @param statusWord Слова состояния, полученные от токена
     * @return Возвращает созданную команду получения данных
     */
    static GetResponseCommand create(StatusWord statusWord) {
        final GetResponseCommand getResponseCommand = new GetResponseCommand();
        // Le is SW2 of the previous reply. An SW2 of 0 leaves Le out of the encoded APDU entirely.
        getResponseCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0xc0) //команда на получение данных от токена
                .setLe((byte) statusWord.getSw2()) //длина ожидаемых данных
                .build());
        return getResponseCommand;
    }

    /**
     * transceive writes this APDU directly and reads the reply itself, so this type is not
     * consulted there.
     */
    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.TWO;
    }

}

package com.melrinia.mobile.bravizo.shell;

import bravizo.exceptions.ShellException;

abstract class BaseCommand<T> {

    private ApduCommand responseType;

    private ApduResponse apdu;

    protected BaseCommand() {

    }

    /**
     * Выполняет проверку полученного ответа на ошибку.
     * Вызывается перед установкой ответа токена
     *
     * @param response Объект ApduResponse, содержащий код ответа и
     *                 данные, полученные от токена
     * @throws ShellException При неправильных данных в ответе
     */
    void checkResponse(final ApduResponse response) throws ShellException {
        // do nothing by default
    }

    /**
     * Проверяет ответ токена и сохраняет его в команде.
     *
     * @param response Объект ApduResponse, содержащий код ответа и
     *                 прочие данные, полученные от токена
     * @throws ShellException При неправильных данных в ответе
     */
    void processResponse(final ApduResponse response) throws ShellException {
        // The check runs first, so a rejected reply never replaces the stored one.
        checkResponse(response);
        this.apdu = response;
    }

    /**
     * Возвращает тип ответа от токена
     *
     * @return статус ответа текущей команды
     */
    public abstract ResponseStatus getResponseType();

    /**
     * Проверяет тип ответа на наличие в нём данных внутри пакета ответной APDU
     *
     * @return возвращает true, если пакет ответа содержит данные, иначе false
     */
    public boolean hasResponseData() {
        // Only TWO and FOUR are secure. Any other type makes transceive return without storing a
        // reply.
        return getResponseType().isSecure();
    }

    /**
     * Проверяет, требуется ли дополнительно проверить ответ
     *
     * @return всегда false, переопределить при необходимости
     */
    public boolean needsExtraCheck() {
        // Returning true makes transceive store the first reply as it is, with no status match and
        // no GET RESPONSE.
        return false;
    }

    /**
     * Возвращает объект полученной ApduResponse
     *
     * @return объект ApduResponse, содержащий данные и код ответа
     */
    ApduResponse getResponse() {
        return apdu;
    }

    /**
     * Holds the APDU set by the subclass factory. transceive encodes and sends it.
     */
    ApduCommand getApdu() {
        return responseType;
    }

    void setApdu(final ApduCommand apdu) {
        this.responseType = apdu;
    }
}

/*
 * Builds a command with INS 0xe0 whose data is a fixed 21-byte block that carries the data size
 * and the target file, and uses status THREE, so transceive returns without reading a response
 * body.
 */
package com.melrinia.mobile.bravizo.shell;

import model.TokenFile;

class SignDataCommand extends BaseCommand {

    private SignDataCommand() {
        super();
    }

    /**
     * Формирует команду с заданным размером данных для указанного файла
     *
     * @param file файл токена
     * @param size Размер данных
     * @return Возвращает созданную команду на передачу данных токену
     */
    public static SignDataCommand create(TokenFile file, final int size) {
        final SignDataCommand signDataCommand = new SignDataCommand();
        // build sets Lc to 21, the length of the array from buildApdu.
        signDataCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0xe0) //command ins
                .setData(buildApdu(file, size)) //command data
                .build());
        return signDataCommand;
    }

    /**
     * size is written as two bytes, high byte first, and only its low 16 bits are kept; for
     * example 300 becomes 0x01, 0x2c, and 70000 becomes 0x11, 0x70. The file's directory code and
     * id follow later in the block.
     */
    private static byte[] buildApdu(final TokenFile file, final int size) {
        return new byte[]{
                (byte) 0x62,
                (byte) 0x13,
                (byte) 0x80,
                (byte) 0x02,
                (byte) (size >> 8 & 0xff),
                (byte) (size & 0xff),
                (byte) 0x82,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x83,
                (byte) 0x02,
                file.getDirectory().getCode(),
                file.getId(),
                (byte) 0x86,
                (byte) 0x06,
                (byte) 0x05,
                (byte) 0xff,
                (byte) 0x05,
                (byte) 0x05,
                (byte) 0x05,
                (byte) 0xff
        };
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.THREE;
    }
}

package com.melrinia.mobile.bravizo.shell;

import bravizo.exceptions.KeyFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Ten-byte little-endian header: code at 0, data length at 1-4, index at 5, sequence at 6, and
 * byte 7 used only by the flag form. Data starts at offset 10.
 */
class TransportFrame {

    private final ByteBuffer buffer;

    private TransportFrame(final byte code, final int dataLength, final byte index, final byte sequence) {
        buffer = ByteBuffer.allocate(dataLength + 10);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, code);
        buffer.putInt(1, dataLength);
        buffer.put(5, index);
        buffer.put(6, sequence);
    }

    /**
     * Создаёт передачу с командой с кодом 0x63
     *
     * @param sequence   порядковый номер текущей передачи
     * @return объект TransportFrame
     */
    static TransportFrame ofCode(byte sequence) {
        // Header-only frame with no data; resetSession sends it.
        return new TransportFrame((byte) 0x63, 0, (byte) 0x00, sequence);
    }

    /**
     * Создаёт передачу с командой с кодом 0x62
     * и байтовым значением-флагом
     *
     * @param sequence порядковый номер текущей передачи
     * @param flag    байт-флаг, передаваемый в команде
     * @return объект TransportFrame, содержащий команду с флагом
     */
     static TransportFrame ofCodeAndFlag(byte sequence, byte flag) {
        final TransportFrame block = new TransportFrame((byte)0x62, 0, (byte)0x0,sequence);
        block.buffer.put(7, flag);
        return block;
    }

    /**
     * Создаёт передачу с командой с кодом 0x6f
     * и данными для отправки
     *
     * @param sequence        порядковый номер текущей передачи
     * @param data            сами данные для отправки
     * @return объект TransportFrame, содержащий команду с переданными данными
     */
     static TransportFrame ofCodeAndData(byte sequence, ByteBuffer data) {

        if (data.limit() > 255) {
            throw new KeyFormatException("Превышен лимит данных в одном запросе, " +
                    "установленный протоколом CCID");
        }

        final TransportFrame block = new TransportFrame((byte) 0x6f, data.limit(), (byte) 0x0, sequence);
        ((Buffer) block.buffer).position(10);
        block.buffer.put(data);
        return block;
    }

    /**
     * Получает массив байт для отправки токену
     *
     * @return массив байт с учётом длины
     */
    byte[] toBytes() {
        // The limit is never changed, so this returns all dataLength + 10 bytes.
        return Arrays.copyOf(this.buffer.array(), this.buffer.limit());
    }

}

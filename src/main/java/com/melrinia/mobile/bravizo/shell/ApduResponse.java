package com.melrinia.mobile.bravizo.shell;

import com.melrinia.mobile.bravizo.ByteUtils;

import bravizo.exceptions.KeyFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Collects one reply frame: the ten-byte header, then as many bytes as header byte 1 states.
 */
class ApduResponse {

    private ByteBuffer buffer;

    private ApduResponse() {
        // the 10 byte header is gathered first to determine the full length
        buffer = ByteBuffer.allocate(10);
    }

    static ApduResponse create() {
        return new ApduResponse();
    }

    private boolean isHeaderComplete() {
        return buffer.position() >= 10;
    }

    /**
     * Pieces may arrive over several calls. Once the header is in, storage grows to length + 10,
     * and surplus bytes stay unread in part. A 252-byte read with length 2 keeps 12 bytes.
     */
    void append(ByteBuffer part) {
        ByteBuffer b;

        // check if header is gathered
        if (!isHeaderComplete()) {
            // check if new part completes the header
            if (buffer.position() + part.limit() < 10) {
                buffer.put(part);
                return;
            }

            // shrink part for required len
            b = part.slice();
            ((Buffer) b).limit(10 - buffer.position());

            // skip this new buffer part
            ((Buffer) part).position(part.position() + b.limit());

            // put header part
            buffer.put(b);

            if (getBodyLength() < 0) {
                throw new KeyFormatException("Длина данных не может быть меньше нуля");
            }

            // expand
            b = buffer;
            ((Buffer) b).position(0);
            buffer = ByteBuffer.allocate(getBodyLength() + 10);
            buffer.put(b);
        }

        b = part.slice();
        if (b.limit() > buffer.remaining()) {
            ((Buffer) b).limit(buffer.remaining());
        }

        // skip this new buffer part
        ((Buffer) part).position(part.position() + b.limit());

        // put body part
        buffer.put(b);
    }

    int getBodyLength() {
        return ByteUtils.unsignedValue(buffer.get(1));
    }

    ByteBuffer getBody() {
        // Drops the last two status bytes only when at least two bytes follow the header. A length
        // of 33 gives a 31-byte body.
        return ByteBuffer.wrap(Arrays.copyOfRange(buffer.array(), 10, buffer.limit() - (buffer.limit() > 11 ? 2 : 0)));
    }

    StatusWord getStatusWord() {
        if (buffer.limit() < 2){
            throw new KeyFormatException("Ответ токена не содержит слов состояния");
        }
        // The status word is the last two bytes of the collected frame.
        return StatusWord.fromBytes(Arrays.copyOfRange(buffer.array(),buffer.limit()-2,buffer.limit()));
    }
}

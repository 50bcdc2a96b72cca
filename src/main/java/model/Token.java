package model;

import com.melrinia.mobile.bravizo.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The signing key the USB token reports in reply to its GET TOKEN command: a 31-byte body holding
 * the key's two-byte id on the token (bytes 0-1, the id the key files are labelled with), the id
 * the bank knows the key by (bytes 2-9, big-endian) and the key's name (bytes 10-30, UTF-8, padded
 * with zero bytes).
 */
public final class Token implements com.melrinia.mobile.bravizo.Token {
    private static final int BODY_LENGTH = 31;

    private final String id;
    private final String name;
    private final long externalId;

    private Token(String id, String name, long externalId) {
        this.id = id;
        this.name = name;
        this.externalId = externalId;
    }

    public static Token fromBytes(byte[] body) {
        if (body == null || body.length < BODY_LENGTH) {
            throw new IllegalArgumentException("Неверная длина описания ключа токена");
        }
        String id = ByteUtils.toHex(Arrays.copyOfRange(body, 0, 2));
        long externalId = ByteBuffer.wrap(body, 2, 8).getLong();
        int end = BODY_LENGTH;
        // The name is padded with zero bytes up to the end of the body.
        while (end > 10 && body[end - 1] == 0) {
            end--;
        }
        String name = new String(body, 10, end - 10, StandardCharsets.UTF_8);
        return new Token(id, name, externalId);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getExternalId() {
        return externalId;
    }
}

package model;

/**
 * The USB token's answer to the default PIN check (VerifyPinCommand, GET DATA 01 with one byte
 * expected): the state byte of the token's PIN. Nothing reads it yet.
 */
public final class BaseFieldController {
    private final byte state;

    private BaseFieldController(byte state) {
        this.state = state;
    }

    public static BaseFieldController parse(byte[] body) {
        if (body == null || body.length < 1) {
            throw new IllegalArgumentException("Нет ответа токена на проверку пин-кода");
        }
        return new BaseFieldController(body[0]);
    }
}

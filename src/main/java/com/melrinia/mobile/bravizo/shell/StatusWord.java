package com.melrinia.mobile.bravizo.shell;

/**
 * The two status bytes SW1 SW2 that end every reply of the token. Both are kept unsigned, 0-255,
 * so they compare directly with values such as 0x90 or 0x61.
 */
public final class StatusWord {

    private final int sw1;
    private final int sw2;

    private StatusWord(final int sw1, final int sw2) {
        this.sw1 = sw1;
        this.sw2 = sw2;
    }

    /**
     * Reads SW1 and SW2 from the first two bytes.
     */
    static StatusWord fromBytes(final byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            throw new IllegalArgumentException("Слово состояния состоит из двух байт");
        }
        return new StatusWord(bytes[0] & 0xff, bytes[1] & 0xff);
    }

    public int getSw1() {
        return sw1;
    }

    public int getSw2() {
        return sw2;
    }

    @Override
    public String toString() {
        return String.format("%02X%02X", sw1, sw2);
    }
}

/*
 * Passes framed reply bytes to ApduResponse through append and checks how it splits them into a
 * body and a status word. It also checks which ResponseStatus values match a status word and
 * report isSecure, and that VerifyPinCommand rejects a failure reply. The frame helper builds each
 * input, so a test only gives the data and status bytes.
 */
package com.melrinia.mobile.bravizo.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

import bravizo.exceptions.ShellException;

public class ApduResponseTest {
    /** A reply frame: ten header bytes (byte 1 = length after the header), then data and SW1 SW2. */
    private static byte[] frame(byte... tail) {
        // Header bytes other than byte 1 stay zero; the cast keeps only the low eight bits of
        // tail.length.
        byte[] bytes = new byte[10 + tail.length];
        bytes[1] = (byte) tail.length;
        System.arraycopy(tail, 0, bytes, 10, tail.length);
        return bytes;
    }

    @Test
    public void piecesAreJoinedAndTheLastTwoBytesAreTheStatusWord() {
        byte[] bytes = frame((byte) 0x11, (byte) 0x22, (byte) 0x61, (byte) 0x21);
        ApduResponse response = ApduResponse.create();
        // split inside the header, then the rest with surplus bytes that are not kept
        response.append(ByteBuffer.wrap(bytes, 0, 4).slice());
        // For the 14-byte frame, rest is 14 - 4 + 3 = 13 bytes: the remaining 10 frame bytes and 3
        // trailing zeros.
        byte[] rest = new byte[bytes.length - 4 + 3];
        System.arraycopy(bytes, 4, rest, 0, bytes.length - 4);
        response.append(ByteBuffer.wrap(rest));

        // The body length counts data and status bytes together (2 + 2), while getBody returns
        // only the two data bytes.
        assertEquals(4, response.getBodyLength());
        assertArrayEquals(new byte[]{0x11, 0x22}, response.getBody().array());
        StatusWord statusWord = response.getStatusWord();
        assertEquals(0x61, statusWord.getSw1());
        assertEquals(0x21, statusWord.getSw2());
        assertTrue(ResponseStatus.FOUR.matches(statusWord));
        assertFalse(ResponseStatus.ONE.matches(statusWord));
    }

    @Test
    public void okAndWrongLengthStatusWordsAreTold() {
        ApduResponse ok = ApduResponse.create();
        ok.append(ByteBuffer.wrap(frame((byte) 0x90, (byte) 0x00)));
        assertTrue(ResponseStatus.ONE.matches(ok.getStatusWord()));
        // a reply of only the status word has an empty body
        assertEquals(0, ok.getBody().array().length);

        ApduResponse wrongLength = ApduResponse.create();
        wrongLength.append(ByteBuffer.wrap(frame((byte) 0x6c, (byte) 0x10)));
        assertTrue(ResponseStatus.TWO.matches(wrongLength.getStatusWord()));
        assertTrue(ResponseStatus.TWO.isSecure());
        assertFalse(ResponseStatus.THREE.isSecure());
    }

    @Test
    public void defaultPinCheckRejectsAFailureReplyWithZeroSw2() {
        ApduResponse failed = ApduResponse.create();
        failed.append(ByteBuffer.wrap(frame((byte) 0x6a, (byte) 0x00)));
        try {
            // processResponse must throw ShellException for this 6A00 reply; the exception's
            // getShell gives back the reply's first status byte.
            VerifyPinCommand.create().processResponse(failed);
            throw new AssertionError("a 6A00 reply passed the default pin check");
        } catch (ShellException expected) {
            assertEquals(0x6a, expected.getShell().getSw1());
        }
    }
}

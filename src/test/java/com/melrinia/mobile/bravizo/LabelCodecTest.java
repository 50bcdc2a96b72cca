/*
 * Checks when LabelCodec.labelsMatch treats two byte labels as equal: null matches only an empty
 * label, and a one-byte first label is compared after padding.
 */
package com.melrinia.mobile.bravizo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bravizo.exceptions.KeyFormatException;

public class LabelCodecTest {
    @Test
    public void labelsMatchOnlyWhenBothAreAbsentOrEqualAfterPadding() {
        LabelCodec codec = new LabelCodec();
        assertTrue(codec.labelsMatch(null, new byte[0]));
        assertFalse(codec.labelsMatch(null, new byte[]{0x00, 0x41}));
        // an odd-length lhs gets a leading zero byte
        assertTrue(codec.labelsMatch(new byte[]{0x41}, new byte[]{0x00, 0x41}));
        assertFalse(codec.labelsMatch(new byte[]{0x42}, new byte[]{0x00, 0x41}));
    }

    /**
     * A one-byte second argument throws KeyFormatException instead of being padded the way the
     * first one is.
     */
    @Test(expected = KeyFormatException.class)
    public void anOddGeneratedLabelIsRejected() {
        new LabelCodec().labelsMatch(new byte[]{0x41}, new byte[]{0x41});
    }
}

/*
 * Checks AlgorithmParams.parse on DER payloads built with Bouncy Castle. A sequence of two object
 * identifiers is read in order, and malformed input fails with a BravizoException of code 13.
 */
package com.melrinia.mobile.bravizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.junit.Test;

import bravizo.exceptions.BravizoException;

public class AlgorithmParamsTest {
    /**
     * Passes only when parse throws BravizoException with code 13. If parse returns normally, fail
     * is reached, and any other exception type is not caught.
     */
    private static void assertRejected(byte[] payload) {
        try {
            AlgorithmParams.parse(payload);
            fail("accepted");
        } catch (BravizoException e) {
            assertEquals(13, e.getCode());
        }
    }

    @Test
    public void readsTheDigestThenTheSignatureAlgorithm() throws Exception {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1ObjectIdentifier("1.2.643.7.1.1.2.2"));
        vector.add(new ASN1ObjectIdentifier("1.2.643.7.1.1.1.1"));
        // The first identifier comes back through getCipherId and the second through getKeyId.
        AlgorithmParams params = AlgorithmParams.parse(new DERSequence(vector).getEncoded());
        assertEquals("1.2.643.7.1.1.2.2", params.getCipherId().getId());
        assertEquals("1.2.643.7.1.1.1.1", params.getKeyId().getId());
    }

    @Test
    public void emptyShortOrBrokenPayloadsAreError13() throws Exception {
        // An empty array, a sequence holding only one identifier, and a three-byte array are each
        // rejected.
        assertRejected(new byte[0]);
        ASN1EncodableVector one = new ASN1EncodableVector();
        one.add(new ASN1ObjectIdentifier("1.2.643.7.1.1.2.2"));
        assertRejected(new DERSequence(one).getEncoded());
        assertRejected(new byte[]{0x30, 0x05, 0x01});
    }
}

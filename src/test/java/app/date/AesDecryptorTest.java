/*
 * Checks that the decryptor and the string array deserializer give an empty array for the inputs
 * shown. It also checks that the key table has no entries and that the first constant is null.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.graph.Constants;
import app.graph.KeyTable;

import org.junit.Test;

public class AesDecryptorTest {

    @Test
    public void hiddenTablesDecodeToNoEntry() {
        assertEquals(0, StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{})).length);
        assertEquals(0, StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("AAAA", new byte[16])).length);
        assertEquals(0, KeyTable.entries().length);
        assertNull(Constants.first);
    }
}

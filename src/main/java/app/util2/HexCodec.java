/*
 * Converts between byte arrays and hex text. toHex formats each byte as two lowercase hex digits
 * and joins the results, while fromHex splits a string into two-character chunks and parses each
 * as a base-16 byte. The three static fields refer to one shared instance.
 */
package app.util2;

import app.util.StringExtKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class HexCodec {

    public static final HexCodec instance = new HexCodec();
    public static final HexCodec INSTANCE = instance;
    public static final HexCodec Companion = instance;

    private HexCodec() {}

    public final String toHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The limit of -1 means no limit, so the truncation marker "..." is never used. The
        // separator comes from StringExtKt.empty.
        return ArraysKt.joinToString(bytes, StringExtKt.empty(StringCompanionObject.INSTANCE), "", "", -1, "...", HexByteFormatter.instance);
    }

    public final byte[] fromHex(String hex) {
        Intrinsics.checkNotNullParameter(hex, "hex");

        // Odd-length input leaves a one-character last chunk, so "abc" yields 0xab and then 0x0c.
        // A non-hex character makes Integer.parseInt throw NumberFormatException, and an empty
        // string gives an empty array.
        List chunks = StringsKt.chunked(hex, 2);
        Iterable iterable = chunks;

        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            // Each parsed chunk is 0 to 255, and the cast keeps the low eight bits, so "ff"
            // becomes byte -1.
            mapped.add((byte) Integer.parseInt((String) element, CharsKt.checkRadix(16)));
        }

        return CollectionsKt.toByteArray(mapped);
    }

    static final class HexByteFormatter extends Lambda implements Function1 {

        public static final HexByteFormatter instance = new HexByteFormatter();

        HexByteFormatter() {
            super(1);
        }

        public final CharSequence invoke(byte b) {
            Object[] args = {b};
            Object[] arr = args;

            // Java's %x formats a negative Byte as its unsigned value, so -1 prints as "ff" and 10
            // as "0a".
            String hexByte = String.format("%02x", Arrays.copyOf(arr, arr.length));
            Intrinsics.checkNotNullExpressionValue(hexByte, "format(...)");
            return hexByte;
        }

        @Override
        public Object invoke(Object arg) {
            // The untyped invoke unboxes the element through Number before formatting it.
            return invoke(((Number) arg).byteValue());
        }
    }
}

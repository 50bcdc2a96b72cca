/*
 * Turns the bytes read for one document into a (docId, entry) pair whose signature is the hex text
 * of those bytes and whose timestamp is copied from the document's existing entry.
 */
package app.documents3;

import app.model.DocumentSignature;
import app.model.DocumentSignature.SignatureEntry;

import app.util2.HexCodec;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignatureBytesMapper
    extends Lambda<Pair<? extends String, ? extends SignatureEntry>>
    implements Function1<byte[], Pair<? extends String, ? extends SignatureEntry>>
{
    final String docId;
    final DocumentSignature docSignature;

    SignatureBytesMapper(String docId, DocumentSignature docSignature)
    {
        super(1);
        this.docId = docId;
        this.docSignature = docSignature;
    }

    @Override
    public final Pair<String, SignatureEntry> invoke(byte[] it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        SignatureEntry signature = docSignature.getSignatures().get(docId);
        // The timestamp comes from the old entry, not from the read; a missing entry or null
        // timestamp becomes an empty string, so the new entry never gets null.
        String timestamp = signature != null ? signature.getTimestamp() : null;

        return TuplesKt.to(docId, new SignatureEntry(HexCodec.instance.toHex(it),
                timestamp != null ? timestamp : ""));
    }
}

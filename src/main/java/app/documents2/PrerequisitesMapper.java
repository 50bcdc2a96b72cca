package app.documents2;

import api.response.SignPrerequisites;

import app.model.DocumentSignature;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the bank gives for signing documents on the token: for each document its data to sign,
 * all under the one timestamp the bank gave (the prototype). The signing path signs each entry's
 * data and sends the signatures with that timestamp.
 */
public final class PrerequisitesMapper {
    public static final PrerequisitesMapper INSTANCE = new PrerequisitesMapper();

    private PrerequisitesMapper() {
    }

    public final DocumentSignature map(SignPrerequisites from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String timestamp = from.getPrototype() != null ? from.getPrototype() : "";
        LinkedHashMap<String, DocumentSignature.SignatureEntry> signatures = new LinkedHashMap<>();
        if (from.getItems() != null) {
            for (SignPrerequisites.Entry item : from.getItems()) {
                signatures.put(item.getDocId(), new DocumentSignature.SignatureEntry(item.getContent() != null ? item.getContent() : "", timestamp));
            }
        }
        return new DocumentSignature(signatures);
    }
}

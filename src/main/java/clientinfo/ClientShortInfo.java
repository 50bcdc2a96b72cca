package clientinfo;

import api.response.ConstructionDoc;

import app.constructor.ConstructorDocument;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The document constructor's catalogue as the events feed reads it: each type's code, its signing
 * scenario and whether it is enabled for the client.
 */
public final class ClientShortInfo {
    public static final ClientShortInfo INSTANCE = new ClientShortInfo();

    private ClientShortInfo() {
    }

    public final List<ConstructorDocument> map(List<ConstructionDoc> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ConstructorDocument> result = new ArrayList<>(items.size());
        for (ConstructionDoc doc : items) {
            // The code is the type's name, as the feed's events name it (its docType is the menu's "doc/" path)
            result.add(new ConstructorDocument(doc.getName() != null ? doc.getName() : "", doc.getScenario(), doc.isEnabled()));
        }
        return result;
    }
}

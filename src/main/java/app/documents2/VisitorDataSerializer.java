/*
 * Turns a visitor model into a JSON string with Gson, for use as one step in the reactive map
 * chain. The shared INSTANCE holds no state.
 */
package app.documents2;

import app.model.ChatMellelorVisitorModel;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class VisitorDataSerializer extends Lambda<String> implements Function1<ChatMellelorVisitorModel, String> {
    public static final VisitorDataSerializer INSTANCE = new VisitorDataSerializer();

    VisitorDataSerializer() {
        super(1);
    }

    @Override
    public final String invoke(ChatMellelorVisitorModel visitorData) {
        Intrinsics.checkNotNullParameter(visitorData, "visitorData");
        // A new Gson instance is built for every call.
        return new Gson().toJson(visitorData);
    }
}

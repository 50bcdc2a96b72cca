package app.documents2;

import app.model.ChatMellelorVisitorModel;

import com.google.gson.Gson;

import pt.l_2;

import qt.p;

/**
 * Shared instance that turns the visitor model into the string startChat passes to createSession,
 * using a new Gson each call.
 */
final class VisitorDataSerializer extends p<String> implements l_2<ChatMellelorVisitorModel, String> {
    public static final VisitorDataSerializer INSTANCE = new VisitorDataSerializer();

    VisitorDataSerializer() {
        super(1);
    }

    @Override
    public final String i(ChatMellelorVisitorModel visitorData) {
        qt.o_2.f(visitorData, "visitorData");
        return new Gson().u(visitorData);
    }
}

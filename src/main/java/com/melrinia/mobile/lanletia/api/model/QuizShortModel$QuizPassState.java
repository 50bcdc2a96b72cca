/*
 * Maps the JSON strings EXPIRED, READY and COMPLETED to the matching constants. The annotation
 * ties Adapter to the type, so Gson reads through Companion.fromText and writes getValue. The wire
 * text is the same as each constant's name.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(QuizShortModel$QuizPassState.Adapter.class)
public enum QuizShortModel$QuizPassState {
    EXPIRED("EXPIRED"),
    READY("READY"),
    COMPLETED("COMPLETED");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Adapter extends TypeAdapter<QuizShortModel$QuizPassState> {
        public QuizShortModel$QuizPassState read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            String str = jsonReader.nextString();
            Companion companion = QuizShortModel$QuizPassState.Companion;
            Intrinsics.checkNotNullExpressionValue(str, "value");
            // An unrecognised state string is returned as null rather than rejected, so a quiz
            // whose state is unknown ends up with a null state.
            return companion.fromText(str);
        }

        public void write(JsonWriter jsonWriter, QuizShortModel$QuizPassState enumeration) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
            Intrinsics.checkNotNullParameter(enumeration, "enumeration");
            jsonWriter.value(enumeration.getValue());
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only calls the private constructor, which builds
         * the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * A linear scan over the three constants with exact, case-sensitive comparison, so "Ready"
         * returns null while "READY" returns READY.
         */
        public final QuizShortModel$QuizPassState fromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            for (QuizShortModel$QuizPassState state : QuizShortModel$QuizPassState.values()) {
                if (Intrinsics.areEqual(state.getValue(), text)) {
                    return state;
                }
            }
            return null;
        }
    }

    private QuizShortModel$QuizPassState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

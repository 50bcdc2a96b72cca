/*
 * Maps the JSON strings SINGLE, MULTIPLE, RATING and TEXT to the constants of the same names. Gson
 * uses Adapter for this type through the annotation: read looks the string up with
 * Companion.fromText and write emits getValue, so a constant written and then read back gives the
 * same constant.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(QuestionModel$AnswerType.Adapter.class)
public enum QuestionModel$AnswerType {
    SINGLE("SINGLE"),
    MULTIPLE("MULTIPLE"),
    RATING("RATING"),
    TEXT("TEXT");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Adapter extends TypeAdapter<QuestionModel$AnswerType> {
        public QuestionModel$AnswerType read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            String str = jsonReader.nextString();
            Companion companion = QuestionModel$AnswerType.Companion;
            Intrinsics.checkNotNullExpressionValue(str, "value");
            // A string matching none of the four values comes back as null, so callers have to
            // allow for a null answer type.
            return companion.fromText(str);
        }

        public void write(JsonWriter jsonWriter, QuestionModel$AnswerType enumeration) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
            Intrinsics.checkNotNullParameter(enumeration, "enumeration");
            jsonWriter.value(enumeration.getValue());
        }
    }

    public static final class Companion {
        /**
         * The marker argument is not read; this delegates to the private constructor and is used
         * once, for the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Checks the four values in declaration order using exact, case-sensitive equality, so
         * "single" returns null.
         */
        public final QuestionModel$AnswerType fromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            for (QuestionModel$AnswerType type : QuestionModel$AnswerType.values()) {
                if (Intrinsics.areEqual(type.getValue(), text)) {
                    return type;
                }
            }
            return null;
        }
    }

    private QuestionModel$AnswerType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

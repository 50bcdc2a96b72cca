/*
 * Maps the JSON strings AD and INFO to the constants of the same names. The annotation makes Gson
 * use Adapter for this type, so read looks the string up through Companion.fromText and write
 * emits the constant's value.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(NotificationInfoV2$ConnectorType.Adapter.class)
public enum NotificationInfoV2$ConnectorType {
    AD("AD"),
    INFO("INFO");

    public static final NotificationInfoV2$ConnectorType.Companion Companion = new NotificationInfoV2$ConnectorType.Companion(null);
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public static final class Adapter extends TypeAdapter<NotificationInfoV2$ConnectorType> {
        public NotificationInfoV2$ConnectorType read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            String string = jsonReader.nextString();
            NotificationInfoV2$ConnectorType.Companion companion = NotificationInfoV2$ConnectorType.Companion;
            Intrinsics.checkNotNullExpressionValue(string, "value");
            // An unknown string yields null rather than an exception, so a field of this type
            // reads as null.
            return companion.fromText(string);
        }

        public void write(JsonWriter jsonWriter, NotificationInfoV2$ConnectorType enumeration) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
            Intrinsics.checkNotNullParameter(enumeration, "enumeration");
            jsonWriter.value(enumeration.getValue());
        }
    }

    private NotificationInfoV2$ConnectorType(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals text
         * exactly. Matching is case-sensitive, so "ad" gives null.
         */
        public final NotificationInfoV2$ConnectorType fromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            for (NotificationInfoV2$ConnectorType type : NotificationInfoV2$ConnectorType.values()) {
                if (Intrinsics.areEqual(type.getValue(), text)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * The marker argument is not read; this only runs the private constructor, which is how
         * the static Companion field is built.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

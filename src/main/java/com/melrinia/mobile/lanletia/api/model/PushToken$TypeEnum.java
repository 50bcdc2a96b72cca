/*
 * Maps push token kinds to the JSON strings Firebase, APNs and MQTT, and back. Through the
 * annotation, Gson sends both directions through Adapter, which reads via Companion.fromText and
 * writes getValue.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(PushToken$TypeEnum.Adapter.class)
public enum PushToken$TypeEnum {
    FIREBASE("Firebase"),
    APNS("APNs"),
    MQTT("MQTT");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Adapter extends TypeAdapter<PushToken$TypeEnum> {
        public PushToken$TypeEnum read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            // A string that matches no value returns null rather than failing.
            return PushToken$TypeEnum.Companion.fromText(jsonReader.nextString().toString());
        }

        public void write(JsonWriter jsonWriter, PushToken$TypeEnum enumeration) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
            Intrinsics.checkNotNullParameter(enumeration, "enumeration");
            jsonWriter.value(enumeration.getValue());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Compares against each wire value, not the constant name, with exact case. So "APNS", the
         * name of a constant, returns null, while "APNs" returns APNS.
         */
        public final PushToken$TypeEnum fromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            for (PushToken$TypeEnum type : PushToken$TypeEnum.values()) {
                if (Intrinsics.areEqual(type.getValue(), text)) {
                    return type;
                }
            }
            return null;
        }
    }

    private PushToken$TypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the wire value, so string concatenation and logging show APNs rather than the
     * constant name APNS.
     */
    public String toString() {
        return this.value;
    }
}

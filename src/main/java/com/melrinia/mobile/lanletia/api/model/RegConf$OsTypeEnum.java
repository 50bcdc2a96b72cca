/*
 * Converts operating system names between the JSON strings Android and iOS and the constants
 * ANDROID and IOS. Adapter, attached by the annotation, reads through Companion.fromText and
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

@JsonAdapter(RegConf$OsTypeEnum.Adapter.class)
public enum RegConf$OsTypeEnum {
    ANDROID("Android"),
    IOS("iOS");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Adapter extends TypeAdapter<RegConf$OsTypeEnum> {
        public RegConf$OsTypeEnum read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            // Any string other than the two wire values returns null, including the constant name
            // "ANDROID".
            return RegConf$OsTypeEnum.Companion.fromText(jsonReader.nextString().toString());
        }

        public void write(JsonWriter jsonWriter, RegConf$OsTypeEnum enumeration) throws IOException {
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
         * Compares text against each constant's wire value with exact case, in declaration order.
         */
        public final RegConf$OsTypeEnum fromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            for (RegConf$OsTypeEnum osType : RegConf$OsTypeEnum.values()) {
                if (Intrinsics.areEqual(osType.getValue(), text)) {
                    return osType;
                }
            }
            return null;
        }
    }

    private RegConf$OsTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns the wire value, so IOS prints as iOS.
     */
    public String toString() {
        return this.value;
    }
}

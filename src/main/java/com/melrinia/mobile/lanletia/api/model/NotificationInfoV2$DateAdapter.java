/*
 * Converts Date values to and from JSON strings in the pattern day.month.year
 * hours:minutes:seconds zone, with the zone written as an offset such as +0300. A single
 * formatter, made for the default locale, serves both read and write.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final class NotificationInfoV2$DateAdapter extends TypeAdapter<Date> {
    private final SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss Z", Locale.getDefault());

    public NotificationInfoV2$DateAdapter() {}

    public Date read(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            // Text that does not fit the pattern makes parse fail with ParseException. The catch
            // passes it on unchanged, even though read declares only IOException.
            return this.df.parse(jsonReader.nextString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void write(JsonWriter jsonWriter, Date enumeration) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(enumeration, "enumeration");
        jsonWriter.value(this.df.format(enumeration));
    }

    // Rethrows the throwable unchanged, checked ones included, without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Turns the server's quoted time string into a DateResponse for CachedDataSource.
 */
package app.remote;

import api.response.DateResponse;
import app.date.DateUtils;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServerTimeParser extends Lambda<DateResponse> implements Function1<String, DateResponse> {

    public static final ServerTimeParser INSTANCE = new ServerTimeParser();
    ServerTimeParser() {
        super(1);
    }

    @Override
    public final DateResponse invoke(String body) {
        // The body must be at least two characters long. For example, a 12-character body yields
        // its 10 inner characters, and a 1-character body throws.
        String time = body.substring(1, body.length() - 1); // удаляем кавычки
        Date date = DateUtils.parseDate(DateUtils.instance, time, null, 2, null);
        // A failed parse becomes an IllegalStateException, which fails the Single at its map step.
        if (date == null) {
            throw new IllegalStateException("Ошибка конвертации времени сервера".toString());
        }
        return new DateResponse(date);
    }
}

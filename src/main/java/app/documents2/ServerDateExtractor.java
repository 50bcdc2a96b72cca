/*
 * Takes the date out of a server date response for CertificateKeysLoader.lastAccountSync. INSTANCE
 * and instance refer to the same single object.
 */
package app.documents2;

import api.response.DateResponse;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServerDateExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {
    public static final ServerDateExtractor INSTANCE = new ServerDateExtractor();
    public static final ServerDateExtractor instance = INSTANCE;

    ServerDateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }
}

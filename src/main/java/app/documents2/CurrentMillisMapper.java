/*
 * Unwraps a LongResponse into its value as a boxed Long. DocumentTimeService applies the shared
 * instance to the date-time source's response before it computes the time left.
 */
package app.documents2;

import api.response.LongResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrentMillisMapper extends Lambda<Long> implements Function1<LongResponse, Long> {
    public static final CurrentMillisMapper instance = new CurrentMillisMapper();

    CurrentMillisMapper() {
        super(1);
    }

    @Override
    public final Long invoke(LongResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Long.valueOf(it.getValue());
    }
}

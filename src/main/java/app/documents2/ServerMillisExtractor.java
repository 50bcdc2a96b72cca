/*
 * Pulls the millisecond value out of a server time response so DocumentTimeRepositoryImpl can
 * compare it with a target; a null response throws NullPointerException.
 */
package app.documents2;

import api.response.LongResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServerMillisExtractor extends Lambda<Long> implements Function1<LongResponse, Long> {
    public static final ServerMillisExtractor INSTANCE = new ServerMillisExtractor();

    ServerMillisExtractor() {
        super(1);
    }

    @Override
    public final Long invoke(LongResponse serverTimeResponse) {
        return serverTimeResponse.getMillis();
    }
}

/*
 * Takes an environment info model and returns its security-token SMS request interval, the value
 * that countAccounts in DocumentConfirmationRepositoryImpl emits.
 */
package app.documents2;

import app.model.EnvironmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimestampExtractor extends Lambda<Long> implements Function1<EnvironmentInfoModel, Long> {
    public static final TimestampExtractor INSTANCE = new TimestampExtractor();

    TimestampExtractor() {
        super(1);
    }

    @Override
    public final Long invoke(EnvironmentInfoModel environmentInfoModel) {
        // A null model throws NullPointerException, naming the parameter it, before the getter
        // runs.
        Intrinsics.checkNotNullParameter(environmentInfoModel, "it");
        return environmentInfoModel.getSecurityTokensSmsRequestInterval();
    }
}

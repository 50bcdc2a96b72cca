/*
 * Singleton Function1 that pulls the bank list out of a ClientInfo; it is the first mapping step
 * in BankSelectorController's loading pipeline, and a null ClientInfo fails the parameter check.
 */
package app.payment.fields;

import app.model.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BanksExtractor extends Lambda<List<? extends ClientInfo.BankInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo>> {
    public static final BanksExtractor INSTANCE = new BanksExtractor();

    BanksExtractor() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.getBanks();
    }
}

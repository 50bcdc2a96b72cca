/*
 * Exposes one shared function that maps a ClientInfo to its list of banks, so DocumentRepository2
 * can turn a loaded ClientInfo stream into a bank list.
 */
package app.documents2;

import app.model.ClientInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CertTypeListMapper extends Lambda<List<? extends ClientInfo.BankInfo>>
        implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo>> {

    public static final CertTypeListMapper INSTANCE = new CertTypeListMapper();

    CertTypeListMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo> invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getBanks();
    }
}

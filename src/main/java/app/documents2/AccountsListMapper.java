package app.documents2;

import app.documents6.ClientAccountsMapper;
import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The accounts of all the client's banks, in bank order: the first step of the account lookup,
 * before AccountTypeMapper keeps the asked types.
 */
final class AccountsListMapper extends Lambda<List<? extends BankAccountInfo>> implements Function1<ClientInfo, List<? extends BankAccountInfo>> {
    public static final AccountsListMapper INSTANCE = new AccountsListMapper();

    AccountsListMapper() {
        super(1);
    }

    @Override
    public final List<BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return ClientAccountsMapper.INSTANCE.invoke(clientInfo);
    }
}

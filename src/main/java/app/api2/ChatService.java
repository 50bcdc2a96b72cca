package app.api2;

import java.util.List;

import app.accounts.investment.AccountListProvider;
import app.model.AccountBinding;
import app.model.ClientInfo;
import base.BaseService;
import kotlin.Pair;
import ws.b_2;
import ws.z_2;

public interface ChatService extends BaseService {
    String getChatTitle();

    b_2 sendChatMessage(String type, String text, AccountBinding.Kind message);

    /**
     * Each entry pairs a BankAccountInfo with an AccountBinding, the account coming first in the
     * Pair.
     */
    z_2<List<Pair<ClientInfo.BankInfo.BankAccountInfo, AccountBinding>>> listChatMessages(AccountListProvider.AccountSelection selection);

    b_2 deleteChatMessage(String key);
}

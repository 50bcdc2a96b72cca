package app.api2;

import java.util.List;

import app.accounts.investment.AccountListProvider;
import app.model.DefaultAccountInfo;
import app.model.ClientInfo;
import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ChatService extends BaseService {
    String getChatTitle();

    Completable sendChatMessage(String type, String text, DefaultAccountInfo message);

    /**
     * Each entry pairs a BankAccountInfo with its DefaultAccountInfo, the account coming first in the
     * Pair.
     */
    Single<List<Pair<ClientInfo.BankInfo.BankAccountInfo, DefaultAccountInfo>>> listChatMessages(AccountListProvider.AccountSelection selection);

    Completable deleteChatMessage(String key);
}

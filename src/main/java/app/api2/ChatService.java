package app.api2;

import java.util.List;

import app.accounts.investment.AccountListProvider;
import app.model.AccountBinding;
import app.model.ClientInfo;
import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ChatService extends BaseService {
    String getChatTitle();

    Completable sendChatMessage(String type, String text, AccountBinding.Kind message);

    /**
     * Each entry pairs a BankAccountInfo with an AccountBinding, the account coming first in the
     * Pair.
     */
    Single<List<Pair<ClientInfo.BankInfo.BankAccountInfo, AccountBinding>>> listChatMessages(AccountListProvider.AccountSelection selection);

    Completable deleteChatMessage(String key);
}

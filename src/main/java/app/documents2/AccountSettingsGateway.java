/*
 * Adapts the ChatService interface to default-account settings, with each method forwarding to one
 * of the four collaborators fixed at construction. It reads a welcome property, saves a default
 * account under a key built from document type and field name, lists account pairs from the
 * account provider and runs a default-accounts thesaurus request. No state is shared between
 * calls, so they need no particular order.
 */
package app.documents2;

import app.accounts.investment.AccountListProvider;
import app.api2.ChatService;
import app.component.ServiceGroup11;
import app.document.model.DocumentTypes;
import app.documents6.DefaultAccountsUseCase;
import app.model.DefaultAccountInfo;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;
import api.payload.GetThesaurusRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsGateway implements ChatService {
    private final ServiceGroup11 thesaurusRepository;
    private final DefaultAccountsUseCase saveDefaultAccountIdUseCase;
    private final AccountListProvider accountsPreparer;
    private final SystemProperties systemProperties;

    /**
     * Every dependency is null-checked before assignment, so a missing collaborator fails
     * construction rather than a later call.
     */
    public AccountSettingsGateway(ServiceGroup11 thesaurusRepository, DefaultAccountsUseCase saveDefaultAccountIdUseCase, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(saveDefaultAccountIdUseCase, "saveDefaultAccountIdUseCase");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.thesaurusRepository = thesaurusRepository;
        this.saveDefaultAccountIdUseCase = saveDefaultAccountIdUseCase;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    @Override // app.api2.ChatService
    public String getChatTitle() {
        // The property value is returned as the lookup gives it, with no default applied here.
        return this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
    }

    @Override // app.api2.ChatService
    public Completable sendChatMessage(String docType, String accountFieldName, DefaultAccountInfo defaultAccountInfo) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(accountFieldName, "accountFieldName");
        Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
        // The settings key is the prefixed document type, a dot, then the field name. For docType
        // D and field payer, it is getPrefixedDocType(D) followed by ".payer".
        String prefixedDocType = DocumentTypes.Companion.getPrefixedDocType(docType);
        // The Completable comes straight from the use case, so when and how the save runs is
        // decided there.
        return this.saveDefaultAccountIdUseCase.observable(new DefaultAccountsUseCase.DefaultAccountParam(prefixedDocType + "." + accountFieldName, defaultAccountInfo));
    }

    @Override // app.api2.ChatService
    public Single<List<Pair<ClientInfo.BankInfo.BankAccountInfo, DefaultAccountInfo>>> listChatMessages(AccountListProvider.AccountSelection preparerType) {
        Intrinsics.checkNotNullParameter(preparerType, "preparerType");
        // The pairing of each bank account with its default-account info is produced entirely by
        // the provider for the given selection, and nothing is filtered here.
        return this.accountsPreparer.prepareAccounts(preparerType);
    }

    @Override // app.api2.ChatService
    public Completable deleteChatMessage(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        // The request combines the DEFAULT_ACCOUNTS thesaurus name with the given id. Completion
        // or error of the result is whatever provider6 reports.
        return this.thesaurusRepository.getProvider6().execute(new GetThesaurusRequest(ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(), topicId));
    }
}

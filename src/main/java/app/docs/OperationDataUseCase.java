/*
 * Finds the bank BIC and account number for an account id in the client information, then asks the
 * statement provider for one operation by id and date, and maps the response to an Operation. The
 * steps run in a fixed order: client info, account lookup, statement request, mapping. An error at
 * any step ends the returned Single with that error. The operation date is taken as a Date and
 * goes into the request unchanged.
 */
package app.docs;

import api.payload.OperationRequest;
import api.response.StatementOperations;
import app.component.ServiceGroup1;
import app.documents6.GetClientInfoUseCase;
import app.mapper4.StatementMapper;
import app.model.ClientInfo;
import app.model.Operation;
import io.reactivex.rxjava3.core.Single;
import java.util.Date;
import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

/**
 * One operation of an account's statement: the bank and number of the account are taken from the
 * client's information, then the statement's operation is read by its id and day.
 */
public final class OperationDataUseCase extends ParamResultObservableUseCase<Operation, OperationDataUseCase.Params> {
    private final ServiceGroup1 operationsRepository;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public OperationDataUseCase(ServiceGroup1 operationsRepository, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    protected Single<Operation> createObservable(final Params params) {
        // Null params never reach the chain: throwMissingParams is called, and if it returns, the
        // KotlinNothingValueException is thrown, so the method never returns normally for null.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The client info use case runs with its parameter left at its default, and every later
        // step waits on its result.
        Single<ClientInfo> clientInfo = ParamResultObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        // The pair's first value is the BIC and its second the account number, the order in which
        // OperationRequest takes them; the operation id and date come from params as they are.
        return clientInfo.map(info -> bankAccount(info, params.getAccountId()))
                .flatMap(account -> (Single<Object>) operationsRepository.getProvider1().execute(
                        new OperationRequest(account.getFirst(), account.getSecond(), params.getOperationId(), params.getOperationDate())))
                .map(statement -> StatementMapper.INSTANCE.map((StatementOperations) statement));
    }

    /**
     * The bank (BIC) and number of the client's account with this id; an account the client
     * doesn't hold has no statement to read.
     */
    private static Pair<String, String> bankAccount(ClientInfo clientInfo, String accountId) {
        // Banks and then their accounts are scanned in list order, and the first account whose id
        // equals accountId wins, so an id listed twice resolves to the earliest bank that lists
        // it.
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            for (ClientInfo.BankInfo.BankAccountInfo account : bank.getAccounts()) {
                if (Intrinsics.areEqual(account.getIBankAccountId(), accountId)) {
                    return new Pair<>(bank.getBic(), account.getNumber());
                }
            }
        }
        // Also reached when the client has no banks; because it is thrown inside map, it reaches
        // the subscriber as the Single's error and not as an exception from createObservable.
        throw new NoSuchElementException("No bank holds the account " + accountId);
    }

    /**
     * All three values are required non-null at construction, and the date is a Date, not text.
     */
    public static final class Params {
        private final String accountId;
        private final Date operationDate;
        private final String operationId;

        public Params(String accountId, Date operationDate, String operationId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(operationDate, "operationDate");
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.accountId = accountId;
            this.operationDate = operationDate;
            this.operationId = operationId;
        }

        public final String getAccountId() {
            return accountId;
        }

        public final Date getOperationDate() {
            return operationDate;
        }

        public final String getOperationId() {
            return operationId;
        }
    }
}

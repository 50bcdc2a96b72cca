package app.docs;

import api.payload.OperationRequest;
import api.response.StatementOperations;

import app.component.ServiceGroup1;
import app.date.DateUtils;
import app.documents6.ClientInfoLoader;
import app.mapper4.StatementMapper;
import app.model.ClientInfo;
import app.model.Operation;

import java.util.Date;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Loads one statement operation of an account by its id and date: the client info gives the
 * account's bank (bic) and number, the statement call gives the operation.
 */
public final class GetOperationDataUseCase extends ParamResultObservableUseCase<Operation, GetOperationDataUseCase.Params> {

    private final ServiceGroup1 operationsRepository;
    private final ClientInfoLoader getClientInfoUseCase;

    public GetOperationDataUseCase(ServiceGroup1 operationsRepository, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.operationsRepository = operationsRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * The operation for params, under the name the operation documents call it.
     */
    public final Single<Operation> execute(Params params) {
        return observable(params);
    }

    @Override
    protected Single<Operation> createObservable(Params params) {
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        final String accountId = params.getAccountId();
        final String operationId = params.getOperId();
        // An empty or unreadable date is sent as none: the bank then finds the operation by id.
        final Date operationDate = DateUtils.parseDateOrNull$default(DateUtils.instance, params.getOperDate(), null, 2, null);
        Single<Pair<String, String>> account = ParamResultObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null)
                .map(clientInfo -> bicAndNumber((ClientInfo) clientInfo, accountId));
        Single<Operation> operation = account
                .flatMap(pair -> (SingleSource<StatementOperations>) (SingleSource) operationsRepository.getProvider1()
                        .execute(new OperationRequest(pair.getFirst(), pair.getSecond(), operationId, operationDate)))
                .map(statementOperations -> StatementMapper.INSTANCE.map(statementOperations));
        Intrinsics.checkNotNullExpressionValue(operation, "map(...)");
        return operation;
    }

    /**
     * The bic of the bank holding the account and the account's number; an account no bank holds
     * fails the chain.
     */
    private static Pair<String, String> bicAndNumber(ClientInfo clientInfo, String accountId) {
        for (ClientInfo.BankInfo bankInfo : clientInfo.getBanks()) {
            for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : bankInfo.getAccounts()) {
                if (Intrinsics.areEqual(bankAccountInfo.getIBankAccountId(), accountId)) {
                    return TuplesKt.to(bankInfo.getBic(), bankAccountInfo.getAccountNumber());
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The account, the operation's date as text and the operation's id.
     */
    public static final class Params {
        private final String accountId;
        private final String operDate;
        private final String operId;

        public Params(String accountId, String operDate, String operId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(operDate, "operDate");
            Intrinsics.checkNotNullParameter(operId, "operId");
            this.accountId = accountId;
            this.operDate = operDate;
            this.operId = operId;
        }

        /**
         * The operation's date as a Date: it is sent as text in the default pattern, the one
         * createObservable reads back.
         */
        public Params(String accountId, Date operDate, String operId) {
            this(accountId, DateUtils.formatDate(operDate, DateUtils.DEFAULT_PATTERN), operId);
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final String getOperDate() {
            return this.operDate;
        }

        public final String getOperId() {
            return this.operId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            return Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.operDate, that.operDate)
                    && Intrinsics.areEqual(this.operId, that.operId);
        }

        @Override
        public int hashCode() {
            return (((this.accountId.hashCode() * 31) + this.operDate.hashCode()) * 31) + this.operId.hashCode();
        }

        @Override
        public String toString() {
            return "Params(accountId=" + this.accountId + ", operDate=" + this.operDate + ", operId=" + this.operId + ")";
        }
    }
}

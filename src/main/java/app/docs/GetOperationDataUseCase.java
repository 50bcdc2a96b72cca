package app.docs;

import app.date.DateUtils;
import app.model.Operation;
import io.reactivex.rxjava3.core.Single;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

/**
 * One operation of an account's statement, its day given as text (the app's date format), as the
 * operation documents ask for it.
 */
public final class GetOperationDataUseCase extends ParamResultObservableUseCase<Operation, GetOperationDataUseCase.Params> {
    private final OperationDataUseCase operationDataUseCase;

    public GetOperationDataUseCase(OperationDataUseCase operationDataUseCase) {
        Intrinsics.checkNotNullParameter(operationDataUseCase, "operationDataUseCase");
        this.operationDataUseCase = operationDataUseCase;
    }

    @Override
    protected Single<Operation> createObservable(Params params) {
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return Single.fromCallable(() -> DateUtils.parseDate$default(DateUtils.instance, params.getOperDate(), null, 2, null))
                .flatMap(date -> operationDataUseCase.observable(new OperationDataUseCase.Params(params.getAccountId(), date, params.getOperId())));
    }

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

        public final String getAccountId() {
            return accountId;
        }

        public final String getOperDate() {
            return operDate;
        }

        public final String getOperId() {
            return operId;
        }
    }
}

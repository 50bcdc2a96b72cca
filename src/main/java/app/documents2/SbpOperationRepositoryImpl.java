/*
 * Fetches and converts SBP operation data: a single transaction, an operation found by account and
 * date, a refund check and the maximum refund amount. Most methods send one request through
 * SbpRepository and convert the response in Single.map through a Function1 wrapper and a casting
 * helper. getCardDetailsByDate chains three steps: it loads client info, finds the BIC of the bank
 * holding the account, then flatMaps into an operation request through operRepository. listCards
 * builds its request from the PaymentModel field values current at call time, so the model must be
 * filled before it is called.
 */
package app.documents2;

import api.payload.OperationRequest;
import api.payload.SbpB2CTransactionsRequest;
import api.payload.SbpCheckRefundRequest;
import api.payload.SbpRefundMaxAmountRequest;
import api.response.StatementOperations;
import api.response.SbpB2cTransactionsResponse;
import api.response.DetailsResponse;
import api.response.RefundMaxAmount;
import app.api2.CardDetailsService;
import app.component.ServiceGroup1;
import app.datasource.SbpRepository;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.documents6.SbpBankLoader;
import app.mapper4.OperationStatusMapper;
import app.mapper4.StatementMapper;
import app.mapper4.TransactionMapper2;
import app.model.AccountListKt;
import app.model.ClientInfo;
import app.model.Operation;
import app.model.SbpRefundCheckModel;
import app.model.SbpRefundMaxAmount;
import app.util.StringExtKt;
import mapping.DetailsMapper;
import app.payment.model.PaymentModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.Date;
import java.util.NoSuchElementException;

public final class SbpOperationRepositoryImpl implements CardDetailsService {
    public SbpOperationRepositoryImpl(SbpRepository sbpRepository,
                                      PaymentModel model,
                                      SbpBankLoader sbpBankUseCase,
                                      ClientInfoLoader getClientInfoUseCase,
                                      ServiceGroup1 operRepository) {
        super();
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sbpBankUseCase, "sbpBankUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(operRepository, "operRepository");
        this.sbpRepository = sbpRepository;
        this.model = model;
        this.sbpBankUseCase = sbpBankUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.operRepository = operRepository;
    }

    /**
     * Provides the transaction, refund-check and refund-max-amount providers.
     */
    private final SbpRepository sbpRepository;

    /**
     * Source of the ClientInfo that getCardDetailsByDate searches for the account's BIC.
     */
    private final ClientInfoLoader getClientInfoUseCase;

    private final SbpBankLoader sbpBankUseCase;

    /**
     * Payment form whose field values are read once, at the moment listCards is called.
     */
    private final PaymentModel model;

    /**
     * Provides the operation lookup that getCardDetailsByDate runs once the BIC is known.
     */
    private final ServiceGroup1 operRepository;

    private static final SbpRefundCheckModel mapToRefundCheck(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SbpRefundCheckModel) function.invoke(object);
    }

    private static final Operation mapToOperation(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Operation) function.invoke(object);
    }

    private static final SbpRefundMaxAmount mapToMaxAmount(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SbpRefundMaxAmount) function.invoke(object);
    }

    private static final String mapToAccountOperationId(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (String) function.invoke(object);
    }

    /**
     * Used in the flatMap step of getCardDetailsByDate. The function returns a SingleSource, and
     * flatMap subscribes to it, so the operation request only starts after the BIC has been
     * emitted.
     */
    private static final SingleSource mapToOperationFlow(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SingleSource) function.invoke(object);
    }

    /**
     * Looks up one transaction by its operation id and converts the response into an Operation
     * with TransactionMapper2.INSTANCE.
     */
    @Override
    public Single<Operation> getCardDetails(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Single<SbpB2cTransactionsResponse> map = sbpRepository.getTransactionsProvider().execute(new SbpB2CTransactionsRequest(operationId));

        final class SbpOperationMapper extends FunctionReferenceImpl implements Function1 {
            SbpOperationMapper(Object receiver) {
                super(1, receiver, TransactionMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpB2CTransactionsResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;", 0);
            }

            public final Operation invoke(SbpB2cTransactionsResponse p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((TransactionMapper2) this.receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((SbpB2cTransactionsResponse) p0);
            }
        }
        Function1 mapper = new SbpOperationMapper(TransactionMapper2.INSTANCE);

        Single mapResult = map.map((item) -> {
            return mapToOperation(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(mapResult, "map(...)");
        return mapResult;
    }

    /**
     * First finds the BIC for accountNumber in the client info, then requests the operation with
     * that BIC. Example: banks A with account X and B with account Y, called with Y, give
     * OperationRequest(B's BIC, Y, operationId, operationDate). If no bank lists the account, the
     * finder throws NoSuchElementException inside map, RxJava delivers it as an error, and no
     * operation request is sent.
     */
    @Override
    public Single<Operation> getCardDetailsByDate(String accountNumber, String operationId, Date operationDate) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // Client info is requested with the use case's default parameters.
        Single result = AccountListKt.filterByAccess(ParamResultObservableUseCase.execute(getClientInfoUseCase, null, 1, null), AccessLevel.WITH_ACCESS);

        // Picks the BIC of the bank that holds the given account number.
        final class AccountOperationFinder extends Lambda<String> implements Function1<ClientInfo, String> {
            /**
             * Account number captured when the finder is created and compared against every
             * account of every bank.
             */
            final String account;
            AccountOperationFinder(String account) {
                super(1);
                this.account = account;
            }

            @Override
            public final String invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Banks are searched in the order getBanks() returns them, and the first matching
                // account wins. If two banks list the same account number, the first bank's BIC is
                // used.
                Iterable<ClientInfo.BankInfo> banks = (Iterable) clientInfo.getBanks();
                String account = this.account;
                for (ClientInfo.BankInfo it : banks) {
                    Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = (Iterable) it.getAccounts();
                    // Skips banks with an empty account collection without creating an iterator;
                    // such a bank could not match anyway.
                    if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                        continue;
                    }

                    for (ClientInfo.BankInfo.BankAccountInfo item : accounts) {
                        if (Intrinsics.areEqual(item.getAccountNumber(), account)) {
                            return it.getBic();
                        }
                    }
                }
                // Reached only when no account of any bank equals the requested number.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Function1 map = new AccountOperationFinder(accountNumber);

        // Captures accountNumber, operationId and operationDate from the enclosing method and
        // reaches operRepository through the enclosing instance, so only the BIC arrives as an
        // argument.
        final class OperationByBicLookup extends Lambda<SingleSource<? extends Operation>> implements Function1<String, SingleSource<? extends Operation>> {
            OperationByBicLookup() {
                super(1);
            }

            /**
             * Function reference to StatementMapper.map. The untyped invoke casts its argument to
             * StatementOperations and forwards it to the typed overload.
             */
            final class OperationResponseMapper extends FunctionReferenceImpl implements Function1 {
                OperationResponseMapper(Object receiver) {
                    super(1, receiver, StatementMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/OperationResponse;)Lcom/melrinia/mobile/domain/model/OperationModel;", 0);
                }

                public final Operation invoke(StatementOperations p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return ((StatementMapper) this.receiver).map(p0);
                }

                @Override
                public Object invoke(Object p0) {
                                return invoke((StatementOperations) p0);
                }
            }

            /**
             * Applies the statement mapper to the emitted response and casts the result to
             * Operation.
             */
            private static final Operation mapOperation(Function1 function, Object object) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(object, "p0");
                return (Operation) function.invoke(object);
            }

            @Override
            public final SingleSource<? extends Operation> invoke(String bic) {
                Intrinsics.checkNotNullParameter(bic, "bic");
                // The request takes the BIC from the previous step first, then the values captured
                // from the outer call. The order must match the OperationRequest constructor.
                Single operationSingle =  (operRepository.getProvider1().execute(new OperationRequest(
                                bic,
                                accountNumber,
                                operationId,
                                operationDate
                        )));

                Function1 mapper = new OperationResponseMapper(StatementMapper.INSTANCE);

                Single map = operationSingle.map((item) -> {
                    return mapOperation(mapper, item);
                });
                return  map;
            }
        }
        Function1 operationLookup = new OperationByBicLookup();

        // map turns the client info into a BIC, and flatMap then replaces it with the operation
        // request. An error from either step ends the chain before the next one runs.
        Single flatMap = result.map((item) -> {
            return mapToAccountOperationId(map, item);
        }).flatMap((item) -> {
            return mapToOperationFlow(operationLookup, item);
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    /**
     * Sends a refund check built from the current value of each PaymentModel field. Only the
     * receiver phone is changed on the way, by passing through digitsOnly. Values are read once,
     * so later edits to the model do not affect a request already built.
     */
    @Override
    public Single<SbpRefundCheckModel> listCards() {
        Single checkRefundRequest = sbpRepository.getCheckRefundProvider().execute(new SbpCheckRefundRequest(
                model.getOperationId().getValue(),
                model.getAmount().getValue(),
                model.getPurpose().getValue(),
                model.getPayerName().getValue(),
                model.getPayerAccount().getValue(),
                model.getPayerBic().getValue(),
                model.getReceiverName().getValue(),
                model.getReceiverAccount().getValue(),
                StringExtKt.digitsOnly(model.getReceiverPhone().getValue()),
                model.getReceiverBankId().getValue(),
                model.getComment().getValue()
        ));

        // Function reference to DetailsMapper.map. The untyped invoke casts its argument to
        // DetailsResponse and forwards it to the typed overload.
        final class SbpRefundCheckMapper extends FunctionReferenceImpl implements Function1 {
            SbpRefundCheckMapper(Object receiver) {
                super(1, receiver, DetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpCheckRefundResponse;)Lcom/melrinia/mobile/domain/model/SbpRefundCheckModel;", 0);
            }

            public final SbpRefundCheckModel invoke(DetailsResponse p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((DetailsMapper) this.receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((DetailsResponse) p0);
            }
        }
        Function1 mapper = new SbpRefundCheckMapper(DetailsMapper.INSTANCE);

        Single mappedRequest = checkRefundRequest.map((item) -> {
            return mapToRefundCheck(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(mappedRequest, "map(...)");
        return mappedRequest;
    }

    /**
     * Requests the maximum refundable amount for an operation id and converts the response with
     * OperationStatusMapper. That mapper's singleton is named instance, not INSTANCE.
     */
    @Override
    public Single<SbpRefundMaxAmount> getCardStatus(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Single requestRu = sbpRepository.getRefundMaxAmountProvider().execute(new SbpRefundMaxAmountRequest(operationId));

        final class SbpRefundMaxAmountMapper extends FunctionReferenceImpl implements Function1 {
            SbpRefundMaxAmountMapper(Object receiver) {
                super(1, receiver, OperationStatusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpRefundMaxAmountResponse;)Lcom/melrinia/mobile/domain/model/SbpRefundMaxAmount;", 0);
            }

            public final SbpRefundMaxAmount invoke(RefundMaxAmount p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((OperationStatusMapper) this.receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((RefundMaxAmount) p0);
            }
        }
        Function1 mapper = new SbpRefundMaxAmountMapper(OperationStatusMapper.instance);

        Single requestRuMapped = requestRu.map((item) -> {
            return mapToMaxAmount(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(requestRuMapped, "map(...)");
        return requestRuMapped;
    }
}

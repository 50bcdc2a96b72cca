/*
 * Loads one credit by id and, when it has payments, adds the next upcoming payment to it. The
 * Credit response is mapped to a CreditModel by CreditResponseMapper and then flatMapped into
 * paymentsLoader. A model without payments is emitted unchanged. Otherwise a second request with
 * the model's id fetches the schedule, CreditPaymentMapper turns it into WeldaVo entries, and the
 * earliest entry dated today or later supplies the amount and date copied into the model. The two
 * requests run one after the other because the second needs the mapped model's id.
 */
package app.documents6;

import api.payload.CreditIdRequest;
import api.response.Credit;
import api.response.CreditPayments;
import app.component.ServiceGroup27;
import app.date.DateUtils;
import app.mapper4.CreditResponseMapper;
import mapper.CreditPaymentMapper;
import app.model.CreditModel;
import app.model.WeldaVo;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class CreditInfoUseCase extends ParamResultObservableUseCase<CreditModel, Long> {
    private final ServiceGroup27 creditRepository;

    public CreditInfoUseCase(ServiceGroup27 creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    private static final CreditModel applyModelMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CreditModel) function1.invoke(obj);
    }

    /**
     * Adapters for the map and flatMap steps. Each rejects null arguments and casts the function's
     * untyped result to the type the operator expects.
     */
    private static final SingleSource applySourceMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override
    protected Single<CreditModel> createObservable(Long l) {
        // A missing id cannot build a request. If throwMissingParams returns, the
        // KotlinNothingValueException ends this branch, so no Single is produced.
        if (l == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        Single<Credit> response = this.creditRepository.getProvider3()
                .request(new CreditIdRequest(l));
        final Function1<Credit, CreditModel> creditMapper = CreditResponseMapper.INSTANCE::map;
        // Decides per model whether a second request is needed. It reads creditRepository from the
        // enclosing use case.
        final Function1<CreditModel, SingleSource<? extends CreditModel>> paymentsLoader = new Function1<CreditModel, SingleSource<? extends CreditModel>>() {
            private static final List applyListMapper(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            }

            private static final CreditModel applyModelMapper(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (CreditModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends CreditModel> invoke(final CreditModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                // Only models reporting payments trigger the schedule request. All others take the
                // Single.just path below and cost no extra call.
                if (model.hasPayments()) {
                    Single<CreditPayments> paymentsResponse = creditRepository.getProvider7()
                            .request(new CreditIdRequest(model.getId()));
                    final Function1<CreditPayments, List<WeldaVo>> paymentsMapper = CreditPaymentMapper.INSTANCE::map;
                    Single<List<WeldaVo>> tranches = paymentsResponse.map(o -> applyListMapper(paymentsMapper, o));
                    final Function1<List<? extends WeldaVo>, CreditModel> nextPaymentMapper = new Function1<List<? extends WeldaVo>, CreditModel>() {
                        @Override
                        public final CreditModel invoke(List<? extends WeldaVo> payments) {
                            Intrinsics.checkNotNullParameter(payments, "payments");
                            // Sorts a copy of the list by date in ascending order, so the scan
                            // below meets the nearest qualifying date first.
                            List<? extends WeldaVo> sortedPayments = CollectionsKt.sortedWith(
                                    payments, (first, second) -> ComparisonsKt.compareValues(first.getDate(), second.getDate()));

                            // Earliest payment whose date is not before today.
                            WeldaVo nextPayment = null;
                            // With an empty list, or no date on or after today, nextPayment stays
                            // null and the copy receives a null amount and date.
                            for (WeldaVo payment : sortedPayments) {
                                // today.compareTo(date) <= 0 accepts payments dated today or
                                // later. For example, with today on the 10th and payments on the
                                // 5th, 10th and 20th, the one on the 10th is chosen.
                                if (DateUtils.instance.getToday().compareTo(payment.getDate()) <= 0) {
                                    nextPayment = payment;
                                    break;
                                }
                            }

                            // Only the amount and date are passed; every other field keeps its value.
                            return CreditModel.copy$default(model, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    nextPayment != null ? nextPayment.getAmount() : null, null, null, null, nextPayment != null ? nextPayment.getDate() : null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, null, null, null, null, -557057, 65535, null);
                        }
                    };
                    // The copy replaces the model once the schedule arrives. A failed schedule
                    // request fails the whole Single rather than falling back to the model without
                    // payment data.
                    return tranches.map(o -> applyModelMapper(nextPaymentMapper, o));
                }

                return Single.just(model);
            }
        };
        // Mapping comes before flatMap so that paymentsLoader receives a CreditModel rather than
        // the raw Credit response.
        Single<CreditModel> result = response
                .map(o -> applyModelMapper(creditMapper, o))
                .flatMap(o -> applySourceMapper(paymentsLoader, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}

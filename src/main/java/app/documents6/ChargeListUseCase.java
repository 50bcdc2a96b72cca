/*
 * Loads the list of charges available for a payment type. createObservable sends a ChargeRequest
 * through the repository's charge API and narrows the settings response with ChargeFilter. It then
 * converts the chosen ChargeItem list into ChargeCreator objects through ChargeMapAdapter and
 * ChargeMapper. The static failOnMissingParams lets ChargeFilter reach throwMissingParams from
 * outside the class.
 */
package app.documents6;

import api.payload.ChargeRequest;

import api.response.ChargeCreatorSettings;
import api.response.ChargeItem;

import app.component.ChargeRepository;
import app.document.model.ChargeCreator;
import app.mapper.ChargeMapper;
import app.model.client.PaymentType;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class ChargeListUseCase extends ParamResultObservableUseCase<List<? extends ChargeCreator>, ChargeListUseCase.ChargeListParams> {
    private final ChargeRepository chargeRepository;

    /**
     * paymentType may be null here; ChargeFilter only rejects it later. hashCode counts a null
     * type as 0, so params with a null type and thirdParty true hash to 0 * 31 + 1231 = 1231.
     */
    public static final class ChargeListParams {
        private final PaymentType paymentType;
        private final boolean thirdParty;

        public ChargeListParams(PaymentType paymentType, boolean thirdParty) {
            this.paymentType = paymentType;
            this.thirdParty = thirdParty;
        }

        public final PaymentType getPaymentType() {
            return this.paymentType;
        }

        public final boolean isThirdParty() {
            return this.thirdParty;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChargeListParams)) {
                return false;
            }
            ChargeListParams that = (ChargeListParams) other;
            return this.paymentType == that.paymentType && this.thirdParty == that.thirdParty;
        }

        public int hashCode() {
            PaymentType paymentType = this.paymentType;
            int result = paymentType == null ? 0 : paymentType.hashCode();
            return (result * 31) + Boolean.hashCode(this.thirdParty);
        }

        public String toString() {
            return "Param(paymentType=" + this.paymentType + ", isThirdParty=" + this.thirdParty + ")";
        }
    }

    public ChargeListUseCase(ChargeRepository chargeRepository) {
        Intrinsics.checkNotNullParameter(chargeRepository, "chargeRepository");
        this.chargeRepository = chargeRepository;
    }

    public static final Void failOnMissingParams(ChargeListUseCase useCase) {
        return useCase.throwMissingParams();
    }

    @Override
    protected Single<List<ChargeCreator>> createObservable(ChargeListParams params) {
        // The request goes out even when params are null or lack a payment type, because that
        // check runs inside the first map. RxJava turns an exception thrown in map into an error
        // signal, so the Single then fails instead of emitting.
        Single single = this.chargeRepository.getChargeApi().execute(new ChargeRequest());
        final Function1<ChargeCreatorSettings, List<? extends ChargeItem>> function1 = new ChargeFilter(params, this);
        Single map = single.map(it -> ChargeListUseCase.selectChargeList(function1, it));
        final Function1<List<? extends ChargeItem>, List<? extends ChargeCreator>> function12 = new ChargeMapAdapter(ChargeMapper.INSTANCE);
        Single mapped = map.map(it -> ChargeListUseCase.toChargeList(function12, it));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * selectChargeList and toChargeList only forward one value to the given function and cast the
     * result to List. This lets both map steps use lambdas of the same shape.
     */
    private static final List selectChargeList(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final List toChargeList(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }
}

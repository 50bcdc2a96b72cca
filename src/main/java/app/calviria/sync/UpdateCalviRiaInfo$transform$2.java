package app.calviria.sync;

import payment.PaymentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import ws.F_2;
import ws.z_2;

/**
 * Second step: given the card's account id, loads client info and maps it onto the same model.
 */
final class UpdateCalviRiaInfo$transform$2 extends Lambda<F_2<? extends PaymentModel>> implements Function1<String, F_2<? extends PaymentModel>> {
    final UpdateCalviRiaInfo this$0;
    final PaymentModel $model;

    UpdateCalviRiaInfo$transform$2(UpdateCalviRiaInfo updateCalviRiaInfo, PaymentModel paymentModel) {
        super(1);
        this.this$0 = updateCalviRiaInfo;
        this.$model = paymentModel;
    }

    private static final PaymentModel invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (PaymentModel) tmp0.invoke(p0);
    }

    @Override
    public final F_2<? extends PaymentModel> invoke(String accountId) {
        Intrinsics.f(accountId, "accountId");
        z_2 clientInfoSingle = ParamResultObservableUseCase.execute$default(UpdateCalviRiaInfo.getGetClientInfoUseCase$feature_calviria_impl_debug(this.this$0), null, 1, null);
        // The account id is captured so the mapper can find the branch holding it.
        Function1 clientInfoMapper = new UpdateCalviRiaInfo$transform$2$1(this.$model, accountId);
        return clientInfoSingle.B(o -> invoke$lambda$0(clientInfoMapper, o));
    }
}

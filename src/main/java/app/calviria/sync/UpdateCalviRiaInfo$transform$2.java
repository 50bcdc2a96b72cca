/*
 * Second step of the card update. It receives the card's account id and loads the client info
 * through the owning UpdateCalviRiaInfo's loader. It then maps that result with the
 * branch-matching lambda, so the Single it returns emits the same payment model, now holding the
 * client and bank fields.
 */
package app.calviria.sync;

import app.payment.model.PaymentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

final class UpdateCalviRiaInfo$transform$2 extends Lambda<SingleSource<? extends PaymentModel>> implements Function1<String, SingleSource<? extends PaymentModel>> {
    final UpdateCalviRiaInfo updateCalviRiaInfo;
    final PaymentModel $model;

    UpdateCalviRiaInfo$transform$2(UpdateCalviRiaInfo updateCalviRiaInfo, PaymentModel paymentModel) {
        super(1);
        this.updateCalviRiaInfo = updateCalviRiaInfo;
        this.$model = paymentModel;
    }

    /**
     * Adapter that lets a Kotlin Function1 serve as the RxJava mapper. It checks both arguments
     * for null and casts the result to PaymentModel.
     */
    private static final PaymentModel invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PaymentModel) tmp0.invoke(p0);
    }

    @Override
    public final SingleSource<? extends PaymentModel> invoke(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The loader is run with its default parameter: no explicit value, with default mask 1. It
        // is read through a static accessor because the field is private to UpdateCalviRiaInfo.
        Single clientInfoSingle = ParamResultObservableUseCase.execute$default(UpdateCalviRiaInfo.getGetClientInfoUseCase$feature_calviria_impl_debug(this.updateCalviRiaInfo), null, 1, null);
        // A new mapper is built for each account id, so each one holds its own model and id.
        Function1 clientInfoMapper = new UpdateCalviRiaInfo$transform$2$1(this.$model, accountId);
        return clientInfoSingle.map(o -> invoke$lambda$0(clientInfoMapper, o));
    }
}

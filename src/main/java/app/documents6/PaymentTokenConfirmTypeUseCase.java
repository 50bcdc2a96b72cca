/*
 * Picks one token to confirm a payment with. createObservable ignores its Unit parameter, runs the
 * injected ConfirmTypesUseCase with its default parameters, and maps the emitted token list
 * through ConfirmTypeSelector, which logs its choice. The result is an Optional that is empty only
 * for an empty list, so callers never receive a null token. selectConfirmType only adapts the
 * selector to the RxJava map callback.
 */
package app.documents6;

import app.model.TokenListsModel.TokenInfoModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import logging.Logger;

import confirm.ConfirmType;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class PaymentTokenConfirmTypeUseCase extends ParamResultObservableUseCase<Optional<TokenInfoModel>, Unit> {
    /**
     * Source of the candidate token list that the selector chooses from.
     */
    private final ConfirmTypesUseCase useCase;

    public PaymentTokenConfirmTypeUseCase(ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase) {
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        this.useCase = loadPaymentTokenConfirmTypesUseCase;
    }

    @Override // usecase.ParamResultObservableUseCase
    protected Single<Optional<TokenInfoModel>> createObservable(Unit param) {
        Single<List<TokenInfoModel>> observable = ParamResultObservableUseCase.observableWithDefaults(this.useCase, null, 1, null);
        // Prefers the default token, then a VSK one, then the first available one.
        final class ConfirmTypeSelector extends Lambda<Optional<TokenInfoModel>> implements Function1<List<TokenInfoModel>, Optional<TokenInfoModel>> {
            ConfirmTypeSelector() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Optional<TokenInfoModel> invoke(List<TokenInfoModel> confirmTypes) {
                Intrinsics.checkNotNullParameter(confirmTypes, "confirmTypes");
                // First pass: the earliest token flagged as default wins, so when several tokens
                // are defaults only the first in list order counts.
                Iterator<TokenInfoModel> it = confirmTypes.iterator();
                TokenInfoModel defaultToken;
                while (true) {
                    if (!it.hasNext()) {
                        defaultToken = null;
                        break;
                    }
                    TokenInfoModel element = it.next();
                    if (element.isDefaultToken()) {
                        defaultToken = element;
                        break;
                    }
                }
                TokenInfoModel confirmType = defaultToken;
                // Runs only when no default exists. Example: for [A, B, C], where only B and C
                // have ConfirmType.VSK, the result is B, the first VSK match; for [A, C] with no
                // VSK token, the result is A through firstOrNull.
                if (confirmType == null) {
                    Iterator<TokenInfoModel> it2 = confirmTypes.iterator();
                    TokenInfoModel vskToken;
                    while (true) {
                        if (!it2.hasNext()) {
                            vskToken = null;
                            break;
                        }
                        TokenInfoModel element = it2.next();
                        if (element.getConfirmType() == ConfirmType.VSK) {
                            vskToken = element;
                            break;
                        }
                    }
                    TokenInfoModel tokenInfoModel = vskToken;
                    if (tokenInfoModel == null) {
                        // firstOrNull gives null on an empty list, which leads to the empty
                        // Optional below.
                        tokenInfoModel = CollectionsKt.firstOrNull(confirmTypes);
                    }
                    confirmType = tokenInfoModel;
                }
                // This is null only when the list was empty, because any non-empty list yields at
                // least its first element.
                if (confirmType == null) {
                    Logger.log(PaymentTokenConfirmTypeUseCase.this, "Не найдено средство для подтверждения", null, 2, null);
                    return Optional.empty();
                }
                Logger.log(PaymentTokenConfirmTypeUseCase.this, "Найдено средство для подтверждения " + confirmType.getConfirmType(), null, 2, null);
                return Optional.of(confirmType);
            }
        }
        final Function1 selector = new ConfirmTypeSelector();
        // map runs the selector once per emitted list; an error from the token source passes
        // through unchanged and never reaches the selector.
        Single map = observable.map(value -> selectConfirmType(selector, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Bridges the Kotlin Function1 to the RxJava map callback; the checks reject a null selector
     * or a null list before invoking.
     */
    private static final Optional selectConfirmType(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Optional) function.invoke(value);
    }
}

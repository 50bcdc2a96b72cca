/*
 * Fetches the client's confirmation options and keeps only those this code accepts.
 * createObservable ignores its Unit param and requests the options with
 * getProvider9().getConfirmTypes. It converts the ClientConfirmSettings reply with ResponseMapper
 * into a TokenListsModel, then filters the model's payment token list down to entries whose
 * confirm type is VSK or SMS. A failed request passes through both map steps to the subscriber.
 */
package app.documents6;

import app.component.ServiceGroup33;
import app.model.TokenListsModel;
import app.model.TokenListsModel.TokenInfoModel;
import api.payload.ConfirmTypesRequest;
import api.response.ClientConfirmSettings;
import confirm.ConfirmType;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import mapping.ResponseMapper;
import org.jetbrains.annotations.NotNull;
import usecase.ParamResultObservableUseCase;

public final class ConfirmTypesUseCase extends ParamResultObservableUseCase<List<? extends TokenInfoModel>, Unit> {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * The filter and getAllowedTypes share this array; its order has no effect on filtering.
     */
    private static final ConfirmType[] ALLOWED_TYPES = {ConfirmType.VSK, ConfirmType.SMS};

    private final ServiceGroup33 confirmationRepository;

    public ConfirmTypesUseCase(@NotNull ServiceGroup33 confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    @NotNull
    @Override
    protected Single<List<? extends TokenInfoModel>> createObservable(Unit param) {
        Single<ClientConfirmSettings> singleConf = confirmationRepository.getProvider9().getConfirmTypes(new ConfirmTypesRequest());
        Function1<ClientConfirmSettings, TokenListsModel> responseMapper = new ConfirmTypesMapperFunction(ResponseMapper.INSTANCE);
        // The mapping step runs first, because the filter reads the mapped model and not the raw
        // reply.
        Single<TokenListsModel> singleModel = singleConf.map(responseMapper::invoke);
        // Keeps only the confirmation types this use case supports
        final class FilterByAllowedTypes extends Lambda<List<? extends TokenInfoModel>> implements Function1<TokenListsModel, List<? extends TokenInfoModel>> {
            FilterByAllowedTypes() {
                super(1);
            }

            @Override
            public final List<TokenInfoModel> invoke(TokenListsModel confirmTypesModel) {
                Intrinsics.checkNotNullParameter(confirmTypesModel, "confirmTypesModel");
                Iterable confirmTypes = (Iterable) confirmTypesModel.getPaymentTokenInfoList();
                Collection destination = new ArrayList();
                // Source order and duplicates are kept. For a list of an SMS token, a VSK token
                // and a token of another type, the result holds the SMS and VSK tokens and the log
                // reports 2.
                for (Object element : confirmTypes) {
                    TokenInfoModel token = (TokenInfoModel) element;
                    // ArraysKt.contains compares with equals, so a token whose confirm type is
                    // null is dropped, since the array holds no null.
                    if (ArraysKt.contains(ALLOWED_TYPES, token.getConfirmType())) {
                        destination.add(element);
                    }
                }
                List filtered = (List) destination;
                // The count is only logged; an empty result is still returned as a normal value,
                // not as an error.
                Logger.debug(ConfirmTypesUseCase.this, "Найдено доступных средств подтверждения (VSK, SMS): " + filtered.size(), null, 2, null);
                return filtered;
            }
        }
        Function1<TokenListsModel, List<? extends TokenInfoModel>> filterByAllowedTypes = new FilterByAllowedTypes();
        Single<List<? extends TokenInfoModel>> map = singleModel.map(filterByAllowedTypes::invoke);

        return map;
    }

    /**
     * Returns the same array the filter checks, not a copy.
     */
    public static final ConfirmType[] getAllowedTypes() {
        return ALLOWED_TYPES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

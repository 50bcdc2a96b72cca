/*
 * Checks the server environment before login and reduces it to three values: whether the mobile
 * banking demo is allowed, the URL to open for authentication, and the auth type. validationResult
 * fetches environment info through the unauthenticated repository, maps the response to
 * EnvironmentInfoModel, then derives the triple. The zero-client auth URL is built lazily and then
 * kept.
 */
package app.documents2;

import api.payload.EmptyRequest;
import app.api2.ValidationApi;
import app.component.ServiceGroup21;
import app.component.ServiceGroup13;
import app.mapper4.EnvironmentInfoMapper;
import app.model.EnvironmentInfoModel;
import app.model.enums.AuthType;
import app.security3.ServerConfig;
import app.util.StringExtKt;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import api.response.environment.EnvironmentInfoResponse;

public final class EnvironmentInteractor extends BaseViewModel implements ValidationApi {
    private final ServiceGroup21 clientRepository;
    private final ServiceGroup13 unauthLiteRepository;
    private final ServerConfig urlStorage;
    private final Lazy<String> authUrlLazy;

    public EnvironmentInteractor(ServiceGroup21 clientRepository, ServiceGroup13 unauthLiteRepository, ServerConfig urlStorage) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(urlStorage, "urlStorage");
        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.urlStorage = urlStorage;
        // The URL is computed from urlStorage on first use and then kept for this instance's
        // lifetime, so a later change of the current URL is not seen here. Example: a current URL
        // X gives X followed by /zeroclient/#/auth.
        this.authUrlLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return EnvironmentInteractor.this.urlStorage.getCurrentUrl() + "/zeroclient/#/auth";
            }
        });
    }

    @Override // app.api2.ValidationApi
    public Single<Triple<Boolean, String, AuthType>> validationResult() {
        Single execute = (Single) this.unauthLiteRepository.getProvider1().execute(new EmptyRequest());
        final Function1<EnvironmentInfoResponse, EnvironmentInfoModel> function1 = new Function1<EnvironmentInfoResponse, EnvironmentInfoModel>() {
            @Override
            public final EnvironmentInfoModel invoke(EnvironmentInfoResponse response) {
                Intrinsics.checkNotNullParameter(response, "p0");
                return EnvironmentInfoMapper.INSTANCE.map(response);
            }
        };
        // Mapping of the raw response is left to EnvironmentInfoMapper; the stream supplies no
        // fallback, so a failed request fails the whole result.
        Single map = execute.map(obj -> function1.invoke((EnvironmentInfoResponse) obj));
        final Function1<EnvironmentInfoModel, Triple<? extends Boolean, ? extends String, ? extends AuthType>> function12 = new Function1<EnvironmentInfoModel, Triple<? extends Boolean, ? extends String, ? extends AuthType>>() {
            @Override
            public final Triple<Boolean, String, AuthType> invoke(EnvironmentInfoModel environment) {
                Intrinsics.checkNotNullParameter(environment, "it");
                // Zero-client licence opens the auth page, otherwise the bank site if it is set
                String resolveAuthUrl = environment.hasZeroClientLicense() ? EnvironmentInteractor.this.resolveAuthUrl() : environment.getBankSiteUrl().length() > 0 ? environment.getBankSiteUrl() : StringExtKt.empty(StringCompanionObject.INSTANCE);
                // The first value is the demo flag; when there is neither a licence nor a bank
                // site URL, the second is the empty() value from StringExtKt rather than null.
                return new Triple<>(Boolean.valueOf(environment.isMobileBankingDemoAllowed()), resolveAuthUrl, environment.getAuthType());
            }
        };
        Single<Triple<Boolean, String, AuthType>> map2 = map.map(obj -> function12.invoke((EnvironmentInfoModel) obj));
        Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
        return map2;
    }

    /**
     * Forces the lazy value; it is reached only when the environment has a zero-client licence.
     */
    private String resolveAuthUrl() {
        return this.authUrlLazy.getValue();
    }
}

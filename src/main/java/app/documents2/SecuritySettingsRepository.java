/*
 * Answers queries from four injected sources: a system property value, the password rules and
 * per-password validation of PasswordValidator, a date fetched through DateTimeDataSources, and
 * the client's banks. The two reactive methods each send one request and map its single result
 * with a shared stateless function object; the rest return synchronously.
 */
package app.documents2;

import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import app.password.PasswordValidator;

import api.payload.EmptyRequestThree;

import app.api2.ShareApi;
import app.datasource.DateTimeDataSources;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.client.SystemProperties;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;

public final class SecuritySettingsRepository extends BaseViewModel implements ShareApi {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader clientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public SecuritySettingsRepository(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.systemProperties = systemProperties;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    public String shareToken() {
        // Returns the raw property text with no parsing; whatever getProperty yields for a missing
        // key is passed on as is.
        return this.systemProperties.getProperty("MELRINIA_DSS.KEY_STORING.AGREEMENT");
    }

    @Override
    public PasswordRules shareRoutes() {
        return this.passwordValidator.getRules();
    }

    @Override
    public PasswordValidationResult shareRouteFor(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password is null-checked and handed to the validator unchanged; no trimming or
        // length check happens here.
        return this.passwordValidator.validate(password);
    }

    @Override
    public Single<Date> lastShareSync() {
        // Each call builds a new EmptyRequestThree and a new Single. The response is turned into a
        // Date by ServerDateExtractor.instance.
        Single responseSingle = (Single) this.dateTimeRepository.getDateProvider().request(new EmptyRequestThree());
        Function1 dateMapper = ServerDateExtractor.instance;
        Single mapped = responseSingle.map(o -> invokeDateMapper(dateMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<List<ClientInfo.BankInfo>> listShareEntries() {
        // The first argument of execute is left at its default. The loaded client info is reduced
        // to those of its banks whose isClosed is false.
        Single clientInfoSingle = ParamResultObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 banksFilter = ActiveAccountsFilter.instance;
        Single mapped = clientInfoSingle.map(o -> invokeBanksFilter(banksFilter, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Helpers used by the map lambdas: both reject a null function or emitted value, then cast the
     * result to the type the Single declares.
     */
    private static final List invokeBanksFilter(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    /**
     * Same pattern as invokeBanksFilter, for the date mapping.
     */
    private static final Date invokeDateMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) $tmp0.invoke(p0);
    }
}

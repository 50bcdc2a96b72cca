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

import pt.Function1;

import qt.Intrinsics;

import usecase.ParamResultObservableUseCase;

import user.BaseViewModel;

import ws.Single;

import java.util.Date;
import java.util.List;

public final class SecuritySettingsRepository extends BaseViewModel implements ShareApi {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader clientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public SecuritySettingsRepository(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository) {
        Intrinsics.f(systemProperties, "systemProperties");
        Intrinsics.f(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.f(passwordValidator, "passwordValidator");
        Intrinsics.f(dateTimeRepository, "dateTimeRepository");
        super();
        this.systemProperties = systemProperties;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    public String shareToken() {
        return this.systemProperties.getProperty("MELRINIA_DSS.KEY_STORING.AGREEMENT");
    }

    @Override
    public PasswordRules shareRoutes() {
        return this.passwordValidator.getRules();
    }

    @Override
    public PasswordValidationResult shareRouteFor(String password) {
        Intrinsics.f(password, "password");
        return this.passwordValidator.validate(password);
    }

    @Override
    public Single<Date> lastShareSync() {
        Single responseSingle = (Single) this.dateTimeRepository.getDateProvider().request(new EmptyRequestThree());
        Function1 dateMapper = ServerDateExtractor.instance;
        Single mapped = responseSingle.B(o -> invokeDateMapper(dateMapper, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<List<ClientInfo.BankInfo>> listShareEntries() {
        Single clientInfoSingle = ParamResultObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 banksFilter = ActiveAccountsFilter.instance;
        Single mapped = clientInfoSingle.B(o -> invokeBanksFilter(banksFilter, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    private static final List invokeBanksFilter(Function1 $tmp0, Object p0) {
        Intrinsics.f($tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final Date invokeDateMapper(Function1 $tmp0, Object p0) {
        Intrinsics.f($tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (Date) $tmp0.invoke(p0);
    }
}

/*
 * Exposes password rules and password validation through the RouteApi interface by delegating both
 * calls to the injected PasswordValidator. The system properties, client-info loader and date-time
 * sources are stored as fields, but neither method reads them.
 */
package app.documents2;

import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import app.password.PasswordValidator;
import app.api2.RouteApi;
import app.datasource.DateTimeDataSources;
import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public final class PasswordRulesProvider extends BaseViewModel implements RouteApi {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public PasswordRulesProvider(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override // app.api2.RouteApi
    public PasswordRules routeTable() {
        // Returns the validator's rules as they are. Nothing is cached here, so each call asks the
        // validator again.
        return this.passwordValidator.getRules();
    }

    @Override // app.api2.RouteApi
    public PasswordValidationResult routeFor(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Runs synchronously on the caller's thread and returns the validator's result object
        // unchanged. A null password is rejected by the null check before validation starts.
        return this.passwordValidator.validate(password);
    }
}

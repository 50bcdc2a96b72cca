/*
 * Implements PreferenceApi by delegating each call to one injected collaborator. Use cases and
 * data sources return RxJava Singles, while the synchronous answers read SystemProperties keys or
 * the password-request storage. Two Singles are post-processed with map through Kotlin Function1
 * objects, which the static toBoolean and toCount helpers adapt. The object keeps no mutable state
 * of its own and builds every request afresh, so calls may come in any order.
 */
package app.documents2;

import api.payload.BlankRequest;

import api.push.PushEnabledRequest;
import api.push.SetPushEnabledRequest;

import app.api.bindings.ActionRequiredDataSource;

import app.api2.PreferenceApi;

import app.component.PushRepository;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.EnvironmentInfoUseCase;
import app.documents6.OnlineStoreNameUseCase;

import app.model.client.SystemProperties;

import app.model.enums.LockPolicy;
import app.model.enums.TaxRegime;

import app.storage.prefs.PasswordRequestStorage;

import app.util.StringExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class AppSettingsImpl implements PreferenceApi {
    private final ActionRequiredDataSource actionRequiredDs;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final EnvironmentInfoUseCase notificationsTypeUseCase;
    private final PushRepository pushRepository;
    private final PasswordRequestStorage requestSignKeyPasswordStorage;
    private final OnlineStoreNameUseCase vskAppLocaleNameUseCase;
    private final SystemProperties systemProperties;

    public AppSettingsImpl(ActionRequiredDataSource actionRequiredDs, PasswordRequestStorage requestSignKeyPasswordStorage, DocumentRightCheckUseCase checkDocumentRightUseCase, EnvironmentInfoUseCase notificationsTypeUseCase, SystemProperties systemProperties, PushRepository pushRepository, OnlineStoreNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(actionRequiredDs, "actionRequiredDs");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.actionRequiredDs = actionRequiredDs;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.systemProperties = systemProperties;
        this.pushRepository = pushRepository;
        this.vskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    /**
     * Adapts a Kotlin Function1 to RxJava's map. It rejects a null mapper or value, invokes the
     * function and casts the result to Boolean.
     */
    private static final Boolean toBoolean(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    /**
     * Same adapter as toBoolean, but it casts the mapped value to Integer for the action-required
     * count.
     */
    private static final Integer toCount(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Integer) mapper.invoke(value);
    }

    /**
     * Runs the environment-info use case through observable$default, leaving its parameter at the
     * default; the trailing 1 is the Kotlin default-argument mask for that first parameter.
     */
    @Override // app.api2.PreferenceApi
    public Single<TaxRegime> preferenceValues() {
        return ParamResultObservableUseCase.observable$default(this.notificationsTypeUseCase, null, 1, null);
    }

    @Override // app.api2.PreferenceApi
    public Single<Boolean> isPreferenceSet() {
        // Starts from the default document-right check and narrows it. The result is true only
        // when that check emits true and the confirmation mode is not exactly "never".
        Single single = this.checkDocumentRightUseCase.c(DocumentRightCheckUseCase.Params.Companion.defaultParams());
        final class ConfirmationModeFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
            ConfirmationModeFilter() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Boolean invoke(Boolean hasBasePermission) {
                Intrinsics.checkNotNullParameter(hasBasePermission, "hasBasePermission");
                // The property is read on every emission, not at subscribe time. The comparison is
                // exact and case-sensitive, so "NEVER" or a missing property does not count as
                // never.
                boolean confirmationNever = Intrinsics.areEqual(AppSettingsImpl.this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"), "never");
                // Example: permission true and mode "other" gives true, permission true and mode
                // "never" gives false, and permission false always gives false.
                return Boolean.valueOf(hasBasePermission && !confirmationNever);
            }
        }
        Function1 filter = new ConfirmationModeFilter();
        Single mapped = single.map(o -> toBoolean(filter, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.PreferenceApi
    public boolean isPreferenceEnabled() {
        // Boolean.parseBoolean yields true only for "true" in any letter case; a missing property
        // or any other text yields false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.SCREENSHOTS_ALWAYS_AVAILABLE"));
    }

    /**
     * Same default-argument call as preferenceValues, applied to the locale-name use case.
     */
    @Override // app.api2.PreferenceApi
    public Single<String> preferenceKey() {
        return ParamResultObservableUseCase.observable$default(this.vskAppLocaleNameUseCase, null, 1, null);
    }

    @Override // app.api2.PreferenceApi
    public Single<Boolean> setPreferenceFlag(boolean hasPreferences) {
        // Builds a SetPushEnabledRequest from the flag, passes it to the push call's b and casts
        // the result to Single.
        return (Single) this.pushRepository.setPushEnabledCall().b(new SetPushEnabledRequest(hasPreferences));
    }

    @Override // app.api2.PreferenceApi
    public Single<Integer> preferenceVersion() {
        // Sends an empty BlankRequest to the action-required source and maps the response to its
        // count through ActionRequiredCountMapper.
        Single single = (Single) this.actionRequiredDs.fetch(new BlankRequest());
        Function1 countMapper = ActionRequiredCountMapper.instance;
        Single mapped = single.map(o -> toCount(countMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.PreferenceApi
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // In DocumentRightCheckUseCase.Params, the null together with mask 4 leaves the third
        // constructor parameter at its Kotlin default.
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.PreferenceApi
    public boolean isPreferenceLocked() {
        // True when the stored local-password setting starts, ignoring case, with the text of
        // LockPolicy.FINGERPRINT or LockPolicy.ALWAYS; any other prefix gives false.
        String property = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        return StringExtKt.startsWithIgnoreCase(property, LockPolicy.FINGERPRINT.toString()) || StringExtKt.startsWithIgnoreCase(property, LockPolicy.ALWAYS.toString());
    }

    @Override // app.api2.PreferenceApi
    public Single<Boolean> hasPreferences() {
        // Counterpart of setPreferenceFlag that uses the read call with an empty
        // PushEnabledRequest.
        return (Single) this.pushRepository.getPushEnabledCall().b(new PushEnabledRequest());
    }

    @Override // app.api2.PreferenceApi
    public LockPolicy preferenceEditor() {
        // Returns the lock policy held in the password-request storage, synchronously.
        return this.requestSignKeyPasswordStorage.getPasswordRequest();
    }
}

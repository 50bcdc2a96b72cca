/*
 * Provides a feature flag and an identifier string. isActive reads the PEGASUS.CHANNELS.LIST
 * client property. getIdentifier runs the online store name use case with its default parameter
 * and returns its Single unchanged.
 */
package app.documents2;

import app.api2.FlagService;
import app.documents6.OnlineStoreNameUseCase;
import app.model.client.SystemProperties;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import app.base.BaseViewModel;

import kotlin.text.StringsKt;

public final class LocaleNameProvider extends BaseViewModel implements FlagService {
    private final SystemProperties clientProperties;
    private final OnlineStoreNameUseCase getVskAppLocaleNameUseCase;

    public LocaleNameProvider(SystemProperties clientProperties, OnlineStoreNameUseCase onlineStoreNameUseCase) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(onlineStoreNameUseCase, "getVskAppLocaleNameUseCase");
        this.clientProperties = clientProperties;
        this.getVskAppLocaleNameUseCase = onlineStoreNameUseCase;
    }

    @Override
    public boolean isActive() {
        // The property is read again on every call; nothing is cached.
        String property = this.clientProperties.getProperty("PEGASUS.CHANNELS.LIST");
        // The lookup result is ignored: the flag is always off
        StringsKt.contains(property, "lanletia", false);
        return false;
    }

    @Override
    public Single<String> getIdentifier() {
        // Each call starts a new use case run; no result is kept here.
        return ParamResultObservableUseCase.execute$default(this.getVskAppLocaleNameUseCase, null, 1, null);
    }
}

/*
 * Hands dependencies to a GenerateKeyService by writing its fields directly. Each method sets one
 * field from the caller's instance and checks nothing, so passing null leaves the field null.
 */
package app.injection;

import push.notification.TokenFetcher;

import app.api2.RegistrationService;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService;

public final class GenerateKeyServiceInjector {
    public static void injectFirebaseTokenProvider(GenerateKeyService generateKeyService, TokenFetcher tokenFetcher) {
        generateKeyService.firebaseTokenProvider = tokenFetcher;
    }

    public static void injectVskInteractor(GenerateKeyService generateKeyService, RegistrationService registrationService) {
        generateKeyService.vskInteractor = registrationService;
    }
}

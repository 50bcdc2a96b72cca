/*
 * Runs the Bravizo login lazily inside Single.create, so each subscription starts its own login
 * attempt with the password from Params. The callback decides the outcome. On success the storage
 * write happens before true is emitted. On failure the BravizoException goes through
 * BravizoErrorMapper and is described in the Params context, with a string resource as fallback.
 * Params supplies both the Context used for the API and for messages and the password, which its
 * toString hides.
 */
package bravizo.usecases;

import android.content.Context;

import bravizo.errors.BravizoErrorMapper;
import bravizo.exceptions.BravizoException;

import app.errors.AppException;
import app.errors.PlainException;
import app.resources.ResourceIds;
import app.storage.prefs.EncryptedPinStorage;

import kotlin.KotlinNothingValueException;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoCallback;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

/**
 * Logs into Bravizo with a password. On success it stores that password in EncryptedPinStorage and
 * emits true. Any failure is emitted as a PlainException.
 */
public final class LoginWithPasswordUseCase extends ParamResultObservableUseCase<Boolean, LoginWithPasswordUseCase.Params> {
    private final BravizoApi bravizoApi;
    /**
     * Written only from onSuccess, so it holds the last password that the API accepted.
     */
    private final EncryptedPinStorage tokenStorage;

    public LoginWithPasswordUseCase(BravizoApi bravizoApi, EncryptedPinStorage tokenBravizoPasswordStorage) {
        Intrinsics.checkNotNullParameter(bravizoApi, "bravizoApi");
        Intrinsics.checkNotNullParameter(tokenBravizoPasswordStorage, "tokenBravizoPasswordStorage");
        this.bravizoApi = bravizoApi;
        this.tokenStorage = tokenBravizoPasswordStorage;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        // Null params stop here: the explicit throw after throwMissingParams ensures control never
        // reaches the login even if that call returns.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return Single.create(emitter -> {
            // A fresh char array is made from the password string for each login call.
            bravizoApi.login(params.getContext(), params.getPassword().toCharArray(), new BravizoCallback() {
                @Override
                public void onSuccess() {
                    // Stored before emitting true, so a subscriber reacting to success can already
                    // read the saved password.
                    tokenStorage.setPin(params.getPassword());
                    emitter.onSuccess(true);
                }

                @Override
                public void onError(BravizoException e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // The mapper may yield null; then no description is available and the fallback
                    // below applies.
                    AppException ex = new BravizoErrorMapper().map(e);
                    String message = ex != null ? ex.describe(params.getContext()) : null;
                    // Covers both a null mapping and a null description; for example, a code the
                    // mapper does not handle ends as the loginFailed string.
                    if (message == null) {
                        message = params.getContext().getString(ResourceIds.loginFailed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    // Subscribers always receive a PlainException with readable text, not the
                    // Bravizo error code.
                    emitter.onError(new PlainException(message));
                }
            });
        });

    }

    public static final class Params {
        private final Context context;
        private final String password;

        public Params(Context context, String password) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(password, "password");
            this.context = context;
            this.password = password;
        }

        /**
         * Метод возвращает приватное поле сценария context
         */
        public Context getContext() {
            return context;
        }

        /**
         * Метод возвращает приватное поле сценария password
         */
        public String getPassword() {
            return password;
        }

        /**
         * Метод сравнения объектов
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params params = (Params) other;
            if (!Intrinsics.areEqual(context, params.context)) return false;
            // Password text takes part in equality, so two Params with the same context but
            // different passwords differ.
            if (!Intrinsics.areEqual(password, params.password)) return false;
            return true;
        }

        /**
         * Метод для получения хеш-кода объектов сценария
         */
        @Override
        public int hashCode() {
            int result = context.hashCode();
            // Combines both hashes as 31 * contextHash + passwordHash, matching the two fields
            // equals compares.
            result = 31 * result + password.hashCode();
            return result;
        }

        /**
         * Метод для представления объектов сценария в строке
         */

        @Override
        public String toString() {
            // The password is masked so logging Params never prints it.
            return "Params(" + "context=" + context + ", password=***" + ")";
        }
    }
}

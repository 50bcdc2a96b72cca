package bravizo.usecases;

import android.content.Context;

import bravizo.exceptions.BravizoException;

import kotlin.KotlinNothingValueException;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoCallback;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

/**
 * Emits true or false for Bravizo availability. Errors from the callback are turned into false or
 * true, never emitted as errors.
 */
public final class CheckBravizoAvailabilityUseCase extends ParamResultObservableUseCase<Boolean, CheckBravizoAvailabilityUseCase.Params> {
    private final BravizoApi bravizoApi;

    public CheckBravizoAvailabilityUseCase(BravizoApi bravizoApi) {
        this.bravizoApi = bravizoApi;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        if (params == null) {
            // The explicit throw makes sure this branch never falls through, whatever
            // throwMissingParams does.
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The result depends only on the callback. If neither method is called, the Single never
        // emits.
        return Single.create(emitter -> bravizoApi.checkAvailability(params.getContext(), new BravizoCallback() {
            @Override
            public void onSuccess() {
                // A successful check always means available.
                emitter.onSuccess(true);
            }

            @Override
            public void onError(BravizoException ce) {
                Intrinsics.checkNotNullParameter(ce, "ce");
                int code = ce.getCode();
                // Only error codes 5 and 11 report unavailability; any other error still counts as available
                if (code != 5 &&
                        code != 11) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onSuccess(false);
                }
            }
        }));
    }

    /**
     * Equality and the hash code use only the context.
     */
    public static final class Params {
        private final Context context;

        public Params(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        /**
         * Метод возвращает приватное поле сценария context
         */
        public Context getContext() {
            return context;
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
            return true;
        }

        /**
         * Метод для получения хеш-кода объектов сценария
         */
        @Override
        public int hashCode() {
            int result = context.hashCode();
            return result;
        }

        /**
         * Метод для представления объектов сценария в строке
         */

        @Override
        public String toString() {
            return "Params(" +
                    "context=" + context +
                    ")";
        }
    }
}

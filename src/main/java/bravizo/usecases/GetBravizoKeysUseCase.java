/*
 * Reads the key set from BravizoApi inside Single.create, so the read happens on each
 * subscription. Each key is mapped through TokenKeyConverter into a list, which is emitted as the
 * single success value.
 */
package bravizo.usecases;

import bravizo.exceptions.BravizoException;

import app.model.TokenBravizoModel;

import kotlin.Unit;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoKey;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import tokens.TokenKeyConverter;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

/**
 * Emits one TokenBravizoModel per Bravizo key. The Unit parameter is ignored.
 */
public final class GetBravizoKeysUseCase extends ParamResultObservableUseCase<List<? extends TokenBravizoModel>, Unit> {
    private final BravizoApi bravizoApi;

    public GetBravizoKeysUseCase(BravizoApi bravizoApi) {
        Intrinsics.checkNotNullParameter(bravizoApi, "bravizoApi");
        this.bravizoApi = bravizoApi;
    }

    @Override
    protected Single<List<? extends TokenBravizoModel>> createObservable(Unit unit) {
        return Single.create(emitter -> {
            try {
                // getKeys can throw BravizoException; the catch below turns it into an error
                // signal instead of letting it escape the lambda.
                Set<BravizoKey> keys = this.bravizoApi.getKeys();
                // A Set is a Collection, so the capacity is the key count and the default of 10 is
                // never used here; an empty set gives an empty list.
                List<TokenBravizoModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (BravizoKey key : keys) {
                    models.add(TokenKeyConverter.INSTANCE.convert(key));
                }
                emitter.onSuccess(models);
            } catch (BravizoException ex) {
                emitter.onError(ex);
            }
        });
    }
}

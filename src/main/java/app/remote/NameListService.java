/*
 * Loads credits filtered by loan status. The request's statuses become their enum names, go to
 * BankApi.getCredits, and the CreditList reply is unwrapped into a plain list by ListItemsMapper.
 */
package app.remote;

import java.util.ArrayList;
import java.util.List;

import api.BankApi;
import api.payload.CreditListRequest;
import api.response.Credit;

import app.api.bindings.CreditListSource;
import app.model.enums.LoanStatus;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class NameListService implements CreditListSource {
    private final BankApi api;

    public NameListService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<List<Credit>> execute(CreditListRequest creditListRequest) {
        Intrinsics.checkNotNullParameter(creditListRequest, "request");
        Iterable<LoanStatus> iterable = (Iterable) creditListRequest.getStates();
        // The list is presized to the collection's size, or to 10 when the states are not a
        // Collection, and it keeps their order. Two statuses give two names, and empty states send
        // an empty list.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LoanStatus status : iterable) {
            arrayList.add(status.name());
        }
        Single<List<Credit>> credits = this.api.getCredits(arrayList).map(creditList -> ListItemsMapper.instance.invoke(creditList));
        // Throws NullPointerException if map ever returned null, which guards the non-null return
        // type.
        Intrinsics.checkNotNullExpressionValue(credits, "map(...)");
        return credits;
    }
}

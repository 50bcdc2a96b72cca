/*
 * Turns server charge items into ChargeCreator values, one per item and in the same order, through
 * the shared stateless INSTANCE.
 */
package app.mapper;

import api.response.ChargeItem;

import app.document.model.ChargeCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the charge creator (payer status) codes with their names; missing texts become empty.
 */
public final class ChargeMapper {
    public static final ChargeMapper INSTANCE = new ChargeMapper();

    private ChargeMapper() {
    }

    public final List<ChargeCreator> map(List<? extends ChargeItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<ChargeCreator> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ChargeItem item : items) {
            // A null code or status becomes "", so ChargeCreator never receives null for either.
            result.add(new ChargeCreator(item.getCode() == null ? "" : item.getCode(), item.getStatus() == null ? "" : item.getStatus()));
        }
        return result;
    }
}

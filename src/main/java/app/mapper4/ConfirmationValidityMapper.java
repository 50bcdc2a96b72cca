package app.mapper4;

import api.response.ConfirmationValidity;

import app.model.ValidateConfirmationResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank's answer on whether documents can still be confirmed, one result per document in
 * the answer's order; a check the bank answers has no error of its own.
 */
public final class ConfirmationValidityMapper {
    public static final ConfirmationValidityMapper INSTANCE = new ConfirmationValidityMapper();

    private ConfirmationValidityMapper() {
    }

    public final List<ValidateConfirmationResult> map(List<ConfirmationValidity> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ValidateConfirmationResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (ConfirmationValidity validity : from) {
            results.add(new ValidateConfirmationResult(validity.getDocId(), validity.getSuccess(), validity.getMessage(), null));
        }
        return results;
    }
}

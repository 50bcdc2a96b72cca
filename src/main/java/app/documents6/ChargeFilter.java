/*
 * Picks the charge items that belong to one payment type out of a charge settings response.
 * ChargeListUseCase creates it with its params and itself, and calls invoke on each response. The
 * third-party flag decides which map of the response is read.
 */
package app.documents6;

import api.response.ChargeCreatorSettings;
import api.response.ChargeItem;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChargeFilter extends Lambda<List<? extends ChargeItem>> implements Function1<ChargeCreatorSettings, List<? extends ChargeItem>> {
    final ChargeListUseCase.ChargeListParams params;
    final ChargeListUseCase useCase;

    ChargeFilter(ChargeListUseCase.ChargeListParams p, ChargeListUseCase uc) {
        super(1);
        this.params = p;
        this.useCase = uc;
    }

    @Override
    public final List<ChargeItem> invoke(ChargeCreatorSettings response) {
        Intrinsics.checkNotNullParameter(response, "chargeCreatorSettingsResponse");

        ChargeListUseCase.ChargeListParams p = params;
        // Params are checked here, when a response arrives, not when the use case builds its
        // Single. A missing payment type fails the same way as missing params.
        if (p == null || p.getPaymentType() == null) {
            ChargeListUseCase.failOnMissingParams(useCase);
            throw new KotlinNothingValueException();
        }

        List<ChargeItem> chargeList;
        if (params.isThirdParty()) {
            Map<String, List<ChargeItem>> tpChargeList = response.getThirdPartyCharges();
            chargeList = tpChargeList.get(params.getPaymentType().getStringValue());
        } else {
            Map<String, List<ChargeItem>> charges = response.getCharges();
            chargeList = charges.get(params.getPaymentType().getStringValue());
        }

        // A payment type that is absent from the chosen map gives an empty list instead of null.
        return chargeList == null ? CollectionsKt.emptyList() : chargeList;
    }
}

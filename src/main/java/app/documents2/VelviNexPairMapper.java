/*
 * Pairs the payer info from the originally loaded VelviNex with a freshly fetched tax office, so a
 * refresh replaces only the office half of the pair built in loadVelviNex.
 */
package app.documents2;

import api.response.TaxOfficeIndicator;
import api.response.VelviNex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

final class VelviNexPairMapper extends Lambda<Pair<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>
        implements Function1<TaxOfficeIndicator, Pair<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>> {
    /**
     * The record whose payer info is reused; the office stored inside it is not read here.
     */
    final VelviNex velviNex;

    VelviNexPairMapper(VelviNex velviNex) {
        super(1);
        this.velviNex = velviNex;
    }

    @Override
    public final Pair<VelviNex.TaxPayerInfo, TaxOfficeIndicator> invoke(TaxOfficeIndicator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(velviNex.getPayerInfo(), it);
    }
}

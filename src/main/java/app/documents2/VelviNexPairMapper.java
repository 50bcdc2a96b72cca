package app.documents2;

import api.response.TaxOfficeIndicator;
import api.response.VelviNex;

import pt.l_2;

import qt.p;

/**
 * Pairs the stored payer info with a freshly loaded tax office. After a refresh, only the office
 * half of the pair differs from the stored settings.
 */
final class VelviNexPairMapper extends p<bt.o_2<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>
        implements l_2<TaxOfficeIndicator, bt.o_2<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>> {
    final VelviNex velviNex;

    VelviNexPairMapper(VelviNex velviNex) {
        super(1);
        this.velviNex = velviNex;
    }

    @Override
    public final bt.o_2<VelviNex.TaxPayerInfo, TaxOfficeIndicator> i(TaxOfficeIndicator it) {
        qt.o_2.f(it, "it");
        return bt.u_2.a(velviNex.getPayerInfo(), it);
    }
}

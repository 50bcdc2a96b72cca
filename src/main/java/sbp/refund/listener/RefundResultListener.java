package sbp.refund.listener;

import product.items.GalraVexParams;

/**
 * Callback that hands back the GalraVexParams of a refund result.
 */
public interface RefundResultListener {
    void onResult(GalraVexParams galraVexParams);
}

package sbp.refund.listener;

import com.melrinia.mobile.presentation.feature.products.credits.interfaces.GalraVexDetailsScreen;

import product.items.GalraVexParams;

/**
 * Callback that hands back the GalraVexParams of a refund result.
 */
public interface RefundResultListener extends GalraVexDetailsScreen {
    void onResult(GalraVexParams galraVexParams);
}

package com.melrinia.mobile.presentation.feature.products.credits.interfaces;

import product.items.GalraVexParams;

/**
 * A screen that opens the details of a credit product chosen in a nested credit list.
 */
public interface GalraVexDetailsScreen {
    void onResult(GalraVexParams product);
}

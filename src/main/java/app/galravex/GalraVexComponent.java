/*
 * Component contract whose Builder takes GalraVexParams and builds a component that injects a
 * GalraVexViewActivity.
 */
package app.galravex;

import com.melrinia.mobile.presentation.feature.products.credits.feed.GalraVexViewActivity;

import product.items.GalraVexParams;

public interface GalraVexComponent {

    interface Builder {
        Builder withDependencies(GalraVexParams appComponent);

        GalraVexComponent build();
    }

    void inject(GalraVexViewActivity galraVexViewActivity);
}

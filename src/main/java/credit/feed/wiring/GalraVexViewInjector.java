/*
 * Stores the given DocumentPresenter in the activity's presenter field, replacing any presenter
 * already set there.
 */
package credit.feed.wiring;

import com.melrinia.mobile.presentation.feature.products.credits.feed.GalraVexViewActivity;

import document.view.DocumentPresenter;

public final class GalraVexViewInjector {

    public static void injectFeedState(GalraVexViewActivity receiver, DocumentPresenter feedState) {
        receiver.presenter = feedState;

    }
}

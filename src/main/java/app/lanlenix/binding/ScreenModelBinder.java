/*
 * Injects an account chart presenter into an analytics screen by assigning the screen's presenter
 * field directly.
 */
package app.lanlenix.binding;

import app.account.chart.AccountChartPresenter;
import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

public final class ScreenModelBinder {

    public static void bindFormModel(AnalyticsFragment screen, AccountChartPresenter presenter) {
        screen.presenter = presenter;
    }
}

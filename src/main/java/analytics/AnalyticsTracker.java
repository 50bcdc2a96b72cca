/*
 * Declares an analytics contract: a builder collects screen, action and label strings and builds a
 * tracker, which takes an AnalyticsFragment through setListener.
 */
package analytics;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

public interface AnalyticsTracker {

    interface AnalyticsEventBuilder {

        AnalyticsEventBuilder withScreen(String screen);
        AnalyticsEventBuilder withAction(String action);
        AnalyticsEventBuilder withLabel(String label);
        AnalyticsTracker build();
    }

    void setListener(AnalyticsFragment screen);
}

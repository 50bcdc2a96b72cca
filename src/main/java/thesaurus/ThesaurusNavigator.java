/*
 * Declares a navigator that opens the full-screen thesaurus activity, and a builder that takes a
 * ThesaurusConfig before building it.
 */
package thesaurus;

import config.ThesaurusConfig;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

public interface ThesaurusNavigator {

    interface Builder {
        Builder withDependency(ThesaurusConfig config);
        ThesaurusNavigator build();
    }

    void openFullScreen(FullScreenThesaurusActivity activity);
}

/*
 * Writes a presenter straight into the fragment's public field, which getPresenter later reads.
 */
package contractor.events;

import app.contractor.events.ContractorEventsPresenter;

public final class PresenterInjector {
    public static void setPresenter(ContractorEventsFragment fragment, ContractorEventsPresenter presenter) {
        fragment.presenter = presenter;
    }
}

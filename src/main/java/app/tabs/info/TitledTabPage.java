/*
 * Tab page whose title is fixed at construction and whose content is a new
 * AdditionalServicesFragment on every createFragment call; a null title is rejected.
 */
package app.tabs.info;

import app.base.tabs.BaseTabPresenter;
import app.payments.services.AdditionalServicesFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TitledTabPage extends BaseTabPresenter {

    private final String title;

    public TitledTabPage(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new AdditionalServicesFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}

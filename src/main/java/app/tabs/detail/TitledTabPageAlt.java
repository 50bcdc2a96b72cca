/*
 * Tab page whose title is fixed at construction and whose content is a fresh CreateQrFragment on
 * every createFragment call; a null title is rejected.
 */
package app.tabs.detail;

import app.base.tabs.BaseTabPresenter;
import sbp.qr.create.CreateQrFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TitledTabPageAlt extends BaseTabPresenter {

    private final String title;

    public TitledTabPageAlt(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new CreateQrFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}

/*
 * A tab entry whose title is fixed at construction: the title is checked non-null and returned as
 * given, and each createFragment call builds a fresh SbpRefundFragment rather than reusing one.
 */
package app.common.titled;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;
import app.sbp.refund.SbpRefundFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TitledFragmentScreen extends BaseTabPresenter {

    private final String title;

    @NotNull
    @Override
    public String getTitle() {
        return this.title;
    }

    public TitledFragmentScreen(@NotNull String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
    }

    @NotNull
    @Override
    public Fragment createFragment() {
        return new SbpRefundFragment();
    }
}

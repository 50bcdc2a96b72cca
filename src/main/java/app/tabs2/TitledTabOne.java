/*
 * Tab presenter with a non-null title supplied by the caller. Its createFragment returns a new
 * ChargeCreatorStepFragment on every call, so each request gets its own fragment instance.
 */
package app.tabs2;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import customs.payment.details.ChargeCreatorStepFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TitledTabOne extends BaseTabPresenter {
    @NotNull
    private final String title;

    @NotNull
    @Override
    public String getTitle() {
        return title;
    }

    @NotNull
    @Override
    public Fragment createFragment() {
        return new ChargeCreatorStepFragment();
    }

    public TitledTabOne(@NotNull String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }
}

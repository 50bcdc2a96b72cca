package app.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.base.screen.ScreenBinding;

import app.resources.ResourceIds;

import changepassword.ChangePasswordFragment;

/**
 * Binds a fixed title resource to a new ChangePasswordFragment on every createFragment call.
 */
public final class TabDescriptor extends ScreenBinding {
    @Override // app.base.screen.ScreenBinding
    public int getTitleResId() {
        return ResourceIds.changePasswordTitle;
    }

    @Override // app.base.screen.ScreenBinding
    public Fragment createFragment() {
        return new ChangePasswordFragment();
    }

    /**
     * The step's screen attaches to it here, as the other steps' screens do with visit.
     */
    public final void attachTo(ScreenBinding.ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }
}

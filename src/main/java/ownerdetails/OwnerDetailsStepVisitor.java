package ownerdetails;

import androidx.fragment.app.Fragment;

import app.base.screen.ScreenBinding;
import app.createes.OwnerDetailsStepFragment;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * The owner details step (identity document and branch) of the signature-key
 * flow: its screen visits it on showing, and next() reports the step done to the flow that owns it.
 */
public final class OwnerDetailsStepVisitor extends ScreenBinding {
    @Override // app.base.screen.ScreenBinding
    public int getTitleResId() {
        return ResourceIds.es_owner_details_title;
    }

    @Override // app.base.screen.ScreenBinding
    public Fragment createFragment() {
        return new OwnerDetailsStepFragment();
    }

    public final void visit(ScreenBinding.ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }

    public final void next() {
        openScreen();
    }
}

package stepvisitor;

import androidx.fragment.app.Fragment;

import app.base.screen.ScreenBinding;
import app.createes.KeyDetailsStepFragment;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * The key details step (name and password of the new key) of the signature-key
 * flow: its screen visits it on showing, and next() reports the step done to the flow that owns it.
 */
public final class KeyDetailsStepVisitor extends ScreenBinding {
    @Override // app.base.screen.ScreenBinding
    public int getTitleResId() {
        return ResourceIds.es_key_details_title;
    }

    @Override // app.base.screen.ScreenBinding
    public Fragment createFragment() {
        return new KeyDetailsStepFragment();
    }

    public final void visit(ScreenBinding.ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }

    public final void next() {
        openScreen();
    }
}

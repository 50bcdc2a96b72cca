package stepvisitor;

import androidx.fragment.app.Fragment;

import app.base.screen.ScreenBinding;
import app.createes.AgreementStepFragment;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * The agreement step of the signature-key flow: its screen visits it on showing, and next()
 * reports the step done to the flow that owns it.
 */
public final class AgreementStepVisitor extends ScreenBinding {
    @Override // app.base.screen.ScreenBinding
    public int getTitleResId() {
        return ResourceIds.es_agreement_title;
    }

    @Override // app.base.screen.ScreenBinding
    public Fragment createFragment() {
        return new AgreementStepFragment();
    }

    public final void visit(ScreenBinding.ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }

    public final void next() {
        openScreen();
    }
}

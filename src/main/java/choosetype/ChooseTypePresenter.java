package choosetype;

import app.api2.ServiceTagD;

import app.base.BasePresenter;

import app.esign.key.KeyRequestType;

import kotlin.jvm.internal.Intrinsics;

/** Passes the selected key request type on to the attached view. */
public final class ChooseTypePresenter extends BasePresenter<ChooseTypeView, ServiceTagD> {

    public ChooseTypePresenter(ServiceTagD interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    public final void selectType(KeyRequestType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // With no attached view the selection is dropped silently rather than failing.
        ChooseTypeView view = getView();
        if (view != null) {
            view.onTypeSelected(type);
        }
    }

    /**
     * A tap on an instruction of the help screen: the view opens that instruction.
     */
    public final void onOpenInstructionClick(KeyRequestType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        selectType(type);
    }
}

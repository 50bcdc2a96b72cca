package mvp.core;

import account.AccountFormModel;

import app.core.listener.StateListener;
import app.document.field.DocumentRow;
import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import qt.Intrinsics;

public final class ModelViewPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    public ModelViewPresenter(ConstructorContract root, AccountFormModel model, DocumentRow<AccountFormModel> view) {
        // The superclass takes model, view and root in that order. The null checks run only after
        // super returns.
        super(model, view, root);
        Intrinsics.f(root, "root");
        Intrinsics.f(model, "model");
        Intrinsics.f(view, "view");
    }
}

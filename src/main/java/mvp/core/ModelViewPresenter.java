/*
 * Specialises FieldPresenter for AccountFormModel. It passes model, view and root to the base
 * class in that order, and its null checks run only after that call.
 */
package mvp.core;

import form.AccountFormModel;

import app.core.listener.StateListener;
import app.document.field.DocumentRow;
import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import kotlin.jvm.internal.Intrinsics;

public final class ModelViewPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    public ModelViewPresenter(ConstructorContract root, AccountFormModel model, DocumentRow<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

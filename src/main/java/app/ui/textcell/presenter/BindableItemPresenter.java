package app.ui.textcell.presenter;

import app.core.listener.StateListener;
import app.form.base.FieldPresenter;
import construction.presenter.ConstructorContract;
import form.AccountFormModel;
import kotlin.jvm.internal.Intrinsics;
import ui.textcell.BindableItem;

/**
 * Presenter of a static text row: the row shows the text of its field itself (and follows its later
 * changes), so the base presenter's showing and visibility are all it needs.
 */
public final class BindableItemPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    public BindableItemPresenter(ConstructorContract root, AccountFormModel model, BindableItem<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

/*
 * Field presenter for an AccountFormModel shown in an item-list view, built on FieldPresenter with
 * the given model, view and root contract. Its own validation always passes.
 */
package app.screen;

import form.AccountFormModel;

import app.core.listener.StateListener;
import app.form.base.FieldPresenter;
import app.ui.itemlist.ItemListView;

import construction.presenter.ConstructorContract;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    @Override
    public boolean validate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is only checked for null; the result is true for any form state.
        return true;
    }

    public ScreenPresenter(ConstructorContract root, AccountFormModel model, ItemListView<AccountFormModel> view) {
        // Arguments go to the superclass in a different order from this constructor's parameters,
        // and the null checks run only after super returns.
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

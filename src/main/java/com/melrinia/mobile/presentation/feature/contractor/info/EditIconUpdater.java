/*
 * A delayed task that sets the delete menu item's icon from whether the shown contractor is
 * editable. showContractor posts it 100 ms after binding the model. It keeps the binding, activity
 * and model it was given, so each later showContractor call posts a fresh updater with its own
 * model.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.payment.form.ColorResolver;

import android.view.MenuItem;

import databinding.ActivityContractorViewBinding;

import app.resources.DrawableIds;
import app.resources.IdRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import h9.ContractorInfoScreenModel;

final class EditIconUpdater extends Lambda implements Function0 {
    final ActivityContractorViewBinding binding;
    final ContractorViewActivity activity;
    final ContractorInfoScreenModel contractor;

    EditIconUpdater(ActivityContractorViewBinding binding, ContractorViewActivity activity, ContractorInfoScreenModel contractor) {
        super(0);
        this.binding = binding;
        this.activity = activity;
        this.contractor = contractor;
    }

    public final void updateIcon() {
        MenuItem item = binding.toolbar.getMenu().findItem(IdRes.actionDelete);
        // When findItem finds no delete item, the icon is left unchanged.
        if (item != null) {
            item.setIcon(ColorResolver.getDrawable(activity,
                    contractor.isEditable() ? DrawableIds.menuIconEnabled : DrawableIds.menuIconDisabled));
        }

    }

    @Override
    public Object invoke() {
        updateIcon();
        return Unit.INSTANCE;
    }
}

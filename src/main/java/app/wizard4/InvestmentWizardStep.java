/*
 * Wizard presenter with a single step item whose title comes from a string resource. The item is
 * given this presenter as its owner. The current step is set to the class of the last item, which
 * with one item is that item itself.
 */
package app.wizard4;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;

import kotlin.collections.CollectionsKt;

import app.wizard.item.WizardItem;

import java.util.List;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InvestmentWizardStep extends WizardPresenter {
    private final List<WizardItem> items;

    public InvestmentWizardStep(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String string = ctx.getString(ResourceIds.wizard_item_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        
        this.items = CollectionsKt.listOf(new WizardItem(string));
        
        for (WizardItem item : items) {
            item.setOwner(this);
        }

        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.last(items).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        // Returns the stored list itself, seen through an unchecked cast, not a copy.
        return (List<BaseTabPresenter>) (List) this.items;
    }
}

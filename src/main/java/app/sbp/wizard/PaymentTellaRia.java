/*
 * Sets up a wizard presenter whose steps are three titled tabs, plus a fourth when
 * withOptionalItem is true. The titles come from string resources in the given context. Every tab
 * is told that this presenter owns it, and the current step starts at the first tab's class.
 * getSteps returns this fixed list, and getTag returns the wizard title.
 */
package app.sbp.wizard;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.tabs.info.TitledTabPage;
import app.tabs2.TitledTabOne;
import app.tabs2.TitledTabThree;
import app.tabs2.TitledTabTwo;
import nj.TransferType;
import app.wizard5.WizardPresenter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PaymentTellaRia extends WizardPresenter {

    private final List<BaseTabPresenter> items;
    private final String title;
    private final boolean withOptionalItem;

    public PaymentTellaRia(TransferType wizardType, Context ctx, boolean withOptionalItem) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.withOptionalItem = withOptionalItem;
        String string = ctx.getString(ResourceIds.wizardTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        // Builds the list in order: first, second and third step tabs, then the optional page.
        // With withOptionalItem false the list holds 3 items; with true it holds 4.
        List list = CollectionsKt.createListBuilder();
        String string2 = ctx.getString(ResourceIds.firstStepTitle);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        list.add(new TitledTabOne(string2));
        String string3 = ctx.getString(ResourceIds.secondStepTitle);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        list.add(new TitledTabTwo(string3));
        String string4 = ctx.getString(ResourceIds.thirdStepTitle);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        list.add(new TitledTabThree(string4));
        if (this.withOptionalItem) {
            String string5 = ctx.getString(ResourceIds.optionalStepTitle);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            list.add(new TitledTabPage(string5));
        }
        // Once built, the list is not changed again by this class, so the steps stay fixed for the
        // presenter's lifetime.
        this.items = CollectionsKt.build(list);
        // Each tab gets this presenter as its owner before the current step is set, so the first
        // tab is already linked when it becomes current.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((BaseTabPresenter) it.next()).setOwner(this);
        }
        // The starting step is chosen by the runtime class of the first item, which is always the
        // TitledTabOne built above, because the list is never empty.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.items).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return this.items;
    }

    @Override
    public String getTag() {
        return this.title;
    }


}

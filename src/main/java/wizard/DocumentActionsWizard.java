/*
 * Builds a document actions wizard with a fixed step list and its title. The constructor creates
 * the steps from string resources, makes this wizard the owner of each, and selects the first step
 * as current. getSteps and getTag then expose the list and the title.
 */
package wizard;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.tabs5.FirstTabItem;
import app.tabs5.FourthTabItem;
import app.tabs5.SecondTabItem;
import app.tabs5.ThirdTabItem;
import app.tabs.info.TitledTabPage;
import app.wizard5.WizardPresenter;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DocumentActionsWizard extends WizardPresenter {

    private final String title;
    private final boolean extended;
    private final List<BaseTabPresenter> items;

    public DocumentActionsWizard(TransferType wizardType, Context ctx, boolean extended) {
        super(wizardType);
        this.extended = extended;
        String string = ctx.getString(ResourceIds.wizard_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        List destination = CollectionsKt.createListBuilder();
        String string2 = ctx.getString(ResourceIds.first_step_title);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Steps are added in the order first, fourth, third, second, so the list order differs
        // from the resource names; getSteps returns this order.
        destination.add(new FirstTabItem(string2));
        String string3 = ctx.getString(ResourceIds.fourth_step_title);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        destination.add(new FourthTabItem(string3));
        String string4 = ctx.getString(ResourceIds.third_step_title);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        destination.add(new ThirdTabItem(string4));
        String string5 = ctx.getString(ResourceIds.second_step_title);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        destination.add(new SecondTabItem(string5));
        // The extra step is only added in extended mode
        if (this.extended) {
            String string6 = ctx.getString(ResourceIds.info_step_title);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            destination.add(new TitledTabPage(string6));
        }
        // The list holds four steps, or five when extended mode adds the titled info page last.
        this.items = CollectionsKt.build(destination);
        // Every step, including the optional one, is given this wizard as owner before the current
        // step is chosen.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((BaseTabPresenter) it.next()).setOwner(this);
        }
        // The current step is identified by the Kotlin class of the first list entry, which is
        // always the FirstTabItem.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((BaseTabPresenter) CollectionsKt.first(this.items)).getClass()));
    }

    @Override
    protected List getSteps() {
        return this.items;
    }

    @Override
    public String getTag() {
        return this.title;
    }
}

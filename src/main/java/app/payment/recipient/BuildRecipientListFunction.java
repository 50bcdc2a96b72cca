/*
 * Builds the list of items shown on the payment type screen from five permission flags. Two flags
 * come from the constructor, set by loadSbpOptions from the payment save and SBP B2C sign checks.
 * The other three arrive as a Triple when invoked. The result has a transfers section and then an
 * SBP receive section, each with a title item before its targets. A section whose flags are all
 * false is left out, so with every flag false the list is empty.
 */
package app.payment.recipient;

import app.keys.ContentItem;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import app.recipient.item.IdItem;

import java.util.Collection;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

final class BuildRecipientListFunction extends Lambda implements Function1 {
    final boolean menuEnabled;
    final ChooseRecipientPresenter presenter;
    final boolean privatePersonEnabled;

    BuildRecipientListFunction(boolean menuEnabled, ChooseRecipientPresenter presenter,
            boolean privatePersonEnabled) {
        super(1);
        this.menuEnabled = menuEnabled;
        this.presenter = presenter;
        this.privatePersonEnabled = privatePersonEnabled;
    }

    /**
     * The Triple order is set by the zip in loadSbpOptions: first the sbp_b2b_qr_code_reg read
     * check, second the sbp_b2b_transfer read check, third canReceiveFromPrivatePerson.
     */
    public final List<ContentItem> invoke(Triple<Boolean, Boolean, Boolean> $dstr$dstGroupId$dstIsChoose$dstIsBank) {
        boolean dstGroupId = $dstr$dstGroupId$dstIsChoose$dstIsBank.component1().booleanValue();
        boolean dstIsChoose = $dstr$dstGroupId$dstIsChoose$dstIsBank.component2().booleanValue();
        boolean dstIsBank = $dstr$dstGroupId$dstIsChoose$dstIsBank.component3().booleanValue();
        boolean $menuEnabled = this.menuEnabled;
        ChooseRecipientPresenter $receiver = this.presenter;
        boolean $privatePersonEnabled = this.privatePersonEnabled;
        List list = CollectionsKt.createListBuilder();
        // When menuEnabled is true, the presenter's full menu replaces the short transfers
        // section, and dstIsChoose and privatePersonEnabled are not used for it. The SBP section
        // below is still added.
        if ($menuEnabled) {
            list.addAll((Collection) ChooseRecipientPresenter.access$buildRecipientMenu($receiver));
        } else if (dstIsChoose || $privatePersonEnabled) {
            list.add(new IdItem(ResourceIds.title_transfers));
            if ($privatePersonEnabled) {
                list.add(PaymentTarget.TO_PRIVATE_PERSON);
            }
            if (dstIsChoose) {
                list.add(PaymentTarget.TO_CONTRACTOR);
            }
        }
        // Example: menuEnabled false, dstIsChoose true, privatePersonEnabled false, dstGroupId
        // true, dstIsBank false gives title_transfers, TO_CONTRACTOR, title_sbp_receive,
        // FROM_CONTRACTOR_VIA_SBP.
        if (dstGroupId || dstIsBank) {
            list.add(new IdItem(ResourceIds.title_sbp_receive));
            if (dstGroupId) {
                list.add(PaymentTarget.FROM_CONTRACTOR_VIA_SBP);
            }
            if (dstIsBank) {
                list.add(PaymentTarget.FROM_PRIVATE_PERSON_VIA_SBP);
            }
        }
        return CollectionsKt.build(list);
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point used through Function1, for example from Single.map in
        // loadSbpOptions; it casts and delegates to the typed invoke.
        return invoke((Triple) p1);
    }
}

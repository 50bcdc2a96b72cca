/*
 * Pairs a freshly fetched item model with three flags fixed at construction. It yields the (model,
 * change-account, activate-link, third flag) Quadruple that loadScreenState's success handler
 * unpacks. StatusCombiner creates one per reload from the zipped Triple.
 */
package qr.share;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tuples.Quadruple;

final class ResultTupleMapper extends Lambda<Quadruple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean, Boolean>>
        implements Function1<ThesaurusSbpQrCodeItemModel, Quadruple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean, Boolean>> {
    final boolean canChangeAccount;
    final boolean canActivateLink;
    final boolean canDelete;

    ResultTupleMapper(boolean canChangeAccount, boolean canActivateLink, boolean canDelete) {
        super(1);
        this.canChangeAccount = canChangeAccount;
        this.canActivateLink = canActivateLink;
        this.canDelete = canDelete;
    }

    @Override
    public final Quadruple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean, Boolean> invoke(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        Intrinsics.checkNotNullParameter(thesaurusSbpQrCodeItemModel, "it");
        // The flags are not recomputed for each item; every model mapped by this instance gets the
        // same three values captured in the constructor.
        return new Quadruple<>(
                thesaurusSbpQrCodeItemModel,
                canChangeAccount,
                canActivateLink,
                canDelete);
    }
}

/*
 * View-model service that only stores the CreditRepository it is given after a null check. It
 * declares no methods of its own.
 */
package app.documents2;

import app.api2.MarkerServiceAlt;
import app.component.CreditRepository;
import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CreditService extends BaseViewModel implements MarkerServiceAlt {
    private final CreditRepository creditRepository;

    public CreditService(CreditRepository creditRepository) {
        super();
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }
}

/*
 * A dependency-injection component that injects WeldaVoActivity; its builder takes an edit mode, a
 * tranche id and a currency, then builds the component.
 */
package app.credit4;

import app.document.model.EditMode;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;

public interface WeldaVoComponent {
    void inject(WeldaVoActivity weldaVoActivity);

    public interface Builder {
        WeldaVoComponent build();
        Builder withParams(EditMode editMode);
        Builder withTrancheId(Long Id);
        Builder withCurrency(String currency);
    }
}

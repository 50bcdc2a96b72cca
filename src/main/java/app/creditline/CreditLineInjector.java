/*
 * Declares the hook through which the credit line selection fragment receives its injected
 * dependencies.
 */
package app.creditline;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineFragment;

public interface CreditLineInjector {
    void inject(@NonNull SelectCreditLineFragment fragment);
}

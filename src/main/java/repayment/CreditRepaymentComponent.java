package repayment;

import androidx.annotation.NonNull;

import app.document.model.EditMode;

import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;

/**
 * Компонент для фичи Погашение кредита.
 */
public interface CreditRepaymentComponent {

    /**
     * Внедрение в CreditRepaymentActivity.
     *
     * @param instance экземпляр Activity.
     */
    void inject(@NonNull final CreditRepaymentActivity instance);

    /**
     * Билдер для компонента.
     */
    interface Builder {

        /**
         * Метод прокидывания внешних зависимостей.
         *
         * @param editMode {@link EditMode}.
         *
         * @return тот же билдер.
         */
        Builder setDependencies(final EditMode editMode);

        /**
         * Указание идентификатора кредитной операции.
         *
         * @param requestId идентификатор кредитной операции.
         *
         * @return тот же билдер.
         */
        Builder setRequestId(final String requestId);

        /**
         * Указание идентификатора счета.
         *
         * @param accountId идентификатор счета
         *
         * @return тот же билдер.
         */
        Builder setAccountId(final Long accountId);

        /**
         * Построение стандартной реализации компонента.
         *
         * @return реализация компонента.
         */
        @NonNull
        CreditRepaymentComponent build();
    }
}

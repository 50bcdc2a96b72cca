/*
 * Holds a credit's display values, which are fixed at construction, and pushes them to the
 * attached CreditView. The values go out once when a view attaches, and again on demand with a
 * status resource that the caller chooses.
 */
package app.credit2;

import app.api2.MarkerServiceAlt;

import app.base.BasePresenter;

import app.model.enums.LoanStatus;

import app.resources.IdRes;

/**
 * Презентер экрана «Кредит»: передаёт данные кредита в {@link CreditView}.
 */
public final class CreditPresenter extends BasePresenter<CreditView, MarkerServiceAlt> {

    /**
     * These fields are set only in the constructor and are forwarded to the view unchanged. limit
     * is a boxed Long and may be null.
     */
    private boolean isActive;
    private long amount;
    private Long limit;
    private String accountNumber;
    private LoanStatus creditStatus;
    private String currency;
    /**
     * startIndex and totalCount are passed to the view's startValue and endValue parameters, in
     * that order.
     */
    private int startIndex;
    private int totalCount;

    public CreditPresenter(
            MarkerServiceAlt interactor,
            boolean isActive,
            long amount,
            Long limit,
            String accountNumber,
            LoanStatus creditStatus,
            String currency,
            int startIndex,
            int totalCount
    ) {
        super(interactor);
        this.isActive = isActive;
        this.amount = amount;
        this.limit = limit;
        this.accountNumber = accountNumber;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.startIndex = startIndex;
        this.totalCount = totalCount;
    }

    /**
     * The base attach runs first so that the view is registered. Then both the status and the
     * details are shown with the fixed credit_status resource.
     */
    public void attachView(CreditView view) {
        super.attachView(view);
        view.showCreditStatus(IdRes.credit_status, this.isActive);
        view.showCreditDetails(
                IdRes.credit_status,
                this.isActive,
                this.amount,
                this.limit,
                this.accountNumber,
                this.creditStatus,
                this.currency,
                this.startIndex,
                this.totalCount
        );
    }

    /**
     * Повторно отобразить детали кредита с указанным статусом.
     *
     * @param statusId идентификатор ресурса статуса
     */
    public final void refreshCreditStatus(int statusId) {
        // getView() may return null when no view is attached. The refresh is then dropped rather
        // than queued.
        CreditView view = getView();
        if (view != null) {
            view.showCreditDetails(
                    statusId,
                    this.isActive,
                    this.amount,
                    this.limit,
                    this.accountNumber,
                    this.creditStatus,
                    this.currency,
                    this.startIndex,
                    this.totalCount
            );
        }
    }
}

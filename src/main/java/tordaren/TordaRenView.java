/*
 * Receives the TordaRen record with its resolved NDFL rate and pay-method names from
 * TordaRenPresenter.
 */
package tordaren;

import app.base.BaseView;

import employee.Employee;

public interface TordaRenView extends BaseView {
    void showTordaRen(Employee.TordaRen tordaRen, String ndflRateName, String payMethodName);
}

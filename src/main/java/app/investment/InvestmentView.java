/*
 * Callbacks the presenter drives: showing a file, requesting storage permission, and opening an
 * investment.
 */
package app.investment;

import app.base.BaseView;

import java.io.File;

import io.reactivex.rxjava3.core.Observable;

public interface InvestmentView extends BaseView {

    void showFile(File file);

    Observable<Boolean> requestPermission();

    void openInvestment(long investmentId);
}

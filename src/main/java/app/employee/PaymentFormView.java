package app.employee;

import common.result.ErrorState;

import kotlin.Unit;

import employee.Employee;

import app.issue.IssueParams;

import app.base.BaseView;

import app.keys.ContentItem;

import java.io.File;
import java.util.List;

import mb.PaymentItem;

import navigation.Navigator;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

/**
 * Contract for the payment form screen. The presenter drives titles, step, editability, button
 * enablement, attachments and loading state through these calls.
 */
public interface PaymentFormView extends BaseView
{
    void showOptions(SignKeyParam params);

    void showDialog(ErrorState state);

    void showMessage(ErrorState state);

    void showTitle(String title);

    void showStatus(IssueParams status);

    void showItem(int position, PaymentItem item);

    void showAttachments(List<? extends ContentItem> items);

    void showPaymentDetails(Navigator navigator);

    void showDocument(Employee document);

    void openFile(File file);

    void setPosition(int position);

    void setEditable(boolean editable);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void setCheckEnabled(boolean enabled);

    void setConfirmEnabled(boolean enabled);

    void setSignEnabled(boolean enabled);

    void showSuccess();

    void showEmpty();

    void showRange(Integer start, Integer end);

    void setActive(boolean active);

    void setBlocked(boolean blocked);

    void setVisible(boolean visible);

    void setHighlighted(boolean highlighted);

    /**
     * positive is the action run when the confirmation is accepted.
     */
    void showConfirmation2(String title, Function0<Unit> positive);

    void setCurrentStep(int step);

    void showLoading();

    void showFiles(String[] files);

    void setEnabledState(boolean enabled);

    /**
     * Loading flag setter kept separate from showLoading.
     */
    void setLoading22(boolean loading);
}

/*
 * Screen contract driven by StepManagerPresenter: it renders the step flow and the current step
 * and highlights a step by id. It receives the final outcome as a document status, issue
 * parameters or a generic result.
 */
package app.payments.stepmanager;

import app.base.BaseView;
import app.steps.StepFlow;
import common.result.ParcelableEvent;
import app.issue.IssueParams;
import app.docstatus.DocStatus;

public interface StepManagerView extends BaseView {
    void showManager(StepFlow stepManagerOwner);
    void showStep(int stepId);
    void showStepData(DocStatus newStep);
    void showStepItem(IssueParams newStep);
    void showResult(ParcelableEvent result);
    void highlightStep(int id);
}

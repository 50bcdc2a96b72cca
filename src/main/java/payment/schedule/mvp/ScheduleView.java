/*
 * View contract the schedule presenter drives: show items, toggle the empty state, and leave the
 * screen with an optional model.
 */
package payment.schedule.mvp;

import app.base.BaseView;
import app.credit.SelectCreditLineItemModel;
import app.keys.ContentItem;

import java.util.List;

public interface ScheduleView extends BaseView {
    // Uses a null model when bit 0 of the mask is set.
    static void exitFromScreen$default(
            ScheduleView view,
            SelectCreditLineItemModel model,
            boolean closeByUser,
            int mask,
            Object handler
    ) {
        // A non-null handler always throws, so only a null handler reaches the call below.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exitFromScreen");
        }
        // Only bit 0 is read, and closeByUser is passed through unchanged; mask 2, for example,
        // keeps the given model.
        view.exitFromScreen((mask & 1) != 0 ? null : model, closeByUser);
    }

    public void showSchedule(List<? extends ContentItem> items);

    public void exitFromScreen(
            SelectCreditLineItemModel model,
            boolean closeByUser
    );

    public void showEmptyState(boolean empty);
}

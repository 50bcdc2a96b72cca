/*
 * View contract through which CounterPresenter shows one count per ItemStatus.
 */
package counter;

import androidx.annotation.NonNull;

import app.base.BaseView;

import status.ItemStatus;

public interface CounterView extends BaseView {

    void showCounter(@NonNull ItemStatus status, int count);

}

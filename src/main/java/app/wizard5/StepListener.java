/*
 * Notified when a step presenter class should be added at a position or removed.
 */
package app.wizard5;

import kotlin.reflect.KClass;

import app.base.tabs.BaseTabPresenter;

public interface StepListener {
    void onStepAdded(int position, KClass<? extends BaseTabPresenter> step);

    void onStepRemoved(KClass<? extends BaseTabPresenter> step);
}

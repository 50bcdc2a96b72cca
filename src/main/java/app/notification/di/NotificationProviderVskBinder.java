/*
 * Sets two fields directly on a NotificationProviderVskActivity, one per static method.
 * injectFirst stores a TokenRetriever in the activity's updateVskTokenUseCase field, and
 * injectSecond stores a ViewModelFactory in its viewModelFactory field. The two calls are
 * independent and can run in either order.
 */
package app.notification.di;

import app.push.TokenRetriever;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

import viewmodel.ViewModelFactory;

public final class NotificationProviderVskBinder {
    public static void injectFirst(NotificationProviderVskActivity notificationProviderVskActivity, TokenRetriever tokenRetriever) {
        // The retriever is stored under the field name updateVskTokenUseCase, not under a name
        // matching its type.
        notificationProviderVskActivity.updateVskTokenUseCase = tokenRetriever;
    }

    public static void injectSecond(NotificationProviderVskActivity notificationProviderVskActivity, ViewModelFactory viewModelFactory) {
        notificationProviderVskActivity.viewModelFactory = viewModelFactory;
    }
}

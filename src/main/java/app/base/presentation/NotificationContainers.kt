package app.base.presentation

import android.widget.FrameLayout
import app.databinding.ImageNotificationBinding
import app.databinding.JsonNotificationBinding
import app.databinding.NotificationBinding

/*
 * The frame of a notification row whose background tells a selected row from the others:
 * SelectionActionMode names it containerNotification, the row bindings (and NotificationAdapter)
 * container.
 */

internal val NotificationBinding.containerNotification: FrameLayout
    get() = container

internal val ImageNotificationBinding.containerNotification: FrameLayout
    get() = container

internal val JsonNotificationBinding.containerNotification: FrameLayout
    get() = container

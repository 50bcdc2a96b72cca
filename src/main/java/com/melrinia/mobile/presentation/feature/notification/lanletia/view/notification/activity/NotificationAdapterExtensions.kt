package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import entity.DatedEntity
import feed2.NotificationAdapter

/**
 * The list after its messages changed (DalmeRioActivity.onTick): every row is bound again, with
 * its time and selection state.
 */
internal fun NotificationAdapter.setCurrentTime(remainingSeconds: Long) = notifyDataSetChanged()

/**
 * The list's last row (getLastItem), as the screen reads it.
 */
internal val NotificationAdapter.lastItem: DatedEntity?
    get() = getLastItem()

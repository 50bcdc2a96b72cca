/*
 * A settings preference whose layout contains a notification badge, with a count that can be set
 * from code. All four constructors apply the same layout resource. The badge view reference exists
 * only after onBindViewHolder, so setBadgeCount has an effect only once the preference has been
 * bound.
 */
package com.melrinia.mobile.presentation.feature.settings.component

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView

class PreferenceBadgeAndArrow : Preference {
    private var badgeView: NotificationIndicatorView? = null

    constructor(context: Context) : super(context, null) {
        setLayoutResource(R.layout.preference_badge_and_arrow)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayoutResource(R.layout.preference_badge_and_arrow)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayoutResource(R.layout.preference_badge_and_arrow)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setLayoutResource(R.layout.preference_badge_and_arrow)
    }

    /**
     * Does nothing before the first bind, and the count is not stored, so a value set earlier is
     * not applied when binding happens.
     */
    fun setBadgeCount(count: Int) {
        badgeView?.setNotificationCount(count)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Rebinding replaces the reference, so updates go to the most recently bound view. The
        // cast throws if the layout's nav_badge is not a NotificationIndicatorView.
        badgeView = holder.findViewById(R.id.nav_badge) as NotificationIndicatorView
    }
}

/*
 * Shows the notifications of one sender, whose id comes from the launch intent, in a RecyclerView
 * driven by the injected presenter and its adapter. onPostCreate does the one-time setup: it
 * attaches the presenter, may prompt for battery, autostart or doze settings, cancels the sender's
 * system notification, subscribes to the sender, wires the adapter's selection callbacks and loads
 * the list. Later lifecycle steps move the subscription between senderId and 0 and pair the
 * receiver registration in onResume with its removal in onPause. The presenter calls back through
 * showMessage, onTick, onVisibilityChanged and the progress methods.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autostart.AutostartHelper
import app.ui.base.BaseActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivityDalmeRioBinding
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity
import entity.Notification
import common.executeSafely
import app.base.presentation.BasePresenterView
import app.base.presentation.SelectionActionMode
import app.di.AppComponent
import app.dialogs.DialogFactory
import extensions.setVisibleIf
import feed2.NotificationAdapter
import javax.inject.Inject
import kotlin.properties.Delegates
import feature.complain.NotificationMenuDialog
import app.notification.lanletia.DalmeRioPresenter
import app.ui.progress.ProgressView
import recycler.RecyclerViewHelper
import app.lanletia.util.NotificationHelper
import app.lanletia.util.StatusBarHelper
import app.lanletia.util.UiHelper

class DalmeRioActivity :
    BaseActivity<ActivityDalmeRioBinding>(ActivityDalmeRioBinding::inflate), BasePresenterView,
    ProgressView {

    private var menu: Menu? = null
    /**
     * Read once and cached; a missing extra gives 0. It never needs refreshing, because
     * onNewIntent relaunches the screen instead of reusing this instance.
     */
    private val senderId: Long by lazy {
        intent.getLongExtra(
            "EXTRA_KEY_SENDER_ID",
            0L
        )
    }

    /**
     * Only onProgressChanged writes this; reading it earlier throws IllegalStateException.
     */
    private var senderStatus: Int by Delegates.notNull()

    @Inject
    lateinit var presenter: DalmeRioPresenter

    /**
     * The sender-id key must match the one read by senderId and onStop, or the screen falls back
     * to sender 0.
     */
    companion object IntentBuilder {

        fun createIntent(
            ctx: Context,
            senderId: Long,
            logo: String,
            shortName: String,
            color: String
        ) = Intent(ctx, DalmeRioActivity::class.java)
            .putExtra("EXTRA_KEY_SENDER_ID", senderId)
            .putExtra("EXTRA_KEY_SENDER_LOGO", logo)
            .putExtra("EXTRA_KEY_SENDER_SHORT_NAME", shortName)
            .putExtra("EXTRA_KEY_SENDER_COLOR", color)
    }

    private fun applyStatusBarColor() {
        val themedColor = ContextCompat.getColor(context, R.color.colorVskBackground)

        StatusBarHelper.setStatusBarColor(
            this,
            StatusBarHelper.resolveColor(this, themedColor)
        )
    }

    /**
     * super runs first, then the subcomponent fills presenter; presenter is lateinit, so touching
     * it before this step throws.
     */
    override fun injectComponent(component: AppComponent) {
        super.injectComponent(component)
        component.dalmeRioComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_delete, menu)
        this.menu = menu
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * Starts a fresh instance with the new intent and finishes this one, so the lazy senderId and
     * the subscriptions are built again for the new sender.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(intent)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through the back dispatcher, so the same back-press condition set in
        // onPostCreate applies.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            executeSafely {
                when (item.itemId) {
                    R.id.item_delete -> {
                        // An empty id list is passed; on confirm every notification of this sender
                        // is deleted. The adapter is then cleared and redrawn on the main thread,
                        // and the empty state is shown.
                        val defaultDeleteDialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(
                            this,
                            emptyList()
                        ) { _, _ ->
                            presenter.deleteNotificationsForSender(senderId)
                            runOnUiThread {
                                val adapter: NotificationAdapter = presenter.adapter
                                adapter.clear()
                                adapter.notifyDataSetChanged()
                                onVisibilityChanged(true)
                            }
                        }
                        defaultDeleteDialog.show(supportFragmentManager, defaultDeleteDialog.tag)
                    }
                }
            }
        }
        // super is still called for every item, including home and delete.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The slide-out animation is applied only when the screen is really closing, not when it
        // is merely covered.
        if (isFinishing) overridePendingTransition(R.anim.no_motion, R.anim.slide_from_start_to_end)
        // Undoes the registration made in onResume; the two calls stay paired across every
        // pause/resume cycle.
        unregisterReceiver(presenter.receiver)
        presenter.subscribe(0L, this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attach(this)
        if (!NotificationHelper.canOpenBatteryOptimizationSettings(this)) {
            presenter.showBatteryOptimizationDialog(supportFragmentManager)
        }

        if (AutostartHelper.isAutostartRequired(this, false)) {
            AutostartHelper.showAutostartDialog(this)
        }
        if (AutostartHelper.isDozeRequired(this, false)) {
            AutostartHelper.openDozeSettings(this)
        }

        // The Long id is truncated to Int for the notification id, e.g. 4294967297L becomes 1.
        NotificationHelper.cancelNotification(this, senderId.toInt())
        presenter.setCurrentSender(senderId)
        NotificationHelper.sendCounterUpdateBroadcast(this)
        presenter.subscribe(senderId, this)
        // SelectionActionMode takes five callbacks in order: open an image with a shared-element
        // transition, start the action mode, reset the selection, delete the selected ids (each id
        // is converted to Long and deleted one by one), and show the per-notification menu.
        binding.content.rvMessages.adapter = presenter.adapter.apply {
            helper = SelectionActionMode(
                { sharedImageView: ImageView, imgUrl: String, transitionName: String, notificationId: Long, senderId: Long ->
                    val newIntent = Intent(this@DalmeRioActivity, DetailsImageActivity::class.java)
                    newIntent.putExtra("KEY_IMAGE_URL", imgUrl)
                    newIntent.putExtra("KEY_TRANSITION_NAME", transitionName)
                    newIntent.putExtra("KEY_NOTIFICATIONS_ID", notificationId)
                    newIntent.putExtra("KEY_SENDER_ID", senderId)
                    // The transition name given to the next screen must equal the one used here
                    // for the shared image to animate.
                    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@DalmeRioActivity,
                        sharedImageView,
                        transitionName
                    )
                    startActivity(newIntent, option.toBundle())
                },
                ::startSupportActionMode,
                ::resetSelectedItems,
                { selectedNotificationsId ->
                    val deleteDialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(
                        this@DalmeRioActivity,
                        selectedNotificationsId
                    ) { _, listIds ->
                        listIds.map { it.toLong() }.forEach { presenter.deleteNotification(it) }
                    }
                    deleteDialog.show(supportFragmentManager, deleteDialog.tag)
                },
                { notification ->
                    val menuDialog = NotificationMenuDialog.newInstance(
                        notification.id,
                        notification.senderId,
                        notification.content,
                        notification.mimeType
                    )
                    menuDialog.show(supportFragmentManager, menuDialog.tag)
                }
            )
        }
        binding.content.rvMessages.layoutManager = LinearLayoutManager(this)
        // false on the first load; onRestart reloads with true.
        presenter.loadNotifications(senderId, false)
        with(binding.content) {
            fab.setOnClickListener { RecyclerViewHelper.scrollToEnd(rvMessages) }
            rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Hide the button when scrolling up or when the list end is reached
                    if (dy >= 0 && (recyclerView.canScrollVertically(0) || fab.visibility != View.VISIBLE)) {
                        if (dy > 0 && fab.visibility != View.VISIBLE) {
                            fab.show()
                        }
                    } else {
                        fab.hide()
                    }
                }
            })
        }
        val deleteIcon = binding.toolbar.overflowIcon
        if (deleteIcon != null) {
            // mutate keeps the white tint from spreading to other users of the same drawable.
            val wrapped = DrawableCompat.wrap(deleteIcon).mutate()
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.colorWhite))
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyStatusBarColor()

        // Обработчик системной кнопки "Назад"
        setBackPressCondition {


            // Обновление данных при возврате
            presenter.setCurrentSender(senderId)
            // If the list is empty when leaving, the sender's stored notifications are deleted
            // too.
            if (binding.content.rvMessages.adapter?.itemCount == 0) {
                presenter.deleteNotificationsForSender(senderId)
            }

            // Пинкод или нет — решаем здесь
            if (!presenter.isPinSet() || isTaskRoot) {
                // When no PIN is set, or this is the task's last activity, the user goes to the
                // PIN screen and Unit is returned instead of true.
                startActivity(PinEnterActivity.createIntent(this))
                finish()
                return@setBackPressCondition Unit
            }
            // Иначе разрешаем стандартное поведение
            true
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is about to be shown, so the presenter can adjust it for this
        // sender.
        presenter.updateMenu(senderId)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        presenter.loadNotifications(senderId, true)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes before the receiver starts delivering new-notification broadcasts.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app.
        presenter.subscribe(senderId, this)
        ContextCompat.registerReceiver(
            context,
            presenter.receiver,
            IntentFilter("com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Reads the raw extra again; the value equals senderId, with the same default of 0.
        presenter.setCurrentSender(intent.getLongExtra("EXTRA_KEY_SENDER_ID", 0L))
        presenter.subscribe(0L, this)
    }

    override fun hideProgress() {
        UiHelper.setLoadingState(this, binding.content.progress, false)
    }

    override fun showToast2(message: String) {
    }

    /**
     * Names BaseActivity explicitly to pick its implementation among the inherited ones.
     */
    override fun showToast(message: String) = super<BaseActivity>.showToast(message)

    /**
     * Progress counts as shown only while the view is VISIBLE; INVISIBLE and GONE both read as
     * false.
     */
    override fun isProgressShown() = binding.content.progress.visibility == View.VISIBLE

    override fun showMessage(message: Notification) {
        // Messages for other senders are ignored. A match is appended through setData with false,
        // scrolled into view, and the empty state is updated from the new item count.
        if (senderId == message.senderId) {
            RecyclerViewHelper.setFrozen(binding.content.rvMessages, true)
            presenter.adapter.setData(listOf(message), false)
            RecyclerViewHelper.scrollToEnd(binding.content.rvMessages)
            onVisibilityChanged(presenter.adapter.itemCount == 0)
        }
    }

    /**
     * Passed to the adapter as the reset callback; it unfreezes the list and redraws every row.
     */
    fun resetSelectedItems() {
        RecyclerViewHelper.setFrozen(binding.content.rvMessages, false)
        binding.content.rvMessages.adapter?.notifyDataSetChanged()
    }

    override fun onRetry() {
        RecyclerViewHelper.setFrozen(binding.content.rvMessages, true)
    }

    override fun onTick(remainingSeconds: Long) {
        RecyclerViewHelper.setFrozen(binding.content.rvMessages, true)
        // The adapter gets the remaining time first. If the last item is a Notification it is
        // opened, and content!! throws when its content is null; otherwise all of the sender's
        // notifications are deleted.
        presenter.adapter.setCurrentTime(remainingSeconds)
        val lastMessage = presenter.adapter.lastItem
        if (lastMessage is Notification) {
            presenter.openMessage(
                senderId,
                lastMessage.content!!,
                lastMessage.mimeType,
                lastMessage.date
            )
        } else {
            presenter.deleteNotificationsForSender(senderId)
        }
    }

    fun removeNotification(notificationsId: Long) {
        presenter.deleteNotification(notificationsId)
    }

    override fun onVisibilityChanged(isEmptyState: Boolean) {
        binding.content.llEmptyList.setVisibleIf(isEmptyState)
    }

    override fun showProgress() {
        UiHelper.setLoadingState(this, binding.content.progress, true)
    }

    override fun onProgressChanged(progress: Int) {
        senderStatus = progress
    }

    override fun getContext(): DalmeRioActivity = this


}

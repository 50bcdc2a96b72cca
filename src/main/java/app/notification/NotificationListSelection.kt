/*
 * Handles selecting and deleting notification list items through an AppCompat ActionMode. The
 * selection flag, the active mode and the selected ids live in the companion, so they are shared
 * by every instance, one per item binding. A long press starts the mode and selects the item.
 * While the mode is active, taps toggle items, and the title shows the count. Outside the mode, a
 * tap opens a delete dialog for that single item. Deletion itself is done by the owner through
 * deleteNotifications, and resetSelectedItems is called whenever the mode is destroyed.
 */
package app.notification

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import app.dialogs.DialogFactory
import app.notifications.model.NotificationItemModel
import app.resources.ArrayIds
import app.resources.ColorIds
import app.resources.IdRes
import app.util.DpConverter
import app.databinding.ItemStdNotificationBinding
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity

class NotificationListSelection(
    private val binding: ItemStdNotificationBinding,
    private val resetSelectedItems: () -> Unit,
    private val deleteNotifications: (notificationIds: List<String>) -> Unit,
) {

    companion object {

        /**
         * Shared by all instances; decides whether toggleItem selects the item or opens the
         * single-delete dialog.
         */
        private var selectionActive = false

        private var actionMode: ActionMode? = null

        /**
         * Holds the ids of the selected notifications, one entry per selected item, across all
         * item bindings.
         */
        private val selectedIds = mutableListOf<String>()

        /**
         * Returns the shared list itself, so a caller that changes it changes the selection state.
         */
        fun getSelectedIds() = selectedIds

        fun setSelectionActive(boolean: Boolean) {
            selectionActive = boolean
        }

        fun setActionMode(newActionMode: ActionMode?) {
            actionMode = newActionMode
        }

    }

    /**
     * finish() leads to the callback's onDestroyActionMode, which resets the same state and calls
     * resetSelectedItems. The lines below then clear it again directly.
     */
    private fun exitSelectionMode() {
        actionMode?.finish()
        actionMode = null
        selectionActive = false
        selectedIds.clear()
    }

    /**
     * Does nothing when no mode is active. With three ids selected the title becomes "3". When the
     * last id is removed, the count is 0 and the mode ends.
     */
    private fun updateActionMode() {
        actionMode?.let {
            actionMode?.title = "${selectedIds.size}"

            hideActionItem()

            // выход из selection mode
            if (selectedIds.isEmpty()) {
                exitSelectionMode()
            }
        }
    }

    /**
     * Called on every update, so the select-all menu item stays hidden.
     */
    private fun hideActionItem() {
        val selectionModeMenu = actionMode?.menu
        val selectActionAll = selectionModeMenu?.findItem(IdRes.actionSelectAll)
        selectActionAll?.isVisible = false
    }

    /**
     * The item's context must be a StdNotificationsListActivity; any other context makes the cast
     * throw ClassCastException. The mode is started on that activity with the callback below.
     */
    private fun startActionMode() {
        binding.root.context.let { context ->

            val activity = context as StdNotificationsListActivity

            actionMode = activity.startSupportActionMode(
                object : ActionMode.Callback {

                    override fun onDestroyActionMode(mode: ActionMode) {
                        setSelectionActive(false)
                        getSelectedIds().clear()
                        mode.invalidate()
                        setActionMode(null)
                        resetSelectedItems()
                    }

                    // Sets selectionActive before toggleItem runs in onItemLongPress, so the first
                    // item goes down the selecting branch.
                    override fun onCreateActionMode(
                        mode: ActionMode,
                        menu: Menu
                    ): Boolean {
                        setSelectionActive(true)
                        val menuInflater: MenuInflater = mode.menuInflater
                        menuInflater.inflate(ArrayIds.menuNotificationSelection, menu)
                        return true
                    }

                    override fun onPrepareActionMode(
                        mode: ActionMode,
                        menu: Menu
                    ): Boolean {
                        // Returning false reports that the menu was not changed.
                        return false
                    }

                    override fun onActionItemClicked(
                        mode: ActionMode,
                        item: MenuItem
                    ): Boolean {
                        // Only actionDelete has an action. On confirmation the dialog's returned
                        // ids go to deleteNotifications, and the mode is exited right after the
                        // dialog is shown. Every click returns true.
                        when (item.itemId) {
                            IdRes.actionDelete -> {
                                DialogFactory.INSTANCE.createDeleteNotificationsDialog(binding.root.context, getSelectedIds()) { _, ids ->
                                    deleteNotifications(ids)
                                }.let { dialog ->
                                    dialog.show(activity.supportFragmentManager, dialog.tag)
                                }
                                exitSelectionMode()
                            }
                        }
                        return true
                    }
                }
            )
        }
    }

    /**
     * Обработать выделение / снятие выделения с уведомления.
     */
    fun toggleItem(item: NotificationItemModel, context: Context) {
        // Example: with ids [a] selected, tapping a removes it and restores the normal background.
        // updateActionMode then sees the empty list and ends the mode.
        if (selectionActive) {
            if (selectedIds.contains(item.id)) {
                selectedIds.remove(item.id)
                binding.itemContainer.background = ContextCompat.getDrawable(context, ColorIds.bgNotification)
            } else {
                selectedIds.add(item.id)
                binding.itemContainer.background = ContextCompat.getDrawable(context, ColorIds.bgNotificationSelected)
            }

            updateActionMode()
        } else {
            // A fresh one-element list is made, so the shared selection is not what the dialog
            // receives.
            val singleIds = mutableListOf(item.id)

            // Вызов диалога при одинарном нажатии, когда еще не выделены другие уведомления
            DialogFactory.INSTANCE.createDeleteNotificationsDialog(context, singleIds) { _, ids ->
                getSelectedIds().remove(item.id)
                deleteNotifications(ids)
            }.let { dialog ->
                dialog.show(
                    ((binding.root.context) as StdNotificationsListActivity).supportFragmentManager,
                    dialog.tag
                )
            }
        }
    }

    /**
     * Долгое нажатие на уведомление.
     */
    fun onItemLongPress(item: NotificationItemModel) {
        // A long press while a mode is already active is ignored. The order matters:
        // startActionMode must come before toggleItem, so that selectionActive is already true
        // when the item is toggled.
        if (actionMode == null) {

            val context: Context = binding.root.context ?: return

            DpConverter.vibrate(context)
            startActionMode()
            toggleItem(item, context)
        }
    }
}

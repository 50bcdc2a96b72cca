/*
 * Runs a contextual action mode for selecting notifications and holds its state in a companion
 * object shared by every instance: a selection flag, the current ActionMode and a map from
 * notification id to content and MIME type. handleSelection starts the mode only when none is
 * active, then toggles the first notification. Later taps go to toggleSelection, which adds or
 * removes the id, swaps the container background for each binding type and then refreshes the
 * title and menu, ending the mode when nothing is left. Outside selection mode, a tap opens image
 * details or a notification dialog instead. The callback inflates the menu, copies or deletes the
 * selection, and resets the shared state when the mode is destroyed.
 */
package app.base.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ImageNotificationBinding
import app.databinding.JsonNotificationBinding
import app.databinding.NotificationBinding
import app.payment.form.showToast
import app.resources.ArrayIds
import app.resources.ColorIds
import app.resources.IdRes
import app.resources.ResourceIds
import app.resources.StringIds
import app.lanletia.util.MessageFormatter
import app.lanletia.util.UiHelper
import entity.Notification

class SelectionActionMode(
    private val onDetailsOpen: (ImageView, String, String, Long, Long) -> Unit,
    private val onStartSupportActionMode: (ActionMode.Callback) -> ActionMode?,
    private val onResetSelectedItems: () -> Unit,
    private val onDeleteAction: (List<String>) -> Unit,
    private val onNotificationDialogOpen: (Notification) -> Unit
) {

    companion object {
        private var selectionMode = false
        private var actionMode: ActionMode? = null
        /**
         * Values are (content or "", MIME type), the pair that the copy action and updateMenu
         * read.
         */
        private val selectedItems = HashMap<Long, Pair<String, String>>()

        /**
         * getSelectedItems and selectionMap return the same live map, so callers see and change
         * the shared selection.
         */
        fun getSelectedItems() = selectedItems

        fun selectionMap() = selectedItems

        fun setSelectionMode(selectionMode: Boolean) {
            this.selectionMode = selectionMode
        }

        fun setActionMode(actionMode: ActionMode?) {
            this.actionMode = actionMode
        }

    }

    class ActionModeCallback(
        private val activity: AppCompatActivity,
        private val selectionActionMode: SelectionActionMode
    ) : ActionMode.Callback {
        /**
         * Runs both when the user dismisses the mode and when clearSelection calls finish, so this
         * is where the shared state is reset.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            setSelectionMode(false)
            getSelectedItems().clear()
            mode.invalidate()
            setActionMode(null)
            // Lets the host restore the look of items that were drawn as selected.
            selectionActionMode.getResetSelectedItems().invoke()
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            setSelectionMode(true)
            val menuInflater = mode.menuInflater
            menuInflater.inflate(ArrayIds.selectionMenu, menu)
            return true
        }

        /**
         * Returning false means nothing changes here; updateMenu changes item visibility on the
         * live menu instead.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                IdRes.copyItem -> {
                    // The clip label is the menu item's title, and the text joins one formatted
                    // entry per selected value with newlines, in HashMap iteration order rather
                    // than the order of selection.
                    val clip: ClipData =
                        ClipData.newPlainText(
                            item.title,
                            MessageFormatter.buildNotificationSpans(getSelectedItems().values)
                                .joinToString("\n")
                        )
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager
                    clipboard.setPrimaryClip(clip)
                    showToast(
                        activity,
                        activity.getString(ResourceIds.copiedToClipboard)
                    )
                    // Ends the mode after copying, which also clears the selection.
                    selectionActionMode.clearSelection()
                }
                IdRes.deleteItem -> {
                    // Ids are passed as strings, for example selected ids 5 and 9 become ["5",
                    // "9"] in map order.
                    val idList = mutableListOf<String>()
                    getSelectedItems().entries.forEach {
                        idList.add(it.key.toString())
                    }
                    selectionActionMode.getDeleteAction().invoke(idList)
                    selectionActionMode.clearSelection()
                }
            }
            return true
        }
    }

    fun getDeleteAction() = onDeleteAction

    /**
     * finish() triggers onDestroyActionMode, and the lines after it leave the same cleared state
     * even when no mode was active.
     */
    private fun clearSelection() {
        actionMode?.finish()
        actionMode = null
        selectionMode = false
        selectedItems.clear()
    }

    fun getResetSelectedItems() = onResetSelectedItems

    /**
     * The binding's context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    private fun startActionMode(binding: ViewDataBinding) {
        val activity =
            binding
                .getRoot()
                .context as AppCompatActivity
        // If the starter returns null, actionMode stays null, so updateTitle does nothing and
        // handleSelection may try again.
        actionMode = onStartSupportActionMode(ActionModeCallback(activity, this))
    }

    fun toggleSelection(notification: Notification?, binding: ViewDataBinding) {
        val context = binding.getRoot().context
        if (selectionMode) {
            // A null notification falls to the else branch, which gives the container its selected
            // background without adding anything to the map.
            if (notification != null && selectedItems.containsKey(notification.getId())) {
                selectedItems.remove(notification.getId())
                if (binding is NotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, ColorIds.notificationBackground)
                }
                // Image items have their own unselected background, and the selected branch gives
                // them the plain item background.
                if (binding is ImageNotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, StringIds.imageItemBackground)
                }
                if (binding is JsonNotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, StringIds.itemBackground)
                }
            } else {
                if (notification != null) {
                    selectedItems[notification.getId()] =
                        Pair(notification.getContent() ?: "",
                            notification.getMimeType())
                }
                if (binding is NotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, ColorIds.notificationSelectedBackground)
                }
                if (binding is ImageNotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, StringIds.itemBackground)
                }
                if (binding is JsonNotificationBinding) {
                    binding.containerNotification.background =
                        ContextCompat.getDrawable(context, StringIds.selectedItemBackground)
                }
            }
            // Runs after every toggle in selection mode, so the title and menu always match the
            // map.
            updateTitle()
        } else {
            // Outside selection mode, a tap opens: image items pass their image view, text,
            // transition name and ids to the details callback.
            if (binding is ImageNotificationBinding && notification != null) {
                val imageView = binding.imageViewNotificationMessage
                // An image view with no transition name passes "".
                val transitionName = ViewCompat.getTransitionName(imageView) ?: ""
                onDetailsOpen(
                    imageView,
                    MessageFormatter.toMimeSpanned(
                        notification.getContent() ?: "",
                        notification.getMimeType()
                    ).toString(),
                    transitionName,
                    notification.getId(),
                    notification.getSenderId()
                )
            }
            // Text and JSON items open the notification dialog instead of the details view.
            if ((binding is NotificationBinding || binding is JsonNotificationBinding) && notification != null) {
                onNotificationDialogOpen(notification)
            }
        }
    }

    /**
     * Example: selecting two items sets the title to "2"; removing both sets it to "0" and then
     * clearSelection ends the mode.
     */
    private fun updateTitle() {
        actionMode?.let {
            it.setTitle(selectedItems.size.toString())
            updateMenu()
            if (selectedItems.isEmpty()) {
                clearSelection()
            }
        }
    }

    // Copy is offered for a single non-image item, or for several items when one of them is text
    private fun updateMenu() {
        // Copying the values to a list lets items[0] stand for the first entry in map iteration
        // order.
        val items = ArrayList(selectedItems.values)
        val menu: Menu? = actionMode?.menu
        if (selectedItems.size != 0) {
            if (menu != null) {
                // Traces: one "text/plain" item skips the loop and copy shows; one "image/png"
                // item is hidden; for "image/png" plus "text/plain", copy shows once the text
                // entry is reached, whatever order they come in.
                if (items[0].second == "image/png" || selectedItems.size > 1) {
                    items.forEach {
                        // contains also matches types with parameters, such as "text/plain;
                        // charset=utf-8".
                        if (it.second.contains("text/plain") && selectedItems.size > 1) {
                            menu.findItem(IdRes.copyItem).isVisible = true
                            // Returning stops a later non-text item from hiding copy again.
                            return
                        } else {
                            menu.findItem(IdRes.copyItem).isVisible = false
                        }
                    }
                } else {
                    menu.findItem(IdRes.copyItem).isVisible = true
                }
            }
        }
    }

    /**
     * Does nothing while a mode is active or when the binding or its context is null; otherwise it
     * vibrates, starts the mode and selects this first notification.
     */
    fun handleSelection(notification: Notification?, binding: ViewDataBinding?) {
        if (actionMode == null) {
            binding?.getRoot()?.context?.let {
                UiHelper.vibrateShort(it)
                startActionMode(binding)
                toggleSelection(notification, binding)
            }
        }
    }
}

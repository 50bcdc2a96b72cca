/*
 * Shows a small menu dialog for one notification. newInstance stores the ids, content and mime
 * type in the fragment arguments, and onCreateView reads them back. Each of the three buttons runs
 * one action and then dismisses the dialog. The complain button replaces the complaint container
 * of a DalmeRioActivity with a ComplainNotificationFragment. The copy button puts formatted text
 * on the clipboard and shows a toast with the outcome. The delete button opens a confirmation
 * dialog whose callback asks the activity to remove the notification.
 */
package feature.complain

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentNotificationMenuDialogBinding
import app.dialogs.DialogFactory
import app.payment.form.ReplaceFragmentAction
import app.payment.form.commitNow
import app.payment.form.makeToastLong
import app.resources.IdRes
import app.resources.ResourceIds
import app.lanletia.table.TableFormatter
import app.lanletia.util.MessageFormatter
import app.lanletia.util.NotificationFormatter
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.DalmeRioActivity
import ui.base.BaseBindingDialog

class NotificationMenuDialog : BaseBindingDialog<FragmentNotificationMenuDialogBinding>(
    FragmentNotificationMenuDialogBinding::inflate
) {

    // <editor-fold desc="Lifecycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // getLong yields 0 for a missing key, and the value is null only when no arguments were
        // set at all, so a null notificationId leaves the complain button visible.
        val senderId = arguments?.getLong(KEY_SENDER_ID)
        val notificationId = arguments?.getLong(KEY_NOTIFICATIONS_ID)
        val content = arguments?.getString(KEY_CONTENT)
        val mimeType = arguments?.getString(KEY_MIME_TYPE)

        getBinding().run {
            // hide the complain button when the notification id is 0:
            if (notificationId == 0L) {
                bComplain.visibility = View.GONE
            }

            bComplain.setOnClickListener {
                showDetails(notificationId, senderId, content, mimeType, it)
            }

            bCopyText.setOnClickListener {
                copyToClipboard(mimeType, content, it)
            }

            bDelete.setOnClickListener {
                deleteNotification(notificationId, it)
            }
        }

        return view
    }
    // </editor-fold>

    private fun showDetails(
        notificationId: Long?,
        senderId: Long?,
        content: String?,
        mimeType: String?,
        v: View
    ) {
        // Throws ClassCastException unless the host activity is a DalmeRioActivity.
        val activity = this.activity as DalmeRioActivity
        // Needs both ids and the mime type; a null one throws at its !! before the fragment is created.
        activity.supportFragmentManager.commitNow(
            ReplaceFragmentAction(
                IdRes.notificationComplainContainer,
                ComplainNotificationFragment.newInstance(
                    notificationId!!,
                    senderId!!,
                    content ?: "",
                    mimeType!!
                ),
                ComplainNotificationFragment::class.java.simpleName
            )
        )

        dismiss()
    }

    /**
     * Picks the clip by mime type: JSON content is read as a feedback request, and any other type
     * is rendered by MessageFormatter, where mimeType!! throws if the argument was absent.
     */
    private fun copyToClipboard(mimeType: String?, content: String?, v: View) {
        val data = when {
            mimeType == "application/json" -> {
                val feedbackRequest = NotificationFormatter.getV1FeedbackRequestFromJson(
                    json = content ?: "",
                    mimeType = mimeType ?: ""
                )
                // Only versions up to 1 are copied; a newer version leaves data null, so the
                // not-copied toast is shown instead.
                if (feedbackRequest.version <= 1) {
                    val title = feedbackRequest.content.title
                    val body = feedbackRequest.content.body

                    // Two newlines put a blank line between title and body; for the title "Bill"
                    // the clip starts with "Bill\n\n" and continues with the table-formatted body.
                    val clipText = TextUtils.concat(title, "\n", "\n", TableFormatter.format(body))
                    ClipData.newPlainText(content, clipText)
                } else null
            }
            else -> ClipData.newPlainText(content, MessageFormatter.instance.toMimeSpanned(content ?: "", mimeType!!))
        }

        // Both toasts run inside activity?.let, so no toast is shown once the fragment is no
        // longer attached.
        if (data != null) {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(data)
            activity?.let { it.makeToastLong(activity?.getString(ResourceIds.textCopied) ?: "") }
        } else {
            activity?.let { it.makeToastLong(activity?.getString(ResourceIds.textNotCopied) ?: "") }
        }
        dismiss()
    }

    /**
     * The confirmation dialog receives the id as a one-element string list. The removal happens
     * only in its callback, and only when the callback's context is a DalmeRioActivity and the id
     * is non-null.
     */
    private fun deleteNotification(notificationId: Long?, v: View) {
        val notificationIdsToDeleteList = ArrayList<String>().apply {
            add(notificationId.toString())
        }

        val dialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(
            requireActivity(),
            notificationIdsToDeleteList,
            { ctx, _ ->
                if (notificationId != null) {
                    (ctx as? DalmeRioActivity)?.removeNotification(notificationId)
                }
            }
        )
        // It is shown on the parent fragment manager, so it is not owned by this dialog, which is
        // dismissed right after.
        dialog.show(parentFragmentManager, dialog.tag)
        dismiss()
    }

    companion object {

        /**
         * These argument keys are shared by newInstance, which writes them, and onCreateView,
         * which reads them back.
         */
        private const val KEY_SENDER_ID = "KEY_SENDER_ID"
        private const val KEY_NOTIFICATIONS_ID = "KEY_NOTIFICATIONS_ID"
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_MIME_TYPE = "KEY_MIME_TYPE"

        /**
         * Создает новый фрагмент диалога для отображения параметров работы с уведомлением
         * @param   notificationId уникальный идентификатор уведомления
         * @param   senderId уникальный идентификатор отправителя
         * @param   content тело уведомления
         */
        fun newInstance(
            notificationId: Long,
            senderId: Long,
            content: String?,
            mimeType: String
        ) = NotificationMenuDialog().apply {
            arguments = Bundle().apply {
                putLong(KEY_NOTIFICATIONS_ID, notificationId)
                putLong(KEY_SENDER_ID, senderId)
                putString(KEY_CONTENT, content)
                putString(KEY_MIME_TYPE, mimeType)
            }
        }
    }
}

/*
 * Posts and cancels notifications for incoming messages. showMessageNotification first broadcasts
 * a counter refresh and updates client info. It then decodes the body through MessageFormatter and
 * merges it with the text of any notification already shown for the same sender. The notification
 * it builds opens OpenApplicationVskActivity. JSON feedback requests take a separate branch that
 * may start ConfirmDalmeRioActivity instead of posting, or may only broadcast a counter update
 * while a confirmation is pending. Posting goes through postNotification, which checks the display
 * mode, and the NotificationManager is looked up once and cached.
 */
package app.lanletia.util

import battery.BatteryChecker
import links.UrlExtractor
import logging.Logger
import table.toTable
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.util.FragmentUtils
import autostart.PushPreferences
import com.melrinia.mobile.App
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity
import com.melrinia.mobile.presentation.feature.splash.SplashActivity
import push.notification.ClientInfo
import push.notification.NotificationChannel
import version.VersionChecker

object NotificationHelper {

    /**
     * Cached after the first lookup, which goes through the application context rather than the
     * caller's context.
     */
    private var notificationManager: NotificationManager? = null

    private fun getNotificationManager(context: Context) = notificationManager
        ?: (context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager).also {
            notificationManager = it
        }

    /**
     * True when a notification with this id is currently showing. Tags are not compared.
     */
    private fun hasActiveNotification(context: Context, id: Int): Boolean {
        return getNotificationManager(context).activeNotifications
            .filter { it.id == id }
            .isNotEmpty()
    }

    // Modes 0 and 3 suppress posting
    private fun postNotification(context: Context, id: Int, displayMode: Int, builder: NotificationCompat.Builder) {
        if (displayMode != 0 && displayMode != 3) {
            getNotificationManager(context).notify(id, builder.build())
        }
    }

    /**
     * Cancels only when the id is active, so an unknown id leads to no cancel call.
     */
    fun cancelNotification(context: Context, id: Int) {
        if (hasActiveNotification(context, id)) {
            getNotificationManager(context).cancel(id)
        }
    }

    fun showMessageNotification(senderId: Long,
        context: Context,
        message: String?,
        senderName: String?,
        mime: String,
        messageId: Long = 0L,
        displayMode: Int = -100
    ) {
        sendCounterUpdateBroadcast(context)
        ClientInfo.update(context)
        // The sender id, cut to an Int, is both the notification id and the PendingIntent request
        // code. Each sender therefore has one notification that is replaced and grows with each
        // new message.
        val notificationId = senderId.toInt()
        val formatedMessage = MessageFormatter.toMimeSpanned(message.orEmpty(), mime)
        // The new message goes first, then a newline, then the text already shown for this sender.
        // With no earlier notification, only the new message is used.
        val lastText = getNotificationManager(context).activeNotifications
            .firstOrNull { it.id == notificationId }
            ?.notification?.extras?.getString(Notification.EXTRA_TEXT)
        val sumMessage = if (lastText.isNullOrEmpty()) {
            formatedMessage.toString()
        } else {
            TextUtils.concat(formatedMessage.toString(), "\n", lastText)
        }
        // For JSON, the shown text is replaced by the feedback title and table, so the merged
        // history is dropped.
        var text = sumMessage
        if (mime.equals("application/json")) {
            val feedback = NotificationFormatter.getV1FeedbackRequestFromJson(message?: "", mime)
            text = TextUtils.concat(feedback.content.title, "\n", "\n", feedback.content.body.toTable())
        }
        val builder = NotificationCompat.Builder(context, NotificationChannel.MAIN.id)
            .setContentTitle(senderName)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        // For PNG, the content text becomes the picture label. The picture is downloaded on the
        // calling thread from the URL found in the decoded body, and a failed download gives a
        // null bitmap.
        if (mime.equals("image/png")) {
            text = context.getString(StringIds.pictureLabel)
            val bitmap = UiHelper.downloadBitmap(UrlExtractor.extractUrl(formatedMessage.toString()))
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }
        val intent = Intent(context, OpenApplicationVskActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("senderId", senderId)
            .putExtra("id", messageId)
            .putExtra("mimeType", mime)
        builder.setContentText(text)
            .setSmallIcon(DrawableIds.notificationIcon)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setTicker(senderName)
            .setOnlyAlertOnce(true)
            .setColor(ContextCompat.getColor(context, ColorIds.notificationColor))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // This preference gates posting of both JSON requests and ordinary messages.
            val showTestNotifications = PushPreferences(context).isVskPushEnabled

            // While a confirmation is pending, a JSON request only triggers the counter broadcast.
            // Otherwise, on the target version, it is posted under the fixed id 10001 when the PIN
            // screen is resumed and pushes are enabled. If not, the confirmation screen starts as
            // a new task, which a non-activity context requires. Off the target version, it is
            // posted only when pushes are enabled, after a reset to PIN entry if the splash is
            // showing.
            if (mime.equals("application/json")) {
                if (!ConfirmDalmeRioActivity.isConfirmationPending()) {
                    if (VersionChecker.isTargetVersion()) {
                        if (PinEnterActivity.getResumed() && showTestNotifications) {
                            postNotification(context, 10001, displayMode, builder)
                        } else {
                            val intentConf = Intent(context, ConfirmDalmeRioActivity::class.java)
                            intentConf.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intentConf)
                        }
                    } else if (showTestNotifications) {
                        if (SplashActivity.isSplashShown()) App.Companion.getComponentLazy().resetToPinEnter(null)
                        postNotification(context, 10001, displayMode, builder)
                    }
                } else {
                    val intentConf = Intent("ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER")
                    intentConf.setPackage(context.packageName)
                    context.sendBroadcast(intentConf)
                }
            } else if (showTestNotifications) {
                // Ordinary messages are posted under the per-sender id rather than the fixed JSON
                // id.
                postNotification(context, notificationId, displayMode, builder)
            }
            Logger.d(
                FragmentUtils.tagFor(this),
                "Отображение уведомления весточки: senderId=${senderId}, senderName=${senderName}"
            )
    }

    fun isBatteryOptimizationIgnored(context: Context): Boolean =
        BatteryChecker.isIgnored(context)

    fun canOpenBatteryOptimizationSettings(context: Context): Boolean =
        BatteryChecker.canOpenSettings(context)

    /**
     * The broadcast is limited to this package, and it is sent at the start of every message
     * notification.
     */
    fun sendCounterUpdateBroadcast(context: Context) {
        val intentConf = Intent("ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER_FOR_INDICATOR")
        intentConf.setPackage(context.packageName)
        context.sendBroadcast(intentConf)
    }
}

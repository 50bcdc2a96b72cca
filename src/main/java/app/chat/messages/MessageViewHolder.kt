/*
 * Base view holder for chat message rows. A long press shows a copy of the row floating at the
 * same screen position, plus an action menu anchored to anchorView. The press runs showPopup, then
 * showPopupMenu, then menuVisibility(true). Dismissing the menu runs menuVisibility(false) and
 * closes the copy. Chosen actions reach actionListener with the item's message id. Helpers load
 * avatars, previews and quote images with Picasso, and previews report progress through
 * onStateChanged.
 */
package app.chat.messages

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrinia.mobile.R
import model.ChatItem
import model.ChatMessageAction
import app.image.AvatarTransformation
import app.image.PreviewTransformation
import app.payment.form.inflaterOf
import app.payment.form.setVisibleIf
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.mellelor.android.sdk.Message

/**
 * The popup layout is inflated as a plain binding and cast to T without a run-time check, so
 * popupLayoutId must yield a binding that bind can take.
 */
abstract class MessageViewHolder<T : ViewDataBinding, G : ChatItem>(
    private val binding: T
) : RecyclerView.ViewHolder(binding.root) {

    private var popupWindow: PopupWindow? = null
    /**
     * Set by a text long press so onTextTouch swallows the following ACTION_UP. It is cleared on
     * that ACTION_UP or on the next ACTION_DOWN.
     */
    private var longPressed = false

    private val rootContext
        get() = binding.root.context

    abstract val actionListener: (ChatMessageAction, Message.Id) -> Unit

    abstract val popupLayoutId: Int

    abstract val anchorView: View

    /**
     * Receives true after a long press shows both popups, and false when the menu is dismissed.
     */
    abstract val menuVisibility: (Boolean) -> Unit

    abstract fun bind(viewHolder: T, item: G)

    @SuppressLint("RestrictedApi")
    private fun showPopupMenu(item: G) {
        val popupMenu = PopupMenu(rootContext, binding.root).apply {
            inflate(R.menu.message_actions)
            setOnMenuItemClickListener { menuItem -> onMenuItemClick(item, menuItem) }
        }
        // MenuPopupHelper shows the menu with icons forced visible. It and MenuBuilder are
        // restricted appcompat APIs, which the RestrictedApi suppression covers.
        with(MenuPopupHelper(rootContext, popupMenu.menu as MenuBuilder, anchorView)) {
            setForceShowIcon(true)
            show()

            setOnDismissListener { dismissPopup() }
        }
        // Reply needs canReply and delete needs canModify. Edit needs canModify and not read-only,
        // and copy only needs not read-only.
        popupMenu.menu
            .apply {
                findItem(R.id.action_reply)
                    .setVisible(item.canReply())
                findItem(R.id.action_delete)
                    .setVisible(item.canModify())
                findItem(R.id.action_edit)
                    .setVisible(item.canModify() && !isReadOnly)
                findItem(R.id.action_copy)
                    .setVisible(!isReadOnly)
            }
    }

    abstract val isReadOnly: Boolean

    private fun onMenuItemClick(item: G, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_reply -> {
                actionListener.invoke(ChatMessageAction.REPLY, item.messageId())
            }
            R.id.action_edit -> {
                actionListener.invoke(ChatMessageAction.EDIT, item.messageId())
            }
            R.id.action_copy -> {
                actionListener.invoke(ChatMessageAction.COPY, item.messageId())
            }
            R.id.action_delete -> {
                actionListener.invoke(ChatMessageAction.DELETE, item.messageId())
            }
            else -> return false
        }

        return true
    }

    private fun dismissPopup() {
        menuVisibility.invoke(false)
        popupWindow?.dismiss()
    }

    // Shows a copy of the item over its current position on the screen
    private fun showPopup(item: G, @LayoutRes layout: Int) {
        // Screen coordinates of the row's top-left corner, e.g. [0, 640] for a row 640 px down,
        // where the copy is placed.
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        val popupBinding =
            DataBindingUtil.inflate<ViewDataBinding>(binding.root.inflaterOf(), layout, null, false)
        bind(popupBinding as T, item)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent background
        // lets only the copied row show.
        popupWindow = PopupWindow(popupBinding.root, -1, -2).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            val root = rootContext
            // Gravity 0 with the row's coordinates puts the copy's top-left on the row's top-left.
            // rootContext must be an Activity, or the cast throws.
            showAtLocation((root as Activity).window.decorView as ViewGroup, 0, location[0], location[1])
        }
    }

    private fun onLongClick(item: G, v: View): Boolean {
        showPopup(item, popupLayoutId)
        showPopupMenu(item)
        menuVisibility.invoke(true)
        return true
    }

    private fun onTextLongClick(item: G, v: View): Boolean {
        longPressed = true
        showPopup(item, popupLayoutId)
        showPopupMenu(item)
        menuVisibility.invoke(true)
        return true
    }

    // Consumes the ACTION_UP that ends a long press so the text view does not handle it as well
    private fun onTextTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && longPressed) {
            longPressed = false
            return true
        }
        // Each new gesture starts clear, so a flag left by a long press that never saw its
        // ACTION_UP cannot swallow a later tap.
        if (event.action == MotionEvent.ACTION_DOWN) {
            longPressed = false
        }
        return v.onTouchEvent(event)
    }

    fun loadAvatar(url: String, ivAvatar: ImageView, @DrawableRes placeholder: Int) {
        Picasso.get().load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .apply { transform(AvatarTransformation()) }
            .into(ivAvatar)
    }

    fun loadImage(url: String, ivPreview: ImageView, binding: T) {
        val minSize = rootContext.resources.getDimension(R.dimen.chat_image_size).toInt()
        val radius = rootContext.resources.getDimension(R.dimen.chat_image_corner_radius)
        // Example: a 12 px margin dimension and an 8 px radius give an effective margin of 8 px.
        val margin = rootContext.resources.getDimension(R.dimen.chat_image_margin) - radius / 2
        val overlayColor = ContextCompat.getColor(rootContext, R.color.chat_image_overlay)
        // LOADING is reported before the request starts. SUCCESS or ERROR follows from Picasso's
        // callback on the same binding.
        onStateChanged(State.LOADING, binding)

        // Height 0 in resize keeps the aspect ratio while the width is scaled to the chat image
        // size.
        Picasso.get().load(url)
            .transform(PreviewTransformation(margin, overlayColor, radius))
            .resize(minSize, 0)
            .into(ivPreview, object : Callback {
                override fun onSuccess() {
                    onStateChanged(State.SUCCESS, binding)
                }

                override fun onError(e: Exception) {
                    onStateChanged(State.ERROR, binding)
                }
            })
    }

    open fun onStateChanged(state: State, binding: T) {}

    fun loadQuoteImage(
        url: String, ivQuoteImage: ImageView, progressBar: View, @DrawableRes loadError: Int
    ) {
        // The image stays hidden behind the progress view while loading. Both outcomes show the
        // image and hide progress, with loadError drawn on failure.
        ivQuoteImage.setVisibleIf(false)
        progressBar.setVisibleIf(true)
        val prefferedSize = rootContext.resources.getDimension(R.dimen.chat_quote_image_size).toInt()
        Picasso.get().load(url).error(loadError).resize(prefferedSize, 0)
            .into(ivQuoteImage, object : Callback {
                override fun onSuccess() {
                    ivQuoteImage.setVisibleIf(true)
                    progressBar.setVisibleIf(false)
                }

                override fun onError(e: Exception) {
                    ivQuoteImage.setVisibleIf(true)
                    progressBar.setVisibleIf(false)
                }
            })
    }

    fun bindItem(item: G) {
        bind(binding, item)
        // The long-press handler is registered exactly when at least one menu item will be
        // visible. Copy is always shown when not read-only, and otherwise reply or delete must
        // apply.
        if (!isReadOnly || item.canReply() || item.canModify()) {
            binding.root.setOnLongClickListener { onLongClick(item, it) }
        }
    }

    enum class State {
        LOADING, SUCCESS, ERROR;
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun TextView.setLongPressListeners(item: G) {
        setOnLongClickListener { onTextLongClick(item, it) }
        setOnTouchListener { v, event -> onTextTouch(v, event) }
    }
}

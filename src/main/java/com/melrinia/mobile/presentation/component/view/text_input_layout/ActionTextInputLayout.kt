/*
 * Shows a row of tappable action icons over the end of a TextInputLayout's input box. When the
 * inner FrameLayout is added, a horizontal row is created for the icons, and a ConstraintLayout
 * added later is moved into that row. Actions live in one list. Each add or remove rebuilds the
 * row through setupActions: old icons are dropped and their width is taken back off the edit
 * text's end padding, then one icon is inflated per action and its width is added back. Enabled
 * state is passed to every action, and error text gets clickable web links.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout

import field.account.action.TextInputAction
import android.annotation.SuppressLint
import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import extensions.getChildViews
import extensions.resolveColor
import kotlin.reflect.KClass
import app.resources.IdIds
import app.resources.StringIds
import styles.ResAttr
import app.common.DpConverter.dp

class ActionTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ResAttr.actionTextInputLayoutStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in display order. addActions replaces this list with a new one, so references to the
     * old list go stale.
     */
    private var actions = mutableListOf<TextInputAction>()

    private lateinit var actionLinearLayout: LinearLayout
    private lateinit var frameLayout: FrameLayout

    /**
     * The ConstraintLayout branch uses actionLinearLayout, so a FrameLayout must have been added
     * first or the lateinit access throws.
     */
    override fun addView(child: View?) {
        super.addView(child)
        when (child) {
            is FrameLayout -> {
                frameLayout = child
                actionLinearLayout = createActionLayout()
            }

            is ConstraintLayout -> {
                (child.parent as? ViewGroup)?.removeView(child)
                actionLinearLayout.addView(child)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cleared on each attach, so an error shows no end icon.
        errorIconDrawable = null
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // An exception from one action is swallowed and ends the loop, so later actions keep their
        // old state.
        kotlin.runCatching {
            actions.forEach { action -> action.updateEnabled(enabled) }
        }
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        // Link detection is reapplied after every error change.
        enableErrorLinks()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        enableErrorLinks()
    }

    fun addAction(action: TextInputAction, index: Int) {
        // An index outside 0..size makes add throw; the failure returns without a rebuild. With 2
        // actions, index 2 appends and index 3 is ignored.
        if (runCatching { actions.add(index, action) }.isFailure) return
        setupActions(actions)
    }

    fun addActions(actions: List<TextInputAction>) {
        this.actions.addAll(actions)
        // toSet keeps first-seen order and drops later duplicates, compared with equals.
        this.actions = this.actions.toSet().toMutableList()

        setupActions(this.actions)
    }

    fun <S : TextInputAction> findAction(action: KClass<out S>): S? {
        // Returns the first action in list order that is an instance of the class or a subclass,
        // or null if none is.
        return actions.filterIsInstance(action.java).firstOrNull()
    }

    fun removeActions(actions: List<TextInputAction>) {
        // Removes by equality; the row is rebuilt even if nothing matched.
        this.actions.removeAll(actions.toSet())

        setupActions(this.actions)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addActionViews(list: List<TextInputAction>) {
        // In the reversed list, isLastView holds for the original first action. It is added last,
        // so it sits at the row's end.
        list.reversed().forEachIndexed { index, itemModel ->
            val isLastView = list.size - 1 == index

            val actionImageView = createActionIcon(itemModel, if (isLastView) goneVisibility else 0)

            // The icon's width is added to the end padding so text stops before the icons;
            // removeActionViews subtracts the same width.
            editText?.run {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd + actionImageView.drawable.intrinsicWidth,
                    paddingBottom
                )
            }
            // The action is attached to its icon before the icon joins the row.
            itemModel.attach(this@ActionTextInputLayout, actionImageView)

            actionLinearLayout.addView(actionImageView)
        }
    }

    private fun createActionIcon(action: TextInputAction, visibility: Int): ImageView {
        // actionType is used as a drawable resource id.
        val drawable = ContextCompat.getDrawable(context, action.actionType)

        val inflater = LayoutInflater.from(context)
        val icon = inflater.inflate(IdIds.action_icon, actionLinearLayout, false) as ImageView

        icon.apply {
            setImageDrawable(drawable)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Icons are a fixed 32dp square, and the visibility argument is used as the end margin
            // in dp.
            layoutParams = LinearLayout.LayoutParams(32.dp, 32.dp).apply {
                setMargins(0, 0, visibility.dp, 0)
            }
        }
        return icon
    }

    // Делает ссылки в тексте ошибки кликабельными через приватное поле errorView
    private fun enableErrorLinks() {
        kotlin.runCatching {
            // Reads a private field by name through reflection. If any step fails, runCatching
            // swallows it and links stay off.
            val field = TextInputLayout::class.java.getDeclaredField("j")
            field.isAccessible = true
            val errorViewP = field[this]

            val aField = errorViewP::class.java.getDeclaredField("errorView")
            aField.isAccessible = true
            val errorView = aField[errorViewP]

            (errorView as? TextView)?.autoLinkMask = Linkify.WEB_URLS
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun removeActionViews() {
        // Only AppCompatImageView children are removed, so a ConstraintLayout moved in by addView
        // stays in the row.
        actionLinearLayout
            .getChildViews()
            .filterIsInstance<AppCompatImageView>()
            .forEach {
                actionLinearLayout.removeView(it)

                editText?.run {
                    setPaddingRelative(
                        paddingStart,
                        paddingTop,
                        paddingEnd - it.drawable.intrinsicWidth,
                        paddingBottom
                    )
                }
            }

        // Clears any touch listener left on the edit text.
        editText?.setOnTouchListener(null)
    }

    private fun createActionLayout(): LinearLayout {
        return LinearLayout(context).apply {
            setBackgroundColor(context.resolveColor(StringIds.action_background))
            // Icons are packed to the end and centred vertically.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }

    private fun setupActions(list: List<TextInputAction>) {
        // Old views go first so the padding is reset before the new widths are added. Removing and
        // re-adding the row makes it the frame's last child, drawn above the input.
        removeActionViews()
        addActionViews(list)

        frameLayout.apply {
            removeView(actionLinearLayout)
            addView(actionLinearLayout)
        }
    }

    companion object {
        private const val goneVisibility = 8
    }
}

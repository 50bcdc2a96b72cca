/*
 * Adds a single action icon beside a popup text input layout's end icon. Attributes supply the
 * icon drawable and a margin, and addView records the inner FrameLayout. On attach, if a drawable
 * exists and no icon has been made yet, the icon is inflated into the frame. It is offset from the
 * end by the end icon's width plus the margin, clicks go to onActionListener, and text changes go
 * to afterTextChangedListener. Settings made before that point are stored and used when the icon
 * is created; without a drawable the icon and its listeners never appear.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import extensions.onAfterTextChanged
import extensions.setVisibleIf
import app.resources.IdIds
import app.resources.ResStyleable
import app.common.DpConverter.dp

open class TextInputLayoutPopupAndAction(context: Context, attrs: AttributeSet) : PopupTextInputLayout(context, attrs) {

    private lateinit var frameLayout: FrameLayout
    private var actionView: ImageView? = null

    private var actionDrawable: Drawable? = null
    private var endIconWidth = 0
    /**
     * Margin in dp, 24 unless an attribute or setActionDrawableMargin changes it.
     */
    private var actionDrawableMargin = 24
    private var actionEnabled = true

    var initFinishListener: () -> Unit = { }
    var afterTextChangedListener: (Editable) -> Unit = { }
    var onActionListener: () -> Unit = { }

    init {
        context.obtainStyledAttributes(attrs, ResStyleable.TextInputLayoutPopupAndAction).run {
            actionDrawable = getDrawable(ResStyleable.TextInputLayoutPopupAndAction_actionDrawable)
            // The attribute is read as text, and the part before "dp" is parsed, so "16dp" becomes
            // 16. If the attribute is absent, the default stays.
            actionDrawableMargin = getString(ResStyleable.TextInputLayoutPopupAndAction_actionDrawableMargin)
                ?.substringBefore("dp")
                ?.toInt()
                ?: actionDrawableMargin

            recycle()
        }
    }

    override fun addView(child: View) {
        super.addView(child)
        if (child is FrameLayout) {
            frameLayout = child
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputed on each attach; without an end icon it is 0.
        endIconWidth = endIconDrawable?.intrinsicWidth ?: 0

        editText?.compoundDrawablePadding = endIconWidth

        // The null check creates the icon only once across repeated attaches.
        if (actionView == null) {
            addActionView(endIconWidth)
        }
    }

    fun setActionViewVisibility(isVisible: Boolean) {
        actionView?.setVisibleIf(isVisible)
    }

    fun setActionViewTintColor(color: Int) {
        actionView?.imageTintList = ColorStateList.valueOf(color)
    }

    fun setActionDrawableMargin(margin: Int) {
        // Only stored; an existing icon picks it up on the next updateActionViewMargin call.
        actionDrawableMargin = margin
    }

    fun updateActionViewMargin() {
        actionView?.let { view ->
            (view.layoutParams as FrameLayout.LayoutParams).setMargins(
                0,
                0,
                endIconWidth + actionDrawableMargin.dp,
                0
            )

            view.requestLayout()
        }
    }

    /**
     * Whether the action icon takes taps; kept for an icon added later.
     */
    fun setActionEnabled(isEnabled: Boolean) {
        actionEnabled = isEnabled
        actionView?.isEnabled = isEnabled
    }

    /**
     * Applies the margin set by setActionDrawableMargin to the action icon.
     */
    fun updateActionDrawable() {
        updateActionViewMargin()
    }

    private fun addActionView(endIconWidth: Int) {
        // Without a drawable, actionView stays null, so this runs again on each attach and returns
        // at once.
        actionDrawable ?: return

        actionView = (LayoutInflater.from(context).inflate(IdIds.action_icon, frameLayout, false) as ImageView).apply {
            setImageDrawable(actionDrawable)
            // Applies a state set by setActionEnabled before the icon existed.
            isEnabled = actionEnabled

            setOnClickListener {
                onActionListener()
            }

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            ).apply {
                setMargins(0, 0, endIconWidth + actionDrawableMargin.dp, 0)
            }
        }
        // Kept so updateActionViewMargin uses the same end icon width.
        this.endIconWidth = endIconWidth

        frameLayout.addView(actionView)

        // The text listener is registered only when the icon is created.
        editText?.onAfterTextChanged { afterTextChangedListener(it) }

        // Runs last, after the icon is in the frame and the text listener is set.
        initFinishListener()
    }
}

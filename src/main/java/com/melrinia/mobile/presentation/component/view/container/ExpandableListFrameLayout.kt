/*
 * A FrameLayout with a header inflated from a fixed layout (title, popup button, toggle text),
 * whose other children go into an inner content frame. The first child of that frame decides how
 * toggling works. An ExpandableLayout is expanded or collapsed. A RecyclerView with a
 * LimitedItemSource adapter switches between its first three items and all of them. Any other view
 * is shown or hidden. Each child added to the frame applies the startCollapsed attribute. After
 * that, header clicks read the current state with computeExpanded and flip it through
 * updateExpandState and updateExpandText.
 */
package com.melrinia.mobile.presentation.component.view.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.itemsource.LimitedItemSource
import extensions.getChildViews
import extensions.isViewVisible
import extensions.setOnClickDebounced
import extensions.setVisibleIf
import app.resources.IdIds
import app.resources.IdRes
import app.resources.ResStyleable
import com.melrinia.mobile.presentation.component.view.expandable.ExpandableLayout
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton
import com.google.android.material.textview.MaterialTextView

class ExpandableListFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Receives every child whose id is not a header id; null until the header layout is inflated
     * in init.
     */
    private var contentFrame: FrameLayout? = null

    /**
     * String resource ids for the toggle text; -1 means unset, and then the text is left
     * unchanged.
     */
    private var collapseTextRes: Int = -1

    private var expandTextRes: Int = -1

    init {
        initAttributes(context, attrs)
    }

    /**
     * All addView overloads route alike: ids listed in isHeaderView stay direct children of this
     * layout, and every other child goes into contentFrame.
     */
    override fun addView(child: View) {
        if (isHeaderView(child)) {
            super.addView(child)
        } else {
            contentFrame?.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (isHeaderView(child)) {
            super.addView(child, index)
        } else {
            contentFrame?.addView(child, index)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (isHeaderView(child)) {
            super.addView(child, width, height)
        } else {
            contentFrame?.addView(child, width, height)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        if (isHeaderView(child)) {
            super.addView(child, params)
        } else {
            contentFrame?.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (isHeaderView(child)) {
            super.addView(child, index, params)
        } else {
            contentFrame?.addView(child, index, params)
        }
    }

    private fun isHeaderView(child: View): Boolean {
        return child.id == IdRes.headerRoot ||
               child.id == IdRes.headerLayout ||
               child.id == IdRes.headerDivider ||
               child.id == IdRes.tvTitle ||
                child.id == IdRes.popupButton ||
               child.id == IdRes.tvExpand ||
               child.id == IdRes.contentFrame
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Inflation attaches through the overridden addView, so the inflated views are routed by
        // isHeaderView; contentFrame itself is on that list.
        inflater.inflate(IdIds.expandableListFrameLayout, this)

        contentFrame = findViewById(IdRes.contentFrame)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            ResStyleable.ExpandableListFrameLayout
        )

        val title = typedArray.getResourceId(ResStyleable.ExpandableListFrameLayout_title, -1)

        if (title != -1) {
            setTitle(context.getString(title))
        }

        val popupText = typedArray.getResourceId(ResStyleable.ExpandableListFrameLayout_popupText, -1)

        findViewById<PopupImageButton>(IdRes.popupButton).apply {
            // The popup button is shown only when popupText is set.
            setVisibleIf(popupText != -1)
            if (popupText != -1) {
                setPopupText(context.getString(popupText))
            }
        }

        val tvExpand = findViewById<MaterialTextView>(IdRes.tvExpand)

        collapseTextRes = typedArray.getResourceId(ResStyleable.ExpandableListFrameLayout_collapseText, -1)
        expandTextRes = typedArray.getResourceId(ResStyleable.ExpandableListFrameLayout_expandText, -1)

        val startCollapsed = typedArray.getBoolean(ResStyleable.ExpandableListFrameLayout_startCollapsed, false)
        val expandableVisible = typedArray.getBoolean(ResStyleable.ExpandableListFrameLayout_expandableVisible, true)

        // The header row starts hidden and appears once content shows up.
        setTitleVisibility(false)

        contentFrame?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View?, child: View?) {
                // startCollapsed is passed as the current state, which updateExpandState inverts:
                // true collapses the content and selects the expand text.
                updateExpandState(startCollapsed, expandableVisible, tvExpand)
                updateExpandText(tvExpand, startCollapsed, collapseTextRes, expandTextRes)
                // для списка видимость заголовка зависит от наличия элементов
                when(child){
                    is RecyclerView -> attachScrollListener(child)
                    else -> setTitleVisibility(true)
                }

            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                // No-op
            }
        })

        // Обработчик нажатий меняет текст на TextView и видимость содежержимого
        findViewById<LinearLayout>(IdRes.headerLayout).setOnClickDebounced {
            // This is the state before the click; passing it on inverts it, so true collapses and
            // false expands.
            val isExpanded = computeExpanded()
            updateExpandState(isExpanded, true, tvExpand)
            updateExpandText(tvExpand, isExpanded, collapseTextRes, expandTextRes)
        }

        setExpandableButtonVisible(expandableVisible)

        typedArray.recycle()
    }

    private fun attachScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewDetachedFromWindow(view: View) {
                // заголовок скрывается, когда из списка уходит последний элемент
                if(recyclerView.getChildViews().isEmpty()
                    || (recyclerView.getChildViews().size == 1 && recyclerView.getChildViews().last() == view)) {
                    setTitleVisibility(false)
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
                setTitleVisibility(true)
            }
        })
    }

    private fun computeExpanded(): Boolean {
        val child = contentFrame
            ?.getChildViews()
            ?.firstOrNull()

        // A missing frame or an empty frame counts as not expanded.
        return when (child) {
            is RecyclerView -> {
                if (child.adapter is LimitedItemSource) {
                    (child.adapter as LimitedItemSource).isAllShown()

                } else {
                    child.isViewVisible()
                }
            }
            is ExpandableLayout -> child.isExpanded()
            else -> child?.isViewVisible() ?: false
        }
    }

    private fun updateExpandText(view: MaterialTextView, isExpanded: Boolean, collapseTextRes: Int, expandTextRes: Int) {

        // The text names the next action: true, meaning the content was just collapsed, selects
        // expandTextRes.
        val textRes = if (isExpanded) {
            expandTextRes
        } else {
            collapseTextRes
        }

        if (textRes != -1) {
            view.text = context.getString(textRes)
        }
    }

    private fun updateExpandState(isExpanded: Boolean, expandableVisible: Boolean, tvExpand: MaterialTextView) {

        val child = contentFrame
            ?.getChildViews()
            ?.firstOrNull()

        // The argument is the state before toggling. An ExpandableLayout collapses when it is
        // true, a plain view is hidden when it is true, and lists go through applyAdapterExpand.
        when (child) {
            is ExpandableLayout -> if (isExpanded) {
                child.collapse()

            } else {
                child.expand()
            }

            is RecyclerView -> {
                val adapter = child.adapter

                if (adapter != null) {
                    applyAdapterExpand(adapter, isExpanded, expandableVisible, tvExpand)

                } else {
                    // адаптера ещё нет, состояние применяется после ближайшего layout
                    layoutListener?.let { child.removeOnLayoutChangeListener(it) }
                    // One-shot listener that waits at each layout for an adapter, applies the
                    // state once, then removes itself; any earlier pending listener is removed
                    // first, so only one is kept.
                    layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->

                        child.adapter?.let { adapter ->
                            applyAdapterExpand(adapter, isExpanded, expandableVisible, tvExpand)

                            layoutListener?.let {
                                child.removeOnLayoutChangeListener(it)
                            }
                        }
                    }.also {
                        child.addOnLayoutChangeListener(it)
                    }
                }
            }

            // Empty content frame: nothing to toggle.
            null -> {}

            else -> child.setVisibleIf(!isExpanded)
        }
    }

    /**
     * Pending listener set by updateExpandState for a RecyclerView that had no adapter yet.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    private fun applyAdapterExpand(adapter: RecyclerView.Adapter<*>, isExpanded: Boolean, expandableVisible: Boolean,
                                   tvExpand: MaterialTextView) {

        // Adapters that are not LimitedItemSource are left alone, and so is tvExpand's visibility.
        val limitedAdapter = adapter as? LimitedItemSource ?: return

        // Example: with 5 items, true shows the first 3 and false shows all 5; with 3 items
        // tvExpand is hidden and nothing else changes.
        val receivedExpandable = limitedAdapter.getTotalCount() > 3

        tvExpand.setVisibleIf(expandableVisible && receivedExpandable)

        if (!receivedExpandable) {
            return
        }

        if (isExpanded) {
            limitedAdapter.showFirst(3)

        } else {
            limitedAdapter.showAll()
        }
    }

    /**
     * The header accepts clicks only while the toggle is visible.
     */
    private fun setExpandableButtonVisible(visible: Boolean) {
        findViewById<View>(IdRes.tvExpand).setVisibleIf(visible)
        findViewById<LinearLayout>(IdRes.headerLayout).isClickable = visible
    }

    /**
     * With true, this also removes any pending layout listener and forces the collapsed state with
     * the expand text; false only hides the toggle and turns off header clicks.
     */
    fun setExpandableButtonState(expanded: Boolean) {
        setExpandableButtonVisible(expanded)

        if (expanded) {
            val tvExpand = findViewById<MaterialTextView>(IdRes.tvExpand)
            val child = contentFrame
                ?.getChildViews()
                ?.firstOrNull()

            child?.removeOnLayoutChangeListener(layoutListener)
            updateExpandState(true, true, tvExpand)
            updateExpandText(tvExpand, true, collapseTextRes, expandTextRes)
        }
    }

    fun setTitle(title: String) {
        findViewById<MaterialTextView>(IdRes.tvTitle).text = title
    }

    /**
     * Shows or hides the whole header row, not just the title text.
     */
    fun setTitleVisibility(visible: Boolean){
        findViewById<LinearLayout>(IdRes.headerLayout)
            .setVisibleIf(visible)
    }

    companion object
}

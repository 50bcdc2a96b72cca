/*
 * Wraps an inflated layout whose MenuItemView children act as tabs, and tracks one selected item
 * in selectedItem. A tap on an enabled item reports its String tag to clickListener and, if the
 * item differs from selectedItem, deactivates the old one and activates the new one. The clear
 * button reports its own tag and drops the selection, while selectByTag selects an item from code.
 * setItemsEnabled and setNotificationByTag change the items matched by tag without touching the
 * selection.
 */
package com.melrinia.mobile.presentation.component.view.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.melrinia.mobile.presentation.component.view.menu_item.MenuItemView
import databinding.BottomNavigationBinding
import extensions.getChildViews
import extensions.setOnClickWithView

/**
 * Нижняя навигация.
 */
class BottomNavigation : FrameLayout {
    private lateinit var binding: BottomNavigationBinding
    private var selectedItem: MenuItemView? = null

    /**
     * Receives item tags and the clear button's tag; the default does nothing.
     */
    var clickListener: (String) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Inflation runs here, so the binding and the item click handlers are ready before any
        // public method is called.
        inflateBinding(context)
    }

    private fun deactivateItem(menuItem: MenuItemView?) {
        menuItem?.deactivate()
    }

    private fun setItemChecked(menuItem: MenuItemView?, checked: Boolean) {
        menuItem?.updateChecked(checked)
    }

    private fun inflateBinding(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = BottomNavigationBinding.inflate(inflater, this, true)

        setupItems()
    }

    private fun setupItems() {
        // Every MenuItemView found among rootLayout's children starts deactivated, so nothing
        // shows as selected until a tap or selectByTag.
        binding.rootLayout.getChildViews().filterIsInstance<MenuItemView>().forEach { menuItem ->
            deactivateItem(menuItem)
            menuItem.setOnClickWithView {
                // Disabled items ignore taps completely: no callback and no change of selection.
                if (!menuItem.isItemEnabled()) return@setOnClickWithView
                // The listener fires even when the already selected item is tapped again; the
                // selection is updated only on a change. A tag that is not a String makes this
                // cast throw.
                clickListener(menuItem.tag as String)
                if (menuItem != selectedItem) {
                    updateSelection(menuItem)
                    selectedItem = menuItem
                }
            }
        }

        binding.clearButton.setOnClickListener(::onClearClick)
    }

    private fun onClearClick(v: View) {
        // With nothing selected, the tap does nothing and the listener is not called.
        if (selectedItem != null) {
            updateSelection(null)
            clickListener(v.tag as String)
            selectedItem = null
        }
    }

    private fun updateSelection(newSelected: MenuItemView?) {
        // Runs before the caller reassigns selectedItem, so it is still the old item and gets
        // deactivated.
        selectedItem?.let { deactivateItem(it) }
        newSelected?.activate()
    }

    /** Делает активным элемент с [tagName]. */
    fun selectByTag(tagName: String) {
        // first throws NoSuchElementException when no item has tagName. Unlike a tap, this
        // activates and notifies even when the item is already selected.
        binding.rootLayout
            .getChildViews()
            .asSequence()
            .filterIsInstance<MenuItemView>()
            .first { it.tag == tagName }
            .apply {
                updateSelection(this)
                clickListener(tag as String)
                selectedItem = this
            }
    }

    /**
     * Блокирует взаимодействие с элементами.
     *
     * Если указан ресурс [stringResId] - блокировка применится под него.
     * [enable] устанавливает процесс блокировки.
     */
    fun setItemsEnabled(
        @StringRes stringResId: Int = 0,
        enable: Boolean,
    ) {
        var label = ""
        // With id 0 the label stays empty and the filter below lets every child through.
        if (stringResId != 0) label = resources.getString(stringResId)
        binding.rootLayout
            .getChildViews()
            .filter { stringResId == 0 || it.tag == label }
            .filterIsInstance<MenuItemView>()
            .forEach { mi ->
                mi.setEnable(enable)
                // The checked state is set to match the enabled state just applied.
                setItemChecked(mi, mi.isItemEnabled())
            }
    }

    /**
     * Устанавливает состояние индикатора нотификаций [MenuItemView.setNotificationIndicator].
     *
     * @param tag тэг элемента
     * @param enable состояние индикатора
     */
    fun setNotificationByTag(tag: String, enable: Boolean) {
        // Every item with a matching tag is changed; with no match, nothing happens.
        binding.rootLayout
            .getChildViews()
            .filterIsInstance<MenuItemView>()
            .filter { it.tag == tag }
            .forEach { e -> e.setNotificationIndicator(enable) }
    }
}

/*
 * Draws a row of numbered step views joined by connector bars and keeps it in sync with a
 * ViewPager2. setupWithViewPager or refresh builds one step per adapter page, and each page
 * selection runs highlightStep. highlightStep paints earlier steps as completed, later ones as
 * pending and flagged steps with error colours, then grows the new active step to 1.2 times its
 * size and shrinks the previous one back. The active index lives in currentStep, which
 * highlightStep updates only after styling, so the old value still points at the view to shrink.
 * setStepsErrors stores flags that later highlights also read, and a tap on a step reports its
 * zero-based index to onIndicatorClickListener.
 */
package com.melrinia.mobile.presentation.component.view.indicator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import extensions.setOnClickAction
import app.resources.ColorIds
import app.resources.ResStyleable
import app.resources.StringIds

/**
 * Индикатор-визард для отображения текущего шага и ошибок шагов.
 */
class WizardIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var viewPager: ViewPager2? = null
    var onIndicatorClickListener: ((Int) -> Unit)? = null

    /**
     * Converted once at construction; step views are added as itemSize by itemSize squares, and
     * connectors use half of it as their top and bottom margin.
     */
    private var itemSize = dpToPx(34f)
    /**
     * The four backgrounds hold resource ids for setBackgroundResource; -1 only stands until
     * readAttributes runs from init.
     */
    private var activeBackground: Int = -1
    private var pendingBackground: Int = -1
    private var completedBackground: Int = -1
    private var errorBackground: Int = -1
    private val connectorBackground = ColorIds.wizardConnector
    private val connectorWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24F,
        resources.displayMetrics,
    )
    private var activeTextColor: Int = -1
    private var errorTextColor: Int = -1
    private var inactiveTextColor: Int = -1

    /**
     * Size in sp, applied to each new step view; readAttributes sets it before any step exists.
     */
    private var textSize: Float = -1.0F
    /**
     * Index of the highlighted step, with no value before the first highlightStep; LiveData
     * setValue must run on the main thread.
     */
    private val currentStep = MutableLiveData<Int>()
    private val stepViews = mutableListOf<TextView>()
    /**
     * Per-step error flags from setStepsErrors; highlightStep treats entries past the end of a
     * shorter array as no error.
     */
    private var stepErrors: Array<Boolean> = Array(0) { false }

    init {
        init(context, attrs)
    }

    private fun addStepView(index: Int) {
        TextView(context).apply {
            // The label is one-based while the tag and the click callback use the zero-based
            // index, so step 0 shows 1.
            text = (index + 1).toString()
            tag = index
            this.textSize = this@WizardIndicator.textSize
            gravity = Gravity.CENTER
            compoundDrawablePadding = -25
            // List order matches the step index, which highlightStep and setStepsErrors rely on
            // when they pair list positions with steps.
            stepViews.add(this)
            setOnClickAction {
                onIndicatorClickListener?.invoke(index)
            }
            addView(this, itemSize, itemSize)
        }
    }

    private fun addConnector() {
        View(context).apply {
            setBackgroundResource(connectorBackground)
            addView(this, connectorWidth.toInt(), 34)
            (layoutParams as LayoutParams).apply {
                bottomMargin = itemSize / 2
                topMargin = itemSize / 2
                layoutParams = this
            }
        }
    }

    /**
     * selected is the last step index. For example, 2 gives step, connector, step, connector,
     * step. A negative value, such as an empty adapter's itemCount - 1, hides this view and
     * returns.
     */
    private fun rebuildSteps(selected: Int) {
        this.removeAllViews()
        if (selected < 0) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE
        stepViews.clear()
        for (i in 0..selected) {
            addStepView(i)
            if (i != selected) {
                addConnector()
            }
        }
    }

    /** Вспомогательный метод перевода dp в px. */
    private fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to nearest: 34 dp at density 2.75 gives 93.5 + 0.5 =
        // 94 px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // isInEditMode is true in the IDE layout preview, where styled attributes are skipped and
        // fixed resources are used.
        if (isInEditMode) {
            // Значения для отоброжения внутри IDE
            pendingBackground = ColorIds.wizardStepPending
            activeBackground = ColorIds.wizardStepActive
            completedBackground = ColorIds.wizardStepCompleted
            errorBackground = ColorIds.wizardStepError

            activeTextColor = ContextCompat.getColor(context, StringIds.stepAccentText)
            inactiveTextColor = ContextCompat.getColor(context, StringIds.stepPreviewInactiveText)
            errorTextColor = ContextCompat.getColor(context, StringIds.stepAccentText)
            textSize = 16f
        } else {
            val typedArray = context.obtainStyledAttributes(attrs, ResStyleable.WizardIndicator)

            pendingBackground = typedArray.getInt(
                ResStyleable.WizardIndicator_pendingBackground,
                ColorIds.wizardStepPending,
            )
            activeBackground = typedArray.getInt(
                ResStyleable.WizardIndicator_activeBackground,
                ColorIds.wizardStepActive,
            )
            completedBackground = typedArray.getInt(
                ResStyleable.WizardIndicator_completedBackground,
                ColorIds.wizardStepCompleted,
            )
            // The error background has no XML attribute; only the other three backgrounds are read
            // from the styled attributes.
            errorBackground = ColorIds.wizardStepError

            // Цвета
            activeTextColor = typedArray.getColor(
                ResStyleable.WizardIndicator_activeTextColor,
                ContextCompat.getColor(context, StringIds.stepAccentText,),
            )
            inactiveTextColor = typedArray.getColor(
                ResStyleable.WizardIndicator_inactiveTextColor,
                ContextCompat.getColor(context, StringIds.stepInactiveText,),
            )
            errorTextColor = typedArray.getColor(
                ResStyleable.WizardIndicator_errorTextColor,
                ContextCompat.getColor(context, StringIds.stepAccentText,),
            )
            // getDimension returns pixels while the TextView textSize property takes sp, so the
            // value is divided back: 32 px at scaledDensity 2 becomes 16.
            textSize = if (typedArray.hasValue(ResStyleable.WizardIndicator_textSize)) {
                typedArray.getDimension(ResStyleable.WizardIndicator_textSize, 16f) /
                    resources.displayMetrics.scaledDensity
            } else {
                16f
            }

            // Recycled only after every attribute has been read; the TypedArray must not be used
            // after this.
            typedArray.recycle()
        }
    }

    /** Вспомогательная функция инициализации View. */
    private fun init(context: Context, attrs: AttributeSet) {
        readAttributes(context, attrs)
        this.gravity = Gravity.CENTER
        setPadding(0, 0, 0, 0)

        if (isInEditMode) {
            // The preview shows five steps, indexes 0 to 4, with the second one active.
            rebuildSteps(4)
            highlightStep(1)
        }
    }

    /** Выделяет шаг под порядковым номером [step]. */
    private fun highlightStep(step: Int) {
        val animators = mutableListOf<Animator>()
        val animatorSet = AnimatorSet()
        // Each view is styled by its position relative to step: the active one gets the active
        // look, earlier ones completed, later ones pending, and an error flag overrides either for
        // steps that are not active.
        stepViews.forEachIndexed { index, view ->
            if (step == index) {
                view.setBackgroundResource(activeBackground)
                view.setTextColor(activeTextColor)
                // forward = false grows this view from itemSize to 1.2 times itemSize.
                animators.add(createStepAnimator(view, forward = false))
            } else {
                if (index < step) {
                    view.setBackgroundResource(completedBackground)
                    view.setTextColor(inactiveTextColor)
                }
                if (index > step) {
                    view.setBackgroundResource(pendingBackground)
                    view.setTextColor(inactiveTextColor)
                }

                // The size check lets stepErrors be shorter than the step list; the active step
                // never reaches this branch, so an error never hides which step is current.
                if (stepErrors.size - 1 >= index && stepErrors[index]) {
                    view.setTextColor(errorTextColor)
                    view.setBackgroundResource(errorBackground)
                }

                // The previously highlighted view is found through the old currentStep, still set
                // at this point, and animated back down to itemSize.
                currentStep.value?.let {
                    if (it == index) animators.add(createStepAnimator(view, forward = true))
                }
            }
        }
        // Set after the loop on purpose; setting it first would make the old step equal step, so
        // it would never be shrunk and would stay enlarged.
        currentStep.value = step
        // Grow and shrink run in parallel; when step equals the previous value, only the grow
        // animator is added.
        animatorSet.playTogether(animators)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    /** Вспомогательная функция для подготовки анимации при выборе шага. */
    private fun createStepAnimator(view: View, forward: Boolean): ValueAnimator {
        val sizeVal = if (forward) {
            // With itemSize 94 px, forward animates from 112.8 down to 94 and the reverse from 94
            // up to 112.8, each over 200 ms.
            Pair(itemSize * 1.2F, itemSize.toFloat())
        } else {
            Pair(itemSize.toFloat(), itemSize * 1.2F)
        }

        return ValueAnimator.ofFloat(sizeVal.first, sizeVal.second).apply {
            duration = 200
            addUpdateListener { animator ->
                view.layoutParams.height = (animator.animatedValue as Float).toInt()
                view.layoutParams.width = (animator.animatedValue as Float).toInt()
                view.requestLayout()
            }
        }
    }

    /** Обновление индикатора. */
    fun refresh() {
        // Requires setupWithViewPager first, or the !! throws; after an adapter change the steps
        // follow only when this is called, since no adapter observer is registered.
        rebuildSteps(viewPager?.adapter!!.itemCount - 1)
        viewPager?.let { highlightStep(it.currentItem) }
    }

    /** Назначает слушателя для обработки нажатий на шаги индикатора. */
    fun setClickListener(listener: (Int) -> Unit) {
        // Same as assigning onIndicatorClickListener directly; only the latest listener is kept.
        onIndicatorClickListener = listener
    }

    /**
     * Установка входных ошибок для шагов.
     * С порядковым индексом, с которого начинается нумерация по кол-ву,
     * равному размеру массива [stepStates].
     * */
    fun setStepsErrors(stepStates: Array<Boolean>) {
        // Kept for later highlightStep calls; the loop below indexes stepStates once per step
        // view, so it expects at least one flag per step.
        stepErrors = stepStates
        stepViews.forEachIndexed { index, view ->
            if (stepStates[index]) {
                // Отмечаем ошибку для текущего тапа, только если он не активен
                currentStep.value?.let {
                    // The active step keeps its active styling even when it is flagged.
                    if (it == index) return@forEachIndexed
                }

                view.setBackgroundResource(errorBackground)
                view.setTextColor(errorTextColor)
            } else {
                // With no current step yet, steps without an error are left as they are; otherwise
                // they go back to completed or pending by their position.
                currentStep.value?.let {
                    if (it == index) return@forEachIndexed
                    view.setBackgroundResource(if (index < it) completedBackground else pendingBackground)
                    view.setTextColor(inactiveTextColor)
                }
            }
        }
    }

    /** Устанавливает связь индикатора с ViewPager для синхронного взаимодействия. */
    fun setupWithViewPager(viewPager2: ViewPager2) {
        viewPager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        rebuildSteps(viewPager2.adapter!!.itemCount - 1)
        // Must follow rebuildSteps, because highlightStep styles only the views already in
        // stepViews.
        highlightStep(viewPager2.currentItem)
    }

    /**
     * Обработчик событий прокрутки страниц ViewPager2.
     *
     * Этот callback триггерит [WizardIndicator.highlightStep] при смене позиции в [ViewPager2]
     * (через свайпы или программные перемещения).
     *
     * Связан с [ViewPager2.g].
     * */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs for swipes and programmatic moves; tapping a step does not move the pager here, it
        // only reports the index to the listener.
        override fun onPageSelected(position: Int) {
            highlightStep(position)
        }
    }
}

/*
 * Shows a period filter screen driven by PeriodFilterPresenter. Input from the title, the custom
 * date editor and the period list sheet goes to the presenter, and the presenter answers through
 * the PeriodFilterView methods here. The period list lives in one CompositeItemSource, which the
 * sheet displays and whose current items are passed to the presenter as PeriodDialogModel. The
 * Period argument must be set through newInstance before injection, and the presenter is attached
 * only between onViewCreated and onDestroyView. Chosen dates leave through the parent fragment or
 * the activity as PeriodSelectionListener.
 */
package documentbinding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.FragmentPeriodBinding
import app.dialog.sheet.ListBottomSheet
import app.itemsource.CompositeItemSource
import app.model.period.Period
import app.payment.form.resolveColor
import app.payment.form.setOnClickDebounced
import app.payment.form.setVisibleIf
import app.periodfilter.PeriodFilterPresenter
import app.periodfilter.PeriodFilterView
import app.resources.ResourceIds
import app.resources.StringIds
import app.ui.base.BaseFragment
import app.util.FragmentUtils
import daterange.DatePreset
import dates.DateRange
import filters.DocumentFilter
import com.melrinia.mobile.R
import app.di.AppComponent
import dialog.PeriodDialogModel
import javax.inject.Inject
import periodsource.PeriodItemSource

class PeriodFilterFragment :
    BaseFragment<FragmentPeriodBinding>(FragmentPeriodBinding::inflate),
    PeriodFilterView {

    interface PeriodSelectionListener {
        fun onDatesChanged(dates: DateRange)
    }

    @Inject
    lateinit var presenter: PeriodFilterPresenter

    /**
     * Resolved on first use, with the parent fragment taking priority over the activity; if
     * neither implements the interface, chosen dates are dropped, and if it is read before
     * attachment, lazy caches null for good.
     */
    private val listener: PeriodSelectionListener? by lazy {
        parentFragment as? PeriodSelectionListener ?: activity as? PeriodSelectionListener
    }

    /**
     * The callback touches presenter and adapter only when a period is picked, which is after
     * injection and after adapter below is initialized; it hands the presenter the whole current
     * list along with the choice.
     */
    private val periodItemSource = PeriodItemSource().apply {
        setOnPeriodSelected { newPeriod ->
            presenter.selectPeriod(newPeriod, adapter.getItems() as List<PeriodDialogModel>)
        }
    }

    private val adapter: CompositeItemSource = CompositeItemSource.Builder()
        .addSource(periodItemSource)
        .build()

    private val dialogHelper = ListBottomSheet(adapter, StringIds.periodDialogTitle)

    override fun injectComponent(component: AppComponent) {
        // The key must match the one newInstance writes; with no Period stored there, injection
        // fails with IllegalStateException.
        val filterParam = arguments?.getParcelable<Period>("EXTRA_KEY_BASE_FILTER_PARAM")
            ?: error("Не передан обязательный аргумент: EXTRA_KEY_FILTER_PARAM")
        component.periodFilterComponent()
            .filterParam(filterParam)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here and detached in onDestroyView, so presenter calls land only while binding
        // exists.
        presenter.attachView(this)

        binding.tvTitle.setOnClickDebounced { presenter.onCloseClicked() }

        binding.editPeriod.setDateChooseListener { dates ->
            presenter.applyDates(dates, adapter.getItems() as List<PeriodDialogModel>)
        }
    }

    override fun setDateRange(dates: DateRange) {
        listener?.onDatesChanged(dates)
        // The period sheet is closed only if it is open when new dates arrive.
        if (dialogHelper.isShowing()) {
            dialogHelper.dismiss()
        }
    }

    fun onTypeSelected(position: Int) {
        presenter.setSelectedIndex(position)
    }

    override fun showPeriodInfo(titleFirstPart: String, datePreset: DatePreset?, dateRange: DateRange?) {
        // With both preset and range, the title gets two colour spans: for titleFirstPart "Period"
        // (length 6), 0..6 gets labelColor and 6 to the end, including the joining space, gets
        // valueColor; if either value is null, only the plain first part shows.
        if (datePreset != null && dateRange != null) {
            val expandedLabel = "$titleFirstPart ${datePreset.formatLabel(requireContext(), dateRange)}"
            val string = SpannableStringBuilder(expandedLabel).apply {
                setSpan(ForegroundColorSpan(requireContext().resolveColor(ResourceIds.labelColor)), 0, titleFirstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(requireContext().resolveColor(ResourceIds.valueColor)), titleFirstPart.length, expandedLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvTitle.text = string
        } else {
            binding.tvTitle.text = titleFirstPart
        }
    }

    override fun setCustomVisible(visible: Boolean) {
        binding.editPeriod.setVisibleIf(visible)
    }

    override fun showPeriods(items: List<PeriodDialogModel>) {
        adapter.setItems(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun dismiss() {
        // Opens the period list sheet on the parent fragment manager, tagged with this fragment's
        // tag.
        dialogHelper.show(parentFragmentManager, FragmentUtils.tagOf(this))
    }

    companion object {
        fun newInstance(filterParam: Period): PeriodFilterFragment {
            return PeriodFilterFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_BASE_FILTER_PARAM" to filterParam
                )
            }
        }

        /**
         * A statement's filter: its preset is the chosen one among all the presets, under the
         * statement's period title.
         */
        @JvmStatic
        fun newInstance(filter: DocumentFilter): PeriodFilterFragment =
            newInstance(Period(R.string.statement_period_title, filter.preset, DatePreset.Defaults.presets))
    }
}

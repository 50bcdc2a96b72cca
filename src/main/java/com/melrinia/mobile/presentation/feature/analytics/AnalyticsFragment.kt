/*
 * Shows analytics for one account: the totals for a chosen period and a scrollable bar chart of
 * credit and debit, drawn either as a balance chart or a turnover chart. The account id, name and
 * currency come from the fragment arguments and are used to build the injected presenter. After
 * the view is created, the fragment attaches itself to the presenter, sets up the chart and sends
 * the period radios and toolbar menu to presenter.loadChart. The presenter answers through the
 * show* callbacks. The current chart mode is never stored in a field; it is read back from which
 * toolbar menu item is visible.
 */
package com.melrinia.mobile.presentation.feature.analytics

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.account.chart.AccountChartPresenter
import app.account.chart.AccountChartView
import app.ui.base.BaseFragment
import analytics.AnalyticsParam
import chartparams.ChartPeriodParams
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentAnalyticsBinding
import com.melrinia.mobile.presentation.component.view.chart.AxisLabelFormatter
import app.chart.highlight.BarMarkerView
import com.melrinia.mobile.presentation.component.view.chart.FullHighlightChartTouchListener
import app.chart.highlight.HighlightBarRenderer
import app.date.DateUtils
import app.model.BalanceChartEntry
import money.MoneyTextBuilder
import uiutils.requireStringArg
import uiutils.resolve
import strings.empty
import app.di.AppComponent
import daterange.DatePreset
import dates.DateRange
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.jobs.MoveViewJob
import androidx.core.os.bundleOf
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Passive view for AccountChartPresenter; every request is built from the current widget state
 * (checked radio plus visible menu item).
 */
class AnalyticsFragment :
    BaseFragment<FragmentAnalyticsBinding>(FragmentAnalyticsBinding::inflate),
    AccountChartView {

    /**
     * Set by injectComponent, so it is only usable once injection has run; onViewCreated relies on
     * that.
     */
    @Inject
    lateinit var presenter: AccountChartPresenter

    /**
     * Lazy because requireContext() needs an attached fragment; the first use is in setupChart,
     * and showChartModels later feeds it the entries.
     */
    private val markerView by lazy {
        BarMarkerView(requireContext())
    }

    /**
     * The argument keys must match the ones written in newInstance; a missing key makes
     * requireStringArg fail here.
     */
    override fun injectComponent(component: AppComponent) {
        component
            .analyticsBuilder()
            .accountId(requireStringArg("EXTRA_KEY_ACCOUNT_ID"))
            .accountName(requireStringArg("EXTRA_KEY_ACCOUNT_NAME"))
            .accountCurrency(requireStringArg("EXTRA_KEY_ACCOUNT_CURRENCY"))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(presenter) { onViewAttached(this@AnalyticsFragment); }

        setupChart()

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener(::handleMenuItem)
        // Any change of the checked radio reloads the chart, including one made by showAccountInfo
        // setting isChecked.
        binding.periodGroup.setOnCheckedChangeListener { _, _ -> presenter.loadChart(buildRequest()) }
    }

    /**
     * Combines the checked period with the current mode; getPeriodType throws if no radio is
     * checked.
     */
    private fun buildRequest(): AnalyticsParam {
        return AnalyticsParam(
            period = getPeriodType(),
            chartPeriodParams = getAnalyticsType(),
        )
    }

    /**
     * The argument is the x axis range from before the new data was set, so the highlight keeps
     * its distance from the end of the axis. Example: old range 30 with highlight at x=28 gives
     * distance 2; with a new range of 7 it moves to x=5. With old range 90 and highlight at x=10
     * the distance is 80, which exceeds 7, so the highlight is cleared.
     */
    private fun keepHighlightVisible(visibleMinValue: Float) {
        if (!binding.chart.valuesToHighlight()) return
        val highlight = binding.chart.highlighted.firstOrNull() ?: return

        val currentLastEntry = visibleMinValue - highlight.x

        // Если выделенная точка вышла за пределы экрана, то сбрасываем выделение
        if (currentLastEntry > binding.chart.xAxis.axisRange) {
            binding.chart.highlightValue(null)
        } else {
            // Переносим точку так, чтобы она была видна
            binding.chart.highlightValue(binding.chart.xAxis.axisRange - currentLastEntry, 0)
        }
    }

    /**
     * The visible item switches to the other mode (see showChartPeriod), so a visible balance item
     * means the turnover chart is showing now.
     */
    private fun getAnalyticsType(): ChartPeriodParams {
        return when {
            binding.toolbar.menu.findItem(R.id.menu_balance).isVisible -> ChartPeriodParams.TURNOVER
            else -> ChartPeriodParams.BALANCE
        }
    }

    /**
     * Only the three radios are mapped; any other id, including -1 when nothing is checked, throws
     * IllegalStateException.
     */
    private fun getPeriodType(): DatePreset {
        return when (binding.periodGroup.checkedRadioButtonId) {
            R.id.radio7Days -> DatePreset.Last7Days.instance
            R.id.radio30Days -> DatePreset.Last30Days.instance
            R.id.radio90Days -> DatePreset.Last90Days.instance
            else -> error("Неизвестный тип периода")
        }
    }

    /**
     * Must run before showChart, which casts onTouchListener to FullHighlightChartTouchListener.
     */
    private fun setupChart() = with(binding.chart) {
        legend.isEnabled = false
        description.isEnabled = false
        setScaleEnabled(false)
        setPinchZoom(false)

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(true)
            // Granularity 1 keeps x labels on whole bar slots, matching the one-unit slot per
            // entry built below.
            granularity = 1f
        }

        axisRight.apply {
            isEnabled = false
            setDrawLabels(false)
        }

        // Отключаем стандартные лейблы
        axisLeft.setDrawLabels(false)

        // The first label is empty, followed by five resource labels handed to AxisLabelFormatter
        // for the left axis.
        val axisLabels = listOf(
            String.empty(),
            getString(R.string.chart_axis_label_1),
            getString(R.string.chart_axis_label_2),
            getString(R.string.chart_axis_label_3),
            getString(R.string.chart_axis_label_4),
            getString(R.string.chart_axis_label_5),
        )
        val labelFormatter = AxisLabelFormatter().apply {
            setLabels(axisLabels)
        }

        axisLeft.valueFormatter = labelFormatter

        renderer = HighlightBarRenderer(
            /* chart = */ this@with,
            /* animator = */ animator,
            /* viewPortHandler = */ viewPortHandler,
        )

        onTouchListener = FullHighlightChartTouchListener(
            chart = this@with,
        )

        // The marker is bound to this chart before it is installed so it can position itself
        // inside it.
        markerView.setChartView(this@with)
        marker = markerView

        setNoDataText(getString(R.string.chart_no_data))
    }

    /**
     * Credit and debit share the same index x and are split by groupBars. With bar width 0.425,
     * bar space 0.05 and group space 0.05, one group is 2 × (0.425 + 0.05) + 0.05 = 1.0 wide, so
     * group i fills exactly [i, i+1]. This lines up with an x axis that runs from 0 to the label
     * count.
     */
    private fun buildBalanceChart(data: List<BalanceChartEntry>): BarData {
        val entriesCredit = data.mapIndexed { i, item ->
            BarEntry(i.toFloat(), item.credit.toFloat())
        }

        val entriesDebit = data.mapIndexed { i, item ->
            BarEntry(i.toFloat(), item.debit.toFloat())
        }

        return BarDataSet(entriesCredit, String.empty()).apply {
            color = requireContext().resolve(R.color.chart_credit)
            setDrawValues(false)
            valueTextColor = requireContext().resolve(R.color.chart_value_text)
            setHighLightAlpha(13)
        }.let { dataSet1 ->
            BarDataSet(entriesDebit, String.empty()).apply {
                color = requireContext().resolve(R.color.chart_debit)
                setDrawValues(false)
                valueTextColor = requireContext().resolve(R.color.chart_value_text)
                setHighLightAlpha(13)
            }.let { dataSet2 ->
                BarData(listOf(dataSet1, dataSet2)).apply {
                    barWidth = 0.425f
                    groupBars(0f, 0.05f, 0.05f)
                }
            }
        }
    }

    /**
     * Each entry sits at i + 0.5 so the bar is centred in slot [i, i+1]. Width 0.9 leaves a 0.1
     * gap between bars. Its height is credit plus debit, converted from BigDecimal to float.
     */
    private fun buildTurnoverChart(data: List<BalanceChartEntry>): BarData {
        val entries = data.mapIndexed { i, item ->
            BarEntry(
                (i + 0.5).toFloat(),
                (item.credit + item.debit).toFloat(),
            )
        }

        return BarDataSet(
            /* values = */ entries,
            /* label = */ String.empty(),
        ).apply {
            color = requireContext().resolve(R.color.chart_turnover)
            setDrawValues(false)
            valueTextColor = requireContext().resolve(R.color.chart_value_text)
            setHighLightAlpha(13)
        }.let { dataSet1 ->
            BarData(dataSet1).apply {
                barWidth = 0.9f
            }
        }
    }

    private fun showChart(
        data: BarData,
        labels: List<String>,
    ) = with(binding.chart) {
        // Read before axisMaximum changes so keepHighlightVisible can compare the old range with
        // the new one.
        val currentVisibleMinValue = xAxis.axisRange

        axisRight.axisMinimum = 0f
        axisLeft.axisMinimum = 0f
        // With no positive values (empty or all-zero data) the left axis and its labels are
        // hidden.
        axisLeft.isEnabled = data.yMax > 0f

        xAxis.axisMinimum = 0f
        // One x unit per label, e.g. 30 entries give an axis from 0 to 30.
        xAxis.axisMaximum = labels.size.toFloat()
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)

        this.data = data

        // Equal minimum and maximum fix the window at exactly 7 slots; longer periods are
        // scrolled, not zoomed.
        setVisibleXRangeMaximum(7f)
        setVisibleXRangeMinimum(7f)

        keepHighlightVisible(currentVisibleMinValue)

        (onTouchListener as FullHighlightChartTouchListener)
            .resetSelection()

        // After the highlight is adjusted and the touch selection is reset, the view jumps back to
        // the start of the axis.
        moveViewToX(0f)

        invalidate()
    }

    /**
     * Reflects the presenter's period in the radio group; presets other than the three shown
     * throw.
     */
    override fun showAccountInfo(periodType: DatePreset) {
        when (periodType) {
            DatePreset.Last7Days.instance -> {
                binding.radio7Days.isChecked = true
            }
            DatePreset.Last30Days.instance -> {
                binding.radio30Days.isChecked = true
            }
            DatePreset.Last90Days.instance -> {
                binding.radio90Days.isChecked = true
            }
            else -> error("Неизвестный тип периода")
        }
    }

    override fun onDestroyView() {
        // Очищаем ссылки на график в общем пуле MoveViewJob
        MoveViewJob.getInstance(null, 0f, 0f, null, null)
        super.onDestroyView()
        // The presenter is detached after the base teardown, so callbacks stop once the view is
        // gone.
        with(presenter) { detachView(); }
    }

    /**
     * The target mode is set explicitly with copy, because getAnalyticsType still reports the mode
     * currently shown. Handled items return true; others go to the default menu handling.
     */
    private fun handleMenuItem(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_balance -> {
                presenter.loadChart(
                    buildRequest().copy(
                        chartPeriodParams = ChartPeriodParams.BALANCE
                    )
                )
                true
            }

            R.id.menu_turnover -> {
                presenter.loadChart(
                    buildRequest().copy(
                        chartPeriodParams = ChartPeriodParams.TURNOVER
                    )
                )
                true
            }

            else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    override fun showAccountName(title: String) {
        binding.toolbar.title = title
    }

    /**
     * All three amounts use the same money colour for value and sign. The period is shown as
     * "start - end", each with a day and full month name.
     */
    override fun showBalances(
        debitTotal: BigDecimal,
        creditTotal: BigDecimal,
        balanceTotal: BigDecimal,
        currency: String,
        datePeriod: DateRange,
    ) {
        val debitMoney = MoneyTextBuilder.buildMoneyText(
            context = requireContext(),
            amount = debitTotal,
            currency = currency,
            style = R.color.money_amount,
            signStyleId = R.color.money_amount,
        )

        val creditMoney = MoneyTextBuilder.buildMoneyText(
            context = requireContext(),
            amount = creditTotal,
            currency = currency,
            style = R.color.money_amount,
            signStyleId = R.color.money_amount,
        )

        val currentMoney = MoneyTextBuilder.buildMoneyText(
            context = requireContext(),
            amount = balanceTotal,
            currency = currency,
            style = R.color.money_amount,
            signStyleId = R.color.money_amount,
        )

        val dateFrom = DateUtils.formatDate(datePeriod.start, "d MMMM")
        val dateTo = DateUtils.formatDate(datePeriod.end, "d MMMM")

        binding.apply {
            balance.text = currentMoney
            this.creditTotal.text = creditMoney
            this.debitTotal.text = debitMoney
            period.text = "$dateFrom - $dateTo"
        }
    }

    /**
     * The marker gets the raw entries first, with bar x values taken from list indices. Labels use
     * day and short month, one per entry. The mode comes from the menu visibility, so
     * showChartPeriod should have run before this for the right chart type.
     */
    override fun showChartModels(data: List<BalanceChartEntry>) {
        markerView.setItems(data)

        val labels = data.map { item ->
            DateUtils.formatDate(item.date, /* pattern = */ "d MMM")
        }

        val dataSet = if (getAnalyticsType() == ChartPeriodParams.BALANCE) {
            buildBalanceChart(data)
        } else {
            buildTurnoverChart(data)
        }

        showChart(dataSet, labels)
    }

    /**
     * Exactly one of the two items is visible: the one that switches away from the given mode.
     */
    override fun showChartPeriod(analyticsType: ChartPeriodParams) {
        binding.toolbar.menu.findItem(R.id.menu_balance).isVisible =
            analyticsType == ChartPeriodParams.TURNOVER

        binding.toolbar.menu.findItem(R.id.menu_turnover).isVisible =
            analyticsType == ChartPeriodParams.BALANCE
    }

    companion object {

        /**
         * Puts the three values under the keys that injectComponent reads back with
         * requireStringArg.
         */
        fun newInstance(
            accountId: String,
            accountName: String,
            accountCurrency: String,
        ): AnalyticsFragment {
            return AnalyticsFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_ACCOUNT_ID" to accountId,
                    "EXTRA_KEY_ACCOUNT_NAME" to accountName,
                    "EXTRA_KEY_ACCOUNT_CURRENCY" to accountCurrency,
                )
            }
        }
    }
}

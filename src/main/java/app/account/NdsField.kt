package app.account

import app.deps.FeatureDependencies
import app.document.model.EditMode
import app.model.client.HcsSystem
import app.model.client.SystemProperties
import nj.TransferType
import app.resources.ResourceIds
import app.resources.ResourceProvider
import app.util.empty
import app.util.ifEmptyOr
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.regex.Pattern

/**
 * Поле НДС документа: ставка НДС, сумма НДС и текст о НДС в назначении платежа.
 * Поведение зависит от [mode], типа документа и наличия тега ЖКУ/ИПД/ЕЛС в тексте.
 */
class NdsField(
    modelHolder: FeatureDependencies,
    clientProperties: SystemProperties,
    private val mode: EditMode?,
    private val rm: ResourceProvider
) : BaseDocumentPresenter(modelHolder) {

    // Начальное значение ставки НДС для выбора (%)
    private val ndsPercent = ifEmptyOr(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20")
    // Признак возможности ручного указания процента НДС
    private val manualInput =
        if (listOf(TransferType.SBP_QR, TransferType.SBP_B2B_QR_CODE_REG).contains(this.documentStatus))
            /**
             * Manual rate input is considered only for the two SBP QR transfer types; every other
             * type gets false.
             */
            clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE").toBoolean()
        else false

    // Предопределенные строки для различных ставок НДС
    private fun predefinedNdsValues(): Array<String> = arrayOf(
        ndsPercent + "%",
        "10%",
        "0%",
        rm.getString(ResourceIds.NDS_UNSPECIFIED_STRING),
        rm.getString(ResourceIds.VALUE_WITHOUT_NDS)
    )

    private fun defaultNdsLabel(): String {
        return when {
            // Only manual-input types and TO_RECIPIENT start with a concrete rate; all others
            // start as unspecified.
            manualInput ||
                    this@NdsField.documentStatus == TransferType.TO_RECIPIENT
            -> ndsPercent + "%"
            else -> rm.getString(ResourceIds.NDS_UNSPECIFIED_STRING)
        }
    }

    private fun isNdsExempt(): Boolean {
        return model.lNds.get() == rm.getString(ResourceIds.VALUE_WITHOUT_NDS)
    }

    fun buildNdsText(): String {
        val text = model.text.get()
        val currency = model.ndsText.get()
        val matchNds = NDS_AMOUNT_PATTERN.matcher(text)
        val matchNdsExempted = NDS_EXEMPT_PATTERN.matcher(text)
        val matchTag = HCS_TAG_PATTERN.matcher(text)
        // Only the first matching branch applies. When a VAT phrase is replaced, everything after
        // its start is dropped and the current ndsText is appended.
        return when {
            // текст содержит информацию о НДС: заменяем её, если не выбрано значение VALUE_WITHOUT_NDS
            matchNds.find() ->
                if (this.isNdsExempt()) "$text $currency".trimEnd()
                else text.substring(0, matchNds.start()).trim() +
                        " ${this@NdsField.model.ndsText.get()}"
            // текст содержит «НДС не облагается», заменяем его
            matchNdsExempted.find() ->
                text.substring(0, matchNdsExempted.start()).trim() +
                        " ${this@NdsField.model.ndsText.get()}"
            // ТЭГ: нужно поставить НДС перед тэгом
            matchTag.find() -> "$currency $text".trimStart()
            // надо дописать статус НДС к тексту
            else -> "$text $currency".trimEnd()
        }
    }

    /**
     * Обновляет ставку НДС в поле по тексту перевода.
     * Если текст пуст, выставляется значение по умолчанию и очищается сообщение.
     */
    fun refreshNdsField() {
        val str = model.text.get()
        // Empty text resets the rate to the default and clears the message.
        if (str.isEmpty()) {
            model.lNds.set(defaultNdsLabel())
            model.lNdsMsg.set("")
            return
        }
        val matchAmount = NDS_AMOUNT_PATTERN.matcher(str)
        val matchNDSExempt = NDS_EXEMPT_PATTERN.matcher(str)
        // Случай, когда текст перевода содержит информацию о НДС
        if (matchAmount.find()) {
            // ищем ставку из текста среди предопределённых значений
            val ndsPercent = predefinedNdsValues().firstOrNull { it == matchAmount.group(1) }
            // ставка из текста перевода не входит в предопределённый список
                ?: rm.getString(ResourceIds.VALUE_WITHOUT_NDS)
            model.lNds.set(ndsPercent)
        } else if (matchNDSExempt.find()) {// случай, когда текст содержит «НДС не облагается»
            model.lNds.set(rm.getString(ResourceIds.NDS_UNSPECIFIED_STRING))
        } else if (this.mode == EditMode.EDIT) {
            // при редактировании без информации о НДС в тексте
            model.lNds.set(rm.getString(ResourceIds.VALUE_WITHOUT_NDS))
        } else {// информации о НДС нет
            model.lNds.set(defaultNdsLabel())
            model.lNdsMsg.set("")
        }
    }

    /**
     * Пересчитывает сумму НДС по сумме документа и выбранной ставке.
     */
    fun calculateNdsAmount() {
        val ndsString = model.lNds.get()
        // The non-percentage labels have no rate to parse, so rAmount is left unchanged for
        // them.
        if (setOf(
                rm.getString(ResourceIds.NDS_UNSPECIFIED_STRING),
                rm.getString(ResourceIds.VALUE_WITHOUT_NDS),
                rm.getString(ResourceIds.nds_custom_value)
            ).contains(ndsString)
        ) {
            return
        }
        // An empty sum is treated as "0".
        val value = ifEmptyOr(model.sum.get(), "0").replace(" ", "").toBigDecimalOrNull()
        val df = DecimalFormat("0.0#%")
        df.isParseBigDecimal = true
        // The "0.0#%" pattern divides by 100, so a label like "20%" parses to 0.20 as a
        // BigDecimal.
        val percent = df.parse(ndsString, ParsePosition(0)) as BigDecimal
        model.rAmount.set(
            value
                ?.setScale(2, RoundingMode.HALF_EVEN)
                ?.let {
                    // The result is the VAT already inside the sum, sum − sum / (1 + rate). For
                    // example, 120.00 at 0.20 gives 120.00 − 100.00 = 20.00. The quotient keeps
                    // the sum's scale of 2, rounded half-even.
                    it.subtract(
                        it.divide(
                            BigDecimal.ONE.add(percent),
                            RoundingMode.HALF_EVEN
                        )
                    )
                }
                .toString()
        )
    }

    /**
     * Обновляет текст о НДС и сообщение о ставке НДС для вывода.
     */
    fun updateNdsFields() {
        val sum = ifEmptyOr(model.sum.get(), "0")
        val lNds = model.lNds.get()
        val (message, ndsText) = buildNdsPair(
            rm,
            sum,
            lNds
        )
        // A null payment text is stored as an empty string.
        model.ndsText.set(ndsText ?: String.empty())
        model.lNdsMsg.set(message)
    }

    /**
     * Убирает тег ЖКУ/ИПД/ЕЛС из текста перевода.
     */
    fun stripHcsTag() {
        val str = model.text.get()
        val matcher = HCS_TAG_PATTERN.matcher(str)
        if (matcher.find()) {
            // Only the first tag is removed, and the remaining text is trimmed.
            model.text.set(str.removeRange(matcher.start(), matcher.end()).trim())
        } else {
            model.text.set(str)
        }
    }

    /**
     * Убирает информацию о НДС из текста перевода.
     * Если выбрано значение VALUE_WITHOUT_NDS или строка НДС отсутствует, текст не меняется.
     */
    fun stripNdsText() {
        val str = model.text.get()
        val matchNds = NDS_AMOUNT_PATTERN.matcher(str)
        val matchNdsExempted = NDS_EXEMPT_PATTERN.matcher(str)
        when {
            // When VALUE_WITHOUT_NDS is selected, an existing VAT phrase stays in the text.
            matchNds.find() ->
                model.text.set(
                    if (this.isNdsExempt()) str
                    else str.removeRange(matchNds.start(), matchNds.end()).trim()
                )
            matchNdsExempted.find() ->
                model.text.set(str.removeRange(matchNdsExempted.start(), matchNdsExempted.end()).trim())
            else -> model.text.set(str)
        }
    }

    /**
     * После смены суммы: пересчитывает текст и сообщение о НДС и заменяет фразу о НДС в тексте
     * перевода.
     */
    fun updatePaymentDetails() {
        updateNdsFields()
        model.text.set(buildNdsText())
    }

    /**
     * После смены суммы при регистрации QR-кода B2B: пересчитывает сумму НДС, текст и сообщение о
     * НДС; текста перевода у регистрации нет.
     */
    fun updateB2bQrDetails() {
        calculateNdsAmount()
        updateNdsFields()
    }

    companion object {
        /**
         * The companion under the name the INN indicator presenter reaches it by
         * (NdsField.helper.compute).
         */
        @JvmField
        val helper: Companion = this

        /**
         * [buildNdsPair] under the name the INN indicator presenter calls it by.
         */
        fun compute(rm: ResourceProvider, sum: String, ndsPercent: String): Pair<String, String?> =
            buildNdsPair(rm, sum, ndsPercent)

        /**
         * Group 1 is the rate token and group 2 is the amount. This matches the text built by
         * buildNdsPair, e.g. "в т.ч. НДС 20% - 20.00".
         */
        private val NDS_AMOUNT_PATTERN = Pattern.compile("в т\\.ч\\. НДС (\\S+) - (\\d*\\.?\\d*)")
        private val NDS_EXEMPT_PATTERN = Pattern.compile("НДС не облагается\\.?")

        /**
         * The tag runs from "<" to the last ">" in the text, because ".*" is greedy.
         */
        private val HCS_TAG_PATTERN = Pattern.compile("<(${HcsSystem.IPD.hcsName}|${HcsSystem.ZHKU.hcsName}|${HcsSystem.ELS.hcsName})\\d{2}[а-яА-ЯёЁ]{2}.*>")

        /**
         * Возвращает пару строк для вывода информации о ставке НДС:
         * первая - сообщение о НДС,
         * вторая - текст о НДС для назначения платежа (или null).
         *
         * @param rm доступ к строковым ресурсам
         * @param sum сумма, у которой надо посчитать НДС
         * @param ndsPercent ставка в виде «%», либо предопределённая строка
         */
        fun buildNdsPair(
            rm: ResourceProvider,
            sum: String,
            ndsPercent: String
        ): Pair<String, String?> {
            // A blank sum, or a label that is only "%", produces the general message and no
            // payment text.
            if (sum.isBlank() || ndsPercent.replace("%", "").isBlank()) {
                return Pair(rm.getString(ResourceIds.NDS_ON_TAX), null)
            }
            return when (ndsPercent) {
                rm.getString(ResourceIds.VALUE_WITHOUT_NDS) -> {
                    Pair(rm.getString(ResourceIds.VALUE_WITHOUT_NDS_MESSAGE), null)
                }
                rm.getString(ResourceIds.NDS_UNSPECIFIED_STRING) ->
                    Pair(
                        rm.getString(ResourceIds.NDS_VALUE_STRING),
                        "НДС не облагается"
                    )
                else -> {
                    // Spaces are removed so that sums written with grouping spaces still parse.
                    val value = sum.replace(" ", "").toBigDecimalOrNull()
                    val df = DecimalFormat("0.0#%")
                    df.isParseBigDecimal = true
                    // A label that does not parse as a percentage falls back to a zero rate, which
                    // makes the amount 0.00.
                    val percent =
                        (df.parse(ndsPercent, ParsePosition(0)) as? BigDecimal) ?: BigDecimal.ZERO.apply {
                            setScale(
                                2,
                                RoundingMode.HALF_EVEN
                            )
                        }
                    val ndsPercentAmount = value
                        ?.setScale(2, RoundingMode.HALF_EVEN)
                        ?.let {
                            // This uses the same formula as calculateNdsAmount. For example, "1
                            // 200" at 20% gives 1200.00 − 1000.00 = 200.00.
                            it.subtract(
                                it.divide(
                                    BigDecimal.ONE.add(percent),
                                    RoundingMode.HALF_EVEN
                                )
                            )
                        }
                        .toString()
                    Pair(
                        rm.getFormattedString(ResourceIds.NDS_ACCORDING_TO_PERCENT, ndsPercent, ndsPercentAmount),
                        "в т.ч. НДС $ndsPercent - $ndsPercentAmount"
                    )
                }
            }
        }
    }
}

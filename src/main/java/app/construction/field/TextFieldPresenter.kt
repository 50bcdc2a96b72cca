/*
 * Drives one text field of a form model, keyed by the model's active key taken at construction.
 * The init block first hands the field's meta to the view, either the single-line or the multiline
 * kind. If the model has the field, it then fills a default value, sets the enabled state and
 * reports each text edit back to the model; otherwise it stores a placeholder. Defaults come
 * either from a literal param or, asynchronously, from client info, and those subscriptions are
 * added to the inherited disposables. Validation reformats number fields through MoneyFormatter
 * before the base check runs.
 */
package app.construction.field

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import form.AccountFormModel as ConstructorComponentModel
import meta.FieldMeta as ConstructorDocFieldMeta
import app.form.view.FieldMetaView as IMultilineTextEnterView
import app.textfield.MetaFieldView as ITextEnterView
import errormapping.ErrorMapper
import app.form.base.FieldPresenter
import app.core.listener.StateListener as BaseFieldController
import money.MoneyFormatter
import app.input.EditTextProvider
import app.payment.form.asValueChanges
import app.payment.form.onAfterTextChanged
import app.documents6.GetClientInfoUseCase
import app.util.empty
import app.util.logTag
import construction.presenter.ConstructorContract
import rx.errors.mapErrors
import rx.schedulers.applySchedulers
import usecase.observable
import io.reactivex.rxjava3.kotlin.Observables

class TextFieldPresenter(
    private val root: ConstructorContract,
    private val model: ConstructorComponentModel,
    private val view: EditTextProvider<ConstructorComponentModel>,
    private val getClientInfoUseCase: GetClientInfoUseCase,
) : FieldPresenter<ConstructorComponentModel, BaseFieldController<ConstructorComponentModel>>(model, view, root) {

    private val fieldKey: String = model.activeKey()
    /**
     * Single-line means the view implements ITextEnterView; any other view is cast to the
     * multiline kind in bindFieldMeta and skipped by the formatting in validate.
     */
    private val isSingleLine: Boolean = view is ITextEnterView<*>

    companion object {}

    init {
        // Meta is bound before the field check, so it runs even when the model lacks the field.
        bindFieldMeta()
        if (model.hasField(fieldKey)) {
            applyDefaultValue()
            applyDisabledState()
            bindTextChanges()
        } else {
            setBlankPlaceholder()
        }
    }

    private fun setBlankPlaceholder() {
        val v = model.getValue(fieldKey)
        // Only a null or empty value is replaced; any existing text, including whitespace, is
        // kept.
        if (v.isNullOrEmpty()) {
            model.setValue(fieldKey, " ")
        }
    }

    private fun formatValue(meta: ConstructorDocFieldMeta) {
        val raw = model.getValue(fieldKey)
        // A null raw value is formatted as an empty string, and the result overwrites the stored
        // value using the pattern from meta.rules.
        model.setValue(fieldKey, MoneyFormatter.format(raw.orEmpty(), meta.rules.pattern))
    }

    private fun bindTextChanges() {
        view.view.onAfterTextChanged {
            model.notifyChanged(fieldKey)
        }
    }

    private fun applyDefaultValue() {
        val rawValue = model.getValue(fieldKey)
        // Defaults apply only to a null or empty value, so text already in the model is not
        // overwritten by this method.
        if (rawValue.isNullOrEmpty()) {
            // For example, defaultRefType BANK_DETAILS with defaultFieldName SWIFT fills the field
            // with the matching bank's SWIFT code once it loads; a missing or other type falls
            // back to the defaultValue param.
            val refType = model.params["defaultRefType"]?.toString().orEmpty()
            when (refType) {
                "BANK_DETAILS" -> loadBankDetails(model.params["defaultFieldName"]?.toString().orEmpty())
                "CLIENT_DETAILS" -> loadClientDetails(model.params["defaultFieldName"]?.toString().orEmpty())
                else -> {
                    val defaultValue = model.params["defaultValue"]?.toString().orEmpty()
                    if (defaultValue.isNotEmpty()) {
                        model.setValue(fieldKey, defaultValue)
                    }
                }
            }
        }
    }

    private fun applyDisabledState() {
        val disabled = model.params["disabled"]?.toString() ?: ""
        // toBoolean is true only for "true" in any letter case, so a missing param or any other
        // text leaves the field enabled.
        val isDisabled = disabled.toBoolean()
        val field = model.field(model.activeKey())
        field?.state?.setEnabled(!isDisabled)
    }

    private fun bindFieldMeta() {
        val field = model.field(fieldKey)
        field?.meta?.let { meta ->
            if (isSingleLine) {
                val textFieldView = view as ITextEnterView<ConstructorComponentModel>
                textFieldView.applyMeta(field.value, meta)
                textFieldView.bindFocusListener(meta, ::formatValue)
            } else {
                (view as IMultilineTextEnterView<ConstructorComponentModel>).setFieldMeta(meta)
            }
        }
    }

    private fun loadBankDetails(key: String) {
        // Without a BANK_BIC field in the root, nothing is subscribed and the value stays empty.
        root.findField("BANK_BIC")?.let { bankField ->
            val banks = getClientInfoUseCase.observable()
                .mapErrors { ErrorMapper.map(it) ?: it }
                .map { it.banks }
                .toObservable()
            // Every later BIC emission is paired with the latest bank list, so changing the bank
            // field re-runs the lookup and updates this field.
            val bicChanges = bankField.value.asValueChanges()
                .map { it.value }
            // Each pair of bank list and current BIC picks the bank with that BIC. A BIC that
            // matches no bank is skipped, and an unknown key stores an empty string.
            Observables.combineLatest(banks, bicChanges)
                .filter { (list, bic) -> list.any { it.bic == bic } }
                .map { (list, bic) -> list.first { it.bic == bic } }
                .applySchedulers()
                .subscribe({ bank ->
                    model.setValue(
                        fieldKey, when (key) {
                            "ENG_CITY" -> bank.contactInfo.latinCity
                            "ENG_NAME" -> bank.iBankNameEn
                            "SWIFT" -> bank.swift
                            "ENG_ADDRESS" -> bank.contactInfo.latinAddress
                            else -> String.empty()
                        }
                    )
                }, {
                    logTag()
                    // Сообщение об ошибке формируется, но никуда не передаётся.
                    "Ошибка получения счетов $fieldKey"
                })
                .addTo(disposables)
        }
    }

    private fun loadClientDetails(key: String) {
        // The field named by key is copied from the loaded client info. The error callback only
        // calls logTag, so the value stays unchanged on failure.
        getClientInfoUseCase.observable()
            .mapErrors { ErrorMapper.map(it) ?: it }
            .applySchedulers()
            .subscribe({ clientInfo ->
                model.setValue(
                    fieldKey, when (key) {
                        "OGRN" -> clientInfo.baseInfo.ogrn
                        "OKPO" -> clientInfo.baseInfo.okpo
                        "KPP" -> clientInfo.baseInfo.kpp
                        "NAME_LATIN" -> clientInfo.baseInfo.latinName
                        "ADDR" -> clientInfo.contactInfo.address
                        "ADDR_LATIN" -> clientInfo.contactInfo.latinAddress
                        "TELEPHONE" -> clientInfo.contactInfo.phone
                        "EMAIL" -> clientInfo.contactInfo.email
                        "CITY_LATIN" -> clientInfo.contactInfo.latinCity
                        else -> String.empty()
                    }
                )
            }, {
                logTag()
            })
            .addTo(disposables)
    }

    override fun validate(context: Context): Boolean {
        // Only single-line views whose meta type is number are reformatted, and this happens
        // before super.validate, so the base check sees the formatted value.
        if (view is ITextEnterView<*>) {
            model.field(fieldKey)?.meta?.let { meta ->
                if (meta.type == "number") {
                    formatValue(meta)
                }
            }
        }
        return super.validate(context)
    }
}

/*
 * Builds a form screen from a document's component list. For each component it picks a view class
 * by component type, or a read-only variant in presentation mode, then picks a presenter by
 * testing which interface that view implements; views and presenters are kept in two parallel
 * lists. render must run first, because it sets the late-initialised document model that field
 * lookup, data collection, value setting, error application and the client-account presenter read.
 * After that, the stored presenters handle validation and global error display, and attachment
 * calls go to the first attachment presenter found. Each presenter receives this object as its
 * contract and calls back into it for field lookup, strings and global errors.
 */
package construction.presenter

import form.AccountFormModel as ConstructorComponentModel
import app.document.model.DocStatus
import app.construction.model.DocumentData
import model.FieldData
import app.construction.model.findField
import app.construction.model.formData
import app.construction.model.formType
import app.construction.model.setError
import app.construction.model.setFieldValue
import app.accounts.investment.AccountListProvider
import app.attachment.mapper.CounterpartyMapper
import app.bank.presentation.BankSelectPresenter
import app.bank.select.BankSelectContract
import app.bank.select.BankSelectViewImpl
import app.lanlenix.presenter.BankAccountPresenter
import view.FieldView as BankAccountContract
import app.lanlenix.view.BankAccountView
import app.bankdetails.BankDetailsPresenter
import app.cards.CardViewPresenter
import app.cards.ViewIdProvider
import app.chat.presenter.GlobalFieldPresenter
import app.construction.field.TextFieldPresenter as FormattedFieldPresenter
import app.core.listener.BaseBindingItemView
import app.core.listener.StateListener
import app.documents6.GetClientInfoUseCase as ClientInfoLoader
import app.documents6.ThesaurusMapUseCase
import app.document.field.DocumentFieldView
import app.document.field.DocumentRow as IRowTextView
import app.document.model.DocumentTypes
import mvp.core.ModelViewPresenter
import app.feature.feed.FeedItemBinder
import app.feature.feed.FeedItemView
import app.form.base.FieldPresenter
import app.form.fields.RadioFieldPresenter
import app.form.view.FieldMetaView
import app.form.view.TextFieldView
import app.model.client.SystemProperties
import app.model.enums.AttachmentViewType
import app.screen.ScreenPresenter
import app.lanvatec.LanvaTecScreen
import app.lanvatec.LanvaTecView
import app.textfield.MetaFieldView
import app.textfield.MultilineTextFieldView
import app.ui.bankform.BankFormPresenter
import app.ui.itemlist.ItemListView
import app.ui.itemlist.ItemListViewImpl
import app.ui.radio.RadioGroupHolder
import app.ui.radio.RadioGroupView
import ui.textcell.BindableItem
import ui.textcell.TextItemCell
import app.ui.textcell.presenter.BindableItemPresenter
import ui.selector.SelectorContract
import ui.selector.SelectorItemView
import app.phone.input.PhoneNumberView as PhoneNumberInput
import app.phone.input.PhoneNumberInput as PhoneNumberView
import app.phone.presenter.PhoneNumberPresenter
import account.form.AccountFormContract
import account.form.AccountFormView
import attachments.AttachmentListPresenter
import ui.checkbox.CheckBoxView as CheckBoxItemView
import ui.checkbox.CheckBoxItemView as CheckBoxView
import ui.checkbox2.CheckBoxPresenter
import datepicker.DatePickerView
import datepicker.HasEditText
import app.datepicker.presenter.DatePickerPresenter
import feature.transferform.TransferFormContract
import feature.transferform.TransferFormView
import dropdown.presenter.DropDownFieldPresenter
import app.bankdetails2.BankDetailsPresenter as SwiftBankDetailsPresenter
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView

class ConstructorPresenter(
    private val fragmentManager: FragmentManager,
    private val getClientInfoUseCase: ClientInfoLoader,
    private val filteredThesaurusTopicUseCase: ThesaurusMapUseCase,
    private val accountPreparer: AccountListProvider,
    private val systemProperties: SystemProperties,
) : ConstructorContract {

    /**
     * Presenters in creation order, one per entry in views. Neither list is ever cleared, so each
     * render call appends to what earlier calls added.
     */
    private val bindings = mutableListOf<FieldPresenter<ConstructorComponentModel, StateListener<ConstructorComponentModel>>>()
    /**
     * Views in the same order as bindings. In presentation mode a bank requisites component adds
     * its extra rows here just before its own last row.
     */
    private val views = mutableListOf<BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding>>()
    /**
     * Set only by render; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var docModel: DocumentData

    /**
     * Defaults to a no-op. The bank presenters receive the value current when they are created,
     * and the lambda built for the account form captures it then too, so assign this before render
     * for it to reach them.
     */
    var listener: (DocStatus) -> Unit = object: (DocStatus) -> Unit {
        override fun invoke(p1: DocStatus) {
            //no operation for default value
        }
    }

    /**
     * Read from system properties on every access; only the client-account presenter consumes it.
     */
    private val accountMode: String
        get() = systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE")

    /**
     * Only global error presenters are cleared; errors shown by other field presenters are left to
     * each presenter's own validate call.
     */
    private fun clearErrors() {
        bindings.filterIsInstance<GlobalFieldPresenter>().forEach { it.clearError() }
    }

    /**
     * Edit mode maps each supported type to one interactive view, and any other type throws.
     * Presentation mode delegates so that most types become plain read-only rows.
     */
    private fun createComponentView(context: Context, model: ConstructorComponentModel, presentationMode: Boolean) : BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding> {
        return if (presentationMode) {
            createPresentationView(model, context)
        } else {
            when (model.type) {
                ComponentType.INPUT -> TextFieldView(context)
                ComponentType.TEXTAREA -> MultilineTextFieldView(context)
                ComponentType.PHONE_NUMBER -> PhoneNumberView(context)
                ComponentType.CHECKBOX -> CheckBoxView(context)
                ComponentType.DATE -> DatePickerView(context)
                ComponentType.SEPARATOR -> ItemListViewImpl(context)
                ComponentType.STATIC_TEXT -> TextItemCell(context)
                ComponentType.COMBO -> SelectorItemView(context)
                ComponentType.REQUIRE_REQUISITES -> BankSelectViewImpl(context)
                ComponentType.BANK_ACCOUNT_REQUISITES_RU -> AccountFormView(context)
                ComponentType.BANK_REQUISITES_SWIFT -> LanvaTecView(context)
                ComponentType.BANK_ACCOUNT_REQUISITES_SWIFT -> TransferFormView(context)
                ComponentType.CLIENT_ACCOUNT -> BankAccountView(context)
                ComponentType.ATTACHMENTS -> CardViewPresenter(context)
                ComponentType.RADIO -> RadioGroupView(context)
                ComponentType.GLOBAL_ERROR -> FeedItemView(context)
                else -> throw IllegalArgumentException("Ошибка определения типа вью")
            }
        }
    }

    /**
     * Bank requisites types expand into several rows, one per requisites key. Types not listed
     * here fall back to a DocumentFieldView with its default key.
     */
    private fun createPresentationView(model: ConstructorComponentModel,
                                       context: Context): BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding> {
        return when (model.type) {
            ComponentType.STATIC_TEXT -> TextItemCell(context)
            ComponentType.COMBO -> DocumentFieldView(context, "textFieldName")
            ComponentType.REQUIRE_REQUISITES -> DocumentFieldView(context, "bankNameFieldName")
            ComponentType.BANK_ACCOUNT_REQUISITES_RU -> createBankRequisitesViews(model, context)
            ComponentType.BANK_REQUISITES_SWIFT -> createBankRequisitesViews(model, context)
            ComponentType.ATTACHMENTS -> CardViewPresenter(context)
            ComponentType.SEPARATOR -> ItemListViewImpl(context)
            ComponentType.BANK_ACCOUNT_REQUISITES_SWIFT -> createBankRequisitesViews(model, context)
            else -> DocumentFieldView(context)
        }
    }

    /**
     * In presentation mode every view gets a read-only controller. In edit mode the controller
     * depends only on the interfaces the view implements, not on the component type.
     */
    private fun createController(context: Context,
                                 model: ConstructorComponentModel,
                                 view: StateListener<ConstructorComponentModel>, presentationMode: Boolean): FieldPresenter<ConstructorComponentModel, StateListener<ConstructorComponentModel>> {
        return if (presentationMode) {
            createRowTextController(view, model)
        } else {
            // The first matching branch wins, so the order matters for a view that implements more
            // than one of these interfaces. The client-account branch reads docModel, which render
            // assigns before any controller is built. The account form branch adapts its thesaurus
            // callback parameters into a DocStatus before forwarding them to listener.
            when (view) {
                is FeedItemBinder -> GlobalFieldPresenter(this, model, view)
                is BankSelectContract -> BankSelectPresenter(this, model, view, context, getClientInfoUseCase)
                is AccountFormContract -> BankDetailsPresenter(model, view, this,
                    filteredThesaurusTopicUseCase, getClientInfoUseCase, listener.let { l -> { p: account.form.ThesaurusCallParams -> l(DocStatus(p.thesaurusName, p.clientId, p.clientType)) } })
                is TransferFormContract -> BankFormPresenter(context, model, view, this, filteredThesaurusTopicUseCase, listener)
                is LanvaTecScreen -> SwiftBankDetailsPresenter(context, model, view, this, filteredThesaurusTopicUseCase, listener)
                is ItemListView -> ScreenPresenter(this, model, view)
                is BankAccountContract -> BankAccountPresenter(
                    this, model, view, fragmentManager, accountPreparer, DocumentTypes.Companion.baseDocType(docModel.docType), docModel.subtype, accountMode)
                is BindableItem -> BindableItemPresenter(this, model, view)
                is PhoneNumberInput -> PhoneNumberPresenter(this, model, view)
                is MetaFieldView -> FormattedFieldPresenter(this, model, view, getClientInfoUseCase)
                is SelectorContract -> DropDownFieldPresenter(this, model, view, context)
                is CheckBoxItemView -> CheckBoxPresenter(this, model, view)
                is RadioGroupHolder -> RadioFieldPresenter(this, model, view)
                is HasEditText -> DatePickerPresenter(this, model, view)
                is FieldMetaView -> FormattedFieldPresenter(this, model, view, getClientInfoUseCase)
                is ViewIdProvider<*> -> AttachmentListPresenter(this, model, view as ViewIdProvider<ConstructorComponentModel>, fragmentManager)
                else -> throw IllegalArgumentException("Ошибка определения типа процессора")
            }
        }
    }

    /**
     * Any view that matches none of the first three branches must implement IRowTextView,
     * otherwise the cast throws ClassCastException.
     */
    private fun createRowTextController(view: StateListener<ConstructorComponentModel>,
                                        model: ConstructorComponentModel): FieldPresenter<ConstructorComponentModel, StateListener<ConstructorComponentModel>> {
        return when (view) {
            is BindableItem -> BindableItemPresenter(this, model, view)
            is ItemListView -> ScreenPresenter(this, model, view)
            is CardViewPresenter ->  AttachmentListPresenter(this, model,
                view as ViewIdProvider<ConstructorComponentModel>, fragmentManager)
            else -> ModelViewPresenter(this, model, view as IRowTextView<ConstructorComponentModel>)
        }
    }

    /**
     * Builds a new list on each call, in bindings order, so firstOrNull in the public methods
     * means the earliest attachment component in the document.
     */
    private fun getTableControllers(): List<AttachmentListPresenter> {
        return ArrayList<AttachmentListPresenter>().apply {
            bindings.forEach { field ->
                if (field is AttachmentListPresenter) {
                    add(field)
                }
            }
        }
    }

    // Every key but the last gets its own row registered here; the row for the last key is returned
    private fun createBankRequisitesViews(
        model: ConstructorComponentModel,
        context: Context
    ): BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding> {

        // BANK_REQUISITES_SWIFT reaches the else branch and gets the old SWIFT key set.
        val keys = when (model.type) {
            ComponentType.BANK_ACCOUNT_REQUISITES_RU -> BaseFieldController.getRussianRequisitesKeys()
            ComponentType.BANK_ACCOUNT_REQUISITES_SWIFT -> BaseFieldController.getSwiftRequisitesKeys()
            else -> BaseFieldController.getOldSwiftRequisitesKeys()
        }

        // For keys [a, b, c], rows for a and b are added to views and bindings here, and the row
        // for c goes back to render, which adds it and its controller. An empty key list makes
        // keys.last() throw NoSuchElementException.
        keys.forEachIndexed { index, s ->
            if (index == keys.lastIndex) {
                return@forEachIndexed
            }
            val view = DocumentFieldView(context, s).also {
                views.add(it)
            }

            // Always passes true, because these extra rows are only created for presentation mode.
            bindings.add(createController(context, model, view, true))
        }

        return DocumentFieldView(context, keys.last())
    }

    fun render(
        context: Context,
        docModel: DocumentData,
        rootView: ConstructorRootView,
        presentationMode: Boolean = false
    ) {
        // Assigned before the loop because the client-account presenter needs the document type
        // and subtype while it is being built.
        this.docModel = docModel

        docModel.components.forEach { model ->
            val view = createComponentView(context, model, presentationMode)

            views.add(view)
            bindings.add(createController(context, model, view, presentationMode))
        }

        // Only the filtered views are attached to rootView, but every presenter stays in bindings,
        // so validation and error handling still cover views that were hidden.
        filterDisplayedViews(views, presentationMode).forEach { view ->
            rootView.addView(view)
        }

        // Attachment presenters receive data only when the document reports attachments; otherwise
        // they are left as created.
        if (docModel.hasAttachments) {
            applyDocumentData(docModel, presentationMode)
        }
    }

    private fun applyDocumentData(
        docModel: DocumentData,
        presentationMode: Boolean
    ) {
        // Every attachment presenter receives the same id, type and list. An empty id becomes 0L,
        // and a non-numeric id makes toLong throw NumberFormatException.
        getTableControllers().forEach { field ->
            val id = if (docModel.id.isNotEmpty()) docModel.id.toLong() else 0L
            val type = DocumentTypes.Companion.baseDocType(docModel.docType)
            val attachments =
                docModel.attachments?.map { CounterpartyMapper.INSTANCE.map(it) }
                    ?.map {
                        // In edit mode each mapped attachment is copied with its view type
                        // replaced by UriSource(null), keeping all other fields. Presentation mode
                        // keeps the mapped attachment as is.
                        if (!presentationMode) {
                            it.copy(it.id, it.name, it.size, it.type, AttachmentViewType.UriSource(null), it.loadStatus, it.mime)
                        } else {
                            it
                        }
                    } ?: emptyList()

            // This method only runs when hasAttachments is true, so this value works out to
            // !presentationMode.
            val filteredMode = docModel.hasAttachments && !presentationMode

            field.showAttachments(id, type, attachments, filteredMode)
        }
    }

    // In presentation mode keeps only displayable views, without repeated or trailing separators
    private fun filterDisplayedViews(
        list: List<BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding>>,
        presentationMode: Boolean
    ) : List<BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding>> {
        return if (presentationMode) {
            val filteredList = list.filter { it.isDisplayable() }
            mutableListOf<BaseBindingItemView<ConstructorComponentModel, out ViewDataBinding>>().apply {
                // For displayable views [Text, Sep, Sep, Text, Sep], index 1 is kept because the
                // previous view is Text, and index 2 is dropped because the previous view is a
                // separator. Index 3 and index 4 are kept, and the trailing separator is then
                // removed, giving [Text, Sep, Text]. A separator at index 0 is always kept.
                filteredList.forEachIndexed { index, view ->
                    if (index == 0 || view !is ItemListViewImpl) {
                        add(view)
                    } else if (filteredList[index - 1] !is ItemListViewImpl){
                        add(view)
                    }
                }

                if (last() is ItemListViewImpl) {
                    removeLast()
                }
            }
        } else {
            list
        }
    }

    /**
     * Appends the message to every global error presenter; nothing is shown if the document has no
     * GLOBAL_ERROR component.
     */
    override fun showGlobalError(error: String) {
        bindings.filterIsInstance<GlobalFieldPresenter>().forEach { it.appendError(error) }
    }

    override fun getResourceString(context: Context, id: Int) = context.getString(id)

    /**
     * Delegates to the top-level lookup over the stored document, so it needs render to have run.
     */
    override fun findField(key: String): FieldData? = findField(docModel, key)

    /**
     * Only the first attachment presenter is affected, and nothing happens when there is none.
     * true refreshes the attachments; false saves them.
     */
    fun setEditable(edit: Boolean) {
        getTableControllers().firstOrNull()?.apply {
            if (edit) {
                refreshAttachments()
            } else {
                saveAttachments()
            }
        }
    }

    /**
     * Returns null when no attachment presenter exists.
     */
    fun findHintById(id: Long) = getTableControllers().firstOrNull()?.loadAttachments(id)

    fun findValuesById(id: Long) = getTableControllers().firstOrNull()?.loadAttachmentsByDoc(id)

    /**
     * Returns false when no attachment presenter exists.
     */
    fun hasPendingChanges() = getTableControllers().firstOrNull()?.hasUnsavedChanges() ?: false

    /**
     * Calls the callback immediately with the document's form data and form type.
     */
    fun collectDocumentData(onDataPrepared: (Map<String, Any>, String) -> Unit) =
        onDataPrepared(docModel.formData(), docModel.formType())

    fun setFieldValue(type: ComponentType, componentName: String, key: String, value: String) =
        docModel.setFieldValue(type, componentName, key, value)

    fun applyFieldErrors(errors: Map<String, String>) = docModel.setError(errors)

    /**
     * Global errors are cleared first so messages from an earlier check do not linger. all stops
     * at the first presenter that fails, so presenters after it are not validated on that call.
     */
    fun isValid(context: Context): Boolean {
        clearErrors()
        return bindings.all { it.validate(context) }
    }
}

/*
 * Shows one credit or credit line as a three-tab screen, with the content of the chosen tab placed
 * in fragmentContainer. newInstance packs every input into the arguments bundle. injectComponent
 * reads that bundle back into a DI component, which injects the presenter. The presenter is
 * attached in onViewCreated and detached in onDestroyView. Tab changes in rgTabs go to
 * presenter.refreshCreditStatus, and the CreditView callbacks showCreditStatus and
 * showCreditDetails set the tabs and swap the child fragment. Injection has to run before
 * onViewCreated, because the lateinit presenter is read there.
 */
package app.credit.feed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import app.binding.SbpOperationResult
import app.credit2.CreditPresenter
import app.credit2.CreditView
import app.di.AppComponent
import app.model.enums.LoanStatus
import app.payment.form.getChildViews
import app.payment.form.inTransaction
import app.payment.form.requireBoolArg
import app.payment.form.requireIntArg
import app.payment.form.requireLongArg
import app.payment.form.requireStringArg
import app.payment.form.setVisibleIf
import app.resources.IdRes
import app.resources.ResourceIds
import app.ui.base.BaseFragment
import com.melrinia.mobile.databinding.FragmentGalraVexBinding
import com.melrinia.mobile.presentation.feature.products.credits.interfaces.GalraVexDetailsScreen
import credit.info.CreditInfoFragment
import javax.inject.Inject
import payment.schedule.view.CreditPaymentScheduleFragment
import product.items.GalraVexParams

class GalraVexFragment :
    BaseFragment<FragmentGalraVexBinding>(
        FragmentGalraVexBinding::inflate
    ), CreditView, GalraVexDetailsScreen {

    /**
     * Assigned only by the inject(this) call at the end of injectComponent; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CreditPresenter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with detachView in onDestroyView, so the presenter holds this view only while the
        // binding exists.
        presenter.attachView(this)
    }

    /**
     * tabId is not read here: the button checked is always the one whose id equals IdRes.rbFirst.
     * Checking it inside the group can fire the rgTabs listener, and so
     * presenter.refreshCreditStatus.
     */
    override fun showCreditStatus(tabId: Int, isCreditLine: Boolean) {
        //Устанавливаем выбранную радио-кнопку
        binding.rgTabs.getChildViews()
            .filterIsInstance<RadioButton>()
            .firstOrNull { it.id == IdRes.rbFirst }
            ?.isChecked = true

        //Устанавливаем текст третьей вкладки и видимость второй вкладки
        if (isCreditLine) {
            // For a credit line the last tab gets its own title and the middle tab is made
            // visible. In the other branch the middle tab keeps whatever visibility it already
            // has.
            binding.rbLast.text = getString(ResourceIds.creditLineLastTabTitle)
            binding.rbMiddle.setVisibleIf(true)
        } else {
            binding.rbLast.text = getString(ResourceIds.creditLastTabTitle)
        }
    }

    override fun showCreditDetails(
        tabId: Int,
        isCreditLine: Boolean,
        amount: Long,
        limit: Long?,
        accountNumber: String?,
        creditStatus: LoanStatus,
        currency: String,
        creditId: Int,
        productId: Int,
    ) {
        // tabId is matched against the ids of the three bound radio buttons, and an id matching
        // none of them changes nothing. Each branch replaces the current child in
        // fragmentContainer through childFragmentManager, so the tab content follows this
        // fragment's lifecycle.
        when (tabId) {
            // limit may be null and is passed on unchanged.
            binding.rbFirst.id -> {
                childFragmentManager.inTransaction {
                    replace(
                        binding.fragmentContainer.id,
                        CreditInfoFragment.FACTORY.newInstance(amount, limit)
                    )
                }
            }

            binding.rbMiddle.id -> {
                childFragmentManager.inTransaction {
                    replace(
                        binding.fragmentContainer.id,
                        CreditPaymentScheduleFragment.newInstance(
                            amount,
                            creditStatus,
                            currency,
                            creditId,
                        )
                    )
                }
            }

            // The last tab depends on the product type. With isCreditLine = true and tabId =
            // rbLast.id it shows SbpOperationResult for the possibly null accountNumber. With
            // false it shows the same payment schedule as the middle tab.
            binding.rbLast.id -> {
                if (isCreditLine) {
                    childFragmentManager.inTransaction {
                        replace(
                            binding.fragmentContainer.id,
                            SbpOperationResult.newInstance(accountNumber)
                        )
                    }
                } else {
                    childFragmentManager.inTransaction {
                        replace(
                            binding.fragmentContainer.id,
                            CreditPaymentScheduleFragment.newInstance(
                                amount,
                                creditStatus,
                                currency,
                                creditId,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Required values come through the require*Arg helpers. Only branchId and contractNumber are
     * allowed to be absent or null.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val isCreditLine = requireBoolArg(EXTRA_KEY_IS_CREDIT_LINE)
        val productId = requireLongArg(EXTRA_KEY_PRODUCT_ID)
        // A null branchId passed to newInstance stays null, as does a missing arguments bundle.
        val branchId = arguments?.get(EXTRA_KEY_BRANCH_ID) as Long?
        val contractNumber = arguments?.getString(EXTRA_KEY_CONTRACT_NUMBER)
        // The typed getParcelable overload exists only from API 33 (TIRAMISU), so older versions
        // use the untyped call with a safe cast. If either path yields null, checkNotNull throws
        // IllegalStateException whose message names the key.
        val creditStatus = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    EXTRA_KEY_CREDIT_STATUS,
                    LoanStatus::class.java
                )
            } else {
                arguments?.getParcelable(EXTRA_KEY_CREDIT_STATUS) as? LoanStatus
            },
        ) { "Не передан обязательный параметр с ключом $EXTRA_KEY_CREDIT_STATUS" }
        val currency = requireStringArg(EXTRA_KEY_CURRENCY)
        val pagerBackgroundColorRes = requireIntArg(EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES)
        val pagerTextColorRes = requireIntArg(EXTRA_KEY_PAGER_TEXT_COLOR_RES)

        // Every value read above goes into the builder, and inject(this) then fills presenter.
        appComponent
            .galraVexComponentBuilder()
            .isCreditLine(isCreditLine)
            .productId(productId)
            .branchId(branchId)
            .contractNumber(contractNumber)
            .creditStatus(creditStatus)
            .currency(currency)
            .pagerBackgroundColorRes(pagerBackgroundColorRes)
            .pagerTextColorRes(pagerTextColorRes)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The listener is registered here, before onViewCreated attaches the presenter. Every
        // check change hands the checked button's id to onTabChecked.
        binding.rgTabs.setOnCheckedChangeListener { _, tabId -> onTabChecked(tabId) }

        return binding.root
    }

    /**
     * The result is forwarded only when the parent fragment implements GalraVexDetailsScreen;
     * otherwise it is dropped.
     */
    override fun onResult(product: GalraVexParams) {
        (parentFragment as? GalraVexDetailsScreen)?.onResult(product)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    companion object {

        // The companion under the name the credit screen calls it by from Java.
        @JvmField
        val companion: Companion = this

        /**
         * Each key is written in newInstance and read in injectComponent. Both sides must use the
         * same constant, or the read fails or returns null.
         */
        private const val EXTRA_KEY_IS_CREDIT_LINE = "EXTRA_KEY_IS_CREDIT_LINE"
        private const val EXTRA_KEY_PRODUCT_ID = "EXTRA_KEY_PRODUCT_ID"
        private const val EXTRA_KEY_BRANCH_ID = "EXTRA_KEY_BRANCH_ID"
        private const val EXTRA_KEY_CONTRACT_NUMBER = "EXTRA_KEY_CONTRACT_NUMBER"
        private const val EXTRA_KEY_CREDIT_STATUS = "EXTRA_KEY_CREDIT_STATUS"
        private const val EXTRA_KEY_CURRENCY = "EXTRA_KEY_CURRENCY"
        private const val EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES = "EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES"
        private const val EXTRA_KEY_PAGER_TEXT_COLOR_RES = "EXTRA_KEY_PAGER_TEXT_COLOR_RES"

        /**
         * Inputs travel in the arguments bundle rather than in constructor fields. When the system
         * recreates the fragment with its no-argument constructor, injectComponent can read them
         * again.
         */
        fun newInstance(
            isCreditLine: Boolean,
            productId: Long,
            branchId: Long?,
            contractNumber: String?,
            creditStatus: LoanStatus,
            currency: String,
            pagerBackgroundColorRes: Int,
            pagerTextColorRes: Int,
        ): GalraVexFragment = GalraVexFragment()
            .apply {
                arguments =
                    bundleOf(
                        EXTRA_KEY_IS_CREDIT_LINE to isCreditLine,
                        EXTRA_KEY_PRODUCT_ID to productId,
                        EXTRA_KEY_BRANCH_ID to branchId,
                        EXTRA_KEY_CONTRACT_NUMBER to contractNumber,
                        EXTRA_KEY_CREDIT_STATUS to creditStatus,
                        EXTRA_KEY_CURRENCY to currency,
                        EXTRA_KEY_PAGER_BACKGROUND_COLOR_RES to pagerBackgroundColorRes,
                        EXTRA_KEY_PAGER_TEXT_COLOR_RES to pagerTextColorRes,
                    )
            }
    }

    /**
     * The id passed on is a RadioButton id, the same kind of value showCreditDetails later matches
     * against the binding ids.
     */
    private fun onTabChecked(tabId: Int) = presenter.refreshCreditStatus(tabId)
}

/*
 * Displays the amount, recipient and description of a purchase passed in arguments, and lets the
 * user leave the wait screen by reporting that as a fragment result. newInstance stores the
 * NewPurchase under KEY_NEW_PURCHASE. onCreateView reads it, sets up the toolbar and menu, and
 * registers a back-press condition. A back press, a toolbar navigation click and any options item
 * all end in the same call, which posts an empty bundle under KEY_FRAGMENT_WAIT_FOR_PAYMENT.
 */
package app.sbp.payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.melrinia.mobile.R
import app.ui.base.BaseFragment
import bridge.setFragmentResult
import app.databinding.WaitForPaymentBinding
import money.MoneyFormatter
import app.model.NewPurchase
import app.util.empty

class WaitForPaymentFragment : BaseFragment<WaitForPaymentBinding>(WaitForPaymentBinding::inflate) {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This throws if the fragment was created without a purchase argument, so the screen fails
        // at creation instead of showing blank fields.
        readPurchaseArguments()
        setupToolbar()
        setHasOptionsMenu(true)
        // Back presses on the parent activity are routed to the same result as the close actions.
        parentActivity?.setBackPressCondition { sendWaitForPaymentResult() }
        return binding.root
    }

    /**
     * Отправляем результат фрагмента ожидания оплаты
     */
    private fun sendWaitForPaymentResult() {
        // The bundle is empty, so listeners learn only that the key fired, not any payment
        // outcome.
        setFragmentResult(
            this,
            KEY_FRAGMENT_WAIT_FOR_PAYMENT,
            Bundle().apply { }
        )
    }

    /**
     * Настраиваем тулбар.
     */
    private fun setupToolbar() = with(binding) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
        }
        toolbar.setNavigationOnClickListener { sendWaitForPaymentResult() }
    }

    /**
     * Считываем информацию о покупке, если ее нет, выкидываем ошибку
     */
    private fun readPurchaseArguments() {
        val purchaseArguments: NewPurchase? =
            arguments?.getParcelable(KEY_NEW_PURCHASE)
        if (purchaseArguments != null) {
            binding.apply {
                // An amount that does not parse as BigDecimal reaches format as null, and whenever
                // format returns null the field shows an empty string.
                amountField.setValue(
                    MoneyFormatter.format(purchaseArguments.amount.toBigDecimalOrNull()) ?: String.empty()
                )
                recipientField.setValue(purchaseArguments.recipient)
                descriptionField.setValue(purchaseArguments.description)
            }
        } else {
            throw IllegalStateException("Не передана информация о покупке")
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_wait_for_payment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, whatever its id, sends the result and is reported as handled.
        sendWaitForPaymentResult()
        return true
    }

    companion object {

        private const val KEY_FRAGMENT_WAIT_FOR_PAYMENT = "KEY_FRAGMENT_WAIT_FOR_PAYMENT"
        private const val KEY_NEW_PURCHASE = "KEY_NEW_PURCHASE"

        /**
         * @return фабричный метод принимающий и сохраняющий информацию об оплате
         */
        fun newInstance(newPurchase: NewPurchase): WaitForPaymentFragment {
            return WaitForPaymentFragment().apply {
                arguments = bundleOf(
                    KEY_NEW_PURCHASE to newPurchase
                )
            }
        }
    }
}

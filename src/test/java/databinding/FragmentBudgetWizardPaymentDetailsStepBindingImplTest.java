/*
 * Checks that the budget wizard's payment details step, once a payment model is bound through
 * setWizardRouter, shows the payer account code's number in the payer country field and the
 * receiver account code's number in the payee country field. The outer binding is executed first,
 * and then each field's own inner binding runs before its text is read.
 */
package databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.attachment.AttachmentItemModel;
import app.payment.model.PaymentModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The other budget payment details step: its two country fields show the non-resident recipient's bank
 * and own country codes, as the step's country pickers set them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentBudgetWizardPaymentDetailsStepBindingImplTest {

    @Test
    public void countryFieldsShowTheRecipientsCountryCodes() {
        Application app = RuntimeEnvironment.getApplication();
        // A Material Components theme wrapper is needed so the layout's Material views can inflate
        // under Robolectric.
        FragmentBudgetWizardPaymentDetailsStepBinding binding = FragmentBudgetWizardPaymentDetailsStepBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        // Empty field and value maps give a model with no form fields, so only the two account
        // codes matter here.
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "payment", false, false, null, null,
                new ArrayList<AttachmentItemModel>());
        model.getPayerAccountCode().setAccountNumber("156");
        model.getReceiverAccountCode().setAccountNumber("784");
        binding.setWizardRouter(model);
        // Without this the bound values stay pending and both fields would read empty.
        binding.executePendingBindings();

        assertEquals("156 784", text(binding.efPayerCountryCode) + " " + text(binding.efPayeeCountryCode));
    }

    /**
     * EditFieldView keeps its own binding, so the outer binding's update only reaches the edit
     * text after this inner binding runs too.
     */
    private static String text(EditFieldView field) {
        EditFieldView.getBinding(field).executePendingBindings();
        return String.valueOf(field.getEditText().getText());
    }
}

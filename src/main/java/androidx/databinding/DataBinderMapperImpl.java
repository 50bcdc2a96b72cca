/*
 * Holds two static maps that are built once when the class loads: tag text to layout id, and the
 * reverse. getLayoutId reads the first map to turn a root view's tag into a layout id.
 * getDataBinder reads the second to find the tag a layout must carry, checks the view's tag
 * against it, then picks the binding class with a switch on that tag. The maps and the switch must
 * list the same tags; a layout present in the maps but missing from the switch gets null, just
 * like an unknown layout.
 */
package androidx.databinding;

import android.view.View;
import com.melrinia.mobile.R;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data binding layout of the app to its binding class. DataBindingUtil creates one instance
 * by this name and asks it for the binding of an inflated layout; the root of every such layout carries
 * the tag "layout/<name>_0", which getLayoutId turns back into the layout and the Impl constructors read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled by the static block and the only list of supported layouts; a new layout is put here,
   * and its reverse entry follows automatically. A capacity of 148 keeps the 102 entries below the
   * resize threshold of 111, so the map never rehashes while filling.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(148);

  /**
   * Layout id to expected tag; written only by the loop at the end of the static block.
   */
  private static final HashMap<Integer, String> LAYOUT_TAGS = new HashMap<Integer, String>(148);

  static {
    // Each key is the tag a layout's root view carries, each value that layout's R.layout id. Keys
    // must end in _0 because getDataBinder cuts those two characters off to name the layout in its
    // error.
    LAYOUT_IDS.put("layout/payment_details_step_0", R.layout.payment_details_step);
    LAYOUT_IDS.put("layout/fragment_budget_wizard_payment_details_step_0", R.layout.fragment_budget_wizard_payment_details_step);
    LAYOUT_IDS.put("layout/fragment_self_wizard_my_self_step_0", R.layout.fragment_self_wizard_my_self_step);
    LAYOUT_IDS.put("layout/fragment_budget_wizard_rcpt_account_step_0", R.layout.fragment_budget_wizard_rcpt_account_step);
    LAYOUT_IDS.put("layout/rcpt_account_step_0", R.layout.rcpt_account_step);
    LAYOUT_IDS.put("layout/fragment_tax_wizard_budget_details_step_0", R.layout.fragment_tax_wizard_budget_details_step);
    LAYOUT_IDS.put("layout/fragment_create_payment_link_step_0", R.layout.fragment_create_payment_link_step);
    // Keys here and case labels in the switch must be spelled alike; a typo in either sends that
    // layout to the switch's default, and it gets no binding.
    LAYOUT_IDS.put("layout/account_field_0", R.layout.account_field);
    LAYOUT_IDS.put("layout/bank_account_view_0", R.layout.bank_account_view);
    LAYOUT_IDS.put("layout/radio_group_view_0", R.layout.radio_group_view);
    LAYOUT_IDS.put("layout/account_form_0", R.layout.account_form);
    LAYOUT_IDS.put("layout/activity_confirm_cloud_key_0", R.layout.activity_confirm_cloud_key);
    LAYOUT_IDS.put("layout/activity_tax_office_0", R.layout.activity_tax_office);
    LAYOUT_IDS.put("layout/card_item_0", R.layout.card_item);
    LAYOUT_IDS.put("layout/card_wizard_block_step_0", R.layout.card_wizard_block_step);
    LAYOUT_IDS.put("layout/change_password_step_0", R.layout.change_password_step);
    LAYOUT_IDS.put("layout/content_payment_sum_0", R.layout.content_payment_sum);
    LAYOUT_IDS.put("layout/credit_repayment_0", R.layout.credit_repayment);
    LAYOUT_IDS.put("layout/date_header_0", R.layout.date_header);
    LAYOUT_IDS.put("layout/details_0", R.layout.details);
    LAYOUT_IDS.put("layout/dialog_bottom_sheet_credit_info_0", R.layout.dialog_bottom_sheet_credit_info);
    LAYOUT_IDS.put("layout/dialog_bottom_sheet_currency_control_contract_0", R.layout.dialog_bottom_sheet_currency_control_contract);
    LAYOUT_IDS.put("layout/edit_field_0", R.layout.edit_field);
    LAYOUT_IDS.put("layout/feed_item_0", R.layout.feed_item);
    LAYOUT_IDS.put("layout/field_hints_0", R.layout.field_hints);
    LAYOUT_IDS.put("layout/fragment_budget_wizard_budget_details_step_0", R.layout.fragment_budget_wizard_budget_details_step);
    LAYOUT_IDS.put("layout/fragment_cash_request_wizard_client_step_0", R.layout.fragment_cash_request_wizard_client_step);
    LAYOUT_IDS.put("layout/fragment_cash_request_wizard_requisites_step_0", R.layout.fragment_cash_request_wizard_requisites_step);
    LAYOUT_IDS.put("layout/fragment_cash_requset_view_0", R.layout.fragment_cash_requset_view);
    LAYOUT_IDS.put("layout/fragment_common_wizard_additional_services_step_0", R.layout.fragment_common_wizard_additional_services_step);
    LAYOUT_IDS.put("layout/fragment_contractor_account_0", R.layout.fragment_contractor_account);
    LAYOUT_IDS.put("layout/activity_contractor_view_0", R.layout.activity_contractor_view);
    LAYOUT_IDS.put("layout/fragment_credit_info_0", R.layout.fragment_credit_info);
    LAYOUT_IDS.put("layout/fragment_currency_conversion_view_0", R.layout.fragment_currency_conversion_view);
    LAYOUT_IDS.put("layout/fragment_currency_payment_view_0", R.layout.fragment_currency_payment_view);
    LAYOUT_IDS.put("layout/fragment_customs_wizard_budget_details_step_0", R.layout.fragment_customs_wizard_budget_details_step);
    LAYOUT_IDS.put("layout/fragment_customs_wizard_customs_details_step_0", R.layout.fragment_customs_wizard_customs_details_step);
    LAYOUT_IDS.put("layout/fragment_employee_salary_0", R.layout.fragment_employee_salary);
    LAYOUT_IDS.put("layout/fragment_investment_info_0", R.layout.fragment_investment_info);
    LAYOUT_IDS.put("layout/fragment_online_cur_convert_without_rate_0", R.layout.fragment_online_cur_convert_without_rate);
    LAYOUT_IDS.put("layout/fragment_online_currency_conversion_step_0", R.layout.fragment_online_currency_conversion_step);
    LAYOUT_IDS.put("layout/fragment_operation_view_0", R.layout.fragment_operation_view);
    LAYOUT_IDS.put("layout/fragment_private_person_sbp_transfer_view_0", R.layout.fragment_private_person_sbp_transfer_view);
    LAYOUT_IDS.put("layout/fragment_private_person_sbp_wizard_step_0", R.layout.fragment_private_person_sbp_wizard_step);
    LAYOUT_IDS.put("layout/fragment_private_person_wizard_payment_details_step_0", R.layout.fragment_private_person_wizard_payment_details_step);
    LAYOUT_IDS.put("layout/fragment_private_person_wizard_rcpt_account_step_0", R.layout.fragment_private_person_wizard_rcpt_account_step);
    LAYOUT_IDS.put("layout/fragment_private_person_wizard_rcpt_details_step_0", R.layout.fragment_private_person_wizard_rcpt_details_step);
    LAYOUT_IDS.put("layout/fragment_recipient_wizard_hcs_details_step_0", R.layout.fragment_recipient_wizard_hcs_details_step);
    LAYOUT_IDS.put("layout/fragment_recipient_wizard_payment_details_step_0", R.layout.fragment_recipient_wizard_payment_details_step);
    LAYOUT_IDS.put("layout/fragment_sbp_b2b_operation_view_0", R.layout.fragment_sbp_b2b_operation_view);
    LAYOUT_IDS.put("layout/fragment_sbp_b2b_transfer_view_0", R.layout.fragment_sbp_b2b_transfer_view);
    LAYOUT_IDS.put("layout/fragment_sbp_b2c_operation_view_0", R.layout.fragment_sbp_b2c_operation_view);
    LAYOUT_IDS.put("layout/fragment_sbp_garre_nex_create_client_step_0", R.layout.fragment_sbp_garre_nex_create_client_step);
    LAYOUT_IDS.put("layout/fragment_sbp_operation_view_0", R.layout.fragment_sbp_operation_view);
    LAYOUT_IDS.put("layout/fragment_sbp_qr_wizard_create_qr_step_0", R.layout.fragment_sbp_qr_wizard_create_qr_step);
    LAYOUT_IDS.put("layout/fragment_sbp_refund_0", R.layout.fragment_sbp_refund);
    LAYOUT_IDS.put("layout/fragment_sbp_refund_view_0", R.layout.fragment_sbp_refund_view);
    LAYOUT_IDS.put("layout/fragment_search_0", R.layout.fragment_search);
    LAYOUT_IDS.put("layout/fragment_self_transfer_view_0", R.layout.fragment_self_transfer_view);
    LAYOUT_IDS.put("layout/payment_document_0", R.layout.payment_document);
    LAYOUT_IDS.put("layout/fragment_sms_document_confirm_0", R.layout.fragment_sms_document_confirm);
    LAYOUT_IDS.put("layout/fragment_tax_wizard_payment_details_step_0", R.layout.fragment_tax_wizard_payment_details_step);
    LAYOUT_IDS.put("layout/fragment_welda_vo_view_0", R.layout.fragment_welda_vo_view);
    LAYOUT_IDS.put("layout/image_notification_0", R.layout.image_notification);
    LAYOUT_IDS.put("layout/item_indicator_contractor_popup_window_0", R.layout.item_indicator_contractor_popup_window);
    LAYOUT_IDS.put("layout/indicator_0", R.layout.indicator);
    LAYOUT_IDS.put("layout/item_cash_request_destination_0", R.layout.item_cash_request_destination);
    LAYOUT_IDS.put("layout/item_divided_0", R.layout.item_divided);
    LAYOUT_IDS.put("layout/item_file_message_0", R.layout.item_file_message);
    LAYOUT_IDS.put("layout/item_image_preview_0", R.layout.item_image_preview);
    LAYOUT_IDS.put("layout/item_outgoing_image_0", R.layout.item_outgoing_image);
    LAYOUT_IDS.put("layout/item_quote_0", R.layout.item_quote);
    LAYOUT_IDS.put("layout/fragment_corporate_card_info_0", R.layout.fragment_corporate_card_info);
    LAYOUT_IDS.put("layout/fragment_requisites_0", R.layout.fragment_requisites);
    LAYOUT_IDS.put("layout/fragment_letter_view_0", R.layout.fragment_letter_view);
    LAYOUT_IDS.put("layout/item_reply_0", R.layout.item_reply);
    LAYOUT_IDS.put("layout/item_status_message_0", R.layout.item_status_message);
    LAYOUT_IDS.put("layout/item_text_message_0", R.layout.item_text_message);
    LAYOUT_IDS.put("layout/json_notification_0", R.layout.json_notification);
    LAYOUT_IDS.put("layout/key_details_step_0", R.layout.key_details_step);
    LAYOUT_IDS.put("layout/layout_copy_link_0", R.layout.layout_copy_link);
    LAYOUT_IDS.put("layout/layout_copy_value_0", R.layout.layout_copy_value);
    LAYOUT_IDS.put("layout/nds_button_0", R.layout.nds_button);
    LAYOUT_IDS.put("layout/notification_0", R.layout.notification);
    LAYOUT_IDS.put("layout/phone_number_0", R.layout.phone_number);
    LAYOUT_IDS.put("layout/rcpt_details_step_0", R.layout.rcpt_details_step);
    LAYOUT_IDS.put("layout/recipient_details_step_0", R.layout.recipient_details_step);
    LAYOUT_IDS.put("layout/row_document_double_value_0", R.layout.row_document_double_value);
    LAYOUT_IDS.put("layout/row_document_value_0", R.layout.row_document_value);
    LAYOUT_IDS.put("layout/selector_item_0", R.layout.selector_item);
    LAYOUT_IDS.put("layout/single_line_nds_buttons_0", R.layout.single_line_nds_buttons);
    LAYOUT_IDS.put("layout/text_cell_0", R.layout.text_cell);
    LAYOUT_IDS.put("layout/text_field_0", R.layout.text_field);
    LAYOUT_IDS.put("layout/field_text_0", R.layout.field_text);
    LAYOUT_IDS.put("layout/date_picker_view_0", R.layout.date_picker_view);
    LAYOUT_IDS.put("layout/transfer_form_0", R.layout.transfer_form);
    // The chat's long-press popups: a copy of the message row, bound by the row's own binding
    LAYOUT_IDS.put("layout/message_popup_0", R.layout.message_popup);
    LAYOUT_IDS.put("layout/popup_file_from_operator_0", R.layout.popup_file_from_operator);
    LAYOUT_IDS.put("layout/popup_file_from_visitor_0", R.layout.popup_file_from_visitor);
    LAYOUT_IDS.put("layout/popup_operator_image_0", R.layout.popup_operator_image);
    LAYOUT_IDS.put("layout/popup_operator_message_0", R.layout.popup_operator_message);
    LAYOUT_IDS.put("layout/popup_visitor_image_0", R.layout.popup_visitor_image);
    // Runs after every put, so an entry added below this loop would reach getLayoutId but never
    // getDataBinder.
    for (Map.Entry<String, Integer> entry : LAYOUT_IDS.entrySet()) {
      // Value becomes key: R.layout.card_item maps back to layout/card_item_0. Every key uses a
      // different R.layout id, so no entry is overwritten.
      LAYOUT_TAGS.put(entry.getValue(), entry.getKey());
    }
  }

  /**
   * Returns null only for a layout id it cannot bind; a listed layout whose view has no tag or the
   * wrong tag throws instead, which separates unknown layouts from broken views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag this layout's root must carry: R.layout.card_item gives layout/card_item_0.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      // Not a layout of this mapper: it returns null without looking at the view.
      return null;
    }
    Object tag = view.getTag();
    // A root without any tag cannot be matched to the layout, so this throws instead of returning
    // a binding.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag of another layout means view and layoutId disagree; binding it would attach a class
    // that expects other child views.
    if (!expected.equals(tag)) {
      // Strips the 7-character layout/ prefix and the 2-character _0 suffix: layout/card_item_0
      // becomes card_item.
      String name = expected.substring("layout/".length(), expected.length() - "_0".length());
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Switches on expected, which equals the view's tag at this point; a String switch matches by
    // hashCode and then equals, so labels must equal the map keys exactly.
    switch (expected) {
      // Each case builds its binding on the checked root view with the given component. The class
      // name is written in full because binding classes sit in several packages and two share the
      // simple name PaymentDetailsStepBindingImpl.
      case "layout/payment_details_step_0":
        return new databinding.PaymentDetailsStepBindingImpl(component, view);
      case "layout/fragment_budget_wizard_payment_details_step_0":
        return new databinding.FragmentBudgetWizardPaymentDetailsStepBindingImpl(component, view);
      case "layout/fragment_self_wizard_my_self_step_0":
        return new databinding.FragmentSelfWizardMySelfStepBindingImpl(component, view);
      case "layout/fragment_budget_wizard_rcpt_account_step_0":
        return new databinding.FragmentBudgetWizardRcptAccountStepBindingImpl(component, view);
      case "layout/rcpt_account_step_0":
        return new databinding.RcptAccountStepBindingImpl(component, view);
      case "layout/fragment_tax_wizard_budget_details_step_0":
        return new databinding.FragmentTaxWizardBudgetDetailsStepBindingImpl(component, view);
      case "layout/fragment_create_payment_link_step_0":
        return new databinding.FragmentCreatePaymentLinkStepBindingImpl(component, view);
      case "layout/account_field_0":
        return new app.databinding.AccountFieldBindingImpl(component, view);
      case "layout/bank_account_view_0":
        return new app.databinding.BankAccountViewBindingImpl(component, view);
      case "layout/radio_group_view_0":
        return new app.databinding.RadioGroupViewBindingImpl(component, view);
      case "layout/account_form_0":
        return new app.databinding.AccountFormBindingImpl(component, view);
      case "layout/activity_confirm_cloud_key_0":
        return new databinding.ActivityConfirmCloudKeyBindingImpl(component, view);
      case "layout/activity_tax_office_0":
        return new app.databinding.ActivityTaxOfficeBindingImpl(component, view);
      // Reached only after the view's tag matched layout/card_item_0, so CardItemBindingImpl
      // always gets a card_item root.
      case "layout/card_item_0":
        return new app.databinding.CardItemBindingImpl(component, view);
      case "layout/card_wizard_block_step_0":
        return new app.databinding.CardWizardBlockStepBindingImpl(component, view);
      case "layout/change_password_step_0":
        return new app.databinding.ChangePasswordStepBindingImpl(component, view);
      // A binding class name need not repeat its layout name, as content_payment_sum shows; to
      // find a layout's binding, look up its case rather than guess the class.
      case "layout/content_payment_sum_0":
        return new app.databinding.PaymentSumBindingImpl(component, view);
      case "layout/credit_repayment_0":
        return new app.databinding.CreditRepaymentBindingImpl(component, view);
      case "layout/date_header_0":
        return new app.databinding.DateHeaderBindingImpl(component, view);
      case "layout/details_0":
        return new app.databinding.DetailsBindingImpl(component, view);
      case "layout/dialog_bottom_sheet_credit_info_0":
        return new app.databinding.DialogBottomSheetCreditInfoBindingImpl(component, view);
      case "layout/dialog_bottom_sheet_currency_control_contract_0":
        return new app.databinding.DialogBottomSheetCurrencyControlContractBindingImpl(component, view);
      case "layout/edit_field_0":
        return new databinding.EditFieldBindingImpl(component, view);
      case "layout/feed_item_0":
        return new app.databinding.FeedItemBindingImpl(component, view);
      case "layout/field_hints_0":
        return new app.databinding.FieldHintsBindingImpl(component, view);
      case "layout/fragment_budget_wizard_budget_details_step_0":
        return new com.melrinia.mobile.databinding.FragmentBudgetWizardBudgetDetailsStepBindingImpl(component, view);
      case "layout/fragment_cash_request_wizard_client_step_0":
        return new com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBindingImpl(component, view);
      case "layout/fragment_cash_request_wizard_requisites_step_0":
        return new app.databinding.FragmentCashRequestWizardRequisitesStepBindingImpl(component, view);
      case "layout/fragment_cash_requset_view_0":
        return new app.databinding.FragmentCashRequsetViewBindingImpl(component, view);
      case "layout/fragment_common_wizard_additional_services_step_0":
        return new com.melrinia.mobile.databinding.FragmentCommonWizardAdditionalServicesStepBindingImpl(component, view);
      case "layout/fragment_contractor_account_0":
        return new app.databinding.FragmentContractorAccountBindingImpl(component, view);
      case "layout/activity_contractor_view_0":
        return new databinding.ActivityContractorViewBindingImpl(component, view);
      case "layout/fragment_credit_info_0":
        return new app.databinding.FragmentCreditInfoBindingImpl(component, view);
      case "layout/fragment_currency_conversion_view_0":
        return new app.databinding.FragmentCurrencyConversionViewBindingImpl(component, view);
      case "layout/fragment_currency_payment_view_0":
        return new app.databinding.FragmentCurrencyPaymentViewBindingImpl(component, view);
      case "layout/fragment_customs_wizard_budget_details_step_0":
        return new app.databinding.FragmentCustomsWizardBudgetDetailsStepBindingImpl(component, view);
      case "layout/fragment_customs_wizard_customs_details_step_0":
        return new app.databinding.FragmentCustomsWizardCustomsDetailsStepBindingImpl(component, view);
      case "layout/fragment_employee_salary_0":
        return new app.databinding.FragmentEmployeeSalaryBindingImpl(component, view);
      case "layout/fragment_investment_info_0":
        return new databinding.FragmentInvestmentInfoBindingImpl(component, view);
      case "layout/fragment_online_cur_convert_without_rate_0":
        return new com.melrinia.mobile.databinding.FragmentOnlineCurConvertWithoutRateBindingImpl(component, view);
      case "layout/fragment_online_currency_conversion_step_0":
        return new app.databinding.FragmentOnlineCurrencyConversionStepBindingImpl(component, view);
      case "layout/fragment_operation_view_0":
        return new app.databinding.FragmentOperationViewBindingImpl(component, view);
      case "layout/fragment_private_person_sbp_transfer_view_0":
        return new app.databinding.FragmentPrivatePersonSbpTransferViewBindingImpl(component, view);
      case "layout/fragment_private_person_sbp_wizard_step_0":
        return new com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBindingImpl(component, view);
      case "layout/fragment_private_person_wizard_payment_details_step_0":
        return new app.databinding.FragmentPrivatePersonWizardPaymentDetailsStepBindingImpl(component, view);
      case "layout/fragment_private_person_wizard_rcpt_account_step_0":
        return new app.databinding.FragmentPrivatePersonWizardRcptAccountStepBindingImpl(component, view);
      case "layout/fragment_private_person_wizard_rcpt_details_step_0":
        return new app.databinding.FragmentPrivatePersonWizardRcptDetailsStepBindingImpl(component, view);
      case "layout/fragment_recipient_wizard_hcs_details_step_0":
        return new app.databinding.FragmentRecipientWizardHcsDetailsStepBindingImpl(component, view);
      case "layout/fragment_recipient_wizard_payment_details_step_0":
        return new app.databinding.FragmentRecipientWizardPaymentDetailsStepBindingImpl(component, view);
      case "layout/fragment_sbp_b2b_operation_view_0":
        return new app.databinding.FragmentSbpB2bOperationViewBindingImpl(component, view);
      case "layout/fragment_sbp_b2b_transfer_view_0":
        return new app.databinding.FragmentSbpB2bTransferViewBindingImpl(component, view);
      case "layout/fragment_sbp_b2c_operation_view_0":
        return new databinding.FragmentSbpB2cOperationViewBindingImpl(component, view);
      case "layout/fragment_sbp_garre_nex_create_client_step_0":
        return new app.databinding.FragmentSbpGarreNexCreateClientStepBindingImpl(component, view);
      case "layout/fragment_sbp_operation_view_0":
        return new app.databinding.FragmentSbpOperationViewBindingImpl(component, view);
      case "layout/fragment_sbp_qr_wizard_create_qr_step_0":
        return new app.databinding.FragmentSbpQrWizardCreateQrStepBindingImpl(component, view);
      case "layout/fragment_sbp_refund_0":
        return new com.melrinia.mobile.databinding.FragmentSbpRefundBindingImpl(component, view);
      case "layout/fragment_sbp_refund_view_0":
        return new app.databinding.FragmentSbpRefundViewBindingImpl(component, view);
      case "layout/fragment_search_0":
        return new app.databinding.FragmentSearchBindingImpl(component, view);
      case "layout/fragment_self_transfer_view_0":
        return new app.databinding.FragmentSelfTransferViewBindingImpl(component, view);
      case "layout/payment_document_0":
        return new app.databinding.PaymentDocumentBinding(component, view);
      case "layout/fragment_sms_document_confirm_0":
        return new app.databinding.FragmentSmsDocumentConfirmBindingImpl(component, view);
      // Uses the app.databinding PaymentDetailsStepBindingImpl, while payment_details_step at the
      // top uses the databinding class of the same simple name; only the package tells them apart.
      case "layout/fragment_tax_wizard_payment_details_step_0":
        return new app.databinding.PaymentDetailsStepBindingImpl(component, view);
      case "layout/fragment_welda_vo_view_0":
        return new app.databinding.FragmentWeldaVoViewBindingImpl(component, view);
      case "layout/image_notification_0":
        return new app.databinding.ImageNotificationBindingImpl(component, view);
      case "layout/item_indicator_contractor_popup_window_0":
        return new app.databinding.ItemIndicatorContractorPopupWindowBindingImpl(component, view);
      case "layout/indicator_0":
        return new app.databinding.IndicatorBindingImpl(component, view);
      case "layout/item_cash_request_destination_0":
        return new app.databinding.ItemCashRequestDestinationBindingImpl(component, view);
      case "layout/item_divided_0":
        return new app.databinding.ItemDividedBindingImpl(component, view);
      case "layout/item_file_message_0":
        return new app.databinding.ItemFileMessageBindingImpl(component, view);
      case "layout/item_image_preview_0":
        return new app.databinding.ItemImagePreviewBindingImpl(component, view);
      case "layout/item_outgoing_image_0":
        return new app.databinding.ItemOutgoingImageBindingImpl(component, view);
      case "layout/item_quote_0":
        return new app.databinding.ItemQuoteBindingImpl(component, view);
      case "layout/fragment_corporate_card_info_0":
        return new databinding.FragmentCorporateCardInfoBindingImpl(component, view);
      case "layout/fragment_requisites_0":
        return new databinding.FragmentRequisitesBindingImpl(component, view);
      case "layout/fragment_letter_view_0":
        return new databinding.FragmentLetterViewBindingImpl(component, view);
      case "layout/item_reply_0":
        return new app.databinding.ItemReplyBindingImpl(component, view);
      case "layout/item_status_message_0":
        return new app.databinding.ItemStatusMessageBindingImpl(component, view);
      case "layout/item_text_message_0":
        return new app.databinding.ItemTextMessageBindingImpl(component, view);
      case "layout/message_popup_0":
        return new app.databinding.DetailsBindingImpl(component, view);
      case "layout/popup_file_from_operator_0":
        return new app.databinding.ItemFileMessageBindingImpl(component, view);
      case "layout/popup_file_from_visitor_0":
        return new app.databinding.ItemStatusMessageBindingImpl(component, view);
      case "layout/popup_operator_image_0":
        return new app.databinding.ItemImagePreviewBindingImpl(component, view);
      case "layout/popup_operator_message_0":
        return new app.databinding.ItemTextMessageBindingImpl(component, view);
      case "layout/popup_visitor_image_0":
        return new app.databinding.ItemOutgoingImageBindingImpl(component, view);
      case "layout/json_notification_0":
        return new app.databinding.JsonNotificationBindingImpl(component, view);
      case "layout/key_details_step_0":
        return new app.databinding.KeyDetailsStepBindingImpl(component, view);
      case "layout/layout_copy_link_0":
        return new app.databinding.LayoutCopyLinkBindingImpl(component, view);
      case "layout/layout_copy_value_0":
        return new app.databinding.LayoutCopyValueBindingImpl(component, view);
      case "layout/nds_button_0":
        return new app.databinding.NdsButtonBindingImpl(component, view);
      case "layout/notification_0":
        return new app.databinding.NotificationBindingImpl(component, view);
      case "layout/phone_number_0":
        return new app.databinding.PhoneNumberBindingImpl(component, view);
      case "layout/rcpt_details_step_0":
        return new app.databinding.RcptDetailsStepBindingImpl(component, view);
      case "layout/recipient_details_step_0":
        return new app.databinding.RecipientDetailsStepBindingImpl(component, view);
      case "layout/row_document_double_value_0":
        return new app.databinding.PaymentIndicatorBindingImpl(component, view);
      case "layout/row_document_value_0":
        return new app.databinding.RowDocumentValueBindingImpl(component, view);
      case "layout/selector_item_0":
        return new app.databinding.SelectorItemBindingImpl(component, view);
      case "layout/single_line_nds_buttons_0":
        return new app.databinding.SingleLineNdsButtonsBindingImpl(component, view);
      case "layout/text_cell_0":
        return new app.databinding.TextCellBindingImpl(component, view);
      case "layout/text_field_0":
        return new app.databinding.TextFieldBindingImpl(component, view);
      case "layout/field_text_0":
        return new databinding.FieldTextBindingImpl(component, view);
      case "layout/date_picker_view_0":
        return new databinding.DatePickerViewBindingImpl(component, view);
      case "layout/transfer_form_0":
        return new app.databinding.TransferFormBindingImpl(component, view);
      // Reached only by a tag that is in LAYOUT_TAGS but has no case here; the caller gets null,
      // as for an unknown layout.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data binding layout has a <merge> root, so a binding never spans several root views.
    return null;
  }

  /**
   * The lookup getDataBinder relies on: the tag read from a root view gives the id that
   * getDataBinder later receives as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A view with no tag maps to 0, which is never a real resource id.
    if (tag == null) {
      return 0;
    }
    // Matches on the whole tag: layout/card_item_0 gives R.layout.card_item, while card_item or
    // layout/card_item_1 find nothing.
    Integer layoutId = LAYOUT_IDS.get(tag);
    // The null check guards unboxing, so an unknown tag gives 0 instead of a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding of the app declares a variable through a BR id, so there is no id to name.
    return null;
  }
}

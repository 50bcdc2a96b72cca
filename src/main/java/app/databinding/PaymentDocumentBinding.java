/*
 * Binds a payment document to a RelativeLayout-rooted layout. Three variables (a DocModel, a
 * Context and a PaymentAddServicesRight) arrive through setters or setVariable; each setter ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later tests masks of those bits
 * to decide which row values, labels and visibilities to rewrite. The constructor fills the view
 * slots with mapBindings, passes the shared views to PaymentDocumentBindingBase, keeps the rest as
 * private fields and ends with invalidateAll so the first pass writes everything. Seven included
 * bindings are invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.R;

import app.document.model.DocModel;
import app.payment.form.PaymentDetailsKt;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;
import app.resources.IdRes;
import app.resources.StringIds;
import payment.services.rights.PaymentAddServicesRight;

import java.util.Map;

public class PaymentDocumentBinding extends PaymentDocumentBindingBase {

    /**
     * Tells mapBindings which layouts are included inside which slot views, so it can create the
     * nested bindings in slots 24 to 30.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag, covering slots 31
     * to 47; a view that is not found leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views used only by this class. Each slot index is fixed in the private constructor and does
     * not always match the digits in the name; for example, mboundView1 is read from slot 10.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RowDocumentValueView mboundView1;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final RowDocumentValueView mboundView12;
    @NonNull
    private final RowDocumentValueView mboundView13;
    @NonNull
    private final RowDocumentValueView mboundView14;
    @NonNull
    private final RowDocumentValueView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final RowDocumentValueView mboundView17;
    @NonNull
    private final RowDocumentValueView mboundView18;
    @NonNull
    private final RowDocumentValueView mboundView19;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final RowDocumentValueView mboundView20;
    @NonNull
    private final RowDocumentValueView mboundView21;
    @NonNull
    private final View mboundView22;
    @NonNull
    private final RowDocumentValueView mboundView23;
    @NonNull
    private final RowDocumentValueView mboundView4;
    @NonNull
    private final RowDocumentValueView mboundView5;
    @NonNull
    private final RowDocumentValueView mboundView6;
    @NonNull
    private final RowDocumentValueView mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final RowDocumentValueView mboundView9;
    /**
     * Pending-work bits: 0x1 indicator changed, 0x2 payment sum changed, 0x4 paymentInfo, 0x8
     * context, 0x10 viewModel, 0x20 full refresh. Every read and write holds the lock on this; the
     * starting -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 48 is the total number of binding slots. It must match the count passed to mapBindings
        // and exceed every index the constructor reads, the highest being 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The view in slot 1 contains the content_payment_sum layout, whose binding lands in slot
        // 24 and reaches the base class as a PaymentSumBinding.
        sIncludes.setIncludes(1, new String[]{"content_payment_sum"}, new int[]{24}, new int[]{IdIds.content_payment_sum});
        // The view in slot 2 contains the indicator layout, bound into slot 25.
        sIncludes.setIncludes(2, new String[]{"indicator"}, new int[]{25}, new int[]{IdIds.indicator});
        // The view in slot 3 contains five copies of row_document_double_value, bound into slots
        // 26 to 30 and kept below as mboundView01 through mboundView05.
        sIncludes.setIncludes(3, new String[]{"row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value"}, new int[]{26, 27, 28, 29, 30}, new int[]{IdIds.row_document_double_value, IdIds.row_document_double_value, IdIds.row_document_double_value, IdIds.row_document_double_value, IdIds.row_document_double_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.start_guideline, 31);
        sViewsWithIds.put(IdRes.end_guideline, 32);
        sViewsWithIds.put(IdRes.description_text, 33);
        sViewsWithIds.put(IdRes.confirm_check_box, 34);
        sViewsWithIds.put(IdRes.header_text, 35);
        sViewsWithIds.put(IdRes.content_barrier, 36);
        sViewsWithIds.put(IdRes.divider_view, 37);
        sViewsWithIds.put(IdRes.content_group, 38);
        sViewsWithIds.put(IdRes.header_frame, 39);
        sViewsWithIds.put(IdRes.footer_text, 40);
        // The views the payment view screen reads beside the document rows. Slot 42 holds the
        // root of the included header, bound as a view binding.
        sViewsWithIds.put(R.id.star, 41);
        sViewsWithIds.put(R.id.header, 42);
        sViewsWithIds.put(R.id.tvRecipientName, 43);
        sViewsWithIds.put(R.id.tvConfirmationDisallow, 44);
        sViewsWithIds.put(R.id.tvIndicator, 45);
        sViewsWithIds.put(R.id.indicatorDivider, 46);
        sViewsWithIds.put(R.id.attachmentContainer, 47);
    }

    /**
     * The five included row bindings from slots 26 to 30. Each takes a first and second label and
     * value and is registered as a child binding.
     */
    @NonNull
    private final PaymentIndicatorBinding mboundView01;
    @NonNull
    private final PaymentIndicatorBinding mboundView02;
    @NonNull
    private final PaymentIndicatorBinding mboundView03;
    @NonNull
    private final PaymentIndicatorBinding mboundView04;
    @NonNull
    private final PaymentIndicatorBinding mboundView05;

    /**
     * bindingComponent may be null; it is passed unchanged to mapBindings and to the superclass.
     */
    public PaymentDocumentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 48-slot array from the view tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private PaymentDocumentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange. Slot
        // 42 becomes a LayoutDocumentHeaderBinding only when that view exists; otherwise null is
        // passed. Slot 25 is passed for two indicator parameters, so both base fields refer to the
        // same binding object.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[39]
                , (androidx.constraintlayout.widget.Barrier) bindings[36]
                , (android.widget.FrameLayout) bindings[1]
                , (PaymentSumBinding) bindings[24]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[32]
                , (IndicatorBinding) bindings[25]
                , (android.view.View) bindings[37]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.CheckBox) bindings[34]
                , (android.widget.TextView) bindings[40]
                , (android.widget.CheckBox) bindings[41]
                , bindings[42] != null ? LayoutDocumentHeaderBinding.bind((android.view.View) bindings[42]) : null
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.view.View) bindings[46]
                // The indicator block is the one included at slot 25.
                , (IndicatorBinding) bindings[25]
                , (android.widget.FrameLayout) bindings[47]
        );
        // Views located by binding tag have their tag cleared once mapped; included bindings are
        // instead registered with setContainedBinding as children of this binding.
        this.paymentSumContainer.setTag(null);
        setContainedBinding(this.contentPaymentSum);
        setContainedBinding(this.indicator);
        this.linearLayout.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the payment-sum container given to the base class, so this row view comes
        // from slot 10.
        this.mboundView1 = (RowDocumentValueView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RowDocumentValueView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RowDocumentValueView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RowDocumentValueView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RowDocumentValueView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RowDocumentValueView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RowDocumentValueView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RowDocumentValueView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RowDocumentValueView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RowDocumentValueView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RowDocumentValueView) bindings[23];
        this.mboundView23.setTag(null);
        // These casts follow the setIncludes call for slot 3, which put the five row bindings in
        // slots 26 to 30.
        this.mboundView01 = (PaymentIndicatorBinding) bindings[26];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (PaymentIndicatorBinding) bindings[27];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (PaymentIndicatorBinding) bindings[28];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (PaymentIndicatorBinding) bindings[29];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (PaymentIndicatorBinding) bindings[30];
        setContainedBinding(this.mboundView05);
        this.mboundView4 = (RowDocumentValueView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RowDocumentValueView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RowDocumentValueView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RowDocumentValueView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RowDocumentValueView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it.
        // invalidateAll must come last, because it calls invalidateAll on every included binding
        // and would hit a null field if any were still unassigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped. 0x20 lies inside every mask
            // executeBindings tests, so the next pass recomputes all labels, values and
            // visibilities.
            mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated before the rebind request, so the executeBindingsOn
        // calls at the end of executeBindings rewrite them as well.
        contentPaymentSum.invalidateAll();
        indicator.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first, then each included binding in
        // turn, stopping at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentPaymentSum.hasPendingBindings()) {
            return true;
        }
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the ones the setters below notify: 33 paymentInfo, 13 context, 43 viewModel.
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, so the caller can tell that this layout
        // does not use that variable.
        if (33 == variableId) {
            setPaymentInfo((DocModel) variable);
        } else if (13 == variableId) {
            setContext((Context) variable);
        } else if (43 == variableId) {
            setViewModel((PaymentAddServicesRight) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentInfo(@Nullable DocModel DocModel) {
        // The field is written before the bit is set under the lock, so a pass that reads 0x4
        // under the same lock also sees the new DocModel. requestRebind schedules executeBindings
        // rather than running it at once.
        this.paymentInfo = DocModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Sets 0x8. A context change on its own rebuilds only the five flag descriptions, because
        // 0x8 is inside 0x3c but outside 0x24 and 0x34.
        this.context = Context;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentAddServicesRight ViewModel) {
        // Sets 0x10, which passes the 0x3c and 0x34 masks: the flag descriptions and
        // hasPaymentFlags are recomputed, but the content map is not read again.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the indicator binding and local field 1 is the payment-sum binding; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIndicator((IndicatorBinding) object, fieldId);
            case 1:
                return onChangeContentPaymentSum((PaymentSumBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIndicator(IndicatorBinding Indicator, int fieldId) {
        // Only fieldId 0 marks this binding dirty. The 0x1 bit is outside every mask in
        // executeBindings, so it rewrites none of this class's own views, though
        // hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentPaymentSum(PaymentSumBinding ContentPaymentSum, int fieldId) {
        // Same rule as onChangeIndicator, but sets the 0x2 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under one lock, so a setter that runs during this pass
        // leaves its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every use in this pass sees the same object.
        DocModel paymentInfo = this.paymentInfo;
        android.content.Context context = this.context;
        PaymentAddServicesRight viewModel = this.viewModel;
        // Defaults of null and false are written out only inside the branch that computes them,
        // and only when paymentInfo or a content key is absent. When a branch is skipped, its
        // matching setter branch below is skipped too.
        java.lang.String TERM = null;
        java.lang.String RCPT_BANK_BIC = null;
        java.lang.String status = null;
        java.lang.String code = null;
        java.lang.String RCPT_KPP = null;
        java.lang.String RCPT_INN = null;
        java.lang.String RCPT_BANK_NAME = null;
        java.lang.String chargePeriod = null;
        java.lang.String codePurposeDescription = null;
        java.lang.String CHARGE_OKATO = null;
        java.lang.String chargeDocNumber = null;
        java.lang.String chargeDocDate = null;
        java.lang.String creditDescription = null;
        java.lang.String CHARGE_CREATOR = null;
        boolean showQuitClient = false;
        boolean hasPaymentDetails = false;
        java.lang.String REZ_FIELD = null;
        java.lang.String RCPT_COUNTRY_CODE = null;
        java.lang.String counterPaymentDescription = null;
        boolean hasPaymentFlags = false;
        java.lang.String urgentPaymentDescription = null;
        java.lang.String RCPT_BANK_COUNTRY_CODE = null;
        boolean showChargeData = false;
        java.lang.String prolongedOperDayDescription = null;
        java.lang.String RCPT_BANK_ACC = null;
        java.lang.String CHARGE_KBK = null;
        java.lang.String RCPT_ACCOUNT = null;
        java.lang.String CODE = null;
        java.lang.String paymentDetails = null;
        java.lang.String useCreditDescription = null;

        // 0x3c covers paymentInfo, context, viewModel and full refresh. Example: setPaymentInfo
        // alone gives 0x4, which passes 0x3c, 0x24 and 0x34, so all value work runs; setContext
        // alone gives 0x8, which passes only 0x3c.
        if ((dirtyFlags & 0x3cL) != 0) {
            // Values read straight from paymentInfo depend on nothing else, so they are recomputed
            // only for 0x4 or 0x20.
            if ((dirtyFlags & 0x24L) != 0) {

                // With a null paymentInfo, the comment, map values and purpose description stay
                // null and showQuitClient stays false; the rows then receive null and the related
                // visibility calls receive false.
                if (paymentInfo != null) {
                    // read paymentInfo.getClientComment()
                    status = paymentInfo.getClientComment();
                    // read paymentInfo.isClientCommentVisible()
                    showQuitClient = paymentInfo.isClientCommentVisible();
                    // read paymentInfo.getContent()
                    java.util.Map<java.lang.String, java.lang.String> paymentInfoContent = null;
                    paymentInfoContent = paymentInfo.getContent();
                    // read paymentInfo.getCodePurposeDescription()
                    codePurposeDescription = paymentInfo.getCodePurposeDescription();


                    // Map.get returns null for an absent key, so a missing entry gives a null row
                    // value rather than an error.
                    if (paymentInfoContent != null) {
                        // read paymentInfoContent["TERM"]
                        TERM = paymentInfoContent.get("TERM");
                        // read paymentInfoContent["REZ_FIELD"]
                        REZ_FIELD = paymentInfoContent.get("REZ_FIELD");
                        // read paymentInfoContent["RCPT_KPP"]
                        RCPT_KPP = paymentInfoContent.get("RCPT_KPP");
                        // read paymentInfoContent["RCPT_BANK_BIC"]
                        RCPT_BANK_BIC = paymentInfoContent.get("RCPT_BANK_BIC");
                        // read paymentInfoContent["RCPT_BANK_COUNTRY_CODE"]
                        RCPT_BANK_COUNTRY_CODE = paymentInfoContent.get("RCPT_BANK_COUNTRY_CODE");
                        // read paymentInfoContent["RCPT_COUNTRY_CODE"]
                        RCPT_COUNTRY_CODE = paymentInfoContent.get("RCPT_COUNTRY_CODE");
                        // read paymentInfoContent["CHARGE_KBK"]
                        CHARGE_KBK = paymentInfoContent.get("CHARGE_KBK");
                        // read paymentInfoContent["RCPT_ACCOUNT"]
                        RCPT_ACCOUNT = paymentInfoContent.get("RCPT_ACCOUNT");
                        // read paymentInfoContent["RCPT_INN"]
                        RCPT_INN = paymentInfoContent.get("RCPT_INN");
                        // read paymentInfoContent["RCPT_BANK_NAME"]
                        RCPT_BANK_NAME = paymentInfoContent.get("RCPT_BANK_NAME");
                        // read paymentInfoContent["CODE"]
                        CODE = paymentInfoContent.get("CODE");
                        // read paymentInfoContent["CHARGE_OKATO"]
                        CHARGE_OKATO = paymentInfoContent.get("CHARGE_OKATO");
                        // read paymentInfoContent["PAYMENT_DETAILS"]
                        paymentDetails = paymentInfoContent.get("PAYMENT_DETAILS");
                        // read paymentInfoContent["CHARGE_CREATOR"]
                        CHARGE_CREATOR = paymentInfoContent.get("CHARGE_CREATOR");
                        // read paymentInfoContent["RCPT_BANK_ACC"]
                        RCPT_BANK_ACC = paymentInfoContent.get("RCPT_BANK_ACC");
                    }
                }


                // read PaymentDetailsKt.isPaymentDetailsFilled(paymentInfo)
                hasPaymentDetails = PaymentDetailsKt.isPaymentDetailsFilled(paymentInfo);
                // read PaymentDetailsKt.getChargeDocDate(paymentInfo)
                chargeDocDate = PaymentDetailsKt.getChargeDocDate(paymentInfo);
                // read PaymentDetailsKt.getChargeDocNumber(paymentInfo)
                chargeDocNumber = PaymentDetailsKt.getChargeDocNumber(paymentInfo);
                // read PaymentDetailsKt.isChargeDataFilled(paymentInfo)
                showChargeData = PaymentDetailsKt.isChargeDataFilled(paymentInfo);
                // read PaymentDetailsKt.getChargePeriod(paymentInfo)
                chargePeriod = PaymentDetailsKt.getChargePeriod(paymentInfo);
                // read PaymentDetailsKt.getChargeBasis(paymentInfo)
                code = PaymentDetailsKt.getChargeBasis(paymentInfo);
            }

            // The flag descriptions depend on paymentInfo, context and viewModel together, so they
            // sit outside the 0x24 check and are rebuilt when any of the three, or a full refresh,
            // is pending. Four content keys share getFlagDescription; the credit text has its own
            // helper.
            prolongedOperDayDescription = PaymentDetailsKt.getFlagDescription(paymentInfo, context, "IS_PROLONGED_OPER_DAY", viewModel);
            creditDescription = PaymentDetailsKt.getCreditDescription(paymentInfo, context, viewModel);
            urgentPaymentDescription = PaymentDetailsKt.getFlagDescription(paymentInfo, context, "IS_URGENT_PAYMENT", viewModel);
            useCreditDescription = PaymentDetailsKt.getFlagDescription(paymentInfo, context, "USE_CREDIT", viewModel);
            counterPaymentDescription = PaymentDetailsKt.getFlagDescription(paymentInfo, context, "COUNTER_PAYMENT", viewModel);

            // hasPaymentFlags needs paymentInfo and viewModel but not context, hence the narrower
            // 0x34 mask (0x4, 0x10, 0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                // read PaymentDetailsKt.hasPaymentFlag(paymentInfo, viewModel)
                hasPaymentFlags = PaymentDetailsKt.hasPaymentFlag(paymentInfo, viewModel);
            }
        }
        // Labels are fixed resource strings, written only on a full refresh, which includes the
        // first pass after construction. Plain row views read resources from themselves; the
        // included rows use the root's resources.
        if ((dirtyFlags & 0x20L) != 0) {
            mboundView1.setLabel(mboundView1.getResources().getString(StringIds.label_charge_basis));
            mboundView12.setLabel(mboundView12.getResources().getString(StringIds.label_code_purpose));
            mboundView13.setLabel(mboundView13.getResources().getString(StringIds.label_payment_details));
            mboundView14.setLabel(mboundView14.getResources().getString(StringIds.label_rez_field));
            mboundView15.setLabel(mboundView15.getResources().getString(StringIds.label_term));
            mboundView17.setLabel(mboundView17.getResources().getString(StringIds.label_prolonged_oper_day));
            mboundView18.setLabel(mboundView18.getResources().getString(StringIds.label_urgent_payment));
            mboundView19.setLabel(mboundView19.getResources().getString(StringIds.label_counter_payment));
            mboundView20.setLabel(mboundView20.getResources().getString(StringIds.label_use_credit));
            mboundView21.setLabel(mboundView21.getResources().getString(StringIds.label_credit));
            mboundView23.setLabel(mboundView23.getResources().getString(StringIds.label_status));
            mboundView01.setFirstLabel(getRoot().getResources().getString(StringIds.label_rcpt_inn));
            mboundView01.setSecondLabel(getRoot().getResources().getString(StringIds.label_rcpt_kpp));
            mboundView02.setFirstLabel(getRoot().getResources().getString(StringIds.label_rcpt_bank_bic));
            mboundView02.setSecondLabel(getRoot().getResources().getString(StringIds.label_rcpt_account));
            mboundView03.setFirstLabel(getRoot().getResources().getString(StringIds.label_charge_kbk));
            mboundView03.setSecondLabel(getRoot().getResources().getString(StringIds.label_charge_okato));
            mboundView04.setFirstLabel(getRoot().getResources().getString(StringIds.label_charge_code));
            mboundView04.setSecondLabel(getRoot().getResources().getString(StringIds.label_charge_period));
            mboundView05.setFirstLabel(getRoot().getResources().getString(StringIds.label_charge_doc_number));
            mboundView05.setSecondLabel(getRoot().getResources().getString(StringIds.label_charge_doc_date));
            mboundView5.setLabel(mboundView5.getResources().getString(StringIds.label_rcpt_bank_acc));
            mboundView6.setLabel(mboundView6.getResources().getString(StringIds.label_rcpt_bank_country_code));
            mboundView7.setLabel(mboundView7.getResources().getString(StringIds.label_rcpt_country_code));
        }
        // Values are written under the same 0x24 mask that computed them, so one pass never mixes
        // fresh content with defaults left over from a skipped branch.
        if ((dirtyFlags & 0x24L) != 0) {
            mboundView1.setValue(code);
            // Section visibility follows the computed booleans: mboundView11 with
            // hasPaymentDetails, mboundView22 and mboundView23 with showQuitClient, and
            // mboundView8 with showChargeData.
            ViewUtilsKt.setVisibleIf(this.mboundView11, hasPaymentDetails);
            mboundView12.setValue(codePurposeDescription);
            mboundView13.setValue(paymentDetails);
            mboundView14.setValue(REZ_FIELD);
            mboundView15.setValue(TERM);
            ViewUtilsKt.setVisibleIf(mboundView22, showQuitClient);
            mboundView23.setValue(status);
            ViewUtilsKt.setVisibleIf(mboundView23, showQuitClient);
            mboundView01.setFirstValue(RCPT_INN);
            mboundView01.setSecondValue(RCPT_KPP);
            mboundView02.setFirstValue(RCPT_BANK_BIC);
            mboundView02.setSecondValue(RCPT_ACCOUNT);
            mboundView03.setFirstValue(CHARGE_KBK);
            mboundView03.setSecondValue(CHARGE_OKATO);
            mboundView04.setFirstValue(CODE);
            mboundView04.setSecondValue(chargePeriod);
            mboundView05.setFirstValue(chargeDocNumber);
            mboundView05.setSecondValue(chargeDocDate);
            mboundView4.setValue(RCPT_BANK_NAME);
            mboundView5.setValue(RCPT_BANK_ACC);
            mboundView6.setValue(RCPT_BANK_COUNTRY_CODE);
            mboundView7.setValue(RCPT_COUNTRY_CODE);
            ViewUtilsKt.setVisibleIf(this.mboundView8, showChargeData);
            mboundView9.setValue(CHARGE_CREATOR);
        }
        // mboundView16 follows hasPaymentFlags under the same 0x34 mask that computed it.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewUtilsKt.setVisibleIf(mboundView16, hasPaymentFlags);
        }
        // The five flag-description rows are refreshed together whenever any of their 0x3c inputs
        // changes.
        if ((dirtyFlags & 0x3cL) != 0) {
            mboundView17.setValue(prolongedOperDayDescription);
            mboundView18.setValue(urgentPaymentDescription);
            mboundView19.setValue(counterPaymentDescription);
            mboundView20.setValue(useCreditDescription);
            mboundView21.setValue(creditDescription);
        }
        // Included bindings are run after this binding's own views are set, in the same order they
        // are invalidated and checked.
        executeBindingsOn(contentPaymentSum);
        executeBindingsOn(indicator);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
}

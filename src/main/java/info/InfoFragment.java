/*
 * Shows one merchant as a column of label and value rows that are built in code rather than from a
 * layout file. Companion.create puts the merchant into the fragment arguments, and injectComponent
 * reads it back and passes it to the component builder. That call must happen before
 * onViewCreated, because getPresenter throws while the field is unset. The presenter is attached
 * from onViewCreated to onDestroyView. In that time its callbacks showMerchant and showTabs
 * rebuild the rows from scratch, and copyToClipboard places the given clip and confirms it with a
 * toast.
 */
package info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import app.merchant.MerchantPresenter;
import app.merchant.MerchantView;
import app.di.AppComponent;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import merchants.Merchant;

/**
 * The information tab of a merchant: its name, id, MCC, phone and address, one row each. Tapping
 * the id copies it. The presenter is made through ResultListener with the merchant.
 */
public final class InfoFragment extends BaseFragment<InfoFragment.InfoBinding> implements MerchantView {
    public static final Companion Companion = new Companion(null);
    /**
     * The same key is used to write the merchant in create and to read it in injectComponent, so
     * the two must stay equal.
     */
    private static final String EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT";
    /**
     * Stays null until injection sets it, so other code reads it through getPresenter, which fails
     * at once instead of returning null.
     */
    public MerchantPresenter presenter;

    public InfoFragment() {
        // The view comes from InfoBinding.inflate, which creates its views in code.
        super(InfoBinding::inflate);
    }

    public final MerchantPresenter getPresenter() {
        MerchantPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // This call throws, so the return after it only gives the method a value to end with.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The presenter is made for the merchant the fragment was created with.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // getParcelable gives null when the key is absent, and the instanceof test rejects null
        // too, so a missing merchant and a wrongly typed one fail the same way.
        Parcelable merchant = requireArguments().getParcelable(EXTRA_KEY_MERCHANT);
        if (!(merchant instanceof Merchant)) {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_MERCHANT");
        }
        component.merchantInfoBuilder().withModule((Merchant) merchant).build().onResult(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter holds this fragment as its
        // view only while the fragment has a view.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears the view down.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void showMerchant(Merchant merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        LinearLayout rows = getBinding().rows;
        // Clearing first makes a second call replace the rows instead of adding a second set under
        // the first.
        rows.removeAllViews();
        addRow(rows, ResourceIds.merchant_info_name, merchant.getName());
        // addRow returns the row it added, so the id row alone can get a click listener.
        RowDocumentValueView idRow = addRow(rows, ResourceIds.merchant_info_id, merchant.getId());
        // The tap only asks the presenter, and copying is left to it.
        idRow.setOnClickListener(v -> getPresenter().copyMerchantId());
        addRow(rows, ResourceIds.merchant_info_mcc, merchant.getMccCodeWithName());
        addRow(rows, ResourceIds.merchant_info_phone, merchant.getPhone());
        // the address reads from the country down to the street
        addRow(rows, ResourceIds.merchant_info_address, joinAddress(merchant));
    }

    /**
     * The sections are the other tabs of the merchant's screen; this tab shows the merchant
     * itself.
     */
    @Override
    public void showTabs(java.util.List<? extends help.HelpSection> tabs, Merchant merchant) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        showMerchant(merchant);
    }

    @Override
    public void copyToClipboard(ClipData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The system clipboard; the new clip replaces whatever was there.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(data);
        showToast(getString(ResourceIds.merchant_info_id_copied));
    }

    private final RowDocumentValueView addRow(LinearLayout rows, int labelRes, String value) {
        // Each row is created in code with no XML attributes and is labelled from a string
        // resource.
        RowDocumentValueView row = new RowDocumentValueView(requireContext(), null);
        row.setLabel(getString(labelRes));
        row.setValue(value);
        rows.addView(row);
        return row;
    }

    /**
     * Joins the non-empty parts with ", " in the order index, country, subdivision, city, street.
     * For example "123456", "", "", "Town", "Main st 1" gives "123456, Town, Main st 1". Each part
     * must be non-null, because length() is called on it.
     */
    private static String joinAddress(Merchant merchant) {
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{merchant.getIndex(), merchant.getCountry(), merchant.getCountrySubdivisionCode(), merchant.getCity(), merchant.getAddress()}) {
            if (part.length() > 0) {
                if (address.length() > 0) {
                    address.append(", ");
                }
                address.append(part);
            }
        }
        return address.toString();
    }

    /** The fragment's view: a scrolling column of rows. */
    public static final class InfoBinding implements ViewBinding {
        private final ScrollView root;
        public final LinearLayout rows;

        private InfoBinding(ScrollView root, LinearLayout rows) {
            this.root = root;
            this.rows = rows;
        }

        /**
         * A ScrollView takes a single child, so all rows go into one vertical LinearLayout inside
         * it.
         */
        public static InfoBinding inflate(LayoutInflater inflater) {
            Context context = inflater.getContext();
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            ScrollView root = new ScrollView(context);
            root.addView(rows);
            return new InfoBinding(root, rows);
        }

        @Override
        public View getRoot() {
            return this.root;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This is the way to make the fragment, because injectComponent throws when the merchant
         * argument is missing.
         */
        public final InfoFragment create(Merchant merchant) {
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            InfoFragment fragment = new InfoFragment();
            Bundle args = new Bundle();
            args.putParcelable(EXTRA_KEY_MERCHANT, merchant);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

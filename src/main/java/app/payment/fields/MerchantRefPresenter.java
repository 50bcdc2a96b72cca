/*
 * Fills the merchant reference field's dropdown from the merchant thesaurus and writes the chosen
 * merchant into the charge. The thesaurus response is turned into an empty list when it has no
 * content. Unless the IS_BDA property is true, the list is narrowed to entries whose member_id
 * equals the configured member id. The entries are then mapped to merchant items and delivered
 * through applySchedulers. Selecting an item, or receiving exactly one, sets both the reference
 * and the name models. The field's enabled state is bound separately.
 */
package app.payment.fields;

import android.content.Context;
import android.util.Log;

import api.payload.ThesaurusRequest;
import api.response.RefInfo;
import app.component.ServiceGroup11;
import field.account.action.DropdownAction;
import app.deps.FeatureDependencies;
import merchant.MerchantItemModel;
import app.merchant.MerchantMapper;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;
import app.adapter.NameArrayAdapter;
import app.payment.form.EditFieldBindingsKt;
import app.resources.IdIds;
import app.transfer.viewmodel.TransferViewModel;
import app.rx.ObservableUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MerchantRefPresenter extends FieldPresenter {

    private final ServiceGroup11 thesaurusRepository;
    private final SystemProperties clientProperties;

    public MerchantRefPresenter(FeatureDependencies modelHolder, ServiceGroup11 thesaurusRepository, SystemProperties clientProperties) {
        super(modelHolder);
        this.thesaurusRepository = thesaurusRepository;
        this.clientProperties = clientProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getMerchantRefViewModel();
    }

    public void bindView(EditFieldView view) {
        bindThesaurus(view);
        bindEditField(view);
    }

    private void bindThesaurus(EditFieldView view) {
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.SBP_MERCHANT_REF.getThesaurusName());
        Single<RefInfo> response = thesaurusRepository.getThesaurusRequest().execute(request);
        // A response without content is treated as an empty list, which leaves the dropdown with
        // no items.
        Single<List<Map<String, String>>> observable = response.map(it -> {
            List<Map<String, String>> content = it.getContent();
            return content == null ? CollectionsKt.<Map<String, String>>emptyList() : content;
        });

        Single<List<Map<String, String>>> map = observable.map(content -> {
            // Properties are read when the response arrives. A missing or non-true IS_BDA value
            // means the list is filtered.
            boolean isBda = Boolean.parseBoolean(clientProperties.property("SBP.GENERAL.IS_BDA"));
            String memberId = clientProperties.property("SBP.GENERAL.MEMBER_ID");

            // Outside BDA mode only the merchants of this participant are offered
            if (isBda) {
                return content;
            } else {
                List<Map<String, String>> destination = new ArrayList<>();

                for (Map<String, String> element : content) {
                    // Intrinsics.areEqual tolerates nulls, so an entry without member_id is kept
                    // only when the member id property is also missing.
                    if (Intrinsics.areEqual(element.get("member_id"), memberId)) {
                        destination.add(element);
                    }
                }

                return destination;
            }
        });

        Single<List<MerchantItemModel>> converted = map.map(list -> MerchantMapper.INSTANCE.map(list));

        Single<List<MerchantItemModel>> allMerchants = ObservableUtils.applySchedulers(converted);

        Disposable subscription = allMerchants.subscribe(merchants -> {
            Context context = view.getContext();
            NameArrayAdapter adapter = new NameArrayAdapter(context, IdIds.SUGGESTION_ITEM);
            adapter.addAll(merchants);
            // If the view has no dropdown action, the merchants are loaded but neither shown nor
            // applied.
            DropdownAction suggestDropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (suggestDropdown != null) {
                suggestDropdown.setAdapter(adapter);
                // A single merchant is selected and written to the charge without any user action.
                if (merchants.size() == 1) {
                    suggestDropdown.selectItem(0);
                    applyMerchant(merchants.get(0));
                }

                suggestDropdown.setOnItemSelected(position -> {
                    // The position is looked up in the same list that was added to the adapter.
                    applyMerchant(merchants.get(((Number) position).intValue()));
                    return Unit.INSTANCE;
                });
            }
        }, error -> {
            // Failures are only logged, and the dropdown receives no adapter.
            Log.e("MerchantRefPresenter", "Merchant thesaurus request failed", error);
        });

        addSubscription(subscription);
    }

    /**
     * Writes both the merchant id and its name, so the reference and name models change together
     * on every selection.
     */
    private void applyMerchant(MerchantItemModel merchant) {
        getCharge().getMerchantRefViewModel().setValue(merchant.getId());
        getCharge().getMerchantNameViewModel().setValue(merchant.getName());
    }

    private void bindEditField(EditFieldView view) {
        // The enabled state follows the merchant reference model returned by getFieldModel.
        EditFieldBindingsKt.bindEnabled(view, getFieldModel());
    }
}

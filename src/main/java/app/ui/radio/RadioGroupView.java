package app.ui.radio;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.listener.BaseBindingItemView;
import app.databinding.RadioGroupViewBinding;
import app.form.model.FieldOption;
import com.melrinia.mobile.R;

import form.AccountFormModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Choice field of a form (RADIO components): the field title above one radio button per option of
 * the model, labelled with the option's label. RadioFieldPresenter checks and reads the buttons.
 */
public final class RadioGroupView extends BaseBindingItemView<AccountFormModel, RadioGroupViewBinding> implements RadioGroupHolder<AccountFormModel> {

    private final TextView title;
    private final RadioGroup radioGroup;

    public RadioGroupView(Context context) {
        super(context);
        this.title = getBinding().tvTitle;
        this.radioGroup = getBinding().radioGroup;
    }

    @Override
    public int getLayoutId() {
        return R.layout.radio_group_view;
    }

    @Override
    public RadioGroup getRadioGroupView() {
        return this.radioGroup;
    }

    /** The id of the button showing the label (the id check() takes), or -1 when none does. */
    @Override
    public int indexOfLabel(String label) {
        for (int i = 0; i < this.radioGroup.getChildCount(); i++) {
            View child = this.radioGroup.getChildAt(i);
            if (child instanceof RadioButton && Intrinsics.areEqual(((RadioButton) child).getText().toString(), label)) {
                return child.getId();
            }
        }
        return -1;
    }

    /** Shows the title and builds the buttons, one per option in option order. */
    @Override
    public void show(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String text = model.getLabel(getContext());
        this.title.setText(text);
        this.title.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        this.radioGroup.removeAllViews();
        for (FieldOption option : model.getOptions()) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(option.getLabel());
            this.radioGroup.addView(button);
        }
    }

    @Override
    public void hideProgress() {
    }

    /** Clears the choice. */
    @Override
    public void reset() {
        this.radioGroup.clearCheck();
    }
}

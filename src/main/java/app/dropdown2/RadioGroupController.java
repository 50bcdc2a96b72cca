/*
 * Builds a RadioGroup of rate options from NdflRateUiModel items and reports the checked rate id
 * to onCheckedChange. render stores the list, rebuilds one button per option, then installs the
 * check listener; setChecked selects an id afterwards and falls back to 1. The stored options
 * decide which buttons get the first and last backgrounds, and checkedId follows the latest
 * selection.
 */
package app.dropdown2;

import app.payment.form.ColorResolver;

import android.view.Gravity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorIds;
import app.resources.StringIds;
import app.tax.NdflRateUiModel;

import androidx.core.content.ContextCompat;

/**
 * Контроллер для RadioGroup.
 */
public final class RadioGroupController {

    /**
     * Id checked when setChecked gets null; a button is only selected if some option has rate id
     * 1.
     */
    private final int defaultId = 1;
    private final List<NdflRateUiModel> options = new ArrayList<>();
    private int checkedId = 1;
    private Function1<? super Integer, Unit> onCheckedChange = NoOpIntListener.INSTANCE;

    public final void setOnCheckedChange(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCheckedChange = function1;
    }

    public final void render(RadioGroup view, List<NdflRateUiModel> list) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(list, "list");

        // options must be filled before any button is built, because addOption reads its first and
        // last entries.
        options.clear();
        options.addAll(list);

        // Removing the old buttons keeps a second render from adding duplicates.
        view.removeAllViews();
        Iterator<NdflRateUiModel> it = list.iterator();
        while (it.hasNext()) {
            addOption(view, it.next());
        }

        bindCheckListener(view);
    }

    public final void setChecked(RadioGroup view, Integer num) {
        Intrinsics.checkNotNullParameter(view, "view");
        // clearCheck reports -1 to the listener installed by render, so onCheckedChange sees -1
        // before it sees the new id.
        view.clearCheck();
        int intValue = num == null ? this.defaultId : num.intValue();
        this.checkedId = intValue;
        view.check(intValue);
    }

    private final void addOption(RadioGroup view, NdflRateUiModel option) {
        RadioButton button = new RadioButton(view.getContext());

        button.setText(option.getRateValue() + "%");
        // The rate id becomes the view id, which is the id setChecked and the check listener work
        // with.
        button.setId(option.getRateId());

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        button.setButtonDrawable(ColorResolver.resolveDrawable(context, StringIds.radio_button));

        // Первый и последний варианты получают свой фон, остальные — общий
        Drawable bg;
        // Backgrounds are chosen by id. Example: ids 13, 15, 30 get first, middle and last. A
        // single option gets first, and an option repeating the first id also gets first. An empty
        // list builds no buttons, so first() is never called on it.
        if (option.getRateId() == (CollectionsKt.first(options)).getRateId()) {
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            bg = ColorResolver.resolveDrawable(context2, ColorIds.bg_radio_first);
        } else if (option.getRateId() == (CollectionsKt.last(options)).getRateId()) {
            Context context3 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            bg = ColorResolver.resolveDrawable(context3, ColorIds.bg_radio_last);
        } else {
            Context context4 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            bg = ColorResolver.resolveDrawable(context4, ColorIds.bg_radio_middle);
        }
        button.setBackground(bg);
        button.setTextColor(ContextCompat.getColor(view.getContext(), StringIds.radio_text));
        button.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the group's width evenly among the buttons; -1 fills the
        // height.
        button.setLayoutParams(
                new RadioGroup.LayoutParams(
                        0,
                        -1,
                        1.0f
                )
        );
        view.addView(button);
    }

    private final void bindCheckListener(RadioGroup view) {
        final RadioGroupController controller = this;
        // Replaces any listener installed by an earlier render.
        view.setOnCheckedChangeListener((group, checkedId) -> onChecked(controller, group, checkedId));
    }

    private static final void onChecked(RadioGroupController controller, RadioGroup group, int id) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // Keeps checkedId in step with user taps as well as with setChecked calls.
        controller.checkedId = id;
        controller.onCheckedChange.invoke(id);
    }
}

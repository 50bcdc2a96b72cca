/*
 * Non-cancelable bottom sheet that shows progress toward a total as a bar and an optional
 * formatted label. newInstance puts the label resource, starting count and total into the
 * arguments. onViewCreated reads all three back and draws the first state, after which addCount or
 * setProgress add to the count and redraw both views. Because onViewCreated reloads count from the
 * arguments, a recreated view starts again from the initial count.
 */
package app.dialog.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import app.databinding.DialogBottomSheetProgressBinding;
import app.payment.form.FragmentArgsKt;

import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingBottomSheet;

public final class ProgressBottomSheet extends
        BaseBindingBottomSheet<DialogBottomSheetProgressBinding> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private int count;
    private int maxCount;
    /**
     * -1 means no label. onViewCreated overwrites it from the arguments, so it stays -1 only when
     * the caller passed -1.
     */
    private int labelRes = -1;

    public ProgressBottomSheet() {
        super(
                new Function1<LayoutInflater, DialogBottomSheetProgressBinding>() {
                    @Override
                    public DialogBottomSheetProgressBinding invoke(LayoutInflater inflater) {
                        Intrinsics.checkNotNullParameter(inflater, "p0");
                        return DialogBottomSheetProgressBinding.inflate(inflater);
                    }
                }
        );
    }

    private final void updateProgress(int count, int maxCount) {
        // The percentage is count over maxCount times 100, truncated toward zero: 3 of 8 gives
        // 37.5, shown as 37. With maxCount 0, the double division gives NaN for count 0, which the
        // int cast makes 0, and infinity for a positive count, which the cast makes
        // Integer.MAX_VALUE. The true flag animates the change.
        getBinding().progressBar.setProgress(
                (int) ((((double) count) / ((double) maxCount)) * 100), true
        );
    }

    private final void updateLabel(int count, int maxCount) {
        if (labelRes != -1) {
            // The resource's placeholders receive count and then maxCount, for example 3 and 8.
            getBinding().tvLabel.setText(
                    getString(labelRes, count, maxCount)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot close the sheet; the caller has to dismiss it.
        setCancelable(false);
        // requireIntArg reads the arguments newInstance wrote under the same three keys.
        count = FragmentArgsKt.requireIntArg(this, "EXTRA_KEY_COUNT");
        maxCount = FragmentArgsKt.requireIntArg(this, "EXTRA_KEY_MAX_COUNT");
        labelRes = FragmentArgsKt.requireIntArg(this, "EXTRA_KEY_LABEL");
        updateProgress(count, maxCount);
        updateLabel(count, maxCount);
    }

    /**
     * Adds to the running total rather than setting it: starting at 2, addCount(3) draws 5 of
     * maxCount.
     */
    public final void addCount(int count) {
        this.count = count + this.count;
        updateProgress(this.count, maxCount);
        updateLabel(this.count, maxCount);
    }

    /**
     * The signing screens report each batch of documents done: addCount under their name.
     */
    public final void setProgress(int progress) {
        addCount(progress);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ProgressBottomSheet newInstance(
                int labelRes, int count, int maxCount
        ) {
            ProgressBottomSheet bottomSheet = new ProgressBottomSheet();
            bottomSheet.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_LABEL", labelRes),
                    TuplesKt.to("EXTRA_KEY_MAX_COUNT", maxCount),
                    TuplesKt.to("EXTRA_KEY_COUNT", count))
            );
            return bottomSheet;
        }
    }
}

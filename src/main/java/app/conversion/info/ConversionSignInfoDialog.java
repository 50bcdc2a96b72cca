/*
 * Shows a bottom sheet that cannot be cancelled by back press or touch outside, presenting a
 * currency conversion for signing: the currency pair in the title, the rate with a coloured
 * direction arrow, the sell and buy amounts, and a counter line. bindRateItem and bindRateMode
 * fill these views, and both get the rate colour from applyRateIndicator. bindRateItem may also
 * start a one-shot RxJava timer. When it fires, RateTimerAction repaints the rate in the neutral
 * colour with no arrow. The timer's subscription is kept in disposables, which is cleared on every
 * reschedule and in onDestroyView. btnSign runs the action stored by setSignAction before
 * onViewCreated, and btnEdit dismisses the dialog.
 */
package app.conversion.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinia.mobile.databinding.DialogOnlineConversionSignInfoBinding;
import com.google.android.material.textview.MaterialTextView;

import currencyrates.CurrencyRateItem;

import ui.base.BaseBindingBottomSheet;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import money.MoneyFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ratetypes.RateAmount;
import rates.RateMode;
import ratestate.RateSide;

import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds2;

import app.rx.ObservableUtils;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.text.StringsKt;

/**
 * Модальное окно для сценария "Конверсия валюты"
 * Информирует пользователя о статусе смены курса.
 * */
public final class ConversionSignInfoDialog extends BaseBindingBottomSheet<DialogOnlineConversionSignInfoBinding> {
    /**
     * Holds at most one pending rate timer, because scheduleRateUpdate clears it before adding its
     * single subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Defaults to NoOpAction, so tapping btnSign does nothing until an action is set.
     */
    private Function0<Unit> signAction = (Function0)NoOpAction.INSTANCE;

    public ConversionSignInfoDialog() {
        // Gives the base sheet the Inflater function that builds this dialog's binding from a
        // LayoutInflater.
        super((Function1)Inflater.INSTANCE);
    }

    /**
     * Adapts the Function1 tick action to RxJava's subscribe callback. The value is the Long the
     * timer emits, and the repaint ignores it.
     */
    private static final void runTimerTick(Function1 tickAction, Object value) {
        Intrinsics.checkNotNullParameter(tickAction, "$tmp0");
        tickAction.invoke(value);
    }

    /**
     * Sets the arrow image and tint for the rate direction and returns the colour the caller uses
     * for the rate text. NONE clears the image and returns the neutral colour, and DOWN always
     * uses the indicator colour. UP uses the highlight colour only in RED_GREEN mode and the
     * indicator colour otherwise. A null rateAmount makes the enum switch throw
     * NullPointerException.
     */
    private final int applyRateIndicator(RateAmount rateAmount, RateMode rateMode, ImageView ivIndicator, Context context) {
        switch(rateAmount) {
            case NONE:
                // Only the drawable is cleared. A tint left by an earlier UP or DOWN stays on the
                // view, but nothing shows without an image.
                ivIndicator.setImageDrawable((Drawable)null);
                return ColorResolver.resolve(context, StringIds.rateNeutral);
            case UP:
                ivIndicator.setImageResource(ColorIds.arrowUp);
                if (rateMode == RateMode.RED_GREEN) {
                    ivIndicator.setImageTintList(context.getColorStateList(StringIds.rateUpHighlight));
                    return ColorResolver.resolve(context, StringIds.rateUpHighlight);
                }

                ivIndicator.setImageTintList(context.getColorStateList(StringIds.rateIndicator));
                return ColorResolver.resolve(context, StringIds.rateIndicator);

            case DOWN:
                ivIndicator.setImageTintList(context.getColorStateList(StringIds.rateIndicator));
                ivIndicator.setImageResource(ColorIds.arrowDown);
                return ColorResolver.resolve(context, StringIds.rateIndicator);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Schedules a repaint of the rate through RateTimerAction, timed by timerSeconds. Any value
     * other than -1, including 0, schedules it. Each call first cancels any earlier pending
     * repaint, so only the latest bind brings its own repaint.
     */
    private final void scheduleRateUpdate(final CurrencyRateItem itemModel, int timerSeconds, final ImageView ivRateIndicator, final TextView tvConversionRate, final String rate) {
        this.disposables.clear();
        // -1 означает, что таймер смены курса не запускается
        if (timerSeconds != -1) {
            // Single.timer emits a single 0L after the delay, so the repaint runs once for each
            // scheduling call.
            Single<Long> timer = Single.timer((long)timerSeconds, TimeUnit.SECONDS);
            Intrinsics.checkNotNullExpressionValue(timer, "timer(...)");
            Single scheduledTimer = ObservableUtils.applyDefaults(timer);
            CompositeDisposable timerDisposables = this.disposables;
            // Captures this bind's views, rate and item. bindRateMode never touches disposables,
            // so a timer still pending from here repaints with this rate even after a later
            // bindRateMode.
            Function1 tickAction = (Function1)(new ConversionSignInfoDialog.RateTimerAction(ivRateIndicator, this, tvConversionRate, rate, itemModel));
            Disposable subscription = scheduledTimer.subscribe(value -> runTimerTick(tickAction, value));
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            // The subscription goes into disposables, the same field on which onDestroyView calls
            // clear().
            DisposableKt.addTo(subscription, timerDisposables);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet then closes only through btnEdit, the sign action or a caller's dismiss, not
        // by back press or touch outside.
        setCancelable(false);
        setStyle(0, StyleIds2.styleH);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        DialogOnlineConversionSignInfoBinding binding = this.getBinding();
        Button button = binding.btnEdit;
        Intrinsics.checkNotNullExpressionValue(button, "btnEdit");
        // DismissAction holds this dialog as its receiver and calls dismiss on it.
        ViewUtilsKt.setOnClickAction(button, (Function0)(new ConversionSignInfoDialog.DismissAction(this)));
        button = binding.btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        // Passes the signAction instance current at this moment, so a setSignAction call made
        // after onViewCreated does not change what btnSign does.
        ViewUtilsKt.setOnClickAction(button, this.signAction);
    }

    @Override
    public void onDestroyView() {
        // clear() is called before super.onDestroyView(), while the views the timer action writes to
        // still belong to this dialog.
        this.disposables.clear();
        super.onDestroyView();
    }

    public final void setSignAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.signAction = action;
    }

    /**
     * Fills every view from a rate item and then reschedules the repaint. The title is set only
     * when the item has an operation. BUY takes the buy rate direction, and any other operation,
     * null included, takes the sell direction. Example: with timerSeconds 30 the rate shows in the
     * arrow colour now and in the neutral colour 30 seconds later. With -1 it keeps the arrow
     * colour and any earlier timer is cancelled.
     */
    public final void bindRateItem(CurrencyRateItem itemModel, int timerSeconds, String rate, String sellAmount, String buyAmount) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(sellAmount, "sellAmount");
        Intrinsics.checkNotNullParameter(buyAmount, "buyAmount");
        DialogOnlineConversionSignInfoBinding binding = this.getBinding();
        RateSide operation = itemModel.getOperation();
        RateAmount rateAmount;
        if (operation != null) {
            int titleRes = operation.getOperAlterRepresentationStringRes();
            TextView title = binding.tvTitle;
            String operationName = this.getString(titleRes);
            CharSequence separator = (CharSequence)" ";
            // With sale USD and purchase EUR, the title is the operation name, a space, then USD /
            // EUR.
            title.setText((CharSequence)(operationName + separator + itemModel.getSaleCurrency() + " / " + itemModel.getPurchaseCurrency()));
        }

        if (itemModel.getOperation() == RateSide.BUY) {
            rateAmount = itemModel.getBuyRateAmount();
        } else {
            rateAmount = itemModel.getSellRateAmount();
        }

        RateMode rateMode = itemModel.getRateMode();
        ImageView indicator = binding.ivRateIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "ivRateIndicator");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int color = this.applyRateIndicator(rateAmount, rateMode, indicator, context);
        TextView conversionRate = binding.tvConversionRate;
        // The rate string is parsed with toBigDecimalOrNull, so non-numeric text reaches
        // MoneyFormatter as null. The 1.2F and bold flags match the timer repaint, so only the
        // colour changes when it fires.
        conversionRate.setText(MoneyFormatter.Companion.format(StringsKt.toBigDecimalOrNull(rate), 1.2F, itemModel.isSellBold(), itemModel.isBuyBold(), color, color));
        binding.etSellAmount.setValue(sellAmount);
        binding.etBuyAmount.setValue(buyAmount);
        indicator = binding.ivRateIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "ivRateIndicator");
        MaterialTextView rateView = binding.tvConversionRate;
        Intrinsics.checkNotNullExpressionValue(rateView, "tvConversionRate");
        this.scheduleRateUpdate(itemModel, timerSeconds, indicator, rateView, rate);
    }

    /**
     * Fills the views from separate values instead of an item, always with RateAmount.NONE, giving
     * no arrow and the neutral colour. The title is formatted from conversionTitle with the sale
     * and purchase currencies. No timer is started or cancelled here.
     */
    public final void bindRateMode(RateMode rateMode, String saleCurrency, String purchaseCurrency, boolean isBuyBold, boolean isSellBold, String rate, String sellAmount, String buyAmount) {
        Intrinsics.checkNotNullParameter(rateMode, "rateMode");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(sellAmount, "sellAmount");
        Intrinsics.checkNotNullParameter(buyAmount, "buyAmount");
        DialogOnlineConversionSignInfoBinding binding = this.getBinding();
        binding.tvTitle.setText(this.getString(ResourceIds.conversionTitle, new Object[]{saleCurrency, purchaseCurrency}));
        RateAmount rateAmount = RateAmount.NONE;
        ImageView indicator = binding.ivRateIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "ivRateIndicator");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int color = this.applyRateIndicator(rateAmount, rateMode, indicator, context);
        // isSellBold is passed before isBuyBold, the same order bindRateItem uses for format, even
        // though the parameters are declared the other way round.
        binding.tvConversionRate.setText(MoneyFormatter.Companion.format(StringsKt.toBigDecimalOrNull(rate), 1.2F, isSellBold, isBuyBold, color, color));
        binding.etSellAmount.setValue(sellAmount);
        binding.etBuyAmount.setValue(buyAmount);
    }

    /**
     * Formats signProgress with current and total, for example 2 and 5. It shares tvCounter with
     * setTimeLeft, so the later call's text is the one shown.
     */
    public final void showCounterText(int current, int total) {
        String counterText = this.getString(ResourceIds.signProgress, new Object[]{current, total});
        Intrinsics.checkNotNullExpressionValue(counterText, "getString(...)");
        this.getBinding().tvCounter.setText((CharSequence)counterText);
    }

    /**
     * По срабатыванию таймера сбрасывает индикатор и заново выводит курс нейтральным цветом
     * */
    static final class RateTimerAction extends Lambda implements Function1 {
        final ImageView ivRateIndicator;
        final ConversionSignInfoDialog dialog;
        final TextView tvConversionRate;
        /**
         * The rate string from the bind that scheduled this action, parsed again when the timer
         * fires.
         */
        final String rate;
        final CurrencyRateItem itemModel;

        RateTimerAction(ImageView ivRateIndicator, ConversionSignInfoDialog dialog, TextView tvConversionRate, String rate, CurrencyRateItem itemModel) {
            super(1);
            this.ivRateIndicator = ivRateIndicator;
            this.dialog = dialog;
            this.tvConversionRate = tvConversionRate;
            this.rate = rate;
            this.itemModel = itemModel;
        }

        @Override
        public Object invoke(Object value) {
            // RxJava delivers the emitted Long as an Object. It is unboxed and passed on, and the
            // repaint does not use the tick value.
            this.invoke(((Number)value).longValue());
            return Unit.INSTANCE;
        }

        public final void invoke(long tick) {
            this.ivRateIndicator.setImageDrawable((Drawable)null);
            // requireContext throws IllegalStateException once the dialog is detached. Clearing
            // disposables in onDestroyView stops a pending tick before that point.
            Context context = this.dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Uses the same neutral colour that applyRateIndicator returns for NONE, and the arrow
            // is cleared above to match.
            int color = ColorResolver.resolve(context, StringIds.rateNeutral);
            this.tvConversionRate.setText(MoneyFormatter.Companion.format(StringsKt.toBigDecimalOrNull(this.rate), 1.2F, this.itemModel.isSellBold(), this.itemModel.isBuyBold(), color, color));
        }
    }

    /**
     * Действие по умолчанию, ничего не делает
     * */
    static final class NoOpAction extends Lambda implements Function0 {
        public static final ConversionSignInfoDialog.NoOpAction INSTANCE = new ConversionSignInfoDialog.NoOpAction();

        NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {
        }
    }

    /**
     * Закрывает диалог
     * */
    static final class DismissAction extends FunctionReferenceImpl implements Function0 {
        DismissAction(Object receiver) {
            // Describes a reference to this dialog's dismiss method with the dialog as receiver.
            // invoke casts the receiver back to the dialog and calls it.
            super(0, receiver, ConversionSignInfoDialog.class, "dismiss", "dismiss()V", 0);
        }

        @Override
        public Object invoke() {
            this.dismiss();
            return Unit.INSTANCE;
        }

        public final void dismiss() {
            ((ConversionSignInfoDialog)this.receiver).dismiss();
        }
    }

    /**
     * Создаёт binding диалога
     * */
    static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final ConversionSignInfoDialog.Inflater INSTANCE = new ConversionSignInfoDialog.Inflater();

        Inflater() {
            super(1, DialogOnlineConversionSignInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogOnlineConversionSignInfoBinding;", 0);
        }

        /**
         * The one-argument generated inflate creates the view with no parent container.
         */
        public final DialogOnlineConversionSignInfoBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return DialogOnlineConversionSignInfoBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                // Bridges the untyped Function1 call to the typed overload. Any argument other
                // than a LayoutInflater throws ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }

    /**
     * Shows the time left to sign at the offered rate (minutes and seconds) in the counter line.
     */
    public final void setTimeLeft(int minutes, int seconds) {
        // Minutes and seconds fill the conversion_sign_time_left format in that order, replacing
        // any counter text from showCounterText.
        String text = this.getString(ResourceIds.conversion_sign_time_left, new Object[]{minutes, seconds});
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        this.getBinding().tvCounter.setText((CharSequence)text);
    }
}

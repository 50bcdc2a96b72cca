package wizard;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.di.AppComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.Screen;

import app.base.screen.ScreenBinding;

import app.stepmanager.PaymentComponent;

import app.util.FragmentUtils;

/**
 * Базовый класс для фрагментов, содержащих в себе экраны визарда.
 *
 * Зависимости фрагмента внедряются из компонента {@link StepManagerActivity}, из которой запущен фрагмент.
 * @param <B> тип класса binding, описывающий вью фрагмента
 */
abstract public class BaseWizardFragment<B extends ViewBinding> extends BaseFragment<B> implements Screen, ScreenBinding.ScreenView {

    /**
     * Функция, инициализирующая поле binding.
     */
    private final Function1<LayoutInflater, B> bindingFactory;

    /**
     * Конструктор класса.
     * @param binder функция, инициализирующая поле binding
     */
    public BaseWizardFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        bindingFactory = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    @Override
    public final void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        StepManagerActivity activity;
        FragmentActivity host = getActivity();
        if (host instanceof StepManagerActivity) {
            activity = (StepManagerActivity) host;
        } else {
            activity = null;
        }
        // This throws IllegalStateException when the host is not a StepManagerActivity, and also
        // when there is no host at all because getActivity() returned null.
        if (activity == null) {
            throw new IllegalStateException(("Фрагмент визарда должен быть запущен из активности "
                    + FragmentUtils.tagOf(WizardActivity.Companion)).toString());
        }
        inject(activity.getStepManagerComponent());
    }

    /**
     * Внедряет зависимости фрагмента из компонента визарда.
     */
    abstract public void inject(PaymentComponent component);
}

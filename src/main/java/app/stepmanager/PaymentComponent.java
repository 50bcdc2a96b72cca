/*
 * Component contract that exposes the step manager injector factory, an item callback builder, and
 * providers for result, document and group consumers. Its nested builder takes a StepFlow
 * dependency and an ErrorState module before build() creates the component.
 */
package app.stepmanager;

import androidx.annotation.NonNull;

import app.payment.listener.DocumentConsumer;
import app.payment.listener.GroupConsumer;
import app.payment.listener.ResultConsumer;
import app.steps.StepFlow;
import common.result.ErrorState;
import item.callback.ItemCallback;

public interface PaymentComponent {
    @NonNull
    StepManagerInjector.StepManagerInjectorFactory stepManagerInjectorFactory();

    @NonNull
    ResultConsumer.Provider resultConsumerProvider();

    @NonNull
    ItemCallback.ItemCallbackBuilder itemCallbackBuilder();

    @NonNull
    DocumentConsumer.Provider documentConsumerProvider();

    @NonNull
    GroupConsumer.Provider groupConsumerProvider();

    interface PaymentComponentBuilder {
        @NonNull
        PaymentComponentBuilder withDependencies(StepFlow dependencies);

        @NonNull
        PaymentComponentBuilder withModule(ErrorState module);

        @NonNull
        PaymentComponent build();
    }
}

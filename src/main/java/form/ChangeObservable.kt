package form

import app.document.valuechange.ValueChangedAction
import app.observable.ObservableValue
import app.payment.form.ValueObservableKt
import app.transfer.viewmodel.TransferViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * The changes of the value as they happen, each with whether it came from the view (a change made
 * with notification) or was set silently by code. Disposing detaches the listener.
 */
fun ObservableValue<String>.toChangeObservable(): Observable<ValueChangedAction<String>> =
    Observable.create { emitter ->
        val listener: (String, Boolean) -> Unit = { value, changedFromView ->
            emitter.onNext(ValueChangedAction(value, changedFromView))
        }
        emitter.setCancellable { removeListener(listener) }
        addListener(listener)
    }

/**
 * The same for a document field: its text changes, each with whether the user made it.
 */
@Suppress("UNCHECKED_CAST")
fun TransferViewModel.toChangeObservable(): Observable<ValueChangedAction<String>> =
    ValueObservableKt.toChangeObservable(this) as Observable<ValueChangedAction<String>>

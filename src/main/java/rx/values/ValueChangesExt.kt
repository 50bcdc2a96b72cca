package rx.values

import app.document.valuechange.ValueChangedAction
import app.observable.ObservableValue
import app.payment.form.RxValueChangesKt
import io.reactivex.rxjava3.core.Observable

/** The changes of the value, each with its old and new value. */
fun <T> ObservableValue<T>.asValueChanges(): Observable<ValueChangedAction<T>> = RxValueChangesKt.asValueChanges(this)

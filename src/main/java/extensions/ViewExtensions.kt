package extensions

import android.text.Editable
import android.view.View
import android.widget.EditText
import app.payment.form.MaterialButtonKt
import android.widget.TextView
import app.payment.form.TextInputExtKt
import app.payment.form.ViewObservableKt
import app.payment.form.ViewUtilsKt
import com.google.android.material.button.MaterialButton
import io.reactivex.rxjava3.core.Observable

/** True while the view is VISIBLE. */
fun View.isViewVisible(): Boolean = ViewUtilsKt.isViewVisible(this)

/** true gives VISIBLE, false gives GONE. */
fun View.setVisibleIf(visible: Boolean) = ViewUtilsKt.setVisibleIf(this, visible)

/** Replaces the view's click listener with the action. */
fun View.setOnClickAction(action: () -> Unit) = ViewUtilsKt.setOnClickAction(this, action)

/** Clicks closer than half a second to the last one are dropped. */
fun View.setOnClickDebounced(action: () -> Unit) = ViewUtilsKt.setOnClickDebounced(this, action)

/** Calls the action after each change of the text; every call adds one more watcher. */
fun EditText.onAfterTextChanged(action: (Editable) -> Unit) = TextInputExtKt.onAfterTextChanged(this, action)

/** Click listener that receives the clicked view itself. */
fun <V : View> V.setOnClickWithView(action: (V) -> Unit) = ViewUtilsKt.setOnClickWithView(this, action)

/** The name the letter form uses for setVisibleIf: true gives VISIBLE, false gives GONE. */
fun View.visibleIf(visible: Boolean) = ViewUtilsKt.setVisibleIf(this, visible)

/** The app's outlined button look (colours from the button's theme, 1 dp stroke, text as written). */
fun MaterialButton.applyDefaultStyle() = MaterialButtonKt.applyDefaultStyle(this)

/** Hands the query-change stream of the search view to the callback. */
fun androidx.appcompat.widget.SearchView.observeQuery(observable: (io.reactivex.rxjava3.core.Observable<CharSequence>) -> Unit) =
    app.payment.form.ViewObservableKt.observeQuery(this, observable)

/** Hands the stream of the view's text changes to the callback, which subscribes to it. */
fun TextView.observeText(observable: (Observable<CharSequence>) -> Unit) = ViewObservableKt.observeText(this, observable)

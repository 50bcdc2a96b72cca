/*
 * Kotlin extension functions and top-level functions for views, fragments, contexts, preferences,
 * edit fields and observable field values. Each one only forwards its receiver and arguments to a
 * Java helper in this package, so its behaviour is whatever that helper does. The @file:JvmName
 * annotation fixes the class name that Java callers see as FormExtensionsKt.
 */
@file:JvmName("FormExtensionsKt")

package app.payment.form

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.preference.Preference
import app.document.valuechange.ValueChangedAction
import app.observable.ObservableValue
import app.transfer.viewmodel.TransferViewModel
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.rxjava3.core.Observable

/**
 * The form helpers of this package as the Kotlin callers use them: extension calls on the view,
 * fragment, context or field they act on. Each one hands over to the Java helper of the same job.
 */

fun View.setVisibleIf(visible: Boolean) = ViewUtilsKt.setVisibleIf(this, visible)

/**
 * The extension View.setVisibleIf and this top-level function both compile to setVisibleIf(View,
 * boolean). The JvmName annotation gives this one a different JVM name so the two signatures do
 * not clash.
 */
@JvmName("setVisibleIfView")
fun setVisibleIf(view: View, visible: Boolean) = ViewUtilsKt.setVisibleIf(view, visible)

/**
 * The flag is passed through as it is, so true makes the view gone.
 */
fun View.goneIf(gone: Boolean) = ViewUtilsKt.setGoneIf(this, gone)

/** true gives INVISIBLE, which keeps the view's layout space; false gives VISIBLE. */
fun View.invisibleIf(invisible: Boolean) = ViewUtilsKt.setInvisibleIf(this, !invisible)

/**
 * The click action is handed to the Java helper, which owns the debounce timing.
 */
fun View.setOnClickDebounced(action: () -> Unit) = ViewUtilsKt.setOnClickDebounced(this, action)

/**
 * The inflater comes from the view, so inflated layouts use the view's context and theme.
 */
fun View.inflaterOf(): LayoutInflater = ViewUtilsKt.inflaterOf(this)

fun ViewGroup.getChildViews(): List<View> = ViewGroupKt.getChildViews(this)

/**
 * requireBoolArg, requireIntArg, requireLongArg and requireStringArg forward to FragmentArgsKt.
 * The behaviour for a missing key is whatever that helper does.
 */
fun Fragment.requireBoolArg(key: String): Boolean = FragmentArgsKt.requireBoolArg(this, key)

fun Fragment.requireIntArg(key: String): Int = FragmentArgsKt.requireIntArg(this, key)

fun Fragment.requireLongArg(key: String): Long = FragmentArgsKt.requireLongArg(this, key)

fun Fragment.requireStringArg(key: String): String = FragmentArgsKt.requireStringArg(this, key)

/**
 * The Kotlin default makes a short toast; callers pass Toast.LENGTH_LONG explicitly for a long
 * one.
 */
fun Fragment.showToastRes(textRes: Int, length: Int = Toast.LENGTH_SHORT) =
    FragmentArgsKt.showToastRes(this, textRes, length)

/**
 * This is a plain function rather than an extension, and it always shows a short toast of the
 * given text.
 */
fun showToast(context: Context, text: String) = ColorResolver.showToastByText(context, text, Toast.LENGTH_SHORT)

/**
 * This differs from showToast only in the length: it always shows a long toast.
 */
fun Context.makeToastLong(text: String) = ColorResolver.showToastByText(this, text, Toast.LENGTH_LONG)

/**
 * This forwards to ColorResolver.resolveColor, so a color is resolved the same way from Kotlin and
 * from Java.
 */
fun Context.resolveColor(colorRes: Int): Int = ColorResolver.resolveColor(this, colorRes)

fun Preference.setDebouncedClick(action: () -> Unit) = PreferenceKt.setDebouncedClick(this, action)

/**
 * Only the after-text-changed callback is exposed. The action receives the Editable that the field
 * holds.
 */
fun EditText.onAfterTextChanged(action: (Editable) -> Unit) = TextInputExtKt.onAfterTextChanged(this, action)

/**
 * commitNow and inTransaction differ only in the Java helper they call. The builder lambda returns
 * the transaction so calls can be chained.
 */
fun FragmentManager.commitNow(func: FragmentTransaction.() -> FragmentTransaction) =
    FragmentTransactionKt.commitNow(this, func)

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    FragmentTransactionKt.inTransaction(this, func)

/**
 * This turns an ObservableValue into an Rx stream of ValueChangedAction items, using the
 * RxValueChangesKt helper.
 */
fun <T> ObservableValue<T>.asValueChanges(): Observable<ValueChangedAction<T>> = RxValueChangesKt.asValueChanges(this)

/**
 * bindEnabled and bindVisibility tie an EditFieldView to a TransferViewModel through
 * EditFieldBindingsKt; bindError below takes the view as a parameter instead of a receiver.
 */
fun EditFieldView.bindEnabled(model: TransferViewModel) = EditFieldBindingsKt.bindEnabled(this, model)

fun EditFieldView.bindVisibility(model: TransferViewModel) = EditFieldBindingsKt.bindVisibility(this, model)

fun bindError(view: EditFieldView, model: TransferViewModel) = EditFieldBindingsKt.bindError(view, model)

/**
 * The helper's result is cast to a stream of string-valued changes for Kotlin callers.
 */
fun TransferViewModel.toChangeObservable(): Observable<ValueChangedAction<String>> =
    ValueObservableKt.toChangeObservable(this) as Observable<ValueChangedAction<String>>

/**
 * Changes of any value type are accepted and passed to ValueObservableKt as a stream of
 * ValueChangedAction of Any, which yields strings.
 */
fun viewChangeValues(changes: Observable<out ValueChangedAction<*>>): Observable<String> =
    ValueObservableKt.viewChangeValues(changes as Observable<ValueChangedAction<Any>>)

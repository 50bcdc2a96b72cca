/*
 * Builds the app's dialogs: progress, image, confirmation, text input, prompt, warning and
 * single-button message dialogs, plus password-input dialogs that open documents, transactions or
 * QR codes. Each instance builder null-checks its required arguments, creates the dialog through
 * its companion or factory, attaches the given callbacks through setters and returns it; none of
 * them shows the dialog. The static bridges take the singleton and a bit mask, swap in a default
 * (null, true or a shared no-op callback) for each bit they read, and forward to the matching
 * instance method; several aliases forward to these bridges unchanged. The two buildItem methods
 * send operation items to transaction or QR dialogs and all other items to buildDocument.
 */
package app.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.widget.ImageView;

import app.dialog.confirm2.ConfirmationDialog;
import app.dialog.confirm2.TextInputDialog;
import app.model.enums.PaymentRequest;
import app.model.enums.EventType;
import app.payment.dialog.PaymentWarningDialog;
import app.payment.form.ViewUtilsKt;
import app.payment.warning.PaymentWarningItemModel;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.ui.ViewIds;
import app.ui.alias.AliasInputDialog;
import app.warning.dialog.SingleButtonDialogFragment;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import models.SbpQrCodeId;
import models.Transaction;
import ui.signkey.PasswordInputDialog;

import java.util.Date;
import java.util.List;

/**
 * DialogFactory creates dialogs.
 */
public final class DialogFactory {
    /**
     * Single shared instance; the static bridges receive it as their first argument and call
     * instance methods on it.
     */
    public static final DialogFactory INSTANCE = new DialogFactory();

    /**
     * Private, so INSTANCE stays the only factory.
     */
    private DialogFactory() {
    }

    // Default-argument bridge: bit 2 of mask selects the default message.
    public static ProgressDialog createProgressDialog$default(DialogFactory factory, Context context, String message, int mask, Object unused) {
        // Example: mask 2 sends null, so the progress dialog gets a null message; a mask without
        // that bit keeps the caller's message, and the trailing unused argument is ignored.
        return factory.createProgressDialog(context, (mask & 2) != 0 ? null : message);
    }

    // The same bridge under the name the events feed calls it by: its loading dialog.
    public static ProgressDialog createLoadingDialog$default(DialogFactory factory, Context context, String message, int mask, Object unused) {
        return createProgressDialog$default(factory, context, message, mask, unused);
    }

    // The same bridge under the name the base activity calls it by.
    public static ProgressDialog createProgressDialog(DialogFactory factory, Context context, String message, int mask, Object unused) {
        // Overloads the instance createProgressDialog(Context, String) and is told apart from it
        // only by the extra factory, mask and unused parameters.
        return createProgressDialog$default(factory, context, message, mask, unused);
    }

    // Default-argument bridge: bits of mask select the default values.
    public static AliasInputDialog createInputDialog$default(DialogFactory factory, String hint, String alias, String messageLimitInfo, String messageAlertInfo, Function1 okCallback,
                                                             boolean showSelector, boolean showKeyboardOnFocus, Integer maxLimit, Function0 cancelCallback, int mask, Object unused) {
        // Bits 4 and 8 null the limit and alert messages, 0x20 and 0x40 force showSelector and
        // showKeyboardOnFocus to true, 0x80 nulls maxLimit and 0x100 gives the no-op cancel. Hint,
        // alias and okCallback are never defaulted. Example: mask 0x1E0 (0x20+0x40+0x80+0x100)
        // keeps both messages, turns both flags on, drops the limit and cancels silently.
        return factory.createInputDialog(hint, alias, (mask & 4) != 0 ? null : messageLimitInfo, (mask & 8) != 0 ? null : messageAlertInfo, okCallback,
                (mask & 0x20) != 0 ? true : showSelector, (mask & 0x40) != 0 ? true : showKeyboardOnFocus, (mask & 0x80) != 0 ? null : maxLimit,
                (mask & 0x100) != 0 ? DefaultCancelActionA.INSTANCE : cancelCallback);
    }

    // The same bridge under the name the template list calls it by.
    public static AliasInputDialog createInputDialogDefault(DialogFactory factory, String hint, String alias, String messageLimitInfo, String messageAlertInfo, Function1 okCallback,
                                                            boolean showSelector, boolean showKeyboardOnFocus, Integer maxLimit, Function0 cancelCallback, int mask, Object unused) {
        return createInputDialog$default(factory, hint, alias, messageLimitInfo, messageAlertInfo, okCallback, showSelector, showKeyboardOnFocus, maxLimit, cancelCallback, mask, unused);
    }

    // Default-argument bridge: bits of mask select the default values.
    public static ConfirmationDialog createThreeButtonDialog$default(DialogFactory factory, String title, String message, String buttonPositiveText, String buttonNegativeText,
                                                                     Function0 okCallback, Function0 cancelCallback, Function0 closeCallback, int mask, Object unused) {
        // Only 0x20 (cancel) and 0x40 (close) are read; title, texts and okCallback always pass
        // through, so they must be non-null for the checks in createThreeButtonDialog. Example:
        // mask 0x60 replaces both callbacks with no-ops.
        return factory.createThreeButtonDialog(title, message, buttonPositiveText, buttonNegativeText, okCallback,
                (mask & 0x20) != 0 ? DefaultCancelActionB.INSTANCE : cancelCallback, (mask & 0x40) != 0 ? DefaultCloseAction.INSTANCE : closeCallback);
    }

    // Default-argument bridge: bits of mask select the default values.
    public static TextInputDialog createPromptDialog$default(DialogFactory factory, String title, String message, String hint, String initialText, Function1 okCallback,
                                                             Function0 cancelCallback, int mask, Object unused) {
        // Bits 1, 4 and 8 null the title, hint and initial text, and 0x20 gives the no-op cancel;
        // message and okCallback are never defaulted. Example: mask 0x2D (1+4+8+0x20) keeps only
        // the caller's message and ok callback.
        return factory.createPromptDialog((mask & 1) != 0 ? null : title, message, (mask & 4) != 0 ? null : hint, (mask & 8) != 0 ? null : initialText, okCallback,
                (mask & 0x20) != 0 ? DefaultCancelActionC.INSTANCE : cancelCallback);
    }

    // Default-argument bridge: bit 4 of mask selects the default cancel callback.
    public static SingleButtonDialogFragment createMessageDialog$default(DialogFactory factory, String title, String message, Function0 cancelCallback, int mask, Object unused) {
        // Only bit 4 is read; title and message always pass through, so mask 4 yields a dialog
        // whose single button does nothing.
        return factory.createMessageDialog(title, message, (mask & 4) != 0 ? DefaultCancelActionD.INSTANCE : cancelCallback);
    }

    /** createMessageDialog$default under the name the payment wizard calls it by. */
    public static SingleButtonDialogFragment createMessageDialogWithDefaults$default(DialogFactory factory, String title, String message, Function0 cancelCallback, int mask, Object unused) {
        return createMessageDialog$default(factory, title, message, cancelCallback, mask, unused);
    }

    /** createThreeButtonDialog$default under the name the payment wizard calls it by. */
    public static ConfirmationDialog createThreeButtonDialogWithDefaults$default(DialogFactory factory, String title, String message, String buttonPositiveText,
                                                                                 String buttonNegativeText, Function0 okCallback, Function0 cancelCallback, Function0 closeCallback,
                                                                                 int mask, Object unused) {
        return createThreeButtonDialog$default(factory, title, message, buttonPositiveText, buttonNegativeText, okCallback, cancelCallback, closeCallback, mask, unused);
    }

    /** createThreeButtonDialog$default under the name the tax requisites screen calls it by. */
    public static ConfirmationDialog createConfirmDialog(DialogFactory factory, String title, String message, String buttonPositiveText,
                                                         String buttonNegativeText, Function0 okCallback, Function0 cancelCallback, Function0 closeCallback,
                                                         int mask, Object unused) {
        // Shares its name with the instance createConfirmDialog(Context, String, Function0), which
        // builds a different dialog from resource strings; this static one takes all texts and
        // three callbacks.
        return createThreeButtonDialog$default(factory, title, message, buttonPositiveText, buttonNegativeText, okCallback, cancelCallback, closeCallback, mask, unused);
    }

    /**
     * Build dialog for summary document
     * @param id - document id
     * @param accountId - required for opers item
     * @param itemType event type
     * @param eventDate - required for opers item
     */
    public PasswordInputDialog buildItemDocument(String id, String accountId, EventType itemType, Date eventDate) {
        // eventDate is required even for item types that go to buildDocument, which never reads
        // it.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");

        EventType[] operationTypeList = new EventType[]{
                EventType.OPERATION,
                EventType.SBP_OPERATION
        };

        // Operation and SBP operation items open a transaction dialog built from id, account and
        // date; a null accountId returns null instead of a dialog, so callers must handle a null
        // result. Example: SBP_OPERATION with a null accountId returns null.
        if (SetsKt.setOf(operationTypeList).contains(itemType)) {
            if (accountId != null) {
                return PasswordInputDialog.factory.forTransaction(new Transaction(id, accountId, eventDate));
            }
            return null;
        }
        // Every other event type is mapped to a document type string and opened through
        // buildDocument.
        return buildDocument(id, itemType.toDocType());
    }

    /**
     * Build save confirmation dialog; a null title falls back to the default one
     */
    public ConfirmationDialog createSaveDialog(Context ctx, String title, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // A null title falls back to save_dialog_title; message and both button labels always come
        // from resources, and only the ok action is set.
        ConfirmationDialog dialog =
                ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, (title != null) ? title : ctx.getString(ResourceIds.save_dialog_title), ctx.getString(ResourceIds.save_dialog_message), ctx.getString(ResourceIds.save_dialog_positive), ctx.getString(ResourceIds.save_dialog_negative), false, true, false, 16, null);
        dialog.setOnOkAction(onSave);
        return dialog;
    }

    /**
     * Build dialog for summary document
     * @param id document id
     * @param accountId required for opers items
     * @param itemType payment request type
     * @param eventDate required for opers items
     */
    public PasswordInputDialog buildItemForType(String id, String accountId, PaymentRequest itemType, Date eventDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        // Opers and OpersSecondary act like operation items in buildItemDocument: a transaction
        // dialog, or null when accountId is null.
        if (SetsKt.setOf(new PaymentRequest[]{PaymentRequest.Opers.INSTANCE, PaymentRequest.OpersSecondary.INSTANCE}).contains(itemType)) {
            return accountId != null ? PasswordInputDialog.factory.forTransaction(new Transaction(id, accountId, eventDate)) : null;
        }
        else if (Intrinsics.areEqual(itemType, PaymentRequest.SbpB2bQrCodeRef.INSTANCE)) {
            // A B2B QR code reference opens a QR dialog from the id alone; accountId is only
            // tested, so a null accountId still returns null.
            if (accountId != null) {
                return PasswordInputDialog.factory.forQrCode(new SbpQrCodeId(id));
            }
            return null;
        }
        // Any other request type goes to buildDocument with the type's own string.
        return buildDocument(id, itemType.getType());
    }

    public ConfirmationDialog createConfirmDialog(Context ctx, String title, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // Unlike createSaveDialog, the title is neither checked nor defaulted and may be null; the
        // buttons reuse the save dialog labels and the message is confirm_dialog_message.
        ConfirmationDialog dialog =
                ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, title, ctx.getString(ResourceIds.confirm_dialog_message), ctx.getString(ResourceIds.save_dialog_positive), ctx.getString(ResourceIds.save_dialog_negative), false, true, false, 16, null);
        dialog.setOnOkAction(onSave);
        return dialog;
    }

    public ConfirmationDialog createDeleteNotificationsDialog(Context ctx, List<String> notificationsIds, Function2<? super Context, ? super List<String>, Unit> deleteNotifications) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(notificationsIds, "notificationsIds");
        Intrinsics.checkNotNullParameter(deleteNotifications, "deleteNotifications");

        // An empty id list shows the delete-all message and a non-empty list the delete message;
        // title and button texts are fixed, and the second flag is false here but true in the save
        // and confirm dialogs.
        ConfirmationDialog companion = ConfirmationDialog.Companion.newInstance$default(
                ConfirmationDialog.COMPANION,
                ctx.getString(ResourceIds.push_delete_dialog_title),
                notificationsIds.isEmpty() ? ctx.getString(ResourceIds.push_dialog_delete_all_message) : ctx.getString(ResourceIds.push_dialog_delete_message),
                ctx.getString(ResourceIds.delete),
                ctx.getString(ResourceIds.cancel_android), false, false, false, 16, null);

        // The ids travel in the dialog arguments so the callback reads them back from there.
        BaseBundle bundle = companion.getArguments();
        // With no arguments bundle the ids are not stored, and the ok action later passes an empty
        // list.
        if (bundle != null) {
            // toArray copies the list, so later changes to notificationsIds do not reach the
            // callback.
            bundle.putStringArray("KEY_NOTIFICATIONS_ID", notificationsIds.toArray(new String[0]));
        }
        // On ok, the ids are read back, a missing array becomes empty, and deleteNotifications
        // receives the context captured here plus the ids as a list. Example: two stored ids give
        // a two-element list; an empty original list gives an empty one.
        companion.setOnOkAction(() -> {
            BaseBundle arguments = companion.getArguments();
            String[] stringArray = arguments != null ? arguments.getStringArray("KEY_NOTIFICATIONS_ID") : null;
            if (stringArray == null) stringArray = new String[0];
            deleteNotifications.invoke(ctx, ArraysKt.toList(stringArray));

            return Unit.INSTANCE;
        });
        return companion;
    }

    /**
     * Build document opening dialog
     * @param id document id
     * @param docType document type
     */
    public PasswordInputDialog buildDocument(String id, String docType) {
        // Both buildItem methods fall back to this for items that are not transactions or QR
        // codes.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return PasswordInputDialog.factory.forDocument(id, docType);
    }

    public ProgressDialog createProgressDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Indeterminate and not cancellable by back press or outside touch, so whatever shows it
        // must also dismiss it; the message may be null.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(true);
        return dialog;
    }

    public Dialog createImageDialog(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Dialog dialog = new Dialog(context);
        // The image view is looked up in the inflated layout; if it is missing, the dialog is
        // returned with no image and no click handling.
        dialog.setContentView(IdIds.dialog_image);
        int i = ViewIds.image;
        ImageView imageView = (ImageView) dialog.findViewById(i);
        if (imageView != null)
            imageView.setImageBitmap(bitmap);
        if (imageView != null)
            ViewUtilsKt.setOnClickDebounced(imageView, () -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        return dialog;
    }

    public AliasInputDialog createInputDialog(String hint, String alias, String messageLimitInfo, String messageAlertInfo, Function1<? super String, Unit> okCallback,
                                                     boolean showSelector, boolean showKeyboardOnFocus, Integer maxLimit, Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        // newInstance takes the two message texts last, in a different order from this method's
        // parameters, so keep that order when editing; both messages and maxLimit may be null.
        AliasInputDialog dialog = AliasInputDialog.Companion.newInstance(hint, alias, showSelector, showKeyboardOnFocus, maxLimit, messageLimitInfo, messageAlertInfo);
        // Callbacks are attached after creation; okCallback receives a String from the dialog.
        dialog.setOnSubmit(okCallback);
        dialog.setOnCancel(cancelCallback);
        return dialog;
    }

    public ConfirmationDialog createThreeButtonDialog(String title, String message, String buttonPositiveText, String buttonNegativeText, Function0<Unit> okCallback, Function0<Unit> cancelCallback, Function0<Unit> closeCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonPositiveText, "buttonPositiveText");
        Intrinsics.checkNotNullParameter(buttonNegativeText, "buttonNegativeText");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");
        Intrinsics.checkNotNullParameter(closeCallback, "closeCallback");

        // All three flags are false here, and each of the three callbacks is attached separately
        // below.
        ConfirmationDialog dialog =
                ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, title, message, buttonPositiveText, buttonNegativeText, false, false, false, 112, null);
        dialog.setOnOkAction(okCallback);
        dialog.setOnCancelAction(cancelCallback);
        dialog.setOnCloseAction(closeCallback);
        return dialog;
    }

    public TextInputDialog createPromptDialog(String title, String message, String hint, String initialText, Function1<? super String, Unit> okCallback, Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        // Only the message is required; title, hint and initial text may be null and go to
        // newInstance as given.
        TextInputDialog dialog = TextInputDialog.Companion.newInstance(title, message, hint, initialText);
        dialog.setOnConfirm(okCallback);
        dialog.setOnCancel(cancelCallback);
        return dialog;
    }

    public PaymentWarningDialog createWarningDialog(List<PaymentWarningItemModel> warningList, Function0<Unit> sendCallback) {
        Intrinsics.checkNotNullParameter(warningList, "warningList");
        Intrinsics.checkNotNullParameter(sendCallback, "sendCallback");

        // The warning list goes to the dialog as given; sendCallback is its only callback.
        PaymentWarningDialog dialog = PaymentWarningDialog.Companion.newInstance(warningList);
        dialog.setOnSendCallback(sendCallback);
        return dialog;
    }

    public SingleButtonDialogFragment createMessageDialog(String title, String message, Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        SingleButtonDialogFragment dialog = SingleButtonDialogFragment.Companion.newInstance(title, message);
        // cancelCallback becomes the click action of the dialog's single button.
        dialog.setOnClickAction(cancelCallback);
        return dialog;
    }
}

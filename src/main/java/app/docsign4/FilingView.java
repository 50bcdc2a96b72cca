/*
 * Declares what a filing screen must offer on top of BaseView. Code that holds only this interface
 * can show document data, preview and attachment actions, errors and dialogs, open a document or
 * file, and close or reset the screen.
 */
package app.docsign4;

import app.construction.model.DocumentData;

import app.actions.BottomAction;

import app.base.BaseView;

import viewer.OpenMode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import signkey.SignKeyParam;

public interface FilingView extends BaseView {

    void showItems(@NotNull final DocumentData data);

    void showPreviews(@NotNull final List<? extends BottomAction> actions);

    void showAttachments(@NotNull final List<? extends BottomAction> actions);

    void close();

    void reset();

    void showError(@NotNull final SignKeyParam params);

    void showDialog(@NotNull final String title, @NotNull final String text);

    /**
     * The callback is a Kotlin Function0 returning Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    void onConfirm(@NotNull final Function0<Unit> onSuccess);

    void openDocument(@NotNull final String id, @NotNull final String name, @NotNull final OpenMode mode);

    void showFile(@NotNull final File file);
}

/*
 * Screen calls a presenter makes on top of BaseView: loading state, a loader taking a callback,
 * filter details, KeyIdHolder items, title, messages, an alert with a folder and an id, a file,
 * visibility and closing.
 */
package app.letters;

import app.mail.LetterFilter;

import app.base.BaseView;
import app.keys.KeyIdHolder;

import kotlin.Unit;

import letters.folder.LettersFolder;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

public interface SettingsView extends BaseView {

    void setLoadingVisible(boolean loading);

    void showLoader(Function0<Unit> onDestroy);

    void showDetails(LetterFilter detail);

    void showItems(List<? extends KeyIdHolder> items);

    void showTitle(String title);

    void showInfoMessage(String message);

    void showAlert(String title, LettersFolder folder, int id);

    void showFile(File file);

    void setVisible(boolean visible);

    void close();
}

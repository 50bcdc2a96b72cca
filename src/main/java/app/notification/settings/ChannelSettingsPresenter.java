/*
 * Drives a notification channel settings screen. It loads the channel settings form and the save
 * permission in parallel, keeps the result in its fields, and pushes emails, the selected channel
 * and the editable state to the view. The add, delete and update calls each send the signing key
 * with the request and show loading while they run. On success they reload the settings and then
 * run checkSignKey. Subclasses supply the channel type, and state is shared between calls:
 * setChannelKey precedes an add, accountName must match a loaded email before a delete, and
 * updateClickedCheckbox precedes an update.
 */
package app.notification.settings;

import android.content.Context;

import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.documents.DocAction;
import app.documents.api.FormRequestApi;
import app.model.CheckBoxSettings;
import app.errors.AppException;
import logging.Logger;
import app.notification.settings.mapper.ChannelSettingsScreenMapper;
import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelFlag;
import model.ChannelSettingsScreenModel.ChannelSettings;
import channels.ChannelType;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import app.util.ThrowableKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import signkey.SignKeyParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class ChannelSettingsPresenter<V extends channelsettings.ChannelSettingsView>
        extends BasePresenter<V, FormRequestApi> {

    private final Context context;
    /**
     * Holds the last loaded model whose channel array was non-empty. An empty load leaves the
     * previous value, and it stays null until the first non-empty load.
     */
    private ChannelSettingsScreenModel settings;

    /**
     * Key sent with the add request; it is set only through setChannelKey.
     */
    private String channelKey;
    /**
     * Matched against each channel's email to pick the channel that deleteChannelMessage removes.
     */
    private String accountName;

    /**
     * Flag chosen by updateClickedCheckbox; updateChannelMessage reads it with no null check, so
     * it must be set before an update is sent.
     */
    private ChannelFlag clickedCheckbox;
    /**
     * Last email passed to findCheckboxByEmail; that method writes it and then compares against
     * it.
     */
    private String email;
    /**
     * Save permission from the latest successful load; it also decides whether the view is
     * editable.
     */
    private boolean enabled;

    /**
     * Channel type of the concrete screen. Its value goes into the add request, and its message
     * ids pick the success and error texts for add and delete.
     */
    public abstract ChannelType getMessageIds();

    public ChannelSettingsPresenter(Context context, FormRequestApi interactor) {
        super(interactor);
        this.context = context;
    }

    protected final String getChannelKey() {
        return channelKey;
    }

    protected final boolean isEnabled() {
        return enabled;
    }

    protected final ChannelSettingsScreenModel getSettings() {
        return settings;
    }

    /**
     * Stores the email first, even when it returns null. It then returns the first channel whose
     * email equals it. Objects.equals lets a null email match a channel with a null email. The
     * result is null when nothing is loaded or nothing matches.
     */
    protected final ChannelSettings findCheckboxByEmail(String email) {
        this.email = email;
        if (settings == null) {
            return null;
        }
        ChannelSettings[] settingsArray = settings.getChannels();
        if (settingsArray == null) {
            return null;
        }
        // Находим первую модель, у которой email совпадает
        ChannelSettings found = null;
        for (ChannelSettings model : settingsArray) {
            if (Objects.equals(model.getEmail(), this.email)) {
                found = model;
                break;
            }
        }
        return found;
    }

    /**
     * The show flag goes to observeFormResult as is. When email is true, the email list and the
     * selected channel are not redrawn, as after an update; settings, permission and editability
     * still refresh.
     */
    protected void loadChannelSettings(boolean show, boolean email) {
        io.reactivex.rxjava3.kotlin.Singles schedulerProvider = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;

        // Bound to the mapper's single instance, so each loaded CheckBoxSettings becomes a screen
        // model.
        Function1<CheckBoxSettings, ChannelSettingsScreenModel> mapFunction =
                new ChannelSettingsMapFunction(ChannelSettingsScreenMapper.INSTANCE);

        // Any failure in loading or mapping is replaced by a WrappedException that carries
        // errorLoadChannelSettings, so the error branch below gets the wrapper and not the raw
        // error.
        io.reactivex.rxjava3.core.Single<ChannelSettingsScreenModel> loadObservable = SingleErrorsKt.mapError(getInteractor()
                .observeFormResult(getInteractor().getRequestTemplate(), show)
                .map(model -> mapFunction.invoke(model)), LoadErrorWrapper.instance);

        // Status failures get a different id, errorLoadSavePermission, so the two causes stay
        // apart.
        io.reactivex.rxjava3.core.Single<Boolean> isEnabled = SingleErrorsKt.mapError(getInteractor()
                .observeStatus("channels_settings", DocAction.SAVE), SaveErrorWrapper.instance);

        // Both singles are subscribed on the io scheduler and run side by side. zip emits only
        // when both succeed; the first failure disposes the other and goes to the error handler.
        io.reactivex.rxjava3.core.Single<Pair<ChannelSettingsScreenModel, Boolean>> combined = schedulerProvider.zip(
                loadObservable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                isEnabled.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));

        final io.reactivex.rxjava3.disposables.Disposable disposable = ObservableUtils.applySchedulers(combined)
                .subscribe(pair -> {
                            ChannelSettingsScreenModel loaded = pair.component1();
                            boolean enabled = pair.component2();
                            // Stored before any branch, so even an empty result updates the
                            // permission that setEditable uses below.
                            ChannelSettingsPresenter.this.setEnabled(enabled);
                            // An empty channel array only shows the empty state; the previously
                            // stored settings are kept.
                            if ((loaded.getChannels()).length != 0) {
                                setSettings(loaded);
                                if (!email) {
                                    List<String> emails = extractEmails(loaded);
                                    // Every view call is null-checked because the result arrives
                                    // later and the view may be gone by then.
                                    if (getView() != null) {
                                        getView().showEmptyState(false);
                                        getView().showEmails(emails, enabled);
                                    }
                                    // The first email picks the channel shown; for example,
                                    // channels with emails "a", null and "b" give the list ["a",
                                    // "b"], and the channel with "a" is displayed.
                                    ChannelSettings checkbox = emails.isEmpty()
                                            ? null : ChannelSettingsPresenter.this.findCheckboxByEmail(emails.get(0));
                                    if (checkbox != null && getView() != null) {
                                        getView().showChannelSettings(checkbox, enabled);
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showEmptyState(true);
                                }
                            }
                            if (getView() != null) {
                                getView().setEditable(enabled);
                            }
                        }
                        , throwable -> {
                            // An AppException builds its own text with describe(context); any
                            // other throwable falls back to the generic load error id.
                            if (throwable instanceof AppException) {
                                String message = ((AppException) throwable).describe(context);
                                if (getView() != null) {
                                    getView().showMessage(message);
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showErrorById(ResourceIds.errorLoadChannelSettings);
                                }
                            }
                            // Если ошибка, то тоже показываем "пустое" состояние
                            if (getView() != null) {
                                getView().showEmptyState(true);
                            }
                            if (getView() != null) {
                                getView().setEditable(false);
                            }
                        });
        // Registered through addDisposable from the base presenter, like every subscription here.
        addDisposable(disposable);
    }

    /**
     * Sends the add request for channelKey and this channel type, signed with the key parameters.
     * channelKey must be set first or it is passed as null.
     */
    public final void addChannelMessage(SignKeyParam signKeyParam) {

        final io.reactivex.rxjava3.disposables.Disposable disposable = CompletableAdapter.applySchedulers(CompletableErrorsKt.mapError(getInteractor()
                        .createTransferRequest(
                                channelKey,
                                getMessageIds().getValue(),
                                signKeyParam.getId(),
                                signKeyParam.getExternalId(),
                                signKeyParam.getPassword(),
                                signKeyParam.getStorageType(),
                                signKeyParam.getType().getValue()
                        ),
                        AddMessageErrorMapper.instance)
                )
                .doOnSubscribe(disposable1 -> {
                    // Loading starts when the subscription begins, and doFinally clears it after
                    // success, error or disposal, so the indicator cannot stay on.
                    if (getView() != null) {
                        getView().setLoading(true);
                    }
                })
                .doFinally(() -> {
                    if (getView() != null) {
                        getView().setLoading(false);
                    }
                })
                .subscribe(() -> {
                            if (getView() != null) {
                                getView().showMessageById(getMessageIds().getSuccessAddChannelMessageId());
                            }
                            // Reloads with email false so the email list and the first channel are
                            // redrawn with the added entry.
                            loadChannelSettings(true, false);
                            // Starts after the reload is subscribed, but the two run on their own
                            // and neither waits for the other.
                            checkSignKey(signKeyParam);
                        }
                        , throwable -> {
                            if (getView() != null) {
                                // toApiError gets the add error id of this channel type as its
                                // fallback text.
                                getView().showError(ThrowableKt.toApiError(throwable, getMessageIds().getErrorAddChannelMessageId()));
                            }
                        });
        addDisposable(disposable);
    }

    public final void updateClickedCheckbox(ChannelFlag updatedCheckbox, boolean checked) {
        // A null flag is ignored and keeps the earlier selection.
        if (updatedCheckbox == null) {
            return;
        }
        // Обновляем clickedCheckbox новым состоянием
        clickedCheckbox = ChannelFlag.copy$default(updatedCheckbox, null, null, null, null, checked, null, false, 111, null);
        if (getView() != null) {
            getView().onCheckboxUpdated();
        }
    }

    public final void deleteChannelMessage(SignKeyParam signKeyParam) {
        ChannelSettingsScreenModel localSettings = settings;
        // With no loaded settings there is no channel to delete, so the else branch logs and
        // reports the delete error.
        if (localSettings != null) {

            ChannelSettings checkbox = null;
            // The channel whose email equals accountName is required. If none matches,
            // NoSuchElementException reaches the caller at once, before any request or view
            // update.
            for (ChannelSettings model : localSettings.getChannels()) {
                if (Objects.equals(model.getEmail(), accountName)) {
                    checkbox = model;
                    break;
                }
            }
            if (checkbox == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            // The id of the matched channel is what the delete request sends.
            String bankId = checkbox.getChannel().getId();

            final io.reactivex.rxjava3.disposables.Disposable disposable = CompletableAdapter.applySchedulers(CompletableErrorsKt.mapError(getInteractor()
                            .createPaymentOrder(
                                    bankId,
                                    signKeyParam.getId(),
                                    signKeyParam.getExternalId(),
                                    signKeyParam.getPassword(),
                                    signKeyParam.getStorageType(),
                                    signKeyParam.getType().getValue()
                            ),
                            DeleteMessageErrorMapper.instance)
                    )
                    .doOnSubscribe(disposable1 -> {
                        if (getView() != null) {
                            getView().setLoading(true);
                        }
                    })
                    .doFinally(() -> {
                        if (getView() != null) {
                            getView().setLoading(false);
                        }
                    })
                    .subscribe(() -> {
                                if (getView() != null) {
                                    getView().showMessageById(getMessageIds().getSuccessDeleteChannelMessageId());
                                }
                                // Reloads the same way as after an add, so the removed email
                                // leaves the list.
                                loadChannelSettings(true, false);
                                checkSignKey(signKeyParam);
                            }
                            , throwable -> {
                                if (getView() != null) {
                                    getView().showError(ThrowableKt.toApiError(throwable, getMessageIds().getErrorDeleteChannelMessageId()));
                                }
                            });
            addDisposable(disposable);
        } else {
            // Reached when no non-empty settings have loaded yet.
            Logger.logError(this, "Ошибка удаления номера", null, 2, null);
            if (getView() != null) {
                getView().showErrorById(getMessageIds().getErrorDeleteChannelMessageId());
            }
        }
    }

    /**
     * Sends the state held in clickedCheckbox. Each null string field is sent as an empty string,
     * and the checked state is sent as is.
     */
    public final void updateChannelMessage(SignKeyParam signKeyParam) {
        final io.reactivex.rxjava3.disposables.Disposable disposable = CompletableAdapter.applySchedulers(CompletableErrorsKt.mapError(getInteractor()
                        .createPaymentRequest(
                                clickedCheckbox.getChannelId() != null
                                        ? clickedCheckbox.getChannelId() : "",
                                clickedCheckbox.getEventType() != null
                                        ? clickedCheckbox.getEventType() : "",
                                clickedCheckbox.isChecked(),
                                clickedCheckbox.getTitle() != null
                                        ? clickedCheckbox.getTitle() : "",
                                clickedCheckbox.getValue() != null
                                        ? clickedCheckbox.getValue() : "",
                                clickedCheckbox.getDescription() != null
                                        ? clickedCheckbox.getDescription() : "",
                                signKeyParam.getId(),
                                signKeyParam.getExternalId(),
                                signKeyParam.getPassword(),
                                signKeyParam.getStorageType(),
                                signKeyParam.getType().getValue()
                        ),
                        UpdateMessageErrorMapper.instance)
                )
                .doOnSubscribe(disposable1 ->
                        {
                            if (getView() != null) {
                                getView().setLoading(true);
                            }
                        }
                )
                .doFinally(() -> {
                            if (getView() != null) {
                                getView().setLoading(false);
                            }
                        }
                )
                .subscribe(() -> {
                            if (getView() != null) {
                                // A fixed success call is used here, not a message id of the
                                // channel type.
                                getView().showUpdateSuccess();
                            }
                            // Обновляем экран с новыми данными
                            loadChannelSettings(true, true);
                            // Runs only on success, after the reload has been started.
                            checkSignKey(signKeyParam);
                        }
                        , throwable -> {
                            if (getView() != null) {
                                // The fallback error id is the same for every channel type, unlike
                                // add and delete.
                                getView().showError(ThrowableKt.toApiError(throwable, ResourceIds.errorUpdateChannel));
                            }
                        });
        addDisposable(disposable);
    }

    /**
     * Collects the non-null emails in channel order, so the list can be shorter than the channel
     * array. Kotlin's toList copies them into a new list.
     */
    private List<String> extractEmails(ChannelSettingsScreenModel model) {
        Collection<String> emails = new ArrayList<>();
        for (ChannelSettings channel : model.getChannels()) {
            String email = channel.getEmail();
            if (email != null) {
                emails.add(email);
            }
        }
        return kotlin.collections.CollectionsKt.toList(emails);
    }

    private void checkSignKey(SignKeyParam signKeyParam) {
        // Token keys are never checked. Other key types are checked with checkFormExists by key
        // id, and the view is told only when the check returns true.
        if (signKeyParam.getType() == AuthMethod.TOKEN) {
            return;
        }
        final io.reactivex.rxjava3.disposables.Disposable disposable = ObservableUtils.applySchedulers(getInteractor().checkFormExists(signKeyParam.getId()))
                .subscribe(value -> {
                    if (value) {
                        if (getView() != null) {
                            getView().onSignKeyChecked(signKeyParam);
                        }
                    }
                }, throwable -> {

                });
        addDisposable(disposable);
    }

    protected final void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    protected final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Set from each successful load, before the view's editable state is updated from it.
     */
    protected final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Called only when a load returns at least one channel.
     */
    protected final void setSettings(ChannelSettingsScreenModel settings) {
        this.settings = settings;
    }
}

/*
 * Drives an email notification settings screen: it loads channel settings through a chain of Rx
 * steps, hands the outcome to the attached view, and reacts to entering, selecting, confirming or
 * adding an email. A load takes a form result and maps it to a screen model. It may then fill in
 * an account name for the entry matching the channel key and fetch per-entry values from
 * getAccountLimits. Finally it pairs the model with a save-status flag. The success consumer
 * stores the model and enabled flag in the base presenter, and openEmailSettings and the confirm
 * flow read them back later. Each subscription goes through addDisposable, and attaching a view
 * starts the first load.
 */
package notification.email;

import android.content.Context;
import app.documents.DocAction;
import app.base.BaseView;
import app.notification.settings.ChannelSettingsPresenter;
import channelsettings.ChannelSettingsView;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.disposables.Disposable;
import app.document.model.DocumentRecord;
import app.model.CheckBoxSettings;
import app.errors.AppException;
import app.errors.WrappedException;
import kotlin.jvm.functions.Function1;
import app.documents.api.AccountApi;
import app.documents.api.FormRequestApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import app.notification.settings.mapper.ChannelSettingsScreenMapper;
import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelSettings;
import channels.ChannelType;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import app.resources.ResourceIds;
import rx.errors.SingleErrorsKt;
import io.reactivex.rxjava3.functions.Consumer;
import app.rx.ObservableUtils;
import app.session.SessionManager;
import app.util.ThrowableKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EmailNotificationPresenter extends ChannelSettingsPresenter<EmailNotificationView> {

    private final Context appContext;
    private final SessionManager sessionManager;
    /**
     * This is the same interactor given to the base presenter. It is also assigned to a
     * FormRequestApi below, so one object supplies both the form request and the account calls.
     */
    private final AccountApi emailInteractor;

    public EmailNotificationPresenter(Context context, AccountApi iNotificationEmailInteractor, SessionManager sessionManager) {
        super(context, iNotificationEmailInteractor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iNotificationEmailInteractor, "iNotificationEmailInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.appContext = context;
        this.emailInteractor = iNotificationEmailInteractor;
        this.sessionManager = sessionManager;
    }

    /**
     * Collects the non-null emails of a model's entries in array order. A null model or null array
     * yields an empty list, never null. Entries with emails a, null, b give [a, b].
     */
    private final List<String> extractEmails2(ChannelSettingsScreenModel channelSettingsScreenModel) {
        ChannelSettings[] channelSettings;
        List<String> registeredEmails;
        if (channelSettingsScreenModel != null && (channelSettings = channelSettingsScreenModel.getChannelSettings()) != null) {
            Collection<String> emails = new ArrayList<>();
            for (ChannelSettings setting : channelSettings) {
                String email = setting.getEmail();
                if (email != null) {
                    emails.add(email);
                }
            }
            registeredEmails = CollectionsKt.toList(emails);
        } else {
            registeredEmails = null;
        }
        return registeredEmails == null ? CollectionsKt.emptyList() : registeredEmails;
    }

    /**
     * True only when selected is non-empty and appears among the emails of either model. The two
     * lists are joined with union, so an email present in both counts once. Example: current [a],
     * loaded [b], selected b gives true. An empty or null selection returns false before any list
     * is built.
     */
    private final boolean isNewEmailSelected(ChannelSettingsScreenModel settings, ChannelSettingsScreenModel loaded, String selected) {
        if (selected == null || selected.length() == 0) {
            return false;
        }
        List<String> currentRegisteredEmails = extractEmails2(settings);
        return CollectionsKt.union(extractEmails2(loaded), currentRegisteredEmails).contains(selected);
    }

    @Override
    public ChannelType getMessageIds() {
        return ChannelType.EMAIL;
    }

    /**
     * silent is passed straight to observeFormResult. enableActions false makes a successful,
     * non-empty load disable the actions and open the first email. accountId is read once here and
     * captured by the later steps, so a change during the load is not seen.
     */
    @Override
    protected void loadChannelSettings(final boolean silent, final boolean enableActions) {
        final String accountId = this.emailInteractor.getAccountId();
        FormRequestApi formRequestApi = this.emailInteractor;
        // The request uses the interactor's own template and emits one CheckBoxSettings, which
        // ChannelSettingsMapperFunction turns into the screen model.
        Single<CheckBoxSettings> singleObserveFormResult = formRequestApi.observeFormResult(formRequestApi.getRequestTemplate(), silent);
        Function1 channelSettingsScreenMapper = new ChannelSettingsMapperFunction(ChannelSettingsScreenMapper.INSTANCE);
        Single map = singleObserveFormResult.map(o -> mapToSettings(channelSettingsScreenMapper, o));

        // Second step: it fetches an account name only when the channel key is among the
        // registered emails of the stored or loaded model and accountId is not "none". Every other
        // path emits the loaded model unchanged.
        final class FindAccountNameFunction extends Lambda<SingleSource<? extends ChannelSettingsScreenModel>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends ChannelSettingsScreenModel>> {
            FindAccountNameFunction() {
                super(1);
            }

            private static final ChannelSettingsScreenModel applyUpdater(Function1 function, Object value) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (ChannelSettingsScreenModel) function.invoke(value);
            }

            @Override
            public final SingleSource<? extends ChannelSettingsScreenModel> invoke(ChannelSettingsScreenModel loadSettings) {
                Intrinsics.checkNotNullParameter(loadSettings, "loadSettings");
                Single newSettings;
                // getSettings() is the model stored in the presenter, which the success consumer
                // sets. When it is null, extractEmails2 treats it as having no emails, so only the
                // loaded model counts.
                if (EmailNotificationPresenter.this.isNewEmailSelected(
                        EmailNotificationPresenter.this.getSettings(), loadSettings, EmailNotificationPresenter.this.getChannelKey())
                        && !Intrinsics.areEqual(accountId, "none")) {
                    ChannelSettings[] channelSettings = loadSettings.getChannelSettings();
                    EmailNotificationPresenter emailPresenter = EmailNotificationPresenter.this;
                    int length = channelSettings.length;
                    int i = 0;
                    ChannelSettings channelSettings2 = null;
                    // Searches only the loaded entries for the first whose email equals the
                    // channel key. Example: stored [a], loaded [b], key a passes the check above
                    // but finds nothing here, so the loaded model passes through unchanged.
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        ChannelSettings channelSettings3 = channelSettings[i];
                        if (Intrinsics.areEqual(channelSettings3.getEmail(), emailPresenter.getChannelKey())) {
                            channelSettings2 = channelSettings3;
                            break;
                        }
                        i++;
                    }
                    ChannelSettings setting = channelSettings2;
                    if (setting != null) {
                        DocumentRecord record = setting.getDocumentRecord();
                        String docId = record != null ? record.getDocId() : null;
                        newSettings = null;
                        // An entry without a document record or doc id has no key for the name
                        // lookup, so the model falls through to Single.just below.
                        if (docId != null) {
                            Single currentAccountName = EmailNotificationPresenter.this.emailInteractor.getAccountName(docId);
                            Function1 updater = new ChannelSettingsUpdater(loadSettings, setting);
                            // When the name arrives, ChannelSettingsUpdater writes it into the
                            // matched entry, and the same model continues to the next step.
                            newSettings = currentAccountName.map(o -> applyUpdater(updater, o));
                        }
                        if (newSettings == null) {
                            newSettings = Single.just(loadSettings);
                        }
                    } else {
                        newSettings = Single.just(loadSettings);
                    }
                } else {
                    newSettings = Single.just(loadSettings);
                }
                return newSettings;
            }
        }

        Function1 lastChanceConverter = new FindAccountNameFunction();
        Single apply = map.flatMap(o -> resolveChannelSettings(lastChanceConverter, o));

        // Third step: when the session is limited, or accountId is anything other than "new" or
        // "all", it emits the model unchanged. Otherwise it asks getAccountLimits once for the doc
        // ids of all entries.
        final class LoadExpirationsFunction extends Lambda<SingleSource<? extends ChannelSettingsScreenModel>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends ChannelSettingsScreenModel>> {
            LoadExpirationsFunction() {
                super(1);
            }

            private static final ChannelSettingsScreenModel applyUpdater(Function1 function, Object value) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (ChannelSettingsScreenModel) function.invoke(value);
            }

            @Override
            public final SingleSource<? extends ChannelSettingsScreenModel> invoke(ChannelSettingsScreenModel loadSettings) {
                Intrinsics.checkNotNullParameter(loadSettings, "loadSettings");
                final Single newSettings;
                if (sessionManager.isLimited()
                        || (!Intrinsics.areEqual(accountId, "new") && !Intrinsics.areEqual(accountId, "all"))) {
                    newSettings = Single.just(loadSettings);
                } else {
                    AccountApi accountApi = EmailNotificationPresenter.this.emailInteractor;
                    ChannelSettings[] channelSettings = loadSettings.getChannelSettings();
                    // One doc id per entry, in array order, read from each entry's document
                    // record.
                    ArrayList emailIds = new ArrayList(channelSettings.length);
                    for (ChannelSettings channelSettings2 : channelSettings) {
                        emailIds.add(channelSettings2.getDocumentRecord().getDocId());
                    }
                    Single expirationTimes = accountApi.getAccountLimits(emailIds);
                    // ExpirationTimesApplier looks each entry up in the returned map by the same
                    // doc id it contributed here.
                    Function1 updater = new ExpirationTimesApplier(loadSettings);
                    newSettings = expirationTimes.map(o -> applyUpdater(updater, o));
                }
                return newSettings;
            }
        }

        Function1 loadExpirations = new LoadExpirationsFunction();
        Single apply2 = apply.flatMap(o -> resolveExpirations(loadExpirations, o));

        // Last step: it asks for the SAVE status of "channels_settings" and pairs the model with
        // the returned Boolean. An error from that status call is first wrapped by ErrorWrapper as
        // a rightsCheckError, then passes through the outer ErrorUnwrapper like any other error.
        final class CreateChannelSettingsFunction extends Lambda<SingleSource<? extends Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>>>
                implements Function1<ChannelSettingsScreenModel, SingleSource<? extends Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>>> {
            CreateChannelSettingsFunction() {
                super(1);
            }

            private static final Pair applyFlag(Function1 function, Object value) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Pair) function.invoke(value);
            }

            @Override
            public final SingleSource<Pair<ChannelSettingsScreenModel, Boolean>> invoke(ChannelSettingsScreenModel settingsModel) {
                Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
                Single singleMapErrors = SingleErrorsKt.mapErrors(
                        getInteractor().observeStatus("channels_settings", DocAction.SAVE),
                        ErrorWrapper.INSTANCE);
                Function1 mapToPair = new SettingsWithFlagMapper(settingsModel);
                return singleMapErrors.map(o -> applyFlag(mapToPair, o));
            }
        }

        Function1 createPublisher = new CreateChannelSettingsFunction();
        Single flatMap = apply2.flatMap(o -> createChannelSettings(createPublisher, o));

        // Errors from any step go through ErrorUnwrapper, which substitutes an AppException when
        // ErrorMapper yields one. applySchedulers then wraps the whole chain before it is
        // subscribed.
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single settings = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(
                flatMap, ErrorUnwrapper.INSTANCE));

        // Success path. The Boolean is stored as the enabled flag before anything else, because
        // the view calls below read it back through isEnabled().
        final class SettingsResultConsumer extends Lambda<Unit> implements Function1<Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>, Unit> {
            SettingsResultConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(Pair<? extends ChannelSettingsScreenModel, ? extends Boolean> pair) {
                ChannelSettingsScreenModel settings = (ChannelSettingsScreenModel) pair.getFirst();
                Boolean canCreate = (Boolean) pair.getSecond();
                EmailNotificationPresenter emailNotificationPresenter = EmailNotificationPresenter.this;
                Intrinsics.checkNotNull(canCreate);
                emailNotificationPresenter.setEnabled(canCreate);
                // An empty entry array leaves the stored settings as they were and only re-enables
                // the actions.
                if (!(settings.getChannelSettings().length == 0)) {
                    setSettings(settings);
                    // With enableActions false, the screen disables its actions, shows the email
                    // list and opens the first registered email. get(0) requires at least one
                    // entry with a non-null email.
                    if (!enableActions) {
                        List<String> registeredEmails = extractEmails2(settings);
                        ChannelSettingsView view = getView();
                        if (view != null) {
                            view.setActionsEnabled(false);
                        }
                        ChannelSettingsView view2 = getView();
                        if (view2 != null) {
                            view2.showEmails(registeredEmails, isEnabled());
                        }
                        openEmailSettings(registeredEmails.get(0));
                    }
                } else {
                    ChannelSettingsView view3 = getView();
                    if (view3 != null) {
                        view3.setActionsEnabled(true);
                    }
                }
                // On both branches the toggle follows the enabled flag set above.
                ChannelSettingsView view4 = getView();
                if (view4 != null) {
                    view4.setToggleEnabled(isEnabled());
                }
                return Unit.INSTANCE;
            }
        }

        Function1 settingsResult = new SettingsResultConsumer();
        Consumer onSuccess = o -> acceptSettingsResult(settingsResult, o);

        // Failure path. An AppException shows its own text, described with the app context. Any
        // other throwable becomes an API error carrying settingsLoadError. Either way the actions
        // are re-enabled and the toggle is turned off.
        final class LoadErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
            LoadErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                if (th instanceof AppException) {
                    String errorMessage = ((AppException) th).describe(appContext);
                    BaseView view = getView();
                    if (view != null) {
                        view.showMessage(errorMessage);
                    }
                } else {
                    BaseView view2 = getView();
                    if (view2 != null) {
                        Intrinsics.checkNotNull(th);
                        view2.showError(ThrowableKt.toApiError(th, ResourceIds.settingsLoadError));
                    }
                }
                ChannelSettingsView view3 = getView();
                if (view3 != null) {
                    view3.setActionsEnabled(true);
                }
                ChannelSettingsView view4 = getView();
                if (view4 != null) {
                    view4.setToggleEnabled(false);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 loadError = new LoadErrorConsumer();
        // Each call of loadChannelSettings registers its own subscription through addDisposable.
        Disposable disposable = settings.subscribe(onSuccess, o -> acceptLoadError(loadError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * The entered email becomes the channel key, which stage 2 of the next load compares against.
     */
    public final void onEmailEntered(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        setChannelKey(email);
        ChannelSettingsView view = getView();
        if (view != null) {
            view.notifyEmailChanged();
        }
    }

    /** The screen attaches through attachView: the settings load as it attaches. */
    @Override
    public void attachView(EmailNotificationView view) {
        attachViewAndLoad(view);
    }

    /**
     * The base attach runs before the load so the view is present when results arrive. The load is
     * not silent and uses enableActions false, so a non-empty result opens the first email.
     */
    public void attachViewAndLoad(EmailNotificationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadChannelSettings(false, false);
    }

    /**
     * Checks access for the entry's doc id, then fetches that doc's account name. On success the
     * name goes into the stored settings and the entry's settings are reopened. On failure a fixed
     * error is shown and the settings reload silently.
     */
    public final void onConfirmEmailClick(final ChannelSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // The entry must carry a document record. Its doc id is used both for the access check
        // and, later, for the name lookup.
        Single changeEmail = this.emailInteractor.checkAccountAccess("channels_settings", settings.getDocumentRecord().getDocId());

        final class CanSendConfirmFunction extends Lambda<SingleSource<? extends String>>
                implements Function1<Boolean, SingleSource<? extends String>> {
            CanSendConfirmFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(Boolean canSendConfirm) {
                Intrinsics.checkNotNullParameter(canSendConfirm, "canSendConfirm");
                Single single;
                if (canSendConfirm) {
                    single = emailInteractor.getAccountName(settings.getDocumentRecord().getDocId());
                } else {
                    // A false access answer becomes an error, so the chain ends in the error
                    // consumer rather than emitting a name.
                    single = Single.error(new WrappedException(ResourceIds.confirmationSendError));
                    Intrinsics.checkNotNull(single);
                }
                return single;
            }
        }

        Function1 canSendConfirm = new CanSendConfirmFunction();
        Single flatMap = changeEmail.flatMap(o -> resolveEmailCheck(canSendConfirm, o));
        // SaveErrorUnwrapper substitutes an AppException where ErrorMapper gives one, although the
        // error consumer below shows the same message for any error.
        Single appliedChanges = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(
                flatMap, SaveErrorUnwrapper.INSTANCE));

        final class SaveSettingsConsumer extends Lambda<Unit> implements Function1<String, Unit> {
            SaveSettingsConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(String newEmail) {
                ChannelSettingsScreenModel screenModel = getSettings();
                if (screenModel != null) {
                    ChannelSettings[] channelSettings = screenModel.getChannelSettings();
                    if (channelSettings != null) {
                        ChannelSettings channelSettings2 = settings;
                        EmailNotificationPresenter emailNotificationPresenter = EmailNotificationPresenter.this;
                        // The slot is rewritten only when the entry passed in is still present, by
                        // equality, in the current settings array.
                        int indexOf = ArraysKt.indexOf(channelSettings, channelSettings2);
                        if (indexOf >= 0) {
                            ChannelSettings channelSettings3 = channelSettings[indexOf];
                            Intrinsics.checkNotNull(newEmail);
                            // newEmail is the account name returned for the entry. It replaces the
                            // slot only in the stored array.
                            channelSettings[indexOf] = ChannelSettings.copy$default(channelSettings3, null, null, null, null, null, null, null, null, null, false, newEmail, 1023, null);
                        }
                        // The email comes from the entry passed in, not from the rewritten copy,
                        // so openEmailSettings gets the email as it was when the entry was
                        // clicked.
                        String originalEmail = channelSettings2.getEmail();
                        if (originalEmail != null) {
                            emailNotificationPresenter.openEmailSettings(originalEmail);
                        }
                    }
                }
                // The confirmation message is shown even when no settings are stored.
                BaseView view = getView();
                if (view != null) {
                    view.showMessageById(ResourceIds.confirmationSent);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 saveSettings = new SaveSettingsConsumer();
        Consumer onSaved = o -> acceptSaveResult(saveSettings, o);

        final class SaveErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
            SaveErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.confirmationSendError);
                }
                // The reload is silent and uses enableActions false, so a non-empty result again
                // opens the first registered email.
                EmailNotificationPresenter.this.loadChannelSettings(true, false);
                return Unit.INSTANCE;
            }
        }

        Function1 saveError = new SaveErrorConsumer();
        Disposable disposable = appliedChanges.subscribe(onSaved, o -> acceptSaveError(saveError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Asks the view to show the details for the given email. No settings change here.
     */
    public final void onDeleteEmailClick(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        EmailNotificationView view = getView();
        if (view != null) {
            view.showEmailDetails(email);
        }
    }

    /**
     * Stores the confirmed email as the account name, then closes the picker.
     */
    public final void onDialogConfirmed(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        setAccountName(email);
        ChannelSettingsView view = getView();
        if (view != null) {
            view.closeEmailPicker();
        }
    }

    /**
     * Only asks the view to show its add-email screen. Nothing is loaded or stored here.
     */
    public final void onEmailAddClick() {
        EmailNotificationView view = getView();
        if (view != null) {
            view.showAddEmail();
        }
    }

    /**
     * An email not found in the stored settings opens nothing; see openEmailSettings.
     */
    public final void onEmailSelected(String selectedEmail) {
        Intrinsics.checkNotNullParameter(selectedEmail, "selectedEmail");
        openEmailSettings(selectedEmail);
    }

    /**
     * A flag box was tapped: the new state is kept until the change is signed.
     */
    public final void onChannelFlagClick(ChannelSettingsScreenModel.ChannelFlag flag, boolean checked) {
        updateClickedCheckbox(flag, checked);
    }

    /**
     * These adapters let the Rx lambdas call the Function1 objects above. Each rejects null and
     * casts the result to the type the operator expects.
     */
    private static final ChannelSettingsScreenModel mapToSettings(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChannelSettingsScreenModel)function1.invoke(p0);
    }

    private static final SingleSource resolveChannelSettings(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final SingleSource resolveExpirations(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final SingleSource createChannelSettings(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    /**
     * The void adapters drop the function's Unit result so it fits an Rx Consumer.
     */
    private static final void acceptSettingsResult(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void acceptLoadError(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final SingleSource resolveEmailCheck(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    private static final void acceptSaveResult(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void acceptSaveError(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Looks up the stored entry for the email and does nothing when none is found. An enabled
     * entry opens its checkbox settings with the presenter's enabled flag. Otherwise the view
     * shows the not-confirmed state, then clears loading and shows the content, in that order.
     */
    private final void openEmailSettings(String email) {
        ChannelSettings channelSettings = findCheckboxByEmail(email);
        if (channelSettings != null) {
            if (channelSettings.isEnabled()) {
                ChannelSettingsView view = getView();
                if (view != null) {
                    view.showCheckboxSettings(channelSettings, isEnabled());
                }
            } else {
                EmailNotificationView view2 = getView();
                if (view2 != null) {
                    view2.showNotConfirmed(channelSettings);
                }
                EmailNotificationView view3 = getView();
                if (view3 != null) {
                    view3.setLoading(false);
                }
                EmailNotificationView view4 = getView();
                if (view4 != null) {
                    view4.setContentVisible(true);
                }
            }
        }
    }
}

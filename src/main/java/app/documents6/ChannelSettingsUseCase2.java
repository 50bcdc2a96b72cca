/*
 * Builds check-box delivery settings for a list of channels by combining one channel list fetch,
 * three document-right checks and three follow-up document fetches into a single CheckBoxSettings.
 * createObservable first runs the channel fetch and the rights checks in parallel on the io
 * scheduler and zips them into a Quadruple. A second stage then issues three filtered requests by
 * channel id, but only for a non-empty channel list, and zips their mapped lists in
 * ChannelSettingsZipper. The local classes and the zipper reach this object's private members only
 * through the public static accessors, and a failure in any source fails the whole Single.
 */
package app.documents6;

import app.documents.DocumentRightCheckUseCase;
import app.model.CheckBoxSettings;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.component.ServiceGroup32;

import api.payload.DocsFilterRequest;
import api.payload.NotificationPayload;

import app.document.model.OrderStatus;
import app.documents.DocAction;

import app.fields.DocField;

import app.settings.model.AccountSettings;
import app.settings.model.ChannelSettingsListModel;
import app.settings.model.SettingsItem;
import app.settings.model.SummarySettings;

import tuples.Quadruple;

import kotlin.KotlinNothingValueException;

import kotlin.collections.ArraysKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.kotlin.Singles;

import app.settings.mapper.AccountListMapper;
import app.settings.mapper.SettingsListMapper;
import app.settings.mapper.SummaryListMapper;
import app.settings.mapper.ChannelSettingsMapper;

public final class ChannelSettingsUseCase2 extends ParamResultObservableUseCase<CheckBoxSettings, ChannelSettingsUseCase2.ChannelSettingsParam> {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Supplies the one docs API that serves every fetch here, the three follow-up fetches, and
     * clear().
     */
    private final ServiceGroup32 docsRepository;
    /**
     * Read only by ChannelSettingsZipper, through getSystemProperties, and passed on to
     * DeliverySettingsBuilder.
     */
    private final SystemProperties systemProperties;

    /**
     * Every dependency is null-checked, so a missing one fails when the object is built rather
     * than when the Single is subscribed.
     */
    public ChannelSettingsUseCase2(ServiceGroup32 docsRepository, SystemProperties systemProperties, DocumentRightCheckUseCase checkDocumentRightUseCase, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.docsRepository = docsRepository;
        this.systemProperties = systemProperties;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Builds the follow-up request for one settings name, limited to executed documents on the
     * channels of listModel. Each channel id is quoted by QuotedChannelIdFormatter and joined with
     * commas, and the limit of -1 means the list is never truncated. For channels with ids A and
     * B, the filter reads [channel field id] in ('A','B'). The method is only called for a
     * non-empty channel array, because an empty one would give an empty in-list.
     */
    private final NotificationPayload createRequest(ChannelSettingsListModel listModel, final String name) {
        final String channelIds = ArraysKt.joinToString(listModel.getChannels(), ",", "", "", -1, "...", QuotedChannelIdFormatter.INSTANCE);
        final String filter = "[" + DocField.CHANNEL_ID.getFieldId() + "] in (" + channelIds + ")";
        // Only the Executed status code is requested, together with the channel filter; the other
        // arguments are passed as given.
        final DocsFilterRequest docsRequest = new DocsFilterRequest(null, new Integer[]{OrderStatus.Executed.INSTANCE.getCode()}, filter, null, null, null, 0, null, null, null, 1017, null);
        // All three follow-up requests share the same filter and differ only in this name.
        return new NotificationPayload(name, docsRequest);
    }

    /**
     * Fetches documents for the payload and maps the response through AccountListMapper; used for
     * the delivery_funds request. The three fetch methods differ only in their mapper and element
     * type.
     */
    private final Single<List<AccountSettings>> fetchAccounts(NotificationPayload payload) {
        Single single = docsRepository.getDocsApi().fetch(payload);
        Function1 mapper = new AccountListMapperFunction(AccountListMapper.INSTANCE);
        Single singleResult = single.map(o -> invokeAccountMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(singleResult, "map(...)");
        return singleResult;
    }

    /**
     * Same shape as fetchAccounts, using SummaryListMapper; used for the delivery_incoming
     * request.
     */
    private final Single<List<SummarySettings>> fetchSummaries(NotificationPayload payload) {
        Single single = docsRepository.getDocsApi().fetch(payload);
        Function1 mapper = new SummaryListMapperFunction(SummaryListMapper.INSTANCE);
        Single singleResult = single.map(o -> invokeSummaryMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(singleResult, "map(...)");
        return singleResult;
    }

    /**
     * Same shape as fetchAccounts, using SettingsListMapper; used for the delivery_logged_on
     * request.
     */
    private final Single<List<SettingsItem>> fetchSettings(NotificationPayload payload) {
        Single single = docsRepository.getDocsApi().fetch(payload);
        Function1 mapper = new SettingsListMapperFunction(SettingsListMapper.INSTANCE);
        Single singleResult = single.map(o -> invokeSettingsListMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(singleResult, "map(...)");
        return singleResult;
    }

    @Override
    protected Single<CheckBoxSettings> createObservable(ChannelSettingsParam param) {
        Single masterResult;
        // A null param is reported through throwMissingParams, and the throw after it makes sure
        // this branch never falls through.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // clear() runs before the fetch below is created, so a forced request starts from a
        // cleared docs API. Without forceRequest, the docs API is used as it is.
        if (param.isForceRequest()) {
            docsRepository.getDocsApi().clear();
        }
        Singles singles = Singles.INSTANCE;
        // The channel list request comes straight from the caller's param.
        Single single = docsRepository.getDocsApi().fetch(param.getRequest());
        Function1 mapper = new ChannelSettingsMapperFunction(ChannelSettingsMapper.INSTANCE);
        Single listResult = single.map(o -> invokeSettingsMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(listResult, "map(...)");
        // Three independent right checks, each asking whether SAVE is allowed for one delivery
        // document kind; the remaining arguments are passed to Params as given.
        Single checkLogged = checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.Params("delivery_logged_on", DocAction.SAVE, null, 4, null));
        Single checkIncoming = checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.Params("delivery_incoming", DocAction.SAVE, null, 4, null));
        Single checkFunds = checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.Params("delivery_funds", DocAction.SAVE, null, 4, null));

        // Turns the funds right into the final funds flag by loading client info and yielding true
        // only when the right is granted and the employee is active.
        class PermissionGate extends Lambda<SingleSource<? extends Boolean>> implements Function1<Boolean, SingleSource<? extends Boolean>> {
            PermissionGate() {
                super(1);
            }

            private static Boolean invokeBooleanMapper(Function1 function, Object p0) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) function.invoke(p0);
            }

            @Override
            public final SingleSource<? extends Boolean> invoke(Boolean hasPermission) {
                Intrinsics.checkNotNullParameter(hasPermission, "hasPermission");

                // Client info is requested with execute(false) on each gate call, so the funds
                // flag waits for this extra request.
                Single<ClientInfo> clientInfoSingle = ChannelSettingsUseCase2.getClientInfoUseCase(ChannelSettingsUseCase2.this).execute(Boolean.FALSE);

                Function1 clientPermission = new ClientPermissionCheck(hasPermission);
                return clientInfoSingle.map(o -> invokeBooleanMapper(clientPermission, o));
            }
        }
        Function1 permissionGate = new PermissionGate();
        // Only the funds check passes through the gate; the logged and incoming results reach the
        // zip unchanged.
        Single checkPermissions = checkFunds.flatMap(o -> invokeFlatMap(permissionGate, o));
        Intrinsics.checkNotNullExpressionValue(checkPermissions, "flatMap(...)");

        // All four sources subscribe on the io scheduler, so they run in parallel. zip emits once
        // each has a value and packs them in this order: channel model, logged flag, incoming
        // flag, funds flag. If any source fails, the zip fails.
        Single checkRightsSingle = Single.zip(
                listResult.subscribeOn(Schedulers.io()),
                checkLogged.subscribeOn(Schedulers.io()),
                checkIncoming.subscribeOn(Schedulers.io()),
                checkPermissions.subscribeOn(Schedulers.io()),
                new SettingsTupleCombiner()
        );
        Intrinsics.checkExpressionValueIsNotNull(checkRightsSingle, "Single.zip(s1, s2, s3, s…invoke(t1, t2, t3, t4) })");

        // Second stage: takes the Quadruple and either loads the three settings lists for the
        // channels or, when there are no channels, emits empty settings.
        class PrintSettingsCombiner extends Lambda<SingleSource<? extends CheckBoxSettings>> implements Function1<Quadruple<ChannelSettingsListModel, Boolean, Boolean, Boolean>, SingleSource<? extends CheckBoxSettings>> {
            PrintSettingsCombiner() {
                super(1);
            }

            @Override
            public final SingleSource<? extends CheckBoxSettings> invoke(Quadruple<ChannelSettingsListModel, Boolean, Boolean, Boolean> quadruple) {
                Intrinsics.checkNotNullParameter(quadruple, "<name for destructuring parameter 0>");
                ChannelSettingsListModel model = quadruple.component1();
                boolean loggedEnabled = quadruple.component2().booleanValue();
                boolean incomingEnabled = quadruple.component3().booleanValue();
                // Kept boxed here; ChannelSettingsZipper null-checks it and unboxes it.
                Boolean fundsEnabled = quadruple.component4();

                // For example, two channels produce three requests that share the same two-id
                // filter and are named delivery_logged_on, delivery_incoming and delivery_funds.
                if (!(model.getChannels().length == 0)) {
                    ChannelSettingsUseCase2 useCase = ChannelSettingsUseCase2.this;
                    Intrinsics.checkNotNull(model);
                    // Each name is paired with its own mapper: logged with the settings list,
                    // incoming with summaries, funds with accounts.
                    Single loggedSettings = fetchSettingsFor(useCase, requestFor(useCase, model, "delivery_logged_on"));

                    ChannelSettingsUseCase2 useCase1 = ChannelSettingsUseCase2.this;
                    Single incomingSummaries = fetchSummariesFor(useCase1, requestFor(useCase1, model, "delivery_incoming"));

                    ChannelSettingsUseCase2 useCase2 = ChannelSettingsUseCase2.this;
                    Single fundsAccounts = fetchAccountsFor(useCase2, requestFor(useCase2, model, "delivery_funds"));

                    Singles singles = Singles.INSTANCE;
                    ChannelSettingsUseCase2 useCase3 = ChannelSettingsUseCase2.this;
                    Single loggedObserved = loggedSettings.subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(loggedObserved, "subscribeOn(...)");
                    Single incomingObserved = incomingSummaries.subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(incomingObserved, "subscribeOn(...)");
                    Single fundsObserved = fundsAccounts.subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(fundsObserved, "subscribeOn(...)");

                    // The zip order of settings, summaries, then accounts must match the casts in
                    // ChannelSettingsZipper.apply. The flags from the rights stage travel into the
                    // zipper with the model.
                    Single builderSingle = Single.zip(loggedObserved, incomingObserved, fundsObserved, new ChannelSettingsZipper<>(model, useCase3, loggedEnabled, incomingEnabled, fundsEnabled));
                    Intrinsics.checkExpressionValueIsNotNull(builderSingle, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
                    return builderSingle;
                }
                // With no channels, the follow-up fetches are skipped and the emitted settings
                // hold an empty checkbox array, so the three flags go unused.
                Single fallbackSingle = Single.just(new CheckBoxSettings(new CheckBoxSettings.CheckBoxSetting[0]));
                Intrinsics.checkNotNull(fallbackSingle);
                return fallbackSingle;
            }
        }
        Function1 settingsCombiner = new PrintSettingsCombiner();
        // The result is the rights stage followed by the settings stage that its Quadruple
        // selects.
        masterResult = checkRightsSingle.flatMap(o -> invokeZipFlatMap(settingsCombiner, o));
        Intrinsics.checkNotNullExpressionValue(masterResult, "flatMap(...)");
        return masterResult;
    }

    /**
     * These public static accessors let the local classes and ChannelSettingsZipper reach private
     * members; each one only forwards to the given instance.
     */
    public static final NotificationPayload requestFor(ChannelSettingsUseCase2 channelSettingsUseCase, ChannelSettingsListModel listModel, String name) {
        return channelSettingsUseCase.createRequest(listModel, name);
    }

    public static final Single fetchAccountsFor(ChannelSettingsUseCase2 channelSettingsUseCase, NotificationPayload payload) {
        return channelSettingsUseCase.fetchAccounts(payload);
    }

    public static final Single fetchSummariesFor(ChannelSettingsUseCase2 channelSettingsUseCase, NotificationPayload payload) {
        return channelSettingsUseCase.fetchSummaries(payload);
    }

    public static final Single fetchSettingsFor(ChannelSettingsUseCase2 channelSettingsUseCase, NotificationPayload payload) {
        return channelSettingsUseCase.fetchSettings(payload);
    }

    public static final GetClientInfoUseCase getClientInfoUseCase(ChannelSettingsUseCase2 channelSettingsUseCase) {
        return channelSettingsUseCase.getClientInfoUseCase;
    }

    /**
     * Used by ChannelSettingsZipper to hand system properties to DeliverySettingsBuilder.
     */
    public static final SystemProperties getSystemProperties(ChannelSettingsUseCase2 channelSettingsUseCase) {
        return channelSettingsUseCase.systemProperties;
    }

    /**
     * Helpers used as map and flatMap bodies: each rejects a null function or value, invokes the
     * function, and casts the result to the expected type.
     */
    private static List invokeSettingsListMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static ChannelSettingsListModel invokeSettingsMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChannelSettingsListModel) function.invoke(p0);
    }

    /**
     * Used for the funds-check flatMap through PermissionGate.
     */
    private static SingleSource invokeFlatMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Used for the final flatMap through PrintSettingsCombiner.
     */
    private static SingleSource invokeZipFlatMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static List invokeAccountMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static List invokeSummaryMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Value object for one call: the channel list request, and whether to clear the docs API
     * before fetching it. Equality covers both fields.
     */
    public static final class ChannelSettingsParam {
        private final boolean forceRequest;
        private final NotificationPayload request;

        public ChannelSettingsParam(NotificationPayload request, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
            this.forceRequest = forceRequest;
        }

        public final boolean isForceRequest() {
            return this.forceRequest;
        }

        public final NotificationPayload getRequest() {
            return this.request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChannelSettingsParam)) {
                return false;
            }
            ChannelSettingsParam channelSettingsParam = (ChannelSettingsParam) other;
            if (!Intrinsics.areEqual((Object) this.request, (Object) channelSettingsParam.request)) {
                return false;
            }
            return this.forceRequest == channelSettingsParam.forceRequest;
        }

        @Override
        public int hashCode() {
            // For example, a request hash of 2 with forceRequest true gives 2*31 + 1231 = 1293,
            // since Boolean.hashCode returns 1231 for true and 1237 for false.
            return (this.request.hashCode() * 31) + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            NotificationPayload request = this.request;
            boolean force = this.forceRequest;
            return "Param(request=" + request + ", forceRequest=" + force + ")";
        }
    }
}

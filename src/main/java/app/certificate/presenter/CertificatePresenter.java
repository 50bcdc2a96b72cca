/*
 * Loads a certificate's details and issue status for the screen, and lets the user download the
 * certificate's file. Attaching a view starts bindData. The last sync date and the account request
 * are fetched together. The account is then updated for the employee and turned into certificate
 * info plus an issue status. Finally the crypto type id is resolved to a display name. The result
 * reaches the view through handleIssueResult and then showCertificateInfo, and a failure shows an
 * error instead. Each subscription is registered with addDisposable, and every view call checks
 * getView for null first.
 */
package app.certificate.presenter;

import android.content.Context;

import app.api2.AccountApi;
import app.base.BasePresenter;
import app.base.BaseView;
import app.certificate.model.CertificateInfo;
import app.issue.IssueParams;
import app.certificate.model.IssueResult;
import app.certificate.model.IssueResultWithMessage;
import app.mapper.detail.DetailMapper;
import app.model.CertificateRequest;
import app.model.EmployeeCertIssueSettings;
import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.thesaurus.ThesaurusDispatcher;
import thesaurus.ThesaurusModel;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.Singles;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import orderstatus.OrderStatusFormatter;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Загрузка и отображение данных сертификата.
 *
 * @see CertificateView
 */
public final class CertificatePresenter extends BasePresenter<CertificateView, AccountApi> {

    private final Context context;
    /**
     * Supplies the key id used to load the account and the file, and the employee id used for the
     * account update.
     */
    private final IssueParams issueParams;

    public CertificatePresenter(AccountApi interactor, Context ctx, IssueParams param) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(param, "param");
        this.context = ctx;
        this.issueParams = param;
    }

    /**
     * The result is always passed to showResult. Only an IssueResultWithMessage also shows its
     * message, and only when that message is non-empty. It then switches the view to the success
     * state even if the message was empty. getView is read again before each call rather than
     * once.
     */
    private void handleIssueResult(IssueResult it) {
        CertificateView view = getView();
        if (view != null) {
            view.showResult(it);
        }
        if (it instanceof IssueResultWithMessage) {
            IssueResultWithMessage withMessage = (IssueResultWithMessage) it;
            if (withMessage.getMessage().length() > 0) {
                CertificateView messageView = getView();
                if (messageView != null) messageView.showMessage(true, withMessage.getMessage());
            }
            CertificateView stateView = getView();
            if (stateView != null) stateView.setSuccessState(true);
        }
    }

    /**
     * Both sources are subscribed on the scheduler from Schedulers.io(), and zip waits for both. A
     * failure anywhere in the chain goes to the error consumer as errorLoadCertificate.
     */
    private void bindData() {
        // подготовка
        Single<Date> lastSync =
                getInteractor().lastAccountSync().subscribeOn(Schedulers.io());
        // The key id selects which account request is loaded. That request is later passed
        // unchanged to both updateAccount and DetailMapper.
        Single<CertificateRequest> account = getInteractor()
                .loadAccount(issueParams.getKeyId()).subscribeOn(Schedulers.io());

        // цепочка загрузок
        Single<Pair<CertificateInfo, IssueResult>> step =
                Singles.INSTANCE.zip(lastSync, account)
                        // 1) Данные сертификата и статус по настройкам выпуска
                        .flatMap(new Function<Pair<Date, CertificateRequest>,
                                SingleSource<Pair<CertificateInfo, IssueResult>>>() {
                            @Override
                            public final SingleSource<Pair<CertificateInfo, IssueResult>> apply(
                                    Pair<Date, CertificateRequest> pair) {
                                // The last sync date is kept in this closure and later becomes the
                                // reference date for building the status.
                                Date serverDate = pair.component1();
                                CertificateRequest request = pair.component2();
                                // The update's settings result only drives the issue status. The
                                // certificate info is built from the original request, not from
                                // the update's response.
                                return getInteractor()
                                        .updateAccount(getIssueParams().getEmployeeId(), request)
                                        .map(new Function<EmployeeCertIssueSettings, Pair<CertificateInfo,
                                                IssueResult>>() {
                                            @Override
                                            public final Pair<CertificateInfo, IssueResult> apply(
                                                    EmployeeCertIssueSettings certIssueSettings) {
                                                CertificateInfo info = DetailMapper.INSTANCE.map(request);
                                                // The interactor's accountVersion is read at the
                                                // moment the update emits, not when the chain is
                                                // built.
                                                IssueResult item =
                                                        OrderStatusFormatter.INSTANCE.createKeyItem(context,
                                                                info,
                                                                getInteractor().accountVersion(),
                                                                serverDate,
                                                                certIssueSettings);
                                                return TuplesKt.to(info, item);
                                            }
                                        });
                            }
                        })
                        // 2) Маппинг типа криптографии
                        .flatMap(new Function<Pair<CertificateInfo, IssueResult>,
                                SingleSource<Pair<CertificateInfo, IssueResult>>>() {
                            @Override
                            public final SingleSource<Pair<CertificateInfo, IssueResult>> apply(
                                    Pair<CertificateInfo, IssueResult> pair) {
                                CertificateInfo certificateInfo = pair.component1();
                                IssueResult issueResult = pair.component2();
                                // A new ThesaurusDispatcher for CRYPTO_TYPE turns the current
                                // account state into the list of crypto type entries that is
                                // searched below.
                                return getInteractor().currentAccountState()
                                        .map(new ThesaurusDispatcher(ThesaurusType.CRYPTO_TYPE)::map)
                                        .map(new Function<List<ThesaurusModel>, Pair<CertificateInfo,
                                                IssueResult>>() {
                                            @Override
                                            public final Pair<CertificateInfo, IssueResult> apply(
                                                    List<ThesaurusModel> cryptoTypes) {
                                                CertificateInfo info = certificateInfo;
                                                // This linear search keeps the first entry whose id
                                                // equals the certificate's crypto type id.
                                                // Intrinsics.areEqual also treats two nulls as
                                                // equal.
                                                Iterator<? extends ThesaurusModel> it2 = cryptoTypes.iterator();
                                                ThesaurusModel item = null;
                                                while (it2.hasNext()) {
                                                    ThesaurusModel it = it2.next();
                                                    if (Intrinsics.areEqual(it.getId(),
                                                            info.getCryptoTypeId())) {
                                                        item = it;
                                                        break;
                                                    }
                                                }
                                                String name = item == null ? null : item.getName();
                                                // No match, or a match whose name is null, gives an
                                                // empty string. The copy then shows a blank crypto
                                                // type name and the chain does not fail.
                                                String cryptoTypeName = name == null ? "" : name;
                                                // копия, в которой заменяется только название типа криптографии
                                                CertificateInfo copy = CertificateInfo.copy$default(info,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null,
                                                        null, null, null, cryptoTypeName, -1, 3, null);
                                                // The issue status from the first step passes
                                                // through this step unchanged.
                                                return TuplesKt.to(copy, issueResult);
                                            }
                                        });
                            }
                        });

        Single<Pair<CertificateInfo, IssueResult>> result = ObservableUtils.wrap(step);
        Disposable d = result.subscribe(
                new Consumer<Pair<CertificateInfo, IssueResult>>() {
                    @Override
                    public final void accept(Pair<CertificateInfo, IssueResult> result2) {
                        CertificateInfo certificateInfo = result2.component1();
                        IssueResult issueResult = result2.component2();
                        // The status is handled first, so the view receives showResult, any
                        // message and the success state before showCertificateInfo.
                        handleIssueResult(issueResult);
                        CertificateView view = getView();
                        if (view != null) view.showCertificateInfo(certificateInfo);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        BaseView view = getView();
                        if (view != null)
                            view.showError(ThrowableKt.toApiError(e, ResourceIds.errorLoadCertificate));
                    }
                });
        // This subscription is registered in the same way as the one made by
        // downloadCertificateFile.
        addDisposable(d);
    }

    @Override
    public void attachView(CertificateView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // super.attachView runs before bindData, so the new view is attached before loading
        // begins. Every attach starts a fresh load.
        bindData();
    }

    /**
     * The print button's action: the certificate's file is downloaded and handed to the screen.
     */
    public final void onPrintCertificate() {
        downloadCertificateFile();
    }

    /**
     * Fetches the key's file through accountAvatarFile and passes it to showFile. Any error shows
     * the errorDownloadFile message by id, and the throwable's details are dropped.
     */
    public final void downloadCertificateFile() {
        Single<File> s =
                ObservableUtils.wrap(getInteractor()
                        .accountAvatarFile(issueParams.getKeyId()));
        Disposable d = s.subscribe(
                new Consumer<File>() {
                    @Override
                    public final void accept(File it) {
                        CertificateView view = getView();
                        if (view != null) view.showFile(it);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        BaseView view = getView();
                        if (view != null) view.showErrorById(ResourceIds.errorDownloadFile);
                    }
                });
        addDisposable(d);
    }

    /**
     * bindData's first step reads the employee id through this getter.
     */
    public final IssueParams getIssueParams() {
        return issueParams;
    }
}

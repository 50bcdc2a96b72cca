/*
 * Drives the payment-and-penalty screen. On attach it asks the interactor whether "payment" and
 * "recall" documents may be saved and stores both answers; only then does it load the two
 * documents named by paymentId and penaltyId and show them as products. Item actions from the view
 * open a transfer wizard, or open, describe, download or delete an item. Each request is an Rx
 * Single or Completable whose subscription is passed to addDisposable, and the loading-style
 * requests set the view's loading indicator on subscribe and clear it in doFinally. Results reach
 * the view only when getView() is non-null at that moment, so a detached view misses them.
 */
package app.penalty;

import app.api2.FileService;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocModel;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import app.errors.AppException;
import app.util.ThrowableKt;
import feeditems.AccountOperation;
import app.model.enums.PaymentRequest;
import app.payment.mapper.PaymentDocumentMapper;
import app.resources.ResourceIds;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

public final class PaymentPenaltyPresenter extends BasePresenter<PaymentPenaltyView, FileService> {


	/**
	 * Ids of the two documents loadProducts loads, fixed for the presenter's life.
	 */
	private final String paymentId;
	private final String penaltyId;
	/**
	 * Set by loadAvailability and copied into each product by ProductRecallMapper; starts false
	 * and keeps its previous value when an availability check fails.
	 */
	private boolean paymentAvailable;
	/**
	 * Set alongside paymentAvailable and passed as the third argument of showPenaltyState.
	 */
	private boolean recallAvailable;

	/**
	 * Static accessor so ProductRecallMapper, a separate class, can read the private flag; it is
	 * read at mapping time, after loadAvailability has set it.
	 */
	public static final boolean getPaymentAvailable(PaymentPenaltyPresenter presenter) {
		return presenter.paymentAvailable;
	}

	/**
	 * Exposes getView() to the package's callback classes such as DeleteErrorHandler and
	 * ShowDoneAction; the result is null when no view is attached.
	 */
	public static final PaymentPenaltyView viewOf(PaymentPenaltyPresenter presenter) {
		return presenter.getView();
	}

	/**
	 * Checks "payment" and "recall" availability for SAVE and calls onLoaded once both results are
	 * in. On a failure both flags stay false and onLoaded still runs, so the products load.
	 */
	private final void loadAvailability(final Function0<Unit> onLoaded) {
		Singles singles = Singles.INSTANCE;
		FileService service = getInteractor();
		// Both checks use DocAction.SAVE; only the document type string differs.
		Single paymentSingle = service.hasDocumentRight("payment", DocAction.SAVE);

		service = getInteractor();
		Single recallSingle = service.hasDocumentRight("recall", DocAction.SAVE);

		// Each check is subscribed on the io scheduler, so neither waits for the other and the zip
		// completes when the slower one does.
		Single paymentOnIo = paymentSingle.subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(paymentOnIo, "subscribeOn(...)");

		Single recallOnIo = recallSingle.subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(recallOnIo, "subscribeOn(...)");

		// Singles.zip emits a Pair of (payment, recall) only once both succeed and fails as soon
		// as either fails, so a partial result never reaches the flags.
		Single combined = ObservableUtils.mapResult(singles.zip(paymentOnIo, recallOnIo));

		final class AvailabilityHandler extends Lambda implements Function1 {
			AvailabilityHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onAvailabilityLoaded((Pair) value);
				return Unit.INSTANCE;
			}

			/**
			 * Both flags are written before onLoaded runs, so loadProducts, started from onLoaded,
			 * already sees the new values.
			 */
			public final void onAvailabilityLoaded(Pair<Boolean, Boolean> pair) {
				boolean paid = pair.component1().booleanValue();
				boolean recalled = pair.component2().booleanValue();
				PaymentPenaltyPresenter.this.paymentAvailable = paid;
				PaymentPenaltyPresenter.this.recallAvailable = recalled;
				onLoaded.invoke();
			}
		}

		Function1 availabilityHandler = new AvailabilityHandler();

		// Rx Consumer wrapper; the static helper only null-checks the handler and forwards the
		// value.
		Consumer consumer = value -> invokeAvailability(availabilityHandler, value);

		final class AvailabilityErrorHandler extends Lambda implements Function1 {
			AvailabilityErrorHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onAvailabilityFailed((Throwable) value);
				return Unit.INSTANCE;
			}

			/**
			 * The error itself is dropped: no message is shown and the flags keep whatever values
			 * they had.
			 */
			public final void onAvailabilityFailed(Throwable error) {
				onLoaded.invoke();
			}
		}

		Function1 errorHandler = new AvailabilityErrorHandler();

		// The returned Disposable goes to addDisposable; the presenter keeps no other reference to
		// it.
		Disposable disposable = combined.subscribe(
				consumer,
				value -> invokeAvailabilityError(errorHandler, value)
		);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	/**
	 * Shared shape of the invokeX helpers below: throws if handler is null, otherwise calls it and
	 * discards the Unit result.
	 */
	private static final void invokeAvailability(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void invokeAvailabilityError(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	/**
	 * With more than one type, the user picks one through the view, and a null pick throws in
	 * WizardTypeCallback. With no type, wizardTypesLoadError is shown. With one type, nothing is
	 * shown and callback runs at once with CollectionsKt.first(types).
	 */
	private final void chooseWizardType(
			List<? extends TransferType> types,
			Function1<? super TransferType, Unit> callback
	) {
		if (types.size() > 1) {
			PaymentPenaltyView view = (PaymentPenaltyView) getView();
			if (view != null) {
				view.selectWizardType(
						types,
						new WizardTypeCallback(callback)
				);
			}
		} else if (types.isEmpty()) {
			PaymentPenaltyView view = (PaymentPenaltyView) getView();
			if (view != null) {
				view.showMessageById(ResourceIds.wizardTypesLoadError);
			}
		} else {
			// Reached only when size is exactly 1, so first never sees an empty list.
			callback.invoke(CollectionsKt.first(types));
		}
	}

	/**
	 * Loads the transfer types for itemId, lets chooseWizardType settle on one, and opens the new
	 * or edit wizard through WizardTypeSelectionHandler according to mode. The loading indicator
	 * covers only the type request, not the wizard the view opens afterwards.
	 */
	private final void openWizard(final String itemId, final EditMode mode) {
		Single single = ObservableUtils.mapResult(
				((FileService) getInteractor()).getTransferTypes(itemId)
		);

		final class WizardLoadingHandler extends Lambda implements Function1 {
			WizardLoadingHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onWizardLoading((Disposable) value);
				return Unit.INSTANCE;
			}

			public final void onWizardLoading(Disposable d) {
				BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					view.setLoading(true);
				}
			}
		}

		Function1 loadingHandler = new WizardLoadingHandler();

		// Captured for the doFinally lambda, which calls the static hideWizardLoading.
		PaymentPenaltyPresenter presenter = this;

		// doOnSubscribe turns loading on before the request starts; doFinally turns it off after
		// success, error or disposal, so the indicator is cleared on every path.
		Single loading = single
				.doOnSubscribe(
						value -> invokeWizardLoading(loadingHandler, value)
				)
				.doFinally(() -> hideWizardLoading(presenter));

		final class WizardTypesHandler extends Lambda implements Function1 {
			WizardTypesHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onWizardTypes((List) value);
				return Unit.INSTANCE;
			}

			public final void onWizardTypes(List<? extends TransferType> list) {
				// canEdit is read from the interactor when the types arrive and fixed into the
				// handler, so a later change to isEnabled does not affect a type the user picks
				// afterwards.
				boolean canEdit = ((FileService) PaymentPenaltyPresenter.this.getInteractor()).isEnabled();
				PaymentPenaltyPresenter presenter1 = PaymentPenaltyPresenter.this;
				// Throws if the Single delivered a null list.
				Intrinsics.checkNotNull(list);
				presenter1.chooseWizardType(
						list,
						new WizardTypeSelectionHandler(mode, PaymentPenaltyPresenter.this, itemId, canEdit)
				);
			}
		}

		Function1 typesHandler = new WizardTypesHandler();

		Consumer consumer = value -> invokeWizardTypes(typesHandler, value);

		final class WizardErrorHandler extends Lambda implements Function1 {
			WizardErrorHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onWizardError((Throwable) value);
				return Unit.INSTANCE;
			}

			public final void onWizardError(Throwable error) {
				BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
				// Shows the same message as an empty type list in chooseWizardType; the throwable
				// itself is not shown.
				if (view != null) {
					view.showMessageById(ResourceIds.wizardTypesLoadError);
				}
			}
		}

		Function1 errorHandler = new WizardErrorHandler();

		Disposable disposable = loading.subscribe(
				consumer,
				value -> invokeWizardTypesError(errorHandler, value)
		);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	private static final void invokeWizardLoading(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	/**
	 * doFinally action that clears loading whatever the outcome; hideProductsLoading and
	 * hideDocumentLoading do the same for their own requests.
	 */
	private static final void hideWizardLoading(PaymentPenaltyPresenter presenter) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		BaseView view = (PaymentPenaltyView) presenter.getView();
		if (view != null) {
			view.setLoading(false);
		}
	}

	private static final void invokeWizardTypes(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void invokeWizardTypesError(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	/**
	 * Loads both documents by id, maps each to an AccountOperation that carries paymentAvailable,
	 * and shows the list together with the penalty state. It is called from attachView once
	 * availability is known and from reloadProducts, which reuses the flags already set.
	 */
	private final void loadProducts(String paymentId, String penaltyId) {
		// Emits paymentId, then penaltyId; each id becomes one document load in ProductsMapper.
		Observable observable = Observable.fromArray(new String[]{paymentId, penaltyId});

		final class ProductsMapper extends Lambda<SingleSource<? extends AccountOperation>> implements Function1<String, SingleSource<? extends AccountOperation>> {
			ProductsMapper() {
				super(1);
			}

			/**
			 * Adapter for Single.map: throws if the handler or the document is null, then casts
			 * the handler's result to AccountOperation.
			 */
			private static final AccountOperation mapProduct(Function1 handler, Object value) {
				Intrinsics.checkNotNullParameter(handler, "$tmp0");
				Intrinsics.checkNotNullParameter(value, "p0");
				return (AccountOperation) handler.invoke(value);
			}

			/**
			 * Same as mapProduct, used for the second map step.
			 */
			private static final AccountOperation mapProductEvent(Function1 handler, Object value) {
				Intrinsics.checkNotNullParameter(handler, "$tmp0");
				Intrinsics.checkNotNullParameter(value, "p0");
				return (AccountOperation) handler.invoke(value);
			}

			@Override
			public final SingleSource<? extends AccountOperation> invoke(String it) {
				Intrinsics.checkNotNullParameter(it, "it");

				// First, get the document
				Single loaded = ((FileService) PaymentPenaltyPresenter.this.getInteractor()).loadDocument(it);

				// Then, map the document to an item and apply the payment availability
				final Function1<DocModel, AccountOperation> productMapper = new ProductMapperFunction(PaymentDocumentMapper.INSTANCE);

				// Example: the DocModel for paymentId becomes an AccountOperation via
				// PaymentDocumentMapper.map, and the next step replaces it with a copy that
				// carries the current paymentAvailable value.
				Single mapped = loaded.map(value -> mapProduct(productMapper, value));

				final Function1<AccountOperation, AccountOperation> recallMapper = new ProductRecallMapper(PaymentPenaltyPresenter.this);

				// ProductRecallMapper reads paymentAvailable as each item is mapped, not when the
				// mapper is built.
				return mapped.map(value -> mapProductEvent(recallMapper, value));
			}
		}

		Function1 mapper = new ProductsMapper();

		// flatMapSingle subscribes to both loads without waiting for the first, and toList
		// collects items in the order they finish, so paymentId's item need not come first. If
		// either load fails, the whole Single fails and no list is shown.
		Single list = observable
				.flatMapSingle(value -> mapProductsStep(mapper, value))
				.toList();
		Intrinsics.checkNotNullExpressionValue(list, "toList(...)");

		// On failure, mapErrors runs ProductsErrorMapper, which turns errors that ErrorMapper
		// recognises into AppException; that type decides which branch of onProductsFailed runs.
		Single mappedList = ObservableUtils.mapResult(
				SingleErrorsKt.mapErrors(list, ProductsErrorMapper.MAPPER)
		);

		final class ProductsLoadingHandler extends Lambda implements Function1 {
			ProductsLoadingHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onProductsLoading((Disposable) value);
				return Unit.INSTANCE;
			}

			public final void onProductsLoading(Disposable d) {
				BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					view.setLoading(true);
				}
			}
		}

		Function1 loadingHandler = new ProductsLoadingHandler();

		PaymentPenaltyPresenter presenter = this;

		// Loading covers the whole batch: on at subscribe, off once the list, an error or disposal
		// ends it.
		Single loading = mappedList
				.doOnSubscribe(
						value -> invokeProductsLoading(loadingHandler, value)
				)
				.doFinally(() -> hideProductsLoading(presenter));

		final class ProductsHandler extends Lambda implements Function1 {
			ProductsHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onProductsLoaded((List) value);
				return Unit.INSTANCE;
			}

			public final void onProductsLoaded(List<AccountOperation> list) {
				// Order on success: penalty state, then products, then content made visible.
				// getView() is re-read before each call, so a view detached in between is skipped.
				PaymentPenaltyView view = (PaymentPenaltyView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					// Arguments are the interactor's isUploadEnabled and isAvailable results, read
					// now, plus the recallAvailable flag set by loadAvailability.
					view.showPenaltyState(
							((FileService) PaymentPenaltyPresenter.this.getInteractor()).isUploadEnabled(),
							((FileService) PaymentPenaltyPresenter.this.getInteractor()).isAvailable(),
							PaymentPenaltyPresenter.this.recallAvailable
					);
				}

				PaymentPenaltyView view2 = (PaymentPenaltyView) PaymentPenaltyPresenter.this.getView();
				if (view2 != null) {
					Intrinsics.checkNotNull(list);
					view2.showProducts(list);
				}

				PaymentPenaltyView view3 = (PaymentPenaltyView) PaymentPenaltyPresenter.this.getView();
				if (view3 != null) {
					view3.showContent(true);
				}
			}
		}

		Function1 productsHandler = new ProductsHandler();

		Consumer consumer = value -> invokeProducts(productsHandler, value);

		final class ProductsErrorHandler extends Lambda implements Function1 {
			ProductsErrorHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onProductsFailed((Throwable) value);
				return Unit.INSTANCE;
			}

			public final void onProductsFailed(Throwable e1) {
				// An AppException gets an error dialog whose action calls view.showDone(); any
				// other error only hides the content.
				if (e1 instanceof AppException) {
					BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
					if (view != null) {
						// toApiError receives productsLoadError together with the error, and the
						// dialog shows its result.
						view.showErrorDialog(
								ThrowableKt.toApiError(e1, ResourceIds.productsLoadError),
								new ShowDoneAction(PaymentPenaltyPresenter.this)
						);
					}
				} else {
					PaymentPenaltyView view = (PaymentPenaltyView) PaymentPenaltyPresenter.this.getView();
					if (view != null) {
						view.showContent(false);
					}
				}
				Intrinsics.checkNotNull(e1);
			}
		}

		Function1 errorHandler = new ProductsErrorHandler();

		Disposable disposable = loading.subscribe(
				consumer,
				value -> invokeProductsError(errorHandler, value)
		);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	private static final void invokeProducts(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	/**
	 * flatMapSingle adapter: null-checks the handler and the id, then casts the result to
	 * SingleSource.
	 */
	private static final SingleSource mapProductsStep(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (SingleSource) handler.invoke(value);
	}

	private static final void invokeProductsLoading(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void hideProductsLoading(PaymentPenaltyPresenter presenter) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		BaseView view = (PaymentPenaltyView) presenter.getView();
		if (view != null) {
			view.setLoading(false);
		}
	}

	private static final void invokeProductsError(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void invokeDocumentLoading(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void hideDocumentLoading(PaymentPenaltyPresenter presenter) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		BaseView view = (PaymentPenaltyView) presenter.getView();
		if (view != null) {
			view.setLoading(false);
		}
	}

	private static final void invokeDocument(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	private static final void invokeDocumentError(Function1 handler, Object value) {
		Intrinsics.checkNotNullParameter(handler, "$tmp0");
		handler.invoke(value);
	}

	public final String getPaymentId() {
		return this.paymentId;
	}

	public final String getPenaltyId() {
		return this.penaltyId;
	}

	/**
	 * Throws if any argument is null; the interactor check runs after the interactor has been
	 * passed to super.
	 */
	public PaymentPenaltyPresenter(String paymentId, String penaltyId, FileService interactor) {
		super(interactor);
		Intrinsics.checkNotNullParameter(paymentId, "paymentId");
		Intrinsics.checkNotNullParameter(penaltyId, "penaltyId");
		Intrinsics.checkNotNullParameter(interactor, "interactor");
		this.paymentId = paymentId;
		this.penaltyId = penaltyId;
	}

	/**
	 * Each attach restarts the whole sequence: availability first, then products from the onLoaded
	 * action.
	 */
	@Override
	public void attachView(PaymentPenaltyView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.attachView(view);

		final class LoadProductsAction extends Lambda implements Function0 {
		    LoadProductsAction() {
		        super(0);
		    }
		    @Override
		    public Object invoke() {
		        loadInitial();
		        return Unit.INSTANCE;
		    }
		    public final void loadInitial() {
		        // Availability is loaded, now load the products
		        PaymentPenaltyPresenter presenter = PaymentPenaltyPresenter.this;
		        presenter.loadProducts(
		                presenter.getPaymentId(),
		                PaymentPenaltyPresenter.this.getPenaltyId()
		        );
		    }
		}

		loadAvailability(new LoadProductsAction());
	}

	/**
	 * Null status: nothing happens. Draft and editable: the edit wizard via openWizard. Any other
	 * status, or a draft that is not editable: the view opens the item as PaymentRequest.Payment.
	 */
	public final void onItemClicked(AccountOperation item) {
		Intrinsics.checkNotNullParameter(item, "item");
		OrderStatus status = item.getStatus();
		if (status != null) {
			// Intrinsics.areEqual compares by equals against the OrderStatus.Draft.INSTANCE
			// singleton.
			if (Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE) && item.isEditable()) {
				openWizard(item.getId(), EditMode.EDIT);
			} else {
				PaymentPenaltyView view = (PaymentPenaltyView) getView();
				if (view != null) {
					view.openItem(item.getId(), PaymentRequest.Payment.INSTANCE);
				}
			}
		}
	}

	/**
	 * Opens the new-document wizard for the item's id; no status or editable check is made.
	 */
	public final void onNewItemClicked(AccountOperation item) {
		Intrinsics.checkNotNullParameter(item, "item");
		openWizard(item.getId(), EditMode.NEW);
	}

	/**
	 * Asks the view to confirm, and only when the view invokes DeleteAction is deleteFile sent for
	 * the item. With no view attached, nothing is asked and nothing is deleted.
	 */
	public final void onDeleteItem(final AccountOperation item) {
		Intrinsics.checkNotNullParameter(item, "item");
		PaymentPenaltyView view = (PaymentPenaltyView) getView();
		if (view != null) {

			final class DeleteAction extends Lambda implements Function0 {
				DeleteAction() {
					super(0);
				}
				@Override
				public Object invoke() {
					deleteItem();
					return Unit.INSTANCE;
				}

				/**
				 * CompletableAdapter.adapt turns the interactor's delete result into a
				 * Completable, and mapErrors applies DeleteErrorMapper, so DeleteErrorHandler
				 * receives an AppException wherever ErrorMapper provides one.
				 */
				public final void deleteItem() {
					Completable completable = CompletableErrorsKt.mapErrors(
							CompletableAdapter.adapt(
									((FileService) PaymentPenaltyPresenter.this.getInteractor()).deleteFile(item.getId())
							),
							DeleteErrorMapper.MAPPER
					);

					PaymentPenaltyPresenter presenter = PaymentPenaltyPresenter.this;

					Action action = () -> onDeleteFinished(presenter);

					Function1 errorHandler = new DeleteErrorHandler(PaymentPenaltyPresenter.this);

					Disposable disposable = completable.subscribe(
							action,
							value -> invokeDeleteResult(errorHandler, value)
					);
					Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
					presenter.addDisposable(disposable);
				}

				private static final void invokeDeleteResult(Function1 handler, Object value) {
					Intrinsics.checkNotNullParameter(handler, "$tmp0");
					handler.invoke(value);
				}

				/**
				 * On success it shows documentDeleted, then closes the view; the view is fetched
				 * again before close, so close is skipped if the view detached after the message.
				 */
				private static final void onDeleteFinished(PaymentPenaltyPresenter presenter) {
					Intrinsics.checkNotNullParameter(presenter, "this$0");
					BaseView view = (PaymentPenaltyView) presenter.getView();
					if (view != null) {
						view.showMessageById(ResourceIds.documentDeleted);
					}

					PaymentPenaltyView view1 = (PaymentPenaltyView) presenter.getView();
					if (view1 != null) {
						view1.close();
					}
				}
			}

			view.confirmAction(new DeleteAction());
		}
	}

	/**
	 * Downloads the item's file and hands it to the view to open. A failure shows
	 * fileDownloadError and the throwable is dropped; unlike product loading, no error mapper is
	 * applied.
	 */
	public final void downloadDocument(AccountOperation item) {
		Intrinsics.checkNotNullParameter(item, "item");
		Single single = ObservableUtils.mapResult(
				((FileService) getInteractor()).downloadFile(item.getId())
		);

		final class DownloadLoadingHandler extends Lambda implements Function1 {
			DownloadLoadingHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onDownloadLoading((Disposable) value);
				return Unit.INSTANCE;
			}

			public final void onDownloadLoading(Disposable d) {
				BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					view.setLoading(true);
				}
			}
		}

		Function1 loadingHandler = new DownloadLoadingHandler();

		PaymentPenaltyPresenter presenter = this;

		Single loading = single
				.doOnSubscribe(
						value -> invokeDocumentLoading(loadingHandler, value)
				)
				.doFinally(() -> hideDocumentLoading(presenter));

		final class DownloadHandler extends Lambda implements Function1 {
			DownloadHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onDownloaded((java.io.File) value);
				return Unit.INSTANCE;
			}

			public final void onDownloaded(File file) {
				PaymentPenaltyView view = (PaymentPenaltyView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					// Throws if the download Single emitted null.
					Intrinsics.checkNotNull(file);
					view.openFile(file);
				}
			}
		}

		Function1 downloadHandler = new DownloadHandler();

		Consumer consumer = value -> invokeDocument(downloadHandler, value);

		final class DownloadErrorHandler extends Lambda implements Function1 {
			DownloadErrorHandler() {
				super(1);
			}
			@Override
			public Object invoke(Object value) {
				onDownloadFailed((Throwable) value);
				return Unit.INSTANCE;
			}

			public final void onDownloadFailed(Throwable e1) {
				BaseView view = (BaseView) PaymentPenaltyPresenter.this.getView();
				if (view != null) {
					view.showErrorById(ResourceIds.fileDownloadError);
				}
			}
		}

		Function1 errorHandler = new DownloadErrorHandler();

		Disposable disposable = loading.subscribe(
				consumer,
				value -> invokeDocumentError(errorHandler, value)
		);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	/**
	 * Passes id, title, payment request and date to showPaymentDetails in that order; no request
	 * is made.
	 */
	public final void onItemDetails(AccountOperation item) {

		Intrinsics.checkNotNullParameter(item, "item");
		PaymentPenaltyView view = (PaymentPenaltyView) getView();
		if (view != null) {
			view.showPaymentDetails(item.getId(), item.getTitle(), item.getPaymentRequest(), item.getDate());
		}
	}

	/**
	 * Same as the non-draft branch of onItemClicked, without any status check.
	 */
	public final void onItemOpen(AccountOperation item) {
		Intrinsics.checkNotNullParameter(item, "item");
		PaymentPenaltyView view = (PaymentPenaltyView) getView();
		if (view != null) {
			view.openItem(item.getId(), PaymentRequest.Payment.INSTANCE);
		}
	}

	/**
	 * Reloads only the products; the availability flags from the last loadAvailability are reused,
	 * not refreshed.
	 */
	public final void reloadProducts() {
		loadProducts(paymentId, penaltyId);
	}

}

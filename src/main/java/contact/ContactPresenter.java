/*
 * Drives the contact edit screen. On attach it either shows a new item for the contractor or loads
 * the contractor's contacts and shows the one with the requested id. A picked contact gets a
 * "+"-prefixed phone and is validated, then sent as a create when the params carry no contact id,
 * or as an update otherwise. Each network Completable has its errors passed through a mapper for
 * that operation, and its success path marks the result successful and closes the view. Every
 * subscription goes to addDisposable, and view calls are skipped whenever getView() is null.
 */
package contact;

import app.api2.NotificationApi;
import app.base.BasePresenter;
import app.mapping3.ItemsMapper;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import contactmodel.ContactItem;
import contactmodel.ContactParams;

import rx.errors.CompletableErrorsKt;

import ui.mask.PhoneMaskWatcher;

import version.BaseFieldController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.NoSuchElementException;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;

public final class ContactPresenter extends BasePresenter<ContactView, NotificationApi> {

    /**
     * Inclusive bounds, 11 to 16 characters, for phones that do not start with "+7"; the value is
     * set in the static block at the end of the class.
     */
    private static final IntRange PHONE_LENGTH_RANGE;

    public static final Companion Companion = new Companion(null);

    /**
     * Supplies the contractor id sent with every request, and the contact id whose presence
     * chooses between loading and showing a blank item, and between update and create.
     */
    private final ContactParams contactParams;

    /**
     * Holds no members; the public constructor only forwards to the private one.
     */
    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ContactPresenter(NotificationApi interactor, ContactParams contactParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(contactParams, "contactParams");
        this.contactParams = contactParams;
    }

    /**
     * Returns true when the input is rejected, after showing the matching message, so callers
     * return early. The phone is checked before the email, so at most one message appears per
     * call.
     */
    private final boolean validateInput(final String email, final String phone) {
        final Integer phoneError = getPhoneError(phone);
        if (phoneError != null) {
            ContactView contactView = (ContactView) getView();
            if (contactView != null) {
                contactView.showMessageById(phoneError);
            }
            return true;
        }

        // An empty email passes, and a non-empty one must pass BaseFieldController's check. A
        // rejection returns true even when no view is attached.
        if (!(email.length() == 0) && !BaseFieldController.Companion.getInstance().isEmailValid(email)) {
            ContactView contactView2 = (ContactView) getView();
            if (contactView2 != null) {
                contactView2.showMessageById(ResourceIds.error_invalid_email);
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Loads the contractor named by the params and emits the contact whose id equals the params'
     * contact id. Success shows that contact; any failure in loading, mapping or searching shows
     * error_load_contact.
     */
    private final void loadContractor() {
        Single contractor = ((NotificationApi) getInteractor()).loadNotification(this.contactParams.getContractorId());
        // Wraps ItemsMapper.map so that the ContractorModel emitted by the Single becomes a list
        // of ContactItem.
        final ContractorToContactsMapper contractorToContactsMapper = new ContractorToContactsMapper(ItemsMapper.INSTANCE);

        Single mapToContacts =
            contractor.map(o -> ContactPresenter.loadContractor$lambda$0(contractorToContactsMapper, o));

        // Linear search for the first item whose contact id equals the params' contact id; a null
        // contact id matches nothing. With no match it throws NoSuchElementException, which the
        // map step turns into an error delivered to onError below.
        Function1 function1 = (Function1) new Function1<List<? extends ContactItem>, ContactItem>() {
            @Override
            public final ContactItem invoke(List<? extends ContactItem> contacts) {
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                for (ContactItem contactItemObject : contacts) {
                    long contactId = contactItemObject.getContact().getId();
                    Long longObject = getContactParams(ContactPresenter.this).getContactId();
                    if (longObject != null && contactId == longObject.longValue()) {
                        return contactItemObject;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        };
        Single foundContact = mapToContacts.map(o -> ContactPresenter.loadContractor$lambda$1(function1, o));

        Single observableContact = ObservableUtils.adapt(foundContact);

        Function1 onSuccess = (Function1) new Function1<ContactItem, Unit>() {
            @Override
            public final Unit invoke(ContactItem contact) {
                ContactView contactView = getContactView(ContactPresenter.this);
                if (contactView != null) {
                    // Throws if the emitted contact is null, before it reaches the view.
                    Intrinsics.checkNotNull(contact);
                    contactView.showContact(contact);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer loadContractor = (Consumer) o -> ContactPresenter.loadContractor$lambda$2(onSuccess, o);

        Function1 onError = (Function1) new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable e) {
                ContactView contactView = getContactView(ContactPresenter.this);
                if (contactView != null) {
                    contactView.showErrorById(ResourceIds.error_load_contact);
                }
                return Unit.INSTANCE;
            }
        };
        // The first consumer forwards the found contact to onSuccess and the second forwards any
        // error to onError; the Disposable is kept through addDisposable.
        Disposable loadContractorsDisp = observableContact.subscribe(loadContractor, (Consumer) o -> loadContractor$lambda$3(onError, o));
        Intrinsics.checkNotNullExpressionValue(loadContractorsDisp, "subscribe(...)");
        addDisposable(loadContractorsDisp);
    }

    /**
     * Static bridges that let the RxJava lambdas above call Kotlin Function1 objects; each one
     * rejects a null function before invoking it.
     */
    private static final List loadContractor$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final ContactItem loadContractor$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ContactItem) function1.invoke(p0);
    }

    private static final void loadContractor$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void loadContractor$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Called from attachView. Without a contact id there is nothing to load, so a ContactItem
     * built from the contractor id alone is shown directly; otherwise the contact is fetched.
     */
    private final void initContact() {
        if (this.contactParams.getContactId() == null) {
            ContactView contactView = (ContactView) getView();
            if (contactView != null) {
                contactView.showContact(new ContactItem(this.contactParams.getContractorId(), null, 2, null));
                return;
            }
            return;
        }
        loadContractor();
    }

    /**
     * Success path of the delete request: report a successful result, then close the view,
     * skipping each step when no view is attached.
     */
    private static final void onDeleteClicked$lambda$1(ContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        ContactView contactView = (ContactView) presenter.getView();
        if (contactView != null) {
            contactView.setResultSuccessful(true);
        }

        ContactView contactView2 = (ContactView) presenter.getView();
        if (contactView2 != null) {
            contactView2.close();
        }
    }

    private static final void onDeleteClicked$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Edits an existing contact. Validation runs first, and a failure stops before any request is
     * made. The phone argument is the normalized one from onContactPicked, not the phone stored in
     * the item.
     */
    private final void updateContact(ContactItem contact, final String phone) {
        if (validateInput(contact.getContact().getEmail(), phone)) {
            return;
        }

        long contractorId = this.contactParams.getContractorId();
        Long contactId = this.contactParams.getContactId();
        Completable update = ((NotificationApi) getInteractor()).updateNotification(
                contractorId,
                contactId != null ? contactId.longValue() : contact.getContractorId(),
                contact.getContact().getName(),
                contact.getContact().getPosition(),
                phone,
                contact.getContact().getEmail()
        );
        // UpdateErrorMapper replaces the error before subscription, so onError receives the mapped
        // throwable.
        update = CompletableErrorsKt.mapErrors(update, UpdateErrorMapper.INSTANCE);
        update = CompletableAdapter.adapt(update);
        Action onComplete = () -> ContactPresenter.updateContact$lambda$2(this);

        Function1 onError = (Function1) new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable error) {
                ContactView contactView = getContactView(ContactPresenter.this);
                if (contactView != null) {
                    Intrinsics.checkNotNull(error);
                    // Uses the same error_save_contact resource as the error handler in
                    // createContact.
                    contactView.showError(ThrowableKt.toApiError(error, ResourceIds.error_save_contact));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable createContactDisp = update.subscribe(onComplete, (Consumer) o -> updateContact$lambda$3(onError, o));
        Intrinsics.checkNotNullExpressionValue(createContactDisp, "subscribe(...)");

        addDisposable(createContactDisp);

    }

    private static final void updateContact$lambda$2(ContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        // The card reloads on this OK result; the screen closes at once.
        ContactView contactView = (ContactView) presenter.getView();
        if (contactView != null) {
            contactView.setResultSuccessful(true);
        }

        ContactView contactView2 = (ContactView) presenter.getView();
        if (contactView2 != null) {
            contactView2.close();
        }
    }

    private static final void updateContact$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Creates a new contact, so the contractor id comes from the item and not from the params. A
     * validation failure returns before any request is made.
     */
    private final void createContact(ContactItem contact, final String phone) {
        if (validateInput(contact.getContact().getEmail(), phone)) {
            return;
        }

        Completable create = ((NotificationApi) getInteractor()).sendNotification(
                contact.getContractorId(),
                contact.getContact().getName(),
                contact.getContact().getPosition(),
                phone,
                contact.getContact().getEmail()
        );
        // CreateErrorMapper swaps the error for ErrorMapper's AppException when it yields one.
        create = CompletableErrorsKt.mapErrors(create, CreateErrorMapper.INSTANCE);
        create = CompletableAdapter.adapt(create);
        Action onComplete = () -> createContact$lambda$4(this);

        Function1 onError = (Function1) new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable error) {
                ContactView contactView = getContactView(ContactPresenter.this);
                if (contactView != null) {
                    Intrinsics.checkNotNull(error);
                    contactView.showError(ThrowableKt.toApiError(error, ResourceIds.error_save_contact));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable createContactDisp = create.subscribe(onComplete, (Consumer) o -> createContact$lambda$5(onError, o));
        Intrinsics.checkNotNullExpressionValue(createContactDisp, "subscribe(...)");

        addDisposable(createContactDisp);
    }

    /**
     * Success path of create, in the same order as update: mark the result successful, then close.
     */
    private static final void createContact$lambda$4(ContactPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        ContactView contactView = (ContactView) presenter.getView();
        if (contactView != null) {
            contactView.setResultSuccessful(true);
        }

        ContactView contactView2 = (ContactView) presenter.getView();
        if (contactView2 != null) {
            contactView2.close();
        }
    }

    private static final void createContact$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    // An empty phone is accepted; "+7" numbers must be 12 characters long, others must fit PHONE_LENGTH_RANGE.
    private final Integer getPhoneError(String phone) {
        Integer error = null;
        if (phone.length() != 0) {
            // Example: "+79991234567" has 12 characters and passes, while "+7999123" has 8 and
            // gets error_phone_length_plus7.
            if (StringsKt.startsWith(phone, "+7", false) && phone.length() != 12) {
                error = Integer.valueOf(ResourceIds.error_phone_length_plus7);
            } else if (!StringsKt.startsWith(phone, "+7", false)
                    && (PHONE_LENGTH_RANGE.getFirst() > phone.length() || phone.length() > PHONE_LENGTH_RANGE.getLast())) {
                // Example: "+4915123456789" has 14 characters, inside 11..16, so it passes;
                // "+12345" has 6 and fails. The length counts the leading "+" that onContactPicked
                // adds.
                error = Integer.valueOf(ResourceIds.error_phone_length);
            }
        }
        return error;
    }

    /**
     * super.attachView runs first so that getView() can return this view when initContact shows or
     * loads the contact.
     */
    @Override
    public void attachView(ContactView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        initContact();
    }

    /**
     * Closes without setting the result flag.
     */
    public final void onCloseClicked() {
        ContactView contactView = (ContactView) getView();
        if (contactView != null) {
            contactView.close();
        }
    }

    /**
     * Sends markNotificationRead with the params' contact id and contractor id. Success sets the
     * result and closes the view; failure shows an error built with error_delete_contact. No input
     * validation happens on this path.
     */
    public final void onDeleteClicked() {
        Completable delete = ((NotificationApi) getInteractor()).markNotificationRead(
                this.contactParams.getContactId(), this.contactParams.getContractorId()
        );
        delete = CompletableErrorsKt.mapErrors(delete, DeleteErrorMapper.INSTANCE);
        delete = CompletableAdapter.adapt(delete);
        Action onComplete = () -> ContactPresenter.onDeleteClicked$lambda$1(this);

        Function1 onError = (Function1) new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable error) {
                ContactView contactView = getContactView(ContactPresenter.this);
                if (contactView != null) {
                    Intrinsics.checkNotNull(error);
                    contactView.showError(ThrowableKt.toApiError(error, ResourceIds.error_delete_contact));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable deleteContactDisp = delete.subscribe(onComplete, (Consumer) o -> onDeleteClicked$lambda$0(onError, o));
        Intrinsics.checkNotNullExpressionValue(deleteContactDisp, "subscribe(...)");
        addDisposable(deleteContactDisp);
    }

    /**
     * Entry point for saving. A null item shows error_save_contact and does nothing more. The
     * phone is unformatted and prefixed with "+" only when non-empty, so an empty phone stays
     * empty and passes getPhoneError. If unformat yields "79991234567", the phone sent is
     * "+79991234567", 12 characters. The params' contact id then selects create when null and
     * update otherwise.
     */
    public final void onContactPicked(ContactItem contact) {
        if (contact == null) {
            ContactView contactView = (ContactView) getView();
            if (contactView != null) {
                contactView.showErrorById(ResourceIds.error_save_contact);
                return;
            }
            return;
        }

        String phoneUnformatted = PhoneMaskWatcher.Companion.unformat(contact.getContact().getPhone());
        if (phoneUnformatted.length() > 0) {
            phoneUnformatted = "+" + phoneUnformatted;
        }

        if (this.contactParams.getContactId() == null) {
            createContact(contact, phoneUnformatted);
        } else {
            updateContact(contact, phoneUnformatted);
        }
    }

    /**
     * Static accessors that the anonymous Function1 classes above use to reach the presenter's
     * params and view.
     */
    public static final ContactParams getContactParams(ContactPresenter presenter) {
        return presenter.contactParams;
    }

    public static final ContactView getContactView(ContactPresenter presenter) {
        return presenter.getView();
    }

    static {
        PHONE_LENGTH_RANGE = new IntRange(11, 16);
    }

}

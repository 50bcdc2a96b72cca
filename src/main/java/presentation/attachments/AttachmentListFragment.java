/*
 * Hosts the attachment editor for a document. The list lives in a Compose MutableState that
 * AttachmentListContent renders, and each add, delete or in-place update also pushes the new list
 * into attachmentsSubject. The presenter is injected from the arguments written by
 * Companion.newInstance, attached in onAttach and detached in onDestroyView, and it drives the
 * view through the AttachmentView methods. Picked files go from showFilePicker through the result
 * launcher to presenter.importFromIntent and come back via showAttachments, where
 * validateAttachments drops duplicates, empty files and oversize files before they are appended.
 * removeAttachmentView shows a bottom sheet with delete, open and replace actions.
 */
package presentation.attachments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;

import com.melrinia.mobile.R;
import app.attachment.AttachmentItemModel;
import app.attachment.AttachmentSource;
import app.attachment.AttachmentsListScreenState;
import app.attachment.edit.AttachmentPresenter;
import app.attachment.edit.AttachmentView;
import app.di.AppComponent;
import actionitems.ActionItem;
import app.bottomsheet.action.ActionItemAdapter;
import app.databinding.FragmentAttachmentsBinding;
import app.dialog.sheet.ListBottomSheet;
import app.itemsource.CompositeItemSource;
import app.model.enums.AttachmentViewType;
import app.ui.base.BaseFragment;
import ui.sheet.ScrollableBottomSheetItemModel;
import app.ui.sheet.EvneVexDialog;
import files.FileShareUtils;
import app.payment.form.FragmentArgsKt;
import app.util.Tags;

import com.melrinia.mobile.presentation.component.provider.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import ui.compose.ThemeKt;

public final class AttachmentListFragment extends BaseFragment<FragmentAttachmentsBinding> implements AttachmentView {

    public static final Companion Companion = new Companion(null);

    /**
     * Matches the end of a file name regardless of case. For example, "Photo.PNG" matches, so
     * getUriForName searches the images collection instead of the general files collection.
     */
    private static final Regex IMAGE_EXTENSION_PATTERN = new Regex(".(?i:jpg|gif|png|bmp)$");

    /**
     * Filled by injectComponent. getPresenter throws while this is unset, whereas openDocument and
     * loadDocument test the field directly and return null.
     */
    @Inject
    public AttachmentPresenter presenter;

    /**
     * Receives the full list after each add through showAttachments, each delete and each in-place
     * update. Status resets, cancelAllUploads and changes to size or flags set state without
     * publishing. As a BehaviorSubject it replays the latest list to new subscribers.
     */
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<List<AttachmentItemModel>> attachmentsSubject;

    /**
     * Single source of the screen state read by AttachmentListContent; with the structural
     * equality policy, setting an equal state does not trigger recomposition.
     */
    private final MutableState<AttachmentsListScreenState> stateHolder;

    /**
     * Baseline ids that hasChanges compares with the current list and that openDocument passes to
     * deleteRemovedAttachments; the list is empty until setSelectedIds is called.
     */
    private List<Long> selectedIds;

    /**
     * Created lazily from this fragment, on the first checkStoragePermission call.
     */
    private final Lazy<com.tbruyelle.rxpermissions3.RxPermissions> permissionHelper;

    /**
     * Item source for the action list shown in the bottom sheet.
     */
    private final CompositeItemSource actionAdapter;

    /**
     * Bottom sheet displaying the action items of {@link #actionAdapter}.
     */
    private final ListBottomSheet<CompositeItemSource> menuDialog;

    /**
     * The activity result launcher for picking a file.
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is set up here among the field initializers rather than in a view callback.
     */
    public AttachmentListFragment() {
        super(BindingInflater.INFLATER);
        io.reactivex.rxjava3.subjects.BehaviorSubject<List<AttachmentItemModel>> subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        attachmentsSubject = subject;
        // Starts from the default screen state; the list is filled later through the view
        // callbacks.
        stateHolder = SnapshotStateKt.mutableStateOf(AttachmentsListScreenState.DEFAULT.createDefault(), SnapshotStateKt.structuralEqualityPolicy());
        selectedIds = CollectionsKt.emptyList();
        final class PermissionsInitializer extends Lambda<com.tbruyelle.rxpermissions3.RxPermissions> implements Function0<com.tbruyelle.rxpermissions3.RxPermissions> {
            PermissionsInitializer() {
                super(0);
            }

            @Override
            public final com.tbruyelle.rxpermissions3.RxPermissions invoke() {
                return new com.tbruyelle.rxpermissions3.RxPermissions(AttachmentListFragment.this);
            }
        }
        permissionHelper = LazyKt.lazy(new PermissionsInitializer());
        actionAdapter = new CompositeItemSource.Builder().addSource(new ActionItemAdapter()).build();
        menuDialog = new ListBottomSheet<>(actionAdapter, null, 2, null);
        AttachmentListFragment fragment = this;
        // Results are routed to the static onFilePicked, which hands successful picks to the
        // presenter.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onFilePicked(fragment, result));
        filePickerLauncher = launcher;
    }

    /**
     * These static bridges let AttachmentListContent, the click references and the inner action
     * classes reach the fragment's private menu, state and handlers.
     */
    public static final ListBottomSheet<CompositeItemSource> menuDialogOf(AttachmentListFragment fragment) {
        return fragment.menuDialog;
    }

    public static final AttachmentsListScreenState stateOf(AttachmentListFragment fragment) {
        return fragment.getState();
    }

    public static final void deleteAttachment(AttachmentListFragment fragment, AttachmentItemModel attachment) {
        fragment.onDeleteAttachClick(attachment);
    }

    public static final void openFileOf(AttachmentListFragment fragment, Uri uri) {
        fragment.openFile(uri);
    }

    public static final void setStateOf(AttachmentListFragment fragment, AttachmentsListScreenState state) {
        fragment.setState(state);
    }

    /**
     * Validates and handles adding newly selected files to the list of attachments.
     *
     * If any of the new attachments is a local file, files already in the list (by name)
     * and empty files are dropped, and files are removed from the end of the list while the
     * total size exceeds the maximum. An informational dialog lists the ignored files.
     *
     * @param newAttachments List of new attachments the user has preliminarily selected.
     * @param onFilesValidated Function to be called after validation, passing the
     * updated list of valid attachments.
     */
    private final void validateAttachments(
            List<AttachmentItemModel> newAttachments,
            Function1<? super List<AttachmentItemModel>, Unit> onFilesValidated
    ) {
        // Only a batch with at least one local file is filtered. Otherwise the whole batch, for
        // example remote items only, is passed on unchanged and no dialog is shown.
        boolean hasLocalFiles = false;
        for (AttachmentItemModel attachment : newAttachments) {
            if (attachment.getViewType() instanceof AttachmentViewType.Local) {
                hasLocalFiles = true;
                break;
            }
        }
        if (!hasLocalFiles) {
            onFilesValidated.invoke(newAttachments);
            return;
        }

        // items to display for the user
        ArrayList<ScrollableBottomSheetItemModel> dialogItems = new ArrayList<>();

        // attachments whose names are not in the list yet
        Collection<AttachmentItemModel> notAddedFiles = new ArrayList<>();
        outer:
        for (AttachmentItemModel candidate : newAttachments) {
            // The current list is re-read for each candidate and compared by name alone.
            // Candidates are not compared with each other, so with current [a.pdf] and new [a.pdf,
            // b.pdf, b.pdf], both b.pdf entries stay.
            PersistentList<AttachmentItemModel> currentAttachments = ExtensionsKt.toPersistentList(getState().getAttachments());
            // An empty current list skips the scan, so every candidate is kept.
            if (!(currentAttachments instanceof Collection) || !currentAttachments.isEmpty()) {
                Iterator<AttachmentItemModel> iterator = currentAttachments.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next().getName(), candidate.getName())) {
                        continue outer;
                    }
                }
            }
            notAddedFiles.add(candidate);
        }
        List<AttachmentItemModel> updatedNewAttachments = CollectionsKt.toMutableList(notAddedFiles);

        // inform user about files which are already added
        int existingCount = newAttachments.size() - updatedNewAttachments.size();
        if (existingCount > 0) {
            String quantityString = getResources().getQuantityString(
                    R.plurals.attach_file_already_added, existingCount, Integer.valueOf(existingCount));
            dialogItems.add(new ScrollableBottomSheetItemModel(quantityString));
        }

        // get files with zero size
        Collection<AttachmentItemModel> zeroSizeFiles = new ArrayList<>();
        // Checked after the duplicate pass, so an empty file that is also a duplicate is reported
        // only as already added.
        for (AttachmentItemModel attachment : updatedNewAttachments) {
            if (attachment.getSize() == 0L) {
                zeroSizeFiles.add(attachment);
            }
        }
        if (!zeroSizeFiles.isEmpty()) {
            // remove zero size files and inform user about them
            updatedNewAttachments.removeAll(zeroSizeFiles);
            // Names are joined one per line, with a leading newline and no limit, through
            // DeletedNamesFormatter.
            String emptyFilesMessage = getString(
                    R.string.attach_file_empty_area,
                    CollectionsKt.joinToString(zeroSizeFiles, "\n", "\n", "", -1, "...",
                            DeletedNamesFormatter.FORMATTER));
            dialogItems.add(new ScrollableBottomSheetItemModel(emptyFilesMessage));
        }

        // list for files to be deleted
        ArrayList<AttachmentItemModel> filesToRemove = new ArrayList<>();

        // drop the last new files while the total size exceeds the maximum
        while (true) {
            Iterator<AttachmentItemModel> iterator =
                    ExtensionsKt.plus(ExtensionsKt.toPersistentList(getState().getAttachments()), updatedNewAttachments).iterator();
            long currentAttachmentsSize = 0L;
            while (iterator.hasNext()) {
                currentAttachmentsSize += iterator.next().getSize();
            }
            if (currentAttachmentsSize <= getState().getMaxFilesSizeInBytes() || updatedNewAttachments.isEmpty()) {
                break;
            }
            AttachmentItemModel attachmentToRemove = CollectionsKt.last(updatedNewAttachments);
            updatedNewAttachments.remove(attachmentToRemove);
            filesToRemove.add(attachmentToRemove);
        }
        // filesToRemove is in drop order, the reverse of selection order, and is listed through
        // SkippedNamesFormatter.
        if (!filesToRemove.isEmpty()) {
            String bigFilesMessage = getString(
                    R.string.attach_file_skipping_big,
                    CollectionsKt.joinToString(filesToRemove, "\n", "\n", "", -1, "...",
                            SkippedNamesFormatter.FORMATTER));
            dialogItems.add(new ScrollableBottomSheetItemModel(bigFilesMessage));
        }

        // One dialog collects every reason. The callback below still runs afterwards, possibly
        // with an empty list.
        if (!dialogItems.isEmpty()) {
            String title = getString(R.string.attach_file_ignored);
            EvneVexDialog dialog = new EvneVexDialog(title);
            dialog.setItems(dialogItems);
            dialog.show(getParentFragmentManager(), Tags.tagOf(this));
        }
        onFilesValidated.invoke(updatedNewAttachments);
    }

    private final com.tbruyelle.rxpermissions3.RxPermissions getPermissionHelper() {
        return permissionHelper.getValue();
    }

    private final AttachmentsListScreenState getState() {
        return stateHolder.getValue();
    }

    /**
     * Removes file from the list.
     */
    private final void onDeleteAttachClick(AttachmentItemModel attachment) {
        // Mask 14 keeps the max size and both flags and replaces only the list. remove drops the
        // first element equal to the given item, and the resulting list is then published.
        setState(AttachmentsListScreenState.copy$default(
                getState(), ExtensionsKt.toPersistentList(getState().getAttachments()).remove(attachment), 0L, false, false, 14, null));
        attachmentsSubject.onNext(getState().getAttachments());
    }

    /**
     * Opens the given file using an external application.
     *
     * @param uri The Uri of the file to be opened.
     */
    private final void openFile(Uri uri) {
        // The read-grant flag lets the chosen app open a content Uri. The MIME type comes from the
        // content resolver and may be null for a Uri it does not know.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
        startActivity(Intent.createChooser(intent, getString(R.string.attach_file_open_title)));
    }

    /**
     * A cancelled picker, or a result without data, is ignored; otherwise the whole result intent
     * goes to the presenter.
     */
    private static final void onFilePicked(AttachmentListFragment fragment, ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            fragment.getPresenter().importFromIntent(data);
        }
    }

    /**
     * Updates the state of the attachments list.
     *
     * @param newState The new state of the attachments list.
     */
    private final void setState(AttachmentsListScreenState newState) {
        stateHolder.setValue(newState);
    }

    /**
     * Mask bit 2 replaces showHeader with its default of true; for example, setFlags$default(f,
     * false, false, 2, null) calls setFlags(false, true). Without that bit the passed value is
     * used.
     */
    public static void setFlags$default(
            AttachmentListFragment fragment,
            boolean showDeleteButton,
            boolean showHeader,
            int mask,
            Object marker
    ) {
        fragment.setFlags(showDeleteButton, (mask & 2) != 0 ? true : showHeader);
    }

    /**
     * Swaps in the given item for every entry with the same keyId and keeps the order. With no
     * match the list is unchanged, but it is still set again and published.
     */
    @Override
    public void updateAttachmentInView(AttachmentItemModel attachment) {
        Iterable<AttachmentItemModel> attachments = getState().getAttachments();
        Collection<AttachmentItemModel> updatedAttachments =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        Iterator<AttachmentItemModel> iterator = attachments.iterator();
        while (iterator.hasNext()) {
            AttachmentItemModel item = iterator.next();
            if (Intrinsics.areEqual(item.getKeyId(), attachment.getKeyId())) {
                item = attachment;
            }
            updatedAttachments.add(item);
        }
        setState(AttachmentsListScreenState.copy$default(
                getState(), ExtensionsKt.toPersistentList(updatedAttachments), 0L, false, false, 14, null));
        attachmentsSubject.onNext(getState().getAttachments());
    }

    /**
     * Installs a themed composable into the binding's ComposeView; the inner AttachmentListContent
     * renders the screen from stateHolder.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // Skips recomposing the theme wrapper when the change flags report nothing new and
                // skipping is allowed.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-578031854, changed, -1,
                                "com.melrinia.mobile.presentation.feature.attachments.AttachmentListFragment.onViewCreated.<anonymous> (AttachmentListFragment.kt:121)");
                    }
                    ThemeKt.CorporateTheme(
                            (Function2) ComposableLambdaKt.composableLambda(composer, -363390399, true,
                                    new AttachmentListContent(AttachmentListFragment.this)),
                            composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        getBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-578031854, true, new ContentLambda()));
    }

    /**
     * Asks for any MIME type, openable local content and multiple selection; the result reaches
     * onFilePicked through the launcher registered in the constructor.
     */
    @Override
    public void showFilePicker() {
        ActivityResultLauncher<Intent> launcher = filePickerLauncher;
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("*/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        launcher.launch(pickIntent);
    }

    /**
     * Returns null instead of throwing while the presenter is not injected. Otherwise it hands the
     * message id, the current list and selectedIds to deleteRemovedAttachments.
     */
    public io.reactivex.rxjava3.core.Completable openDocument(long messageId) {
        return presenter != null
                ? getPresenter().deleteRemovedAttachments(messageId, getState().getAttachments(), selectedIds)
                : null;
    }

    /**
     * The incoming batch is validated first, and only the items that pass are appended.
     */
    @Override
    public void showAttachments(List<AttachmentItemModel> attachmentsList) {
        final class ValidatedCallback extends Lambda implements Function1 {
            ValidatedCallback() {
                super(1);
            }

            public final void onValidated(List<AttachmentItemModel> validAttachments) {
                AttachmentListFragment fragment = AttachmentListFragment.this;
                // State is re-read at callback time, the valid items are appended after the
                // existing ones with mask 14, and the new list is then published.
                AttachmentListFragment.setStateOf(fragment, AttachmentsListScreenState.copy$default(
                        AttachmentListFragment.stateOf(fragment),
                        ExtensionsKt.plus(ExtensionsKt.toPersistentList(AttachmentListFragment.stateOf(AttachmentListFragment.this).getAttachments()),
                                validAttachments),
                        0L, false, false, 14, null));
                AttachmentListFragment.this.getAttachmentsSubject()
                        .onNext(AttachmentListFragment.stateOf(AttachmentListFragment.this).getAttachments());
            }

            @Override
            public Object invoke(Object validAttachments) {
                onValidated((List<AttachmentItemModel>) validAttachments);
                return Unit.INSTANCE;
            }
        }
        validateAttachments(attachmentsList, new ValidatedCallback());
    }

    @Override
    public void setMaxAttachmentSize(long maxAttachmentSize) {
        // Mask 13 keeps the list and both flags and replaces only the max size that
        // validateAttachments checks against.
        setState(AttachmentsListScreenState.copy$default(getState(), null, maxAttachmentSize, false, false, 13, null));
    }

    /**
     * The keys must match those written by Companion.newInstance. Missing arguments or a missing
     * list give an empty attachment list, which the built component receives together with the
     * document id and type before it injects this fragment.
     */
    @Override
    public void injectComponent(AppComponent component) {
        long docId = FragmentArgsKt.getLongExtra(this, "EXTRA_KEY_DOC_ID");
        String docType = FragmentArgsKt.getStringExtra(this, "EXTRA_KEY_DOC_TYPE");
        Bundle arguments = getArguments();
        List parcelableArrayList;
        if (arguments != null) {
            parcelableArrayList = arguments.getParcelableArrayList("EXTRA_KEY_ATTACHMENTS");
        } else {
            parcelableArrayList = null;
        }
        List attachments = parcelableArrayList == null ? CollectionsKt.emptyList() : parcelableArrayList;
        component.attachmentsBuilder().docId(docId).docType(docType).attachments(attachments).build().inject(this);
    }

    /**
     * Checks if there are changes in the attachments compared to the selectedIds list.
     *
     * @return {@code true} if there are changes, {@code false} otherwise
     */
    public final boolean hasChanges() {
        Iterable<AttachmentItemModel> attachments = getState().getAttachments();
        Collection<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (AttachmentItemModel attachment : attachments) {
            ids.add(attachment.getId());
        }
        return !Intrinsics.areEqual(ids, selectedIds);
    }

    public final io.reactivex.rxjava3.subjects.BehaviorSubject<List<AttachmentItemModel>> getAttachmentsSubject() {
        return attachmentsSubject;
    }

    /**
     * Null while the presenter is unset; otherwise the current list goes to saveLocalAttachments.
     */
    public io.reactivex.rxjava3.core.Completable loadDocument(long messageId) {
        return presenter != null ? getPresenter().saveLocalAttachments(messageId, getState().getAttachments()) : null;
    }

    /**
     * From Android Q on, the file is looked up in MediaStore by display name, and its Uri is built
     * from the row id; "scan.jpg", for example, gives the external images content Uri plus "/"
     * plus the id. Older versions look for the file in the public Downloads folder and wrap it
     * with FileProvider. Null means the file was not found.
     */
    @Override
    public Uri getUriForName(String fileName) {
        int sdkInt = Build.VERSION.SDK_INT;
        Uri uri = null;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Uri contentUri;
            if (IMAGE_EXTENSION_PATTERN.containsMatchIn(fileName)) {
                contentUri = MediaStore.Images.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Files.getContentUri("external");
            }
            String[] projection = {"_id"};
            String[] selectionArgs = {fileName};
            Cursor cursor = requireContext().getContentResolver()
                    .query(contentUri, projection, "_display_name = ?", selectionArgs, null);
            // When several rows share the name, the last row is used; the cursor is closed on both
            // paths.
            if (cursor != null && cursor.moveToLast()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
                return Uri.parse(contentUri + "/" + id);
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsoluteFile().toString();
        File file = new File(downloadsPath, fileName);
        if (file.exists()) {
            // Any failure from FileProvider is caught and leaves uri null.
            try {
                FileProvider.Companion fileProvider = FileProvider.Companion;
                Context context = requireContext();
                uri = fileProvider.getFileUri(context, file);
            } catch (Throwable ignored) {
            }
        }
        return uri;
    }

    /**
     * Passes an empty current list with the given ids. Unlike openDocument there is no null check,
     * so this throws while the presenter is unset.
     */
    public io.reactivex.rxjava3.core.Completable loadDocumentWithIds(long messageId, List<Long> ids) {
        return getPresenter().deleteRemovedAttachments(messageId, new ArrayList<>(), ids);
    }

    public final AttachmentPresenter getPresenter() {
        AttachmentPresenter attachmentPresenter = presenter;
        if (attachmentPresenter != null) {
            return attachmentPresenter;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setAttachmentUri(Uri uri) {
        // Hands the Uri to FileShareUtils.sendFileTo with the current context; requireContext
        // throws when the fragment is not attached.
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context context = requireContext();
        fileShareUtils.sendFileTo(context, uri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // injectComponent must have run already, because getPresenter throws otherwise; detachView
        // in onDestroyView is the matching call.
        getPresenter().attachView(this);
    }

    public final boolean isAttachmentListEmpty() {
        return getState().getAttachments().isEmpty();
    }

    public void setSelectedIds(List<Long> attachments) {
        // Stored as given, so hasChanges compares against this exact list.
        selectedIds = attachments;
    }

    /**
     * Builds the bottom sheet actions in the order delete, open, change, and adds open only for
     * items loaded from a Uri; each action dismisses the sheet after it runs.
     */
    @Override
    public void removeAttachmentView(AttachmentItemModel attachment) {
        List items = CollectionsKt.createListBuilder();
        AttachmentSource loadStatus = attachment.getLoadStatus();
        String deleteText = requireContext().getString(R.string.attach_file_delete_title);
        Integer deleteIcon = R.drawable.ic_attach_delete;
        final class DeleteAction extends Lambda implements Function0 {
            DeleteAction() {
                super(0);
            }

            public final void onClick() {
                // Takes the same path as the screen's delete button, so the list is republished.
                AttachmentListFragment.deleteAttachment(AttachmentListFragment.this, attachment);
                AttachmentListFragment.menuDialogOf(AttachmentListFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        items.add(new ActionItem(deleteText, deleteIcon, new DeleteAction()));
        // Open is offered only when the load status carries a Uri, which OpenAction then opens in
        // an external app.
        if (loadStatus instanceof AttachmentSource.UriSource) {
            String openText = requireContext().getString(R.string.attach_file_open);
            Integer openIcon = R.drawable.ic_attach_open;
            final class OpenAction extends Lambda implements Function0 {
                OpenAction() {
                    super(0);
                }

                public final void onClick() {
                    AttachmentListFragment.openFileOf(AttachmentListFragment.this,
                            ((AttachmentSource.UriSource) loadStatus).getUri());
                    AttachmentListFragment.menuDialogOf(AttachmentListFragment.this).dismiss();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            items.add(new ActionItem(openText, openIcon, new OpenAction()));
        }
        String changeText = requireContext().getString(R.string.attach_file_change);
        Integer changeIcon = R.drawable.ic_attach_change;
        final class ReplaceAction extends Lambda implements Function0 {
            ReplaceAction() {
                super(0);
            }

            public final void onClick() {
                AttachmentListFragment.this.getPresenter().replaceAttachment(attachment);
                AttachmentListFragment.menuDialogOf(AttachmentListFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        items.add(new ActionItem(changeText, changeIcon, new ReplaceAction()));
        List actionItems = CollectionsKt.build(items);
        // The shared item source is replaced before the sheet is shown, so the sheet holds only
        // this item's actions.
        actionAdapter.setItems(actionItems);
        menuDialog.show(getParentFragmentManager(), Tags.tagOf(this));
    }

    public final void resetAttachmentStatus() {
        Iterable<AttachmentItemModel> attachments = getState().getAttachments();
        Collection<AttachmentItemModel> updatedAttachments =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (AttachmentItemModel attachment : attachments) {
            // Mask 95 keeps every field except the sixth, which is set to PlaceholderSource for
            // all items; the list is not published.
            updatedAttachments.add(AttachmentItemModel.copy$default(attachment, 0L, null, 0L, null, null,
                    AttachmentSource.PlaceholderSource.INSTANCE, null, 95, null));
        }
        setState(AttachmentsListScreenState.copy$default(
                getState(), ExtensionsKt.toPersistentList(updatedAttachments), 0L, false, false, 14, null));
    }

    /**
     * Updates the visibility flags of the screen state.
     *
     * @param showDeleteButton show delete attachment button.
     * @param showHeader       flag indicating whether to show the attachments header.
     */
    public final void setFlags(boolean showDeleteButton, boolean showHeader) {
        // Mask 3 keeps the list and the max size and replaces both flags.
        setState(AttachmentsListScreenState.copy$default(getState(), null, 0L, showDeleteButton, showHeader, 3, null));
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<Boolean> checkStoragePermission() {
        // RxPermissions emits true only if both storage permissions are granted.
        io.reactivex.rxjava3.core.Observable<Boolean> request = getPermissionHelper()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return request;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onAttach; the presenter lets go of the view once the views are
        // destroyed.
        getPresenter().detachView();
    }

    public final void cancelAllUploads() {
        Iterable<AttachmentItemModel> attachments = getState().getAttachments();
        Collection<AttachmentItemModel> updatedAttachments =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (AttachmentItemModel attachment : attachments) {
            // Every item gets EmptySource through mask 95 before the presenter's subscriptions are
            // cleared; the list is not published.
            updatedAttachments.add(AttachmentItemModel.copy$default(attachment, 0L, null, 0L, null, null,
                    AttachmentSource.EmptySource.INSTANCE, null, 95, null));
        }
        setState(AttachmentsListScreenState.copy$default(
                getState(), ExtensionsKt.toPersistentList(updatedAttachments), 0L, false, false, 14, null));
        getPresenter().clearDisposables();
    }

    /**
     * Companion.newInstance as a static method (@JvmStatic), for Kotlin callers that write
     * AttachmentListFragment.newInstance(docId, docType, attachments).
     */
    public static AttachmentListFragment newInstance(long docId, String docType, List<AttachmentItemModel> attachmentList) {
        return Companion.newInstance(docId, docType, attachmentList);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates a new instance of AttachmentListFragment.
         *
         * @param docId The document ID.
         * @param docType The document type.
         * @param attachmentList The list of attachments.
         * @return A new instance of AttachmentListFragment.
         */
        public final AttachmentListFragment newInstance(
                long docId,
                String docType,
                List<AttachmentItemModel> attachmentList
        ) {
            // These argument keys must match the ones injectComponent reads.
            AttachmentListFragment fragment = new AttachmentListFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_DOC_ID", docId),
                    TuplesKt.to("EXTRA_KEY_DOC_TYPE", docType),
                    TuplesKt.to("EXTRA_KEY_ATTACHMENTS", attachmentList)));
            return fragment;
        }
    }
}

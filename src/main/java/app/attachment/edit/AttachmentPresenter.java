/*
 * Drives an attachment editing screen: it fills the view with the record's attachments, fetches or
 * re-fetches single files through DocumentFileApi, imports files from an Intent, and builds the
 * Completables that save picked files and delete removed ones. Fetch requests sit in a map keyed
 * by attachment id, so a new request for an id disposes the old one, and cancelUpload or
 * detachView can stop them. Actions that touch storage go through withStoragePermission first.
 * Callbacks re-read getView() and skip when it is null, since they may run after the view is
 * detached.
 */
package app.attachment.edit;

import io.reactivex.rxjava3.disposables.Disposable;

import app.attachment.AttachmentItemModel;
import app.attachment.AttachmentSource;

import app.rx.ObservableUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.base.BasePresenter;

import app.documents.api.DocumentFileApi;

import app.documents6.AttachmentBundle;

import app.model.enums.AttachmentViewType;

import app.resources.ResourceIds;

import app.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

public final class AttachmentPresenter extends BasePresenter<AttachmentView, DocumentFileApi> {
  /**
   * Attachments given at construction; read only by attachView, which builds a new list from it
   * instead of changing it.
   */
  private final List<AttachmentItemModel> attachments;
  /**
   * Record whose files uploadAttachment and updateAttachmentUri fetch; saveLocalAttachments and
   * deleteRemovedAttachments use their own recordId argument instead.
   */
  private final long recordId;
  private final ResourceProvider resourceManager;
  // Running requests keyed by attachment id
  private LongSparseArray<Disposable> disposables;
  /**
   * Document type sent with the fetch, save and delete calls.
   */
  private final String docType;

  /**
   * Keeps the list reference as given, without copying it, and starts with an empty request map.
   */
  public AttachmentPresenter(
    @NotNull DocumentFileApi interactor,
    @NotNull ResourceProvider resourceManager,
    long recordId,
    @NotNull String docType,
    @NotNull List<AttachmentItemModel> attachmentList
  ) {
    super(interactor);
    this.resourceManager = resourceManager;
    this.recordId = recordId;
    this.docType = docType;
    this.attachments = attachmentList;
    this.disposables = new LongSparseArray<>();
  }

  // Runs the action directly on API 29+, otherwise only once the view reports
  // that the storage permission has been granted.
  private void withStoragePermission(@NotNull Function0<Unit> action) {
    // Build.VERSION_CODES.Q is API 29; from there on no runtime check is made and the action runs
    // at once, on the calling thread.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      action.invoke();
      return;
    }
    AttachmentView view = getView();
    // When no view is attached or it returns no permission stream, the action is dropped without
    // any message.
    if (view == null) {
      return;
    }
    Observable<Boolean> permissionResult = view.checkStoragePermission();
    if (permissionResult == null) {
      return;
    }
    Function1<Boolean, Unit> onResult = new Function1<Boolean, Unit>() {
      public final void onPermissionResult(Boolean granted) {
        if (granted) {
          action.invoke();
        } else {
          AttachmentView view = AttachmentPresenter.this.getView();
          if (view != null) {
            view.showMessageById(ResourceIds.storagePermissionDenied);
          }
        }
      }

      public Unit invoke(Boolean p1) {
        onPermissionResult(p1);
        return Unit.INSTANCE;
      }
    };
    // Each call subscribes to a new permission stream; if that stream emits more than once, the
    // action runs on each true value.
    Disposable result = permissionResult.subscribe((value) -> {
      onResult.invoke(value);
    });
    if (result != null) {
      // This one-argument addDisposable is inherited from BasePresenter rather than the keyed
      // overload below, so cancelUpload and clearDisposables never reach it.
      addDisposable(result);
    }
  }

  /**
   * Fetches the file into a local Uri and moves the row through three states: UnknownSource while
   * the request runs, UriSource with the returned Uri on success, PlaceholderSource on error, with
   * a toast after success and after failure.
   */
  private void uploadAttachment(@NotNull AttachmentItemModel attachment) {
    Single<Uri> uploadSingle = ObservableUtils.applySchedulers(
      getInteractor().downloadDocumentFile(
        docType,
        recordId,
        attachment.getId(),
        attachment.getName()
      )
    );
    Function1<Disposable, Unit> onStart = new Function1<Disposable, Unit>() {
      public final void onUploadStart(Disposable ignored) {
        AttachmentView view = getView();
        if (view != null) {
          // Mask 95 takes every field from the attachment except its state
          view.updateAttachmentInView(
                  AttachmentItemModel.copy(
                          attachment,
                          0L,
                          null,
                          0L,
                          null,
                          null,
                          AttachmentSource.UnknownSource.INSTANCE,
                          null,
                          95,
                          null
                  )
          );
        }
      }

      public Unit invoke(Disposable p1) {
        onUploadStart(p1);
        return Unit.INSTANCE;
      }
    };
    // doOnSubscribe fires before the request starts, so the row shows its pending state even when
    // the result arrives at once.
    Disposable disposable = uploadSingle.doOnSubscribe(
            (value) -> {
              onStart.invoke(value);
            }
    ).subscribe(
            (value) -> {
              Function1<Uri, Unit> onSuccess = new Function1<Uri, Unit>() {
                public final void onUploadSuccess(Uri uri) {
                  AttachmentView view = getView();
                  if (view != null) {
                    view.updateAttachmentInView(
                            AttachmentItemModel.copy(
                                    attachment,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    new AttachmentSource.UriSource(uri),
                                    null,
                                    95,
                                    null
                            )
                    );
                  }
                  view = getView();
                  if (view != null) {
                    view.showToast(resourceManager.getString(ResourceIds.attachmentLoaded));
                  }
                }

                public Unit invoke(Uri p1) {
                  onUploadSuccess(p1);
                  return Unit.INSTANCE;
                }
              };
              onSuccess.invoke(value);
            },
            (value) -> {
              Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                public final void onUploadError(Throwable error) {
                  AttachmentView view = getView();
                  if (view != null) {
                    view.updateAttachmentInView(
                            AttachmentItemModel.copy(
                                    attachment,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    AttachmentSource.PlaceholderSource.INSTANCE,
                                    null,
                                    95,
                                    null
                            )
                    );
                  }
                  view = getView();
                  if (view != null) {
                    view.showToast(resourceManager.getString(ResourceIds.attachmentLoadFailed));
                  }
                }

                public Unit invoke(Throwable p1) {
                  onUploadError(p1);
                  return Unit.INSTANCE;
                }
              };
              onError.invoke(value);
            }
    );
    // Keyed by attachment id: a second request for the same id disposes this one, whose callbacks
    // then never run.
    addDisposable(disposable, attachment.getId());
  }

  /**
   * Same fetch as uploadAttachment, used for replacing a file: on success the view first gets the
   * Uri through setAttachmentUri and then the row gets a UriSource; a null Uri or an error leaves
   * the row with PlaceholderSource, and no toast is shown on any path.
   */
  private void updateAttachmentUri(@NotNull AttachmentItemModel attachment) {
    Single<Uri> downloadSingle = ObservableUtils.applySchedulers(
      getInteractor().downloadDocumentFile(
        docType,
        recordId,
        attachment.getId(),
        attachment.getName()
      )
    );
    Function1<Disposable, Unit> onStart = new Function1<Disposable, Unit>() {
      public final void onUpdateStart(Disposable ignored) {
        AttachmentView view = getView();
        if (view != null) {
          view.updateAttachmentInView(
                  AttachmentItemModel.copy(
                          attachment,
                          0L,
                          null,
                          0L,
                          null,
                          null,
                          AttachmentSource.UnknownSource.INSTANCE,
                          null,
                          95,
                          null
                  )
          );
        }
      }

      public Unit invoke(Disposable p1) {
        onUpdateStart(p1);
        return Unit.INSTANCE;
      }
    };
    Disposable disposable = downloadSingle.doOnSubscribe(value -> {
      onStart.invoke(value);
    }).subscribe(value -> {
      Function1<Uri, Unit> onSuccess = new Function1<Uri, Unit>() {
        public final void onUpdateSuccess(Uri uri) {
          if (uri != null) {
            AttachmentView view = getView();
            if (view != null) {
              view.setAttachmentUri(uri);
            }
            view = getView();
            if (view != null) {
              view.updateAttachmentInView(
                      AttachmentItemModel.copy(
                              attachment,
                              0L,
                              null,
                              0L,
                              null,
                              null,
                              new AttachmentSource.UriSource(uri),
                              null,
                              95,
                              null
                      )
              );
            }
          } else {
            AttachmentView view = getView();
            if (view != null) {
              view.updateAttachmentInView(
                      AttachmentItemModel.copy(
                              attachment,
                              0L,
                              null,
                              0L,
                              null,
                              null,
                              AttachmentSource.PlaceholderSource.INSTANCE,
                              null,
                              95,
                              null
                      )
              );
            }
          }
        }

        public Unit invoke(Uri p1) {
          onUpdateSuccess(p1);
          return Unit.INSTANCE;
        }
      };
      onSuccess.invoke(value);
    }, value -> {
      Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
        public final void onUpdateError(Throwable error) {
          AttachmentView view = getView();
          if (view != null) {
            view.updateAttachmentInView(
                    AttachmentItemModel.copy(
                            attachment,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            AttachmentSource.PlaceholderSource.INSTANCE,
                            null,
                            95,
                            null
                    )
            );
          }
        }

        public Unit invoke(Throwable p1) {
          onUpdateError(p1);
          return Unit.INSTANCE;
        }
      };
      onError.invoke(value);
    });
    // Shares the id-keyed map with uploadAttachment, so a replace and an upload for the same id
    // dispose each other's earlier request.
    addDisposable(disposable, attachment.getId());
  }

  /**
   * Keeps at most one running request per attachment id, disposing the earlier one before the new
   * one takes its slot. The new request is already subscribed when this runs, so its start
   * callback has fired.
   */
  private void addDisposable(Disposable disposable, long id) {
    Disposable previous = disposables.get(id);
    if (previous != null) {
      previous.dispose();
    }
    disposables.put(id, disposable);
  }

  /**
   * Disposes each request in the id map and empties it; requests registered through the inherited
   * one-argument addDisposable are not part of this map.
   */
  public final void clearDisposables() {
    LongSparseArray<Disposable> disposablesMap = disposables;
    int size = disposablesMap.size();

    for(int index = 0; index < size; ++index) {
      disposablesMap.valueAt(index).dispose();
    }
    disposables.clear();
  }

  /**
   * Keeps only attachments whose view type is AttachmentViewType.UriSource with a non-null Uri and
   * sends them to createSignedDocument in one call. The recordId and attachments parameters shadow
   * the fields, and the parameters are used. Example: of three items, a UriSource with a Uri, a
   * UriSource with a null Uri and one of another type, only the first is sent.
   */
  @NotNull
  public final Completable saveLocalAttachments(
    long recordId,
    @NotNull List<AttachmentItemModel> attachments
  ) {
    List<AttachmentItemModel> attachmentsToSave = new ArrayList<>();
    Iterable<AttachmentItemModel> iterable = attachments;

    for (AttachmentItemModel attachment : iterable) {
      AttachmentViewType viewType = attachment.getViewType();
      // Any other view type becomes null here, so the cast below cannot fail and the item is
      // skipped.
      if (!(viewType instanceof AttachmentViewType.UriSource)) {
        viewType = null;
      }

      AttachmentViewType.UriSource uriSource = (AttachmentViewType.UriSource) viewType;
      Uri uri = null;
      if (uriSource != null) {
        uri = uriSource.getUri();
      }

      if (uri != null) {
        attachmentsToSave.add(attachment);
      }
    }

    // With nothing to save, Completable.complete() is returned and the interactor is never called.
    return attachmentsToSave.isEmpty()
        ? Completable.complete()
        : this.getInteractor().createSignedDocument(
            this.docType,
            recordId,
            attachmentsToSave
          );
  }

  /**
   * Collects the ids in attachmentsBeforeEdit that no current attachment carries and sends them to
   * createDocumentBatch. Example: before [1, 2, 3] and current ids [1, 3] give [2]; an id listed
   * twice before the edit and now gone is added twice, in the order of the before list.
   */
  @NotNull
  public final Completable deleteRemovedAttachments(
    long recordId,
    @NotNull List<AttachmentItemModel> attachments,
    @NotNull List<Long> attachmentsBeforeEdit
  ) {
    List<Long> removedIds = new ArrayList<>();
    Iterator<Long> iterator = attachmentsBeforeEdit.iterator();

    while (iterator.hasNext()) {
      // Unboxing: a null id in attachmentsBeforeEdit throws NullPointerException here.
      long attachmentIdBeforeEdit = iterator.next();
      List<AttachmentItemModel> currentAttachments = attachments;
      List<Long> currentIds = new ArrayList<Long>();
      Iterator<AttachmentItemModel> attachmentIterator = currentAttachments.iterator();

      while (attachmentIterator.hasNext()) {
        AttachmentItemModel currentAttachment = attachmentIterator.next();
        Long currentId = currentAttachment.getId();
        currentIds.add(currentId);
      }

      // The long is boxed and compared with equals, so ids match by value.
      if (!currentIds.contains(attachmentIdBeforeEdit)) {
        removedIds.add(attachmentIdBeforeEdit);
      }
    }

    // With no removed ids, Completable.complete() is returned and nothing is sent.
    return removedIds.isEmpty()
        ? Completable.complete()
        : this.getInteractor().createDocumentBatch(
            this.docType,
            recordId,
            removedIds
          );
  }

  /**
   * Opens the file picker once storage access is available; below API 29 a denied permission shows
   * the denial message and the picker stays closed.
   */
  public void refreshView() {
    withStoragePermission(new Function0<Unit>() {
      public final void onPermissionGranted() {
        AttachmentView view = getView();
        if (view != null) {
          view.showFilePicker();
        }
      }

      public Unit invoke() {
        onPermissionGranted();
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Sends the interactor's maximum file size to the view, then shows the initial attachments, each
   * swapped for a UriSource copy when the view resolves a local Uri for its name and kept as is
   * otherwise. The passed view is used directly, so it must not be null. The view gets a new list
   * in the same order.
   */
  public void attachView(AttachmentView view) {
    super.attachView(view);
    view.setMaxAttachmentSize(this.getInteractor().getMaxFileSize());
    List<AttachmentItemModel> attachmentWithUri = new ArrayList<>();

    for(AttachmentItemModel attachment : attachments) {
      Uri uriForName = view.getUriForName(attachment.getName());
      AttachmentItemModel resolvedAttachment = uriForName == null
        ? attachment
        : AttachmentItemModel.copy(
            attachment,
            0L,
            null,
            0L,
            null,
            null,
            new AttachmentSource.UriSource(uriForName),
            null,
            95,
            null
          );
      if (resolvedAttachment != null) {
        attachment = resolvedAttachment;
      }

      attachmentWithUri.add(attachment);
    }

    view.showAttachments(attachmentWithUri);
  }

  /**
   * Only removes the row from the view; no request is sent and no running request for this id is
   * disposed.
   */
  public void removeAttachment(@NotNull AttachmentItemModel attachment) {
    AttachmentView view = this.getView();
    if (view != null) {
      view.removeAttachmentView(attachment);
    }
  }

  /**
   * A tapped row: a file already at hand (picked on the device, or downloaded by an earlier tap)
   * gets the action sheet (delete, change, and open once downloaded); a bank's file is downloaded first.
   */
  public void onAttachmentClick(@NotNull AttachmentItemModel attachment) {
    // Rows whose load status is AttachmentSource.UriSource or whose view type is Local go to
    // removeAttachment; all other rows start a fetch through retryUpload.
    if (attachment.getLoadStatus() instanceof AttachmentSource.UriSource || attachment.getViewType() instanceof AttachmentViewType.Local) {
      removeAttachment(attachment);
    } else {
      retryUpload(attachment);
    }
  }

  /**
   * Restarts the fetch for one attachment behind the storage permission; a request still running
   * for its id is disposed by the keyed addDisposable.
   */
  public void retryUpload(@NotNull AttachmentItemModel attachment) {
    withStoragePermission(new Function0<Unit>() {
      public final void retry() {
        AttachmentPresenter.this.uploadAttachment(attachment);
      }

      public Unit invoke() {
        retry();
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Disposes and forgets the request for this id, so its success and error callbacks never run and
   * the row keeps the state set when it started. The cancelled message shows even when no request
   * was running.
   */
  public void cancelUpload(@NotNull AttachmentItemModel attachment) {
    Disposable disposable = disposables.get(attachment.getId());
    if (disposable != null) {
      disposable.dispose();
    }

    disposables.remove(attachment.getId());
    AttachmentView view = this.getView();
    if (view != null) {
      view.showMessageById(ResourceIds.attachmentCancelled);
    }
  }

  /**
   * Parses the files carried by the Intent and shows them, with the loading indicator on while
   * parsing runs.
   */
  public void importFromIntent(@NotNull Intent urisData) {
    Single<AttachmentBundle> parseSingle = ObservableUtils.applySchedulers(this.getInteractor().parseDocumentIntent(urisData));
    Function1<Disposable, Unit> onStart = new Function1<Disposable, Unit>() {
      public final void onImportStart(Disposable ignored) {
        AttachmentView view = getView();
        if (view != null) {
          view.setLoading(true);
        }
      }

      public Unit invoke(Disposable p1) {
        onImportStart(p1);
        return Unit.INSTANCE;
      }
    };

    Disposable disposable = parseSingle.doOnSubscribe(
      value -> {
        onStart.invoke(value);
      }
    ).doFinally(() -> {
      AttachmentView view = AttachmentPresenter.this.getView();
      if (view != null) {
        view.setLoading(false);
      }
    }).subscribe(
      (bundle) -> {
        Function1<AttachmentBundle, Unit> onSuccess = new Function1<AttachmentBundle, Unit>() {
          public final void onImportSuccess(AttachmentBundle bundle) {
            AttachmentView view = AttachmentPresenter.this.getView();
            if (view != null) {
              view.showAttachments(bundle.getAttachments());
            }

            // The count message appears only for a count above zero; an empty result still reaches
            // showAttachments.
            if (bundle.getAttachmentCount() > 0) {
              view = AttachmentPresenter.this.getView();
              if (view != null) {
                view.showMessage(resourceManager.getString(ResourceIds.attachmentCountMessage, bundle.getAttachmentCount()));
              }
            }
          }

          public Unit invoke(AttachmentBundle p1) {
            onImportSuccess(p1);
            return Unit.INSTANCE;
          }
        };

        onSuccess.invoke(bundle);
      },
      (value) -> {
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
          public final void onImportError(Throwable error) {
            AttachmentView view = AttachmentPresenter.this.getView();
            if (view != null) {
              view.showErrorById(ResourceIds.attachmentImportFailed);
            }
          }

          public Unit invoke(Throwable p1) {
            onImportError(p1);
            return Unit.INSTANCE;
          }
        };

        onError.invoke(value);
      }
    );

    // Not keyed by id, so a second import does not dispose this one and cancelUpload cannot stop
    // it.
    addDisposable(disposable);
  }

  /**
   * Fetches the attachment again through updateAttachmentUri behind the storage permission.
   */
  public void replaceAttachment(@NotNull AttachmentItemModel attachment) {
    withStoragePermission(new Function0<Unit>() {
      public final void replace() {
        AttachmentPresenter.this.updateAttachmentUri(attachment);
      }

      public Unit invoke() {
        replace();
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void detachView() {
    // The base detach runs first; after clearDisposables no callback from the id-keyed requests
    // runs.
    super.detachView();
    clearDisposables();
  }
}

/*
 * Drives a chat over the SDK session that the session manager owns. setErrorHandler builds the
 * startup chain: it fetches visitor data from the repository API, maps it to a model, serializes
 * it to JSON and pairs it with a push token, then creates a session and starts the chat. Most
 * other methods forward to the current session, its stream or ChatNotifierHelper, and
 * getChatHistory exposes the results subject that the helper was built with. uploadFile copies a
 * content URI into the cache directory, sends the copy and deletes it once the send outcome is
 * known.
 */
package app.documents2;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import api.payload.GetChatVisitorRequest;
import app.api2.MellelorChat;
import datasource.ChatWebimRepository;
import app.documents6.AttachmentBundle;
import app.documents6.ContentUriInfoLoader;
import app.mapper4.ContractMapper;
import app.model.ChatMellelorMessage;
import app.model.ChatMellelorVisitorModel;
import app.resources.ResourceIds;
import app.results.ResultsSubject;

import chat.ChatNotifierHelper;

import push.notification.TokenFetcher;

import session.WebimSessionManager;

import mellelor.upload.SendFileErrorMapper;

import files.FileStorage;
import logging.Logger;
import app.rx.ObservableUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.Operator;
import ru.mellelor.android.sdk.MellelorError;
import ru.mellelor.android.sdk.MellelorSession;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.text.Regex;
import io.reactivex.rxjava3.core.Single;
import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * Chat facade over the Mellelor session held by the session manager. Most calls look up the current
 * session each time. When there is no session or no stream they return without doing anything.
 */
public final class MellelorChatController implements MellelorChat {
    /**
     * Supplies the push token that goes with the visitor data when the session is created. Its
     * Single is read with blockingGet inside the startup chain.
     */
    private final TokenFetcher firebaseTokenProvider;
    /**
     * Owns the session. Methods look it up on every call instead of caching it, so a session
     * created later by setErrorHandler is picked up.
     */
    private final WebimSessionManager mellelorSessionManager;
    private final ChatWebimRepository chatMellelorRepository;
    private final ChatNotifierHelper chatNotifierHelper;
    /**
     * Passed to chatNotifierHelper and also the source of getChatHistory, so both work on the same
     * subject.
     */
    private final ResultsSubject chatMellelorMessageNotifier;
    private final Context context;
    /**
     * Directory path where uploadFile writes its temporary copy of a picked file.
     */
    private final String cacheDir;
    private final DownloadManager downloadManager;
    /**
     * Turns an intent's content URIs into an AttachmentBundle for parseIntent.
     */
    private final ContentUriInfoLoader parseAttachmentsUriUseCase;

    public MellelorChatController(TokenFetcher firebaseTokenProvider,
                               WebimSessionManager mellelorSessionManager,
                               ChatWebimRepository chatMellelorRepository,
                               ResultsSubject chatMellelorMessageNotifier, Context ctx, String cacheDir,
                               DownloadManager downloadManager, ContentUriInfoLoader parseAttachmentsUriUseCase) {
        Intrinsics.checkNotNullParameter(firebaseTokenProvider, "firebaseTokenProvider");
        Intrinsics.checkNotNullParameter(mellelorSessionManager, "mellelorSessionManager");
        Intrinsics.checkNotNullParameter(chatMellelorRepository, "chatMellelorRepository");
        Intrinsics.checkNotNullParameter(chatMellelorMessageNotifier, "chatMellelorMessageNotifier");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(parseAttachmentsUriUseCase, "parseAttachmentsUriUseCase");
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.mellelorSessionManager = mellelorSessionManager;
        this.chatMellelorRepository = chatMellelorRepository;
        this.chatMellelorMessageNotifier = chatMellelorMessageNotifier;
        this.context = ctx;
        this.cacheDir = cacheDir;
        this.downloadManager = downloadManager;
        this.parseAttachmentsUriUseCase = parseAttachmentsUriUseCase;

        // Built here from the same results subject, so history observers and the helper share one
        // stream.
        chatNotifierHelper = new ChatNotifierHelper(chatMellelorMessageNotifier);
    }

    @Override
    public void onStart() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.pause();
        }
    }

    @Override
    public void onStop() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.destroy();
        }
    }

    @Override
    public void onResume() {
        // The helper is subscribed to whatever session exists at each resume. Without a session
        // nothing is subscribed.
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            chatNotifierHelper.subscribe(mellelorSession);
        }
    }

    /**
     * Builds the startup chain described at the top. The handler is given to the session when it
     * is created. The Completable completes after the start step, even when no session or stream
     * exists and the chat is therefore not started. A failure in the fetch, the mapping or the
     * token step errors it.
     */
    @Override
    public Completable setErrorHandler(final FatalErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Single visitorDataSingle =
                (Single) chatMellelorRepository.getApi().getVisitor(new GetChatVisitorRequest());
        // Bound function reference that turns the API response into a visitor model through
        // ContractMapper.map.
        Function1 visitorMap = new VisitorMapFunction(ContractMapper.INSTANCE);

        Single mapVisitorData = visitorDataSingle
                .map(value -> applyVisitorMap(visitorMap, value));
        Function1 serializeVisitorData = VisitorDataSerializer.INSTANCE;

        // The Gson JSON of the model becomes the visitor data string the session is created with.
        Single visitorDataString = mapVisitorData
                .map(value -> applyVisitorDataSerialization(serializeVisitorData, value));
        // Pairs the visitor JSON with the push token. blockingGet makes this step wait for the
        // token before the pair is emitted. A token error is rethrown here and fails the chain.
        final class PairWithToken extends Lambda<Pair<? extends String, ? extends String>>
                implements Function1<String, Pair<? extends String, ? extends String>> {
            PairWithToken() {
                super(1);
            }

            @Override
            public final Pair<String, String> invoke(String visitorData) {
                Intrinsics.checkNotNullParameter(visitorData, "visitorData");
                return TuplesKt.to(visitorData,
                        MellelorChatController.this.firebaseTokenProvider.getToken().blockingGet());
            }
        }

        Function1 pairWithToken = new PairWithToken();

        Single dataWithToken = visitorDataString
                .map(value -> applyPairWithToken(pairWithToken, value));
        Intrinsics.checkNotNullExpressionValue(dataWithToken, "map(...)");

        // Schedulers are applied after the pairing step and before the start step, so session
        // creation runs downstream of them.
        Single singleWithToken = ObservableUtils.applySchedulers(dataWithToken);


        // Creates the session from the pair, then reads the session back from the manager to start
        // the chat on its stream.
        final class StartChatAction extends Lambda implements Function1 {
            StartChatAction() {
                super(1);
            }

            public final Unit invoke(Pair<String, String> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String visitorData = pair.component1();
                String firebaseToken = pair.component2();

                WebimSessionManager manager = MellelorChatController.this.mellelorSessionManager;
                // checkNotNull throws if either part of the pair is null. That fails the
                // Completable before any session is created.
                Intrinsics.checkNotNull(visitorData);
                FatalErrorHandler handler = errorHandler;
                Intrinsics.checkNotNull(firebaseToken);
                manager.createSession(visitorData, handler, firebaseToken);

                // The session is fetched again rather than taken from createSession. If the
                // manager still has none, or the session has no stream, the chat is not started
                // and the step still returns normally.
                MellelorSession sessionStream = MellelorChatController.this.mellelorSessionManager.getSession();
                if (sessionStream != null) {
                    MessageStream stream = sessionStream.getStream();
                    if (stream != null) {
                        stream.startChat();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }

        Function1 startChatAction = new StartChatAction();

        // ignoreElement drops the Unit, so callers only see completion or an error.
        Completable startChatCompletable =
                singleWithToken.map(value -> applyStartChat(startChatAction, value)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(startChatCompletable, "ignoreElement(...)");

        return startChatCompletable;
    }

    @Override
    public void sendMessage(Message message, String text, final Function0<Unit> onSuccessListener,
                            final Function0<Unit> onErrorListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onSuccessListener, "onSuccessListener");
        Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");
        // Without a session or a stream, neither listener is invoked, so the caller gets no
        // callback in that case.
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            MessageStream stream = mellelorSession.getStream();
            if (stream != null) {
                stream.editMessage(message, text, new EditMessageListener(onSuccessListener, onErrorListener));
            }
        }
    }

    @Override
    public void clearChat() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.resume();
        }
    }

    @Override
    public void resendMessage(Message message, final Function0<Unit> onSuccessListener,
                              final Function0<Unit> onErrorListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onSuccessListener, "onSuccessListener");
        Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");
        // As in sendMessage, a missing session or stream means neither listener ever runs.
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            MessageStream stream = mellelorSession.getStream();
            if (stream != null) {
                stream.deleteMessage(message, new DeleteMessageListener(onSuccessListener, onErrorListener));
            }
        }
    }

    /**
     * Delegated entirely to the helper, which decides when onLoadingFinishListener runs.
     */
    @Override
    public void loadMore(final Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        chatNotifierHelper.loadMore(onLoadingFinishListener);
    }

    /**
     * Enqueues a system download of fileUrl into the public Downloads directory under fileName. A
     * notification is shown while it runs and stays after completion. This is the same request
     * that DownloadManagerFileLoader builds. The Request constructor throws
     * IllegalArgumentException for a URL that is not http or https.
     */
    @Override
    public void reportError(String fileName, String fileUrl) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl))
                .setTitle(fileName)
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    /**
     * Delegated to the helper, which owns the timing of onLoadingFinishListener.
     */
    @Override
    public void markRead(final Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        chatNotifierHelper.markRead(onLoadingFinishListener);
    }

    @Override
    public Single<AttachmentBundle> parseIntent(Intent urisData) {
        Intrinsics.checkNotNullParameter(urisData, "urisData");
        // The intent is only wrapped in params. The loader does the actual reading of the URIs.
        return parseAttachmentsUriUseCase.execute(new ContentUriInfoLoader.ContentUriParams(urisData));
    }

    /**
     * Returns null when there is no session. Otherwise it returns the session's stream as is,
     * which other methods here still check for null.
     */
    @Override
    public MessageStream stream() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            return mellelorSession.getStream();
        }
        return null;
    }

    /**
     * Registers five listeners on the current session's stream. Only operator change and typing
     * events reach the caller's functions. The other three only read state names. Without a
     * session nothing is registered.
     */
    @Override
    public void setTypingListener(final Function2<? super String, ? super String, Unit> operatorChangeListener,
                                  final Function1<? super Boolean, Unit> operatorTypeListener) {
        Intrinsics.checkNotNullParameter(operatorChangeListener, "operatorChangeListener");
        Intrinsics.checkNotNullParameter(operatorTypeListener, "operatorTypeListener");
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            // Operator changes are reduced to the new operator's name and avatar URL before the
            // caller sees them.
            mellelorSession.getStream().setCurrentOperatorChangeListener((oldOperator, newOperator) ->
                    notifyOperatorChanged(operatorChangeListener, oldOperator, newOperator));
            mellelorSession.getStream().setOperatorTypingListener(isTyping ->
                    notifyOperatorTyping(operatorTypeListener, isTyping));
            mellelorSession.getStream().setOnlineStatusChangeListener((oldStatus, newStatus) ->
                    onOnlineStatusChanged(oldStatus, newStatus));
            mellelorSession.getStream().setVisitSessionStateListener((state, newState) ->
                    onVisitSessionStateChanged(state, newState));
            mellelorSession.getStream().setChatStateListener((oldState, newState) ->
                    onChatStateChanged(oldState, newState));
        }

    }


    /**
     * Copies the file behind a content URI into cacheDir under a sanitized name and sends it on
     * the current stream. onError receives a localized message on an IOException, when no session
     * or stream exists, or when the SDK reports a send failure. If the URI has no MIME type, no
     * input stream, no cursor or no first row, nothing is sent and onError is not called.
     */
    @Override
    public void uploadFile(Uri uri, Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Declared outside the try so the finally block can close whichever of them was opened.
        Cursor cursor = null;
        InputStream fileInputStream = null;
        try {
            File file;
            String readableFileName;
            String filenameMellelor;
            String extension;
            ContentResolver contentResolver = context.getContentResolver();
            // getType returns the MIME type, for example application/pdf. That value is what
            // sendFile receives as the file type.
            extension = contentResolver.getType(uri);
            fileInputStream = context.getContentResolver().openInputStream(uri);
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (canSendFile(fileInputStream, extension, cursor)) {
               if (cursor.moveToFirst()) {
                   // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                   // no display name column, and the IOException handler below does not catch it.
                   readableFileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                   // Every character outside Cyrillic and Latin letters, digits and + - _ . ( )
                   // becomes an underscore. For example, "my report#2.pdf" becomes
                   // "my_report_2.pdf".
                   filenameMellelor = new Regex("[^а-яА-Яёa-zA-Z0-9+\\-_.)(]").replace(readableFileName, "_");

                   // The copy in cacheDir is what gets uploaded, and its name is the sanitized one
                   // that file.getName() returns below.
                   file = FileStorage.saveToFile$default(FileStorage.INSTANCE, cacheDir, fileInputStream,
                           filenameMellelor, false, 8, null);

                   MellelorSession mellelorSession = mellelorSessionManager.getSession();
                   if(mellelorSession != null) {
                     MessageStream messageStream = mellelorSession.getStream();
                     if(messageStream != null) {
                        Intrinsics.checkNotNull(extension);
                        // Sending is asynchronous. This method returns before any callback runs,
                        // so the copy must outlive the call, and that is why it is deleted in the
                        // callbacks.
                        messageStream.sendFile(file, file.getName(),
                            extension,
                                new MessageStream.SendFileCallback() {
                                    @Override
                                    public void onProgress(Message.Id id, long sentFileSize) {
                                        Intrinsics.checkNotNullParameter(id, "id");
                                    }

                                    @Override
                                    public void onSuccess(Message.Id id) {
                                        Intrinsics.checkNotNullParameter(id, "id");
                                        // The cached copy is removed once the SDK reports success.
                                        // onError is not called on this path.
                                        MellelorChatController.this.deleteFile(file);
                                    }

                                    @Override
                                    public void onFailure(Message.Id id,
                                                          MellelorError<MessageStream.SendFileCallback.SendFileError> sendFileError) {
                                        final int stringRes;
                                        Intrinsics.checkNotNullParameter(id, "id");
                                        Intrinsics.checkNotNullParameter(sendFileError, "error");

                                        // SendFileErrorMapper picks a string resource for the SDK
                                        // error. It is resolved against the context and given to
                                        // onError, and then the copy is removed.
                                        stringRes = SendFileErrorMapper.INSTANCE.getMessageRes(sendFileError);
                                        onError.invoke(MellelorChatController.this.context.getString(stringRes));
                                        MellelorChatController.this.deleteFile(file);
                                    }
                                });
                      } else {
                        // There is no stream to send on. The copy is removed at once and the
                        // generic upload error is reported.
                        deleteFile(file);
                        onError.invoke(context.getString(ResourceIds.error_file_upload));
                      }
                    } else {
                      deleteFile(file);
                      onError.invoke(context.getString(ResourceIds.error_file_upload));
                    }
               }
            }
        } catch (IOException e) {
            // IOExceptions from opening the stream or copying the file end here with the generic
            // upload message.
            String errorMessage = context.getString(ResourceIds.error_file_upload);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            onError.invoke(errorMessage);
        } finally {
            // Runs on every path, including the ones where nothing was sent.
            if(cursor != null) {
               cursor.close();
            }
            if (fileInputStream != null) {
                // Close errors are swallowed so they cannot replace the outcome that was already
                // reported.
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public Observable<List<ChatMellelorMessage>> getChatHistory() {
        // Observers get whatever the results subject publishes. chatNotifierHelper is built on the
        // same subject.
        return chatMellelorMessageNotifier.observeResults();
    }

    /**
     * All three must exist before anything is read. Because extension holds the MIME type, a URI
     * whose type the resolver does not know is never sent.
     */
    private final boolean canSendFile(InputStream fileInputStream, String extension, Cursor cursor) {
        return (fileInputStream != null && extension != null && cursor != null);
    }

    /**
     * A failed delete is only logged with the file name. The caller carries on as if it had
     * succeeded.
     */
    private final void deleteFile(File file) {
        boolean deleted = file.delete();
        if (!deleted) {
            Logger.logError$default(this, "Ошибка при удалении файла " + file.getName(), null, 2, null);
        }
    }

    /**
     * These four adapters each run a Kotlin Function1 and cast its result to the type their map
     * step expects. A result of another type fails with ClassCastException inside the chain.
     */
    private static final ChatMellelorVisitorModel applyVisitorMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ChatMellelorVisitorModel) function.invoke(value);
    }

    private static final String applyVisitorDataSerialization(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function.invoke(value);
    }

    private static final Pair applyPairWithToken(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    private static final Unit applyStartChat(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Unit) function.invoke(value);
    }

    /**
     * Only the new operator is reported. The old one is ignored.
     */
    private static final void notifyOperatorChanged(Function2 operatorChangeListener, Operator oldOperator,
                                                    Operator newOperator) {
        Intrinsics.checkNotNullParameter(operatorChangeListener, "$operatorChangeListener");
        String name = newOperator != null ? newOperator.getName() : null;
        if (name == null) {
            name = "";
        }
        String avatarUrl = newOperator != null ? newOperator.getAvatarUrl() : null;
        // Missing operator data is passed on as empty strings
        operatorChangeListener.invoke(name, avatarUrl != null ? avatarUrl : "");
    }

    private static final void notifyOperatorTyping(Function1 function, boolean isTyping) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(isTyping);
    }

    // The state names are read but not used further
    private static final void onOnlineStatusChanged(MessageStream.OnlineStatus oldStatus,
                                                    MessageStream.OnlineStatus newStatus) {
        newStatus.name();
    }

    /**
     * Only the new state is read. A null old or new state throws from the checks inside the SDK's
     * listener call.
     */
    private static final void onVisitSessionStateChanged(MessageStream.VisitSessionState state,
                                                         MessageStream.VisitSessionState newState) {
        Intrinsics.checkNotNullParameter(state, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(newState, "newState");
        newState.name();
    }

    /**
     * Both states must be non-null, or the checks throw inside the SDK's listener call.
     */
    private static final void onChatStateChanged(MessageStream.ChatState oldState,
                                                 MessageStream.ChatState newState) {
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        oldState.name();
        newState.name();
    }

}

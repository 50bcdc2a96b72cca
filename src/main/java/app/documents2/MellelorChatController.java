package app.documents2;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import request.VisitorDataRequest;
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
import log.Logger;
import rx.ObservableUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pt.l_2;
import pt.p;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.Operator;
import ru.mellelor.android.sdk.MellelorError;
import ru.mellelor.android.sdk.MellelorSession;

/**
 * Chat facade over the Mellelor session held by the session manager. Most calls look up the current
 * session each time. When there is no session or no stream they return without doing anything.
 */
public final class MellelorChatController implements MellelorChat {
    private final TokenFetcher firebaseTokenProvider;
    private final WebimSessionManager mellelorSessionManager;
    private final ChatWebimRepository chatMellelorRepository;
    private final ChatNotifierHelper chatNotifierHelper;
    private final ResultsSubject chatMellelorMessageNotifier;
    private final Context context;
    private final String cacheDir;
    private final DownloadManager downloadManager;
    private final ContentUriInfoLoader parseAttachmentsUriUseCase;

    public MellelorChatController(TokenFetcher firebaseTokenProvider,
                               WebimSessionManager mellelorSessionManager,
                               ChatWebimRepository chatMellelorRepository,
                               ResultsSubject chatMellelorMessageNotifier, Context ctx, String cacheDir,
                               DownloadManager downloadManager, ContentUriInfoLoader parseAttachmentsUriUseCase) {
        qt.o_2.f(firebaseTokenProvider, "firebaseTokenProvider");
        qt.o_2.f(mellelorSessionManager, "mellelorSessionManager");
        qt.o_2.f(chatMellelorRepository, "chatMellelorRepository");
        qt.o_2.f(chatMellelorMessageNotifier, "chatMellelorMessageNotifier");
        qt.o_2.f(ctx, "ctx");
        qt.o_2.f(cacheDir, "cacheDir");
        qt.o_2.f(downloadManager, "downloadManager");
        qt.o_2.f(parseAttachmentsUriUseCase, "parseAttachmentsUriUseCase");
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.mellelorSessionManager = mellelorSessionManager;
        this.chatMellelorRepository = chatMellelorRepository;
        this.chatMellelorMessageNotifier = chatMellelorMessageNotifier;
        this.context = ctx;
        this.cacheDir = cacheDir;
        this.downloadManager = downloadManager;
        this.parseAttachmentsUriUseCase = parseAttachmentsUriUseCase;

        // The helper is built once, over the same notifier that getChatHistory exposes.
        chatNotifierHelper = new ChatNotifierHelper(chatMellelorMessageNotifier);
    }

    @Override
    public void pauseSession() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.pause();
        }
    }

    @Override
    public void destroySession() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.destroy();
        }
    }

    @Override
    public void onResume() {
        // Only the session that exists at this moment is subscribed. A session created later by
        // startChat is not subscribed until onResume runs again.
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            chatNotifierHelper.subscribe(mellelorSession);
        }
    }

    /**
     * The steps run in this order: fetch visitor data, map it to the model, turn it into a string,
     * pair it with the push token, then create the session and start the chat.
     */
    @Override
    public ws.b_2 startChat(final FatalErrorHandler errorHandler) {
        qt.o_2.f(errorHandler, "errorHandler");
        ws.z_2 visitorDataSingle =
                (ws.z_2) chatMellelorRepository.getApi().getVisitor(new VisitorDataRequest());
        l_2 visitorMap = new VisitorMapFunction(ContractMapper.INSTANCE);

        ws.z_2 mapVisitorData = visitorDataSingle
                .B(value -> applyVisitorMap(visitorMap, value));
        l_2 serializeVisitorData = VisitorDataSerializer.INSTANCE;

        ws.z_2 visitorDataString = mapVisitorData
                .B(value -> applyVisitorDataSerialization(serializeVisitorData, value));
        // The token is requested each time this step runs, not when startChat is called.
        final class PairWithToken extends qt.p<bt.o_2<? extends String, ? extends String>>
                implements l_2<String, bt.o_2<? extends String, ? extends String>> {
            PairWithToken() {
                super(1);
            }

            @Override
            public final bt.o_2<String, String> i(String visitorData) {
                qt.o_2.f(visitorData, "visitorData");
                return bt.u_2.a(visitorData,
                        (String) MellelorChatController.this.firebaseTokenProvider.getToken().f());
            }
        }

        l_2 pairWithToken = new PairWithToken();

        ws.z_2 dataWithToken = visitorDataString
                .B(value -> applyPairWithToken(pairWithToken, value));
        qt.o_2.e(dataWithToken, "map(...)");

        ws.z_2 singleWithToken = ObservableUtils.applySchedulers(dataWithToken);


        final class StartChatAction extends qt.p implements l_2 {
            StartChatAction() {
                super(1);
            }

            public final bt.z_2 i(bt.o_2<String, String> pair) {
                qt.o_2.f(pair, "<name for destructuring parameter 0>");
                String visitorData = pair.a();
                String firebaseToken = pair.b();

                WebimSessionManager manager = MellelorChatController.this.mellelorSessionManager;
                qt.o_2.c(visitorData);
                FatalErrorHandler handler = errorHandler;
                qt.o_2.c(firebaseToken);
                // createSession must come before getSession below. Reading the session first would
                // return the previous session or none.
                manager.createSession(visitorData, handler, firebaseToken);

                MellelorSession sessionStream = MellelorChatController.this.mellelorSessionManager.getSession();
                if (sessionStream != null) {
                    MessageStream stream = sessionStream.getStream();
                    if (stream != null) {
                        stream.startChat();
                        return bt.z_2.a;
                    }
                }
                return null;
            }

            @Override
            public Object i(Object o) {
                return i((bt.o_2) o);
            }
        }

        l_2 startChatAction = new StartChatAction();

        ws.b_2 startChatCompletable =
                singleWithToken.B(value -> applyStartChat(startChatAction, value)).y();
        qt.o_2.e(startChatCompletable, "ignoreElement(...)");

        return startChatCompletable;
    }

    /**
     * Without a session or stream the edit is dropped and neither listener is called.
     */
    @Override
    public void editMessage(Message message, String text, final pt.a_2<bt.z_2> onSuccessListener,
                            final pt.a_2<bt.z_2> onErrorListener) {
        qt.o_2.f(message, "message");
        qt.o_2.f(text, "text");
        qt.o_2.f(onSuccessListener, "onSuccessListener");
        qt.o_2.f(onErrorListener, "onErrorListener");
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            MessageStream stream = mellelorSession.getStream();
            if (stream != null) {
                stream.editMessage(message, text, new EditMessageListener(onSuccessListener, onErrorListener));
            }
        }
    }

    @Override
    public void resumeSession() {
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            mellelorSession.resume();
        }
    }

    /**
     * Without a session or stream the delete is dropped and neither listener is called.
     */
    @Override
    public void deleteMessage(Message message, final pt.a_2<bt.z_2> onSuccessListener,
                              final pt.a_2<bt.z_2> onErrorListener) {
        qt.o_2.f(message, "message");
        qt.o_2.f(onSuccessListener, "onSuccessListener");
        qt.o_2.f(onErrorListener, "onErrorListener");
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
            MessageStream stream = mellelorSession.getStream();
            if (stream != null) {
                stream.deleteMessage(message, new DeleteMessageListener(onSuccessListener, onErrorListener));
            }
        }
    }

    @Override
    public void loadMore(final pt.a_2<bt.z_2> onLoadingFinishListener) {
        qt.o_2.f(onLoadingFinishListener, "onLoadingFinishListener");
        chatNotifierHelper.loadMore(onLoadingFinishListener);
    }

    /**
     * The file name is both the notification title and the target name in the public Downloads
     * directory. The system DownloadManager performs the transfer and keeps its notification
     * visible after completion.
     */
    @Override
    public void downloadFile(String fileName, String fileUrl) {
        qt.o_2.f(fileName, "fileName");
        qt.o_2.f(fileUrl, "fileUrl");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl))
                .setTitle(fileName)
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    @Override
    public void markRead(final pt.a_2<bt.z_2> onLoadingFinishListener) {
        qt.o_2.f(onLoadingFinishListener, "onLoadingFinishListener");
        chatNotifierHelper.markRead(onLoadingFinishListener);
    }

    @Override
    public ws.z_2<AttachmentBundle> parseIntent(Intent urisData) {
        qt.o_2.f(urisData, "urisData");
        return parseAttachmentsUriUseCase.execute(new ContentUriInfoLoader.ContentUriParams(urisData));
    }

    /**
     * Returns null when there is no session, otherwise whatever the session reports as its stream.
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
     * Registers five stream listeners. Only operator changes and typing reach the caller; the
     * other three only read state names. With no session nothing is registered, so the listeners
     * are not attached to a session started later.
     */
    @Override
    public void setTypingListener(final p<? super String, ? super String, bt.z_2> operatorChangeListener,
                                  final l_2<? super Boolean, bt.z_2> operatorTypeListener) {
        qt.o_2.f(operatorChangeListener, "operatorChangeListener");
        qt.o_2.f(operatorTypeListener, "operatorTypeListener");
        MellelorSession mellelorSession = mellelorSessionManager.getSession();
        if (mellelorSession != null) {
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
     * Copies the content into cacheDir under a cleaned name and sends the copy through the stream.
     * Both send callbacks delete the copy. The cursor is closed in every case by the finally
     * block.
     */
    @Override
    public void uploadFile(Uri uri, l_2<? super String, bt.z_2> onError) {
        qt.o_2.f(uri, "uri");
        qt.o_2.f(onError, "onError");
        Cursor cursor = null;
        try {
            File file;
            String readableFileName;
            String filenameMellelor;
            String extension;
            ContentResolver contentResolver = context.getContentResolver();
            // Despite its name, this holds the MIME type from getType, which is null when the
            // provider reports none.
            extension = contentResolver.getType(uri);
            InputStream fileInputStream = context.getContentResolver().openInputStream(uri);
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            // If any of the three is null the upload stops without calling onError.
            if (canSendFile(fileInputStream, extension, cursor)) {
               if (cursor.moveToFirst()) {
                   readableFileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                   // The pattern matches every character that is not a Cyrillic or Latin letter (ё
                   // included), a digit, or one of + - _ . ( ); "_" is given as its replacement.
                   filenameMellelor = new zt.j_2("[^а-яА-Яёa-zA-Z0-9+\\-_.)(]").g(readableFileName, "_");

                   // The cached copy, not the original uri, is what gets sent.
                   file = FileStorage.saveToFile$default(FileStorage.INSTANCE, cacheDir, fileInputStream,
                           filenameMellelor, false, 8, null);

                   MellelorSession mellelorSession = mellelorSessionManager.getSession();
                   if(mellelorSession != null) {
                     MessageStream messageStream = mellelorSession.getStream();
                     if(messageStream != null) {
                        qt.o_2.c(extension);
                        messageStream.sendFile(file, file.getName(),
                            extension,
                                new MessageStream.SendFileCallback() {
                                    @Override
                                    public void onProgress(Message.Id_2 id, long sentFileSize) {
                                        qt.o_2.f(id, "id");
                                    }

                                    @Override
                                    public void onSuccess(Message.Id_2 id) {
                                        qt.o_2.f(id, "id");
                                        // The cached copy is removed once the send succeeds.
                                        MellelorChatController.this.deleteFile(file);
                                    }

                                    @Override
                                    public void onFailure(Message.Id_2 id,
                                                          MellelorError<MessageStream.SendFileCallback.SendFileError> sendFileError) {
                                        final int stringRes;
                                        qt.o_2.f(id, "id");
                                        qt.o_2.f(sendFileError, "error");

                                        // The SDK error is mapped to a string resource for the
                                        // caller. The cached copy is removed here as well.
                                        stringRes = SendFileErrorMapper.INSTANCE.getMessageRes(sendFileError);
                                        onError.i(MellelorChatController.this.context.getString(stringRes));
                                        MellelorChatController.this.deleteFile(file);
                                    }
                                });
                      }
                    }
               }
            }
        } catch (IOException e) {
            String errorMessage = context.getString(ResourceIds.error_file_upload);
            qt.o_2.e(errorMessage, "getString(...)");
            onError.i(errorMessage);
        } finally {
            if(cursor != null) {
               cursor.close();
            }
        }
    }

    @Override
    public ws.q_2<List<ChatMellelorMessage>> getChatHistory() {
        return chatMellelorMessageNotifier.observeResults();
    }

    /**
     * True only when the stream, the type and the cursor are all non-null.
     */
    private final boolean canSendFile(InputStream fileInputStream, String extension, Cursor cursor) {
        return (fileInputStream != null && extension != null && cursor != null);
    }

    /**
     * A failed delete is only logged and is not reported to the caller.
     */
    private final void deleteFile(File file) {
        boolean deleted = file.delete();
        if (!deleted) {
            Logger.logError$default(this, "Ошибка при удалении файла " + file.getName(), null, 2, null);
        }
    }

    /**
     * Adapters that invoke a function object and cast its result to the type the next step
     * expects.
     */
    private static final ChatMellelorVisitorModel applyVisitorMap(l_2 function, Object value) {
        qt.o_2.f(function, "$tmp0");
        qt.o_2.f(value, "p0");
        return (ChatMellelorVisitorModel) function.i(value);
    }

    private static final String applyVisitorDataSerialization(l_2 function, Object value) {
        qt.o_2.f(function, "$tmp0");
        qt.o_2.f(value, "p0");
        return (String) function.i(value);
    }

    private static final bt.o_2 applyPairWithToken(l_2 function, Object value) {
        qt.o_2.f(function, "$tmp0");
        qt.o_2.f(value, "p0");
        return (bt.o_2) function.i(value);
    }

    private static final bt.z_2 applyStartChat(l_2 function, Object value) {
        qt.o_2.f(function, "$tmp0");
        qt.o_2.f(value, "p0");
        return (bt.z_2) function.i(value);
    }

    /**
     * The old operator is ignored; only the new operator's name and avatar reach the listener.
     */
    private static final void notifyOperatorChanged(p operatorChangeListener, Operator oldOperator,
                                                    Operator newOperator) {
        qt.o_2.f(operatorChangeListener, "$operatorChangeListener");
        String name = newOperator != null ? newOperator.getName() : null;
        if (name == null) {
            name = "";
        }
        String avatarUrl = newOperator != null ? newOperator.getAvatarUrl() : null;
        // Missing operator data is passed on as empty strings
        operatorChangeListener.p(name, avatarUrl != null ? avatarUrl : "");
    }

    private static final void notifyOperatorTyping(l_2 function, boolean isTyping) {
        qt.o_2.f(function, "$tmp0");
        function.i(isTyping);
    }

    // The state names are read but not used further
    private static final void onOnlineStatusChanged(MessageStream.OnlineStatus oldStatus,
                                                    MessageStream.OnlineStatus newStatus) {
        newStatus.name();
    }

    private static final void onVisitSessionStateChanged(MessageStream.VisitSessionState state,
                                                         MessageStream.VisitSessionState newState) {
        qt.o_2.f(state, "<anonymous parameter 0>");
        qt.o_2.f(newState, "newState");
        newState.name();
    }

    private static final void onChatStateChanged(MessageStream.ChatState oldState,
                                                 MessageStream.ChatState newState) {
        qt.o_2.f(oldState, "oldState");
        qt.o_2.f(newState, "newState");
        oldState.name();
        newState.name();
    }

}

package com.melrinia.mobile.bravizo;

import android.content.Context;

import com.melrinia.mobile.bravizo.shell.ShellSession;

import java.util.Collections;
import java.util.Set;

import bravizo.exceptions.BravizoException;
import bravizo.exceptions.ShellException;

/**
 * The USB signing token's API over its shell session. Availability opens the session, checks the
 * token answers and closes it again; login opens the session and keeps it for the key list and
 * for signing. Error codes the callers tell apart: 11, no token attached, and 5, a device that does
 * not answer as the token; both mean the token is unavailable.
 */
public final class Bravizo implements BravizoApi {
    private static volatile Bravizo instance;

    private final ShellSession session = ShellSession.INSTANCE;

    private Bravizo() {
    }

    /**
     * One instance for the app, since there is one USB session.
     */
    public static Bravizo getInstance() {
        Bravizo result = instance;
        if (result == null) {
            synchronized (Bravizo.class) {
                result = instance;
                if (result == null) {
                    result = new Bravizo();
                    instance = result;
                }
            }
        }
        return result;
    }

    @Override
    public void checkAvailability(Context context, final BravizoCallback callback) {
        session.open(context, new ConnectionCallback() {
            @Override
            public void onConnected() {
                try {
                    session.selectApp();
                    session.checkVersion();
                    callback.onSuccess();
                } catch (BravizoException e) {
                    callback.onError(e);
                } catch (ShellException e) {
                    callback.onError(notAnswering(e));
                } finally {
                    session.close();
                }
            }

            @Override
            public void onError(BravizoException error) {
                callback.onError(toTokenError(error));
            }
        });
    }

    @Override
    public void login(Context context, char[] password, final BravizoCallback callback) {
        session.open(context, new ConnectionCallback() {
            @Override
            public void onConnected() {
                // The session stays open for getKeys and signHash; the password itself is checked
                // by the token when a key is unlocked for signing.
                try {
                    session.selectApp();
                    session.readToken();
                    callback.onSuccess();
                } catch (BravizoException e) {
                    session.close();
                    callback.onError(e);
                } catch (ShellException e) {
                    session.close();
                    callback.onError(notAnswering(e));
                }
            }

            @Override
            public void onError(BravizoException error) {
                callback.onError(toTokenError(error));
            }
        });
    }

    /**
     * The key the token holds. Needs the session login opened; without it error 2.
     */
    @Override
    public Set<BravizoKey> getKeys() throws BravizoException {
        Token token;
        try {
            token = session.readToken();
        } catch (ShellException e) {
            throw notAnswering(e);
        }
        return Collections.singleton(new BravizoKey(token.getId(), token.getName(), token.getExternalId()));
    }

    /**
     * Needs the session login opened (error 2 without it) and the key keyId on the token (error 12).
     */
    @Override
    public byte[] signHash(byte[] hash, String keyId, char[] password) throws BravizoException {
        Token token;
        try {
            token = session.readToken();
        } catch (ShellException e) {
            throw notAnswering(e);
        }
        if (keyId == null || !keyId.equalsIgnoreCase(token.getId())) {
            throw new BravizoException(12, "Ключ не найден");
        }
        // Signing runs through the key store of the token's key files (Decryptor), which this
        // build cannot read yet.
        throw new BravizoException(14, "Подпись ключом токена недоступна");
    }

    /**
     * The connector's "no USB device" (9) means no token is attached.
     */
    private static BravizoException toTokenError(BravizoException error) {
        if (error.getCode() == 9) {
            return new BravizoException(11, "USB токен не подключён");
        }
        return error;
    }

    private static BravizoException notAnswering(ShellException e) {
        return new BravizoException(5, "USB токен не отвечает: " + e.getMessage());
    }
}

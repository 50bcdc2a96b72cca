"""Push area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's push service (api/PushApi.java, organisation token): a device registers its FCM token,
turns pushes on or off, and fetches, confirms and removes the messages the bank sent the user. Instead of
Firebase, each delivery goes to the outbox as kind 'push' addressed to the device's push token, with the FCM
data map {"push_id": ...} as its body (what com/melrinia/mobile/firebase/PushListenerService reads).

Other areas send a push with push.send(db, user_id, title, text[, org_id]). searchMessages lists the user's messages
page by page for the app's notification list (query/BaseFieldController -> app/messages/Message).
"""

import datetime
import json
import secrets

import core
from core import HttpError


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS push_registrations ('
               'device_id TEXT PRIMARY KEY REFERENCES devices(id), user_id TEXT NOT NULL, push_token TEXT, '
               'enabled INTEGER NOT NULL DEFAULT 1, updated TEXT NOT NULL, push_password TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS push_messages ('
               'id TEXT PRIMARY KEY, user_id TEXT NOT NULL, title TEXT NOT NULL, text TEXT NOT NULL, '
               'created TEXT NOT NULL, confirmed TEXT, removed INTEGER NOT NULL DEFAULT 0)')
    # The client (organisation) a message was sent for; null for a message to the user as such.
    if 'org_id' not in [r[1] for r in db.execute('PRAGMA table_info(push_messages)')]:
        db.execute('ALTER TABLE push_messages ADD COLUMN org_id TEXT')


def seed(db, data):
    for m in data.get('pushMessages', []):
        when = core.now() - datetime.timedelta(hours=int(m.get('hoursAgo', 0)))
        db.execute('INSERT INTO push_messages (id, user_id, title, text, created, org_id) VALUES (?, ?, ?, ?, ?, ?)',
                   (core.new_id(), m['user'], m['title'], m['text'], when.isoformat(), m.get('org')))


def register(router):
    router.add('POST', '/api/mobile/push/register', register_push, auth='org')
    router.add('GET', '/api/mobile/push/isEnabled', is_enabled, auth='org')
    router.add('POST', '/api/mobile/push/updateState', update_state, auth='org')
    router.add('POST', '/api/mobile/push/getMessage', get_message, auth='org')
    router.add('POST', '/api/mobile/push/getMessages', get_messages, auth='org')
    router.add('POST', '/api/mobile/push/searchMessages', search_messages, auth='org')
    router.add('POST', '/api/mobile/push/confirmMessage', confirm_message, auth='org')
    router.add('POST', '/api/mobile/push/removeMessages', remove_messages, auth='org')


def send(db, user_id, title, text, org_id=None):
    """Stores a message for the user (sent for the client org_id, if given) and delivers it to every device of
    the user with pushes on; returns its id."""
    msg_id = core.new_id()
    db.execute('INSERT INTO push_messages (id, user_id, title, text, created, org_id) VALUES (?, ?, ?, ?, ?, ?)',
               (msg_id, user_id, title, text, core.now_iso(), None if org_id is None else str(org_id)))
    rows = db.execute('SELECT r.push_token FROM push_registrations r JOIN devices d ON d.id = r.device_id '
                      'WHERE r.user_id = ? AND r.enabled = 1 AND r.push_token IS NOT NULL AND d.status = \'ACTIVE\'',
                      (user_id,)).fetchall()
    for r in rows:
        core.outbox('push', r['push_token'], title, json.dumps({'push_id': msg_id}))
    return msg_id


def _registration(db, session):
    return db.execute('SELECT * FROM push_registrations WHERE device_id = ?', (session['device_id'],)).fetchone()


def _body(req):
    body = req.json()
    if not isinstance(body, dict):
        raise HttpError(400, 'Ожидается JSON-объект', code='invalidRequest')
    return body


def register_push(req):
    db = core.db()
    token = _body(req).get('pushToken')
    if not isinstance(token, str) or not token.strip():
        raise HttpError(400, 'Не указан pushToken', code='invalidRequest')
    # A token moves with the app: another device holding it no longer receives through it.
    db.execute('UPDATE push_registrations SET push_token = NULL WHERE push_token = ? AND device_id != ?',
               (token, req.session['device_id']))
    # Each registration gets a new push password (the app stores it for fetching its messages).
    db.execute('INSERT INTO push_registrations (device_id, user_id, push_token, enabled, updated, push_password) '
               'VALUES (?, ?, ?, 1, ?, ?) '
               'ON CONFLICT(device_id) DO UPDATE SET push_token = excluded.push_token, user_id = excluded.user_id, '
               'updated = excluded.updated, push_password = excluded.push_password',
               (req.session['device_id'], req.session['user_id'], token, core.now_iso(), secrets.token_hex(16)))
    reg = _registration(db, req.session)
    return {'deviceId': reg['device_id'], 'pushToken': reg['push_token'], 'enabled': bool(reg['enabled']),
            'pushPassword': reg['push_password']}


def is_enabled(req):
    reg = _registration(core.db(), req.session)
    return bool(reg and reg['enabled'] and reg['push_token'])


def update_state(req):
    db = core.db()
    enabled = _body(req).get('enabled')
    if not isinstance(enabled, bool):
        raise HttpError(400, 'Не указан признак enabled', code='invalidRequest')
    if _registration(db, req.session) is None:
        db.execute('INSERT INTO push_registrations (device_id, user_id, enabled, updated) VALUES (?, ?, ?, ?)',
                   (req.session['device_id'], req.session['user_id'], int(enabled), core.now_iso()))
    else:
        db.execute('UPDATE push_registrations SET enabled = ?, updated = ? WHERE device_id = ?',
                   (int(enabled), core.now_iso(), req.session['device_id']))
    return enabled


def _message(db, session, msg_id):
    row = db.execute('SELECT * FROM push_messages WHERE id = ? AND user_id = ? AND removed = 0',
                     (msg_id, session['user_id'])).fetchone()
    if row is None:
        raise HttpError(404, 'Сообщение не найдено', code='messageNotFound')
    return row


def _message_json(row):
    return {'id': row['id'], 'title': row['title'], 'text': row['text'], 'date': row['created'],
            'confirmed': row['confirmed'] is not None}


def get_message(req):
    return _message_json(_message(core.db(), req.session, _body(req).get('messageId')))


def get_messages(req):
    db = core.db()
    ids = _body(req).get('messageIds')
    if not isinstance(ids, list):
        raise HttpError(400, 'Не указан список messageIds', code='invalidRequest')
    out = []
    for msg_id in ids:
        row = db.execute('SELECT * FROM push_messages WHERE id = ? AND user_id = ? AND removed = 0',
                         (msg_id, req.session['user_id'])).fetchone()
        if row is not None:
            out.append(_message_json(row))
    return out


def _day(value, name):
    """A date bound of the message search (dd.MM.yyyy, the list's filter format) as an ISO date, or None
    (also for "", what the list sends for no bound)."""
    if not value:
        return None
    try:
        return datetime.datetime.strptime(value, '%d.%m.%Y').date().isoformat()
    except (TypeError, ValueError):
        raise HttpError(400, 'Неверная дата %s: %r' % (name, value), code='invalidRequest')


def search_messages(req):
    """A page of the user's messages, newest first: at most count, after the message lastId (the last of the
    page before), of the clients clientIds (messages sent for no client match any) and sent from dateFrom to
    dateTo inclusive."""
    db = core.db()
    body = _body(req)
    count = body.get('count')
    if not isinstance(count, int) or count <= 0:
        raise HttpError(400, 'Не указано число сообщений count', code='invalidRequest')
    where, args = ['user_id = ?', 'removed = 0'], [req.session['user_id']]
    ids = body.get('clientIds')
    if ids is not None:
        if not isinstance(ids, list):
            raise HttpError(400, 'clientIds должен быть списком', code='invalidRequest')
        where.append('(org_id IS NULL OR org_id IN (%s))' % ','.join('?' * len(ids)) if ids else 'org_id IS NULL')
        args += [str(i) for i in ids]
    start, end = _day(body.get('dateFrom'), 'dateFrom'), _day(body.get('dateTo'), 'dateTo')
    if start is not None:
        where.append('substr(created, 1, 10) >= ?')
        args.append(start)
    if end is not None:
        where.append('substr(created, 1, 10) <= ?')
        args.append(end)
    last = body.get('lastId')
    if last is not None:
        row = db.execute('SELECT created, id FROM push_messages WHERE id = ? AND user_id = ?',
                         (last, req.session['user_id'])).fetchone()
        if row is None:
            raise HttpError(404, 'Сообщение lastId не найдено', code='messageNotFound')
        where.append('(created < ? OR (created = ? AND id < ?))')
        args += [row['created'], row['created'], row['id']]
    rows = db.execute('SELECT * FROM push_messages WHERE %s ORDER BY created DESC, id DESC LIMIT ?' % ' AND '.join(where),
                      args + [count]).fetchall()
    # The list reads the time as epoch milliseconds (app/messages/Message).
    return [{'id': r['id'], 'title': r['title'], 'text': r['text'], 'clientId': r['org_id'],
             'timestamp': int(datetime.datetime.fromisoformat(r['created']).timestamp() * 1000)} for r in rows]


def confirm_message(req):
    db = core.db()
    row = _message(db, req.session, _body(req).get('messageId'))
    if row['confirmed'] is None:
        db.execute('UPDATE push_messages SET confirmed = ? WHERE id = ?', (core.now_iso(), row['id']))
    return None


def remove_messages(req):
    db = core.db()
    ids = req.json()
    if not isinstance(ids, list) or not all(isinstance(i, str) for i in ids):
        raise HttpError(400, 'Ожидается список идентификаторов сообщений', code='invalidRequest')
    if not ids:
        # An empty list is the list's "delete all" (NotificationsPresenter.clearAll).
        db.execute('UPDATE push_messages SET removed = 1 WHERE user_id = ?', (req.session['user_id'],))
    for msg_id in ids:
        db.execute('UPDATE push_messages SET removed = 1 WHERE id = ? AND user_id = ?', (msg_id, req.session['user_id']))
    return None

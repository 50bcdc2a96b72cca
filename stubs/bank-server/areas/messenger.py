"""The messenger ("recipient" notification service) of the bank server stand-in (stubs/bank-server).

Stands in for the bank's notification messenger that remote/NotificationApiService, network/
SenderNetworkDataSource and notification/api/NotificationApiClient call, served by the same server under the
same paths (the app's messenger address setting points at it), without a token:
  GET  recipient/v1/notification/{appMessageId}?id=&sign=   a message (NotificationInfo)
  GET  recipient/v1/confirm/{appMessageId}?id=&sign=        the app confirms it received the message
  POST recipient/v1/reply/{appMessageId}                    {id, reply, sign}: the answer to a message
  GET  recipient/v1/recipients/{appMessageId}?id=&sign=     who else the message went to {recipientId: name}
  GET  recipient/v1/sender/{senderId}                       the sender's card (SenderInfo)

{appMessageId} is the app's client id at the messenger (app ClientIdStorage). The app's own id at the messenger
(ApiConfig's app id, empty in this build) goes on no request, so the messenger serves any app. The app signs with its RSA key
(SHA256withRSA, app/crypto3/RsaSigner): the push id of the message to fetch it, the content to confirm it,
the reply text to answer; the messenger checks each signature with the client's public key. A client without
a key on file cannot be served (403). Contents are kept in plain text (encrypted = false).

The messenger's own client registration and message sending are outside the app: runs use the test-only
paths POST /_stub/messenger/clients {clientId?, publicKey} and POST /_stub/messenger/messages {clientId,
senderId, content, mime?, validSeconds?, recipients?}; a new message goes to the outbox as kind 'push' to
"messenger:<clientId>" with the data map {"notificationId", "pushId"}.
"""

import base64
import datetime
import hashlib
import json
import secrets

import core
from areas import wire

_SHA256_PREFIX = bytes.fromhex('3031300d060960864801650304020105000420')


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS messenger_clients ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, public_key TEXT NOT NULL, created TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS messenger_senders ('
               'id INTEGER PRIMARY KEY, short_name TEXT NOT NULL, color TEXT, hello_message TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS messenger_messages ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, client_id INTEGER NOT NULL REFERENCES messenger_clients(id), '
               'sender_id INTEGER NOT NULL REFERENCES messenger_senders(id), push_id TEXT NOT NULL, content TEXT NOT NULL, '
               'mime TEXT NOT NULL, delivery_time INTEGER NOT NULL, valid_time INTEGER, accept_time INTEGER, '
               'recipients TEXT NOT NULL DEFAULT \'{}\', reply TEXT, reply_time INTEGER)')


def seed(db, data):
    m = data.get('messenger', {})
    for s in m.get('senders', []):
        db.execute('INSERT INTO messenger_senders (id, short_name, color, hello_message) VALUES (?, ?, ?, ?)',
                   (s['id'], s['shortName'], s.get('color'), s.get('helloMessage')))


def register(router):
    router.add('GET', '/recipient/v1/notification/{appMessageId}', get_notification, auth=None)
    router.add('GET', '/recipient/v1/confirm/{appMessageId}', confirm, auth=None)
    router.add('POST', '/recipient/v1/reply/{appMessageId}', reply, auth=None)
    router.add('GET', '/recipient/v1/recipients/{appMessageId}', recipients, auth=None)
    router.add('GET', '/recipient/v1/sender/{senderId}', sender, auth=None)
    router.add('POST', '/_stub/messenger/clients', stub_client, auth=None)
    router.add('POST', '/_stub/messenger/messages', stub_message, auth=None)


# ------------------------------------------------------------------------------------------- RSA check

def _der(data, pos):
    """(tag, content, next position) of one DER element."""
    tag = data[pos]
    length = data[pos + 1]
    pos += 2
    if length & 0x80:
        n = length & 0x7f
        length = int.from_bytes(data[pos:pos + n], 'big')
        pos += n
    return tag, data[pos:pos + length], pos + length


def public_key_numbers(text):
    """(n, e) of an RSA public key given as Base64 DER (X.509 SubjectPublicKeyInfo or PKCS#1) or PEM."""
    body = ''.join(line for line in str(text).strip().splitlines() if not line.startswith('-----'))
    der = base64.b64decode(body)
    tag, seq, _ = _der(der, 0)
    first_tag, first, after = _der(seq, 0)
    if first_tag == 0x30:                       # SubjectPublicKeyInfo: algorithm, then the key as a BIT STRING
        _, bits, _ = _der(seq, after)
        _, seq, _ = _der(bits[1:], 0)
        first_tag, first, after = _der(seq, 0)
    _, e_bytes, _ = _der(seq, after)
    return int.from_bytes(first, 'big'), int.from_bytes(e_bytes, 'big')


def verify(public_key, message, signature_b64):
    """SHA256withRSA (PKCS#1 v1.5) check of a Base64 signature over message bytes."""
    try:
        n, e = public_key_numbers(public_key)
        sig = base64.b64decode(signature_b64.replace(' ', '+'))
    except (ValueError, IndexError):
        return False
    k = (n.bit_length() + 7) // 8
    if len(sig) != k:
        return False
    em = pow(int.from_bytes(sig, 'big'), e, n).to_bytes(k, 'big')
    digest = _SHA256_PREFIX + hashlib.sha256(message).digest()
    return em == b'\x00\x01' + b'\xff' * (k - 3 - len(digest)) + b'\x00' + digest


# ------------------------------------------------------------------------------------------- handlers

def _millis(dt):
    return int(dt.timestamp() * 1000)


def _message(db, req):
    client = db.execute('SELECT * FROM messenger_clients WHERE id = ?',
                        (wire.int_param(req.params['appMessageId'], 'appMessageId'),)).fetchone()
    if client is None:
        raise core.HttpError(404, 'unknown client %s' % req.params['appMessageId'])
    msg_id = req.query.get('id')
    if msg_id is None and req.method == 'POST':
        msg_id = (req.json() or {}).get('id')
    if msg_id in (None, '', 'null'):
        raise core.HttpError(400, 'id is required')
    msg = db.execute('SELECT * FROM messenger_messages WHERE id = ? AND client_id = ?',
                     (wire.int_param(msg_id, 'id'), client['id'])).fetchone()
    if msg is None:
        raise core.HttpError(404, 'no message %s for client %s' % (msg_id, client['id']))
    return client, msg


def _check(client, message, sign):
    if not sign or not verify(client['public_key'], message.encode('utf-8'), sign):
        raise core.HttpError(403, 'signature does not match the client key')


def _alive(msg):
    if msg['valid_time'] and msg['valid_time'] < _millis(core.now()):
        raise core.HttpError(410, 'message %s has expired' % msg['id'])


def get_notification(req):
    db = core.db()
    client, msg = _message(db, req)
    _check(client, msg['push_id'], req.query.get('sign'))
    _alive(msg)
    return {'content': msg['content'], 'deliveryTime': msg['delivery_time'], 'encrypted': False,
            'acceptTime': msg['accept_time'], 'validTime': msg['valid_time'], 'mime': msg['mime'], 'id': msg['id'],
            'serverTime': _millis(core.now()), 'senderId': msg['sender_id']}


def confirm(req):
    db = core.db()
    client, msg = _message(db, req)
    _check(client, msg['content'], req.query.get('sign'))
    if not msg['accept_time']:
        db.execute('UPDATE messenger_messages SET accept_time = ? WHERE id = ?', (_millis(core.now()), msg['id']))


def reply(req):
    db = core.db()
    client, msg = _message(db, req)
    body = wire.body_obj(req)
    text = (body.get('reply') or '').strip()
    if not text:
        raise core.HttpError(400, 'reply is required')
    _check(client, text, body.get('sign'))
    _alive(msg)
    if msg['reply']:
        raise core.HttpError(409, 'message %s is answered already' % msg['id'])
    db.execute('UPDATE messenger_messages SET reply = ?, reply_time = ? WHERE id = ?', (text, _millis(core.now()), msg['id']))


def recipients(req):
    db = core.db()
    client, msg = _message(db, req)
    _check(client, msg['push_id'], req.query.get('sign'))
    return json.loads(msg['recipients'] or '{}')


def sender(req):
    db = core.db()
    row = db.execute('SELECT * FROM messenger_senders WHERE id = ?',
                     (wire.int_param(req.params['senderId'], 'senderId'),)).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such sender: %s' % req.params['senderId'])
    return {'color': row['color'], 'helloMessage': row['hello_message'], 'shortName': row['short_name']}


# ------------------------------------------------------------------------------------ test-only paths

def stub_client(req):
    db = core.db()
    body = wire.body_obj(req)
    key = (body.get('publicKey') or '').strip()
    try:
        n, _ = public_key_numbers(key)
    except (ValueError, IndexError):
        raise core.HttpError(400, 'publicKey is not an RSA public key (Base64 DER or PEM)')
    if n.bit_length() < 1024:
        raise core.HttpError(400, 'the RSA key is shorter than 1024 bits')
    if body.get('clientId'):
        cid = wire.int_param(body['clientId'], 'clientId')
        db.execute('INSERT OR REPLACE INTO messenger_clients (id, public_key, created) VALUES (?, ?, ?)',
                   (cid, key, core.now_iso()))
    else:
        cid = db.execute('INSERT INTO messenger_clients (public_key, created) VALUES (?, ?)', (key, core.now_iso())).lastrowid
    return {'clientId': cid}


def stub_message(req):
    db = core.db()
    body = wire.body_obj(req)
    cid = wire.int_param(body.get('clientId'), 'clientId')
    if not db.execute('SELECT 1 FROM messenger_clients WHERE id = ?', (cid,)).fetchone():
        raise core.HttpError(404, 'unknown client %s' % cid)
    sid = wire.int_param(body.get('senderId'), 'senderId')
    if not db.execute('SELECT 1 FROM messenger_senders WHERE id = ?', (sid,)).fetchone():
        raise core.HttpError(404, 'unknown sender %s' % sid)
    content = body.get('content')
    if not content:
        raise core.HttpError(400, 'content is required')
    now = core.now()
    valid = body.get('validSeconds')
    push_id = secrets.token_hex(12)
    rcpts = body.get('recipients') or {}
    mid = db.execute('INSERT INTO messenger_messages (client_id, sender_id, push_id, content, mime, delivery_time, valid_time, '
                     'recipients) VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
                     (cid, sid, push_id, content, body.get('mime') or 'text/plain', _millis(now),
                      _millis(now + datetime.timedelta(seconds=int(valid))) if valid else None,
                      json.dumps({str(k): v for k, v in rcpts.items()}, ensure_ascii=False))).lastrowid
    core.outbox('push', 'messenger:%d' % cid, 'messenger', json.dumps({'notificationId': str(mid), 'pushId': push_id}))
    return {'id': mid, 'pushId': push_id}

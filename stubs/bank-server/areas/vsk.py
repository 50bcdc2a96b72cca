"""Confirmation app (VSK) area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's side of the confirmation app as api/VskApi.java calls it under /api/:
  POST vsk/mobile/registration                    {publicKey, pushKey} -> the recipient id (text); the token
                                                  hash of the registration is SHA-256 (hex) of the public key
  GET  vsk/mobile/state?tokenHash=                where the user's confirmation token is active (VskState)
  POST vsk/mobile/confirmation/document/{docType} {docIds, tokenHash, sessionId} -> {confirmCase,
                                                  vskConfirmRequestId}: a request goes to the app (outbox, kind
                                                  'vsk'); docs/{type}/{docId}/confirm with VSK succeeds once it
                                                  is approved
The confirmation app itself is outside this project: a run answers a request as the user would at
POST /_stub/vsk/{requestId}?decision=approve|decline (a test-only path the app never calls).
"""

import datetime
import hashlib
import json
import secrets

import core
from core import HttpError

from areas import doctypes as T

REQUEST_TTL = 300


def fail(status, code, message):
    return HttpError(status, message, {'code': code, 'message': message})


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS vsk_registrations (id TEXT PRIMARY KEY, user_id TEXT NOT NULL, '
               'public_key TEXT NOT NULL, push_key TEXT, token_hash TEXT NOT NULL, created TEXT NOT NULL, '
               'status TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS vsk_requests (id TEXT PRIMARY KEY, user_id TEXT NOT NULL, org_id TEXT NOT NULL, '
               'doc_type TEXT NOT NULL, doc_ids TEXT NOT NULL, token_hash TEXT NOT NULL, session_id TEXT, '
               'created TEXT NOT NULL, expires TEXT NOT NULL, status TEXT NOT NULL, decided TEXT)')


def token_hash(public_key):
    return hashlib.sha256(public_key.encode('utf-8')).hexdigest()


def active_registration(db, user_id):
    return db.execute('SELECT * FROM vsk_registrations WHERE user_id = ? AND status = \'ACTIVE\'',
                      (user_id,)).fetchone()


def register_device(req):
    db = core.db()
    data = req.json() or {}
    key = str(data.get('publicKey') or '').strip()
    if len(key) < 32:
        raise fail(400, 'badPublicKey', 'Открытый ключ приложения подтверждения не передан или слишком короткий')
    th = token_hash(key)
    # One device per user: a new registration replaces the one before.
    db.execute('UPDATE vsk_registrations SET status = \'REPLACED\' WHERE user_id = ? AND status = \'ACTIVE\'',
               (req.session['user_id'],))
    rid = secrets.token_hex(16)
    db.execute('INSERT INTO vsk_registrations (id, user_id, public_key, push_key, token_hash, created, status) '
               'VALUES (?, ?, ?, ?, ?, ?, \'ACTIVE\')',
               (rid, req.session['user_id'], key, data.get('pushKey'), th, core.now_iso()))
    return core.text_resp(rid)


def state(req):
    db = core.db()
    th = str(req.query.get('tokenHash') or '').strip().lower()
    active = active_registration(db, req.session['user_id'])
    if active is None:
        status = 'NONE'
    elif active['token_hash'] == th:
        status = 'CURRENT'
    else:
        known = db.execute('SELECT 1 FROM vsk_registrations WHERE user_id = ? AND token_hash = ?',
                           (req.session['user_id'], th)).fetchone()
        status = 'BLOCKED' if known else 'OTHER'
    return {'status': status, 'recipientId': active['id'] if active is not None and status == 'CURRENT' else None,
            'registrationDate': active['created'] if active is not None else None}


def request_confirmation(req):
    db = core.db()
    t = T.get(req.params['docType'])
    data = req.json() or {}
    reg = active_registration(db, req.session['user_id'])
    th = str(data.get('tokenHash') or '').strip().lower()
    if reg is None or reg['token_hash'] != th:
        raise fail(409, 'vskNotActive', 'Приложение подтверждения не активно на этом устройстве')
    ids = [str(i) for i in data.get('docIds') or []]
    if not ids:
        raise fail(400, 'badRequest', 'Не указаны документы')
    from areas import documents
    lines = []
    for i in ids:
        doc = documents.load(db, req, i, t.name)
        if doc['status'] != T.REQUIRES_CONFIRMATION or doc.get('confirm_case') != 'VSK':
            raise fail(409, 'noVskConfirmation', 'Документ %s не ожидает подтверждения в приложении' % i)
        c = doc['content']
        lines.append('№%s от %s на сумму %s, получатель %s' % (c.get('NUM_DOC'), c.get('DATE_DOC'),
                                                               c.get(t.amount_field), c.get('RCPT_NAME') or ''))
    rid = core.new_id()
    db.execute('INSERT INTO vsk_requests (id, user_id, org_id, doc_type, doc_ids, token_hash, session_id, created, '
               'expires, status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, \'PENDING\')',
               (rid, req.session['user_id'], req.session['org_id'], t.name, json.dumps(ids), th, data.get('sessionId'),
                core.now_iso(), (core.now() + datetime.timedelta(seconds=REQUEST_TTL)).isoformat()))
    core.outbox('vsk', reg['id'], 'Подтвердите документы', 'Запрос %s: %s' % (rid, '; '.join(lines)))
    return {'confirmCase': 'VSK', 'vskConfirmRequestId': rid}


def check_confirmed(db, req, th, session_id, doc_id):
    """The approved request of this session and token that covers the document (HttpError otherwise)."""
    rows = db.execute('SELECT * FROM vsk_requests WHERE user_id = ? AND token_hash = ? AND (session_id = ? OR ? IS NULL) '
                      'ORDER BY created DESC', (req.session['user_id'], str(th or '').lower(), session_id,
                                                session_id)).fetchall()
    for r in rows:
        if str(doc_id) not in json.loads(r['doc_ids']):
            continue
        if r['status'] == 'APPROVED':
            return r
        if r['status'] == 'DECLINED':
            raise fail(400, 'vskDeclined', 'Операция отклонена в приложении подтверждения')
        if r['expires'] <= core.now_iso():
            raise fail(400, 'vskExpired', 'Время на подтверждение в приложении истекло')
        raise fail(409, 'vskPending', 'Подтверждение в приложении ещё не получено')
    raise fail(400, 'vskNoRequest', 'Запрос подтверждения в приложении не найден')


def resolve(db, request_id, approved):
    """The user's answer in the confirmation app to a request (for whatever carries it to the bank)."""
    r = db.execute('SELECT * FROM vsk_requests WHERE id = ?', (request_id,)).fetchone()
    if r is None:
        raise fail(404, 'notFound', 'no such request: %s' % request_id)
    if r['status'] != 'PENDING' or r['expires'] <= core.now_iso():
        raise fail(409, 'decided', 'request already %s' % ('expired' if r['status'] == 'PENDING' else r['status']))
    status = 'APPROVED' if approved else 'DECLINED'
    db.execute('UPDATE vsk_requests SET status = ?, decided = ? WHERE id = ?', (status, core.now_iso(), r['id']))
    return {'id': r['id'], 'status': status}


def decide(req):
    decision = str(req.query.get('decision') or '').lower()
    if decision not in ('approve', 'decline'):
        raise fail(400, 'badRequest', 'decision must be approve or decline')
    return resolve(core.db(), req.params['requestId'], decision == 'approve')


def register(router):
    router.add('POST', '/api/vsk/mobile/registration', register_device)
    router.add('GET', '/api/vsk/mobile/state', state)
    router.add('POST', '/api/vsk/mobile/confirmation/document/{docType}', request_confirmation)
    router.add('POST', '/_stub/vsk/{requestId}', decide, auth=None)

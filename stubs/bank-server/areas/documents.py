"""Documents area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's document service as api/BankApi.java calls it under /api/:
  docs/{type}                     POST create or update (DocCreateRequest) -> the id as a JSON string
  docs/{type}/{docId}             GET (Doc); .../remove, .../status, .../sign, .../confirm, .../confirmCase,
                                  .../comment[/remove], .../recipients, .../setRead, .../mark,
                                  .../attachments (multipart), .../attachments/remove, .../attachments/{id}/asFile
  docs/{type}/filter | list | meta | new | validate | removeList | signList | signPrerequisites |
       group_confirm | confirmation/validity | unprocessedCount
  docs/confirmSessionId, otp_by_sms/doc/{type}   SMS confirmation (code to the outbox, checked on confirm)
  docs/createPaymentContentFromOperation, docs/payment/charge_creator_settings
  transaction/execute             SAVE_DOCUMENT / SIGN_DOCUMENT / DELETE_DOCUMENT commands with result refs
  menu/weblite, construction/docs/weblite, construction/docLists/weblite   constructor documents

A document goes NEW -> (ON_SIGN while signatures are missing) -> READY, or REQUIRES_CONFIRMATION until an SMS
code or the confirmation app (VSK) confirms it -> READY -> ACCEPTED (sent to the bank) -> EXECUTED or REJECTED
once its date has come; execution posts to the ledger (areas/doctypes.py holds the per-type rules). Drafts
(DRAFT) and templates (PATTERN) are kept apart and never executed. Error bodies carry {code, message}.

Letters (type letter): the filter's folder INBOX/OUTBOX picks the bank's letters or the organisation's; a
letter names its SENDER, RECIPIENT and MAILBOX_ID in its content (bank letters get them from the store), and
its recipients are mailbox ids of the MAILBOXES reference book (an empty id: the bank itself).

Signing: signPrerequisites gives each document's SHA-256 content hash (hex) to sign; areas/signkeys.py checks
the key and the signature. A second factor is asked for money leaving the organisation from
documentsArea.confirmThreshold (100 000) on: VSK when the user's confirmation app is registered, else SMS;
confirmCase answers NONE, SMS, VSK or TRANSFER_TO_READY. Creating a document needs the right the client
area's permissionRights table names for its type (CREATE_DOCS otherwise), signing it SIGN_DOCS. Future-dated
documents wait ACCEPTED; process_due(db, org_id) executes those whose date has come (run on every read here).
"""

import datetime
import hashlib
import json
import secrets

import core
import ledger
import orgs
from core import HttpError

from areas import doctypes as T
from areas import refs

CODE_LENGTH = 6
SESSION_TTL = 900            # seconds a confirmation session lives
CONFIRM_THRESHOLD = '100000'  # a payment out of the organisation from this amount needs a second factor
MAX_ATTACHMENT = 10 * 1024 * 1024
MAX_ATTACHMENTS = 10
EDITABLE = (T.NEW, T.DRAFT, T.PATTERN, T.ON_SIGN)
DELETABLE = (T.NEW, T.ON_SIGN, T.DRAFT, T.PATTERN, T.REJECTED, T.REQUIRES_CONFIRMATION)

_settings = {'confirmThreshold': CONFIRM_THRESHOLD, 'requiredSigns': {}, 'charges': {}, 'thirdPartyCharges': {},
             'constructor': {'menu': [], 'docs': [], 'docLists': []}}


def fail(status, code, message, **extra):
    body = {'code': code, 'message': message}
    body.update(extra)
    return HttpError(status, message, body)


# ------------------------------------------------------------------------------------------- store

def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS docs ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, type TEXT NOT NULL, '
               'status INTEGER NOT NULL, content TEXT NOT NULL, num TEXT, doc_date TEXT, '
               'pattern INTEGER NOT NULL DEFAULT 0, direction TEXT NOT NULL DEFAULT \'out\', owner_id TEXT, '
               'created TEXT NOT NULL, state_time TEXT NOT NULL, version INTEGER NOT NULL DEFAULT 1, '
               'client_comment TEXT, bank_comment TEXT, status_desc TEXT, ext_content TEXT, linked TEXT, '
               'attachments_content TEXT, observe_addresses TEXT, recipients TEXT, '
               'unread INTEGER NOT NULL DEFAULT 0, marked INTEGER NOT NULL DEFAULT 0, '
               'required_signs INTEGER NOT NULL DEFAULT 1, confirm_case TEXT, confirmed INTEGER NOT NULL DEFAULT 0, '
               'sender TEXT, recipient TEXT, mailbox_id TEXT, bank_signed INTEGER NOT NULL DEFAULT 0)')
    db.execute('CREATE INDEX IF NOT EXISTS docs_org_type ON docs(org_id, type, status)')
    db.execute('CREATE TABLE IF NOT EXISTS doc_history (id INTEGER PRIMARY KEY AUTOINCREMENT, '
               'doc_id INTEGER NOT NULL, status INTEGER NOT NULL, time TEXT NOT NULL, user_id TEXT, note TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS doc_signatures (id INTEGER PRIMARY KEY AUTOINCREMENT, '
               'doc_id INTEGER NOT NULL, user_id TEXT NOT NULL, key_id TEXT NOT NULL, signature TEXT NOT NULL, '
               'timestamp TEXT, signed_hash TEXT NOT NULL, created TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS doc_attachments (id INTEGER PRIMARY KEY AUTOINCREMENT, '
               'doc_id INTEGER NOT NULL, name TEXT NOT NULL, mime TEXT NOT NULL, size INTEGER NOT NULL, '
               'data BLOB NOT NULL, created TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS confirm_sessions (id TEXT PRIMARY KEY, user_id TEXT NOT NULL, '
               'org_id TEXT NOT NULL, created TEXT NOT NULL, expires TEXT NOT NULL, doc_type TEXT, doc_ids TEXT, '
               'code TEXT, code_expires TEXT, attempts_left INTEGER NOT NULL DEFAULT 0, state TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS doc_settings (key TEXT PRIMARY KEY, value TEXT NOT NULL)')
    _load_settings(db)


def _load_settings(db):
    for r in db.execute('SELECT key, value FROM doc_settings'):
        _settings[r['key']] = json.loads(r['value'])


def seed(db, data):
    area = data.get('documentsArea') or {}
    for key in ('confirmThreshold', 'requiredSigns', 'charges', 'thirdPartyCharges', 'constructor'):
        if key in area:
            db.execute('INSERT OR REPLACE INTO doc_settings (key, value) VALUES (?, ?)',
                       (key, json.dumps(area[key], ensure_ascii=False)))
    # Which right creating a document of a type needs (the client area's table of rights).
    db.execute('INSERT OR REPLACE INTO doc_settings (key, value) VALUES (?, ?)',
               ('permissionRights', json.dumps(data.get('permissionRights') or {}, ensure_ascii=False)))
    _load_settings(db)
    # Numbers start at 1000 so that ids do not look like counters of something else.
    if db.execute('SELECT COUNT(*) FROM docs').fetchone()[0] == 0:
        db.execute("INSERT OR REPLACE INTO sqlite_sequence (name, seq) VALUES ('docs', 999)")
    for d in area.get('docs', []):
        days = int(d.get('daysAgo', 0))
        when = core.now() - datetime.timedelta(days=days)
        content = dict(d.get('content', {}))
        content.setdefault('DATE_DOC', T.fmt_date(when.date()))
        status = int(d.get('status', T.NEW))
        doc_id = _insert(db, d['org'], d['type'], content, status, d.get('owner'), direction=d.get('direction', 'out'),
                         created=when.isoformat(), sender=d.get('sender'), recipient=d.get('recipient'),
                         unread=1 if d.get('unread') else 0, pattern=1 if status == T.PATTERN else 0,
                         status_desc=d.get('statusDesc'), client_comment=d.get('clientComment'), doc_id=d.get('id'))
        if d.get('post'):
            # A seeded executed payment leaves its ledger trace, dated like the document.
            t = T.get(d['type'])
            ctx = T.Context(db, d['org'], d.get('owner'))
            doc = {'id': doc_id, 'content': content}
            t.execute_fn(ctx, doc)
            db.execute('UPDATE ledger SET date = ? WHERE doc_id = ?', (when.isoformat(), str(doc_id)))


def _insert(db, org_id, doc_type, content, status, owner, direction='out', created=None, sender=None,
            recipient=None, unread=0, pattern=0, status_desc=None, client_comment=None, ext_content=None,
            linked=None, attachments_content=None, observe=None, doc_id=None):
    t = T.get(doc_type, constructor_type)
    stamp = created or core.now_iso()
    if T.blank(content.get('NUM_DOC')) and any(f[0] == 'NUM_DOC' for f in t.fields) and not pattern:
        content['NUM_DOC'] = next_number(db, org_id, t.name)
    d = T.parse_date(content.get('DATE_DOC'))
    # a seeded id (below the counter's start) keeps the other documents' ids; None takes the next one
    cur = db.execute('INSERT INTO docs (id, org_id, type, status, content, num, doc_date, pattern, direction, owner_id, '
                     'created, state_time, client_comment, status_desc, ext_content, linked, attachments_content, '
                     'observe_addresses, unread, required_signs, sender, recipient) '
                     'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                     (doc_id, org_id, t.name, status, json.dumps(content, ensure_ascii=False), content.get('NUM_DOC'),
                      d.isoformat() if d else None, pattern, direction, owner, stamp, stamp, client_comment,
                      status_desc, _j(ext_content), _j(linked_ids(linked)), _j(attachments_content), _j(observe), unread,
                      required_signs(org_id, t), sender, recipient))
    doc_id = cur.lastrowid
    _history(db, doc_id, status, owner, 'created')
    return doc_id


def linked_ids(value):
    """Ids of the documents a document is linked to, as a list of text (None when there are none)."""
    if value in (None, '', [], {}):
        return None
    if isinstance(value, dict):
        value = [value.get('docId') or value.get('id') or value.get('documentId')]
    elif not isinstance(value, list):
        value = [value]
    ids = [str(v.get('docId') or v.get('id')) if isinstance(v, dict) else str(v) for v in value]
    return [i for i in ids if i not in ('', 'None')] or None


def _j(value):
    return None if value is None else json.dumps(value, ensure_ascii=False)


def _history(db, doc_id, status, user_id=None, note=None):
    db.execute('INSERT INTO doc_history (doc_id, status, time, user_id, note) VALUES (?, ?, ?, ?, ?)',
               (doc_id, status, core.now_iso(), user_id, note))


def required_signs(org_id, t):
    if t.required_signs is not None:
        return t.required_signs
    return int((_settings.get('requiredSigns') or {}).get(org_id, 1))


def create_right(doc_type):
    """The right creating a document of a type needs: its entry in permissionRights, or the entry of the
    longest name it starts with ("currency_convert" covers currency_convert_online), else CREATE_DOCS."""
    perms = _settings.get('permissionRights') or {}
    if doc_type in perms:
        return perms[doc_type]
    best = max((k for k in perms if doc_type.startswith(k)), key=len, default=None)
    return perms[best] if best else 'CREATE_DOCS'


def next_number(db, org_id, doc_type):
    best = 0
    for r in db.execute('SELECT num FROM docs WHERE org_id = ? AND type = ? AND pattern = 0', (org_id, doc_type)):
        if r['num'] and str(r['num']).isdigit():
            best = max(best, int(r['num']))
    return str(best + 1)


def load(db, req, doc_id, doc_type=None):
    """The session organisation's document (a dict with parsed content); 404 when unknown or foreign."""
    s = str(doc_id or '').strip()
    row = db.execute('SELECT * FROM docs WHERE id = ?', (int(s),)).fetchone() if s.isdigit() else None
    if row is None or row['org_id'] != req.session['org_id'] or row['status'] == T.DELETED:
        raise fail(404, 'docNotFound', 'Документ %s не найден' % doc_id)
    doc = core.row_dict(row)
    if doc_type is not None and T.base_name(doc_type) != doc['type']:
        raise fail(404, 'docNotFound', 'Документ %s не является документом типа %s' % (doc_id, doc_type))
    doc['content'] = json.loads(doc['content'])
    return doc


def _set_status(db, doc, status, user_id=None, note=None, desc=None):
    db.execute('UPDATE docs SET status = ?, state_time = ?, version = version + 1, status_desc = ? WHERE id = ?',
               (status, core.now_iso(), desc if desc is not None else doc.get('status_desc'), doc['id']))
    _history(db, doc['id'], status, user_id, note)
    doc['status'] = status
    if desc is not None:
        doc['status_desc'] = desc


def content_hash(doc):
    """What is signed: SHA-256 of the type, the id and the content in a fixed key order (hex)."""
    text = json.dumps({'type': doc['type'], 'id': str(doc['id']), 'content': doc['content']},
                      ensure_ascii=False, sort_keys=True, separators=(',', ':'))
    return hashlib.sha256(text.encode('utf-8')).hexdigest()


# -------------------------------------------------------------------------------------- processing

def ctx_of(req):
    return T.Context(core.db(), req.session['org_id'], req.session['user_id'])


def process(db, doc, user_id=None):
    """A READY document goes to the bank (ACCEPTED) and is executed once its date has come."""
    _set_status(db, doc, T.ACCEPTED, user_id, 'sent to the bank')
    d = T.parse_date(doc['content'].get('DATE_DOC'))
    if d is None or d <= T.today():
        execute(db, doc)


def execute(db, doc):
    t = T.get(doc['type'], constructor_type)
    ctx = T.Context(db, doc['org_id'], doc.get('owner_id'))
    if t.execute_fn is None:
        if t.final_status != doc['status']:
            _set_status(db, doc, t.final_status, None, 'processed by the bank', 'Обработан банком')
        return
    db.execute('SAVEPOINT doc_exec')
    try:
        note = t.execute_fn(ctx, doc)
    except T.Execution as e:
        db.execute('ROLLBACK TO doc_exec')
        db.execute('RELEASE doc_exec')
        _set_status(db, doc, T.REJECTED, None, 'rejected by the bank', str(e))
        return
    db.execute('RELEASE doc_exec')
    _set_status(db, doc, t.final_status, None, 'executed', note or 'Исполнен')


def process_due(db, org_id):
    """Executes the organisation's accepted documents whose date has come (future-dated payments wait)."""
    for r in db.execute('SELECT * FROM docs WHERE org_id = ? AND status = ? AND pattern = 0 ORDER BY id',
                        (org_id, T.ACCEPTED)).fetchall():
        doc = core.row_dict(r)
        doc['content'] = json.loads(doc['content'])
        t = T.TYPES.get(doc['type'])
        if t is not None and t.final_status == T.ACCEPTED:
            continue
        d = T.parse_date(doc['content'].get('DATE_DOC'))
        if d is None or d <= T.today():
            execute(db, doc)


def confirm_needed(db, doc, user_id):
    """'SMS' or 'VSK' when the document needs a second factor, else None: a money document leaving the
    organisation from the threshold amount on; VSK when the user has an active confirmation app and has
    not chosen SMS codes."""
    t = T.get(doc['type'], constructor_type)
    if not t.money or not t.leaves:
        return None
    value = T.amount(doc['content'].get(t.amount_field)) or 0
    threshold = T.amount(str(_settings.get('confirmThreshold') or CONFIRM_THRESHOLD))
    rcpt = doc['content'].get('RCPT_ACCOUNT')
    if rcpt:
        acc = ledger.account(db, rcpt)
        if acc is not None and acc['org_id'] == doc['org_id']:
            return None
    if value < threshold:
        return None
    from areas import vsk
    from areas import client
    # The user's choice (client/confirmSettings) when it can be used, else the app when there is one.
    if client.confirm_choice(db, user_id) == 'SMS':
        return 'SMS'
    return 'VSK' if vsk.active_registration(db, user_id) else 'SMS'


def after_signature(db, doc, user_id):
    """Status once a signature is added: ON_SIGN while some are missing; then confirmation or READY."""
    count = db.execute('SELECT COUNT(*) FROM doc_signatures WHERE doc_id = ?', (doc['id'],)).fetchone()[0]
    if count < doc['required_signs']:
        _set_status(db, doc, T.ON_SIGN, user_id, 'signed (%d of %d)' % (count, doc['required_signs']))
        return doc['status']
    case = confirm_needed(db, doc, user_id)
    if case:
        db.execute('UPDATE docs SET confirm_case = ? WHERE id = ?', (case, doc['id']))
        doc['confirm_case'] = case
        _set_status(db, doc, T.REQUIRES_CONFIRMATION, user_id, 'signed, confirmation by %s' % case)
        return doc['status']
    _set_status(db, doc, T.READY, user_id, 'signed')
    process(db, doc, user_id)
    return doc['status']


def add_signature(db, req, doc, key_id, signature, timestamp):
    """Checks the signer's right, the document state and the signature (areas/signkeys.py), then records it."""
    user_id = req.session['user_id']
    if not orgs.has_right(db, req.session, 'SIGN_DOCS'):
        raise fail(403, 'noSignRight', 'У вас нет права подписи документов организации')
    if doc['pattern'] or doc['status'] not in (T.NEW, T.ON_SIGN):
        raise fail(409, 'wrongStatus', 'Документ в статусе %s подписать нельзя' % T.STATUS_NAMES.get(doc['status']))
    if db.execute('SELECT 1 FROM doc_signatures WHERE doc_id = ? AND user_id = ?', (doc['id'], user_id)).fetchone():
        raise fail(409, 'alreadySigned', 'Документ уже подписан вами')
    t = T.get(doc['type'], constructor_type)
    if t.validate_fn is not None:
        errors = t.validate_fn(ctx_of(req), doc['content'], doc['id'])
        if errors:
            raise fail(400, 'validation', 'Документ содержит ошибки: %s' % '; '.join(
                '%s: %s' % kv for kv in errors.items()), errors=errors)
    from areas import signkeys
    digest = content_hash(doc)
    signkeys.verify_signature(db, req.session, key_id, digest, timestamp, signature)
    db.execute('INSERT INTO doc_signatures (doc_id, user_id, key_id, signature, timestamp, signed_hash, created) '
               'VALUES (?, ?, ?, ?, ?, ?, ?)', (doc['id'], user_id, str(key_id), signature, timestamp, digest,
                                                core.now_iso()))
    return after_signature(db, doc, user_id)


def confirm(db, req, doc, confirm_type, otp=None, token_hash=None, session_id=None, session=None):
    """Second factor for a REQUIRES_CONFIRMATION document; READY and processed on success."""
    if doc['status'] != T.REQUIRES_CONFIRMATION:
        raise fail(409, 'wrongStatus', 'Документ не ожидает подтверждения')
    case = doc.get('confirm_case')
    ctype = str(confirm_type or '').upper()
    if case in ('SMS', 'VSK') and ctype != case:
        raise fail(400, 'wrongConfirmType', 'Документ подтверждается способом %s' % case)
    if ctype == 'SMS':
        if session is None:
            session = check_otp(db, req, session_id, otp)
        if str(doc['id']) not in json.loads(session['doc_ids'] or '[]'):
            raise fail(400, 'notInSession', 'Код подтверждения запрошен не для этого документа')
    elif ctype == 'VSK':
        from areas import vsk
        vsk.check_confirmed(db, req, token_hash, session_id, doc['id'])
    elif case is not None and case != 'TRANSFER_TO_READY':
        raise fail(400, 'confirmRequired', 'Документ нужно подтвердить кодом')
    db.execute('UPDATE docs SET confirmed = 1 WHERE id = ?', (doc['id'],))
    _set_status(db, doc, T.READY, req.session['user_id'], 'confirmed by %s' % (ctype or 'NONE'))
    process(db, doc, req.session['user_id'])
    return doc['status']


def check_otp(db, req, session_id, otp):
    row = db.execute('SELECT * FROM confirm_sessions WHERE id = ?', (str(session_id or ''),)).fetchone()
    if row is None or row['user_id'] != req.session['user_id'] or row['org_id'] != req.session['org_id']:
        raise fail(400, 'sessionNotFound', 'Сессия подтверждения не найдена')
    if row['state'] != 'SENT' or not row['code']:
        raise fail(400, 'otpNotSent', 'Код подтверждения не запрашивался или уже использован')
    if row['code_expires'] <= core.now_iso():
        raise fail(400, 'otpExpired', 'Срок действия кода истёк, запросите новый')
    if not secrets.compare_digest(str(otp or ''), row['code']):
        left = row['attempts_left'] - 1
        db.execute('UPDATE confirm_sessions SET attempts_left = ?, state = ? WHERE id = ?',
                   (left, 'SENT' if left > 0 else 'LOCKED', row['id']))
        # The refusal itself must stay recorded, so it is committed before the error is answered.
        db.commit()
        raise fail(400, 'otpInvalid', 'Неверный код подтверждения. Осталось попыток: %d' % max(left, 0)
                   if left > 0 else 'Неверный код подтверждения. Запросите новый код', attemptsLeft=max(left, 0))
    db.execute('UPDATE confirm_sessions SET state = \'USED\' WHERE id = ?', (row['id'],))
    return core.row_dict(row)


# -------------------------------------------------------------------------------------- JSON shapes

def _status_name(code):
    return T.STATUS_NAMES.get(code, 'UNKNOWN')


def doc_json(db, doc, user_id=None):
    """The Doc of the app (fields of app.document.model.DocModel)."""
    sigs = db.execute('SELECT s.*, u.fio FROM doc_signatures s LEFT JOIN users u ON u.id = s.user_id '
                      'WHERE s.doc_id = ? ORDER BY s.id', (doc['id'],)).fetchall()
    atts = db.execute('SELECT id, name, mime, size FROM doc_attachments WHERE doc_id = ? ORDER BY id',
                      (doc['id'],)).fetchall()
    c = doc['content']
    if doc['type'] == 'letter':
        # The letter screen reads the sender, recipient and mailbox from the content (MailMessageMapper);
        # a bank letter's come from the store.
        sender, recipient, mailbox = letter_parties(db, doc)
        c = dict(c, SENDER=sender, RECIPIENT=recipient, MAILBOX_ID=mailbox)
    t = T.TYPES.get(doc['type'])
    payments = []
    for r in db.execute('SELECT id FROM docs WHERE linked LIKE ? AND org_id = ?',
                        ('%"' + str(doc['id']) + '"%', doc['org_id'])):
        payments.append({'PAYMENT_ID': str(r['id'])})
    # a tranche names the payment orders it pays in its content (PAYMENTS, as WeldaVoDocumentUseCase sends it)
    try:
        named = json.loads(c.get('PAYMENTS') or '[]') if isinstance(c.get('PAYMENTS'), str) else c.get('PAYMENTS') or []
    except ValueError:
        named = []
    payments += [{'PAYMENT_ID': str(p.get('PAYMENT_ID'))} for p in named if isinstance(p, dict)
                 and {'PAYMENT_ID': str(p.get('PAYMENT_ID'))} not in payments]
    signable = (not doc['pattern'] and doc['status'] in (T.NEW, T.ON_SIGN)
                and not any(s['user_id'] == user_id for s in sigs))
    return {
        'id': str(doc['id']),
        'type': doc['type'],
        'status': doc['status'],
        'statusName': _status_name(doc['status']),
        'statusDesc': doc.get('status_desc') or '',
        'content': c,
        'stateTime': doc['state_time'],
        'version': doc['version'],
        'attachments': [{'id': a['id'], 'name': a['name'], 'size': a['size'], 'type': a['mime'], 'mime': a['mime']}
                        for a in atts],
        'unread': bool(doc['unread']),
        'comment': doc.get('bank_comment') or '',
        'clientComment': doc.get('client_comment') or '',
        'observeAddresses': json.loads(doc.get('observe_addresses') or '[]'),
        'ownerId': doc.get('owner_id') or '',
        'recipient': doc.get('recipient') or '',
        'recipients': json.loads(doc.get('recipients') or '[]'),
        'signers': [{'name': s['fio'] or s['user_id'], 'title': s['created']} for s in sigs],
        'signsCount': len(sigs),
        'requiredSignsCount': doc['required_signs'],
        'bankBic': c.get('RCPT_BANK_BIC') or '',
        'bankName': c.get('RCPT_BANK_NAME') or '',
        'bankAccount': c.get('RCPT_BANK_ACC') or '',
        'codePurposeDescription': c.get('CODE_PURPOSE') or '',
        'confirmed': bool(doc['confirmed']),
        'hasBankSign': doc['status'] in (T.ACCEPTED, T.EXECUTED, T.REJECTED) or bool(doc.get('bank_signed')),
        'hasOwnSign': any(s['user_id'] == user_id for s in sigs),
        'isSignable': signable,
        'marked': doc['marked'],
        'payments': payments,
        'pattern': bool(doc['pattern']),
        'docNumber': c.get('NUM_DOC') or '',
        'docDate': c.get('DATE_DOC') or '',
        'amount': c.get(t.amount_field) if t else c.get('AMOUNT'),
    }


def row_json(db, doc):
    """One filter row: text values under column names (app.model.LetterModel reads these for letters)."""
    c = doc['content']
    t = T.TYPES.get(doc['type'])
    att = db.execute('SELECT COUNT(*) FROM doc_attachments WHERE doc_id = ?', (doc['id'],)).fetchone()[0]
    row = {k: '' if v is None else str(v) for k, v in c.items()}
    sender, recipient, mailbox = letter_parties(db, doc)
    row.update({
        'DOC_ID': str(doc['id']),
        'DOC_TYPE': doc['type'],
        'STATUS_DOC': str(doc['status']),
        'STATUS_DOC_EXTRA': doc.get('status_desc') or '',
        'NUM_DOC': c.get('NUM_DOC') or '',
        'DATE_DOC': c.get('DATE_DOC') or '',
        'AMOUNT': str(c.get(t.amount_field if t else 'AMOUNT') or ''),
        'CURRENCY': c.get('CURRENCY') or 'RUB',
        'CLIENT_COMMENTS': doc.get('client_comment') or '',
        'SENDER': sender,
        'RECIPIENT': recipient,
        'READED': '0' if doc['unread'] else '1',
        'MARKED': '1' if doc['marked'] else '0',
        'IMPORTANCE': c.get('IMPORTANCE') or '1',
        'ATT_CNT': str(att),
        'MAILBOX_ID': mailbox,
        'CLN_ACCOUNT': c.get('CLN_ACCOUNT') or c.get('PAYER_ACCOUNT') or '',
    })
    return row


def letter_parties(db, doc):
    """Sender, recipient and mailbox of a letter (or of any document's row): what the letter's content
    names (the app writes SENDER, RECIPIENT and MAILBOX_ID when it saves one), else what the store keeps
    (the sender of a bank letter, the mailbox its recipients call named), else the organisation and the
    bank by direction, and the folder as the mailbox."""
    c = doc['content']
    out = doc['direction'] == 'out'
    sender = c.get('SENDER') or doc.get('sender') or (_org_name(db, doc['org_id']) if out else _bank_name(db))
    recipient = c.get('RECIPIENT') or doc.get('recipient') or (_bank_name(db) if out else _org_name(db, doc['org_id']))
    mailbox = c.get('MAILBOX_ID') or doc.get('mailbox_id') or ('OUTBOX' if out else 'INBOX')
    return str(sender), str(recipient), str(mailbox)


def _org_name(db, org_id):
    r = db.execute('SELECT name, short_name FROM organisations WHERE id = ?', (org_id,)).fetchone()
    return (r['short_name'] or r['name']) if r else ''


def _bank_name(db):
    r = db.execute('SELECT bank_name FROM accounts WHERE bank_name IS NOT NULL ORDER BY rowid LIMIT 1').fetchone()
    return r['bank_name'] if r else ''


# -------------------------------------------------------------------------------- filter expressions

class _Filter:
    """The filter expressions the app sends: [COL] == 'v', != , in ('a','b'), hasIgnoreCase 'x', like,
    < <= > >=, joined by and/or (&&, ||) with parentheses and not. COL is a name or a column number."""

    def __init__(self, text, doc_type):
        self.t = doc_type
        self.tokens = self._lex(text)
        self.pos = 0
        self.tree = self._or() if self.tokens else None
        if self.pos != len(self.tokens):
            raise fail(400, 'badFilter', 'Не удалось разобрать фильтр: %s' % text)

    @staticmethod
    def _lex(text):
        out, i = [], 0
        while i < len(text):
            ch = text[i]
            if ch.isspace():
                i += 1
            elif ch == '[':
                j = text.index(']', i)
                out.append(('col', text[i + 1:j]))
                i = j + 1
            elif ch in '\'"':
                j = i + 1
                buf = ''
                while j < len(text) and text[j] != ch:
                    if text[j] == '\\' and j + 1 < len(text):
                        j += 1
                    buf += text[j]
                    j += 1
                out.append(('str', buf))
                i = j + 1
            elif text.startswith(('==', '!=', '<=', '>=', '&&', '||'), i):
                out.append(('op', text[i:i + 2]))
                i += 2
            elif ch in '()<>=,!':
                out.append(('op', '==' if ch == '=' else ch))
                i += 1
            else:
                j = i
                while j < len(text) and (text[j].isalnum() or text[j] in '_.-'):
                    j += 1
                if j == i:
                    raise fail(400, 'badFilter', 'Не удалось разобрать фильтр: %s' % text)
                word = text[i:j]
                low = word.lower()
                if low in ('and', 'or', 'not', 'in', 'like', 'hasignorecase', 'has', 'startswith'):
                    out.append(('op', low))
                else:
                    out.append(('str', word))
                i = j
        return out

    def _peek(self):
        return self.tokens[self.pos] if self.pos < len(self.tokens) else (None, None)

    def _take(self, kind=None, value=None):
        tok = self._peek()
        if tok[0] is None or (kind and tok[0] != kind) or (value and tok[1] != value):
            raise fail(400, 'badFilter', 'Ошибка в фильтре около позиции %d' % self.pos)
        self.pos += 1
        return tok

    def _or(self):
        node = self._and()
        while self._peek()[1] in ('or', '||'):
            self.pos += 1
            node = ('or', node, self._and())
        return node

    def _and(self):
        node = self._unary()
        while self._peek()[1] in ('and', '&&'):
            self.pos += 1
            node = ('and', node, self._unary())
        return node

    def _unary(self):
        if self._peek()[1] in ('not', '!'):
            self.pos += 1
            return ('not', self._unary())
        if self._peek() == ('op', '('):
            self.pos += 1
            node = self._or()
            self._take('op', ')')
            return node
        col = self._take('col')[1]
        op = self._take('op')[1]
        if op == 'in':
            self._take('op', '(')
            values = [self._take('str')[1]]
            while self._peek() == ('op', ','):
                self.pos += 1
                values.append(self._take('str')[1])
            self._take('op', ')')
            return ('in', col, values)
        return ('cmp', col, op, self._take('str')[1])

    def match(self, row):
        return True if self.tree is None else self._eval(self.tree, row)

    def _value(self, row, col):
        name = self.t.column_name(col) if self.t else col
        return str(row.get(name, '') if name else '')

    @staticmethod
    def _key(v):
        d = T.parse_date(v) if len(v) == 10 and v[2:3] == '.' else None
        if d is not None:
            return (0, d.isoformat())
        a = T.amount(v)
        return (1, a) if a is not None else (2, v)

    def _eval(self, node, row):
        kind = node[0]
        if kind == 'or':
            return self._eval(node[1], row) or self._eval(node[2], row)
        if kind == 'and':
            return self._eval(node[1], row) and self._eval(node[2], row)
        if kind == 'not':
            return not self._eval(node[1], row)
        if kind == 'in':
            return self._value(row, node[1]) in node[2]
        _, col, op, want = node
        have = self._value(row, col)
        if op == '==':
            return have == want
        if op == '!=':
            return have != want
        if op in ('hasignorecase', 'has', 'like'):
            return want.replace('%', '').lower() in have.lower()
        if op == 'startswith':
            return have.startswith(want)
        a, b = self._key(have), self._key(want)
        if a[0] != b[0]:
            a, b = (2, have), (2, want)
        return {'<': a < b, '<=': a <= b, '>': a > b, '>=': a >= b}.get(op, False)


def _sort_key(value):
    return _Filter._key(str(value or ''))


# ------------------------------------------------------------------------------------------ handlers

def _type(req, name=None):
    return T.get(name if name is not None else req.params.get('type'), constructor_type)


def _body(req):
    data = req.json()
    if not isinstance(data, dict):
        raise fail(400, 'badRequest', 'Ожидается JSON-объект')
    return data


def _text_body(req):
    text = req.body.decode('utf-8')
    s = text.strip()
    if len(s) >= 2 and s[0] == '"' and s[-1] == '"':
        try:
            return json.loads(s)
        except ValueError:
            pass
    return text


def _bool_body(req):
    s = _text_body(req).strip().lower()
    if s not in ('true', 'false'):
        raise fail(400, 'badRequest', 'Тело запроса должно быть true или false')
    return s == 'true'


def _content(data, t):
    content = data.get('content')
    if not isinstance(content, dict):
        raise fail(400, 'badRequest', 'content обязателен')
    if getattr(t, 'read_content', None):
        # values the type keeps in the notation the app reads them back in
        content = t.read_content(content)
    return {str(k): '' if v is None else (v if isinstance(v, str) else json.dumps(v) if isinstance(v, (dict, list))
                                         else ('true' if v is True else 'false' if v is False else str(v)))
            for k, v in content.items()}


def validate(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    content = _content(data, t)
    doc_id = data.get('docId')
    if T.blank(content.get('NUM_DOC')) and any(f[0] == 'NUM_DOC' for f in t.fields):
        # Left empty, the number is given on saving (see save()).
        content['NUM_DOC'] = next_number(db, req.session['org_id'], t.name)
    _keep_stored(db, req, t, content, doc_id)
    errors = t.validate_fn(ctx_of(req), content, doc_id) if t.validate_fn else {}
    return errors


def save(db, req, t, content, doc_id=None, content_type='DOCUMENT', pattern=None, client_comment=None,
         ext_content=None, linked=None, attachments_content=None, observe=None):
    """Creates or updates a document; returns its id. DOCUMENT content must pass validation; a DRAFT is
    kept as typed; a PATTERN (template) keeps its content for later documents."""
    right = create_right(t.name)
    if not orgs.has_right(db, req.session, right):
        raise fail(403, 'noCreateRight', 'У вас нет права создавать документы этого типа (%s)' % right)
    if t.readonly:
        raise fail(403, 'readonlyType', 'Документы типа «%s» создаёт банк' % t.title)
    ctype = str(content_type or 'DOCUMENT').upper()
    if pattern:
        ctype = 'PATTERN'
    if ctype not in ('DOCUMENT', 'DRAFT', 'PATTERN'):
        raise fail(400, 'badRequest', 'Неизвестный contentType: %s' % content_type)
    if T.blank(content.get('NUM_DOC')) and any(f[0] == 'NUM_DOC' for f in t.fields) and ctype != 'PATTERN':
        # A document the client leaves unnumbered gets the organisation's next number for its type.
        old = load(db, req, doc_id, t.name)['content'].get('NUM_DOC') if doc_id not in (None, '') else None
        content['NUM_DOC'] = old or next_number(db, req.session['org_id'], t.name)
    if t.name == 'payment' and content.get('IS_CHARGE') != '1':
        # The budget fields (101-110) belong to a payment the app marks IS_CHARGE = 1; the bank keeps others
        # without them (the app's form presets the payer status "01"), so they reopen as counterparty payments.
        content.update({code: '' for code in content if code.startswith('CHARGE_')})
    if ctype == 'DOCUMENT' and t.validate_fn is not None:
        _keep_stored(db, req, t, content, doc_id)
        errors = t.validate_fn(ctx_of(req), content, doc_id)
        if errors:
            raise fail(400, 'validation', 'Документ содержит ошибки: %s' % '; '.join(
                '%s: %s' % kv for kv in errors.items()), errors=errors)
    status = {'DOCUMENT': T.NEW, 'DRAFT': T.DRAFT, 'PATTERN': T.PATTERN}[ctype]
    if doc_id not in (None, ''):
        doc = load(db, req, doc_id, t.name)
        if doc['status'] not in EDITABLE and not (getattr(t, 'replaceable', False) and doc['status'] == T.EXECUTED):
            raise fail(409, 'notEditable', 'Документ в статусе %s изменить нельзя' % _status_name(doc['status']))
        merged = dict(content)
        if T.blank(merged.get('NUM_DOC')):
            merged['NUM_DOC'] = doc['content'].get('NUM_DOC') or next_number(db, req.session['org_id'], t.name)
        d = T.parse_date(merged.get('DATE_DOC'))
        # A changed document loses the signatures given to its old content.
        db.execute('DELETE FROM doc_signatures WHERE doc_id = ?', (doc['id'],))
        db.execute('UPDATE docs SET content = ?, num = ?, doc_date = ?, status = ?, pattern = ?, state_time = ?, '
                   'version = version + 1, client_comment = COALESCE(?, client_comment), '
                   'ext_content = COALESCE(?, ext_content), confirm_case = NULL WHERE id = ?',
                   (json.dumps(merged, ensure_ascii=False), merged.get('NUM_DOC'), d.isoformat() if d else None,
                    status, 1 if status == T.PATTERN else 0, core.now_iso(), client_comment, _j(ext_content),
                    doc['id']))
        _history(db, doc['id'], status, req.session['user_id'], 'updated')
        return doc['id']
    return _insert(db, req.session['org_id'], t.name, dict(content), status, req.session['user_id'],
                   pattern=1 if status == T.PATTERN else 0, client_comment=client_comment, ext_content=ext_content,
                   linked=linked, attachments_content=attachments_content, observe=observe)


def create(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    doc_id = save(db, req, t, _content(data, t), data.get('docId'), data.get('contentType'), data.get('pattern'),
                  data.get('clientComment'), data.get('extContent'), data.get('linkedDocument'),
                  data.get('attachmentsContent'), data.get('observeAddresses'))
    return core.json_resp(str(doc_id))


def get_doc(req):
    db = core.db()
    process_due(db, req.session['org_id'])
    doc = load(db, req, req.params['docId'], req.params['type'])
    return doc_json(db, doc, req.session['user_id'])


def docs_list(req):
    db = core.db()
    process_due(db, req.session['org_id'])
    t = _type(req)
    ids = req.json()
    if not isinstance(ids, list):
        raise fail(400, 'badRequest', 'Ожидается список идентификаторов')
    out = []
    for i in ids:
        try:
            out.append(doc_json(db, load(db, req, i, t.name), req.session['user_id']))
        except HttpError:
            continue
    return out


def meta(req):
    return _type(req).meta()


def new_template(req):
    db = core.db()
    t = _type(req)
    ctx = ctx_of(req)
    account = req.query.get('account')
    if account and ctx.account(account) is None:
        raise fail(404, 'accountNotFound', 'Счёт %s не найден среди счетов организации' % account)
    if not account:
        # none asked: the organisation's default account of the type's payer field (the account sheet's star)
        for d in refs.rows(db, 'DEFAULT_ACCOUNTS', ctx.org_id):
            if d.get('context') == 'doc/%s.%s' % (t.name, t.account_field):
                row = db.execute('SELECT number FROM accounts WHERE id = ? AND org_id = ?', (d.get('account_id'), ctx.org_id)).fetchone()
                if row is not None:
                    account = row['number']
    content = t.new_content_fn(ctx, account) if t.new_content_fn else {'DATE_DOC': T.fmt_date(T.today())}
    if any(f[0] == 'NUM_DOC' for f in t.fields):
        content['NUM_DOC'] = next_number(db, req.session['org_id'], t.name)
    for code, *_ in t.fields:
        content.setdefault(code, '')
    return content


def filter_docs(req):
    db = core.db()
    org_id = req.session['org_id']
    process_due(db, org_id)
    t = _type(req)
    data = _body(req)
    statuses = [int(s) for s in (data.get('statuses') or []) if s is not None]
    folder = str(data.get('folder') or '').upper()
    begin = T.parse_date(data.get('beginDate'))
    end = T.parse_date(data.get('endDate'))
    text = str(data.get('filter') or '').strip()
    expr, search = (None, None)
    if text and '[' in text:
        expr = _Filter(text, t)
    elif text:
        search = text.lower()
    rows = []
    for r in db.execute('SELECT * FROM docs WHERE org_id = ? AND type = ? AND status != ? ORDER BY id',
                        (org_id, t.name, T.DELETED)).fetchall():
        doc = core.row_dict(r)
        doc['content'] = json.loads(doc['content'])
        if statuses and doc['status'] not in statuses:
            continue
        if not statuses and doc['pattern']:
            continue
        if folder == 'INBOX' and doc['direction'] != 'in' or folder == 'OUTBOX' and doc['direction'] != 'out':
            continue
        d = T.parse_date(doc['content'].get('DATE_DOC'))
        if begin and (d is None or d < begin) or end and (d is None or d > end):
            continue
        row = row_json(db, doc)
        if expr is not None and not expr.match(row):
            continue
        if search and not any(search in str(v).lower() for v in row.values()):
            continue
        rows.append(row)
    sorts = data.get('sort') or [{'field': '-DATE_DOC', 'byId': False}]
    rows.sort(key=lambda r: int(r['DOC_ID']), reverse=True)
    for s in reversed(sorts):
        name = str(s.get('field') or '')
        desc = name.startswith('-')
        name = name.lstrip('-+')
        col = t.column_name(name) if s.get('byId') or name.isdigit() else name
        if col:
            rows.sort(key=lambda r: _sort_key(r.get(col)), reverse=desc)
    total = len(rows)
    offset = max(0, int(data.get('offset') or 0))
    size = data.get('pageSize')
    rows = rows[offset:offset + int(size)] if size else rows[offset:]
    wanted = data.get('fields')
    if wanted:
        names = [t.column_name(f) or f for f in wanted]
        rows = [{k: r.get(k, '') for k in names + ['DOC_ID']} for r in rows]
    result = {'items': rows, 'content': rows}
    if data.get('returnTotalItemCount'):
        result['totalItemCount'] = total
    return result


def unprocessed_count(req):
    db = core.db()
    org_id = req.session['org_id']
    process_due(db, org_id)
    t = _type(req)
    if t.name == 'letter':
        n = db.execute('SELECT COUNT(*) FROM docs WHERE org_id = ? AND type = ? AND direction = \'in\' AND unread = 1 '
                       'AND status != ?', (org_id, t.name, T.DELETED)).fetchone()[0]
    else:
        n = db.execute('SELECT COUNT(*) FROM docs WHERE org_id = ? AND type = ? AND pattern = 0 AND status IN '
                       '(?, ?, ?, ?, ?)', (org_id, t.name, T.NEW, T.ON_SIGN, T.REQUIRES_CONFIRMATION, 19, 20)
                       ).fetchone()[0]
    return core.text_resp(n)


def _delete(db, req, doc):
    # a letter received from the bank leaves the client's inbox whatever its status (the app offers delete on each)
    if doc['status'] not in DELETABLE and not (getattr(T.TYPES.get(doc['type']), 'replaceable', False)
                                               and doc['status'] == T.EXECUTED) \
            and not (doc['type'] == 'letter' and doc['direction'] == 'in'):
        raise fail(409, 'notDeletable', 'Документ в статусе %s удалить нельзя' % _status_name(doc['status']))
    _set_status(db, doc, T.DELETED, req.session['user_id'], 'deleted')


def remove(req):
    db = core.db()
    _delete(db, req, load(db, req, req.params['docId'], req.params['type']))
    return core.empty()


def remove_list(req):
    db = core.db()
    t = _type(req)
    ids = req.json()
    if not isinstance(ids, list):
        raise fail(400, 'badRequest', 'Ожидается список идентификаторов')
    errors = []
    for i in ids:
        try:
            _delete(db, req, load(db, req, i, t.name))
        except HttpError as e:
            errors.append({'code': (e.body or {}).get('code', 'error'), 'docId': str(i), 'errorMessage': e.message})
    return errors


_TRANSITIONS = {19: (4, 20), 5: (33,), 6: (33,), 33: (5,), 34: (0,), 0: (34,), 2: (6,)}


def set_status(req):
    """Status change asked by the app (accepting or declining a document sent for acceptance, archiving):
    currentStatus must be the stored one."""
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    data = _body(req)

    def code(v):
        s = str(v or '').strip()
        if s.lstrip('-').isdigit():
            return int(s)
        for k, name in T.STATUS_NAMES.items():
            if name == s.upper():
                return k
        raise fail(400, 'badRequest', 'Неизвестный статус: %s' % v)
    new, current = code(data.get('status')), code(data.get('currentStatus'))
    if current != doc['status']:
        raise fail(409, 'statusChanged', 'Статус документа уже изменился (сейчас %s)' % _status_name(doc['status']))
    if new not in _TRANSITIONS.get(current, ()):
        raise fail(409, 'wrongTransition', 'Переход %s -> %s не допускается' % (_status_name(current), _status_name(new)))
    if current == 2 and new == 6:
        raise fail(409, 'wrongTransition', 'Документ уже передан в банк')
    _set_status(db, doc, new, req.session['user_id'], 'status set by client')
    return core.empty()


def sign_prerequisites(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    from areas import signkeys
    signkeys.key_for_signing(db, req.session, data.get('signKeyExternalId'))
    items = []
    for i in data.get('docIds') or []:
        doc = load(db, req, i, t.name)
        items.append({'docId': str(doc['id']), 'content': content_hash(doc)})
    return {'items': items, 'prototype': core.now_iso()}


def sign(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    data = _body(req)
    status = add_signature(db, req, doc, data.get('keyId'), data.get('signature'), data.get('timestamp'))
    return core.text_resp(status)


def sign_list(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    out = []
    for s in data.get('signatures') or []:
        try:
            doc = load(db, req, s.get('docId'), t.name)
            db.execute('SAVEPOINT sign_one')
            try:
                status = add_signature(db, req, doc, data.get('keyId'), s.get('signature'), s.get('timestamp'))
            except HttpError:
                db.execute('ROLLBACK TO sign_one')
                db.execute('RELEASE sign_one')
                raise
            db.execute('RELEASE sign_one')
            out.append({'docId': str(doc['id']), 'docStatus': _status_name(status), 'status': status,
                        'errorMessage': None})
        except HttpError as e:
            out.append({'docId': str(s.get('docId')), 'docStatus': None, 'status': -1, 'errorMessage': e.message})
    return out


def confirm_case(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    if doc['status'] != T.REQUIRES_CONFIRMATION:
        return core.text_resp('NONE')
    return core.text_resp(doc.get('confirm_case') or 'TRANSFER_TO_READY')


def confirm_doc(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    data = _body(req)
    status = confirm(db, req, doc, data.get('confirmType'), data.get('otp'), data.get('tokenHash'),
                     data.get('sessionId'))
    return {'docId': str(doc['id']), 'statusCode': status, 'errorMessage': doc.get('status_desc')
            if status == T.REJECTED else None}


def group_confirm(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    ids = [str(i) for i in data.get('docIds') or []]
    ctype = str(data.get('confirmType') or '').upper()
    session = None
    if ctype == 'SMS':
        session = check_otp(db, req, data.get('sessionId'), data.get('otp'))
    out = []
    for i in ids:
        try:
            doc = load(db, req, i, t.name)
            status = confirm(db, req, doc, ctype, data.get('otp'), data.get('tokenHash'), data.get('sessionId'),
                             session=session)
            out.append({'docId': i, 'statusCode': status,
                        'errorMessage': doc.get('status_desc') if status == T.REJECTED else None})
        except HttpError as e:
            out.append({'docId': i, 'statusCode': -1, 'errorMessage': e.message})
    return out


def confirmation_validity(req):
    db = core.db()
    t = _type(req)
    data = _body(req)
    out = []
    for i in data.get('docIds') or []:
        try:
            doc = load(db, req, i, t.name)
        except HttpError as e:
            out.append({'docId': str(i), 'success': False, 'message': e.message})
            continue
        if doc['status'] == T.REQUIRES_CONFIRMATION:
            out.append({'docId': str(i), 'success': True, 'message': None})
        elif doc['status'] in (T.READY, T.ON_EXECUTE, T.ACCEPTED, T.EXECUTED) and doc['confirmed']:
            out.append({'docId': str(i), 'success': True, 'message': 'Документ уже подтверждён'})
        else:
            out.append({'docId': str(i), 'success': False,
                        'message': 'Документ в статусе %s не подтверждается' % _status_name(doc['status'])})
    return out


def confirm_session_id(req):
    db = core.db()
    sid = core.new_id()
    expires = (core.now() + datetime.timedelta(seconds=SESSION_TTL)).isoformat()
    db.execute('INSERT INTO confirm_sessions (id, user_id, org_id, created, expires, state) VALUES (?, ?, ?, ?, ?, ?)',
               (sid, req.session['user_id'], req.session['org_id'], core.now_iso(), expires, 'NEW'))
    return core.text_resp(sid)


def otp_by_sms(req):
    """An SMS code for the documents of a confirmation session (replaces a code sent before)."""
    db = core.db()
    t = _type(req)
    data = _body(req)
    row = db.execute('SELECT * FROM confirm_sessions WHERE id = ?', (str(data.get('sessionId') or ''),)).fetchone()
    if row is None or row['user_id'] != req.session['user_id'] or row['org_id'] != req.session['org_id']:
        raise fail(400, 'sessionNotFound', 'Сессия подтверждения не найдена')
    if row['expires'] <= core.now_iso() or row['state'] in ('USED', 'LOCKED'):
        raise fail(400, 'sessionExpired', 'Сессия подтверждения завершена, начните заново')
    ids = [str(i) for i in data.get('docIds') or []]
    if not ids:
        raise fail(400, 'badRequest', 'Не указаны документы')
    total = T.D(0)
    for i in ids:
        doc = load(db, req, i, t.name)
        if doc['status'] != T.REQUIRES_CONFIRMATION or doc.get('confirm_case') != 'SMS':
            raise fail(409, 'noSmsConfirmation', 'Документ %s не требует подтверждения кодом из SMS' % i)
        total += T.amount(doc['content'].get(t.amount_field)) or 0
    user = db.execute('SELECT phone FROM users WHERE id = ?', (req.session['user_id'],)).fetchone()
    if user is None or not user['phone']:
        raise fail(400, 'noPhone', 'Для пользователя не указан телефон')
    code = ''.join(secrets.choice('0123456789') for _ in range(CODE_LENGTH))
    ttl = core.config['otp_ttl']
    db.execute('UPDATE confirm_sessions SET doc_type = ?, doc_ids = ?, code = ?, code_expires = ?, attempts_left = ?, '
               'state = \'SENT\' WHERE id = ?',
               (t.name, json.dumps(ids), code, (core.now() + datetime.timedelta(seconds=ttl)).isoformat(),
                core.config['otp_attempts'], row['id']))
    core.outbox('sms', user['phone'], 'Подтверждение документов',
                'Код %s для подтверждения %s на сумму %s. Никому не сообщайте его.'
                % (code, ('документа №' + ', '.join(ids)) if len(ids) == 1 else '%d документов' % len(ids),
                   T.money(total)))
    return core.empty()


def add_comment(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    text = _text_body(req)
    if len(text) > 1000:
        raise fail(400, 'tooLong', 'Комментарий длиннее 1000 символов')
    db.execute('UPDATE docs SET client_comment = ?, version = version + 1 WHERE id = ?', (text, doc['id']))
    return core.empty()


def remove_comment(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    db.execute('UPDATE docs SET client_comment = NULL, version = version + 1 WHERE id = ?', (doc['id'],))
    return core.empty()


def set_recipients(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    items = req.json()
    if not isinstance(items, list) or not all(isinstance(i, str) for i in items):
        raise fail(400, 'badRequest', 'Ожидается список адресов')
    if doc['type'] == 'letter':
        return _set_letter_recipients(db, req, doc, items)
    bad = [i for i in items if '@' not in i or ' ' in i.strip()]
    if bad:
        raise fail(400, 'badEmail', 'Неверный адрес: %s' % ', '.join(bad))
    db.execute('UPDATE docs SET recipients = ? WHERE id = ?', (json.dumps(items, ensure_ascii=False), doc['id']))
    return core.empty()


def _set_letter_recipients(db, req, doc, items):
    """A letter's recipients are mailboxes of the bank's MAILBOXES book, by id; an empty id is the bank
    itself (a bank that lists no mailbox). The first one is the letter's mailbox."""
    if doc['status'] not in EDITABLE:
        raise fail(409, 'notEditable', 'Письмо в статусе %s изменить нельзя' % _status_name(doc['status']))
    known = {r.get('id'): r for r in refs.rows(db, 'MAILBOXES', doc['org_id'])}
    bad = [i for i in items if i and i not in known]
    if bad:
        raise fail(400, 'mailboxNotFound', 'Почтовый ящик не найден: %s' % ', '.join(bad))
    mailbox = items[0] if items else None
    db.execute('UPDATE docs SET recipients = ?, mailbox_id = ? WHERE id = ?',
               (json.dumps(items, ensure_ascii=False), mailbox or None, doc['id']))
    return core.empty()


def set_read(req):
    """A bank letter delivered to the client (DELIVERED_TO_CLIENT) is executed once the client reads it and
    delivered again when marked unread: the main screen's unread important letters are the delivered ones
    (app.docs.LetterDocIdsUseCase), so a read letter's entry warning does not come back."""
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    read = _bool_body(req)
    status = doc['status']
    if doc['direction'] == 'in' and status in (T.DELIVERED, T.EXECUTED):
        status = T.EXECUTED if read else T.DELIVERED
    db.execute('UPDATE docs SET unread = ?, status = ? WHERE id = ?', (0 if read else 1, status, doc['id']))
    return core.empty()


def set_mark(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    db.execute('UPDATE docs SET marked = ? WHERE id = ?', (1 if _bool_body(req) else 0, doc['id']))
    return core.empty()


def upload_attachments(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    t = _type(req)
    if not t.settings.get('hasAttachments') and not t.name.startswith('constr_'):
        raise fail(400, 'noAttachments', 'К документам этого типа вложения не добавляются')
    if doc['status'] not in EDITABLE or doc['pattern']:
        raise fail(409, 'notEditable', 'К документу в статусе %s нельзя добавить вложения'
                   % _status_name(doc['status']))
    parts = [p for p in req.multipart() if p[1] is not None or p[3]]
    have = db.execute('SELECT COUNT(*) FROM doc_attachments WHERE doc_id = ?', (doc['id'],)).fetchone()[0]
    if have + len(parts) > MAX_ATTACHMENTS:
        raise fail(400, 'tooManyAttachments', 'К документу можно приложить не более %d файлов' % MAX_ATTACHMENTS)
    for name, filename, ctype, data in parts:
        if len(data) > MAX_ATTACHMENT:
            raise fail(400, 'tooLarge', 'Файл %s больше %d МБ' % (filename or name, MAX_ATTACHMENT // 1024 // 1024))
        if not data:
            raise fail(400, 'emptyFile', 'Файл %s пуст' % (filename or name))
        db.execute('INSERT INTO doc_attachments (doc_id, name, mime, size, data, created) VALUES (?, ?, ?, ?, ?, ?)',
                   (doc['id'], filename or name or 'file', ctype or 'application/octet-stream', len(data), data,
                    core.now_iso()))
    db.execute('UPDATE docs SET version = version + 1 WHERE id = ?', (doc['id'],))
    return core.empty()


def remove_attachments(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    ids = req.json()
    if not isinstance(ids, list):
        raise fail(400, 'badRequest', 'Ожидается список идентификаторов')
    if doc['status'] not in EDITABLE:
        raise fail(409, 'notEditable', 'Вложения документа в статусе %s изменить нельзя' % _status_name(doc['status']))
    for i in ids:
        cur = db.execute('DELETE FROM doc_attachments WHERE id = ? AND doc_id = ?', (int(i), doc['id']))
        if cur.rowcount == 0:
            raise fail(404, 'attachmentNotFound', 'Вложение %s не найдено' % i)
    return core.empty()


def attachment_file(req):
    db = core.db()
    doc = load(db, req, req.params['docId'], req.params['type'])
    row = db.execute('SELECT * FROM doc_attachments WHERE id = ? AND doc_id = ?',
                     (int(req.params['attachId']), doc['id'])).fetchone()
    if row is None:
        raise fail(404, 'attachmentNotFound', 'Вложение не найдено')
    return core.file_resp(bytes(row['data']), row['name'], row['mime'])


def charge_creator_settings(req):
    return {'charges': _settings.get('charges') or {}, 'thirdPartyCharges': _settings.get('thirdPartyCharges') or {}}


def _find_operation(db, account, oper_date, oper_hash):
    """A ledger posting of an account by its id, or by the SHA-256/MD5 hex of its id (statement hashes)."""
    h = str(oper_hash or '').strip().lower()
    day = T.parse_date(oper_date)
    for r in ledger.entries(db, account):
        if day is not None and r['date'][:10] != day.isoformat():
            continue
        rid = str(r['id'])
        if h in (rid.lower(), hashlib.sha256(rid.encode()).hexdigest(), hashlib.md5(rid.encode()).hexdigest()):
            return r
    return None


def payment_from_operation(req):
    """Content of a new payment repeating (for a debit) or returning (for a credit) a statement operation."""
    db = core.db()
    ref = str(req.query.get('accountId') or '').strip()
    row = db.execute('SELECT rowid AS num, * FROM accounts WHERE (id = ? OR number = ?) AND org_id = ?',
                     (ref, ref, req.session['org_id'])).fetchone()
    if row is None and ref.isdigit() and len(ref) < 20:
        row = db.execute('SELECT rowid AS num, * FROM accounts WHERE rowid = ? AND org_id = ?',
                         (int(ref), req.session['org_id'])).fetchone()
    if row is None:
        raise fail(404, 'accountNotFound', 'Счёт %s не найден' % ref)
    op = _find_operation(db, row['number'], req.query.get('operDate'), req.query.get('operHash'))
    if op is None:
        raise fail(404, 'operationNotFound', 'Операция не найдена в выписке')
    if not op['cp_account']:
        raise fail(409, 'noCounterparty', 'У операции нет реквизитов контрагента')
    ctx = ctx_of(req)
    content = T.standard_new_content(ctx, row['number'], 'RUB')
    content.update({
        'NUM_DOC': next_number(db, req.session['org_id'], 'payment'),
        'AMOUNT': T.money(abs(op['amount'])),
        'RCPT_NAME': op['cp_name'] or '',
        'RCPT_ACCOUNT': op['cp_account'] or '',
        'RCPT_INN': op['cp_inn'] or '',
        'RCPT_BANK_BIC': op['cp_bic'] or '',
        'PAYMENT_DETAILS': (op['purpose'] or '') if op['amount'] < 0 else 'Возврат средств. %s' % (op['purpose'] or ''),
    })
    bank = db.execute('SELECT bank_name, corr_account FROM accounts WHERE bic = ? LIMIT 1', (op['cp_bic'],)).fetchone()
    if bank is not None:
        content['RCPT_BANK_NAME'] = bank['bank_name'] or ''
        content['RCPT_BANK_ACC'] = bank['corr_account'] or ''
    return content


# ----------------------------------------------------------------------------------- transactions

def _resolve(params, results):
    """Values of keys ending in ':resultRef' name a field of an earlier command's data ("save.id")."""
    out = {}
    for k, v in params.items():
        if k.endswith(':resultRef'):
            ref = str(v)
            cmd, _, name = ref.partition('.')
            if cmd not in results or name not in results[cmd]:
                raise fail(400, 'badResultRef', 'Ссылка %s не указывает на результат команды' % ref)
            out[k[:-len(':resultRef')]] = results[cmd][name]
        else:
            out[k] = v
    return out


def execute_transaction(req):
    db = core.db()
    data = _body(req)
    commands = data.get('commandList')
    if not isinstance(commands, list):
        raise fail(400, 'badRequest', 'commandList обязателен')
    results, out = {}, []
    for cmd in commands:
        cid, name = str(cmd.get('id') or ''), str(cmd.get('commandName') or '')
        p = _resolve(cmd.get('params') or {}, results)
        if name == 'SAVE_DOCUMENT':
            t = _type(req, p.get('docType'))
            content = _content(p, t)
            doc_id = save(db, req, t, content, p.get('id'), p.get('contentType'), None, p.get('clientComment'),
                          p.get('extContent'), None, p.get('attachment'))
            doc = load(db, req, doc_id)
            res = {'id': str(doc_id), 'docType': t.name, 'statusCode': str(doc['status'])}
        elif name == 'SIGN_DOCUMENT':
            t = _type(req, p.get('docType'))
            doc = load(db, req, p.get('id'), t.name)
            from areas import signkeys
            if p.get('cloudKeyId') not in (None, '') and not p.get('signature'):
                # A cloud key signs at the bank with the key password.
                stamp = core.now_iso()
                key_id = str(p['cloudKeyId']).split('.')[0]
                signature = signkeys.cloud_sign(db, req.session, key_id, p.get('keyPassword'), content_hash(doc), stamp)
            else:
                key_id, signature, stamp = str(p.get('keyId')).split('.')[0], p.get('signature'), p.get('timestamp')
            status = add_signature(db, req, doc, key_id, signature, stamp)
            res = {'id': str(doc['id']), 'docType': t.name, 'statusCode': str(status), 'cloudKeyId': key_id,
                   'signature': signature, 'timestamp': stamp}
        elif name == 'DELETE_DOCUMENT':
            t = _type(req, p.get('docType'))
            doc = load(db, req, p.get('id'), t.name)
            _delete(db, req, doc)
            res = {'id': str(doc['id']), 'docType': t.name, 'statusCode': str(T.DELETED)}
        else:
            raise fail(400, 'unknownCommand', 'Неизвестная команда: %s' % name)
        results[cid] = res
        out.append({'action': cid, 'type': name, 'command': name, 'data': res})
    return out


# ------------------------------------------------------------------------------------- constructor

def constructor_type(name):
    """A DocType for a constructor document ("constr_*") from the constructor catalogue."""
    if not str(name).startswith('constr_'):
        return None
    for d in (_settings.get('constructor') or {}).get('docs', []):
        if T.base_name(d.get('docType')) == name:
            fields = [T.field('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True),
                      T.field('DATE_DOC', 'Дата', 'date', '', True)]
            for a in d.get('actions', []):
                fields.append(T.field(a['name'], a.get('title') or a['name'], a.get('type') or 'string',
                                      a.get('rule') or '', bool(a.get('required'))))
            t = T.DocType(name, d.get('title') or d.get('name') or name, fields, final_status=T.ACCEPTED,
                          settings={'hasAttachments': True},
                          new_content=lambda ctx, account: {'DATE_DOC': T.fmt_date(T.today())})
            t.validate_fn = _constr_validate(t)
            t.partial_edit = True
            return t
    return None


def _keep_stored(db, req, t, content, doc_id):
    if getattr(t, 'partial_edit', False) and doc_id not in (None, ''):
        # An edit's form sends its components' fields only: the fields it lacks stay the stored document's.
        row = db.execute('SELECT content FROM docs WHERE id = ? AND org_id = ?', (doc_id, req.session['org_id'])).fetchone()
        for k, v in (json.loads(row['content']) if row else {}).items():
            content.setdefault(k, v)


def _constr_validate(t):
    def validate(ctx, content, doc_id=None):
        errors = {}
        T.check_required(t, content, errors)
        T.check_rules(t, content, errors)
        T.check_date(content, errors)
        return errors
    return validate


def _can_create(req):
    return orgs.has_right(core.db(), req.session, 'CREATE_DOCS')


def menu(req):
    return (_settings.get('constructor') or {}).get('menu', [])


# The form component that shows a field of a constructor type's catalogue entry: the entry's type is the
# field's data type (also used for the type's meta); the app's form knows components, not data types.
# A component's label is the expression that shows it (FieldPresenter evaluates it; none: always shown).
_COMPONENT_TYPES = {'string': 'input', 'money': 'input', 'number': 'input', 'text': 'textarea'}


def construction_docs(req):
    allowed = _can_create(req)
    out = []
    for d in (_settings.get('constructor') or {}).get('docs', []):
        item = dict(d)
        item['isEnabled'] = bool(d.get('isEnabled', True)) and allowed
        item['actions'] = [{'type': _COMPONENT_TYPES.get(a.get('type') or 'string', a.get('type')), 'name': a['name'], 'title': a.get('title') or '',
                            'label': a.get('label') or '', 'required': bool(a.get('required')),
                            'params': a.get('params') or {}, 'options': a.get('options') or []}
                           for a in d.get('actions', [])]
        out.append(item)
    return out


def construction_doc_lists(req):
    known = {d.get('docType') for d in (_settings.get('constructor') or {}).get('docs', [])}
    return [{'docType': l['docType'], 'docTypes': [x for x in l.get('docTypes', []) if x in known]}
            for l in (_settings.get('constructor') or {}).get('docLists', [])]


# -------------------------------------------------------------------------------------------- routes

def register(router):
    A = '/api/'
    router.add('GET', A + 'docs/confirmSessionId', confirm_session_id)
    router.add('GET', A + 'docs/createPaymentContentFromOperation', payment_from_operation)
    router.add('GET', A + 'docs/payment/charge_creator_settings', charge_creator_settings)
    router.add('POST', A + 'docs/{type}', create)
    router.add('POST', A + 'docs/{type}/filter', filter_docs)
    router.add('POST', A + 'docs/{type}/list', docs_list)
    router.add('GET', A + 'docs/{type}/meta', meta)
    router.add('GET', A + 'docs/{type}/new', new_template)
    router.add('POST', A + 'docs/{type}/validate', validate)
    router.add('GET', A + 'docs/{type}/unprocessedCount', unprocessed_count)
    router.add('POST', A + 'docs/{type}/removeList', remove_list)
    router.add('POST', A + 'docs/{type}/signPrerequisites', sign_prerequisites)
    router.add('POST', A + 'docs/{type}/signList', sign_list)
    router.add('POST', A + 'docs/{type}/group_confirm', group_confirm)
    router.add('POST', A + 'docs/{type}/confirmation/validity', confirmation_validity)
    router.add('GET', A + 'docs/{type}/{docId}', get_doc)
    router.add('POST', A + 'docs/{type}/{docId}/remove', remove)
    router.add('POST', A + 'docs/{type}/{docId}/status', set_status)
    router.add('POST', A + 'docs/{type}/{docId}/sign', sign)
    router.add('GET', A + 'docs/{type}/{docId}/confirmCase', confirm_case)
    router.add('POST', A + 'docs/{type}/{docId}/confirm', confirm_doc)
    router.add('POST', A + 'docs/{type}/{docId}/comment', add_comment)
    router.add('POST', A + 'docs/{type}/{docId}/comment/remove', remove_comment)
    router.add('POST', A + 'docs/{type}/{docId}/recipients', set_recipients)
    router.add('POST', A + 'docs/{type}/{docId}/setRead', set_read)
    router.add('POST', A + 'docs/{type}/{docId}/mark', set_mark)
    router.add('POST', A + 'docs/{type}/{docId}/attachments', upload_attachments)
    router.add('POST', A + 'docs/{type}/{docId}/attachments/remove', remove_attachments)
    router.add('GET', A + 'docs/{type}/{docId}/attachments/{attachId}/asFile', attachment_file)
    router.add('POST', A + 'otp_by_sms/doc/{type}', otp_by_sms)
    router.add('POST', A + 'transaction/execute', execute_transaction)
    router.add('GET', A + 'menu/weblite', menu)
    router.add('GET', A + 'construction/docs/weblite', construction_docs)
    router.add('GET', A + 'construction/docLists/weblite', construction_doc_lists)

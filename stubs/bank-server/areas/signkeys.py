"""Signing keys area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's electronic signature service as api/BankApi.java calls it:
  GET  /api/keys?currentEmployee=         the organisation's signing keys (KeyItem), or only the user's
  GET  /api/keys/new/{keyId}              a key being issued with its order document (NewKey)
  POST /api/cloudEs/keys                  order a cloud key (CreateEsRequest) -> {documentId, documentNumber}
  GET  /api/cloudEs/keys/notConfirmed     issued cloud keys waiting for their owner (NotConfirmedKey)
  POST /api/cloudEs/keys/{keyId}/confirm  the owner takes the key (name + password) -> its new status code
  POST /api/cloudEs/keys/{keyId}/notConfirmed/remove, /api/cloudEs/keys/{keyId}/password
  POST /api/cloudEs/generateSignatures/{cloudKeyId}   signatures of documents with a cloud key
  POST /api/certIssueSettings/employee    how a certificate can be issued for the user's identity card

A cloud key's secret stays at the bank: its signature of a document is HMAC-SHA256 over the document hash
and the timestamp, checked again when the document is signed (areas/documents.py calls verify_signature).
Keys on a token or in a file sign on the device; the stand-in holds no certificate of theirs to check the
signature against, so only their owner, state and the form of the signature (hex) are checked. Key status
numbers are app.model.enums.CardStatus (0 new, 1 issued, 2 active, 3 not confirmed, 4 blocked, 5 expired,
6 closed, 7 deleted); the order is a certificate_cloud_es_order document: once the bank executes it, the key
is issued and waits for its owner's confirmation.
"""

import datetime
import hashlib
import hmac
import json
import re
import secrets

import core
import orgs
from core import HttpError

from areas import doctypes as T

NEW, ISSUED, ACTIVE, NOT_CONFIRMED, BLOCKED, EXPIRED, CLOSED, DELETED = range(8)
PASSWORD_ATTEMPTS = 3
KEY_YEARS = 1


def fail(status, code, message):
    return HttpError(status, message, {'code': code, 'message': message})


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS sign_keys (id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, '
               'user_id TEXT NOT NULL, alias TEXT NOT NULL, es_type TEXT NOT NULL, storage_type TEXT, crypto_type TEXT, '
               'status INTEGER NOT NULL, created TEXT NOT NULL, end_date TEXT, secret TEXT, password_hash TEXT, '
               'attempts_left INTEGER NOT NULL DEFAULT 3, owner_position TEXT, branch_id INTEGER, id_card TEXT, '
               'x509cert TEXT, order_doc_id INTEGER)')
    db.execute('CREATE TABLE IF NOT EXISTS cert_issue_settings (user_id TEXT NOT NULL, org_id TEXT NOT NULL, '
               'settings TEXT NOT NULL, updated TEXT NOT NULL, PRIMARY KEY (user_id, org_id))')


def seed(db, data):
    if db.execute('SELECT COUNT(*) FROM sign_keys').fetchone()[0] == 0:
        db.execute("INSERT OR REPLACE INTO sqlite_sequence (name, seq) VALUES ('sign_keys', 5000)")
    for k in (data.get('documentsArea') or {}).get('signKeys', []):
        created = core.now() - datetime.timedelta(days=int(k.get('daysAgo', 30)))
        end = created.date().replace(year=created.year + KEY_YEARS)
        db.execute('INSERT INTO sign_keys (org_id, user_id, alias, es_type, storage_type, crypto_type, status, created, '
                   'end_date, secret, password_hash, id_card, x509cert) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (k['org'], k['user'], k['alias'], k.get('esType', 'CLOUD_ES'), k.get('storageType', 'CLOUD'),
                    k.get('cryptoType', 'GOST'), int(k.get('status', ACTIVE)), created.isoformat(), end.isoformat(),
                    secrets.token_hex(32) if k.get('esType', 'CLOUD_ES') == 'CLOUD_ES' else None,
                    orgs.hash_secret(k['password']) if k.get('password') else None,
                    json.dumps(k.get('idCard') or {}, ensure_ascii=False), k.get('x509cert')))


# ------------------------------------------------------------------------------------------ helpers

def _key(db, session, key_id, own=True):
    s = str(key_id if key_id is not None else '').strip().split('.')[0]
    row = db.execute('SELECT * FROM sign_keys WHERE id = ?', (int(s),)).fetchone() if s.isdigit() else None
    if row is None or row['org_id'] != session['org_id'] or (own and row['user_id'] != session['user_id']) \
            or row['status'] == DELETED:
        raise fail(404, 'keyNotFound', 'Ключ подписи %s не найден' % key_id)
    return row


def _expire(db, row):
    if row['status'] == ACTIVE and row['end_date'] and row['end_date'] < T.today().isoformat():
        db.execute('UPDATE sign_keys SET status = ? WHERE id = ?', (EXPIRED, row['id']))
        return EXPIRED
    return row['status']


def key_for_signing(db, session, key_id):
    """The user's active key of this id (HttpError otherwise)."""
    row = _key(db, session, key_id)
    status = _expire(db, row)
    if status != ACTIVE:
        raise fail(409, 'keyNotActive', 'Ключ «%s» не действует (%s)' % (row['alias'], {
            NEW: 'ещё не выпущен', ISSUED: 'выпущен, не активирован', NOT_CONFIRMED: 'не подтверждён владельцем',
            BLOCKED: 'заблокирован', EXPIRED: 'срок действия истёк', CLOSED: 'закрыт'}.get(status, str(status))))
    return row


def _mac(secret, digest, timestamp):
    return hmac.new(bytes.fromhex(secret), ('%s|%s' % (digest, timestamp or '')).encode('utf-8'),
                    hashlib.sha256).hexdigest()


def _check_password(db, row, password):
    if row['password_hash'] is None or not orgs.check_secret(password or '', row['password_hash']):
        left = row['attempts_left'] - 1
        db.execute('UPDATE sign_keys SET attempts_left = ?, status = ? WHERE id = ?',
                   (left, BLOCKED if left <= 0 else row['status'], row['id']))
        db.commit()
        if left <= 0:
            raise fail(403, 'keyBlocked', 'Неверный пароль ключа. Ключ заблокирован')
        raise fail(400, 'wrongKeyPassword', 'Неверный пароль ключа. Осталось попыток: %d' % left)
    db.execute('UPDATE sign_keys SET attempts_left = ? WHERE id = ?', (PASSWORD_ATTEMPTS, row['id']))


def cloud_sign(db, session, key_id, password, digest, timestamp):
    """The bank-side signature of a document hash with the user's cloud key, after its password."""
    row = key_for_signing(db, session, key_id)
    if row['es_type'] != 'CLOUD_ES':
        raise fail(400, 'notCloudKey', 'Ключ «%s» не облачный: документ подписывается на устройстве' % row['alias'])
    _check_password(db, row, password)
    return _mac(row['secret'], digest, timestamp)


def verify_signature(db, session, key_id, digest, timestamp, signature):
    row = key_for_signing(db, session, key_id)
    sig = str(signature or '').strip().lower()
    if not sig or re.fullmatch(r'[0-9a-f]+', sig) is None or len(sig) % 2:
        raise fail(400, 'badSignature', 'Подпись должна быть непустой строкой в шестнадцатеричном виде')
    if row['es_type'] == 'CLOUD_ES' and not hmac.compare_digest(_mac(row['secret'], digest, timestamp), sig):
        raise fail(400, 'badSignature', 'Подпись не соответствует документу или ключу')
    return row


def _key_json(db, row):
    user = db.execute('SELECT fio FROM users WHERE id = ?', (row['user_id'],)).fetchone()
    org = db.execute('SELECT name FROM organisations WHERE id = ?', (row['org_id'],)).fetchone()
    card = json.loads(row['id_card'] or '{}')
    return {
        'keyId': str(row['id']), 'keyAlias': row['alias'], 'employeeId': row['user_id'],
        'clientName': org['name'] if org else '', 'ownerFullName': user['fio'] if user else '',
        'ownerSnils': card.get('snils') or '', 'idCardType': card.get('type') or '',
        'idCardOther': card.get('typeOther') or '', 'idCardSerial': card.get('serial') or '',
        'idCardNumber': card.get('number') or '',
        'endDate': T.fmt_date(datetime.date.fromisoformat(row['end_date'])) if row['end_date'] else '',
        'status': str(_expire(db, row)), 'esType': row['es_type'], 'storageType': row['storage_type'] or '',
        'cryptoType': row['crypto_type'] or '', 'x509cert': row['x509cert'] or '',
        'creationDate': T.fmt_date(datetime.datetime.fromisoformat(row['created']).date()),
    }


# ----------------------------------------------------------------------------------------- handlers

def list_keys(req):
    db = core.db()
    mine = str(req.query.get('currentEmployee', 'false')).lower() == 'true'
    sql, args = 'SELECT * FROM sign_keys WHERE org_id = ? AND status != ?', [req.session['org_id'], DELETED]
    if mine:
        sql += ' AND user_id = ?'
        args.append(req.session['user_id'])
    return [_key_json(db, r) for r in db.execute(sql + ' ORDER BY id', args).fetchall()]


def new_key(req):
    db = core.db()
    row = _key(db, req.session, req.params['keyId'])
    out = _key_json(db, row)
    if row['order_doc_id']:
        doc = db.execute('SELECT id, num, status, status_desc FROM docs WHERE id = ?', (row['order_doc_id'],)).fetchone()
        if doc is not None:
            out.update({'orderDocId': str(doc['id']), 'orderDocNumber': doc['num'] or '',
                        'orderStatus': doc['status'], 'orderStatusDesc': doc['status_desc'] or ''})
    settings = db.execute('SELECT settings FROM cert_issue_settings WHERE user_id = ? AND org_id = ?',
                          (row['user_id'], row['org_id'])).fetchone()
    s = json.loads(settings['settings']) if settings else _issue_settings(db, req, json.loads(row['id_card'] or '{}'))
    out.update({'allowRemoteIssue': s['allowRemoteIssue'], 'scansRequired': s['scansRequired']})
    return out


def _password_ok(password):
    return (isinstance(password, str) and len(password) >= 8 and re.search(r'[0-9]', password)
            and re.search(r'[A-Za-zА-Яа-я]', password))


def _id_card_errors(card, prefix=''):
    errors = []
    ctype = str(card.get(prefix + 'type' if not prefix else prefix + 'Type') or '').strip()
    serial = str(card.get('serial' if not prefix else prefix + 'Serial') or '').strip()
    number = str(card.get('number' if not prefix else prefix + 'Number') or '').strip()
    issued = card.get('issueDate' if not prefix else prefix + 'IssueDate')
    code = str(card.get('codeSubdivision' if not prefix else prefix + 'CodeSubdivision') or '').strip()
    if not ctype:
        errors.append('не указан вид документа')
    if not number:
        errors.append('не указан номер документа')
    if ctype == '21':  # passport of a citizen of the Russian Federation
        if not re.fullmatch(r'\d{2} ?\d{2}', serial):
            errors.append('серия паспорта — 4 цифры')
        if number and not re.fullmatch(r'\d{6}', number):
            errors.append('номер паспорта — 6 цифр')
        if code and not re.fullmatch(r'\d{3}-?\d{3}', code):
            errors.append('код подразделения — 6 цифр')
    d = T.parse_date(issued) if issued else None
    if issued and d is None:
        errors.append('дата выдачи должна быть в формате ДД.ММ.ГГГГ')
    elif d is not None and d > T.today():
        errors.append('дата выдачи позже сегодняшней')
    return errors


def create_cloud_key(req):
    db = core.db()
    data = req.json() or {}
    if not orgs.has_right(db, req.session, 'SIGN_DOCS'):
        raise fail(403, 'noSignRight', 'Облачную подпись может заказать только сотрудник с правом подписи')
    alias = str(data.get('alias') or '').strip()
    if not alias:
        raise fail(400, 'aliasRequired', 'Укажите название ключа')
    if db.execute('SELECT 1 FROM sign_keys WHERE user_id = ? AND org_id = ? AND alias = ? AND status != ?',
                  (req.session['user_id'], req.session['org_id'], alias, DELETED)).fetchone():
        raise fail(409, 'aliasTaken', 'Ключ с названием «%s» уже есть' % alias)
    if not _password_ok(data.get('password')):
        raise fail(400, 'weakPassword', 'Пароль ключа: не короче 8 символов, буквы и цифры')
    card = data.get('idCard') or {}
    errors = _id_card_errors(card)
    if errors:
        raise fail(400, 'idCard', 'Документ, удостоверяющий личность: %s' % '; '.join(errors))
    user = db.execute('SELECT fio FROM users WHERE id = ?', (req.session['user_id'],)).fetchone()
    now = core.now()
    cur = db.execute('INSERT INTO sign_keys (org_id, user_id, alias, es_type, storage_type, crypto_type, status, created, '
                     'end_date, password_hash, owner_position, branch_id, id_card) '
                     'VALUES (?, ?, ?, \'CLOUD_ES\', \'CLOUD\', \'GOST\', ?, ?, ?, ?, ?, ?, ?)',
                     (req.session['org_id'], req.session['user_id'], alias, NEW, now.isoformat(),
                      now.date().replace(year=now.year + KEY_YEARS).isoformat(), orgs.hash_secret(data['password']),
                      data.get('ownerPosition'), data.get('branchId'), json.dumps(card, ensure_ascii=False)))
    key_id = cur.lastrowid
    from areas import documents
    content = {'DATE_DOC': T.fmt_date(T.today()), 'KEY_ID': str(key_id), 'KEY_ALIAS': alias,
               'EMPLOYEE_FIO': user['fio'] if user else '', 'IDCARD_TYPE': str(card.get('type') or ''),
               'EMPLOYEE_POSITION': data.get('ownerPosition') or ''}
    # The order carries the owner's document (the order screen sends it on for the certificate's issue
    # settings) and the branch the key is ordered at (branchId: the bank's iBankCode, its BIC).
    for k, name in (('typeOther', 'OTHER'), ('serial', 'SERIAL'), ('number', 'NUMBER'), ('issueDate', 'ISSUE_DATE'),
                    ('issuer', 'ISSUER'), ('codeSubdivision', 'CODE_SUBDIVISION')):
        content['IDCARD_' + name] = str(card.get(k) or '')
    branch = db.execute('SELECT bic, data FROM banks WHERE CAST(bic AS INTEGER) = ?',
                        (int(data.get('branchId') or 0),)).fetchone()
    if branch is not None:
        content.update({'BRANCH_NAME': json.loads(branch['data']).get('name') or '', 'BRANCH_CODE': branch['bic']})
    doc_id = documents.save(db, req, T.get('certificate_cloud_es_order'), content)
    db.execute('UPDATE sign_keys SET order_doc_id = ? WHERE id = ?', (doc_id, key_id))
    num = db.execute('SELECT num FROM docs WHERE id = ?', (doc_id,)).fetchone()['num']
    return {'documentId': str(doc_id), 'documentNumber': num}


def not_confirmed(req):
    db = core.db()
    return [{'keyId': str(r['id']), 'alias': r['alias']} for r in db.execute(
        'SELECT * FROM sign_keys WHERE org_id = ? AND user_id = ? AND status = ? ORDER BY id',
        (req.session['org_id'], req.session['user_id'], NOT_CONFIRMED))]


def confirm_key(req):
    db = core.db()
    row = _key(db, req.session, req.params['keyId'])
    if row['status'] != NOT_CONFIRMED:
        raise fail(409, 'notAwaiting', 'Ключ «%s» не ожидает подтверждения' % row['alias'])
    data = req.json() or {}
    _check_password(db, row, data.get('keyPassword'))
    name = str(data.get('keyName') or '').strip() or row['alias']
    db.execute('UPDATE sign_keys SET status = ?, alias = ?, secret = ? WHERE id = ?',
               (ACTIVE, name, secrets.token_hex(32), row['id']))
    return core.text_resp(str(ACTIVE))


def remove_not_confirmed(req):
    db = core.db()
    row = _key(db, req.session, req.params['keyId'])
    if row['status'] not in (NEW, ISSUED, NOT_CONFIRMED):
        raise fail(409, 'notRemovable', 'Действующий ключ так удалить нельзя')
    db.execute('UPDATE sign_keys SET status = ?, secret = NULL WHERE id = ?', (DELETED, row['id']))
    return core.empty()


def change_password(req):
    db = core.db()
    row = _key(db, req.session, req.params['keyId'])
    if row['es_type'] != 'CLOUD_ES':
        raise fail(400, 'notCloudKey', 'Пароль меняется только у облачного ключа')
    data = req.json() or {}
    _check_password(db, row, data.get('oldPassword'))
    new = data.get('newPassword')
    if not _password_ok(new):
        raise fail(400, 'weakPassword', 'Пароль ключа: не короче 8 символов, буквы и цифры')
    if new == data.get('oldPassword'):
        raise fail(400, 'samePassword', 'Новый пароль совпадает с прежним')
    db.execute('UPDATE sign_keys SET password_hash = ? WHERE id = ?', (orgs.hash_secret(new), row['id']))
    return core.empty()


def generate_signatures(req):
    db = core.db()
    data = req.json() or {}
    from areas import documents
    stamp = data.get('timestamp') or core.now_iso()
    row = key_for_signing(db, req.session, req.params['cloudKeyId'])
    if row['es_type'] != 'CLOUD_ES':
        raise fail(400, 'notCloudKey', 'Ключ «%s» не облачный' % row['alias'])
    _check_password(db, row, data.get('keyPassword'))
    out = {}
    for i in data.get('docIds') or []:
        doc = documents.load(db, req, i, data.get('docType'))
        out[str(doc['id'])] = {'signature': _mac(row['secret'], documents.content_hash(doc), stamp), 'timestamp': stamp}
    return {'signatures': out}


def _issue_settings(db, req, card):
    m = orgs.membership(db, req.session['user_id'], req.session['org_id']) or {}
    position = (m.get('position') or '').lower()
    head = any(w in position for w in ('директор', 'руководител', 'предприниматель'))
    passport = str(card.get('type') or card.get('idCardType') or '') == '21'
    return {
        'employeeCategory': 'HEAD' if head else 'EMPLOYEE',
        'scansRequired': not passport,
        'scansInstructionRu': '' if passport else 'Приложите скан-копии всех страниц документа, удостоверяющего личность',
        'scansInstructionEn': '' if passport else 'Attach scans of every page of the identity document',
        'allowRemoteIssue': passport,
        'visitBankInstructionRu': '' if passport else 'Для выпуска сертификата посетите отделение банка с документом',
        'visitBankInstructionEn': '' if passport else 'Visit a bank office with the identity document to get the certificate',
    }


def save_cert_issue_settings(req):
    db = core.db()
    data = req.json() or {}
    errors = _id_card_errors(data, prefix='idCard')
    if str(data.get('idCardType') or '') == '' and data.get('idCardOther'):
        errors = [e for e in errors if e != 'не указан вид документа']
    if errors:
        raise fail(400, 'idCard', 'Документ, удостоверяющий личность: %s' % '; '.join(errors))
    if str(data.get('algorithm') or 'GOST').upper() not in ('GOST', 'GOST2012', 'GOST_2012_256', 'GOST_2012_512', 'RSA'):
        raise fail(400, 'algorithm', 'Неизвестный алгоритм подписи: %s' % data.get('algorithm'))
    settings = _issue_settings(db, req, data)
    if int(data.get('issuerVskId') or 0) > 0:
        # The identity is confirmed through the confirmation app: the certificate can be issued remotely.
        settings['allowRemoteIssue'] = True
    db.execute('INSERT OR REPLACE INTO cert_issue_settings (user_id, org_id, settings, updated) VALUES (?, ?, ?, ?)',
               (req.session['user_id'], req.session['org_id'], json.dumps(dict(settings, request=data),
                                                                         ensure_ascii=False), core.now_iso()))
    return settings


# ----------------------------------------------------------------------------- order document rules

def _execute_order(ctx, doc):
    """The bank issues the ordered cloud key: it waits for its owner's confirmation."""
    key_id = str(doc['content'].get('KEY_ID') or '')
    row = ctx.db.execute('SELECT * FROM sign_keys WHERE id = ? AND org_id = ?',
                         (int(key_id) if key_id.isdigit() else -1, ctx.org_id)).fetchone()
    if row is None or row['status'] != NEW:
        raise T.Execution('Ключ по заявлению не найден или уже выпущен')
    ctx.db.execute('UPDATE sign_keys SET status = ? WHERE id = ?', (NOT_CONFIRMED, row['id']))
    return 'Ключ «%s» выпущен, ожидает подтверждения владельцем' % row['alias']


_order = T.TYPES['certificate_cloud_es_order']
_order.execute_fn = _execute_order
_order.final_status = T.EXECUTED


def register(router):
    router.add('GET', '/api/keys', list_keys)
    router.add('GET', '/api/keys/new/{keyId}', new_key)
    router.add('POST', '/api/cloudEs/keys', create_cloud_key)
    router.add('GET', '/api/cloudEs/keys/notConfirmed', not_confirmed)
    router.add('POST', '/api/cloudEs/keys/{keyId}/confirm', confirm_key)
    router.add('POST', '/api/cloudEs/keys/{keyId}/notConfirmed/remove', remove_not_confirmed)
    router.add('POST', '/api/cloudEs/keys/{keyId}/password', change_password)
    router.add('POST', '/api/cloudEs/generateSignatures/{cloudKeyId}', generate_signatures)
    router.add('POST', '/api/certIssueSettings/employee', save_cert_issue_settings)

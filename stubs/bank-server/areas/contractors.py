"""Counterparties and counterparty checks of the bank server stand-in (stubs/bank-server).

Stands in for the bank's counterparty book and its check service as api/BankApi calls them:
contractors (list, create), contractors/{id} (card), .../name, .../comment, .../mark, .../remove,
.../accounts (add, change, remove), .../contacts (add, change, remove), .../events (the counterparty's
operations and documents), contractors/fromDocument/{docId}; indicator/contractors (search in the
company register), indicator/{inn}/check, indicator/{inn}/report, indicator/license, indicator/tax_office and
indicator/insuranceOffice.

Counterparty accounts are checked against their BIC (control key) and the bank name comes from the BIC
directory (refs RUSSIAN_SWIFT) when not given. Events are the ledger postings and documents whose
counterparty INN or account is the counterparty's: a posting's type is OPERATION, a document's its document type
(payment), and the request's types (app.model.enums.EventType codes) pick OPERATION and the upper-cased document types. The company register is seed.json's "registry" plus the
bank's own clients; the check counts its facts. The tax and insurance offices follow from the
organisation's INN (its first four digits name the tax office, the first two the region).

ContractorShort lacks the card's kpp, comment, marked, contacts, lastEventDate and indicatorInfo, and its
accounts lack bankAccount and bankName: those keys are sent too (app.model.ContractorModel reads them).
"""

import json

import core
import ledger
from areas import refs, wire

PAGE = 20


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS contractors ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, name TEXT NOT NULL, inn TEXT, kpp TEXT, '
               'comment TEXT, marked INTEGER NOT NULL DEFAULT 0, removed INTEGER NOT NULL DEFAULT 0, '
               'payment_form TEXT NOT NULL DEFAULT \'COUNTERPARTY\', created TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS contractor_accounts ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, contractor_id INTEGER NOT NULL REFERENCES contractors(id), '
               'account TEXT NOT NULL, bic TEXT NOT NULL, bank_account TEXT, bank_name TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS contractor_contacts ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, contractor_id INTEGER NOT NULL REFERENCES contractors(id), '
               'fio TEXT NOT NULL, position TEXT, phone TEXT, email TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS registry ('
               'inn TEXT PRIMARY KEY, kpp TEXT, ogrn TEXT, name TEXT NOT NULL, short_name TEXT, status TEXT NOT NULL, '
               'founders TEXT, facts TEXT, account TEXT, old_account TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS indicator_licenses ('
               'org_id TEXT PRIMARY KEY, service_id TEXT NOT NULL, has_license INTEGER NOT NULL, '
               'enable_allowed INTEGER NOT NULL)')


def seed(db, data):
    for c in data.get('contractors', []):
        cur = db.execute('INSERT INTO contractors (org_id, name, inn, kpp, comment, marked, payment_form, created) '
                         'VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
                         (c['org'], c['name'], c.get('inn'), c.get('kpp'), c.get('comment'),
                          1 if c.get('marked') else 0, c.get('paymentForm', 'COUNTERPARTY'), core.now_iso()))
        for a in c.get('accounts', []):
            if not ledger.account_key_ok(a['bic'], a['account']):
                raise ValueError('seed counterparty account %s fails the key for %s' % (a['account'], a['bic']))
            bank = refs.bank_by_bic(db, a['bic']) or {}
            db.execute('INSERT INTO contractor_accounts (contractor_id, account, bic, bank_account, bank_name) '
                       'VALUES (?, ?, ?, ?, ?)', (cur.lastrowid, a['account'], a['bic'],
                                                  a.get('bankAccount') or bank.get('bill_corr'),
                                                  a.get('bankName') or bank.get('bank_name')))
        for p in c.get('contacts', []):
            db.execute('INSERT INTO contractor_contacts (contractor_id, fio, position, phone, email) VALUES (?, ?, ?, ?, ?)',
                       (cur.lastrowid, p['fio'], p.get('position'), p.get('phone'), p.get('email')))
    for r in data.get('registry', []):
        db.execute('INSERT INTO registry (inn, kpp, ogrn, name, short_name, status, founders, facts, account, old_account) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (r['inn'], r.get('kpp'), r.get('ogrn'), r['name'], r.get('shortName'), r.get('status', 'ACTIVE'),
                    json.dumps(r.get('founders', []), ensure_ascii=False),
                    json.dumps(r.get('facts', {}), ensure_ascii=False), r.get('account'), r.get('oldAccount')))
    for org_id, lic in data.get('indicatorLicenses', {}).items():
        db.execute('INSERT INTO indicator_licenses (org_id, service_id, has_license, enable_allowed) VALUES (?, ?, ?, ?)',
                   (org_id, lic.get('serviceId', 'INDICATOR'), 1 if lic.get('hasLicense') else 0,
                    1 if lic.get('enableAllowed', True) else 0))


def register(router):
    router.add('GET', '/api/contractors', list_contractors)
    router.add('POST', '/api/contractors', create_contractor)
    router.add('POST', '/api/contractors/fromDocument/{docId}', from_document)
    router.add('GET', '/api/contractors/{contractorId}', get_contractor)
    router.add('POST', '/api/contractors/{contractorId}/name', set_name)
    router.add('POST', '/api/contractors/{contractorId}/comment', set_comment)
    router.add('POST', '/api/contractors/{contractorId}/mark', set_mark)
    router.add('POST', '/api/contractors/{contractorId}/remove', remove)
    router.add('POST', '/api/contractors/{contractorId}/accounts', add_account)
    router.add('POST', '/api/contractors/{contractorId}/accounts/{accountId}', update_account)
    router.add('POST', '/api/contractors/{contractorId}/accounts/{accountId}/remove', remove_account)
    router.add('POST', '/api/contractors/{contractorId}/contacts', add_contact)
    router.add('POST', '/api/contractors/{contractorId}/contacts/{contactId}', update_contact)
    router.add('POST', '/api/contractors/{contractorId}/contacts/{contactId}/remove', remove_contact)
    router.add('GET', '/api/contractors/{contractorId}/events', events)
    router.add('GET', '/api/indicator/contractors', search_register)
    router.add('GET', '/api/indicator/license', license_info)
    router.add('GET', '/api/indicator/tax_office', tax_office)
    router.add('GET', '/api/indicator/insuranceOffice', insurance_office)
    router.add('GET', '/api/indicator/{inn}/check', check)
    router.add('GET', '/api/indicator/{inn}/report', report)


# ------------------------------------------------------------------------------------------ contractors

def _contractor(db, req, cid=None):
    cid = wire.int_param(req.params['contractorId'] if cid is None else cid, 'contractorId')
    row = db.execute('SELECT * FROM contractors WHERE id = ? AND removed = 0', (cid,)).fetchone()
    if row is None or row['org_id'] != wire.org_id(req):
        raise core.HttpError(404, 'no such counterparty: %s' % cid)
    return core.row_dict(row)


def _accounts(db, cid):
    return [core.row_dict(r) for r in db.execute('SELECT * FROM contractor_accounts WHERE contractor_id = ? ORDER BY id',
                                                 (cid,))]


def _events(db, req, c):
    """Postings and documents of the organisation with this counterparty, newest first."""
    from areas import accounts as acc_area
    numbers = {a['account'] for a in _accounts(db, c['id'])}
    own = wire.org_accounts(db, req)
    out = []
    for acc in own:
        for e in ledger.entries(db, acc['number']):
            if not ((c['inn'] and e.get('cp_inn') == c['inn']) or e.get('cp_account') in numbers):
                continue
            incoming = e['amount'] > 0
            out.append({'kind': 'OPERATION', 'sort': e['date'], 'item': {
                'id': e['id'], 'title': e.get('cp_name') or c['name'], 'description': e.get('purpose'),
                'amount': wire.money(abs(e['amount'])), 'currency': acc['currency'],
                'creditAmount': wire.money(e['amount']) if incoming else '0.00',
                'debitAmount': wire.money(-e['amount']) if not incoming else '0.00',
                'date': wire.fmt_date(e['date']), 'type': 'OPERATION', 'status': str(acc_area.STATUS_EXECUTED),
                'operationCode': '01', 'operationType': 'INCOME' if incoming else 'EXPENSE', 'accountId': acc['id'],
                'creditAccountId': acc['number'] if incoming else e.get('cp_account'),
                'debitAccountId': e.get('cp_account') if incoming else acc['number'],
                'important': False, 'currentSigns': 0, 'requiredSigns': '0'}})
    own_by_number = {a['number']: a for a in own}
    for d in acc_area.documents_of_org(db, c['org_id']):
        if not ((c['inn'] and d.get('cp_inn') == c['inn']) or d.get('cp_account') in numbers):
            continue
        signs = db.execute('SELECT COUNT(*) FROM doc_signatures WHERE doc_id = ?', (d['id'],)).fetchone()[0] \
            if wire.table_exists(db, 'doc_signatures') else 0
        req_signs = db.execute('SELECT required_signs, marked FROM docs WHERE id = ?', (d['id'],)).fetchone()
        day = wire.soft_date(d['date'])
        acc = own_by_number.get(d.get('account'))
        out.append({'kind': d['type'].upper(), 'sort': day.isoformat() if day else '', 'item': {
            'id': d['id'], 'title': 'Документ № %s' % (d.get('number') or d['id']), 'description': d.get('purpose'),
            'amount': wire.money(d['amount']) if d['amount'] is not None else None, 'currency': d['currency'],
            'creditAmount': '0.00', 'debitAmount': wire.money(d['amount']) if d['amount'] is not None else None,
            'date': wire.fmt_date(day), 'type': d['type'].upper(), 'status': str(d['status']), 'operationCode': d['type'],
            'operationType': 'EXPENSE', 'accountId': acc['id'] if acc else None, 'creditAccountId': d.get('cp_account'),
            'debitAccountId': d.get('account'), 'important': bool(req_signs['marked']) if req_signs else False,
            'currentSigns': signs, 'requiredSigns': str(req_signs['required_signs']) if req_signs else '1'}})
    out.sort(key=lambda x: x['sort'], reverse=True)
    return out


def contractor_json(db, req, c, full=False):
    accs = _accounts(db, c['id'])
    evs = _events(db, req, c)
    last = evs[0]['item']['date'] if evs else None
    out = {
        'id': c['id'], 'name': c['name'], 'inn': c['inn'], 'isClosed': bool(c['removed']), 'isFavorite': bool(c['marked']),
        'code': {'primary': c['inn'], 'secondary': c['kpp']}, 'codes': {'codeA': c['inn'], 'codeB': c['kpp']},
        'description': c['comment'],
        'accounts': [{'id': a['id'], 'number': a['account'], 'bic': a['bic'], 'currency': _currency_of(a['account']),
                      'account': a['account'], 'bankAccount': a['bank_account'], 'bankName': a['bank_name']}
                     for a in accs],
        'account': accs[0]['account'] if accs else None, 'date': last,
        'details': accs[0]['bank_name'] if accs else None,
        'kpp': c['kpp'], 'comment': c['comment'], 'marked': bool(c['marked']), 'lastEventDate': last,
        'clientId': c['org_id'], 'paymentForm': c['payment_form'],
    }
    if full:
        out['contacts'] = [{'id': p['id'], 'fio': p['fio'], 'position': p['position'], 'phone': p['phone'],
                            'email': p['email']}
                           for p in db.execute('SELECT * FROM contractor_contacts WHERE contractor_id = ? ORDER BY id',
                                               (c['id'],))]
        reg = db.execute('SELECT * FROM registry WHERE inn = ?', (c['inn'] or '',)).fetchone()
        if reg:
            chk = check_json(db, c['inn'])
            out['indicatorInfo'] = {'inn': chk['inn'], 'kpp': chk['kpp'], 'name': chk['name'],
                                    'shortName': chk['shortName'], 'status': chk['status'],
                                    'activityFacts': chk['activityCount'], 'payAttentionFacts': chk['payAttentionCount'],
                                    'achievements': chk['achievementCount'], 'criticalFacts': chk['criticalCount'],
                                    'errorCode': None, 'errorMessage': None}
    return out


def _currency_of(account):
    code = account[5:8] if account and len(account) == 20 else ''
    return {'810': 'RUB', '643': 'RUB', '840': 'USD', '978': 'EUR', '156': 'CNY'}.get(code, 'RUB')


def list_contractors(req):
    db = core.db()
    rows = db.execute('SELECT * FROM contractors WHERE org_id = ? AND removed = 0 ORDER BY marked DESC, name COLLATE NOCASE',
                      (wire.org_id(req),)).fetchall()
    return [contractor_json(db, req, core.row_dict(r)) for r in rows]


def get_contractor(req):
    db = core.db()
    return contractor_json(db, req, _contractor(db, req), full=True)


def _require_manage(db, req):
    import orgs
    if not orgs.has_right(db, req.session, 'MANAGE_CONTRACTORS'):
        raise core.HttpError(403, 'the user may not change counterparties')


def _check_inn(inn):
    if inn and not wire.inn_ok(inn):
        raise core.HttpError(400, 'INN %s fails its checksum' % inn)


def _new_contractor(db, req, name, inn=None, kpp=None, form='COUNTERPARTY', check_inn=True):
    if check_inn:
        _check_inn(inn)
    if inn:
        dup = db.execute('SELECT id FROM contractors WHERE org_id = ? AND inn = ? AND COALESCE(kpp, \'\') = ? AND removed = 0',
                         (wire.org_id(req), inn, kpp or '')).fetchone()
        if dup:
            raise core.HttpError(409, 'counterparty with INN %s exists already (id %s)' % (inn, dup['id']))
    cur = db.execute('INSERT INTO contractors (org_id, name, inn, kpp, payment_form, created) VALUES (?, ?, ?, ?, ?, ?)',
                     (wire.org_id(req), name, inn, kpp, form, core.now_iso()))
    return cur.lastrowid


def _contact_fields(body):
    fio = (body.get('fullName') or '').strip()
    if not fio:
        raise core.HttpError(400, 'fullName is required')
    email = (body.get('email') or '').strip() or None
    if email and not wire.email_ok(email):
        raise core.HttpError(400, 'not an e-mail address: %s' % email)
    phone = (body.get('phone') or '').strip() or None
    if phone and sum(ch.isdigit() for ch in phone) not in range(10, 16):
        raise core.HttpError(400, 'not a phone number: %s' % phone)
    return fio, (body.get('position') or '').strip() or None, phone, email


def create_contractor(req):
    """A new counterparty from the app's form (contractor.create.CreateContractorPresenter): name, inn, kpp,
    comment and acceptedWarnings, the warning codes the user has let pass (the stand-in raises no warnings,
    so the list is only read). Answers the new counterparty's id."""
    db = core.db()
    _require_manage(db, req)
    body = wire.body_obj(req)
    name = (body.get('name') or '').strip()
    if not name or len(name) > 160:
        raise core.HttpError(400, 'name must be 1..160 characters')
    inn = (body.get('inn') or '').strip() or None
    kpp = (body.get('kpp') or '').strip() or None
    comment = (body.get('comment') or '').strip() or None
    if comment and len(comment) > 500:
        raise core.HttpError(400, 'comment is longer than 500 characters')
    new_id = _new_contractor(db, req, name, inn, kpp)
    if comment:
        db.execute('UPDATE contractors SET comment = ? WHERE id = ?', (comment, new_id))
    return str(new_id)


def from_document(req):
    """A counterparty from the payee of a document (name, INN, KPP, account); the account is added to the
    counterparty with the same INN when there is one."""
    from areas import accounts as acc_area
    db = core.db()
    _require_manage(db, req)
    doc_id = str(wire.int_param(req.params['docId'], 'docId'))
    doc = next((d for d in acc_area.documents_of_org(db, wire.org_id(req)) if d['id'] == doc_id), None)
    if doc is None:
        raise core.HttpError(404, 'no such document: %s' % doc_id)
    c = doc['content']
    name, inn, kpp = c.get('RCPT_NAME'), c.get('RCPT_INN'), c.get('RCPT_KPP')
    account, bic = c.get('RCPT_ACCOUNT'), c.get('RCPT_BANK_BIC')
    if not name:
        raise core.HttpError(400, 'document %s has no payee' % doc_id)
    inn = inn if inn and inn != '0' else None
    kpp = kpp if kpp and kpp != '0' else None
    row = db.execute('SELECT id FROM contractors WHERE org_id = ? AND inn = ? AND removed = 0',
                     (wire.org_id(req), inn)).fetchone() if inn else None
    # The payee is taken as the document names it (the documents area checked it when it was saved).
    cid = row['id'] if row else _new_contractor(db, req, name, inn, kpp, check_inn=False)
    if account and bic and not db.execute('SELECT 1 FROM contractor_accounts WHERE contractor_id = ? AND account = ? AND bic = ?',
                                          (cid, account, bic)).fetchone():
        _insert_account(db, cid, {'account': account, 'bic': bic, 'bankAccount': c.get('RCPT_BANK_ACC'),
                                  'bankName': c.get('RCPT_BANK_NAME')})


def set_name(req):
    db = core.db()
    _require_manage(db, req)
    c = _contractor(db, req)
    name = (wire.body_obj(req).get('name') or '').strip()
    if not name or len(name) > 160:
        raise core.HttpError(400, 'name must be 1..160 characters')
    db.execute('UPDATE contractors SET name = ? WHERE id = ?', (name, c['id']))


def set_comment(req):
    db = core.db()
    c = _contractor(db, req)
    text = wire.body_text(req).strip()
    if len(text) > 500:
        raise core.HttpError(400, 'comment is longer than 500 characters')
    db.execute('UPDATE contractors SET comment = ? WHERE id = ?', (text or None, c['id']))


def set_mark(req):
    db = core.db()
    c = _contractor(db, req)
    db.execute('UPDATE contractors SET marked = ? WHERE id = ?', (1 if wire.body_bool(req) else 0, c['id']))


def remove(req):
    db = core.db()
    _require_manage(db, req)
    c = _contractor(db, req)
    db.execute('UPDATE contractors SET removed = 1 WHERE id = ?', (c['id'],))


def _account_fields(db, body):
    bic = (body.get('bic') or '').strip()
    account = (body.get('account') or '').strip()
    if not ledger.account_key_ok(bic, account):
        raise core.HttpError(400, 'account %s fails the control key for BIC %s' % (account, bic))
    bank = refs.bank_by_bic(db, bic)
    bank_account = (body.get('bankAccount') or '').strip() or (bank or {}).get('bill_corr')
    bank_name = (body.get('bankName') or '').strip() or (bank or {}).get('bank_name')
    if bank and bank_account and bank.get('bill_corr') and bank_account != bank['bill_corr']:
        raise core.HttpError(400, 'correspondent account %s is not the one of BIC %s' % (bank_account, bic))
    if not bank_name:
        raise core.HttpError(400, 'unknown BIC %s: bankName is required' % bic)
    return {'account': account, 'bic': bic, 'bankAccount': bank_account, 'bankName': bank_name}


def _insert_account(db, cid, f):
    cur = db.execute('INSERT INTO contractor_accounts (contractor_id, account, bic, bank_account, bank_name) '
                     'VALUES (?, ?, ?, ?, ?)', (cid, f['account'], f['bic'], f.get('bankAccount'), f.get('bankName')))
    return cur.lastrowid


def add_account(req):
    db = core.db()
    _require_manage(db, req)
    c = _contractor(db, req)
    f = _account_fields(db, wire.body_obj(req))
    if db.execute('SELECT 1 FROM contractor_accounts WHERE contractor_id = ? AND account = ? AND bic = ?',
                  (c['id'], f['account'], f['bic'])).fetchone():
        raise core.HttpError(409, 'the counterparty has account %s already' % f['account'])
    return str(_insert_account(db, c['id'], f))


def _account_of(db, c, account_id):
    row = db.execute('SELECT * FROM contractor_accounts WHERE id = ? AND contractor_id = ?',
                     (wire.int_param(account_id, 'accountId'), c['id'])).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such counterparty account: %s' % account_id)
    return row


def update_account(req):
    db = core.db()
    _require_manage(db, req)
    c = _contractor(db, req)
    row = _account_of(db, c, req.params['accountId'])
    f = _account_fields(db, wire.body_obj(req))
    db.execute('UPDATE contractor_accounts SET account = ?, bic = ?, bank_account = ?, bank_name = ? WHERE id = ?',
               (f['account'], f['bic'], f['bankAccount'], f['bankName'], row['id']))


def remove_account(req):
    db = core.db()
    _require_manage(db, req)
    c = _contractor(db, req)
    row = _account_of(db, c, req.params['accountId'])
    db.execute('DELETE FROM contractor_accounts WHERE id = ?', (row['id'],))


def add_contact(req):
    db = core.db()
    c = _contractor(db, req)
    fio, position, phone, email = _contact_fields(wire.body_obj(req))
    cur = db.execute('INSERT INTO contractor_contacts (contractor_id, fio, position, phone, email) VALUES (?, ?, ?, ?, ?)',
                     (c['id'], fio, position, phone, email))
    return {'id': cur.lastrowid, 'fio': fio, 'position': position, 'phone': phone, 'email': email}


def _contact_of(db, c, contact_id):
    row = db.execute('SELECT * FROM contractor_contacts WHERE id = ? AND contractor_id = ?',
                     (wire.int_param(contact_id, 'contactId'), c['id'])).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such contact: %s' % contact_id)
    return row


def update_contact(req):
    db = core.db()
    c = _contractor(db, req)
    row = _contact_of(db, c, req.params['contactId'])
    fio, position, phone, email = _contact_fields(wire.body_obj(req))
    db.execute('UPDATE contractor_contacts SET fio = ?, position = ?, phone = ?, email = ? WHERE id = ?',
               (fio, position, phone, email, row['id']))


def remove_contact(req):
    db = core.db()
    c = _contractor(db, req)
    row = _contact_of(db, c, req.params['contactId'])
    db.execute('DELETE FROM contractor_contacts WHERE id = ?', (row['id'],))


def events(req):
    db = core.db()
    c = _contractor(db, req)
    q = req.query
    category = (q.get('category') or 'ALL').upper()
    if category not in ('ALL', 'INCOME', 'EXPENSE', 'DOCUMENT', 'DRAFT'):
        raise core.HttpError(400, 'unknown category: %s' % category)
    types = [t for t in req.query_all.get('type', []) if t]
    first = wire.int_param(q.get('firstIndex', 0), 'firstIndex')
    if first < 0:
        raise core.HttpError(400, 'firstIndex must not be negative')
    begin = wire.parse_date(q.get('bdate'), 'bdate')
    end = wire.parse_date(q.get('edate'), 'edate')
    out = []
    for e in _events(db, req, c):
        it = e['item']
        day = wire.soft_date(it['date'])
        if (begin and day and day < begin) or (end and day and day > end):
            continue
        if types and e['kind'] not in types:
            continue
        if category == 'INCOME' and it['operationType'] != 'INCOME':
            continue
        if category == 'EXPENSE' and it['operationType'] != 'EXPENSE':
            continue
        if category == 'DOCUMENT' and it['type'] == 'OPERATION':
            continue
        if category == 'DRAFT' and it['status'] not in ('0', '34'):
            continue
        if not wire.search_match(q.get('searchQuery'), it['title'], it['description'], it['amount']):
            continue
        out.append(it)
    return out[first:first + PAGE]


# ------------------------------------------------------------------------------------------- indicator

def _license(db, req):
    row = db.execute('SELECT * FROM indicator_licenses WHERE org_id = ?', (wire.org_id(req),)).fetchone()
    return row


def _require_license(db, req):
    row = _license(db, req)
    if not row or not row['has_license']:
        raise core.HttpError(403, 'the organisation has no counterparty check licence')


def license_info(req):
    db = core.db()
    row = _license(db, req)
    has = bool(row and row['has_license'])
    return {'serviceId': row['service_id'] if row else 'INDICATOR', 'enableAllowed': bool(row['enable_allowed']) if row else True,
            'hasLicense': has, 'license': has}


def register_rows(db):
    """The company register: seed.json's registry and the bank's client organisations."""
    out = {}
    for r in db.execute('SELECT * FROM organisations'):
        if r['inn']:
            out[r['inn'] + '/' + (r['kpp'] or '')] = {
                'inn': r['inn'], 'kpp': r['kpp'], 'ogrn': r['ogrn'], 'name': r['name'], 'short_name': r['short_name'],
                'status': 'ACTIVE', 'founders': '[]', 'facts': '{}', 'account': None, 'old_account': None}
    for r in db.execute('SELECT * FROM registry'):
        out[r['inn'] + '/' + (r['kpp'] or '')] = core.row_dict(r)
    return list(out.values())


def check_json(db, inn, row=None):
    if row is None:
        row = next((r for r in register_rows(db) if r['inn'] == inn), None)
    if row is None:
        # found nothing: the answer's code alone (a message is a check that failed: the payment's INN field then puts its
        # own empty name and KPP over the ones the document holds)
        return {'errorCode': 'NOT_FOUND', 'errorMessage': None, 'inn': inn,
                'kpp': None, 'ogrn': None, 'name': None, 'shortName': None, 'status': None, 'activityCount': '0',
                'payAttentionCount': '0', 'achievementCount': '0', 'criticalCount': '0', 'founders': [],
                'account': None, 'oldAccount': None}
    facts = json.loads(row['facts'] or '{}')
    critical = list(facts.get('critical', []))
    if row['status'] != 'ACTIVE':
        critical.append('Статус: %s' % row['status'])
    return {'errorCode': None, 'errorMessage': None, 'inn': row['inn'], 'kpp': row['kpp'], 'ogrn': row['ogrn'],
            'name': row['name'], 'shortName': row['short_name'], 'status': row['status'],
            'activityCount': str(len(facts.get('activity', []))), 'payAttentionCount': str(len(facts.get('payAttention', []))),
            'achievementCount': str(len(facts.get('achievement', []))), 'criticalCount': str(len(critical)),
            'founders': json.loads(row['founders'] or '[]'), 'account': row['account'], 'oldAccount': row['old_account']}


def search_register(req):
    db = core.db()
    _require_license(db, req)
    text = (req.query.get('searchString') or '').strip()
    if len(text) < 3:
        raise core.HttpError(400, 'searchString needs at least 3 characters')
    by_prefix = wire.flag(req.query.get('searchByInnPrefix'))
    found = []
    for r in register_rows(db):
        if by_prefix:
            ok = r['inn'].startswith(text)
        else:
            ok = r['inn'] == text or wire.search_match(text, r['name'], r['short_name'])
        if ok:
            found.append(check_json(db, r['inn'], r))
    found.sort(key=lambda x: (x['shortName'] or x['name'] or '').lower())
    return {'filter': text, 'indicators': found[:20]}


def check(req):
    db = core.db()
    _require_license(db, req)
    inn = req.params['inn'].strip()
    _check_inn(inn)
    return check_json(db, inn)


def report(req):
    db = core.db()
    _require_license(db, req)
    inn = req.params['inn'].strip()
    _check_inn(inn)
    row = next((r for r in register_rows(db) if r['inn'] == inn), None)
    if row is None:
        raise core.HttpError(404, 'INN %s is not in the register' % inn)
    facts = json.loads(row['facts'] or '{}')
    lines = ['Отчёт о контрагенте на %s' % wire.fmt_date(wire.today()), '%s' % row['name'],
             'ИНН %s, КПП %s, ОГРН %s' % (row['inn'], row['kpp'] or '-', row['ogrn'] or '-'), 'Статус: %s' % row['status']]
    founders = json.loads(row['founders'] or '[]')
    if founders:
        lines.append('Учредители: %s' % ', '.join(founders))
    for key, title in (('critical', 'Критические факты'), ('payAttention', 'Обратить внимание'),
                       ('activity', 'Факты деятельности'), ('achievement', 'Достижения')):
        items = facts.get(key, [])
        lines.append('%s (%d)%s' % (title, len(items), ':' if items else ''))
        lines += ['  - %s' % f for f in items]
    return '\n'.join(lines)


def tax_office_of(db, org):
    code = (org.get('inn') or '')[:4]
    for r in refs.rows(db, 'TAX_OFFICES', None):
        if r.get('code') == code:
            return r
    return None


def tax_office(req):
    db = core.db()
    org = wire.organisation(db, req)
    office = tax_office_of(db, org)
    if office is None:
        raise core.HttpError(404, 'no tax office for INN %s' % org.get('inn'))
    stored = None
    if wire.table_exists(db, 'tax_settings'):
        row = db.execute('SELECT data FROM tax_settings WHERE org_id = ?', (org['id'],)).fetchone()
        stored = json.loads(row['data']).get('requisites') if row else None
    update = bool(stored) and (stored.get('taxInn') != office.get('inn') or stored.get('taxKpp') != office.get('kpp')
                               or stored.get('taxAccount') != office.get('account'))
    return {'inn': office.get('inn'), 'kpp': office.get('kpp'), 'name': office.get('name'),
            'bankBic': office.get('bank_bic'), 'bankName': office.get('bank_name'),
            'bankAccount': office.get('bank_account'), 'account': office.get('account'), 'okato': office.get('okato'),
            'isUpdateRequired': update}


def insurance_office(req):
    db = core.db()
    org = wire.organisation(db, req)
    region = (org.get('inn') or '')[:2]
    for r in refs.rows(db, 'INSURANCE_OFFICES', None):
        if r.get('region') == region:
            return {'inn': r.get('inn'), 'kpp': r.get('kpp'), 'oktmo': r.get('oktmo'), 'name': r.get('name')}
    raise core.HttpError(404, 'no insurance office for region %s' % region)

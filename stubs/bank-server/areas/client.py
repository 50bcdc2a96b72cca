"""Client and server-time area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's client profile and calendar services (api/BankApi.java):
  GET /api/client/info                 the signed-in organisation (ClientInfoResponse): its data, its properties
                                       (bank defaults from seed.json "clientProperties", overridden per
                                       organisation), the user's permissions in it, the employee, contacts and
                                       the bank with the organisation's accounts and their ledger balances
  GET /api/client/confirmSettings      the user's means of confirming documents (ClientConfirmSettings): in
                                       secondTokens (payments) the SMS code to the user's phone (no serial) and,
                                       when the user has an active confirmation app registration, the VSK
                                       app (its token hash); the one the user chose is the default
  POST /api/client/confirmSettings     [{confirmType, confirmSettingsType, hash}]: the user's choice for a
                                       kind of confirmation (PAYMENT), kept; answers the user's choices
  GET /api/datetime                    server time, "dd.MM.yyyy HH:mm GMT" in quotes
  GET /api/datetime/millis             server time in epoch milliseconds, in quotes
  GET /api/datetime/previousWorkDay    the last working day before today, "dd.MM.yyyy" in quotes
Working days are Monday to Friday, minus the holidays and plus the moved working days of seed.json "calendar".
"""

import datetime
import json

import core
import ledger
import orgs
from areas import accounts as account_areas
from core import HttpError


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS banks (bic TEXT PRIMARY KEY, data TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS client_properties ('
               'org_id TEXT NOT NULL DEFAULT \'\', key TEXT NOT NULL, value TEXT NOT NULL, PRIMARY KEY (org_id, key))')
    db.execute('CREATE TABLE IF NOT EXISTS permission_rights (doc_type TEXT PRIMARY KEY, right_name TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS calendar (day TEXT PRIMARY KEY, kind TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS confirm_choices (user_id TEXT NOT NULL, settings_type TEXT NOT NULL, '
               'confirm_type TEXT NOT NULL, hash TEXT, PRIMARY KEY (user_id, settings_type))')


def seed(db, data):
    banks = data.get('bank') or []
    for bank in banks if isinstance(banks, list) else [banks]:
        db.execute('INSERT INTO banks (bic, data) VALUES (?, ?)', (bank['bic'], json.dumps(bank, ensure_ascii=False)))
    for key, value in data.get('clientProperties', {}).items():
        db.execute('INSERT INTO client_properties (org_id, key, value) VALUES (\'\', ?, ?)', (key, str(value)))
    for org in data.get('organisations', []):
        for key, value in org.get('clientProperties', {}).items():
            db.execute('INSERT INTO client_properties (org_id, key, value) VALUES (?, ?, ?)', (org['id'], key, str(value)))
    for doc_type, right in data.get('permissionRights', {}).items():
        db.execute('INSERT INTO permission_rights (doc_type, right_name) VALUES (?, ?)', (doc_type, right))
    cal = data.get('calendar', {})
    for day in cal.get('holidays', []):
        db.execute('INSERT INTO calendar (day, kind) VALUES (?, \'HOLIDAY\')', (day,))
    for day in cal.get('workdays', []):
        db.execute('INSERT INTO calendar (day, kind) VALUES (?, \'WORKDAY\')', (day,))


def register(router):
    router.add('GET', '/api/client/info', client_info, auth='org')
    router.add('GET', '/api/client/confirmSettings', confirm_settings, auth='org')
    router.add('POST', '/api/client/confirmSettings', set_confirm_settings, auth='org')
    router.add('GET', '/api/datetime', server_datetime, auth='any')
    router.add('GET', '/api/datetime/millis', server_millis, auth='any')
    router.add('GET', '/api/datetime/previousWorkDay', previous_work_day, auth='any')


# ------------------------------------------------------------------------------ confirmation settings

CONFIRM_TYPES = ('SMS', 'VSK')


def confirm_choice(db, user_id, settings_type='PAYMENT'):
    """The confirmation type ('SMS' or 'VSK') the user chose for a kind of confirmation, or None."""
    row = db.execute('SELECT confirm_type FROM confirm_choices WHERE user_id = ? AND settings_type = ?',
                     (user_id, settings_type)).fetchone()
    return row['confirm_type'] if row is not None else None


def _payment_tokens(db, user_id):
    from areas import vsk
    choice = confirm_choice(db, user_id)
    tokens = []
    user = db.execute('SELECT phone FROM users WHERE id = ?', (user_id,)).fetchone()
    if user is not None and user['phone']:
        # An SMS code has no device serial (the app confirms SMS with the first token without one).
        tokens.append({'name': 'sms-' + str(user_id), 'id': 'SMS', 'type': choice == 'SMS',
                       'value': None, 'status': True, 'details': False})
    active = vsk.active_registration(db, user_id)
    if active is not None:
        tokens.append({'name': active['token_hash'], 'id': 'VSK', 'type': choice == 'VSK',
                       'value': active['id'][:8].upper(), 'status': False, 'details': True})
    return tokens


def confirm_settings(req):
    db = core.db()
    # The second list is the one the app maps to its payment tokens (ResponseMapper: group, payment, trust).
    return {'firstTokens': [], 'secondTokens': _payment_tokens(db, req.session['user_id']), 'thirdTokens': []}


def set_confirm_settings(req):
    db = core.db()
    user_id = req.session['user_id']
    items = req.json()
    if not isinstance(items, list) or not items:
        raise HttpError(400, 'Не передан выбор средства подтверждения')
    known = {t['id']: t['name'] for t in _payment_tokens(db, user_id)}
    for item in items:
        ctype = str((item or {}).get('confirmType') or '').upper()
        stype = str((item or {}).get('confirmSettingsType') or 'PAYMENT').upper()
        if ctype not in CONFIRM_TYPES or ctype not in known:
            raise HttpError(400, 'Средство подтверждения %s недоступно' % (ctype or '-'))
        h = (item or {}).get('hash') or known[ctype]
        db.execute('INSERT OR REPLACE INTO confirm_choices (user_id, settings_type, confirm_type, hash) VALUES (?, ?, ?, ?)',
                   (user_id, stype, ctype, h))
    rows = db.execute('SELECT settings_type, confirm_type, hash FROM confirm_choices WHERE user_id = ? ORDER BY settings_type',
                      (user_id,)).fetchall()
    return [{'confirmSettingsType': r['settings_type'], 'confirmType': r['confirm_type'], 'hash': r['hash']} for r in rows]


# --------------------------------------------------------------------------------------------- time

def is_work_day(db, day):
    row = db.execute('SELECT kind FROM calendar WHERE day = ?', (day.isoformat(),)).fetchone()
    if row is not None:
        return row['kind'] == 'WORKDAY'
    return day.weekday() < 5


def previous_work_day_of(db, day):
    d = day - datetime.timedelta(days=1)
    while not is_work_day(db, d):
        d -= datetime.timedelta(days=1)
    return d


def _utc_now():
    # core.now() is local time; the app reads this answer as GMT.
    local = core.now()
    offset = datetime.datetime.now().astimezone().utcoffset() or datetime.timedelta(0)
    return local - offset


def server_datetime(req):
    return '"%s"' % _utc_now().strftime('%d.%m.%Y %H:%M GMT')


def server_millis(req):
    return '"%d"' % int(core.now().timestamp() * 1000)


def previous_work_day(req):
    return '"%s"' % previous_work_day_of(core.db(), core.now().date()).strftime('%d.%m.%Y')


# ------------------------------------------------------------------------------------------ client

def properties(db, org_id):
    """The organisation's client properties: bank defaults overridden by its own."""
    out = {}
    for r in db.execute('SELECT key, value FROM client_properties WHERE org_id = \'\' ORDER BY key'):
        out[r['key']] = r['value']
    for r in db.execute('SELECT key, value FROM client_properties WHERE org_id = ? ORDER BY key', (org_id,)):
        out[r['key']] = r['value']
    return out


REPORT_RIGHTS = {'credit': 'credit_reports', 'investment': 'investment_reports', 'corp_card_report': 'corp_card_report'}


def permissions(db, rights):
    """Permission flags per document type (app/model/client/DocFlagChecker): position 0 'r' may read, position 1
    'w' may edit and sign, 'd' may only edit, 's' may only sign, position 4 'e' may delete; '-' where not. Each is
    keyed by the type's path ("doc/payment"), the right name the app looks its checks up by (DocumentTypes); the
    credit, deposit and card reports go by their report keys there."""
    out = {}
    for r in db.execute('SELECT doc_type, right_name FROM permission_rights ORDER BY doc_type'):
        has = r['right_name'] in rights
        sign = 'SIGN_DOCS' in rights
        read = has or 'VIEW_ACCOUNTS' in rights
        action = 'w' if has and sign else 'd' if has else 's' if sign and read else '-'
        # opers and the report rights are looked up by their bare names (DocumentTypes.getRightName)
        key = r['doc_type'] if r['doc_type'] == 'opers' else REPORT_RIGHTS.get(r['doc_type'], 'doc/' + r['doc_type'])
        out[key] = ('r' if read else '-') + action + '--' + ('e' if has else '-')
    return out


def _bank_json(db, bic, accounts, org=None):
    row = db.execute('SELECT data FROM banks WHERE bic = ?', (bic,)).fetchone()
    bank = json.loads(row['data']) if row else {'bic': bic}
    # Each account as GET /api/accounts/{id} gives it: dates dd.MM.yyyy, the client's alias as its
    # comment, ONLY_CREDIT while a restriction holds it, order within the organisation's list.
    details = [account_areas.account_details(db, a, a['order']) for a in accounts]
    return {
        'bic': bic,
        'corrAcc': bank.get('corrAccount'),
        'swift': bank.get('swift'),
        'iBankCode': int(bic),
        'name': bank.get('name'),
        'iBankName': bank.get('name'),
        'iBankNameEn': bank.get('nameEn'),
        'iBankShortName': bank.get('shortName') or bank.get('name'),
        'iBankInn': bank.get('inn'),
        'contactInfo': {
            'country': 'Россия', 'countryEn': 'Russia', 'countryCode': '643',
            'city': bank.get('city'), 'address': bank.get('address'),
            'web': bank.get('siteUrl'), 'email': bank.get('email'),
            'phones': [{'name': 'Поддержка', 'number': bank['phone']}] if bank.get('phone') else [],
            # The names the bank registers the organisation's payments under: the payment links' merchant
            # (short name) and the requisites' recipient (full name).
            'payerName': (org['short_name'] or org['name']) if org else None,
            'payeeName': org['name'] if org else None,
        },
        'accounts': details,
        'bankParams': [{'name': k, 'value': str(v)} for k, v in sorted(bank.get('params', {}).items())],
    }


def _fio_parts(fio):
    parts = (fio or '').split()
    return (parts + [None, None, None])[:3]


def client_info(req):
    db = core.db()
    s = req.session
    org = orgs.organisation(db, s['org_id'])
    member = orgs.membership(db, s['user_id'], s['org_id'])
    user = orgs.user(db, s['user_id'])
    if org is None or member is None:
        raise HttpError(403, 'Нет доступа к организации', code='organizationNotAvailable')
    extra = org['extra']
    entrepreneur = len(org['inn'] or '') == 12
    last, first, middle = _fio_parts(org['name'].replace('Индивидуальный предприниматель', '')) \
        if entrepreneur else (None, None, None)
    accounts = [core.row_dict(r) for r in ledger.accounts_of(db, org['id'])]
    by_bic = {}
    for i, a in enumerate(accounts):
        a['order'] = i
        by_bic.setdefault(a['bic'], []).append(a)
    address = org['address']
    info = {
        'baseInfo': {
            'id': org['id'],
            'externalId': extra.get('externalId') or org['id'],
            'name': org['short_name'] or org['name'],
            'nameLatin': extra.get('nameLatin'),
            'okpo': extra.get('okpo'),
            'oktmo': extra.get('oktmo'),
            'kpp': org['kpp'],
            'inn': org['inn'],
            'ogrn': org['ogrn'],
            'ogrnDate': extra.get('ogrnDate'),
            'type': 'ENTREPRENEUR' if entrepreneur else 'LEGAL',
            'lastName': last,
            'firstName': first,
            'middleName': middle,
            'fullOrganizationName': org['name'],
            'additionalKpp': extra.get('additionalKpp'),
            'departmentId': extra.get('departmentId') or '',  # a non-null text in the app's model; empty: no department
            'sbpLegalId': extra.get('sbpLegalId'),
            'clientBranchId': extra.get('clientBranchId'),
            'isActive': not org['blocked'],
        },
        'clientProperties': properties(db, org['id']),
        'clientPermissions': permissions(db, member['rights']),
        'employeeInfo': {
            # the app takes it as the user's employee id (the staff row), not the login's user id
            'id': str(db.execute('SELECT id FROM employees WHERE org_id = ? AND user_id = ?',
                                 (org['id'], user['id'])).fetchone()['id']),
            'fio': user['fio'],
            'role': orgs.role(member),
            'isActive': not member['blocked'],
        },
        'contactInfo': {
            'countryCode': '643', 'country': 'Россия', 'countryLatin': 'Russia',
            'city': extra.get('city'), 'cityLatin': extra.get('cityLatin'),
            'addrPostalIndex': extra.get('postalIndex'),
            'addr': address, 'factAddr': extra.get('factAddress') or address, 'combinedAddr': address,
            'addrLatin': extra.get('addressLatin'),
            'telephone': org['phone'], 'telephoneSms': user['phone'],
            'sbpTransferMobile': extra.get('sbpTransferMobile'),
            'fio': user['fio'], 'fax': extra.get('fax'), 'email': org['email'], 'telex': None,
        },
        'banks': [_bank_json(db, bic, accs, org) for bic, accs in by_bic.items()],
        'rightsProfileWarningMessage': None,
        'esWarningMessage': None,
    }
    # The app's client model takes every text of the organisation's data as non-null: what the
    # organisation doesn't have comes as an empty text.
    for key, value in info['baseInfo'].items():
        if value is None:
            info['baseInfo'][key] = ''
    return info

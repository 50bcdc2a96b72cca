"""Accounts, statements, the events feed, turnover reports and counters of the bank server stand-in
(stubs/bank-server).

Stands in for the bank's account service as api/BankApi calls it: client/accounts/restrictions,
client/accounts/{accountId}/restrictions and /alias, accounts/{accountId}, accounts/{accountNumber}/meta,
statement/{bic}/{account}/filter (POST: a page of the statement, GET: one operation), eventsFeed/list,
reports/overturnBalance, weblite/opersSummary and weblite/count/actionRequired. Everything is computed from
the ledger (ledger.py) and the documents other areas store; restrictions and aliases are kept here.

Wire notes (what the app sends, see app/remote/ReportListHandler and paging/PagingLoadUtils):
* eventsFeed/list: type is an app.model.enums.EventCategory name; offset is the number of items the list
  already holds and limit the page size; accessAccountId carries a counterparty (contractor) id; docTypes
  carries status codes; weblite (the web-lite flavour of the feed, false from the product feed) filters
  nothing: read documents are listed as unread ones.
* statement filter: page is a 1-based page index of pageSize operations; sortField date|amount|
  counterparty|purpose, sortDirection ASC|DESC; extendedFilter.filter is "key=value" pairs joined by ";"
  (direction=debit|credit, amountFrom, amountTo, counterparty, inn, purpose), or the screen's status
  filter alone: 1 the incoming operations, -1 the outgoing ones.
* An operation's operationId and operationHash are its ledger posting id.
"""

import datetime
import json

import core
import ledger
from areas import wire
from areas.wire import D

RESTRICTION_TEXTS = {
    'SUSPENSION': 'Приостановление операций по счёту',
    'SUSPENSION_FTS': 'Приостановление операций по счёту по решению налогового органа',
    'ARREST': 'Арест денежных средств на счёте',
    'OTHER_SUSPENSIONS': 'Иные ограничения распоряжения счётом',
}
# Codes of app.document.model.OrderStatus used for ledger operations and documents.
STATUS_EXECUTED = 5
ACTION_REQUIRED_STATUSES = (0, 1, 2, 30)   # NEW, ON_SIGN, READY, REQUIRES_CONFIRMATION


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS account_aliases ('
               'account TEXT PRIMARY KEY REFERENCES accounts(number), alias TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS account_restrictions ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT NOT NULL REFERENCES accounts(number), '
               'type TEXT NOT NULL, reason TEXT, amount INTEGER, resolution_number TEXT, authority TEXT, '
               'resolution_date TEXT, begin_date TEXT, end_date TEXT, sender_name TEXT, sender_position TEXT, '
               'sender_phone TEXT, circumstances TEXT)')


def seed(db, data):
    seed_history(db, data)
    for org in data.get('organisations', []):
        for acc in org.get('accounts', []):
            if acc.get('closed'):
                # a seed account with a close date is closed (client info gives its status and closingDate)
                db.execute('UPDATE accounts SET closed = ?, status = ? WHERE number = ?',
                           (_iso(acc['closed']), 'CLOSED', acc['number']))
    for r in data.get('accountRestrictions', []):
        if r['type'] not in RESTRICTION_TEXTS:
            raise ValueError('unknown restriction type %s' % r['type'])
        db.execute('INSERT INTO account_restrictions (account, type, reason, amount, resolution_number, authority, '
                   'resolution_date, begin_date, end_date, sender_name, sender_position, sender_phone, circumstances) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (r['account'], r['type'], r.get('reason'),
                    wire.major_to_minor(D(r['amount'])) if r.get('amount') is not None else None,
                    r.get('resolutionNumber'), r.get('authority'), _iso(r.get('resolutionDate')),
                    _iso(r.get('beginDate')), _iso(r.get('endDate')), r.get('senderName'), r.get('senderPosition'),
                    r.get('senderPhone'), r.get('circumstances')))


def seed_history(db, data):
    """Past operations of the seeded accounts (seed.json "ledgerHistory", each with daysAgo), posted in date
    order after the opening balances."""
    for h in sorted(data.get('ledgerHistory', []), key=lambda h: -int(h['daysAgo'])):
        when = (core.now() - datetime.timedelta(days=int(h['daysAgo']))).replace(hour=10, minute=0, second=0)
        ledger.post(db, h['account'], D(h['amount']), h['purpose'], counterparty=h.get('cp'), date=when)


def _iso(text):
    d = wire.parse_date(text)
    return d.isoformat() if d else None


def register(router):
    router.add('GET', '/api/client/accounts/restrictions', restrictions_total)
    router.add('GET', '/api/client/accounts/{accountId}/restrictions', restrictions_of)
    router.add('POST', '/api/client/accounts/{accountId}/alias', set_alias)
    router.add('GET', '/api/accounts/{accountId}', get_account)
    router.add('GET', '/api/accounts/{accountNumber}/meta', account_meta)
    router.add('POST', '/api/statement/{bic}/{account}/filter', filter_statement)
    router.add('GET', '/api/statement/{bic}/{account}/filter', statement_operation)
    router.add('GET', '/api/eventsFeed/list', events_feed)
    router.add('GET', '/api/reports/overturnBalance', overturn_balance)
    router.add('GET', '/api/weblite/opersSummary', opers_summary)
    router.add('GET', '/api/weblite/count/actionRequired', action_required)


# ------------------------------------------------------------------------------------- restrictions

def active_restrictions(db, number, on=None):
    """Restrictions of an account number in force on a date (today by default)."""
    day = (on or wire.today()).isoformat()
    return [core.row_dict(r) for r in db.execute(
        'SELECT * FROM account_restrictions WHERE account = ? AND (begin_date IS NULL OR begin_date <= ?) '
        'AND (end_date IS NULL OR end_date >= ?) ORDER BY id', (number, day, day))]


def blocked_amount(db, acc):
    """Amount the restrictions hold on an account: the sum of the amounted ones, or the whole balance when
    one of them has no amount (operations suspended), never more than the balance."""
    bal = ledger.balance(db, acc['number'])
    total = D(0)
    for r in active_restrictions(db, acc['number']):
        if r['amount'] is None:
            return max(bal, D(0))
        total += wire.minor_to_major(r['amount'])
    return min(total, max(bal, D(0)))


def restrictions_total(req):
    db = core.db()
    sums = {}
    for acc in wire.org_accounts(db, req):
        if active_restrictions(db, acc['number']):
            sums[acc['currency']] = sums.get(acc['currency'], D(0)) + blocked_amount(db, acc)
    return [{'currency': cur, 'amount': wire.money(amount)} for cur, amount in sorted(sums.items())]


def restrictions_of(req):
    db = core.db()
    acc = wire.org_account(db, req, req.params['accountId'])
    items, texts = [], {}
    for r in active_restrictions(db, acc['number']):
        amount = wire.minor_to_major(r['amount']) if r['amount'] is not None else None
        items.append({
            'reason': r['reason'], 'type': r['type'], 'amount': wire.money(amount),
            'resolutionNumber': r['resolution_number'], 'authority': r['authority'],
            'resolutionDate': wire.fmt_date(r['resolution_date']),
            'resolutionBeginDate': wire.fmt_date(r['begin_date']),
            'resolutionEndDate': wire.fmt_date(r['end_date']),
            # rurAmount: the restricted amount in roubles at the bank's book rate of the account currency.
            'rurAmount': wire.money(amount * rub_rate(db, acc['currency'])) if amount is not None else None,
            'senderName': r['sender_name'], 'senderPosition': r['sender_position'], 'senderPhone': r['sender_phone'],
            'circumstances': r['circumstances'],
        })
        texts[r['type']] = RESTRICTION_TEXTS[r['type']]
    return {'restrictions': items, 'texts': texts}


def rub_rate(db, currency):
    """Roubles per unit of a currency: the currency area's stored rate when there is one, else the book
    rates below."""
    if currency in ('RUB', 'RUR'):
        return D(1)
    for table, cols in (('currency_rates', ('currency', 'rate')), ('rates', ('currency', 'rate'))):
        have = wire.columns(db, table)
        if all(c in have for c in cols):
            row = db.execute('SELECT rate FROM %s WHERE currency = ? ORDER BY rowid DESC LIMIT 1' % table,
                             (currency,)).fetchone()
            if row and row[0] is not None:
                return D(str(row[0]))
    return {'USD': D('90.00'), 'EUR': D('98.00'), 'CNY': D('12.50')}.get(currency, D(1))


def set_alias(req):
    db = core.db()
    acc = wire.org_account(db, req, req.params['accountId'])
    alias = wire.body_text(req).strip()
    if len(alias) > 50:
        raise core.HttpError(400, 'alias is longer than 50 characters')
    if alias:
        db.execute('INSERT OR REPLACE INTO account_aliases (account, alias) VALUES (?, ?)', (acc['number'], alias))
    else:
        db.execute('DELETE FROM account_aliases WHERE account = ?', (acc['number'],))
    return None


def alias_of(db, number):
    row = db.execute('SELECT alias FROM account_aliases WHERE account = ?', (number,)).fetchone()
    return row['alias'] if row else None


# ------------------------------------------------------------------------------------------ accounts

def account_type(acc):
    """app.model.enums.AccountType name of an account (the stored type; a rouble 40702/40802 account without
    one is a settlement account)."""
    if acc.get('type'):
        return acc['type'].upper()
    return 'SETTLEMENT' if acc['number'][:5] in ('40702', '40802', '40701', '40703') else 'CURRENT'


def format_amount_text(amount, currency):
    sign = '-' if amount < 0 else ''
    whole, _, frac = wire.money(abs(amount)).partition('.')
    groups = []
    while whole:
        groups.insert(0, whole[-3:])
        whole = whole[:-3]
    symbol = {'RUB': '₽', 'USD': '$', 'EUR': '€', 'CNY': '¥'}.get(currency, currency)
    return '%s%s,%s %s' % (sign, '\u00a0'.join(groups) or '0', frac, symbol)


def account_details(db, acc, order=None):
    """ClientInfoResponse.Bank.AccountDetails of an accounts row (with 'num', its numeric id)."""
    bal = ledger.balance(db, acc['number'])
    held = blocked_amount(db, acc)
    restricted = active_restrictions(db, acc['number'])
    status = acc.get('status') or 'ACTIVE'
    if status == 'ACTIVE' and any(r['amount'] is None for r in restricted):
        status = 'ONLY_CREDIT'   # a suspension leaves the account open to incoming payments only; an arrest of
        # an amount holds that amount (blocked_amount), the rest may be spent
    return {
        'accountNumber': acc['number'], 'currency': acc['currency'], 'iBankAccountId': acc['id'],
        'accountType': account_type(acc), 'remainder': wire.money(bal),
        'remainderDate': wire.fmt_date(wire.today()), 'createDate': wire.fmt_date(acc.get('opened')),
        'closingDate': wire.fmt_date(acc.get('closed')), 'isPaymentAttachRequired': False,
        'status': status, 'comments': acc.get('name'), 'clientComments': alias_of(db, acc['number']),
        'currencyCode': wire.CURRENCY_CODES.get(acc['currency'], ''), 'iBankCode': acc['bic'],
        'isPassive': acc['number'][:1] == '4', 'order': order,
        'remainderText': format_amount_text(bal, acc['currency']),
        # balanceText: what may be spent, the balance less the restricted amount (decimal text, the
        # account's free balance).
        'balanceText': wire.money(bal - held),
        'isBudget': acc['number'][:5] in ('40101', '40302', '03100', '03212', '40501', '40601', '40701'),
        'accessFlag': True,
    }


def get_account(req):
    db = core.db()
    acc = wire.org_account(db, req, req.params['accountId'])
    order = [a['number'] for a in wire.org_accounts(db, req)].index(acc['number'])
    return account_details(db, acc, order)


def account_meta(req):
    """ORGANIZATION / INDIVIDUAL / UNKNOWN of a payee's 20-digit account by its balance account (the app
    shows it for transfers to a private person)."""
    number = req.params['accountNumber'].strip()
    if len(number) != 20 or not number.isdigit():
        raise core.HttpError(400, 'account number must be 20 digits')
    second = number[:5]
    if second in ('40817', '40820', '40823', '40824', '42301', '42307', '42601', '42607', '40803', '40813'):
        kind = 'INDIVIDUAL'
    elif number[:3] in ('405', '406', '407') or second in ('40802', '40807', '40821', '42101', '42102',
                                                              '42104', '42105', '42201', '42202', '42204'):
        kind = 'ORGANIZATION'
    else:
        kind = 'UNKNOWN'
    return {'accountType': kind}


# ---------------------------------------------------------------------------------------- statements

def _doc_numbers(db, doc_ids):
    """Number and date of the documents behind postings (the documents area's docs store)."""
    if not doc_ids or not wire.table_exists(db, 'docs'):
        return {}
    out = {}
    for doc_id in doc_ids:
        row = db.execute('SELECT num, doc_date, content FROM docs WHERE CAST(id AS TEXT) = ?', (str(doc_id),)).fetchone()
        if row:
            content = json.loads(row['content'] or '{}')
            out[doc_id] = (row['num'] or content.get('NUM_DOC'), row['doc_date'] or content.get('DATE_DOC'))
    return out


def _posting_number(db, entry_id):
    row = db.execute('SELECT rowid FROM ledger WHERE id = ?', (entry_id,)).fetchone()
    return str(row[0]) if row else None


def operation(db, acc, e, org, docs=None):
    """One ledger posting of an account as a statement operation (StatementOperations keys)."""
    amount = e['amount'] if isinstance(e['amount'], D) else wire.minor_to_major(e['amount'])
    credit = amount > 0
    number, date = (docs or {}).get(e.get('doc_id')) or (None, None)
    number = number or _posting_number(db, e['id'])
    own = {'name': org.get('short_name') or org.get('name'), 'inn': org.get('inn'), 'kpp': org.get('kpp'),
           'account': acc['number'], 'bic': acc['bic']}
    other = {'name': e.get('cp_name'), 'inn': e.get('cp_inn'), 'kpp': None, 'account': e.get('cp_account'),
             'bic': e.get('cp_bic')}
    payer, payee = (other, own) if credit else (own, other)
    op_date = wire.fmt_date(e['date'])
    return {
        'operationId': e['id'], 'operationHash': e['id'],
        # operationCode: the bank's operation kind, 01 for a payment order.
        'operationCode': '01', 'operationType': 'CREDIT' if credit else 'DEBIT',
        'operationDate': op_date, 'docId': e.get('doc_id'), 'docNumber': number,
        'docDate': wire.fmt_date(date) or op_date, 'documentId': e.get('doc_id'), 'documentNumber': number,
        'documentDate': wire.fmt_date(date) or op_date, 'documentType': 'payment', 'documentStatus': 'EXECUTED',
        'correspondentName': other['name'], 'correspondentAccount': other['account'],
        'correspondentBic': other['bic'],
        'debitAccount': payer['account'], 'creditAccount': payee['account'],
        'debitAmount': wire.money(-amount) if not credit else '0.00',
        'creditAmount': wire.money(amount) if credit else '0.00',
        'currency': acc['currency'], 'purpose': e.get('purpose'),
        'payerName': payer['name'], 'payerInn': payer['inn'], 'payerKpp': payer['kpp'],
        'payerAccount': payer['account'],
        'payeeName': payee['name'], 'payeeInn': payee['inn'], 'payeeKpp': payee['kpp'],
        'payeeAccount': payee['account'], 'payeeBic': payee['bic'],
        'valueDate': op_date, 'postDate': wire.fmt_datetime(e['date']), 'status': 'EXECUTED',
        'description': e.get('purpose'), 'createdAt': wire.fmt_datetime(e['date']),
        'sbpRefId': _sbp_ref(db, e.get('doc_id')),
    }


def _sbp_ref(db, doc_id):
    """The SBP operation an incoming SBP payment was posted for (the app offers its refund from the operation)."""
    if not doc_id or not wire.table_exists(db, 'sbp_operations'):
        return None
    r = db.execute('SELECT id FROM sbp_operations WHERE doc_id = ? AND kind IN (?, ?)', (doc_id, 'C2B', 'B2B_IN')).fetchone()
    return r['id'] if r else None


def _sbp_merchant_op(db, doc_id):
    """The SBP operation of a merchant an incoming posting was made for (in the merchant statement), or None."""
    if not doc_id or not wire.table_exists(db, 'sbp_operations'):
        return None
    r = db.execute('SELECT id FROM sbp_operations WHERE doc_id = ? AND kind IN (?, ?) AND merchant_id IS NOT NULL',
                   (doc_id, 'C2B', 'B2B_IN')).fetchone()
    return r['id'] if r else None


def _statement_account(db, req):
    acc = wire.org_account(db, req, req.params['account'])
    if req.params['bic'] not in (acc['bic'], acc['id'], str(acc['num'])):
        raise core.HttpError(404, 'account %s is not held at BIC %s' % (acc['number'], req.params['bic']))
    return acc


def parse_extended_filter(text):
    out = {}
    if not text or not str(text).strip():
        return out
    # The statement screen's status filter: 1 the incoming operations, -1 the outgoing ones.
    if str(text).strip() in ('1', '-1'):
        return {'direction': 'credit' if str(text).strip() == '1' else 'debit'}
    for part in str(text).replace('&', ';').split(';'):
        if not part.strip():
            continue
        key, eq, value = part.partition('=')
        key = key.strip()
        if not eq or key not in ('direction', 'amountFrom', 'amountTo', 'counterparty', 'inn', 'purpose'):
            raise core.HttpError(400, 'unknown extended filter term: %s' % part.strip())
        value = value.strip()
        if key == 'direction' and value.lower() not in ('debit', 'credit'):
            raise core.HttpError(400, 'direction must be debit or credit')
        if key in ('amountFrom', 'amountTo'):
            value = wire.dec(value, key)
        out[key] = value
    return out


def _keep(e, ext, search):
    amount = e['amount']
    if ext.get('direction'):
        if (ext['direction'].lower() == 'credit') != (amount > 0):
            return False
    if 'amountFrom' in ext and abs(amount) < ext['amountFrom']:
        return False
    if 'amountTo' in ext and abs(amount) > ext['amountTo']:
        return False
    if ext.get('counterparty') and not wire.search_match(ext['counterparty'], e.get('cp_name')):
        return False
    if ext.get('inn') and (e.get('cp_inn') or '') != ext['inn']:
        return False
    if ext.get('purpose') and not wire.search_match(ext['purpose'], e.get('purpose')):
        return False
    return wire.search_match(search, e.get('purpose'), e.get('cp_name'), e.get('cp_inn'), e.get('cp_account'),
                             wire.money(abs(amount)))


def filter_statement(req):
    db = core.db()
    acc = _statement_account(db, req)
    body = wire.body_obj(req)
    # Pages count from 1: the statement screen asks for its first page as page 1.
    page_no = wire.int_param(body.get('page', 1), 'page')
    size = wire.int_param(body.get('pageSize', 20), 'pageSize')
    if page_no < 1 or size <= 0 or size > 500:
        raise core.HttpError(400, 'page must be >= 1 and pageSize within 1..500')
    date_from = wire.parse_date(body.get('dateFrom'), 'dateFrom')
    date_to = wire.parse_date(body.get('dateTo'), 'dateTo')
    if date_from and date_to and date_from > date_to:
        raise core.HttpError(400, 'dateFrom is after dateTo')
    ext = parse_extended_filter((body.get('extendedFilter') or {}).get('filter'))
    sort_field = (body.get('sortField') or 'date').lower()
    if sort_field not in ('date', 'amount', 'counterparty', 'purpose'):
        raise core.HttpError(400, 'sortField must be date, amount, counterparty or purpose')
    descending = (body.get('sortDirection') or 'DESC').upper() != 'ASC'

    in_period = ledger.entries(db, acc['number'], date_from, date_to)
    kept = [e for e in in_period if _keep(e, ext, body.get('searchQuery'))]
    key = {'date': lambda e: e['date'], 'amount': lambda e: abs(e['amount']),
           'counterparty': lambda e: (e.get('cp_name') or '').lower(),
           'purpose': lambda e: (e.get('purpose') or '').lower()}[sort_field]
    kept.sort(key=key, reverse=descending)
    org = wire.organisation(db, req)
    chunk = kept[(page_no - 1) * size:page_no * size]
    docs = _doc_numbers(db, {e['doc_id'] for e in chunk if e.get('doc_id')})

    opening_day = (date_from - datetime.timedelta(days=1)) if date_from else None
    opening = ledger.balance(db, acc['number'], opening_day) if opening_day else D(0)
    closing = ledger.balance(db, acc['number'], date_to) if date_to else ledger.balance(db, acc['number'])
    debit = sum((-e['amount'] for e in kept if e['amount'] < 0), D(0))
    credit = sum((e['amount'] for e in kept if e['amount'] > 0), D(0))
    return {
        'page': page_no, 'pageSize': size, 'totalCount': len(kept),
        'totalPages': (len(kept) + size - 1) // size, 'last': page_no * size >= len(kept),
        'summary': {
            'balance': wire.money(opening), 'debit': wire.money(debit), 'credit': wire.money(credit),
            'closingBalance': wire.money(closing), 'currency': acc['currency'],
            # flagValue: whether the extended filter narrowed the statement.
            'flagValue': 'true' if ext else 'false',
        },
        'operations': [operation(db, acc, e, org, docs) for e in chunk],
    }


def statement_operation(req):
    db = core.db()
    acc = _statement_account(db, req)
    uid = req.query.get('operUid')
    if not uid:
        raise core.HttpError(400, 'operUid is required')
    row = db.execute('SELECT * FROM ledger WHERE id = ? AND account = ?', (uid, acc['number'])).fetchone()
    sbp = db.execute('SELECT doc_id FROM sbp_operations WHERE id = ?', (uid,)).fetchone() \
        if row is None and wire.table_exists(db, 'sbp_operations') else None
    if sbp is not None and sbp['doc_id']:
        # an SBP operation by its id is its posting (the refund form loads the paid operation so)
        row = db.execute('SELECT * FROM ledger WHERE doc_id = ? AND account = ? AND amount > 0',
                         (sbp['doc_id'], acc['number'])).fetchone()
    if row is None:
        raise core.HttpError(404, 'no operation %s on account %s' % (uid, acc['number']))
    day = wire.parse_date(row['date'])
    if req.query.get('operDate') and wire.parse_date(req.query['operDate'], 'operDate') != day:
        raise core.HttpError(404, 'operation %s is not of %s' % (uid, req.query['operDate']))
    e = core.row_dict(row)
    e['amount'] = wire.minor_to_major(row['amount'])
    op = operation(db, acc, e, wire.organisation(db, req), _doc_numbers(db, {e['doc_id']} if e['doc_id'] else set()))
    that_day = ledger.entries(db, acc['number'], day, day)
    op['totals'] = {
        'startBalance': wire.money(ledger.balance(db, acc['number'], day - datetime.timedelta(days=1))),
        'endBalance': wire.money(ledger.balance(db, acc['number'], day)),
        'debitTotal': wire.money(sum((-x['amount'] for x in that_day if x['amount'] < 0), D(0))),
        'creditTotal': wire.money(sum((x['amount'] for x in that_day if x['amount'] > 0), D(0))),
        'operationCount': len(that_day), 'currency': acc['currency'], 'operationDate': wire.fmt_date(day),
        'accountNumber': acc['number'],
    }
    return op


# --------------------------------------------------------------------------------------- events feed

def documents_of_org(db, org_id):
    """Documents of the organisation in the documents area's store (templates left out), as dicts: id (text),
    type, status (app.document.model.OrderStatus code), number, date (dd.MM.yyyy), amount (Decimal or None),
    currency, account (the payer's), counterparty name and INN, purpose, read flag, linked ids, content."""
    if not wire.table_exists(db, 'docs'):
        return []
    try:
        from areas import doctypes
        kinds = doctypes.TYPES
    except ImportError:
        kinds = {}
    out = []
    for r in db.execute('SELECT * FROM docs WHERE org_id = ? AND pattern = 0 ORDER BY id', (org_id,)):
        c = json.loads(r['content'] or '{}')
        t = kinds.get(r['type'])
        amount = c.get(t.amount_field if t else 'AMOUNT')
        try:
            amount = wire.dec(amount) if amount not in (None, '') else None
        except core.HttpError:
            amount = None
        try:
            linked = json.loads(r['linked']) if r['linked'] else []
        except ValueError:
            linked = [r['linked']]
        if not isinstance(linked, list):
            linked = [linked]
        out.append({
            'id': str(r['id']), 'type': r['type'], 'status': r['status'], 'number': r['num'] or c.get('NUM_DOC'),
            'date': r['doc_date'] or c.get('DATE_DOC') or r['created'], 'amount': amount,
            'currency': c.get('CURRENCY') or 'RUB', 'account': c.get(t.account_field if t else 'PAYER_ACCOUNT'),
            'cp_name': c.get('RCPT_NAME'), 'cp_inn': c.get('RCPT_INN'), 'cp_account': c.get('RCPT_ACCOUNT'),
            'cp_bic': c.get('RCPT_BANK_BIC'),
            'purpose': c.get('PAYMENT_DETAILS') or c.get('PURPOSE') or c.get('GROUND'),
            'read': not r['unread'], 'linked': [str(x) for x in linked if x not in (None, '')], 'content': c,
            'direction': r['direction'],
        })
    return out


def contractor_inns_accounts(db, org_id, contractor_id):
    row = db.execute('SELECT * FROM contractors WHERE id = ? AND org_id = ?', (contractor_id, org_id)).fetchone() \
        if wire.table_exists(db, 'contractors') else None
    if row is None:
        raise core.HttpError(404, 'no such counterparty: %s' % contractor_id)
    accounts = {r['account'] for r in db.execute('SELECT account FROM contractor_accounts WHERE contractor_id = ?',
                                                 (contractor_id,))}
    return row['inn'], accounts


CATEGORY_TYPES = ('ALL', 'INCOME', 'EXPENSE', 'DRAFT', 'DOCUMENT', 'NEWS', 'INVESTMENT', 'INVESTMENT_INCOME',
                  'INVESTMENT_EXPENSE')


def feed_items(db, req, category='ALL', date_from=None, date_to=None, search=None, contractor=None,
               statuses=None):
    """Every event of the organisation, newest first: ledger postings (docType opers) and documents."""
    org = wire.organisation(db, req)
    accounts = {a['number']: a for a in wire.org_accounts(db, req)}
    inn, cp_accounts = contractor if contractor else (None, None)
    deposits = set()
    if category.startswith('INVESTMENT') and wire.table_exists(db, 'investments'):
        deposits = {r[0] for r in db.execute('SELECT account FROM investments WHERE org_id = ?', (org['id'],))}
    items = []
    if category in ('ALL', 'INCOME', 'EXPENSE', 'INVESTMENT', 'INVESTMENT_INCOME', 'INVESTMENT_EXPENSE'):
        for number, acc in accounts.items():
            for e in ledger.entries(db, number, date_from, date_to):
                incoming = e['amount'] > 0
                if category in ('INCOME', 'INVESTMENT_INCOME') and not incoming:
                    continue
                if category in ('EXPENSE', 'INVESTMENT_EXPENSE') and incoming:
                    continue
                if category.startswith('INVESTMENT') and e.get('cp_account') not in deposits:
                    continue
                if contractor and not ((inn and e.get('cp_inn') == inn) or e.get('cp_account') in cp_accounts):
                    continue
                if statuses and str(STATUS_EXECUTED) not in statuses:
                    continue
                if not wire.search_match(search, e.get('purpose'), e.get('cp_name'), e.get('cp_inn'),
                                         wire.money(abs(e['amount']))):
                    continue
                # a merchant's incoming SBP payment is an SBP event: the app loads it by its SBP operation id
                sbp_op = _sbp_merchant_op(db, e.get('doc_id')) if incoming else None
                items.append({
                    'docType': 'opers', 'status': STATUS_EXECUTED,
                    'eventType': 'sbp_credit' if sbp_op else 'oper_credit' if incoming else 'oper_debit',
                    'amountSign': '+' if incoming else '-', 'actionCode': None, 'docId': sbp_op or e['id'],
                    'date': wire.fmt_date(e['date']), 'accountId': acc['id'],
                    'title': e.get('cp_name') or ('Зачисление' if incoming else 'Списание'),
                    'description': e.get('purpose'), 'amountCurrency': acc['currency'],
                    'amount': wire.money(abs(e['amount'])), 'statusDesc': 'Исполнен', 'isIncoming': incoming,
                    '_sort': e['date'], 'docRef': e.get('doc_id'),
                })
    # A document the bank executed is in the feed once, as its posting.
    posted = {x['docRef'] for x in items if x.get('docRef')} if category != 'DOCUMENT' else set()
    if category in ('ALL', 'DRAFT', 'DOCUMENT', 'EXPENSE'):
        for d in documents_of_org(db, org['id']):
            if d['id'] in posted or not feed_doc_type(d['type']):
                continue
            if category == 'DRAFT' and d['status'] not in (34, 0):
                continue
            if category == 'EXPENSE' and d['status'] == STATUS_EXECUTED:
                continue   # executed payments are in the feed as postings already
            day = wire.soft_date(d['date'])
            if (date_from and day and day < date_from) or (date_to and day and day > date_to):
                continue
            if contractor and not (inn and d.get('cp_inn') == inn):
                continue
            if statuses and str(d['status']) not in statuses:
                continue
            if not wire.search_match(search, d.get('purpose'), d.get('cp_name'), d.get('number'),
                                     wire.money(d['amount']) if d['amount'] is not None else None):
                continue
            acc = accounts.get(d.get('account'))
            items.append({
                'docType': d['type'], 'status': d['status'], 'eventType': 'document',
                'amountSign': '-' if d['amount'] is not None else '', 'actionCode': None, 'docId': d['id'],
                'date': wire.fmt_date(day) if day else None, 'accountId': acc['id'] if acc else None,
                'title': d.get('cp_name') or 'Документ № %s' % (d.get('number') or d['id']),
                'description': d.get('purpose'), 'amountCurrency': d['currency'],
                'amount': wire.money(d['amount']) if d['amount'] is not None else None,
                'statusDesc': STATUS_TEXTS.get(d['status'], ''), 'isIncoming': False,
                '_sort': day.isoformat() if day else '',
            })
    if category in ('ALL', 'DOCUMENT') and not contractor and wire.table_exists(db, 'sbp_qr'):
        # a payment link (B2B QR code) not deleted is a row of its own, by its QR id (its registration document is not
        # listed); its status is the app's link status: 3000 created, 3001 paid, 3002 expired
        from areas import sbp
        for r in db.execute("SELECT id FROM sbp_qr WHERE org_id = ? AND b2b = 1 AND status != 'DELETED'", (org['id'],)):
            q = sbp._qr(db, r['id'])
            status = {'PAID': 3001, 'EXPIRED': 3002}.get(q['status'], 3000)
            day = wire.soft_date(q['created'])
            if (date_from and day < date_from) or (date_to and day > date_to) or (statuses and str(status) not in statuses):
                continue
            if not wire.search_match(search, q['purpose'], q['amount']):
                continue
            acc = accounts.get(q['account'])
            items.append({
                'docType': 'sbp_b2b_qr_code_ref', 'status': status, 'eventType': 'document', 'amountSign': '',
                'actionCode': None, 'docId': q['id'], 'date': wire.fmt_date(day), 'accountId': acc['id'] if acc else None,
                'title': q['purpose'] or q['id'], 'description': q['purpose'], 'amountCurrency': q['currency'],
                'amount': q['amount'], 'statusDesc': '', 'isIncoming': False, '_sort': day.isoformat(),
            })
    items.sort(key=lambda x: x['_sort'], reverse=True)
    for x in items:
        del x['_sort']
        x.pop('docRef', None)
    return items


def feed_doc_type(doc_type):
    """Whether the app's feed has a row for documents of this type (TransactionMapper.resolveKind); others stay out
    of the feed, in their own screens."""
    base = doc_type.split('/')[-1]
    return base.startswith('constr_') or base in (
        'payment', 'letter', 'cash_request', 'investment_replenishment', 'investment_withdrawal',
        'credit_advanced_repayment', 'credit_tranche', 'currency_payment', 'currency_convert_online', 'sbp_b2c_transfer',
        'sbp_b2b_transfer', 'sbp_refund', 'sbp_b2c_transaction', 'sbp_b2b_transaction')


STATUS_TEXTS = {0: 'Новый', 1: 'На подписи', 2: 'Готов к отправке', 3: 'На исполнении', 4: 'Принят',
                5: 'Исполнен', 6: 'Отвергнут', 7: 'Удалён', 8: 'Отправлен', 10: 'Подготовлен', 11: 'Доставлен',
                12: 'Подозрительный', 13: 'На подтверждении', 19: 'На акцепте', 20: 'Не акцептован', 27: 'Шаблон',
                30: 'Требует подтверждения', 32: 'В каталоге', 33: 'В архиве', 34: 'Черновик'}


def events_feed(req):
    db = core.db()
    q = req.query
    category = (q.get('type') or 'ALL').upper()
    if category not in CATEGORY_TYPES:
        raise core.HttpError(400, 'unknown event type: %s' % category)
    date_from = wire.parse_date(q.get('bdate'), 'bdate')
    date_to = wire.parse_date(q.get('edate'), 'edate')
    contractor = None
    if q.get('accessAccountId'):
        contractor = contractor_inns_accounts(db, wire.org_id(req), wire.int_param(q['accessAccountId'], 'accessAccountId'))
    statuses = [s for s in req.query_all.get('docTypes', []) if s]
    offset = wire.int_param(q.get('offset', 0), 'offset')
    limit = wire.int_param(q.get('limit', 20), 'limit')
    if offset < 0 or limit < 0:
        raise core.HttpError(400, 'offset and limit must not be negative')
    items = feed_items(db, req, category, date_from, date_to, q.get('search'), contractor, statuses)
    return wire.page(items, offset, limit)


# ------------------------------------------------------------------------------------------- reports

def overturn_balance(req):
    db = core.db()
    q = req.query
    acc = wire.org_account(db, req, q.get('accountId'))
    end = wire.parse_date(q.get('endDate'), 'endDate') or wire.today()
    begin = wire.parse_date(q.get('beginDate'), 'beginDate') or (end - datetime.timedelta(days=30))
    if begin > end:
        raise core.HttpError(400, 'beginDate is after endDate')
    if (end - begin).days > 366:
        raise core.HttpError(400, 'the period is longer than a year')
    entries = ledger.entries(db, acc['number'], begin, end)
    by_day = {}
    for e in entries:
        day = e['date'][:10]
        c, d = by_day.get(day, (D(0), D(0)))
        by_day[day] = (c + max(e['amount'], D(0)), d + max(-e['amount'], D(0)))
    rest = ledger.balance(db, acc['number'], begin - datetime.timedelta(days=1))
    items, day = [], begin
    while day <= end:
        c, d = by_day.get(day.isoformat(), (D(0), D(0)))
        rest = rest + c - d
        # the app reads a day's debit as the money in and its credit as the money out (PaymentScheduleMapper
        # fills BalanceChartEntry's credit from debit; the chart's rest is credit - debit), as the client's books
        items.append({'date': wire.fmt_date(day), 'debit': wire.money(c), 'credit': wire.money(d),
                      'rest': wire.money(rest), 'currency': acc['currency']})
        day += datetime.timedelta(days=1)
    return {'account': {'debit': wire.money(sum((x[0] for x in by_day.values()), D(0))),
                        'credit': wire.money(sum((x[1] for x in by_day.values()), D(0)))},
            'items': items}


def opers_summary(req):
    db = core.db()
    q = req.query
    end = wire.parse_date(q.get('edate'), 'edate') or wire.today()
    begin = wire.parse_date(q.get('bdate'), 'bdate') or wire.add_months(end.replace(day=1), -5)
    if begin > end:
        raise core.HttpError(400, 'bdate is after edate')
    refs = [r for r in req.query_all.get('accId', []) if r]
    accounts = [wire.org_account(db, req, r) for r in refs] if refs else wire.org_accounts(db, req)
    months = {}
    m = begin.replace(day=1)
    while m <= end:
        months[m.strftime('%Y-%m')] = {}
        m = wire.add_months(m, 1)
    for acc in accounts:
        for e in ledger.entries(db, acc['number'], begin, end):
            if e['purpose'] == 'Входящий остаток':
                continue   # the opening balance is not a turnover
            cell = months[e['date'][:7]].setdefault(acc['currency'], [D(0), D(0)])
            if e['amount'] > 0:
                cell[0] += e['amount']
            else:
                cell[1] -= e['amount']
    return [{'date': month, 'amounts': [{'credit': wire.money(c), 'debit': wire.money(d), 'currency': cur}
                                        for cur, (c, d) in sorted(cells.items())]}
            for month, cells in months.items()]


def action_required(req):
    """Documents of the organisation that wait for an action of the user (new, to sign, to send, to
    confirm) plus tax calendar tasks past their date and not completed."""
    db = core.db()
    count = sum(1 for d in documents_of_org(db, wire.org_id(req)) if d['status'] in ACTION_REQUIRED_STATUSES)
    if wire.table_exists(db, 'tax_tasks'):
        count += db.execute('SELECT COUNT(*) FROM tax_tasks WHERE org_id = ? AND completed_at IS NULL '
                            'AND deleted = 0 AND deadline <= ?', (wire.org_id(req), wire.today().isoformat())).fetchone()[0]
    return {'count': count}


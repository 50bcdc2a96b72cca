"""Corporate cards of the bank server stand-in (stubs/bank-server).

Stands in for the bank's card processing as api/BankApi calls it: raltaTia (cards by status), raltaTia/{id},
raltaTia/{id}/details (one card's details: holder, open date, balances, bank),
raltaTia/{id}/alias, raltaTia/{obdeDexId}/transactions (by period, paged), raltaTia/{obdeDexId}/transactions/
{transactionId} and raltaTia/{obdeDexId}/transactionsTotalAmount (monthly debit and credit per currency).

Cards and their transactions are stored; the card number is shown masked. Card limits and blocking come to
the bank as documents (the documents area): block_card(), unblock_card() and set_limits() below are what
their execution calls; a blocked card refuses nothing here but is reported with its status and limits.
The spent part of a limit is computed from the transactions of the day or month.

api.response.CardDto has no status, alias or limits, and ObdeDexTotal is an empty shell: the keys status,
alias, limits (CardDto) and items[date, amountsByCurrencies[currency, debit, credit]] (ObdeDexTotal, the
fields of app.model.TransactionsMonthTotalAmountModel) are what the app side must add.
"""

import datetime
import zlib

import core
import ledger
from areas import wire
from areas.wire import D

STATUSES = ('ACTIVE', 'BLOCKED', 'CLOSED', 'NEW', 'EXPIRED', 'ISSUED', 'NOT_CONFIRMED_VIEW_ONLY', 'DELETED')  # the app's CardStatus


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS cards ('
               'id TEXT PRIMARY KEY, org_id TEXT NOT NULL, number TEXT NOT NULL, holder_name TEXT NOT NULL, '
               'employee_id INTEGER, expiry TEXT NOT NULL, payment_system TEXT NOT NULL, currency TEXT NOT NULL, '
               'account TEXT NOT NULL, status TEXT NOT NULL DEFAULT \'ACTIVE\', block_reason TEXT, alias TEXT, '
               'daily_limit INTEGER, monthly_limit INTEGER, cash_limit INTEGER)')
    db.execute('CREATE TABLE IF NOT EXISTS card_transactions ('
               'uid TEXT PRIMARY KEY, card_id TEXT NOT NULL REFERENCES cards(id), ext_id TEXT, type TEXT NOT NULL, '
               'transaction_date TEXT NOT NULL, oper_date TEXT, amount INTEGER NOT NULL, oper_amount INTEGER NOT NULL, '
               'oper_currency TEXT NOT NULL, fee INTEGER NOT NULL DEFAULT 0, details TEXT, location TEXT, mcc TEXT, '
               'approval TEXT, ref TEXT)')


def seed(db, data):
    for c in data.get('cards', []):
        def minor(key):
            return wire.major_to_minor(D(c[key])) if c.get(key) is not None else None
        db.execute('INSERT INTO cards (id, org_id, number, holder_name, employee_id, expiry, payment_system, currency, '
                   'account, status, alias, daily_limit, monthly_limit, cash_limit) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (c['id'], c['org'], c['number'], c['holderName'], c.get('employee'), c['expiry'],
                    c.get('paymentSystem', 'MIR'), c.get('currency', 'RUB'), c['account'], c.get('status', 'ACTIVE'),
                    c.get('alias'), minor('dailyLimit'), minor('monthlyLimit'), minor('cashLimit')))
        for n, t in enumerate(c.get('transactions', []), 1):
            when = core.now().replace(hour=12, minute=0, second=0) - datetime.timedelta(days=int(t['daysAgo']),
                                                                                        minutes=n * 7)
            amount = wire.major_to_minor(D(t['amount']))
            sign = 1 if t.get('type') == 'REFUND' else -1
            db.execute('INSERT INTO card_transactions (uid, card_id, ext_id, type, transaction_date, oper_date, amount, '
                       'oper_amount, oper_currency, fee, details, location, mcc, approval, ref) '
                       'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                       ('%s-t%d' % (c['id'], n), c['id'], '%012d' % (zlib.crc32(('%s/%d' % (c['id'], n)).encode()) * 101 % 10 ** 12),
                        t.get('type', 'PURCHASE'), when.isoformat(),
                        (when + datetime.timedelta(days=1)).date().isoformat(), sign * amount,
                        sign * (wire.major_to_minor(D(t['operAmount'])) if t.get('operAmount') else amount),
                        t.get('operCurrency', c.get('currency', 'RUB')), wire.major_to_minor(D(t.get('fee', '0'))),
                        t.get('details'), t.get('location'), t.get('mcc'), '%06d' % (n * 7919 % 10 ** 6),
                        '%s%04d' % (c['id'].upper(), n)))


def register(router):
    router.add('GET', '/api/raltaTia', list_cards)
    router.add('GET', '/api/raltaTia/{id}', get_card)
    router.add('GET', '/api/raltaTia/{id}/details', card_details)
    router.add('POST', '/api/raltaTia/{id}/alias', set_alias)
    router.add('GET', '/api/raltaTia/{obdeDexId}/transactions', transactions)
    router.add('GET', '/api/raltaTia/{obdeDexId}/transactions/{transactionId}', transaction)
    router.add('GET', '/api/raltaTia/{obdeDexId}/transactionsTotalAmount', totals)


def masked(number):
    digits = ''.join(ch for ch in number if ch.isdigit())
    return '%s %s** **** %s' % (digits[:4], digits[4:6], digits[-4:])


def spent(db, card_id, since):
    row = db.execute("SELECT COALESCE(SUM(-amount), 0) FROM card_transactions WHERE card_id = ? AND type != 'REFUND' "
                     "AND transaction_date >= ?", (card_id, since.isoformat())).fetchone()
    return wire.minor_to_major(row[0])


def card_status(c):
    month, year = c['expiry'].split('/')
    expires = wire.add_months(datetime.date(2000 + int(year), int(month), 1), 1)
    if c['status'] == 'ACTIVE' and wire.today() >= expires:
        return 'EXPIRED'
    return c['status']


def expiry_date(c):
    # the card's last valid day, dd.MM.yyyy as the app parses a card's expiry (the block form shows it MM/yy)
    month, year = c['expiry'].split('/')
    return wire.fmt_date(wire.add_months(datetime.date(2000 + int(year), int(month), 1), 1) - datetime.timedelta(days=1))


def card_json(db, c):
    acc = db.execute('SELECT id FROM accounts WHERE number = ?', (c['account'],)).fetchone()
    today = wire.today()
    limits = []
    for kind, key, since in (('DAILY', 'daily_limit', today), ('MONTHLY', 'monthly_limit', today.replace(day=1))):
        if c[key] is not None:
            limit = wire.minor_to_major(c[key])
            used = spent(db, c['id'], since)
            limits.append({'type': kind, 'amount': wire.money(limit), 'spent': wire.money(used),
                           'available': wire.money(max(limit - used, D(0))), 'currency': c['currency']})
    return {'cardId': c['id'], 'cardNumber': masked(c['number']), 'holderName': c['holder_name'],
            'expiryDate': expiry_date(c), 'paymentSystem': c['payment_system'], 'currency': c['currency'],
            'accountId': acc['id'] if acc else None, 'accountNumber': c['account'],
            'status': card_status(c), 'blockReason': c['block_reason'], 'alias': c['alias'], 'limits': limits}


def _card(db, req, card_id):
    row = db.execute('SELECT * FROM cards WHERE id = ?', (card_id,)).fetchone()
    if row is None or row['org_id'] != wire.org_id(req):
        raise core.HttpError(404, 'no such card: %s' % card_id)
    return core.row_dict(row)


def list_cards(req):
    db = core.db()
    wanted = [s.strip().upper() for s in (req.query.get('statuses') or '').replace(';', ',').split(',') if s.strip()]
    for s in wanted:
        if s not in STATUSES:
            raise core.HttpError(400, 'unknown card status: %s' % s)
    cards = []
    for row in db.execute('SELECT * FROM cards WHERE org_id = ? ORDER BY holder_name, id', (wire.org_id(req),)):
        c = core.row_dict(row)
        if not wanted or card_status(c) in wanted:
            cards.append(card_json(db, c))
    return {'cards': cards}


def get_card(req):
    db = core.db()
    return card_json(db, _card(db, req, req.params['id']))


def _holder_parts(db, c):
    """Last, first and middle name of the holder: the employee's when the card names one, else the embossed name
    (FIRST LAST)."""
    if c['employee_id'] is not None:
        e = db.execute('SELECT last_name, first_name, patronymic FROM employees WHERE id = ?', (c['employee_id'],)).fetchone()
        if e is not None:
            return e['last_name'], e['first_name'], e['patronymic'] or ''
    words = c['holder_name'].split()
    return (words[-1] if words else ''), (' '.join(words[:-1]) if len(words) > 1 else ''), ''


def hold_amount(db, card_id):
    """Purchases (and their fees) made but not yet posted: the operation day is still ahead."""
    row = db.execute("SELECT COALESCE(SUM(-amount + fee), 0) FROM card_transactions WHERE card_id = ? AND type != 'REFUND' "
                     "AND oper_date > ?", (card_id, wire.today().isoformat())).fetchone()
    return wire.minor_to_major(row[0])


def card_details(req):
    """One card's details (api.response.ObdeDexResponse): the card id as a number where it is one, the card's open
    date (three years before the end of its expiry month, the term cards are issued for), the account with its
    bank and alias, the masked number, the payment system as the card type, the holder's names, foreign operations
    (allowed on international payment systems, not on MIR), the status, the block reason as the bank's comment and
    the alias as the client's; the available balance is the account's balance less the card's holds."""
    db = core.db()
    c = _card(db, req, req.params['id'])
    acc = db.execute('SELECT * FROM accounts WHERE number = ?', (c['account'],)).fetchone()
    alias = db.execute('SELECT alias FROM account_aliases WHERE account = ?', (c['account'],)).fetchone()
    month, year = c['expiry'].split('/')
    expires = wire.add_months(datetime.date(2000 + int(year), int(month), 1), 1) - datetime.timedelta(days=1)
    opened = wire.add_months(expires.replace(day=1), -35)
    last, first, middle = _holder_parts(db, c)
    hold = hold_amount(db, c['id'])
    available = ledger.balance(db, c['account']) - hold if acc is not None else None
    return {'cardId': int(c['id']) if c['id'].isdigit() else c['id'], 'openDate': wire.fmt_date(opened),
            'accountId': acc['id'] if acc else None, 'accountNumber': c['account'],
            'accountAlias': alias['alias'] if alias else None, 'bankName': acc['bank_name'] if acc else None,
            'currency': c['currency'], 'maskCardNumber': masked(c['number']), 'type': c['payment_system'],
            'expiredDate': wire.fmt_date(expires), 'holderLastName': last, 'holderFirstName': first,
            'holderMiddleName': middle, 'allowForeignOpers': c['payment_system'] != 'MIR', 'status': card_status(c),
            'availableBalance': wire.money(available) if available is not None else None, 'holdAmount': wire.money(hold),
            'comments': c['block_reason'], 'clientComments': c['alias'],
            # each limit set on the card: its row of the limits book (CORP_CARD_LIMITS_REF) and its amount
            'limits': [{'obdeDexLimitRefId': kind, 'limitAmount': wire.money(wire.minor_to_major(c[key]))}
                       for kind, key in (('DAILY', 'daily_limit'), ('MONTHLY', 'monthly_limit'), ('CASH', 'cash_limit'))
                       if c[key] is not None]}


def set_alias(req):
    db = core.db()
    c = _card(db, req, req.params['id'])
    alias = wire.body_text(req).strip()
    if len(alias) > 50:
        raise core.HttpError(400, 'alias is longer than 50 characters')
    db.execute('UPDATE cards SET alias = ? WHERE id = ?', (alias or None, c['id']))


def transaction_json(t, card):
    return {'uid': t['uid'], 'extId': t['ext_id'], 'type': t['type'],
            'transactionDate': wire.fmt_datetime(t['transaction_date']), 'operDate': wire.fmt_date(t['oper_date']),
            'amount': wire.money(wire.minor_to_major(t['amount'])),
            'operAmount': wire.money(wire.minor_to_major(t['oper_amount'])),
            'fee': wire.money(wire.minor_to_major(t['fee'])), 'currency': card['currency'],
            'operCurrency': t['oper_currency'], 'details': t['details'], 'location': t['location'], 'mcc': t['mcc'],
            'approval': t['approval'], 'ref': t['ref']}


def card_transactions(db, card, begin=None, end=None):
    sql, args = 'SELECT * FROM card_transactions WHERE card_id = ?', [card['id']]
    if begin:
        sql += ' AND transaction_date >= ?'
        args.append(begin.isoformat())
    if end:
        sql += ' AND transaction_date <= ?'
        args.append(end.isoformat() + 'T23:59:59')
    return [core.row_dict(r) for r in db.execute(sql + ' ORDER BY transaction_date DESC, uid', args)]


def _period(q, begin_key, end_key):
    begin = wire.parse_date(q.get(begin_key), begin_key)
    end = wire.parse_date(q.get(end_key), end_key)
    if begin and end and begin > end:
        raise core.HttpError(400, '%s is after %s' % (begin_key, end_key))
    return begin, end


def transactions(req):
    db = core.db()
    card = _card(db, req, req.params['obdeDexId'])
    begin, end = _period(req.query, 'beginDate', 'endDate')
    first = wire.int_param(req.query.get('firstIndex') or 0, 'firstIndex')
    size = req.query.get('pageSize')
    size = wire.int_param(size, 'pageSize') if size not in (None, '') else None
    if first < 0 or (size is not None and size < 0):
        raise core.HttpError(400, 'firstIndex and pageSize must not be negative')
    rows = card_transactions(db, card, begin, end)
    return [transaction_json(t, card) for t in wire.page(rows, first, size)]


def transaction(req):
    db = core.db()
    card = _card(db, req, req.params['obdeDexId'])
    row = db.execute('SELECT * FROM card_transactions WHERE card_id = ? AND (uid = ? OR ext_id = ?)',
                     (card['id'], req.params['transactionId'], req.params['transactionId'])).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such card transaction: %s' % req.params['transactionId'])
    return transaction_json(core.row_dict(row), card)


def month_totals(db, card, begin, end):
    months = {}
    for t in card_transactions(db, card, begin, end):
        key = t['transaction_date'][:7]
        cell = months.setdefault(key, {}).setdefault(card['currency'], [D(0), D(0)])
        amount = wire.minor_to_major(t['amount'])
        if amount < 0:
            cell[0] += -amount + wire.minor_to_major(t['fee'])
        else:
            cell[1] += amount
    return [{'date': month, 'amountsByCurrencies': [{'currency': cur, 'debit': wire.money(d), 'credit': wire.money(c)}
                                                    for cur, (d, c) in sorted(cells.items())]}
            for month, cells in sorted(months.items(), reverse=True)]


def totals(req):
    db = core.db()
    card = _card(db, req, req.params['obdeDexId'])
    begin, end = _period(req.query, 'bdate', 'edate')
    return {'items': month_totals(db, card, begin, end)}


# ---------------------------------------------------------------- called by executed card documents

def block_card(db, org_id, card_id, reason=None):
    n = db.execute("UPDATE cards SET status = 'BLOCKED', block_reason = ? WHERE id = ? AND org_id = ? AND status = 'ACTIVE'",
                   (reason, card_id, org_id)).rowcount
    if not n:
        raise core.HttpError(409, 'card %s is not active' % card_id)


def unblock_card(db, org_id, card_id):
    n = db.execute("UPDATE cards SET status = 'ACTIVE', block_reason = NULL WHERE id = ? AND org_id = ? AND status = 'BLOCKED'",
                   (card_id, org_id)).rowcount
    if not n:
        raise core.HttpError(409, 'card %s is not blocked' % card_id)


def set_limits(db, org_id, card_id, daily=None, monthly=None):
    for value in (daily, monthly):
        if value is not None and wire.dec(value) < 0:
            raise core.HttpError(400, 'a limit must not be negative')
    n = db.execute('UPDATE cards SET daily_limit = ?, monthly_limit = ? WHERE id = ? AND org_id = ?',
                   (wire.major_to_minor(wire.dec(daily)) if daily is not None else None,
                    wire.major_to_minor(wire.dec(monthly)) if monthly is not None else None, card_id, org_id)).rowcount
    if not n:
        raise core.HttpError(404, 'no such card: %s' % card_id)

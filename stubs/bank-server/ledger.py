"""Accounts and their ledger for the bank server stand-in (stubs/bank-server).

Stands in for the bank's core account system: the organisations' accounts (number, BIC, currency) and a
ledger of signed postings from which every balance and statement is computed. The seeded balance is the
first posting of each account ("opening balance"), so balances always equal the sum of the ledger.

Amounts go in and come out as decimal.Decimal in major units (roubles, dollars); the store keeps integer
minor units so sums are exact.
"""

import datetime
import decimal

import core

D = decimal.Decimal
CENT = D('0.01')


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS accounts ('
               'id TEXT PRIMARY KEY, org_id TEXT NOT NULL, number TEXT NOT NULL UNIQUE, bic TEXT NOT NULL, '
               'bank_name TEXT, corr_account TEXT, currency TEXT NOT NULL, name TEXT, type TEXT, '
               'opened TEXT, closed TEXT, status TEXT NOT NULL DEFAULT \'ACTIVE\', '
               'overdraft INTEGER NOT NULL DEFAULT 0)')
    db.execute('CREATE TABLE IF NOT EXISTS ledger ('
               'id TEXT PRIMARY KEY, account TEXT NOT NULL REFERENCES accounts(number), '
               'amount INTEGER NOT NULL, currency TEXT NOT NULL, date TEXT NOT NULL, purpose TEXT, '
               'cp_name TEXT, cp_account TEXT, cp_inn TEXT, cp_bic TEXT, doc_id TEXT)')
    db.execute('CREATE INDEX IF NOT EXISTS ledger_account_date ON ledger(account, date)')


def seed(db, data):
    for org in data.get('organisations', []):
        for acc in org.get('accounts', []):
            if not account_key_ok(acc['bic'], acc['number']):
                raise ValueError('seed account %s fails the control key for BIC %s' % (acc['number'], acc['bic']))
            opened = acc.get('opened') or (core.now() - datetime.timedelta(days=365)).date().isoformat()
            db.execute('INSERT INTO accounts (id, org_id, number, bic, bank_name, corr_account, currency, name, '
                       'type, opened, overdraft) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                       (acc.get('id') or next_account_id(db), org['id'], acc['number'], acc['bic'],
                        acc.get('bankName'), acc.get('corrAccount'), acc.get('currency', 'RUB'),
                        acc.get('name'), acc.get('type') or ('SETTLEMENT' if acc.get('currency', 'RUB') == 'RUB'
                                                             else 'CURRENT'), opened,
                        to_minor(acc.get('overdraft', 0))))
            if D(str(acc.get('balance', 0))) != 0:
                post(db, acc['number'], acc['balance'], 'Входящий остаток', date=opened + 'T00:00:00')


def next_account_id(db):
    """A new account's id: numeric text, one past the highest row (the app asks for an account by a long id,
    GET /api/accounts/{accountId})."""
    return str(db.execute('SELECT COALESCE(MAX(rowid), 0) + 1 FROM accounts').fetchone()[0])


def to_minor(amount):
    return int((D(str(amount)).quantize(CENT, rounding=decimal.ROUND_HALF_UP) * 100).to_integral_value())


def to_major(minor):
    return (D(minor) / 100).quantize(CENT)


def account(db, number):
    """The accounts row of a number, or None."""
    return db.execute('SELECT * FROM accounts WHERE number = ?', (number,)).fetchone()


def accounts_of(db, org_id):
    """The organisation's accounts (rows of accounts), ordered by currency then number."""
    return db.execute('SELECT * FROM accounts WHERE org_id = ? ORDER BY currency = \'RUB\' DESC, currency, number',
                      (org_id,)).fetchall()


def balance(db, account, at=None):
    """Balance of an account number as a Decimal; with at (date/datetime/ISO text), the balance at the end of
    that day (a date) or at that moment (a datetime)."""
    sql, args = 'SELECT COALESCE(SUM(amount), 0) FROM ledger WHERE account = ?', [account]
    if at is not None:
        if isinstance(at, datetime.datetime):
            bound = at.isoformat()
        elif isinstance(at, datetime.date):
            bound = at.isoformat() + 'T23:59:59'
        else:
            bound = at if 'T' in at else at + 'T23:59:59'
        sql += ' AND date <= ?'
        args.append(bound)
    return to_major(db.execute(sql, args).fetchone()[0])


def post(db, account, amount, purpose, counterparty=None, doc_id=None, date=None):
    """Posts a signed amount (credit > 0, debit < 0) to an account number; returns the posting id.

    counterparty: dict with any of name, account, inn, bic. A debit that would take the balance below
    minus the account's overdraft limit is refused with HttpError 409."""
    acc = db.execute('SELECT * FROM accounts WHERE number = ?', (account,)).fetchone()
    if acc is None:
        raise core.HttpError(404, 'no such account: %s' % account)
    minor = to_minor(amount)
    # Account states of app.model.enums.AccountStatus: ACTIVE, CLOSED, ONLY_CREDIT, ONLY_DEBIT, READ_ONLY.
    allowed = ('ACTIVE', 'ONLY_DEBIT') if minor < 0 else ('ACTIVE', 'ONLY_CREDIT')
    if acc['status'] not in allowed:
        raise core.HttpError(409, 'account %s is %s' % (account, acc['status']))
    if minor < 0:
        current = db.execute('SELECT COALESCE(SUM(amount), 0) FROM ledger WHERE account = ?', (account,)).fetchone()[0]
        if current + minor < -acc['overdraft']:
            raise core.HttpError(409, 'insufficient funds on account %s' % account)
    if date is None:
        date = core.now_iso()
    elif isinstance(date, datetime.datetime):
        date = date.isoformat()
    elif isinstance(date, datetime.date):
        date = date.isoformat() + 'T00:00:00'
    cp = counterparty or {}
    entry_id = core.new_id()
    db.execute('INSERT INTO ledger (id, account, amount, currency, date, purpose, cp_name, cp_account, cp_inn, '
               'cp_bic, doc_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (entry_id, account, minor, acc['currency'], date, purpose, cp.get('name'), cp.get('account'),
                cp.get('inn'), cp.get('bic'), doc_id))
    return entry_id


def entries(db, account, date_from=None, date_to=None):
    """Postings of an account number between two dates (inclusive), oldest first, as dicts with amount as
    a Decimal."""
    sql, args = 'SELECT * FROM ledger WHERE account = ?', [account]
    if date_from:
        sql += ' AND date >= ?'
        args.append(str(date_from)[:10])
    if date_to:
        sql += ' AND date <= ?'
        args.append(str(date_to)[:10] + 'T23:59:59')
    sql += ' ORDER BY date, rowid'
    out = []
    for r in db.execute(sql, args):
        d = core.row_dict(r)
        d['amount'] = to_major(r['amount'])
        out.append(d)
    return out


def account_key_ok(bic, number):
    """Control key of a 20-digit account number against its BIC (weights 7-1-3 over the BIC's last three
    digits, or "0" + digits 5-6 for a settlement centre, followed by the account)."""
    if not (isinstance(bic, str) and isinstance(number, str)) or len(bic) != 9 or len(number) != 20:
        return False
    if not (bic.isdigit() and number.isdigit()):
        return False
    prefix = '0' + bic[4:6] if bic[6:9] in ('000', '001', '002') else bic[6:9]
    digits = prefix + number
    weights = (7, 1, 3) * 8
    return sum(int(c) * w % 10 for c, w in zip(digits, weights)) % 10 == 0

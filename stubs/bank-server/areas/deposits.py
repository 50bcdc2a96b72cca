"""Deposits (investments) of the bank server stand-in (stubs/bank-server).

Stands in for the bank's deposit system as api/BankApi calls it: investments (list by status on a date),
investments/{id}, investments/{id}/alias, investments/{id}/attachment/{attachId} and investments/sendByEmail.

Stored: the deposit contract (placed amount, rate, term, prolongation, interest payment, what is allowed).
Computed for the asked date: the current term (automatic prolongation rolls the term over), the status,
the balance (placed amount, plus capitalised interest, plus the ledger movements between the organisation's
accounts and the deposit account: a debit of an own account towards the deposit account is a
replenishment, a credit from it a withdrawal) and the interest accrued since the last interest date.

api.response.Investment carries no amount, balance, status or currency; the keys amount, balance,
accruedInterest, currency, status and accountNumber below are the fields the app side must add.
"""

import datetime
import decimal
import json

import core
import ledger
from areas import files, wire
from areas.wire import D


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS investments ('
               'id INTEGER PRIMARY KEY, org_id TEXT NOT NULL, ext_id TEXT, account TEXT NOT NULL, '
               'source_account TEXT NOT NULL, name TEXT NOT NULL, contract_number TEXT, amount INTEGER NOT NULL, '
               'currency TEXT NOT NULL, rate TEXT NOT NULL, preterm_rate TEXT, begin_date TEXT NOT NULL, '
               'term_days INTEGER NOT NULL, prolongation TEXT NOT NULL DEFAULT \'NONE\', '
               'interest_period TEXT NOT NULL DEFAULT \'END\', capitalization INTEGER NOT NULL DEFAULT 0, '
               'partial_withdrawal INTEGER NOT NULL DEFAULT 0, replenishment INTEGER NOT NULL DEFAULT 0, '
               'preterm_return INTEGER NOT NULL DEFAULT 1, min_amount INTEGER, max_amount INTEGER, '
               'replenishment_min INTEGER, withdrawal_min INTEGER, closed_date TEXT, alias TEXT, conditions TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS investment_attachments ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, investment_id INTEGER NOT NULL REFERENCES investments(id), '
               'name TEXT NOT NULL, kind TEXT NOT NULL)')


def seed(db, data):
    for i in data.get('investments', []):
        begin = wire.parse_date(i['beginDate']) if i.get('beginDate') else \
            wire.today() - datetime.timedelta(days=int(i.get('beginDaysAgo', 0)))

        def minor(key):
            return wire.major_to_minor(D(i[key])) if i.get(key) is not None else None
        db.execute('INSERT INTO investments (id, org_id, ext_id, account, source_account, name, contract_number, amount, '
                   'currency, rate, preterm_rate, begin_date, term_days, prolongation, interest_period, capitalization, '
                   'partial_withdrawal, replenishment, preterm_return, min_amount, max_amount, replenishment_min, '
                   'withdrawal_min, closed_date, conditions) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (i['id'], i['org'], i.get('extId'), i['account'], i['sourceAccount'], i['name'],
                    i.get('contractNumber'), minor('amount'), i.get('currency', 'RUB'), str(i['rate']),
                    str(i['pretermRate']) if i.get('pretermRate') is not None else None, begin.isoformat(),
                    int(i['termDays']), i.get('prolongation', 'NONE'), i.get('interestPeriod', 'END'),
                    1 if i.get('capitalization') else 0, 1 if i.get('partialWithdrawal') else 0,
                    1 if i.get('replenishment') else 0, 0 if i.get('pretermReturn') is False else 1,
                    minor('minAmount'), minor('maxAmount'), minor('replenishmentMin'), minor('withdrawalMin'),
                    i.get('closedDate'), json.dumps(i.get('conditions', []), ensure_ascii=False)))
        # the deposit's own account, one of the organisation's accounts of type INVESTMENT (the app finds the deposit's
        # account among them by the deposit's accountId), holding the placed amount
        if db.execute('SELECT 1 FROM accounts WHERE number = ?', (i['account'],)).fetchone() is None:
            src = db.execute('SELECT * FROM accounts WHERE number = ?', (i['sourceAccount'],)).fetchone()
            db.execute('INSERT INTO accounts (id, org_id, number, bic, bank_name, corr_account, currency, name, type, '
                       'opened, closed, status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                       (ledger.next_account_id(db), i['org'], i['account'], src['bic'], src['bank_name'],
                        src['corr_account'], i.get('currency', 'RUB'), i['name'], 'INVESTMENT', begin.isoformat(),
                        i.get('closedDate'), 'ACTIVE'))
            ledger.post(db, i['account'], i['amount'], 'Размещение депозита', date=begin.isoformat() + 'T00:00:00')
            if i.get('closedDate'):
                # a closed deposit has paid its amount back to its return account: its own account is closed empty
                ledger.post(db, i['account'], -D(i['amount']), 'Возврат депозита',
                            counterparty={'account': i['sourceAccount']},
                            date=wire.parse_date(i['closedDate']).isoformat() + 'T00:00:00')
                db.execute('UPDATE accounts SET status = ? WHERE number = ?', ('CLOSED', i['account']))
        for name, kind in (('Договор депозита %s.pdf' % (i.get('contractNumber') or i['id']), 'contract'),
                           ('Условия депозита.pdf', 'terms')):
            db.execute('INSERT INTO investment_attachments (investment_id, name, kind) VALUES (?, ?, ?)',
                       (i['id'], name, kind))


def register(router):
    router.add('GET', '/api/investments', list_investments)
    router.add('POST', '/api/investments/sendByEmail', send_by_email)
    router.add('GET', '/api/investments/{id}', get_investment)
    router.add('POST', '/api/investments/{id}/alias', set_alias)
    router.add('GET', '/api/investments/{id}/attachment/{attachId}', attachment)


# ---------------------------------------------------------------------------------------- computing

def _q(x):
    return x.quantize(wire.CENT, rounding=decimal.ROUND_HALF_UP)


def current_term(inv, on):
    """(begin, end) of the term in force on a date: an automatically prolonged deposit starts a new term of
    the same length on each end date."""
    begin = wire.parse_date(inv['begin_date'])
    days = int(inv['term_days'])
    end = begin + datetime.timedelta(days=days)
    if inv['prolongation'] == 'AUTO':
        while end <= on and not inv['closed_date']:
            begin, end = end, end + datetime.timedelta(days=days)
    return begin, end


def status_on(inv, on):
    begin = wire.parse_date(inv['begin_date'])
    if on < begin:
        return 'NEW'
    if inv['closed_date'] and wire.parse_date(inv['closed_date']) <= on:
        return 'CLOSED'
    _, end = current_term(inv, on)
    return 'ACTIVE' if on < end else 'CLOSED'


def movements(db, inv, until):
    """Replenishments (+) and withdrawals (-) of the deposit from the ledger, up to a date."""
    rows = db.execute('SELECT l.amount, l.date FROM ledger l JOIN accounts a ON a.number = l.account '
                      'WHERE a.org_id = ? AND l.cp_account = ? AND l.date >= ? AND l.date <= ? ORDER BY l.date',
                      (inv['org_id'], inv['account'], inv['begin_date'], until.isoformat() + 'T23:59:59')).fetchall()
    return [(-wire.minor_to_major(r['amount']), wire.parse_date(r['date'])) for r in rows]


def figures(db, inv, on):
    """balance, accrued interest and capitalised interest of a deposit on a date (month by month)."""
    rate = D(inv['rate']) / D(36500)
    start = wire.parse_date(inv['begin_date'])
    last = min(on, current_term(inv, on)[1])
    moves = movements(db, inv, last)
    balance = wire.minor_to_major(inv['amount'])
    accrued = D(0)
    capitalised = D(0)
    day = start
    period_end = wire.add_months(start, 1)
    while day < last:
        for amount, when in moves:
            if when == day:
                balance += amount
        accrued += balance * rate
        day += datetime.timedelta(days=1)
        if day == period_end:
            if inv['capitalization']:
                capitalised += _q(accrued)
                balance += _q(accrued)
                accrued = D(0)
            elif inv['interest_period'] == 'MONTHLY':
                accrued = D(0)      # paid out to the interest account
            period_end = wire.add_months(period_end, 1)
    for amount, when in moves:
        if when == last and last == day:
            balance += amount
    return balance, _q(accrued), capitalised


def investment_json(db, inv, on=None):
    on = on or wire.today()
    begin, end = current_term(inv, on)
    balance, accrued, _ = figures(db, inv, on)
    src = db.execute('SELECT rowid AS num, * FROM accounts WHERE number = ?', (inv['source_account'],)).fetchone()
    bank = (src['bank_name'] if src else None) or 'АО Банк'
    bic = src['bic'] if src else None

    def m(key):
        return wire.money(wire.minor_to_major(inv[key])) if inv[key] is not None else None
    atts = []
    for a in db.execute('SELECT * FROM investment_attachments WHERE investment_id = ? ORDER BY id', (inv['id'],)):
        atts.append({'id': str(a['id']), 'name': a['name'], 'len': str(len(_attachment_pdf(db, inv, a['kind'], on)))})
    return {
        'id': str(inv['id']), 'extId': inv['ext_id'], 'accountId': _account_id(db, inv),
        'name': inv['name'], 'beginDate': wire.fmt_date(begin), 'endDate': wire.fmt_date(end), 'rate': inv['rate'],
        'prolongation': inv['prolongation'],
        'prolongationPeriod': str(inv['term_days']) if inv['prolongation'] == 'AUTO' else None,
        'term': str(inv['term_days']),
        'contractNumber': inv['contract_number'], 'interestBankBic': bic, 'interestBankName': bank,
        'interestAccount': inv['source_account'] if not inv['capitalization'] else inv['account'],
        'interestPaymentPeriod': inv['interest_period'], 'returnBankName': bank, 'returnBankBic': bic,
        'returnBankAccount': src['corr_account'] if src else None,
        'interestBankAccount': src['corr_account'] if src else None, 'returnAccount': inv['source_account'],
        'isPartialWithdrawalAllowed': bool(inv['partial_withdrawal']),
        'allowPartialWithdrawal': bool(inv['partial_withdrawal']),
        'partialWithdrawalBeginDate': wire.fmt_date(begin) if inv['partial_withdrawal'] else None,
        'partialWithdrawalEndDate': wire.fmt_date(end - datetime.timedelta(days=1)) if inv['partial_withdrawal'] else None,
        'partialWithdrawalDescription': ('Частичное снятие до неснижаемого остатка %s %s' % (m('min_amount'), inv['currency']))
        if inv['partial_withdrawal'] else 'Частичное снятие не предусмотрено',
        'partialWithdrawalMinAmount': m('withdrawal_min'),
        'multipleForPartialWithdrawalMinAmount': False,  # withdrawals of any amount from the minimum up
        'isPretermReturnAllowed': bool(inv['preterm_return']), 'allowPretermReturn': bool(inv['preterm_return']),
        'allowPretermReturnDescription': ('Досрочный возврат по ставке %s %% годовых' % inv['preterm_rate'])
        if inv['preterm_return'] else 'Досрочный возврат не предусмотрен',
        'pretermReturnBeginDate': wire.fmt_date(begin) if inv['preterm_return'] else None,
        'pretermReturnEndDate': wire.fmt_date(end - datetime.timedelta(days=1)) if inv['preterm_return'] else None,
        'pretermReturnRate': inv['preterm_rate'],
        'isReplenishmentAllowed': bool(inv['replenishment']),
        'replenishmentDescription': 'Пополнение в течение срока' if inv['replenishment'] else 'Пополнение не предусмотрено',
        'replenishmentMinAmount': m('replenishment_min'), 'multipleForReplenishmentMinAmount': False,
        'replenishmentBeginDate': wire.fmt_date(begin) if inv['replenishment'] else None,
        'replenishmentEndDate': wire.fmt_date(end - datetime.timedelta(days=30)) if inv['replenishment'] else None,
        'isAllowCapitalization': bool(inv['capitalization']), 'minAmount': m('min_amount'), 'maxAmount': m('max_amount'),
        'autoApprovalMode': 'AUTO' if inv['prolongation'] == 'AUTO' else 'NOT_ALLOWED',  # the app's AutoApprovalMode
        'attachments': atts, 'conditions': json.loads(inv['conditions'] or '[]'), 'clientComments': inv['alias'],
        'amount': m('amount'), 'balance': wire.money(balance), 'accruedInterest': wire.money(accrued),
        'currency': inv['currency'], 'status': status_on(inv, on), 'accountNumber': inv['account'],
    }


def _account_id(db, inv):
    """The id of the deposit's own account (the app matches it to the client's INVESTMENT account by id)."""
    row = db.execute('SELECT id FROM accounts WHERE number = ?', (inv['account'],)).fetchone()
    return row['id'] if row else None


def _investment(db, req, ref):
    ref = str(ref or '').strip()
    row = db.execute('SELECT * FROM investments WHERE (CAST(id AS TEXT) = ? OR ext_id = ?) AND org_id = ?',
                     (ref, ref, wire.org_id(req))).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such deposit: %s' % ref)
    return core.row_dict(row)


# ------------------------------------------------------------------------------------------- handlers

def list_investments(req):
    db = core.db()
    on = wire.parse_date(req.query.get('date'), 'date') or wire.today()
    wanted = [s.strip().upper() for s in (req.query.get('statuses') or '').split(',') if s.strip()]
    for s in wanted:
        if s not in ('NEW', 'ACTIVE', 'CLOSED'):
            raise core.HttpError(400, 'unknown deposit status: %s' % s)
    items = []
    for row in db.execute('SELECT * FROM investments WHERE org_id = ? ORDER BY begin_date DESC, id', (wire.org_id(req),)):
        inv = core.row_dict(row)
        if not wanted or status_on(inv, on) in wanted:
            items.append(investment_json(db, inv, on))
    return {'items': items}


def get_investment(req):
    db = core.db()
    return investment_json(db, _investment(db, req, req.params['id']))


def set_alias(req):
    db = core.db()
    inv = _investment(db, req, req.params['id'])
    alias = wire.body_text(req).strip()
    if len(alias) > 50:
        raise core.HttpError(400, 'alias is longer than 50 characters')
    db.execute('UPDATE investments SET alias = ? WHERE id = ?', (alias or None, inv['id']))


def info_lines(db, inv, on=None):
    j = investment_json(db, inv, on)
    return ['Договор: %s' % (j['contractNumber'] or j['id']), 'Депозит: %s' % j['name'],
            'Счёт депозита: %s' % j['accountNumber'], 'Сумма размещения: %s %s' % (j['amount'], j['currency']),
            'Текущий остаток: %s %s' % (j['balance'], j['currency']),
            'Начисленные проценты: %s %s' % (j['accruedInterest'], j['currency']),
            'Ставка: %s %% годовых' % j['rate'], 'Срок: с %s по %s' % (j['beginDate'], j['endDate']),
            'Пролонгация: %s' % ('автоматическая' if j['prolongation'] == 'AUTO' else 'нет'),
            'Выплата процентов: %s' % ('капитализация' if j['isAllowCapitalization'] else
                                        ('ежемесячно' if j['interestPaymentPeriod'] == 'MONTHLY' else 'в конце срока')),
            'Счёт возврата: %s' % j['returnAccount'], 'Состояние: %s' % j['status']]


def _attachment_pdf(db, inv, kind, on=None):
    if kind == 'terms':
        conds = json.loads(inv['conditions'] or '[]')
        return files.pdf('Условия депозита «%s»' % inv['name'],
                         ['%s: %s' % (c.get('name'), c.get('description')) for c in conds] or ['Особых условий нет'])
    return files.pdf('Договор депозита %s' % (inv['contract_number'] or inv['id']), contract_lines(db, inv, on or wire.today()))


def contract_lines(db, inv, on):
    """The deposit's terms and figures on a date (without investment_json, which lists these files)."""
    begin, end = current_term(inv, on)
    balance, accrued, _ = figures(db, inv, on)
    cur = inv['currency']
    return ['Депозит: %s' % inv['name'], 'Счёт депозита: %s' % inv['account'],
            'Сумма размещения: %s %s' % (wire.money(wire.minor_to_major(inv['amount'])), cur),
            'Остаток на %s: %s %s' % (wire.fmt_date(on), wire.money(balance), cur),
            'Начисленные проценты: %s %s' % (wire.money(accrued), cur), 'Ставка: %s %% годовых' % inv['rate'],
            'Срок: с %s по %s' % (wire.fmt_date(begin), wire.fmt_date(end))]


def attachment(req):
    db = core.db()
    inv = _investment(db, req, req.params['id'])
    att = db.execute('SELECT * FROM investment_attachments WHERE id = ? AND investment_id = ?',
                     (wire.int_param(req.params['attachId'], 'attachId'), inv['id'])).fetchone()
    if att is None:
        raise core.HttpError(404, 'no such attachment')
    return wire.file_resp(_attachment_pdf(db, inv, att['kind']), att['name'], 'application/pdf')


def check_recipients(recipients):
    if not isinstance(recipients, list) or not recipients:
        raise core.HttpError(400, 'recipients are required')
    bad = [r for r in recipients if not wire.email_ok(r)]
    if bad:
        raise core.HttpError(400, 'not an e-mail address: %s' % ', '.join(map(str, bad)))
    return [r.strip() for r in recipients]


def send_by_email(req):
    db = core.db()
    body = wire.body_obj(req)
    inv = _investment(db, req, body.get('documentId'))
    to = check_recipients(body.get('recipients'))
    text = '\n'.join(info_lines(db, inv)) + '\n\nВложение: Договор депозита %s.pdf' % (inv['contract_number'] or inv['id'])
    for r in to:
        core.outbox('email', r, 'Информация о депозите «%s»' % inv['name'], text)

"""Credits, credit lines, tranches and overdrafts of the bank server stand-in (stubs/bank-server).

Stands in for the bank's loan system as api/BankApi calls it: credits/ (list by state), credits/{id},
credits/{id}/payments (the repayment schedule), credits/{id}/alias, credits/{id}/attachments/{attachId},
credits/paymentCreditLines (lines a tranche can be drawn from), weldaVo (payment orders a tranche can pay)
and weldaVo/payments.

Only the contract terms are stored (principal or limit, rate, term, opening date, repayment kind); the
schedule is computed from them (annuity or equal principal parts, interest on the remaining principal,
monthly), and every figure (debt, next payment, overdue, penalties, available limit, state) is computed for
the server date. Payments fall due on their dates and count as paid, except the last "overduePayments" due
ones of a contract (kept as stored, the client's arrears). An overdraft's used part is the negative balance
of its account in the ledger.

The app's api.response.Credit and CreditPayments are empty shells: the keys below are the fields of
app.model.CreditModel and app.model.WeldaVo (schedule payment) that the missing mappers fill.
"""

import datetime
import decimal

import core
import ledger
from areas import files, wire
from areas.wire import D

PENALTY_RATE = D('0.001')      # 0.1 % of the arrears per day
TYPES = ('CREDIT', 'CREDIT_LINE', 'OVERDRAFT', 'TRANCHE')
STATES = ('ACTIVE', 'OVERDUE', 'CLOSED')


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS credits ('
               'id INTEGER PRIMARY KEY, org_id TEXT NOT NULL, type TEXT NOT NULL, parent_id INTEGER, '
               'contract_number TEXT NOT NULL, contract_date TEXT, name TEXT, description TEXT, currency TEXT NOT NULL, '
               'principal INTEGER NOT NULL DEFAULT 0, limit_amount INTEGER, rate TEXT NOT NULL, term_months INTEGER, '
               'open_date TEXT NOT NULL, payment_type TEXT, payment_day INTEGER, grace_months INTEGER DEFAULT 0, '
               'settle_account TEXT, loan_account TEXT, tranche_deadline TEXT, revolving INTEGER DEFAULT 0, '
               'overdue_payments INTEGER DEFAULT 0, closed_date TEXT, alias TEXT, branch_name TEXT, purpose TEXT, '
               'collateral TEXT, guarantor TEXT, insurance TEXT, bic TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS credit_attachments ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, credit_id INTEGER NOT NULL REFERENCES credits(id), '
               'name TEXT NOT NULL, kind TEXT NOT NULL)')


def _seed_date(item, key, months_key):
    if item.get(key):
        return wire.parse_date(item[key]).isoformat()
    if item.get(months_key) is not None:
        return wire.add_months(wire.today(), -int(item[months_key])).isoformat()
    return None


def seed(db, data):
    for c in data.get('credits', []):
        if c['type'] not in TYPES:
            raise ValueError('unknown credit type %s' % c['type'])
        open_date = _seed_date(c, 'openDate', 'openMonthsAgo')
        deadline = None
        if c.get('trancheDeadlineMonths') is not None:
            deadline = wire.add_months(wire.today(), int(c['trancheDeadlineMonths'])).isoformat()
        db.execute('INSERT INTO credits (id, org_id, type, parent_id, contract_number, contract_date, name, description, '
                   'currency, principal, limit_amount, rate, term_months, open_date, payment_type, payment_day, '
                   'grace_months, settle_account, loan_account, tranche_deadline, revolving, overdue_payments, '
                   'closed_date, branch_name, purpose, collateral, guarantor, insurance, bic) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (c['id'], c['org'], c['type'], c.get('parent'), c['contractNumber'], open_date, c.get('name'),
                    c.get('description'), c.get('currency', 'RUB'), wire.major_to_minor(D(c.get('principal', '0'))),
                    wire.major_to_minor(D(c['limit'])) if c.get('limit') else None, str(c['rate']),
                    c.get('termMonths'), open_date, c.get('paymentType', 'ANNUITY'), c.get('paymentDay'),
                    c.get('graceMonths', 0), c.get('settleAccount'), c.get('loanAccount'), deadline,
                    1 if c.get('revolving') else 0, c.get('overduePayments', 0), _seed_date(c, 'closedDate', 'closedMonthsAgo'),
                    c.get('branchName'), c.get('purpose'), c.get('collateral'), c.get('guarantor'), c.get('insurance'),
                    c.get('bic', '044525901')))
        for name, kind in (('Кредитный договор %s.pdf' % c['contractNumber'], 'contract'),
                           ('График платежей %s.pdf' % c['contractNumber'], 'schedule')):
            if kind == 'schedule' and c['type'] in ('CREDIT_LINE', 'OVERDRAFT'):
                continue
            db.execute('INSERT INTO credit_attachments (credit_id, name, kind) VALUES (?, ?, ?)', (c['id'], name, kind))


def register(router):
    router.add('GET', '/api/credits', list_credits)
    router.add('GET', '/api/credits/paymentCreditLines', payment_credit_lines)
    router.add('GET', '/api/credits/{id}', get_credit)
    router.add('GET', '/api/credits/{id}/payments', credit_payments)
    router.add('POST', '/api/credits/{id}/alias', set_alias)
    router.add('GET', '/api/credits/{id}/attachments/{attachId}', credit_attachment)
    router.add('POST', '/api/weldaVo', tranche_payment_orders)
    router.add('GET', '/api/weldaVo/payments', tranche_payments)


# ------------------------------------------------------------------------------------------ schedule

def _q(x):
    return x.quantize(wire.CENT, rounding=decimal.ROUND_HALF_UP)


def schedule(c):
    """Monthly repayment schedule of a credit or tranche row: dicts n, date, amount, principal, interest,
    rest (principal left after the payment). Grace months pay interest only."""
    if c['type'] in ('CREDIT_LINE', 'OVERDRAFT') or not c['term_months']:
        return []
    principal = wire.minor_to_major(c['principal'])
    n = int(c['term_months'])
    grace = min(int(c['grace_months'] or 0), n - 1)
    r = D(c['rate']) / D(1200)
    opened = wire.parse_date(c['open_date'])
    repay_n = n - grace
    if c['payment_type'] == 'DIFFERENTIATED':
        part = _q(principal / repay_n)
    else:
        part = None
        annuity = _q(principal * r / (1 - (1 + r) ** -repay_n)) if r else _q(principal / repay_n)
    rest = principal
    out = []
    for i in range(1, n + 1):
        day = wire.add_months(opened, i)
        if c['payment_day']:
            first = day.replace(day=1)
            last = (wire.add_months(first, 1) - datetime.timedelta(days=1)).day
            day = first.replace(day=min(int(c['payment_day']), last))
        interest = _q(rest * r)
        if i <= grace:
            princ = D(0)
        elif i == n:
            princ = rest
        elif part is not None:
            princ = part
        else:
            princ = annuity - interest
        rest -= princ
        out.append({'n': i, 'credit_id': c['id'], 'date': day, 'amount': princ + interest, 'principal': princ,
                    'interest': interest, 'rest': rest})
    return out


def state(db, c, on=None):
    """Every computed figure of a credit row on a date (the server date by default)."""
    on = on or wire.today()
    rate = D(c['rate'])
    kind = c['type']
    res = {'schedule': [], 'overdue_principal': D(0), 'overdue_interest': D(0), 'overdue_days': 0,
           'principal_debt': D(0), 'interest_debt': D(0), 'next': None, 'used': D(0), 'available': None,
           'tranches': []}
    if kind == 'CREDIT_LINE':
        limit = wire.minor_to_major(c['limit_amount'] or 0)
        issued = D(0)
        for t in db.execute('SELECT * FROM credits WHERE parent_id = ? ORDER BY open_date, id', (c['id'],)):
            ts = state(db, core.row_dict(t), on)
            res['tranches'].append((core.row_dict(t), ts))
            issued += wire.minor_to_major(t['principal'])
            for k in ('overdue_principal', 'overdue_interest', 'principal_debt', 'interest_debt'):
                res[k] += ts[k]
            res['overdue_days'] = max(res['overdue_days'], ts['overdue_days'])
            res['schedule'] += ts['schedule']
            if ts['next'] and (res['next'] is None or ts['next']['date'] < res['next']['date']):
                res['next'] = ts['next']
        res['schedule'].sort(key=lambda p: (p['date'], p['n']))
        res['used'] = res['principal_debt'] + res['overdue_principal']
        base = res['used'] if c['revolving'] else issued
        deadline = wire.parse_date(c['tranche_deadline']) if c['tranche_deadline'] else None
        res['available'] = D(0) if (deadline and deadline < on) else max(limit - base, D(0))
    elif kind == 'OVERDRAFT':
        limit = wire.minor_to_major(c['limit_amount'] or 0)
        bal = ledger.balance(db, c['settle_account']) if c['settle_account'] else D(0)
        res['used'] = max(-bal, D(0))
        res['principal_debt'] = res['used']
        month_start = on.replace(day=1)
        res['interest_debt'] = _q(res['used'] * rate / D(36500) * ((on - month_start).days + 1))
        res['available'] = max(limit - res['used'], D(0))
        next_day = wire.add_months(month_start, 1)
        if res['used'] or res['interest_debt']:
            res['next'] = {'n': 1, 'date': next_day, 'amount': res['used'] + res['interest_debt'],
                           'principal': res['used'], 'interest': res['interest_debt'], 'rest': D(0)}
    else:
        plan = schedule(c)
        res['schedule'] = plan
        due = [p for p in plan if p['date'] <= on]
        # Arrears are payments whose day has passed (one due today is not late yet).
        past = [p for p in due if p['date'] < on]
        unpaid = past[max(len(past) - int(c['overdue_payments'] or 0), 0):] if c['overdue_payments'] else []
        for p in plan:
            p['paid'] = p['date'] <= on and not any(p is u for u in unpaid)
        res['overdue_principal'] = sum((p['principal'] for p in unpaid), D(0))
        res['overdue_interest'] = sum((p['interest'] for p in unpaid), D(0))
        if unpaid:
            res['overdue_days'] = (on - unpaid[0]['date']).days
        rest = due[-1]['rest'] if due else wire.minor_to_major(c['principal'])
        res['principal_debt'] = rest
        last_day = due[-1]['date'] if due else wire.parse_date(c['open_date'])
        res['interest_debt'] = _q(rest * rate / D(36500) * max((on - last_day).days, 0))
        res['next'] = next((p for p in plan if p['date'] > on), None)
    res['penalty_principal'] = _q(res['overdue_principal'] * PENALTY_RATE * res['overdue_days'])
    res['penalty_interest'] = _q(res['overdue_interest'] * PENALTY_RATE * res['overdue_days'])
    res['debt'] = (res['principal_debt'] + res['interest_debt'] + res['overdue_principal'] + res['overdue_interest']
                   + res['penalty_principal'] + res['penalty_interest'])
    ended = bool(res['schedule']) and res['schedule'][-1]['date'] <= on and kind != 'CREDIT_LINE'
    if c['closed_date'] and wire.parse_date(c['closed_date']) <= on:
        res['status'] = 'CLOSED'
    elif res['overdue_principal'] or res['overdue_interest']:
        res['status'] = 'OVERDUE'
    elif ended:
        res['status'] = 'CLOSED'
    else:
        res['status'] = 'ACTIVE'
    return res


def _end_date(c):
    if c['term_months']:
        return wire.add_months(wire.parse_date(c['open_date']), int(c['term_months']))
    return wire.parse_date(c['tranche_deadline']) if c['tranche_deadline'] else None


def credit_json(db, c, st=None):
    """A credit as the app's CreditModel reads it (api.response.Credit)."""
    st = st or state(db, c)
    kind = c['type']
    limit = wire.minor_to_major(c['limit_amount']) if c['limit_amount'] is not None else None
    org = db.execute('SELECT name, short_name FROM organisations WHERE id = ?', (c['org_id'],)).fetchone()
    nxt = st['next']
    end = _end_date(c)
    closed = st['status'] == 'CLOSED'
    return {
        'id': c['id'], 'contractNumber': c['contract_number'], 'accountNumber': c['loan_account'] or c['settle_account'],
        'name': c['name'], 'description': c['description'], 'productType': kind, 'status': st['status'],
        'currency': c['currency'],
        'amount': wire.money(limit if kind in ('CREDIT_LINE', 'OVERDRAFT') else wire.minor_to_major(c['principal'])),
        'debtAmount': wire.money(st['debt']), 'principalDebt': wire.money(st['principal_debt']),
        'interestDebt': wire.money(st['interest_debt']), 'overduePrincipal': wire.money(st['overdue_principal']),
        'overdueInterest': wire.money(st['overdue_interest']), 'penaltyPrincipal': wire.money(st['penalty_principal']),
        'nextPaymentAmount': wire.money(nxt['amount']) if nxt else None,
        'penaltyInterest': wire.money(st['penalty_interest']), 'commissionDebt': '0.00', 'rate': c['rate'],
        'nextPaymentDate': wire.fmt_date(nxt['date']) if nxt else None,
        'openDate': wire.fmt_date(c['open_date']), 'endDate': wire.fmt_date(end),
        'term': ('%d мес.' % c['term_months']) if c['term_months'] else None,
        'bankId': int(c['bic']) if (c['bic'] or '').isdigit() else None, 'branchName': c['branch_name'],
        'clientName': (org['short_name'] or org['name']) if org else None,
        'limitCurrency': c['currency'] if limit is not None else None,
        'availableLimit': wire.money(st['available']) if st['available'] is not None else None,
        'overdraftLimit': wire.money(limit) if kind == 'OVERDRAFT' else None,
        'trancheEndDate': wire.fmt_date(c['tranche_deadline']), 'contractDate': wire.fmt_date(c['contract_date']),
        'closeDate': wire.fmt_date(c['closed_date'] or (end if closed else None)) if closed else None,
        'rateType': 'FIXED', 'paymentType': c['payment_type'] if kind in ('CREDIT', 'TRANCHE') else None,
        'paymentDay': c['payment_day'] or (wire.parse_date(c['open_date']).day if kind in ('CREDIT', 'TRANCHE') else None),
        'overdueDays': st['overdue_days'],
        'gracePeriodEndDate': wire.fmt_date(wire.add_months(wire.parse_date(c['open_date']), int(c['grace_months'])))
        if c['grace_months'] else None,
        'limitAmount': wire.money(limit) if limit is not None else None,
        'usedLimit': wire.money(st['used']) if limit is not None else None,
        'purpose': c['purpose'], 'collateral': c['collateral'], 'guarantor': c['guarantor'],
        'insurance': c['insurance'], 'revolving': bool(c['revolving']),
        'creditLineId': str(c['parent_id'] if kind == 'TRANCHE' else c['id']) if kind in ('TRANCHE', 'CREDIT_LINE') else None,
        'parentId': str(c['parent_id']) if c['parent_id'] else None, 'alias': c['alias'],
        'paymentsCount': len(st['schedule']),
        'tranches': [t['id'] for t, _ in st['tranches']],
        'canTranche': kind == 'CREDIT_LINE' and not closed and (st['available'] or 0) > 0,
        'canRepay': not closed and kind != 'CREDIT_LINE', 'canAdvancedRepayment': not closed and kind in ('CREDIT', 'TRANCHE'),
        'closed': closed,
    }


def _credit(db, req, cid):
    cid = wire.int_param(cid, 'id')
    row = db.execute('SELECT * FROM credits WHERE id = ?', (cid,)).fetchone()
    if row is None or row['org_id'] != wire.org_id(req):
        raise core.HttpError(404, 'no such credit: %s' % cid)
    return core.row_dict(row)


def validate_repayment(ctx, content, doc_id=None):
    """An early repayment (credit_advanced_repayment, the app's CreditRepaymentDocBuilder keys) of the organisation's
    credit (CREDIT_ID, else its contract number): an open credit or tranche, repaid by no more than its debt, from one
    of the organisation's accounts in the credit's currency (no more than its free balance) or, marked
    CLN_ACC_EXT_BANK = 1, from another bank's account with that bank's BIC and name."""
    from areas import doctypes as T
    t = T.TYPES['credit_advanced_repayment']
    errors = {}
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    row = None
    if not T.blank(content.get('CREDIT_ID')) and str(content['CREDIT_ID']).strip().isdigit():
        row = ctx.db.execute('SELECT * FROM credits WHERE id = ? AND org_id = ?', (int(content['CREDIT_ID']), ctx.org_id)).fetchone()
    elif not T.blank(content.get('CONTRACT_NUMBER')):
        row = ctx.db.execute('SELECT * FROM credits WHERE contract_number = ? AND org_id = ?',
                             (content['CONTRACT_NUMBER'], ctx.org_id)).fetchone()
    c = core.row_dict(row) if row is not None else None
    st = state(ctx.db, c) if c is not None else None
    if c is None:
        errors.setdefault('CONTRACT_NUMBER', 'Кредитный договор не найден')
    elif c['type'] not in ('CREDIT', 'TRANCHE'):
        errors.setdefault('CONTRACT_NUMBER', 'Досрочное погашение по этому договору не предусмотрено')
    elif st['status'] == 'CLOSED':
        errors.setdefault('CONTRACT_NUMBER', 'Кредит закрыт')
    ext = content.get('CLN_ACC_EXT_BANK') == '1'
    if ext:
        for code in ('CLN_ACC_BANK_BIC', 'CLN_ACC_BANK_NAME'):
            if T.blank(content.get(code)):
                errors.setdefault(code, 'Поле обязательно для заполнения')
    elif 'CLIENT_ACCOUNT' not in errors:
        acc = T.check_own_account(ctx, content, errors, 'CLIENT_ACCOUNT')
        if acc is not None and c is not None and acc['currency'] != c['currency']:
            errors['CLIENT_ACCOUNT'] = 'Валюта счёта не совпадает с валютой кредита (%s)' % c['currency']
    value = T.check_amount(ctx, content, errors, doc_id=doc_id, check_balance=False)
    if value is not None and st is not None and value > st['debt']:
        errors['AMOUNT'] = 'Сумма больше задолженности по кредиту (%s)' % T.money(st['debt'])
    elif value is not None and not ext and 'CLIENT_ACCOUNT' not in errors:
        T.check_amount(ctx, content, errors, account_code='CLIENT_ACCOUNT', doc_id=doc_id)
    if not T.blank(content.get('DATE_DOC')):
        T.check_date(content, errors)
    return errors


def _checked_repayments():
    # the document type's check is this area's (doctypes loads no area of its own)
    from areas import doctypes
    doctypes.TYPES['credit_advanced_repayment'].validate_fn = validate_repayment


_checked_repayments()


# ------------------------------------------------------------------------------------------- handlers

def list_credits(req):
    db = core.db()
    wanted = [s.upper() for s in req.query_all.get('states', []) if s]
    for s in wanted:
        if s not in STATES:
            raise core.HttpError(400, 'unknown credit state: %s' % s)
    out = []
    for row in db.execute('SELECT * FROM credits WHERE org_id = ? ORDER BY open_date DESC, id', (wire.org_id(req),)):
        c = core.row_dict(row)
        item = credit_json(db, c)
        if not wanted or item['status'] in wanted:
            out.append(item)
    return {'credits': out}


def get_credit(req):
    db = core.db()
    c = _credit(db, req, req.params['id'])
    item = credit_json(db, c)
    # its files as the app's CreditModel takes them: id, name and length (text), each got by credit_attachment
    item['attachments'] = [{'id': str(a['id']), 'name': a['name'], 'len': str(len(_attachment_data(db, c, a)))}
                           for a in db.execute('SELECT * FROM credit_attachments WHERE credit_id = ? ORDER BY id', (c['id'],))]
    return item


def credit_payments(req):
    db = core.db()
    c = _credit(db, req, req.params['id'])
    st = state(db, c)
    out = []
    for p in st['schedule']:
        out.append({'paymentId': p['credit_id'] * 1000 + p['n'],
                    'payDate': wire.fmt_date(p['date']), 'amount': wire.money(p['amount']),
                    'debtAmount': wire.money(p['principal']), 'rateAmount': wire.money(p['interest']),
                    'commissionAmount': '0.00', 'debtRest': wire.money(p['rest']), 'paid': p.get('paid', False)})
    return {'payments': out}


def set_alias(req):
    db = core.db()
    c = _credit(db, req, req.params['id'])
    alias = wire.body_text(req).strip()
    if len(alias) > 50:
        raise core.HttpError(400, 'alias is longer than 50 characters')
    db.execute('UPDATE credits SET alias = ? WHERE id = ?', (alias or None, c['id']))


def contract_lines(db, c):
    j = credit_json(db, c)
    lines = ['Договор: %s от %s' % (c['contract_number'], wire.fmt_date(c['contract_date'])),
             'Заёмщик: %s' % j['clientName'], 'Продукт: %s (%s)' % (c['name'] or '', c['type']),
             'Сумма: %s %s' % (j['amount'], c['currency']), 'Ставка: %s %% годовых' % c['rate'],
             'Срок: %s' % (j['term'] or '-'), 'Дата выдачи: %s' % j['openDate'],
             'Дата окончания: %s' % (j['endDate'] or '-'), 'Счёт: %s' % (j['accountNumber'] or '-'),
             'Состояние на %s: %s' % (wire.fmt_date(wire.today()), j['status']),
             'Задолженность: %s %s' % (j['debtAmount'], c['currency'])]
    if j['availableLimit'] is not None:
        lines.append('Доступный лимит: %s %s' % (j['availableLimit'], c['currency']))
    return lines


def schedule_rows(db, c):
    return [[p['n'], wire.fmt_date(p['date']), wire.money(p['amount']), wire.money(p['principal']),
             wire.money(p['interest']), wire.money(p['rest'])] for p in state(db, c)['schedule']]


SCHEDULE_HEADER = ['№', 'Дата', 'Платёж', 'Основной долг', 'Проценты', 'Остаток долга']


def credit_attachment(req):
    db = core.db()
    c = _credit(db, req, req.params['id'])
    att = db.execute('SELECT * FROM credit_attachments WHERE id = ? AND credit_id = ?',
                     (wire.int_param(req.params['attachId'], 'attachId'), c['id'])).fetchone()
    if att is None:
        raise core.HttpError(404, 'no such attachment')
    return wire.file_resp(_attachment_data(db, c, att), att['name'], 'application/pdf')


def _attachment_data(db, c, att):
    if att['kind'] == 'schedule':
        data, _, _ = files.render('PDF', 'График платежей по договору %s' % c['contract_number'],
                                  SCHEDULE_HEADER, schedule_rows(db, c), contract_lines(db, c)[:5])
        return data
    return files.pdf('Кредитный договор %s' % c['contract_number'], contract_lines(db, c))


def payment_credit_lines(req):
    db = core.db()
    out = []
    for row in db.execute("SELECT * FROM credits WHERE org_id = ? AND type = 'CREDIT_LINE' ORDER BY id",
                          (wire.org_id(req),)):
        c = core.row_dict(row)
        st = state(db, c)
        if st['status'] == 'CLOSED' or not st['available']:
            continue
        out.append({'id': str(c['id']), 'contractNumber': c['contract_number'],
                    'contractBeginDate': wire.fmt_date(c['contract_date']), 'name': c['name'],
                    'availableLimit': wire.money(st['available']), 'currency': c['currency'],
                    'trancheIssuingDeadline': wire.fmt_date(c['tranche_deadline']),
                    'subtype': 'REVOLVING' if c['revolving'] else 'NON_REVOLVING'})
    return {'creditLines': out}


# ----------------------------------------------------------------------- tranche by payment orders

CLOSED_DOC_STATUSES = (5, 6, 7)   # EXECUTED, REJECTED, DELETED


def _linked_payments(docs, exclude_doc=None):
    """Payment document id -> the credit_tranche document it is linked to (a payment's linked ids, as the
    documents area stores linkedDocument), rejected and deleted tranches left out."""
    tranches = {d['id'] for d in docs if d['type'] == 'credit_tranche' and d['status'] not in (6, 7)
                and d['id'] != str(exclude_doc or '')}
    linked = {}
    for d in docs:
        for ref in d.get('linked') or []:
            if ref in tranches:
                linked[d['id']] = ref
    return linked


def _tranche_view(docs, linked):
    items, payments = [], []
    for d in docs:
        amount = wire.money(d['amount']) if d['amount'] is not None else None
        items.append({'id': d['id'], 'number': d.get('number'), 'date': wire.fmt_date(wire.soft_date(d['date'])),
                      'amount': amount, 'currency': d['currency'], 'payeeName': d.get('cp_name'),
                      'payeeInn': d.get('cp_inn'), 'purpose': d.get('purpose'), 'status': d['status'],
                      'account': d.get('account'), 'linkedTrancheId': linked.get(d['id'])})
        payments.append({'key': d['id'], 'value': '№ %s от %s на %s %s%s' % (
            d.get('number') or d['id'], items[-1]['date'] or '-', amount or '-', d['currency'],
            (' — %s' % d['cp_name']) if d.get('cp_name') else '')})
    return {'items': items, 'payments': payments}


def tranche_payment_orders(req):
    from areas import accounts
    db = core.db()
    body = wire.body_obj(req)
    line = _credit(db, req, body.get('creditLineId'))
    if line['type'] != 'CREDIT_LINE':
        raise core.HttpError(400, 'credit %s is not a credit line' % line['id'])
    st = state(db, line)
    if st['status'] == 'CLOSED' or not st['available']:
        raise core.HttpError(409, 'no tranche can be drawn from credit line %s' % line['contract_number'])
    acc = wire.org_account(db, req, body.get('account'))
    docs = accounts.documents_of_org(db, wire.org_id(req))
    linked = _linked_payments(docs, body.get('docId'))
    chosen = [d for d in docs if d['type'] == 'payment' and d.get('account') == acc['number']
              and d['status'] not in CLOSED_DOC_STATUSES
              and not (wire.flag(body.get('unlinkedPayments')) and d['id'] in linked)]
    return _tranche_view(chosen, linked)


def tranche_payments(req):
    from areas import accounts
    db = core.db()
    ids = [i for i in req.query_all.get('ids', []) if i]
    docs = {d['id']: d for d in accounts.documents_of_org(db, wire.org_id(req))}
    missing = [i for i in ids if i not in docs or docs[i]['type'] != 'payment']
    if missing:
        raise core.HttpError(404, 'no such payment order: %s' % ', '.join(missing))
    return _tranche_view([docs[i] for i in ids], _linked_payments(docs.values()))

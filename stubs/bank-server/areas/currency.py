"""Currency area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's currency desk as api/BankApi.java calls it under /api/:
  GET  currencyConvertOnline/rate?amount&purchaseAmountType&docDate&bic&saleCurrency&saleAccount&
       purchaseCurrency&purchaseAccount&commissionAccount&executeDate
                                  a firm quote (CurrencyConvertRate): rate, converted amount, request id that
                                  the currency_convert_online document quotes in REQUEST_ID while it lives
  GET  currencyConvertOnline/rates?accountRequired=   the desk's pairs with buy/sale rates and directions
  GET  complexCurrencyRates?branchId=                 the rates board of the user's chosen pairs
  GET  currencyRatesSettings?branchId=, POST currencyRatesSettings   which pairs the user's board shows
and the currency_convert_online document type (validation, execution: the sale account is debited and the
purchase account credited at the quoted or the current rate).

Rates are kept per day against the rouble (mid rate per nominal, from seed.json documentsArea.currency,
the last entry being today's); the bank buys at mid x (1 - spread) and sells at mid x (1 + spread); pairs of
two foreign currencies go through the rouble.
"""

import datetime
import decimal
import json

import core
from core import HttpError

from areas import doctypes as T

D = decimal.Decimal
QUOTE_TTL = 60          # seconds a firm quote may be used (the app reads times to live in milliseconds)
RATE_PLACES = D('0.0001')
DEFAULT_PAIRS = [('USD', 'RUB'), ('EUR', 'RUB'), ('CNY', 'RUB')]


def fail(status, code, message):
    return HttpError(status, message, {'code': code, 'message': message})


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS currency_rates (date TEXT NOT NULL, currency TEXT NOT NULL, '
               'nominal INTEGER NOT NULL, mid TEXT NOT NULL, PRIMARY KEY (date, currency))')
    db.execute('CREATE TABLE IF NOT EXISTS currency_desk (key TEXT PRIMARY KEY, value TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS currency_quotes (id TEXT PRIMARY KEY, org_id TEXT NOT NULL, '
               'sale_currency TEXT NOT NULL, purchase_currency TEXT NOT NULL, rate TEXT NOT NULL, '
               'sale_amount TEXT NOT NULL, purchase_amount TEXT NOT NULL, created TEXT NOT NULL, '
               'expires TEXT NOT NULL, used_by INTEGER)')
    db.execute('CREATE TABLE IF NOT EXISTS currency_rate_settings (user_id TEXT NOT NULL, org_id TEXT NOT NULL, '
               'currency_from TEXT NOT NULL, currency_to TEXT NOT NULL, state INTEGER NOT NULL, '
               'PRIMARY KEY (user_id, org_id, currency_from, currency_to))')


def seed(db, data):
    cur = (data.get('documentsArea') or {}).get('currency') or {}
    db.execute('INSERT OR REPLACE INTO currency_desk (key, value) VALUES (\'spread\', ?)',
               (str(cur.get('spread', '0.015')),))
    today = core.now().date()
    for code, spec in (cur.get('rates') or {}).items():
        history = spec['mid']
        for back, mid in enumerate(reversed(history)):
            day = today - datetime.timedelta(days=back)
            db.execute('INSERT OR REPLACE INTO currency_rates (date, currency, nominal, mid) VALUES (?, ?, ?, ?)',
                       (day.isoformat(), code, int(spec.get('nominal', 1)), str(mid)))


# ---------------------------------------------------------------------------------------- the desk

def spread(db):
    row = db.execute('SELECT value FROM currency_desk WHERE key = \'spread\'').fetchone()
    return D(row['value']) if row else D('0.015')


def currencies(db):
    return ['RUB'] + [r['currency'] for r in db.execute('SELECT DISTINCT currency FROM currency_rates ORDER BY currency')]


def mid(db, currency, day=None):
    """Roubles for one unit of a currency on a day (the latest rate up to that day); None if unknown."""
    if currency == 'RUB':
        return D(1)
    day = (day or core.now().date()).isoformat()
    row = db.execute('SELECT mid, nominal FROM currency_rates WHERE currency = ? AND date <= ? ORDER BY date DESC '
                     'LIMIT 1', (currency, day)).fetchone()
    return D(row['mid']) / row['nominal'] if row else None


def nominal(db, currency):
    row = db.execute('SELECT nominal FROM currency_rates WHERE currency = ? ORDER BY date DESC LIMIT 1',
                     (currency,)).fetchone()
    return row['nominal'] if row else 1


def bank_rates(db, currency, day=None):
    """(buy, sell) in roubles per unit: what the bank pays for the currency and what it asks for it."""
    m = mid(db, currency, day)
    if m is None:
        return None
    if currency == 'RUB':
        return D(1), D(1)
    s = spread(db)
    return m * (1 - s), m * (1 + s)


def convert(db, sale, purchase, value, value_is_purchase, day=None):
    """(sale amount, purchase amount, rate) of a conversion; rate = units of the quoted side per unit of the
    foreign currency (roubles per unit for rouble pairs, purchase units per sale unit otherwise)."""
    if sale == purchase:
        raise fail(400, 'sameCurrency', 'Валюта продажи и покупки совпадает')
    sr, pr = bank_rates(db, sale, day), bank_rates(db, purchase, day)
    if sr is None or pr is None:
        raise fail(400, 'unknownCurrency', 'Банк не проводит операции с валютой %s' % (sale if sr is None else purchase))
    # roubles the bank gives per unit of sale currency, roubles it asks per unit of purchase currency
    per_sale, per_purchase = sr[0], pr[1]
    cross = per_sale / per_purchase
    if value_is_purchase:
        purchase_amount = value.quantize(T.CENT)
        sale_amount = (purchase_amount / cross).quantize(T.CENT, rounding=decimal.ROUND_UP)
    else:
        sale_amount = value.quantize(T.CENT)
        purchase_amount = (sale_amount * cross).quantize(T.CENT, rounding=decimal.ROUND_DOWN)
    if sale == 'RUB':
        rate = per_purchase
    elif purchase == 'RUB':
        rate = per_sale
    else:
        rate = cross
    return sale_amount, purchase_amount, rate.quantize(RATE_PLACES)


def _direction(today_value, before):
    if before is None or today_value == before:
        return 0
    return 1 if today_value > before else -1


def _pair_rates(db, base, quote):
    """Buy and sell of one unit of base in quote currency today and the day before."""
    today = core.now().date()
    out = []
    for day in (today, today - datetime.timedelta(days=1)):
        b, q = bank_rates(db, base, day), bank_rates(db, quote, day)
        if b is None or q is None:
            out.append(None)
        else:
            out.append(((b[0] / q[1]).quantize(RATE_PLACES), (b[1] / q[0]).quantize(RATE_PLACES)))
    return out


# ------------------------------------------------------------------------------------------ handlers

def _q(req, name, required=True):
    v = req.query.get(name)
    if required and (v is None or not str(v).strip()):
        raise fail(400, 'badRequest', 'Не указан параметр %s' % name)
    return v


def quote(req):
    db = core.db()
    value = T.amount(_q(req, 'amount'))
    if value is None or value <= 0:
        raise fail(400, 'badAmount', 'Сумма должна быть положительным числом')
    sale, purchase = _q(req, 'saleCurrency').upper(), _q(req, 'purchaseCurrency').upper()
    by_purchase = str(req.query.get('purchaseAmountType', 'false')).lower() == 'true'
    ctx = T.Context(db, req.session['org_id'])
    for code, cur in (('saleAccount', sale), ('purchaseAccount', purchase)):
        number = req.query.get(code)
        if number:
            acc = ctx.account(number)
            if acc is None:
                raise fail(404, 'accountNotFound', 'Счёт %s не найден среди счетов организации' % number)
            if acc['currency'] != cur:
                raise fail(400, 'currencyMismatch', 'Валюта счёта %s — %s, а не %s' % (number, acc['currency'], cur))
    execute_date = T.parse_date(req.query.get('executeDate')) or T.parse_date(req.query.get('docDate')) or T.today()
    try:
        sale_amount, purchase_amount, rate = convert(db, sale, purchase, value, by_purchase)
    except HttpError as e:
        return {'requestId': None, 'convertRate': None, 'convertedAmount': None, 'timeToLive': 0,
                'executeDate': T.fmt_date(execute_date), 'onlineRequestFailed': True, 'errorMessage': e.message}
    rid = core.new_id()
    db.execute('INSERT INTO currency_quotes (id, org_id, sale_currency, purchase_currency, rate, sale_amount, '
               'purchase_amount, created, expires) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (rid, req.session['org_id'], sale, purchase, str(rate), str(sale_amount), str(purchase_amount),
                core.now_iso(), (core.now() + datetime.timedelta(seconds=QUOTE_TTL)).isoformat()))
    return {'requestId': rid, 'convertRate': str(rate),
            'convertedAmount': str(sale_amount if by_purchase else purchase_amount),
            'timeToLive': QUOTE_TTL * 1000, 'executeDate': T.fmt_date(execute_date), 'onlineRequestFailed': False,
            'errorMessage': None}


def conversion_rates(req):
    db = core.db()
    only_accounts = str(req.query.get('accountRequired', 'false')).lower() == 'true'
    held = {a['currency'] for a in T.Context(db, req.session['org_id']).accounts()}
    out = []
    for code in currencies(db):
        if code == 'RUB' or (only_accounts and not ({code, 'RUB'} <= held)):
            continue
        now, before = _pair_rates(db, code, 'RUB')
        if now is None:
            out.append({'baseCurrency': code, 'quoteCurrency': 'RUB', 'buyRate': None, 'saleRate': None,
                        'buyDirection': 'NONE', 'saleDirection': 'NONE', 'unavailableMsg': 'Курс недоступен'})
            continue
        names = {1: 'UP', -1: 'DOWN', 0: 'NONE'}
        # The client's side of the desk: it buys the currency at the bank's selling rate (the app's buy
        # side puts roubles on sale) and sells it at the bank's buying rate.
        out.append({'baseCurrency': code, 'quoteCurrency': 'RUB', 'buyRate': str(now[1]), 'saleRate': str(now[0]),
                    'buyDirection': names[_direction(now[1], before and before[1])],
                    'saleDirection': names[_direction(now[0], before and before[0])], 'unavailableMsg': None})
    return {'timeToLive': QUOTE_TTL * 1000, 'rates': out}


def _settings(db, req):
    rows = db.execute('SELECT currency_from, currency_to, state FROM currency_rate_settings WHERE user_id = ? AND '
                      'org_id = ? ORDER BY rowid', (req.session['user_id'], req.session['org_id'])).fetchall()
    if not rows:
        return list(DEFAULT_PAIRS)
    return [(r['currency_from'], r['currency_to']) for r in rows if r['state']]


def complex_rates(req):
    db = core.db()
    out = []
    for base, quote_cur in _settings(db, req):
        rates = _pair_rates(db, base, quote_cur)
        if rates[0] is None:
            continue
        now, before = rates
        day = db.execute('SELECT MAX(date) AS d FROM currency_rates WHERE currency IN (?, ?) AND date <= ?',
                         (base, quote_cur, core.now().date().isoformat())).fetchone()['d']
        n = nominal(db, base) if quote_cur == 'RUB' else 1
        out.append({'buyRate': float(now[0] * n), 'sellRate': float(now[1] * n), 'currencyFrom': base,
                    'currencyTo': quote_cur, 'nominalFrom': n, 'nominalTo': 1,
                    'buyRateDiff': _direction(now[0], before and before[0]),
                    'sellRateDiff': _direction(now[1], before and before[1]),
                    'rateDate': T.fmt_date(datetime.date.fromisoformat(day)) if day else None})
    return {'rates': out}


def get_settings(req):
    db = core.db()
    return {'settings': [{'currencyCode': a, 'alternativeCode': b} for a, b in _settings(db, req)]}


def set_settings(req):
    db = core.db()
    data = req.json() or {}
    items = data.get('newCurrencyRatesSettings')
    if not isinstance(items, list):
        raise fail(400, 'badRequest', 'newCurrencyRatesSettings обязателен')
    known = set(currencies(db))
    if not db.execute('SELECT 1 FROM currency_rate_settings WHERE user_id = ? AND org_id = ?',
                      (req.session['user_id'], req.session['org_id'])).fetchone():
        for a, b in DEFAULT_PAIRS:
            db.execute('INSERT INTO currency_rate_settings VALUES (?, ?, ?, ?, 1)',
                       (req.session['user_id'], req.session['org_id'], a, b))
    for s in items:
        a, b = str(s.get('currencyFrom') or '').upper(), str(s.get('currencyTo') or '').upper()
        if a not in known or b not in known:
            raise fail(400, 'unknownCurrency', 'Неизвестная валюта в паре %s/%s' % (a, b))
        if a == b:
            raise fail(400, 'sameCurrency', 'Пара %s/%s из одной валюты' % (a, b))
        state = int(s.get('state') or 0)
        if state not in (0, 1):
            raise fail(400, 'badState', 'state должен быть 0 или 1')
        db.execute('INSERT OR REPLACE INTO currency_rate_settings VALUES (?, ?, ?, ?, ?)',
                   (req.session['user_id'], req.session['org_id'], a, b, state))
    return core.empty()


# ----------------------------------------------------------------------- currency_convert_online

def _conversion(ctx, content, doc_id=None):
    """(sale amount, purchase amount, rate, quote row or None) of a conversion document."""
    sale, purchase = content.get('SALE_CURRENCY'), content.get('PURCHASE_CURRENCY')
    sale_amount, purchase_amount = T.amount(content.get('SALE_AMOUNT')), T.amount(content.get('PURCHASE_AMOUNT'))
    q = None
    rid = str(content.get('REQUEST_ID') or '').strip()
    if rid:
        q = ctx.db.execute('SELECT * FROM currency_quotes WHERE id = ? AND org_id = ?', (rid, ctx.org_id)).fetchone()
    if q is not None and q['expires'] > core.now_iso() and (q['used_by'] is None or str(q['used_by']) == str(doc_id)) \
            and q['sale_currency'] == sale and q['purchase_currency'] == purchase \
            and (sale_amount is None or D(q['sale_amount']) == sale_amount) \
            and (purchase_amount is None or D(q['purchase_amount']) == purchase_amount):
        return D(q['sale_amount']), D(q['purchase_amount']), D(q['rate']), q
    if sale_amount is not None:
        s, p, r = convert(ctx.db, sale, purchase, sale_amount, False)
    else:
        s, p, r = convert(ctx.db, sale, purchase, purchase_amount, True)
    return s, p, r, None


def validate_conversion(ctx, content, doc_id=None):
    t = T.TYPES['currency_convert_online']
    errors = {}
    if T.blank(content.get('SALE_AMOUNT')) and T.blank(content.get('PURCHASE_AMOUNT')):
        errors['SALE_AMOUNT'] = 'Укажите сумму продажи или сумму покупки'
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    T.check_date(content, errors)
    sale_acc = T.check_own_account(ctx, content, errors, 'SALE_ACCOUNT')
    purchase_acc = T.check_own_account(ctx, content, errors, 'PURCHASE_ACCOUNT', debit=False)
    for acc, code, cur in ((sale_acc, 'SALE_ACCOUNT', 'SALE_CURRENCY'), (purchase_acc, 'PURCHASE_ACCOUNT',
                                                                         'PURCHASE_CURRENCY')):
        if acc is not None and content.get(cur) and acc['currency'] != content.get(cur) and code not in errors:
            errors[code] = 'Валюта счёта %s, а в документе %s' % (acc['currency'], content.get(cur))
    for code in ('SALE_AMOUNT', 'PURCHASE_AMOUNT'):
        if not T.blank(content.get(code)):
            T.check_amount(ctx, content, errors, code, check_balance=False)
    if errors:
        return errors
    try:
        sale_amount, _, _, _ = _conversion(ctx, content, doc_id)
    except HttpError as e:
        return {'PURCHASE_CURRENCY': e.message}
    free = ctx.available(content['SALE_ACCOUNT'], doc_id)
    if sale_amount > free:
        errors['SALE_AMOUNT'] = 'Сумма продажи %s превышает доступный остаток (%s)' % (T.money(sale_amount),
                                                                                      T.money(max(free, D(0))))
    return errors


def execute_conversion(ctx, doc):
    c = doc['content']
    sale_amount, purchase_amount, rate, q = _conversion(ctx, c, doc['id'])
    if q is not None:
        ctx.db.execute('UPDATE currency_quotes SET used_by = ? WHERE id = ?', (doc['id'], q['id']))
    purpose = 'Конверсия %s %s в %s %s по курсу %s' % (T.money(sale_amount), c['SALE_CURRENCY'],
                                                      T.money(purchase_amount), c['PURCHASE_CURRENCY'], rate)
    bank = ctx.bank()
    T.post_or_reject(ctx.db, c['SALE_ACCOUNT'], -sale_amount, purpose, {'name': bank[1], 'bic': bank[0]}, doc['id'])
    T.post_or_reject(ctx.db, c['PURCHASE_ACCOUNT'], purchase_amount, purpose, {'name': bank[1], 'bic': bank[0]},
                     doc['id'])
    # The executed document shows the amounts and the rate it was executed at.
    c.update({'SALE_AMOUNT': T.money(sale_amount), 'PURCHASE_AMOUNT': T.money(purchase_amount),
              'CONVERT_RATE': str(rate)})
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return purpose


def _new_conversion(ctx, account):
    content = {'DATE_DOC': T.fmt_date(T.today()), 'CLN_NAME': ctx.org.get('name') or ''}
    accs = [a for a in ctx.accounts() if a['status'] == 'ACTIVE']
    rub = [a for a in accs if a['currency'] == 'RUB']
    foreign = [a for a in accs if a['currency'] != 'RUB']
    chosen = ctx.account(account) if account else None
    sale = chosen or (rub[0] if rub else None)
    purchase = (foreign[0] if foreign else None) if (sale is None or sale['currency'] == 'RUB') else (rub[0] if rub else None)
    if sale is not None:
        content.update({'SALE_ACCOUNT': sale['number'], 'SALE_CURRENCY': sale['currency']})
    if purchase is not None:
        content.update({'PURCHASE_ACCOUNT': purchase['number'], 'PURCHASE_CURRENCY': purchase['currency']})
    return content


T.register(T.DocType('currency_convert_online', 'Конверсия валюты онлайн', [
    T.field('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True),
    T.field('DATE_DOC', 'Дата', 'date', '', True),
    T.field('SALE_ACCOUNT', 'Счёт списания', 'string', '^[0-9]{20}$', True),
    T.field('SALE_CURRENCY', 'Валюта продажи', 'string', '^[A-Z]{3}$', True),
    T.field('SALE_AMOUNT', 'Сумма продажи', 'money', r'^\d{1,15}([.,]\d{1,2})?$'),
    T.field('PURCHASE_ACCOUNT', 'Счёт зачисления', 'string', '^[0-9]{20}$', True),
    T.field('PURCHASE_CURRENCY', 'Валюта покупки', 'string', '^[A-Z]{3}$', True),
    T.field('PURCHASE_AMOUNT', 'Сумма покупки', 'money', r'^\d{1,15}([.,]\d{1,2})?$'),
    T.field('REQUEST_ID', 'Запрос курса', 'string', ''),
    T.field('CONVERT_RATE', 'Курс', 'string', ''),
    T.field('EXECUTE_DATE', 'Дата исполнения', 'date', ''),
    T.field('COMMISSION_ACCOUNT', 'Счёт комиссии', 'string', '^[0-9]{20}$'),
], validate=validate_conversion, execute=execute_conversion, new_content=_new_conversion, money=True,
    amount_field='SALE_AMOUNT', account_field='SALE_ACCOUNT', leaves=False))


def register(router):
    router.add('GET', '/api/currencyConvertOnline/rate', quote)
    router.add('GET', '/api/currencyConvertOnline/rates', conversion_rates)
    router.add('GET', '/api/complexCurrencyRates', complex_rates)
    router.add('GET', '/api/currencyRatesSettings', get_settings)
    router.add('POST', '/api/currencyRatesSettings', set_settings)

"""Fast payments (SBP) area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's SBP gateway as api/BankApi.java calls it under /api/:
  sbp/recipientDefaultBankId            the bank a phone number's owner chose for incoming transfers
  sbp/checkB2cTransferDetails           check of a transfer to a person by phone (name, bank, limits)
  sbp/checkRefundDetails                check of a refund to a payer, with the refund document content
  sbp/refundMaxAmount/{sbpRefId}        what is left to refund of a payment
  sbp/qrCode/deactivate/{qrId}          a QR code / payment link stops taking payments
  sbpB2b/qrCodeData/{qrId}              the data of a B2B QR code (to pay it), sbpB2b/sendQrCodesByEmail
  reports/sbpB2cTransactions/{id}, reports/sbpB2bTransactions/{id}, statement/sbp/merchant
and the SBP document types: sbp_qr_code_reg (a QR code or payment link: QR_TYPE 01 reusable, 02 one-time),
sbp_b2b_qr_code_reg, sbp_qr_code_activation, sbp_qr_code_change_account, sbp_qr_code_payment_reg (a bound customer
pays a merchant's QR code of fixed amount now), sbp_b2c_transfer, sbp_b2b_transfer,
sbp_refund (capped by what is left of the payment) and the incoming sbp_b2c_transaction/sbp_b2b_transaction.

The payers of the merchants' QR codes are outside the bank: a run makes one pay at POST /_stub/sbp/c2b
{qrId, amount, payerName, payerPhone, payerBankId} (a test-only path the app never calls). The directory of
SBP banks and of persons reachable by phone is seed data (seed.json documentsArea.sbp).
"""

import datetime
import decimal
import json
import secrets
import string

import core
import ledger
from core import HttpError

from areas import doctypes as T

D = decimal.Decimal
ONE_TIME_LIMIT = D('1000000')      # SBP.OPERATION.ONETIME_TRANSFER_LIMIT
CHECK_TTL = 600
ALNUM = string.ascii_uppercase + string.digits

_conf = {'memberId': '', 'bankName': ''}


def fail(status, code, message):
    return HttpError(status, message, {'code': code, 'message': message})


# ------------------------------------------------------------------------------------------- store

def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS sbp_banks (id TEXT PRIMARY KEY, name TEXT NOT NULL, own INTEGER NOT NULL DEFAULT 0, '
               'bic TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_persons (phone TEXT PRIMARY KEY, name TEXT NOT NULL, banks TEXT NOT NULL, '
               'default_bank TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_merchants (id TEXT PRIMARY KEY, org_id TEXT NOT NULL, name TEXT NOT NULL, '
               'mcc TEXT, account TEXT NOT NULL, address TEXT, phone TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_qr (id TEXT PRIMARY KEY, org_id TEXT NOT NULL, merchant_id TEXT NOT NULL, '
               'account TEXT NOT NULL, qr_type TEXT NOT NULL, b2b INTEGER NOT NULL DEFAULT 0, amount TEXT, '
               'currency TEXT NOT NULL DEFAULT \'RUB\', purpose TEXT, status TEXT NOT NULL, created TEXT NOT NULL, '
               'expires TEXT, payload TEXT NOT NULL, doc_id INTEGER, redirect_url TEXT, has_nds INTEGER DEFAULT 0, '
               'nds_amount TEXT, uip TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_operations (id TEXT PRIMARY KEY, org_id TEXT NOT NULL, kind TEXT NOT NULL, '
               'doc_id INTEGER, qr_id TEXT, merchant_id TEXT, account TEXT NOT NULL, amount TEXT NOT NULL, '
               'cp_name TEXT, cp_phone TEXT, cp_bank_id TEXT, cp_account TEXT, cp_inn TEXT, purpose TEXT, '
               'time TEXT NOT NULL, status TEXT NOT NULL, ref_id TEXT, nds_amount TEXT, uip TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_checks (id TEXT PRIMARY KEY, org_id TEXT NOT NULL, kind TEXT NOT NULL, '
               'request TEXT NOT NULL, created TEXT NOT NULL, expires TEXT NOT NULL, used_by INTEGER)')
    db.execute('CREATE TABLE IF NOT EXISTS sbp_conf (key TEXT PRIMARY KEY, value TEXT NOT NULL)')
    for r in db.execute('SELECT key, value FROM sbp_conf'):
        _conf[r['key']] = r['value']


def seed(db, data):
    s = (data.get('documentsArea') or {}).get('sbp') or {}
    for b in s.get('banks', []):
        db.execute('INSERT INTO sbp_banks (id, name, own, bic) VALUES (?, ?, ?, ?)',
                   (b['id'], b['name'], 1 if b.get('own') else 0, b.get('bic')))
        if b.get('own'):
            for k, v in (('memberId', b['id']), ('bankName', b['name'])):
                db.execute('INSERT OR REPLACE INTO sbp_conf (key, value) VALUES (?, ?)', (k, v))
                _conf[k] = v
    for p in s.get('persons', []):
        db.execute('INSERT INTO sbp_persons (phone, name, banks, default_bank) VALUES (?, ?, ?, ?)',
                   (_phone(p['phone']), p['name'], json.dumps(p['banks']), p.get('defaultBank')))
    for m in s.get('merchants', []):
        db.execute('INSERT INTO sbp_merchants (id, org_id, name, mcc, account, address, phone) VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (m['id'], m['org'], m['name'], m.get('mcc'), m['account'], m.get('address'), m.get('phone')))
    for q in s.get('qrCodes', []):
        m = db.execute('SELECT * FROM sbp_merchants WHERE id = ?', (q['merchant'],)).fetchone()
        qr_id = _new_qr(db, m['org_id'], m, q.get('account') or m['account'], q.get('type', '01'), bool(q.get('b2b')),
                        q.get('amount'), q.get('purpose'), None, qr_id=q['qrId'], has_nds=q.get('hasNds'),
                        nds_amount=q.get('ndsAmount'))
        # a merchant's code gets its executed registration document, as a code registered in the app has (its view and
        # payers open by it); a B2B link's view finds it by its id, and the feed has no row for that document type
        qr = _qr(db, qr_id)
        if qr['b2b']:
            continue
        c = {'DATE_DOC': T.fmt_date(core.now().date()), 'MERCHANT_ID': m['id'], 'MERCHANT_NAME': m['name'],
             'ACCOUNT': qr['account'], 'QR_TYPE': qr['qr_type'], 'AMOUNT': qr['amount'] or '',
             'PAYMENT_PURPOSE': qr['purpose'] or '', 'QR_ID': qr_id, 'LINK': qr['payload']}
        from areas import documents
        doc_id = documents._insert(db, m['org_id'], 'sbp_qr_code_reg', c, T.EXECUTED, None, created=qr['created'],
                                   status_desc='Зарегистрирован QR-код %s' % qr_id, doc_id=q.get('docId'))
        db.execute('UPDATE sbp_qr SET doc_id = ? WHERE id = ?', (doc_id, qr_id))
    corr = {r.get('id'): r.get('bill_corr') for r in (data.get('refs') or {}).get('RUSSIAN_SWIFT', [])}  # seeded later
    for p in s.get('incoming', []):
        when = core.now() - datetime.timedelta(days=int(p.get('daysAgo', 0)), hours=int(p.get('hoursAgo', 0)))
        incoming_c2b(db, p['qr'], D(str(p['amount'])), p['payerName'], p.get('payerPhone'), p.get('payerBankId'),
                     when=when, corr_accounts=corr)


def _phone(text):
    d = ''.join(c for c in str(text or '') if c.isdigit())
    if len(d) == 11 and d[0] == '8':
        d = '7' + d[1:]
    elif len(d) == 10:
        d = '7' + d
    return d


def _bank_name(db, bank_id):
    r = db.execute('SELECT name FROM sbp_banks WHERE id = ?', (bank_id,)).fetchone()
    return r['name'] if r else ''


def _oper_id(when=None):
    when = when or core.now()
    head = 'A%s%03d%s' % (when.strftime('%y'), when.timetuple().tm_yday, when.strftime('%H%M%S'))
    return head + ''.join(secrets.choice(ALNUM) for _ in range(32 - len(head)))


def crc16(text):
    """CRC-16/CCITT-FALSE of the link text (poly 0x1021, initial 0xFFFF), as the SBP link carries it."""
    crc = 0xFFFF
    for byte in text.encode('utf-8'):
        crc ^= byte << 8
        for _ in range(8):
            crc = ((crc << 1) ^ 0x1021) & 0xFFFF if crc & 0x8000 else (crc << 1) & 0xFFFF
    return '%04X' % crc


def _payload(qr_id, qr_type, b2b, amount):
    if b2b:
        return 'https://b2b.cbrpay.ru/%s' % qr_id
    text = 'https://qr.nspk.ru/%s?type=%s&bank=%s' % (qr_id, qr_type, _conf.get('memberId', ''))
    if amount is not None:
        text += '&sum=%d&cur=RUB' % int((D(amount) * 100).to_integral_value())
    return text + '&crc=' + crc16(text)


def _ttl_expiry(value, unit, start):
    if T.blank(value):
        return None
    try:
        n = int(str(value).strip())
    except ValueError:
        raise T.Execution('Срок действия должен быть целым числом')
    u = str(unit or 'MINUTES').strip().upper()
    step = {'M': 'minutes', 'MIN': 'minutes', 'MINUTE': 'minutes', 'MINUTES': 'minutes', 'H': 'hours', 'HOUR': 'hours',
            'HOURS': 'hours', 'D': 'days', 'DAY': 'days', 'DAYS': 'days'}.get(u)
    if step is None or n <= 0:
        raise T.Execution('Неверный срок действия QR-кода: %s %s' % (value, unit))
    return start + datetime.timedelta(**{step: n})


def _new_qr(db, org_id, merchant, account, qr_type, b2b, amount, purpose, doc_id, qr_id=None, expires=None,
            redirect_url=None, has_nds=None, nds_amount=None, uip=None):
    prefix = ('B' if b2b else 'A') + ('S' if qr_type == '01' else 'D')
    qr_id = qr_id or prefix + ''.join(secrets.choice(ALNUM) for _ in range(30))
    amount = T.money(T.amount(amount)) if not T.blank(amount) else None
    db.execute('INSERT INTO sbp_qr (id, org_id, merchant_id, account, qr_type, b2b, amount, purpose, status, created, '
               'expires, payload, doc_id, redirect_url, has_nds, nds_amount, uip) '
               'VALUES (?, ?, ?, ?, ?, ?, ?, ?, \'ACTIVE\', ?, ?, ?, ?, ?, ?, ?, ?)',
               (qr_id, org_id, merchant['id'], account, qr_type, 1 if b2b else 0, amount, purpose, core.now_iso(),
                expires.isoformat() if expires else None, _payload(qr_id, qr_type, b2b, amount), doc_id, redirect_url,
                1 if str(has_nds).lower() in ('true', '1') else 0, nds_amount, uip))
    return qr_id


def _qr(db, qr_id, org_id=None):
    row = db.execute('SELECT * FROM sbp_qr WHERE id = ?', (str(qr_id or '').strip(),)).fetchone()
    if row is None or (org_id is not None and row['org_id'] != org_id):
        return None
    if row['status'] == 'ACTIVE' and row['expires'] and row['expires'] <= core.now_iso():
        db.execute('UPDATE sbp_qr SET status = \'EXPIRED\' WHERE id = ?', (row['id'],))
        row = db.execute('SELECT * FROM sbp_qr WHERE id = ?', (row['id'],)).fetchone()
    return row


def _merchant(db, merchant_id, org_id):
    row = db.execute('SELECT * FROM sbp_merchants WHERE id = ?', (str(merchant_id or '').strip(),)).fetchone()
    return row if row is not None and row['org_id'] == org_id else None


def refunded(db, op_id):
    """Sum of the executed refunds of a payment."""
    total = D(0)
    for r in db.execute('SELECT amount FROM sbp_operations WHERE kind = \'REFUND\' AND ref_id = ? AND status != '
                        '\'REJECTED\'', (op_id,)):
        total += D(r['amount'])
    return total


def pending_refunds(db, org_id, op_id, exclude_doc=None):
    """Refund documents of the payment signed or sent but not yet executed (they hold part of the amount)."""
    total = D(0)
    for r in db.execute('SELECT id, content FROM docs WHERE org_id = ? AND type = \'sbp_refund\' AND pattern = 0 AND '
                        'status IN (?, ?, ?, ?, ?)', (org_id, T.ON_SIGN, T.READY, T.ON_EXECUTE, T.ACCEPTED,
                                                      T.REQUIRES_CONFIRMATION)):
        if exclude_doc is not None and str(r['id']) == str(exclude_doc):
            continue
        c = json.loads(r['content'])
        if c.get('REF_OPER_UID') == op_id:
            total += T.amount(c.get('AMOUNT')) or D(0)
    return total


def refund_left(db, org_id, op_id, exclude_doc=None):
    """(payment operation row, amount that may still be refunded) of an incoming payment of the org."""
    op = db.execute('SELECT * FROM sbp_operations WHERE id = ? AND org_id = ?', (str(op_id or ''), org_id)).fetchone()
    if op is None or op['kind'] not in ('C2B', 'B2B_IN') or op['status'] != 'ACCEPTED':
        return None, D(0)
    left = D(op['amount']) - refunded(db, op['id']) - pending_refunds(db, org_id, op['id'], exclude_doc)
    return op, max(left, D(0))


def _record(db, org_id, kind, account, amount, when=None, **kw):
    op_id = _oper_id(when)
    db.execute('INSERT INTO sbp_operations (id, org_id, kind, doc_id, qr_id, merchant_id, account, amount, cp_name, '
               'cp_phone, cp_bank_id, cp_account, cp_inn, purpose, time, status, ref_id, nds_amount, uip) '
               'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, \'ACCEPTED\', ?, ?, ?)',
               (op_id, org_id, kind, kw.get('doc_id'), kw.get('qr_id'), kw.get('merchant_id'), account,
                T.money(amount), kw.get('cp_name'), kw.get('cp_phone'), kw.get('cp_bank_id'), kw.get('cp_account'),
                kw.get('cp_inn'), kw.get('purpose'), (when or core.now()).isoformat(), kw.get('ref_id'),
                kw.get('nds_amount'), kw.get('uip')))
    return op_id


def _incoming_doc(db, org_id, doc_type, content, when):
    from areas import documents
    doc_id = documents._insert(db, org_id, doc_type, content, T.EXECUTED, None, direction='in',
                               created=when.isoformat(), unread=1, status_desc='Зачислено')
    return doc_id


def incoming_c2b(db, qr_id, amount, payer_name, payer_phone, payer_bank_id, when=None, corr_accounts=None):
    """A person pays a merchant's QR code: the merchant's account is credited, the payment is recorded."""
    when = when or core.now()
    qr = _qr(db, qr_id)
    if qr is None or qr['b2b']:
        raise fail(404, 'qrNotFound', 'QR-код %s не найден' % qr_id)
    if qr['status'] != 'ACTIVE':
        raise fail(409, 'qrNotActive', 'QR-код не принимает оплату (%s)' % qr['status'])
    if amount <= 0 or amount != amount.quantize(T.CENT):
        raise fail(400, 'badAmount', 'Неверная сумма')
    if qr['amount'] is not None and D(qr['amount']) != amount:
        raise fail(400, 'amountMismatch', 'Сумма оплаты должна быть %s' % qr['amount'])
    m = db.execute('SELECT * FROM sbp_merchants WHERE id = ?', (qr['merchant_id'],)).fetchone()
    purpose = qr['purpose'] or 'Оплата по QR-коду СБП'
    op_id = _record(db, qr['org_id'], 'C2B', qr['account'], amount, when, qr_id=qr['id'], merchant_id=m['id'],
                    cp_name=payer_name, cp_phone=_phone(payer_phone), cp_bank_id=payer_bank_id, purpose=purpose)
    doc_id = _incoming_doc(db, qr['org_id'], 'sbp_b2c_transaction', {
        'DATE_DOC': T.fmt_date(when.date()), 'AMOUNT': T.money(amount), 'ACCOUNT': qr['account'],
        'MERCHANT_ID': m['id'], 'MERCHANT_NAME': m['name'], 'QR_ID': qr['id'], 'SBP_OPER_ID': op_id,
        'PAYER_NAME': payer_name or '', 'PHONE_ADDRESS': _phone(payer_phone), 'RCPT_BANK_ID': payer_bank_id or '',
        'PAYMENT_PURPOSE': purpose}, when)
    db.execute('UPDATE sbp_operations SET doc_id = ? WHERE id = ?', (doc_id, op_id))
    # the payer's side: its bank's BIC and corr. account (RUSSIAN_SWIFT), the account a refund goes back through
    bank = db.execute('SELECT bic FROM sbp_banks WHERE id = ?', (payer_bank_id,)).fetchone()
    bic = (bank['bic'] if bank else None) or ''
    swift = db.execute('SELECT content FROM ref_rows WHERE ref_name = \'RUSSIAN_SWIFT\' AND row_id = ?', (bic,)).fetchone()
    corr = json.loads(swift['content']).get('bill_corr') if swift else (corr_accounts or {}).get(bic)
    ledger.post(db, qr['account'], amount, '%s. Операция СБП %s' % (purpose, op_id),
                counterparty={'name': payer_name, 'bic': bic or payer_bank_id, 'account': corr},
                doc_id=str(doc_id), date=when)
    if qr['qr_type'] == '02':
        db.execute('UPDATE sbp_qr SET status = \'PAID\' WHERE id = ?', (qr['id'],))
    purchase = _purchase_doc(db, qr['id'])
    if purchase is not None:  # the purchase it was activated for is paid
        db.execute('UPDATE docs SET status = ? WHERE id = ?', (T.EXECUTED, purchase))
    return op_id, doc_id


# -------------------------------------------------------------------------------------- doc rules

def _ctx_check_merchant(ctx, content, errors, code='MERCHANT_ID'):
    if T.blank(content.get(code)):
        return None
    m = _merchant(ctx.db, content.get(code), ctx.org_id)
    if m is None:
        errors[code] = 'Торговая точка не найдена'
    return m


def _no_zero_amount(content):
    """The app's money field sends 0.00 for no amount (its QR processor clears it before saving): a QR without a sum."""
    if not T.blank(content.get('AMOUNT')) and T.amount(content.get('AMOUNT')) == 0:
        content['AMOUNT'] = ''


def validate_qr_reg(ctx, content, doc_id=None, b2b=False):
    t = T.TYPES['sbp_b2b_qr_code_reg' if b2b else 'sbp_qr_code_reg']
    errors = {}
    _no_zero_amount(content)
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    _ctx_check_merchant(ctx, content, errors)
    T.check_own_account(ctx, content, errors, 'ACCOUNT', 'RUB', debit=False)
    qr_type = content.get('QR_TYPE') or '01'
    if qr_type == '02' and T.blank(content.get('AMOUNT')) and 'AMOUNT' not in errors:
        errors['AMOUNT'] = 'Для одноразовой ссылки укажите сумму'
    if not T.blank(content.get('AMOUNT')):
        T.check_amount(ctx, content, errors, check_balance=False)
        a = T.amount(content.get('AMOUNT'))
        if a is not None and a > ONE_TIME_LIMIT and 'AMOUNT' not in errors:
            errors['AMOUNT'] = 'Сумма больше лимита СБП %s' % T.money(ONE_TIME_LIMIT)
    if not T.blank(content.get('QR_TTL_VALUE')):
        try:
            _ttl_expiry(content.get('QR_TTL_VALUE'), content.get('QR_TTL_UNIT'), core.now())
        except T.Execution as e:
            errors['QR_TTL_VALUE'] = str(e)
    if b2b:
        nds = T.amount(content.get('NDS_AMOUNT'))
        a = T.amount(content.get('AMOUNT'))
        if str(content.get('HAS_NDS') or '').lower() in ('true', '1') and nds is None and 'NDS_AMOUNT' not in errors:
            errors['NDS_AMOUNT'] = 'Укажите сумму НДС'
        elif nds is not None and a is not None and nds > a and 'NDS_AMOUNT' not in errors:
            errors['NDS_AMOUNT'] = 'Сумма НДС больше суммы'
    return errors


def execute_qr_reg(ctx, doc, b2b=False):
    c = doc['content']
    _no_zero_amount(c)
    m = _merchant(ctx.db, c['MERCHANT_ID'], ctx.org_id)
    if m is None:
        raise T.Execution('Торговая точка не найдена')
    qr_type = c.get('QR_TYPE') or '01'
    expires = _ttl_expiry(c.get('QR_TTL_VALUE'), c.get('QR_TTL_UNIT'), core.now())
    qr_id = _new_qr(ctx.db, ctx.org_id, m, c['ACCOUNT'], qr_type, b2b, c.get('AMOUNT'),
                    c.get('PAYMENT_PURPOSE') or c.get('PAYMENT_DETAILS'),  # the app's QR step fills PAYMENT_DETAILS
                    doc['id'], expires=expires, redirect_url=c.get('REDIRECT_URL'), has_nds=c.get('HAS_NDS'),
                    nds_amount=c.get('NDS_AMOUNT'), uip=c.get('UIP'))
    payload = ctx.db.execute('SELECT payload FROM sbp_qr WHERE id = ?', (qr_id,)).fetchone()['payload']
    c.update({'QR_ID': qr_id, 'LINK': payload, 'MERCHANT_NAME': m['name']})
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return 'Зарегистрирован QR-код %s' % qr_id


def validate_qr_change(ctx, content, doc_id=None, activation=False):
    t = T.TYPES['sbp_qr_code_activation' if activation else 'sbp_qr_code_change_account']
    errors = {}
    T.check_required(t, content, errors)
    qr = _qr(ctx.db, content.get('QR_ID'), ctx.org_id)
    if not T.blank(content.get('QR_ID')) and qr is None:
        errors['QR_ID'] = 'QR-код не найден'
    elif qr is not None and activation and (qr['b2b'] or qr['status'] not in ('ACTIVE', 'INACTIVE')):
        errors['QR_ID'] = 'Активировать для покупки можно только действующий или отключённый QR-код'
    elif qr is not None and activation and _purchase_doc(ctx.db, qr['id']) is not None:
        errors['QR_ID'] = 'QR-код уже ждёт оплаты покупки'
    if activation and 'AMOUNT' not in errors and not (T.amount(content.get('AMOUNT')) or 0) > 0:
        errors['AMOUNT'] = 'Сумма должна быть больше нуля'
    elif qr is not None and not activation and qr['status'] != 'ACTIVE':
        errors['QR_ID'] = 'Счёт меняется только у действующего QR-кода'
    if not activation:
        acc = T.check_own_account(ctx, content, errors, 'ACCOUNT', 'RUB', debit=False)
        if acc is not None and qr is not None and acc['number'] == qr['account'] and 'ACCOUNT' not in errors:
            errors['ACCOUNT'] = 'QR-код уже привязан к этому счёту'
    return errors


def _purchase_doc(db, qr_id):
    """The accepted activation (a purchase waiting for payment) of a QR code, if any."""
    for r in db.execute('SELECT id, content FROM docs WHERE type = \'sbp_qr_code_activation\' AND status = ?',
                        (T.ACCEPTED,)):
        if json.loads(r['content']).get('QR_ID') == qr_id:
            return r['id']
    return None


def execute_qr_change(ctx, doc, activation=False):
    c = doc['content']
    qr = _qr(ctx.db, c.get('QR_ID'), ctx.org_id)
    if qr is None:
        raise T.Execution('QR-код не найден')
    if activation:
        # a purchase: the code takes this sum for its lifetime; the document stays accepted until paid
        expires = _ttl_expiry(c.get('QR_TTL_VALUE'), 'MINUTES', core.now()) if not T.blank(c.get('QR_TTL_VALUE')) else None
        ctx.db.execute('UPDATE sbp_qr SET status = \'ACTIVE\', amount = ?, purpose = COALESCE(NULLIF(?, \'\'), purpose), '
                       'expires = ? WHERE id = ?', (T.money(T.amount(c['AMOUNT'])), c.get('PAYMENT_PURPOSE') or '',
                                                    expires.isoformat() if expires else None, qr['id']))
        return 'QR-код %s ждёт оплаты %s' % (qr['id'], T.money(T.amount(c['AMOUNT'])))
    ctx.db.execute('UPDATE sbp_qr SET account = ? WHERE id = ?', (c['ACCOUNT'], qr['id']))
    return 'Оплата по QR-коду %s зачисляется на счёт %s' % (qr['id'], c['ACCOUNT'])


def _customer_op(db, org_id, merchant_id, client_id):
    """The last accepted payment of a merchant's bound customer (SBP_CUSTOMERS_REF's customer_id: phone, else name)."""
    return db.execute('SELECT * FROM sbp_operations WHERE org_id = ? AND kind = \'C2B\' AND merchant_id = ? AND '
                      'status = \'ACCEPTED\' AND (cp_phone = ? OR (COALESCE(cp_phone, \'\') = \'\' AND cp_name = ?)) '
                      'ORDER BY time DESC', (org_id, merchant_id, client_id, client_id)).fetchone()


def validate_payment_reg(ctx, content, doc_id=None):
    """A payment asked now from a bound customer by a merchant's QR code of fixed amount."""
    errors = {}
    T.check_required(T.TYPES['sbp_qr_code_payment_reg'], content, errors)
    m = _ctx_check_merchant(ctx, content, errors)
    qr = _qr(ctx.db, content.get('QR_ID'), ctx.org_id)
    if not T.blank(content.get('QR_ID')) and 'QR_ID' not in errors:
        if qr is None or qr['b2b'] or (m is not None and qr['merchant_id'] != m['id']):
            errors['QR_ID'] = 'QR-код не найден'
        elif qr['status'] != 'ACTIVE':
            errors['QR_ID'] = 'QR-код не принимает оплату'
        elif qr['amount'] is None:
            errors['QR_ID'] = 'У QR-кода не задана сумма'
    if m is not None and not T.blank(content.get('CLN_ID')) \
            and _customer_op(ctx.db, ctx.org_id, m['id'], str(content.get('CLN_ID')).strip()) is None:
        errors['CLN_ID'] = 'Клиент не привязан к торговой точке'
    return errors


def execute_payment_reg(ctx, doc):
    c = doc['content']
    op = _customer_op(ctx.db, ctx.org_id, c.get('MERCHANT_ID'), str(c.get('CLN_ID') or '').strip())
    qr = _qr(ctx.db, c.get('QR_ID'), ctx.org_id)
    if op is None or qr is None or qr['amount'] is None:
        raise T.Execution('Клиент или QR-код не найден')
    try:
        op_id, _ = incoming_c2b(ctx.db, qr['id'], D(qr['amount']), op['cp_name'], op['cp_phone'], op['cp_bank_id'])
    except HttpError as e:
        raise T.Execution(e.message)
    c.update({'AMOUNT': T.money(D(qr['amount'])), 'SBP_OPER_ID': op_id})
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return 'Оплачено: %s, операция СБП %s' % (op['cp_name'] or c.get('CLN_ID'), op_id)


def _person(db, phone):
    return db.execute('SELECT * FROM sbp_persons WHERE phone = ?', (_phone(phone),)).fetchone()


def _b2c_errors(db, ctx, phone, bank_id, amount_text, account, doc_id=None):
    """Checks of a transfer to a person: {field: message} with the content's field codes."""
    errors = {}
    p = _person(db, phone) if phone else None
    if phone and p is None:
        errors['PHONE_ADDRESS'] = 'Получатель с таким номером телефона не найден в СБП'
    elif p is not None and bank_id and bank_id not in json.loads(p['banks']):
        errors['RCPT_BANK_ID'] = 'У получателя нет счёта в выбранном банке'
    a = T.amount(amount_text)
    if a is not None and a > ONE_TIME_LIMIT:
        errors['AMOUNT'] = 'Сумма больше лимита одного перевода %s' % T.money(ONE_TIME_LIMIT)
    return errors, p


def validate_b2c(ctx, content, doc_id=None):
    t = T.TYPES['sbp_b2c_transfer']
    errors = {}
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    T.check_own_account(ctx, content, errors, 'PAYER_ACCOUNT', 'RUB')
    T.check_amount(ctx, content, errors, doc_id=doc_id)
    more, _ = _b2c_errors(ctx.db, ctx, content.get('PHONE_ADDRESS'), content.get('RCPT_BANK_ID'),
                          content.get('AMOUNT'), content.get('PAYER_ACCOUNT'))
    for k, v in more.items():
        errors.setdefault(k, v)
    return errors


def execute_b2c(ctx, doc):
    c = doc['content']
    p = _person(ctx.db, c.get('PHONE_ADDRESS'))
    if p is None:
        raise T.Execution('Получатель не найден в СБП')
    value = T.amount(c['AMOUNT'])
    bank_id = c.get('RCPT_BANK_ID') or p['default_bank']
    purpose = c.get('DETAILS') or 'Перевод по СБП'  # the app's transfer step binds its purpose field to DETAILS
    T.post_or_reject(ctx.db, c['PAYER_ACCOUNT'], -value, purpose,
                     {'name': p['name'], 'bic': bank_id, 'account': p['phone']}, doc['id'])
    op_id = _record(ctx.db, ctx.org_id, 'B2C', c['PAYER_ACCOUNT'], value, doc_id=doc['id'], cp_name=p['name'],
                    cp_phone=p['phone'], cp_bank_id=bank_id, purpose=purpose)
    c.update({'SBP_OPER_ID': op_id, 'RCPT_NAME': p['name']})
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return 'Перевод выполнен, операция СБП %s' % op_id


def validate_b2b(ctx, content, doc_id=None):
    t = T.TYPES['sbp_b2b_transfer']
    errors = {}
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    T.check_own_account(ctx, content, errors, 'PAYER_ACCOUNT', 'RUB')
    T.check_amount(ctx, content, errors, doc_id=doc_id)
    qr = _qr(ctx.db, content.get('QR_ID'))
    if not T.blank(content.get('QR_ID')):
        if qr is None or not qr['b2b']:
            errors['QR_ID'] = 'QR-код для оплаты не найден'
        elif qr['status'] != 'ACTIVE':
            errors['QR_ID'] = 'QR-код не принимает оплату (%s)' % qr['status']
        elif qr['org_id'] == ctx.org_id:
            errors['QR_ID'] = 'Нельзя оплатить собственный QR-код'
        elif qr['amount'] is not None and T.amount(content.get('AMOUNT')) != D(qr['amount']) and 'AMOUNT' not in errors:
            errors['AMOUNT'] = 'Сумма должна быть %s, как в QR-коде' % qr['amount']
    return errors


def execute_b2b(ctx, doc):
    c = doc['content']
    qr = _qr(ctx.db, c.get('QR_ID'))
    if qr is None or qr['status'] != 'ACTIVE':
        raise T.Execution('QR-код больше не принимает оплату')
    value = T.amount(c['AMOUNT'])
    m = ctx.db.execute('SELECT * FROM sbp_merchants WHERE id = ?', (qr['merchant_id'],)).fetchone()
    payee = ctx.db.execute('SELECT * FROM organisations WHERE id = ?', (qr['org_id'],)).fetchone()
    purpose = c.get('PAYMENT_PURPOSE') or qr['purpose'] or 'Оплата по QR-коду СБП'
    T.post_or_reject(ctx.db, c['PAYER_ACCOUNT'], -value, purpose,
                     {'name': payee['name'], 'account': qr['account'], 'inn': payee['inn']}, doc['id'])
    op_out = _record(ctx.db, ctx.org_id, 'B2B_OUT', c['PAYER_ACCOUNT'], value, doc_id=doc['id'], qr_id=qr['id'],
                     merchant_id=m['id'], cp_name=payee['name'], cp_account=qr['account'], cp_inn=payee['inn'],
                     cp_bank_id=_conf.get('memberId'), purpose=purpose, nds_amount=qr['nds_amount'], uip=qr['uip'])
    when = core.now()
    in_doc = _incoming_doc(ctx.db, qr['org_id'], 'sbp_b2b_transaction', {
        'DATE_DOC': T.fmt_date(when.date()), 'AMOUNT': T.money(value), 'ACCOUNT': qr['account'], 'QR_ID': qr['id'],
        'MERCHANT_ID': m['id'], 'MERCHANT_NAME': m['name'], 'PAYER_NAME': ctx.org.get('name') or '',
        'PAYER_INN': ctx.org.get('inn') or '', 'PAYER_ACCOUNT': c['PAYER_ACCOUNT'], 'PAYMENT_PURPOSE': purpose,
        'NDS_AMOUNT': qr['nds_amount'] or ''}, when)
    op_in = _record(ctx.db, qr['org_id'], 'B2B_IN', qr['account'], value, doc_id=in_doc, qr_id=qr['id'],
                    merchant_id=m['id'], cp_name=ctx.org.get('name'), cp_account=c['PAYER_ACCOUNT'],
                    cp_inn=ctx.org.get('inn'), cp_bank_id=_conf.get('memberId'), purpose=purpose,
                    nds_amount=qr['nds_amount'], uip=qr['uip'])
    ctx.db.execute('UPDATE docs SET content = json_set(content, \'$.SBP_OPER_ID\', ?) WHERE id = ?', (op_in, in_doc))
    T.post_or_reject(ctx.db, qr['account'], value, '%s. Операция СБП %s' % (purpose, op_in),
                     {'name': ctx.org.get('name'), 'account': c['PAYER_ACCOUNT'], 'inn': ctx.org.get('inn')}, in_doc)
    if qr['qr_type'] == '02':
        ctx.db.execute('UPDATE sbp_qr SET status = \'PAID\' WHERE id = ?', (qr['id'],))
    c['SBP_OPER_ID'] = op_out
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return 'Оплачено, операция СБП %s' % op_out


def validate_refund(ctx, content, doc_id=None):
    t = T.TYPES['sbp_refund']
    errors = {}
    T.check_required(t, content, errors)
    T.check_rules(t, content, errors)
    op, left = refund_left(ctx.db, ctx.org_id, content.get('REF_OPER_UID'), doc_id)
    if not T.blank(content.get('REF_OPER_UID')) and op is None:
        errors['REF_OPER_UID'] = 'Операция для возврата не найдена'
    if op is not None and not T.blank(content.get('REF_OPER_ACCOUNT')) and content['REF_OPER_ACCOUNT'] != op['account']:
        errors['REF_OPER_ACCOUNT'] = 'Возврат списывается со счёта зачисления %s' % op['account']
    content_for_amount = dict(content, PAYER_ACCOUNT=content.get('REF_OPER_ACCOUNT') or (op['account'] if op else ''))
    a = T.check_amount(ctx, content_for_amount, errors, doc_id=doc_id)
    if a is not None and op is not None and a > left and 'AMOUNT' not in errors:
        errors['AMOUNT'] = 'Сумма возврата больше остатка платежа, доступного к возврату (%s)' % T.money(left)
    return errors


def execute_refund(ctx, doc):
    c = doc['content']
    op, left = refund_left(ctx.db, ctx.org_id, c.get('REF_OPER_UID'), doc['id'])
    value = T.amount(c['AMOUNT'])
    if op is None or value > left:
        raise T.Execution('Сумма возврата больше остатка платежа (%s)' % T.money(left))
    purpose = c.get('PAYMENT_PURPOSE') or 'Возврат по операции СБП %s' % op['id']
    T.post_or_reject(ctx.db, op['account'], -value, purpose,
                     {'name': op['cp_name'], 'bic': op['cp_bank_id'], 'account': op['cp_phone'] or op['cp_account']},
                     doc['id'])
    rid = _record(ctx.db, ctx.org_id, 'REFUND', op['account'], value, doc_id=doc['id'], qr_id=op['qr_id'],
                  merchant_id=op['merchant_id'], cp_name=op['cp_name'], cp_phone=op['cp_phone'],
                  cp_bank_id=op['cp_bank_id'], cp_account=op['cp_account'], purpose=purpose, ref_id=op['id'])
    c['SBP_OPER_ID'] = rid
    ctx.db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc['id']))
    return 'Возврат выполнен, операция СБП %s' % rid


F = T.field
_MONEY_RULE = r'^\d{1,15}([.,]\d{1,2})?$'
_HEAD = [F('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True), F('DATE_DOC', 'Дата', 'date', '', True)]
_QR_FIELDS = _HEAD + [
    F('MERCHANT_ID', 'Торговая точка', 'string', '', True), F('MERCHANT_NAME', 'Название точки', 'string', ''),
    F('ACCOUNT', 'Счёт зачисления', 'string', '^[0-9]{20}$', True),
    F('QR_TYPE', 'Вид ссылки', 'string', '^0[12]$', True), F('AMOUNT', 'Сумма', 'money', _MONEY_RULE),
    F('PAYMENT_PURPOSE', 'Назначение', 'string', ''), F('NDS_RATE', 'Ставка НДС', 'string', ''),
    F('QR_TTL_VALUE', 'Срок действия', 'number', '^[0-9]{1,5}$'), F('QR_TTL_UNIT', 'Единица срока', 'string', ''),
    F('DESCRIPTION', 'Описание', 'string', ''), F('QR_ID', 'Идентификатор QR-кода', 'string', ''),
    F('LINK', 'Ссылка', 'string', '')]

T.register(T.DocType('sbp_qr_code_reg', 'Регистрация QR-кода (платёжной ссылки) СБП', _QR_FIELDS + [
    F('CUSTOMER_ID', 'Идентификатор клиента', 'string', ''), F('CUSTOMER_NAME', 'Имя клиента', 'string', ''),
    F('SUBSCRIPTION_PURPOSE', 'Цель подписки', 'string', ''), F('SUBSCRIPTION_SERVICE_ID', 'Код услуги', 'string', ''),
    F('SUBSCRIPTION_SERVICE_NAME', 'Услуга', 'string', ''), F('REDIRECT_URL', 'Адрес возврата', 'string', '')],
                     validate=lambda ctx, c, d=None: validate_qr_reg(ctx, c, d, False),
                     execute=lambda ctx, doc: execute_qr_reg(ctx, doc, False),
                     new_content=lambda ctx, account: dict(T.standard_new_content(ctx, account, 'RUB'), QR_TYPE='01',
                                                           ACCOUNT=(T.standard_new_content(ctx, account, 'RUB')
                                                                    .get('PAYER_ACCOUNT') or ''))))
T.register(T.DocType('sbp_b2b_qr_code_reg', 'Регистрация B2B QR-кода СБП', _QR_FIELDS + [
    F('HAS_NDS', 'В том числе НДС', 'boolean', ''), F('NDS_AMOUNT', 'Сумма НДС', 'money', _MONEY_RULE),
    F('UIP', 'УИП', 'string', ''), F('REDIRECT_URL', 'Адрес возврата', 'string', ''),
    F('EXPIRATION_DATE', 'Срок действия ссылки', 'date', '')],
    validate=lambda ctx, c, d=None: validate_qr_reg(ctx, c, d, True),
    execute=lambda ctx, doc: execute_qr_reg(ctx, doc, True),
    new_content=lambda ctx, account: dict(T.standard_new_content(ctx, account, 'RUB'), QR_TYPE='01',
                                          ACCOUNT=(T.standard_new_content(ctx, account, 'RUB')
                                                   .get('PAYER_ACCOUNT') or ''))))
T.register(T.DocType('sbp_qr_code_activation', 'Активация QR-кода СБП', _HEAD + [
    F('QR_ID', 'QR-код', 'string', '', True), F('AMOUNT', 'Сумма', 'money', _MONEY_RULE, True),
    F('PAYMENT_PURPOSE', 'Назначение платежа', 'string', ''), F('QR_TTL_VALUE', 'Срок действия, минут', 'string', '^[0-9]{0,4}$')],
    validate=lambda ctx, c, d=None: validate_qr_change(ctx, c, d, True),
    execute=lambda ctx, doc: execute_qr_change(ctx, doc, True), final_status=T.ACCEPTED))
T.register(T.DocType('sbp_qr_code_change_account', 'Смена счёта QR-кода СБП', _HEAD + [
    F('QR_ID', 'QR-код', 'string', '', True), F('ACCOUNT', 'Новый счёт', 'string', '^[0-9]{20}$', True)],
    validate=lambda ctx, c, d=None: validate_qr_change(ctx, c, d, False),
    execute=lambda ctx, doc: execute_qr_change(ctx, doc, False)))
T.register(T.DocType('sbp_qr_code_payment_reg', 'Запрос оплаты у клиента торговой точки по СБП', _HEAD + [
    F('MERCHANT_ID', 'Торговая точка', 'string', '', True), F('QR_ID', 'QR-код', 'string', '', True),
    F('CLN_ID', 'Клиент', 'string', '', True), F('CLN_NAME', 'Имя клиента', 'string', ''),
    F('AMOUNT', 'Сумма', 'money', _MONEY_RULE), F('SBP_OPER_ID', 'Операция СБП', 'string', '')],
    validate=validate_payment_reg, execute=execute_payment_reg))
T.register(T.DocType('sbp_b2c_transfer', 'Перевод физическому лицу по СБП', _HEAD + [
    F('PAYER_ACCOUNT', 'Счёт списания', 'string', '^[0-9]{20}$', True), F('AMOUNT', 'Сумма', 'money', _MONEY_RULE, True),
    F('PHONE_ADDRESS', 'Телефон получателя', 'phone', r'^\+?7? ?\(?[0-9]{3}\)? ?[0-9]{3}-?[0-9]{2}-?[0-9]{2}$', True),
    F('RCPT_BANK_ID', 'Банк получателя', 'string', '^[0-9]{12}$', True), F('RCPT_NAME', 'Получатель', 'string', ''),
    F('DETAILS', 'Назначение', 'string', ''), F('REQUEST_ID', 'Проверка перевода', 'string', ''),
    F('SBP_OPER_ID', 'Операция СБП', 'string', ''), F('CODE_PURPOSE', 'Код вида дохода', 'string', '^[1-5]?$')],
    validate=validate_b2c, execute=execute_b2c, money=True,
    new_content=lambda ctx, account: T.standard_new_content(ctx, account, 'RUB')))
T.register(T.DocType('sbp_b2b_transfer', 'Оплата по B2B QR-коду СБП', _HEAD + [
    F('PAYER_ACCOUNT', 'Счёт списания', 'string', '^[0-9]{20}$', True), F('AMOUNT', 'Сумма', 'money', _MONEY_RULE, True),
    F('QR_ID', 'QR-код', 'string', '', True), F('PAYMENT_PURPOSE', 'Назначение', 'string', ''),
    F('SBP_OPER_ID', 'Операция СБП', 'string', '')],
    validate=validate_b2b, execute=execute_b2b, money=True,
    new_content=lambda ctx, account: T.standard_new_content(ctx, account, 'RUB')))
T.register(T.DocType('sbp_refund', 'Возврат по операции СБП', _HEAD + [
    F('REF_OPER_UID', 'Операция СБП', 'string', '', True), F('REF_OPER_ACCOUNT', 'Счёт', 'string', '^[0-9]{20}$'),
    F('AMOUNT', 'Сумма возврата', 'money', _MONEY_RULE, True), F('RCPT_NAME', 'Получатель', 'string', ''),
    F('PHONE_ADDRESS', 'Телефон', 'string', ''), F('PAYMENT_PURPOSE', 'Назначение', 'string', ''),
    F('SBP_OPER_ID', 'Операция возврата', 'string', '')],
    validate=validate_refund, execute=execute_refund, money=True, account_field='REF_OPER_ACCOUNT',
    new_content=lambda ctx, account: {'DATE_DOC': T.fmt_date(T.today())}))
for _name, _title in (('sbp_b2c_transaction', 'Зачисление по СБП от физического лица'),
                      ('sbp_b2b_transaction', 'Зачисление по B2B QR-коду СБП')):
    T.register(T.DocType(_name, _title, _HEAD + [
        F('AMOUNT', 'Сумма', 'money', _MONEY_RULE), F('ACCOUNT', 'Счёт зачисления', 'string', ''),
        F('MERCHANT_ID', 'Торговая точка', 'string', ''), F('MERCHANT_NAME', 'Название точки', 'string', ''),
        F('QR_ID', 'QR-код', 'string', ''), F('SBP_OPER_ID', 'Операция СБП', 'string', ''),
        F('PAYER_NAME', 'Плательщик', 'string', ''), F('PHONE_ADDRESS', 'Телефон плательщика', 'string', ''),
        F('PAYMENT_PURPOSE', 'Назначение', 'string', '')], readonly=True))


# ------------------------------------------------------------------------------------------ handlers

def _body(req):
    data = req.json()
    if not isinstance(data, dict):
        raise fail(400, 'badRequest', 'Ожидается JSON-объект')
    return data


def recipient_default_bank(req):
    db = core.db()
    data = _body(req)
    if str(data.get('rcptIdType') or 'PHONE').upper() not in ('PHONE', 'MOBILE', 'PHONE_NUMBER', 'MTEL'):  # MTEL: the app's MobileProvider.PHONE
        raise fail(400, 'badIdType', 'Поиск получателя возможен только по номеру телефона')
    p = _person(db, data.get('rcptId'))
    if p is None:
        return {'status': 'NOT_FOUND', 'sbpResponseCode': 'RJCT.C2C.PHONE_NOT_FOUND', 'gateResponseCode': '404',
                'message': 'Получатель с номером %s не подключён к СБП' % data.get('rcptId'), 'bank': None}
    if not p['default_bank']:
        return {'status': 'NO_DEFAULT_BANK', 'sbpResponseCode': 'ACTC', 'gateResponseCode': '200',
                'message': 'Получатель не выбрал банк по умолчанию', 'bank': None}
    return {'status': 'SUCCESS', 'sbpResponseCode': 'ACTC', 'gateResponseCode': '200', 'message': None,
            'bank': {'bankId': p['default_bank']}}


def _check_id(db, org_id, kind, request):
    cid = _oper_id()
    db.execute('INSERT INTO sbp_checks (id, org_id, kind, request, created, expires) VALUES (?, ?, ?, ?, ?, ?)',
               (cid, org_id, kind, json.dumps(request, ensure_ascii=False), core.now_iso(),
                (core.now() + datetime.timedelta(seconds=CHECK_TTL)).isoformat()))
    return cid


def check_b2c(req):
    db = core.db()
    data = _body(req)
    ctx = T.Context(db, req.session['org_id'])
    content = {'PAYER_ACCOUNT': data.get('payerAccount'), 'AMOUNT': data.get('amount'),
               'PHONE_ADDRESS': data.get('rcptId'), 'RCPT_BANK_ID': data.get('payeeBic') or ''}
    errors = {}
    T.check_own_account(ctx, content, errors, 'PAYER_ACCOUNT', 'RUB')
    T.check_amount(ctx, content, errors)
    if T.blank(content['AMOUNT']):
        errors['AMOUNT'] = 'Укажите сумму'
    if str(data.get('currency') or 'RUB').upper() not in ('RUB', 'RUR', '643'):
        errors['CURRENCY'] = 'Переводы по СБП только в рублях'
    more, p = _b2c_errors(db, ctx, data.get('rcptId'), content['RCPT_BANK_ID'] or None, data.get('amount'),
                          data.get('payerAccount'))
    errors.update({k: v for k, v in more.items() if k not in errors})
    if errors:
        return {'status': 'ERROR', 'sbpResponseCode': 'RJCT', 'description': '; '.join(errors.values()),
                'message': next(iter(errors.values())), 'sbpData': None}
    bank_id = content['RCPT_BANK_ID'] or p['default_bank']
    cid = _check_id(db, req.session['org_id'], 'B2C', data)
    # the app looks the answer's account up in RUSSIAN_SWIFT as a BIC: the recipient bank's BIC and its corr. account
    bank = db.execute('SELECT * FROM sbp_banks WHERE id = ?', (bank_id,)).fetchone()
    swift = db.execute('SELECT content FROM ref_rows WHERE ref_name = \'RUSSIAN_SWIFT\' AND row_id = ?',
                       ((bank['bic'] if bank else None) or '',)).fetchone()
    return {'status': 'OK', 'sbpResponseCode': 'ACTC', 'description': 'Перевод возможен', 'message': None,
            'sbpData': {'operationId': cid, 'recipientName': p['name'], 'bankName': _bank_name(db, bank_id),
                        'phone': p['phone'], 'account': bank['bic'] if bank else None,
                        'correspondentAccount': json.loads(swift['content']).get('bill_corr') if swift else None}}


def check_refund(req):
    db = core.db()
    data = _body(req)
    org_id = req.session['org_id']
    op, left = refund_left(db, org_id, data.get('operationId'))
    a = T.amount(data.get('amount'))
    message = None
    if op is None:
        message = 'Операция %s для возврата не найдена' % data.get('operationId')
    elif a is None or a <= 0:
        message = 'Укажите сумму возврата'
    elif a > left:
        message = 'Сумма возврата %s больше остатка платежа, доступного к возврату (%s)' % (T.money(a), T.money(left))
    elif a > ledger.balance(db, op['account']):
        message = 'Недостаточно средств на счёте %s' % op['account']
    if message:
        return {'content': {}, 'status': 'ERROR', 'sbpResponseCode': 'RJCT', 'description': message,
                'message': message, 'sbpData': None}
    cid = _check_id(db, org_id, 'REFUND', data)
    content = {'REF_OPER_UID': op['id'], 'REF_OPER_ACCOUNT': op['account'], 'AMOUNT': T.money(a),
               'RCPT_NAME': op['cp_name'] or '', 'PHONE_ADDRESS': op['cp_phone'] or '',
               'PAYMENT_PURPOSE': data.get('purpose') or 'Возврат по операции СБП %s' % op['id'],
               'DATE_DOC': T.fmt_date(T.today())}
    return {'content': content, 'status': 'OK', 'sbpResponseCode': 'ACTC', 'description': 'Возврат возможен',
            'message': None, 'sbpData': {'operationId': cid, 'recipientName': op['cp_name'],
                                         'bankName': _bank_name(db, op['cp_bank_id']), 'phone': op['cp_phone'],
                                         'count': str(db.execute('SELECT COUNT(*) FROM sbp_operations WHERE ref_id = ?',
                                                                 (op['id'],)).fetchone()[0])}}


def refund_max_amount(req):
    db = core.db()
    op, left = refund_left(db, req.session['org_id'], req.params['sbpRefId'])
    if op is None:
        raise fail(404, 'operationNotFound', 'Операция %s для возврата не найдена' % req.params['sbpRefId'])
    return {'resultCode': 'OK', 'amountLimit': T.money(left)}


def deactivate_qr(req):
    db = core.db()
    qr = _qr(db, req.params['qrId'], req.session['org_id'])
    doc = db.execute('SELECT content FROM docs WHERE id = ? AND org_id = ? AND type = \'sbp_qr_code_activation\'',
                     (req.params['qrId'], req.session['org_id'])).fetchone() if qr is None else None
    if doc is not None:
        # the purchase screen ends its activation by the document's id: the purchase is cancelled, the code off
        db.execute('UPDATE docs SET status = ? WHERE id = ? AND status = ?', (T.REJECTED, req.params['qrId'], T.ACCEPTED))
        qr = _qr(db, json.loads(doc['content']).get('QR_ID'), req.session['org_id'])
    if qr is None:
        raise fail(404, 'qrNotFound', 'QR-код %s не найден' % req.params['qrId'])
    if qr['status'] != 'ACTIVE':
        raise fail(409, 'qrNotActive', 'QR-код уже не действует (%s)' % qr['status'])
    db.execute('UPDATE sbp_qr SET status = \'INACTIVE\' WHERE id = ?', (qr['id'],))
    return core.empty()


def b2b_qr_data(req):
    db = core.db()
    qr = _qr(db, req.params['qrId'])
    if qr is None or not qr['b2b']:
        raise fail(404, 'qrNotFound', 'QR-код %s не найден' % req.params['qrId'])
    if qr['status'] != 'ACTIVE':
        raise fail(409, 'qrNotActive', 'QR-код не принимает оплату (%s)' % qr['status'])
    m = db.execute('SELECT * FROM sbp_merchants WHERE id = ?', (qr['merchant_id'],)).fetchone()
    org = db.execute('SELECT * FROM organisations WHERE id = ?', (qr['org_id'],)).fetchone()
    return {'address': m['address'] or org['address'], 'agentId': _conf.get('memberId'), 'amount': qr['amount'],
            'hasNds': '1' if qr['has_nds'] else '0', 'inn': org['inn'], 'legalId': org['id'],
            'legalName': org['name'], 'mcc': m['mcc'], 'memberId': _conf.get('memberId'),
            'memberName': _conf.get('bankName'), 'merchantId': m['id'], 'merchantName': m['name'],
            'ndsAmount': qr['nds_amount'], 'paymentPurpose': qr['purpose'], 'qrId': qr['id'],
            'qrType': qr['qr_type'], 'redirectUrl': qr['redirect_url'], 'uip': qr['uip']}


def send_qr_codes(req):
    db = core.db()
    data = _body(req)
    ids, to = data.get('qrCodeIds') or [], data.get('recipients') or []
    if not ids or not to:
        raise fail(400, 'badRequest', 'Укажите QR-коды и адреса получателей')
    bad = [a for a in to if '@' not in str(a) or ' ' in str(a).strip()]
    if bad:
        raise fail(400, 'badEmail', 'Неверный адрес: %s' % ', '.join(map(str, bad)))
    lines = []
    for i in ids:
        qr = _qr(db, i, req.session['org_id'])
        if qr is None:
            raise fail(404, 'qrNotFound', 'QR-код %s не найден' % i)
        lines.append('%s%s: %s' % (qr['id'], ' (%s ₽)' % qr['amount'] if qr['amount'] else '', qr['payload']))
    for a in to:
        core.outbox('email', str(a).strip(), 'QR-коды для оплаты через СБП', '\n'.join(lines))
    return core.empty()


def _fmt_time(iso):
    return datetime.datetime.fromisoformat(iso).strftime('%d.%m.%Y %H:%M:%S')


_SCENARIO = {'C2B': 'C2B_QR', 'B2C': 'B2C_TRANSFER', 'REFUND': 'C2B_REFUND', 'B2B_IN': 'B2B_QR', 'B2B_OUT': 'B2B_QR'}


def _op_by_ref(db, req, ref, kinds):
    ref = str(ref)
    row = db.execute('SELECT * FROM sbp_operations WHERE org_id = ? AND (id = ? OR CAST(doc_id AS TEXT) = ?) '
                     'ORDER BY time DESC', (req.session['org_id'], ref, ref)).fetchall()
    row = [r for r in row if r['kind'] in kinds]
    if not row:
        raise fail(404, 'operationNotFound', 'Операция СБП %s не найдена' % ref)
    return row[0]


def _op_common(db, op):
    m = db.execute('SELECT name FROM sbp_merchants WHERE id = ?', (op['merchant_id'],)).fetchone() \
        if op['merchant_id'] else None
    credit = op['kind'] in ('C2B', 'B2B_IN')
    return {'amountCredit': op['amount'] if credit else None, 'amountDebit': None if credit else op['amount'],
            'clientAccount': op['account'], 'contractorBankName': _bank_name(db, op['cp_bank_id']),
            'contractorName': op['cp_name'], 'id': str(op['doc_id']) if op['doc_id'] else op['id'],
            'merchantName': m['name'] if m else None, 'paymentPurpose': op['purpose'], 'sbpOperId': op['id'],
            'sbpOperTime': _fmt_time(op['time']), 'status': op['status']}


def b2c_transaction(req):
    db = core.db()
    op = _op_by_ref(db, req, req.params['id'], ('C2B', 'B2C', 'REFUND'))
    out = _op_common(db, op)
    qr = db.execute('SELECT qr_type FROM sbp_qr WHERE id = ?', (op['qr_id'],)).fetchone() if op['qr_id'] else None
    scenario = _SCENARIO[op['kind']]
    if qr is not None and op['kind'] == 'C2B':
        scenario = 'C2B_QR_STATIC' if qr['qr_type'] == '01' else 'C2B_QR_DYNAMIC'
    out.update({'contractorId': op['cp_phone'], 'contractorIdType': 'PHONE', 'merchantId': op['merchant_id'],
                'qrId': op['qr_id'], 'refId': op['ref_id'], 'transactionScenario': scenario,
                'transactionType': 'CREDIT' if op['kind'] == 'C2B' else 'DEBIT'})
    if op['kind'] == 'C2B':
        out['refundedAmount'] = T.money(refunded(db, op['id']))
    return out


def b2b_transaction(req):
    db = core.db()
    op = _op_by_ref(db, req, req.params['id'], ('B2B_IN', 'B2B_OUT'))
    out = _op_common(db, op)
    out.update({'contractorAccount': op['cp_account'], 'contractorInn': op['cp_inn'], 'ndsAmount': op['nds_amount'],
                'uip': op['uip']})
    return out


def merchant_statement(req):
    """Operations of the organisation's merchants (payments, refunds) in a period, with totals."""
    db = core.db()
    org_id = req.session['org_id']
    ids = req.query_all.get('merchantIds') or [r['id'] for r in db.execute(
        'SELECT id FROM sbp_merchants WHERE org_id = ? ORDER BY id', (org_id,))]
    begin = T.parse_date(req.query.get('bdate'))
    end = T.parse_date(req.query.get('edate'))
    uid = req.query.get('operationUid')
    merchants = []
    for mid in ids:
        m = _merchant(db, mid, org_id)
        if m is None:
            raise fail(404, 'merchantNotFound', 'Торговая точка %s не найдена' % mid)
        ops, credit, debit = [], D(0), D(0)
        for op in db.execute('SELECT * FROM sbp_operations WHERE org_id = ? AND merchant_id = ? AND kind IN '
                             '(\'C2B\', \'REFUND\', \'B2B_IN\') ORDER BY time DESC', (org_id, m['id'])):
            day = op['time'][:10]
            if begin and day < begin.isoformat() or end and day > end.isoformat() or uid and op['id'] != uid:
                continue
            is_credit = op['kind'] != 'REFUND'
            if is_credit:
                credit += D(op['amount'])
            else:
                debit += D(op['amount'])
            ops.append({'sbpOperId': op['id'], 'sbpOperTime': _fmt_time(op['time']),
                        'transactionType': 'CREDIT' if is_credit else 'DEBIT',
                        'transactionScenario': _SCENARIO[op['kind']], 'amount': op['amount'], 'qrId': op['qr_id'],
                        'contractorName': op['cp_name'], 'contractorId': op['cp_phone'] or op['cp_inn'],
                        # refId: a refund's refunded payment; a payment is its own SBP reference (the app refunds by it)
                        'paymentPurpose': op['purpose'], 'refId': op['ref_id'] or (op['id'] if is_credit else None), 'docId': str(op['doc_id'] or ''),
                        'refundedAmount': T.money(refunded(db, op['id'])) if is_credit else None,
                        'status': op['status']})
        merchants.append({'merchantId': m['id'], 'merchantName': m['name'], 'account': m['account'],
                          'operations': ops, 'count': len(ops), 'totalCredit': T.money(credit),
                          'totalDebit': T.money(debit), 'total': T.money(credit - debit)})
    return {'dateFrom': T.fmt_date(begin) if begin else None, 'dateTo': T.fmt_date(end) if end else None,
            'merchants': merchants}


def stub_c2b(req):
    db = core.db()
    data = _body(req)
    a = T.amount(data.get('amount'))
    if a is None:
        raise fail(400, 'badAmount', 'amount is required')
    op_id, doc_id = incoming_c2b(db, data.get('qrId'), a, data.get('payerName') or 'Плательщик',
                                 data.get('payerPhone'), data.get('payerBankId'))
    return {'sbpOperId': op_id, 'docId': str(doc_id)}


def register(router):
    A = '/api/'
    router.add('POST', A + 'sbp/recipientDefaultBankId', recipient_default_bank)
    router.add('POST', A + 'sbp/checkB2cTransferDetails', check_b2c)
    router.add('POST', A + 'sbp/checkRefundDetails', check_refund)
    router.add('GET', A + 'sbp/refundMaxAmount/{sbpRefId}', refund_max_amount)
    router.add('POST', A + 'sbp/qrCode/deactivate/{qrId}', deactivate_qr)
    router.add('GET', A + 'sbpB2b/qrCodeData/{qrId}', b2b_qr_data)
    router.add('POST', A + 'sbpB2b/sendQrCodesByEmail', send_qr_codes)
    router.add('GET', A + 'reports/sbpB2cTransactions/{id}', b2c_transaction)
    router.add('GET', A + 'reports/sbpB2bTransactions/{id}', b2b_transaction)
    router.add('GET', A + 'statement/sbp/merchant', merchant_statement)
    router.add('POST', '/_stub/sbp/c2b', stub_c2b, auth=None)

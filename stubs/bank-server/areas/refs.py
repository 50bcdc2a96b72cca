"""Reference books of the bank server stand-in (stubs/bank-server).

Stands in for the bank's reference-book service ("thesauri") as api/BankApi calls it: refs/{refName} (GET the
book, POST save a row), refs/{refName}/filter, refs/{refName}/{topicId}, refs/{refName}/{idd}/remove,
refs/{refName}/removeList, and treasuryAccounts/{bic} (the treasury accounts of a treasury BIC).

Books are rows of text values (Map<String, String>). Bank books (BIC directory RUSSIAN_SWIFT, SWIFT,
COUNTRY, KBK, codes...) come from seed.json and are read-only; the organisation's own books (default
accounts, recent recipients, SBP counterparties...) are saved and removed by the app. Some books are
computed from other areas' state: EMPLOYEE from the staff area, the SBP merchants, QR codes and member banks
from the SBP area's store; other areas may add theirs with provide().

Filter expressions (RefFilterRequest.filter) are the app's: [field] == 'text' | != | < | <= | > | >= |
hasIgnoreCase 'text' (substring, case-insensitive) | has (substring) | IN ('a','b') | in (1,2), joined by
&& and || with parentheses; numbers compare as numbers. sort: field names, "-" in front for descending.
size/page: page of size rows (size 0 or none: all rows).
"""

import datetime
import json
import re

import core
import qrpng
from areas import wire

READ_ONLY_BOOKS = ('RUSSIAN_SWIFT', 'SWIFT', 'COUNTRY', 'KBK', 'CODE_PURPOSE', 'CHARGE_BASIS', 'CHARGE_CREATOR',
                   'INCOME_SOURCE', 'PURPOSE', 'IDENTITY_TYPE', 'MCC_CODE_REF', 'CORP_CARD_BLOCK_REASON', 'CORP_CARD_LIMITS_REF',
                   'WEBLITE_NDFL_RATE_REF', 'WEBLAYT_SALARY_PAY_METHOD_REF', 'CREDIT_TERMS_CHANGES', 'CRYPTO_TYPE',
                   'NON_RESIDENTIAL_ACCOUNT_MASK', 'BRANCHES', 'HCS_PROVIDER', 'BANK_WITH_MAILBOXES', 'MAILBOXES',
                   'TREASURY_ACCOUNTS', 'RCPT_CHARGE_ACCOUNTS', 'TAX_OFFICES', 'INSURANCE_OFFICES', 'SBP_MEMBER_REF', 'EMPLOYEE')
# Books where a saved row replaces the organisation's row with the same key instead of adding one.
UNIQUE_KEYS = {'DEFAULT_ACCOUNTS': ('context',), 'WEBLITE_RECENT_RECIPIENT': ('RCPT_ACCOUNT', 'RCPT_BANK_BIC')}
_providers = {}


def provide(ref_name, fn):
    """Registers a computed book: fn(db, org_id) -> list of row dicts (each with an 'id')."""
    _providers[ref_name] = fn


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS ref_rows ('
               'pk INTEGER PRIMARY KEY AUTOINCREMENT, ref_name TEXT NOT NULL, row_id TEXT NOT NULL, org_id TEXT, '
               'content TEXT NOT NULL, updated TEXT NOT NULL, UNIQUE (ref_name, row_id))')


def seed(db, data):
    for name, rows in data.get('refs', {}).items():
        for n, row in enumerate(rows, 1):
            row = {k: '' if v is None else str(v) for k, v in row.items()}
            row.setdefault('id', str(n))
            db.execute('INSERT INTO ref_rows (ref_name, row_id, org_id, content, updated) VALUES (?, ?, ?, ?, ?)',
                       (name, row['id'], row.pop('org', None) if 'org' in row else None,
                        json.dumps(row, ensure_ascii=False), core.now_iso()))


def register(router):
    router.add('GET', '/api/refs/{refName}', get_ref)
    router.add('POST', '/api/refs/{refName}', update_ref)
    router.add('POST', '/api/refs/{refName}/filter', filter_refs)
    router.add('POST', '/api/refs/{refName}/removeList', remove_list)
    router.add('GET', '/api/refs/{refName}/{topicId}', get_topic)
    router.add('POST', '/api/refs/{refName}/{idd}/remove', remove_one)
    router.add('GET', '/api/treasuryAccounts/{bic}', treasury_accounts)


# -------------------------------------------------------------------------------------------- rows

def rows(db, ref_name, org_id):
    """Rows of a book visible to an organisation: bank rows and its own (or the computed book)."""
    if ref_name in _providers:
        return [{k: '' if v is None else str(v) for k, v in r.items()} for r in _providers[ref_name](db, org_id)]
    out = []
    for r in db.execute('SELECT * FROM ref_rows WHERE ref_name = ? AND (org_id IS NULL OR org_id = ?) ORDER BY pk',
                        (ref_name, org_id)):
        out.append(json.loads(r['content']))
    return out


def _book(db, req):
    name = req.params['refName']
    if not re.match(r'^[A-Za-z0-9_]{1,64}$', name):
        raise core.HttpError(400, 'bad reference book name: %s' % name)
    return name


# ------------------------------------------------------------------------------- books of the SBP area

def _sbp_merchants(db, org_id):
    if not wire.table_exists(db, 'sbp_merchants'):
        return []
    # the merchants are registered through this bank: member_id is its SBP member id, which the app matches
    # against the client property SBP.GENERAL.MEMBER_ID
    own = db.execute('SELECT id FROM sbp_banks WHERE own = 1').fetchone()
    return [{'id': m['id'], 'merchant_id': m['id'], 'merchant_name': m['name'], 'name': m['name'], 'mcc': m['mcc'] or '',
             'account': m['account'], 'address': m['address'] or '', 'phone': m['phone'] or '', 'hidden': '0',
             'member_id': own['id'] if own else ''}
            for m in db.execute('SELECT * FROM sbp_merchants WHERE org_id = ? ORDER BY name', (org_id,))]


def _sbp_qr_codes(b2b):
    def book(db, org_id):
        if not wire.table_exists(db, 'sbp_qr'):
            return []
        names = {m['merchant_id']: m['merchant_name'] for m in _sbp_merchants(db, org_id)}
        out = []
        for q in db.execute('SELECT * FROM sbp_qr WHERE org_id = ? AND b2b = ? AND status != ? ORDER BY created DESC',
                            (org_id, 1 if b2b else 0, 'DELETED')):
            ttl = ''
            if q['expires']:
                minutes = int((datetime.datetime.fromisoformat(q['expires'][:19])
                               - datetime.datetime.fromisoformat(q['created'][:19])).total_seconds() // 60)
                ttl = str(minutes)
            out.append({'id': q['id'], 'qr_id': q['id'], 'doc_id': str(q['doc_id'] or ''), 'merchant_id': q['merchant_id'],
                        'merchant_name': names.get(q['merchant_id'], ''), 'account': q['account'],
                        'amount': q['amount'] or '', 'currency': q['currency'], 'payment_purpose': q['purpose'] or '',
                        # content: the image the app shows and shares, a Base64 PNG of the payload's QR code
                        'payload': q['payload'], 'content': qrpng.png_base64(q['payload']), 'qr_type': q['qr_type'],
                        # a QR code's status (C2B and B2B link) is read as its payment's status code (0 created, 3 paid)
                        'status': '3' if q['status'] == 'PAID' else '0',
                        'date_reg': wire.fmt_date(wire.soft_date(q['created'])), 'qr_ttl_unit': 'MINUTES' if ttl else '',
                        'qr_ttl_value': ttl, 'nds_rate': '', 'description': q['purpose'] or '',
                        'has_nds': '1' if q['has_nds'] else '0', 'nds_amount': q['nds_amount'] or ''})
        return out
    return book


def _sbp_members(db, org_id):
    if not wire.table_exists(db, 'sbp_banks'):
        return []
    return [{'id': b['id'], 'member_id': b['id'], 'name': b['name']}
            for b in db.execute('SELECT * FROM sbp_banks ORDER BY own DESC, name')]


def _sbp_customers(db, org_id):
    """A merchant's customers: the payers that have paid its QR codes (C2B payments), one row per merchant and
    payer (by phone, else by name), bound (status 1) from their first accepted payment; doc_id is the paid QR
    code's registration document, so opening a customer shows that QR code."""
    if not wire.table_exists(db, 'sbp_operations') or not wire.table_exists(db, 'sbp_qr'):
        return []
    banks = {b['id']: b['name'] for b in db.execute('SELECT * FROM sbp_banks')} \
        if wire.table_exists(db, 'sbp_banks') else {}
    out = {}
    for op in db.execute('SELECT o.*, q.doc_id AS qr_doc_id, q.payload AS qr_payload FROM sbp_operations o '
                         'LEFT JOIN sbp_qr q ON q.id = o.qr_id WHERE o.org_id = ? AND o.kind = ? '
                         'AND o.merchant_id IS NOT NULL ORDER BY o.time', (org_id, 'C2B')):
        customer_id = op['cp_phone'] or op['cp_name'] or ''
        key = (op['merchant_id'], customer_id)
        row = out.get(key)
        if row is None:
            row = out[key] = {'id': '%s:%s' % key, 'doc_id': str(op['qr_doc_id'] or ''), 'merchant_id': op['merchant_id'],
                              'qr_id': op['qr_id'] or '', 'customer_id': customer_id, 'customer_name': op['cp_name'] or '',
                              'member_id': op['cp_bank_id'] or '', 'bank_name': banks.get(op['cp_bank_id'], ''),
                              'account_number': op['account'], 'payload': op['qr_payload'] or '', 'payment': '',
                              'status': '0', 'phone': op['cp_phone'] or '', 'created_date': wire.fmt_date(wire.soft_date(op['time'])),
                              'updated_date': ''}
        row['updated_date'] = wire.fmt_date(wire.soft_date(op['time']))
        row['payment'] = op['amount']
        if op['status'] == 'ACCEPTED':
            row['status'] = '1'
    # customers registered for a merchant (sbp_qr_code_reg with the customer): waiting for binding until they pay
    for d in db.execute('SELECT id, content, created FROM docs WHERE org_id = ? AND type = ? AND status = 5 ORDER BY id',
                        (org_id, 'sbp_qr_code_reg')):
        c = json.loads(d['content'])
        customer_id = c.get('CUSTOMER_ID') or c.get('CUSTOMER_NAME') or ''
        if not customer_id or (c.get('MERCHANT_ID'), customer_id) in out:
            continue
        qr = db.execute('SELECT * FROM sbp_qr WHERE id = ?', (c.get('QR_ID') or '',)).fetchone()
        out[(c.get('MERCHANT_ID'), customer_id)] = {
            'id': '%s:%s' % (c.get('MERCHANT_ID'), customer_id), 'doc_id': str(d['id']), 'merchant_id': c.get('MERCHANT_ID'),
            'qr_id': c.get('QR_ID') or '', 'customer_id': customer_id, 'customer_name': c.get('CUSTOMER_NAME') or '',
            'member_id': '', 'bank_name': '', 'account_number': qr['account'] if qr else '',
            'payload': qr['payload'] if qr else '', 'payment': '', 'status': '0', 'phone': '',
            'created_date': wire.fmt_date(wire.soft_date(d['created'])), 'updated_date': ''}
    return sorted(out.values(), key=lambda r: r['customer_name'])


provide('SBP_CUSTOMERS_REF', _sbp_customers)
provide('SBP_MERCHANT_REF', _sbp_merchants)
provide('SBP_QR_CODE_REF', _sbp_qr_codes(False))
provide('SBP_B2B_QR_CODE_REF', _sbp_qr_codes(True))
provide('SBP_MEMBER_REF', _sbp_members)


# ------------------------------------------------------------------------------------ filter language

_TOKEN = re.compile(r"\s*(?:(\[[^\]]+\])|('(?:[^'\\]|\\.)*')|(-?\d+(?:\.\d+)?)|(==|!=|<=|>=|<|>|&&|\|\||\(|\)|,)"
                    r"|(hasIgnoreCase|has|IN|in|not)\b|([A-Za-z_]\w*))")
# A bare name compares as a record status by its name (the letter form's MAILBOXES filter "[status]==ACTIVE") or by the
# code the books' status column holds (CardStatus2: 1 active, 0 blocked, 2 deleted).
_STATUS_CODES = {'ACTIVE': '1', 'BLOCKED': '0', 'DELETED': '2'}


def tokenize(text):
    pos, out = 0, []
    text = text or ''
    while pos < len(text):
        if text[pos:].strip() == '':
            break
        m = _TOKEN.match(text, pos)
        if not m or m.end() == pos:
            raise core.HttpError(400, 'bad filter near: %s' % text[pos:pos + 20])
        field, string, number, op, word, name = m.groups()
        if field:
            out.append(('field', field[1:-1]))
        elif string is not None:
            out.append(('value', re.sub(r"\\(.)", r'\1', string[1:-1])))
        elif number is not None:
            out.append(('value', number))
        elif op:
            out.append(('op', op))
        elif name:
            out.append(('name', name))
        else:
            out.append(('op', word.upper() if word.lower() == 'in' else word))
        pos = m.end()
    return out


class _Parser:
    def __init__(self, tokens):
        self.t = tokens
        self.i = 0

    def peek(self):
        return self.t[self.i] if self.i < len(self.t) else (None, None)

    def take(self, kind=None, value=None):
        tok = self.peek()
        if tok[0] is None or (kind and tok[0] != kind) or (value and tok[1] != value):
            raise core.HttpError(400, 'bad filter: expected %s' % (value or kind))
        self.i += 1
        return tok

    def parse(self):
        if not self.t:
            return lambda row: True
        node = self.disjunction()
        if self.i != len(self.t):
            raise core.HttpError(400, 'bad filter: unexpected %s' % (self.peek()[1],))
        return node

    def disjunction(self):
        parts = [self.conjunction()]
        while self.peek() == ('op', '||'):
            self.take()
            parts.append(self.conjunction())
        return parts[0] if len(parts) == 1 else (lambda row, p=parts: any(f(row) for f in p))

    def conjunction(self):
        parts = [self.atom()]
        while self.peek() == ('op', '&&'):
            self.take()
            parts.append(self.atom())
        return parts[0] if len(parts) == 1 else (lambda row, p=parts: all(f(row) for f in p))

    def atom(self):
        if self.peek() == ('op', '('):
            self.take()
            node = self.disjunction()
            self.take('op', ')')
            return node
        if self.peek() == ('op', 'not'):
            self.take()
            inner = self.atom()
            return lambda row: not inner(row)
        _, name = self.take('field')
        _, op = self.take('op')
        if op == 'IN':
            self.take('op', '(')
            values = [self.take('value')[1]]
            while self.peek() == ('op', ','):
                self.take()
                values.append(self.take('value')[1])
            self.take('op', ')')
            return lambda row: any(_equal(_column(row, name), v) for v in values)
        if self.peek()[0] == 'name' and op in ('==', '!='):
            _, word = self.take()
            return lambda row: (_column(row, name) in (word, _STATUS_CODES.get(word))) == (op == '==')
        _, value = self.take('value')
        if op == 'hasIgnoreCase':
            return lambda row: value.lower() in str(_column(row, name) or '').lower()
        if op == 'has':
            return lambda row: value in str(_column(row, name) or '')
        if op in ('==', '!=', '<', '<=', '>', '>='):
            return lambda row: _compare(_column(row, name), op, value)
        raise core.HttpError(400, 'bad filter operator: %s' % op)


def _column(row, name):
    """A row's value by column name, or by its number from 0 ([0], [1]: the book's columns after its id, as the
    thesaurus screens' searches name them)."""
    if name.isdigit():
        columns = [k for k in row if k != 'id']
        return row.get(columns[int(name)]) if int(name) < len(columns) else None
    return row.get(name)


def _num(v):
    try:
        return float(str(v).replace(',', '.'))
    except (TypeError, ValueError):
        return None


def _equal(a, b):
    na, nb = _num(a), _num(b)
    if na is not None and nb is not None:
        return na == nb
    return str('' if a is None else a) == str(b)


def _compare(a, op, b):
    if op == '==':
        return _equal(a, b)
    if op == '!=':
        return not _equal(a, b)
    na, nb = _num(a), _num(b)
    if na is None or nb is None:
        da, db_ = wire.soft_date(a), wire.soft_date(b)
        if da and db_:
            na, nb = da.toordinal(), db_.toordinal()
        else:
            na, nb = str(a or ''), str(b)
    return {'<': na < nb, '<=': na <= nb, '>': na > nb, '>=': na >= nb}[op]


def compile_filter(text):
    return _Parser(tokenize(text)).parse()


def apply(items, flt=None, sort=None, fields=None, size=None, page=None):
    """Filter, sort, page and project rows as refs/{refName}/filter does."""
    pred = compile_filter(flt)
    out = [r for r in items if pred(r)]
    for key in reversed(sort or []):
        desc = key.startswith('-')
        name = key.lstrip('-+')
        out.sort(key=lambda r, n=name: (_num(r.get(n)) is None, _num(r.get(n)) if _num(r.get(n)) is not None
                                          else str(r.get(n) or '').lower()), reverse=desc)
    if size:
        start = (page or 0) * size
        out = out[start:start + size]
    if fields:
        # a row keeps its id (the key of refs/{refName}/{id}) whatever fields are asked: the B2B links list
        # opens a link by the id of a row it asked only the shown fields of
        out = [dict({'id': r['id']} if 'id' in r else {}, **{f: r.get(f, '') for f in fields}) for r in out]
    return out


# ------------------------------------------------------------------------------------------ handlers

def get_ref(req):
    db = core.db()
    return {'content': rows(db, _book(db, req), wire.org_id(req))}


def filter_refs(req):
    db = core.db()
    name = _book(db, req)
    body = wire.body_obj(req)
    size = body.get('size')
    page = body.get('page')
    if (size is not None and int(size) < 0) or (page is not None and int(page) < 0):
        raise core.HttpError(400, 'size and page must not be negative')
    fields = body.get('fields') or None
    sort = body.get('sort') or []
    if not isinstance(sort, list) or (fields is not None and not isinstance(fields, list)):
        raise core.HttpError(400, 'fields and sort must be lists')
    found = apply(rows(db, name, wire.org_id(req)), body.get('filter'), sort, fields, int(size) if size else None,
                  int(page or 0))
    # columns named in capitals come back in lower case, as the app's row mappers read them (rcpt_name, mcc_code)
    return {'content': [{(k.lower() if k.isupper() else k): v for k, v in r.items()} for r in found]}


def _own_row(db, name, row_id, org_id):
    r = db.execute('SELECT * FROM ref_rows WHERE ref_name = ? AND row_id = ?', (name, row_id)).fetchone()
    if r is None or (r['org_id'] is not None and r['org_id'] != org_id):
        raise core.HttpError(404, 'no row %s in %s' % (row_id, name))
    if r['org_id'] is None:
        raise core.HttpError(403, 'row %s of %s belongs to the bank and cannot be changed' % (row_id, name))
    return r


def _check_row(db, req, name, content):
    if name == 'DEFAULT_ACCOUNTS':
        if not content.get('context'):
            raise core.HttpError(400, 'context is required')
        wire.org_account(db, req, content.get('account_id'))
    if name == 'WEBLITE_RECENT_RECIPIENT':
        import ledger
        if not ledger.account_key_ok(content.get('RCPT_BANK_BIC'), content.get('RCPT_ACCOUNT')):
            raise core.HttpError(400, 'RCPT_ACCOUNT fails the control key for RCPT_BANK_BIC')


def update_ref(req):
    db = core.db()
    name = _book(db, req)
    if name in READ_ONLY_BOOKS or name in _providers:
        raise core.HttpError(403, 'reference book %s is kept by the bank' % name)
    body = wire.body_obj(req)
    content = body.get('content')
    if not isinstance(content, dict) or not content:
        raise core.HttpError(400, 'content is required')
    content = {k: '' if v is None else str(v) for k, v in content.items()}
    _check_row(db, req, name, content)
    org = wire.org_id(req)
    row_id = body.get('topicId')
    if not row_id and name in UNIQUE_KEYS:
        keys = UNIQUE_KEYS[name]
        for r in db.execute('SELECT * FROM ref_rows WHERE ref_name = ? AND org_id = ?', (name, org)):
            old = json.loads(r['content'])
            if all(old.get(k) == content.get(k) for k in keys):
                row_id = r['row_id']
                break
    if row_id:
        r = _own_row(db, name, str(row_id), org)
        merged = json.loads(r['content'])
        merged.update(content)
        merged['id'] = r['row_id']
        db.execute('UPDATE ref_rows SET content = ?, updated = ? WHERE pk = ?',
                   (json.dumps(merged, ensure_ascii=False), core.now_iso(), r['pk']))
        return r['row_id']
    row_id = core.new_id()
    content['id'] = row_id
    db.execute('INSERT INTO ref_rows (ref_name, row_id, org_id, content, updated) VALUES (?, ?, ?, ?, ?)',
               (name, row_id, org, json.dumps(content, ensure_ascii=False), core.now_iso()))
    return row_id


def get_topic(req):
    db = core.db()
    name = _book(db, req)
    topic = req.params['topicId']
    for r in rows(db, name, wire.org_id(req)):
        if str(r.get('id')) == topic:
            return r
    raise core.HttpError(404, 'no row %s in %s' % (topic, name))


def remove_one(req):
    db = core.db()
    name = _book(db, req)
    if name in ('SBP_QR_CODE_REF', 'SBP_B2B_QR_CODE_REF') and wire.table_exists(db, 'sbp_qr'):
        # a QR code (payment link) is computed from the SBP store: removing it marks it deleted (no longer listed or payable)
        q = db.execute('SELECT id FROM sbp_qr WHERE id = ? AND org_id = ? AND b2b = ?',
                       (req.params['idd'], wire.org_id(req), 1 if name == 'SBP_B2B_QR_CODE_REF' else 0)).fetchone()
        if q is None:
            raise core.HttpError(404, 'no row %s in %s' % (req.params['idd'], name))
        db.execute('UPDATE sbp_qr SET status = ? WHERE id = ?', ('DELETED', q['id']))
        return
    r = _own_row(db, name, req.params['idd'], wire.org_id(req))
    db.execute('DELETE FROM ref_rows WHERE pk = ?', (r['pk'],))


def remove_list(req):
    db = core.db()
    name = _book(db, req)
    ids = wire.body_list(req)
    found = [_own_row(db, name, str(i), wire.org_id(req)) for i in ids]
    for r in found:
        db.execute('DELETE FROM ref_rows WHERE pk = ?', (r['pk'],))


def treasury_accounts(req):
    """Single treasury accounts (ЕКС) held at a treasury BIC, from the TREASURY_ACCOUNTS book."""
    db = core.db()
    bic = req.params['bic'].strip()
    if not re.match(r'^\d{9}$', bic):
        raise core.HttpError(400, 'BIC must be 9 digits')
    out = []
    for r in rows(db, 'TREASURY_ACCOUNTS', None):
        if r.get('bic') == bic:
            out.append({'accountNumber': r.get('account'), 'bankBic': bic, 'bankName': r.get('bank_name')})
    return out


def bank_by_bic(db, bic):
    """The BIC directory row of a BIC (bik, bank_name, bill_corr, ...), or None."""
    for r in rows(db, 'RUSSIAN_SWIFT', None):
        if r.get('bik') == bic:
            return r
    return None

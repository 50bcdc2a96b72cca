"""Shared helpers of the product, counterparty, staff, notification, export and messenger areas of the bank
server stand-in (stubs/bank-server); no routes of its own.

Stands in for the conventions of the bank's front end as the app reads them: dates travel as dd.MM.yyyy
(app.date.DateUtils.DEFAULT_PATTERN), months as yyyy-MM, amounts as plain decimal text (Gson reads a
BigDecimal from a JSON string as well as from a number, and text keeps kopecks exact), Single<String> and
@Body String travel as raw text (the Scalars converter comes first).
"""

import datetime
import decimal
import json

import core
import ledger

D = decimal.Decimal
CENT = D('0.01')

# Numeric ISO 4217 codes of the currencies the stand-in keeps.
CURRENCY_CODES = {'RUB': '643', 'RUR': '643', 'USD': '840', 'EUR': '978', 'CNY': '156', 'GBP': '826',
                  'CHF': '756', 'JPY': '392', 'KZT': '398', 'BYN': '933', 'AED': '784', 'TRY': '949'}


# ----------------------------------------------------------------------------------------- amounts

def dec(value, field='amount'):
    """A Decimal from text or a number (comma accepted as the decimal mark); HttpError 400 otherwise."""
    if isinstance(value, D):
        return value
    if value is None or (isinstance(value, str) and not value.strip()):
        raise core.HttpError(400, '%s is required' % field)
    try:
        return D(str(value).strip().replace(' ', '').replace('\u00a0', '').replace(',', '.'))
    except decimal.InvalidOperation:
        raise core.HttpError(400, '%s is not a number: %r' % (field, value))


def money(value):
    """Decimal text with two fractional digits ("1250000.00"), or None."""
    if value is None:
        return None
    return str(D(value).quantize(CENT, rounding=decimal.ROUND_HALF_UP))


def minor_to_major(minor):
    return ledger.to_major(minor or 0)


def major_to_minor(amount):
    return ledger.to_minor(amount)


# ------------------------------------------------------------------------------------------- dates

_DATE_FORMATS = ('%d.%m.%Y', '%Y-%m-%d', '%d.%m.%Y %H:%M:%S', '%d.%m.%Y %H:%M', '%Y-%m-%dT%H:%M:%S',
                 '%Y-%m-%d %H:%M:%S', '%Y-%m-%dT%H:%M:%S.%f', '%Y-%m-%dT%H:%M')


def parse_date(text, field='date', required=False):
    """A date from dd.MM.yyyy, yyyy-MM-dd or an ISO date-time (time dropped); None for empty text unless
    required; HttpError 400 for text that is none of these."""
    if isinstance(text, datetime.datetime):
        return text.date()
    if isinstance(text, datetime.date):
        return text
    if text is None or not str(text).strip():
        if required:
            raise core.HttpError(400, '%s is required' % field)
        return None
    s = str(text).strip()
    if s.endswith('Z'):
        s = s[:-1]
    for fmt in _DATE_FORMATS:
        try:
            return datetime.datetime.strptime(s, fmt).date()
        except ValueError:
            pass
    raise core.HttpError(400, '%s is not a date: %r' % (field, text))


def soft_date(text):
    """parse_date that gives None for text that is no date."""
    try:
        return parse_date(str(text)[:19] if text is not None else None)
    except core.HttpError:
        return None


def fmt_date(d):
    """dd.MM.yyyy of a date, a datetime or ISO text; None stays None."""
    if d is None or d == '':
        return None
    if isinstance(d, str):
        d = parse_date(d)
    return d.strftime('%d.%m.%Y')


def fmt_datetime(dt):
    """dd.MM.yyyy HH:mm:ss of a datetime or ISO text."""
    if dt is None or dt == '':
        return None
    if isinstance(dt, str):
        s = dt[:-1] if dt.endswith('Z') else dt
        dt = datetime.datetime.fromisoformat(s) if 'T' in s else datetime.datetime.combine(parse_date(s), datetime.time())
    elif not isinstance(dt, datetime.datetime):
        dt = datetime.datetime.combine(dt, datetime.time())
    return dt.strftime('%d.%m.%Y %H:%M:%S')


def today():
    return core.now().date()


def add_months(d, months):
    """The same day months later, clamped to the month's last day (31.01 + 1 month = 28/29.02)."""
    y, m = divmod(d.month - 1 + months, 12)
    year, month = d.year + y, m + 1
    last = (datetime.date(year + (month == 12), month % 12 + 1, 1) - datetime.timedelta(days=1)).day
    return datetime.date(year, month, min(d.day, last))


# -------------------------------------------------------------------------------------- request body

def body_text(req):
    """A @Body String as sent: raw text from the Scalars converter, or a JSON string literal when a
    client quoted it."""
    text = req.body.decode('utf-8')
    s = text.strip()
    if len(s) >= 2 and s[0] == '"' and s[-1] == '"':
        try:
            return json.loads(s)
        except ValueError:
            pass
    return text


def body_bool(req):
    """A @Body boolean ("true"/"false"); HttpError 400 otherwise."""
    s = body_text(req).strip().lower()
    if s not in ('true', 'false'):
        raise core.HttpError(400, 'body must be true or false')
    return s == 'true'


def body_obj(req):
    """The JSON object of the body; HttpError 400 when it is missing or not an object."""
    data = req.json()
    if not isinstance(data, dict):
        raise core.HttpError(400, 'a JSON object body is expected')
    return data


def body_list(req):
    data = req.json()
    if not isinstance(data, list):
        raise core.HttpError(400, 'a JSON array body is expected')
    return data


def int_param(value, field):
    try:
        return int(str(value).strip())
    except (TypeError, ValueError):
        raise core.HttpError(400, '%s must be an integer' % field)


def flag(value, default=False):
    if value is None or value == '':
        return default
    return str(value).strip().lower() in ('true', '1', 'yes')


# ------------------------------------------------------------------------------------------- session

def org_id(req):
    return req.session['org_id']


def user_id(req):
    return req.session['user_id']


def org_account(db, req, ref):
    """The session organisation's account (a dict, with its row id as 'num'), found by
    its id, its numeric row id or its number; HttpError 404 for an unknown account or one of another
    organisation."""
    ref = str(ref or '').strip()
    row = db.execute('SELECT rowid AS num, * FROM accounts WHERE id = ? OR number = ?', (ref, ref)).fetchone()
    if row is None and ref.isdigit() and len(ref) < 20:
        row = db.execute('SELECT rowid AS num, * FROM accounts WHERE rowid = ?', (int(ref),)).fetchone()
    if row is None or row['org_id'] != org_id(req):
        raise core.HttpError(404, 'no such account: %s' % ref)
    return core.row_dict(row)


def org_accounts(db, req):
    return [core.row_dict(r) for r in db.execute('SELECT rowid AS num, * FROM accounts WHERE org_id = ? '
                                                 'ORDER BY currency = \'RUB\' DESC, currency, number',
                                                 (org_id(req),))]


def organisation(db, req):
    row = db.execute('SELECT * FROM organisations WHERE id = ?', (org_id(req),)).fetchone()
    d = core.row_dict(row) or {}
    try:
        d['extra'] = json.loads(d.get('extra') or '{}')
    except ValueError:
        d['extra'] = {}
    return d


def user_row(db, req):
    return db.execute('SELECT * FROM users WHERE id = ?', (user_id(req),)).fetchone()


def table_exists(db, name):
    return db.execute("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", (name,)).fetchone() is not None


def columns(db, table):
    return [r[1] for r in db.execute('PRAGMA table_info(%s)' % table)] if table_exists(db, table) else []


def page(items, offset=0, limit=None):
    offset = max(0, int(offset or 0))
    if limit is None or int(limit) <= 0:
        return items[offset:]
    return items[offset:offset + int(limit)]


def search_match(query, *values):
    """Case-insensitive substring search over the given values (every word of the query must occur)."""
    if not query or not str(query).strip():
        return True
    hay = ' '.join(str(v) for v in values if v is not None).lower()
    return all(word in hay for word in str(query).lower().split())


def inn_ok(inn):
    """Checksum of a 10-digit (organisation) or 12-digit (person) INN."""
    if not isinstance(inn, str) or not inn.isdigit() or len(inn) not in (10, 12):
        return False
    d = [int(c) for c in inn]

    def ctl(weights):
        return sum(w * x for w, x in zip(weights, d)) % 11 % 10
    if len(inn) == 10:
        return ctl((2, 4, 10, 3, 5, 9, 4, 6, 8)) == d[9]
    return (ctl((7, 2, 4, 10, 3, 5, 9, 4, 6, 8)) == d[10]
            and ctl((3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)) == d[11])


def snils_ok(snils):
    s = ''.join(c for c in str(snils or '') if c.isdigit())
    if len(s) != 11:
        return False
    total = sum(int(c) * (9 - i) for i, c in enumerate(s[:9]))
    while total > 101:
        total %= 101
    check = 0 if total in (100, 101) else total
    return check == int(s[9:])


def email_ok(email):
    if not isinstance(email, str):
        return False
    local, at, domain = email.strip().partition('@')
    return bool(local) and bool(at) and '.' in domain and ' ' not in email.strip() and not domain.startswith('.')


def file_resp(data, filename, content_type):
    """core.file_resp with a file name fit for a device's file system (no path separators)."""
    return core.file_resp(data, filename.replace('/', '-').replace('\\', '-'), content_type)

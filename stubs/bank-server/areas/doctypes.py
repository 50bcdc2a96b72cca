"""Document types of the bank server stand-in (stubs/bank-server): no routes of its own.

Stands in for the bank's document type catalogue and its business rules: for each type the app sends under
docs/{type}/... its meta (fields by code with description, type, rule and required, as the app's
DocMetaMapper/FieldConfigMapper read them, plus type settings such as hasAttachments), the columns of its
filter rows (docs/{type}/filter: "[NAME]" or "[n]" in expressions, n = column number), the pre-filled
content of a new document, the validation (field code -> message, empty = valid) and the execution of an
accepted document (ledger postings). The sbp and currency areas add their own types with register().

Content values are text, as the app keeps them (Map<String, String>); dates dd.MM.yyyy; amounts decimal text.
"""

import datetime
import decimal
import json
import re

import core
import ledger

D = decimal.Decimal
CENT = D('0.01')

# Status codes (app.document.model.OrderStatus).
NEW, ON_SIGN, READY, ON_EXECUTE, ACCEPTED, EXECUTED, REJECTED, DELETED = 0, 1, 2, 3, 4, 5, 6, 7
DELIVERED, PATTERN, REQUIRES_CONFIRMATION, DRAFT = 11, 27, 30, 34
STATUS_NAMES = {0: 'NEW', 1: 'ON_SIGN', 2: 'READY', 3: 'ON_EXECUTE', 4: 'ACCEPTED', 5: 'EXECUTED',
                6: 'REJECTED', 7: 'DELETED', 8: 'ON_SUBMIT', 10: 'PREPARED', 11: 'DELIVERED_TO_CLIENT',
                13: 'ON_CONFIRMATION', 19: 'FOR_ACCEPTANCE', 20: 'NOT_ACCEPTED', 27: 'PATTERN',
                30: 'REQUIRES_CONFIRMATION', 32: 'IN_CATALOG', 33: 'ARCHIVED', 34: 'DRAFT'}

# Columns every filter row starts with; sorting "-4" (by id) is the document date, newest first. Money
# documents go on with AMOUNT (5) and these, letters with their own columns (IMPORTANCE is 9).
BASE_COLUMNS = ['DOC_ID', 'STATUS_DOC', 'NUM_DOC', 'DATE_DOC']
DOC_COLUMNS = ['AMOUNT', 'CURRENCY', 'STATUS_DOC_EXTRA', 'CLIENT_COMMENTS', 'DOC_TYPE']

# Account states of app.model.enums.AccountStatus that allow a debit / a credit.
DEBIT_STATES = ('ACTIVE', 'ONLY_DEBIT')
CREDIT_STATES = ('ACTIVE', 'ONLY_CREDIT')

TYPES = {}


class Execution(Exception):
    """Raised by an executor when the bank refuses an accepted document: it becomes REJECTED with this text
    as its status description (nothing of the execution stays posted)."""


def field(code, description, ftype='string', rule='', required=False):
    return (code, description, ftype, rule, required)


class DocType:
    """name: the type as in the URL path; fields: ordered field() tuples; columns: filter columns after
    BASE_COLUMNS (default: the field codes); settings: extra meta entries; validate(ctx, content) ->
    {code: message}; execute(ctx, doc) posts and may raise Execution; new_content(ctx, account) -> dict;
    final_status: where an accepted document ends when execute() returns; money: the type moves money
    (amount checked against the payer's balance); leaves: the money goes to
    someone else (a second factor may be asked for); readonly: documents of the type are made by the bank only."""

    def __init__(self, name, title, fields, columns=None, settings=None, validate=None, execute=None,
                 new_content=None, final_status=EXECUTED, money=False, amount_field='AMOUNT',
                 account_field='PAYER_ACCOUNT', required_signs=None, leaves=None, readonly=False):
        self.name = name
        self.title = title
        self.fields = list(fields)
        extra = columns if columns is not None else DOC_COLUMNS + [f[0] for f in self.fields]
        self.columns = BASE_COLUMNS + [c for i, c in enumerate(extra) if c not in BASE_COLUMNS and c not in extra[:i]]
        self.settings = dict(settings or {})
        self.validate_fn = validate
        self.execute_fn = execute
        self.new_content_fn = new_content
        self.final_status = final_status
        self.money = money
        self.amount_field = amount_field
        self.account_field = account_field
        self.required_signs = required_signs
        self.leaves = money if leaves is None else leaves
        self.readonly = readonly

    def meta(self):
        fields = {}
        for code, description, ftype, rule, required in self.fields:
            fields[code] = {'description': description, 'type': ftype, 'rule': rule, 'required': required}
        fields.update(self.settings)
        # the app reads both as the type's name: 'type' is the wizard's title (DocumentMetaMapper), 'name' the letter form's
        return {'type': self.title, 'name': self.title, 'fields': fields}

    def column_name(self, ref):
        """A column by name or by its 1-based number ("4" -> DATE_DOC)."""
        ref = str(ref).strip()
        if ref.isdigit():
            n = int(ref)
            return self.columns[n - 1] if 1 <= n <= len(self.columns) else None
        return ref

    def required_codes(self):
        return [f[0] for f in self.fields if f[4]]

    def rules(self):
        return {f[0]: f[3] for f in self.fields if f[3]}


def register(doc_type):
    TYPES[doc_type.name] = doc_type
    return doc_type


def base_name(doc_type):
    """"doc/payment", "payment" and "DOC/PAYMENT" all name the payment type."""
    name = str(doc_type or '').strip().split('/')[-1]
    return name if name.startswith('constr_') else name.lower()


def get(doc_type, constructor=None):
    """The DocType of a name (constructor types come from the constructor catalogue); HttpError 404."""
    name = base_name(doc_type)
    if name in TYPES:
        return TYPES[name]
    if constructor is not None:
        t = constructor(name)
        if t is not None:
            return t
    raise core.HttpError(404, 'unknown document type: %s' % doc_type,
                         {'code': 'unknownDocType', 'message': 'Неизвестный тип документа: %s' % doc_type})


# ----------------------------------------------------------------------------------- value helpers

def amount(text):
    """Decimal of an amount text ("1 000,50" accepted) or None when empty or not a number."""
    if text is None:
        return None
    s = str(text).strip().replace(' ', '').replace('\u00a0', '').replace(',', '.')
    if not s:
        return None
    try:
        v = D(s)
    except decimal.InvalidOperation:
        return None
    return v if v.is_finite() else None


def money(value):
    return str(D(value).quantize(CENT, rounding=decimal.ROUND_HALF_UP))


def parse_date(text):
    """A date from dd.MM.yyyy or yyyy-MM-dd (a time part is dropped); None when empty or unreadable."""
    if text is None:
        return None
    s = str(text).strip()
    if not s:
        return None
    for fmt, size in (('%d.%m.%Y', 10), ('%Y-%m-%d', 10)):
        try:
            return datetime.datetime.strptime(s[:size], fmt).date()
        except ValueError:
            pass
    return None


def fmt_date(d):
    return d.strftime('%d.%m.%Y')


def today():
    return core.now().date()


def bic_ok(bic):
    """A Russian BIC: nine digits, country code 04, or 0 and the region for a treasury office (TOFK)."""
    return isinstance(bic, str) and len(bic) == 9 and bic.isdigit() and bic.startswith('0')


def inn_length_ok(inn):
    """INN of an organisation (10 digits) or of a person (12 digits); "0" where none is required."""
    return isinstance(inn, str) and inn.isdigit() and len(inn) in (10, 12)


def kpp_ok(kpp):
    return isinstance(kpp, str) and len(kpp) == 9 and kpp[:4].isdigit() and kpp[6:].isdigit() \
        and re.match(r'^[0-9A-Z]{2}$', kpp[4:6]) is not None


def blank(value):
    return value is None or not str(value).strip()


# ----------------------------------------------------------------------------------------- context

class Context:
    """What rules and executors may read: the store, the organisation and its accounts, the user."""

    def __init__(self, db, org_id, user_id=None):
        self.db = db
        self.org_id = org_id
        self.user_id = user_id
        self._org = None

    @property
    def org(self):
        if self._org is None:
            row = self.db.execute('SELECT * FROM organisations WHERE id = ?', (self.org_id,)).fetchone()
            self._org = core.row_dict(row) or {}
        return self._org

    def account(self, number):
        """The organisation's own account row of a number, or None."""
        row = ledger.account(self.db, str(number or '').strip())
        return row if row is not None and row['org_id'] == self.org_id else None

    def any_account(self, number):
        return ledger.account(self.db, str(number or '').strip())

    def accounts(self):
        return ledger.accounts_of(self.db, self.org_id)

    def bank(self):
        """The bank's own BIC and name (from the accounts it keeps)."""
        row = self.db.execute('SELECT bic, bank_name, corr_account FROM accounts ORDER BY rowid LIMIT 1').fetchone()
        return (row['bic'], row['bank_name'], row['corr_account']) if row else ('', '', '')

    def reserved(self, number, exclude_doc=None):
        """Amounts of the organisation's accepted, not yet executed documents debiting an account."""
        total = D(0)
        for r in self.db.execute('SELECT id, type, content FROM docs WHERE org_id = ? AND status IN (?, ?) '
                                 'AND pattern = 0', (self.org_id, ACCEPTED, ON_EXECUTE)):
            if exclude_doc is not None and str(r['id']) == str(exclude_doc):
                continue
            t = TYPES.get(r['type'])
            if t is None or not t.money:
                continue
            c = json.loads(r['content'])
            if c.get(t.account_field) == number:
                total += amount(c.get(t.amount_field)) or D(0)
        return total

    def available(self, number, exclude_doc=None):
        acc = self.any_account(number)
        if acc is None:
            return D(0)
        return ledger.balance(self.db, number) + D(acc['overdraft']) / 100 - self.reserved(number, exclude_doc)


# ------------------------------------------------------------------------------------ common checks

def check_required(t, content, errors):
    for code in t.required_codes():
        if blank(content.get(code)) and code not in errors:
            errors[code] = 'Поле обязательно для заполнения'


def check_rules(t, content, errors):
    """Each filled field must match its meta rule (a regular expression)."""
    for code, rule in t.rules().items():
        value = content.get(code)
        if not blank(value) and code not in errors and re.fullmatch(rule.strip('^$'), str(value).strip()) is None:
            errors[code] = 'Неверный формат значения'


def check_amount(ctx, content, errors, code='AMOUNT', account_code='PAYER_ACCOUNT', doc_id=None, check_balance=True):
    value = content.get(code)
    if blank(value):
        return None
    a = amount(value)
    if a is None:
        errors[code] = 'Сумма должна быть числом'
        return None
    if a <= 0:
        errors[code] = 'Сумма должна быть больше нуля'
        return None
    if a != a.quantize(CENT):
        errors[code] = 'Сумма может содержать не более двух знаков после запятой'
        return None
    number = content.get(account_code)
    if check_balance and not blank(number) and ctx.account(number) is not None and account_code not in errors:
        free = ctx.available(number, doc_id)
        if a > free:
            errors[code] = 'Сумма превышает доступный остаток на счёте (%s)' % money(max(free, D(0)))
    return a


def check_own_account(ctx, content, errors, code='PAYER_ACCOUNT', currency=None, debit=True):
    number = content.get(code)
    if blank(number):
        return None
    acc = ctx.account(number)
    if acc is None:
        errors[code] = 'Счёт не найден среди счетов организации'
        return None
    if acc['status'] not in (DEBIT_STATES if debit else CREDIT_STATES):
        errors[code] = 'Операции %s по счёту не разрешены (%s)' % ('списания' if debit else 'зачисления', acc['status'])
        return None
    if currency is not None:
        if currency == 'RUB' and acc['currency'] != 'RUB':
            errors[code] = 'Нужен рублёвый счёт'
        elif currency == 'FOREIGN' and acc['currency'] == 'RUB':
            errors[code] = 'Нужен валютный счёт'
    return acc


def check_date(content, errors, code='DATE_DOC', past_days=10, future_days=10):
    value = content.get(code)
    if blank(value):
        return None
    d = parse_date(value)
    if d is None:
        errors[code] = 'Дата должна быть в формате ДД.ММ.ГГГГ'
        return None
    if d < today() - datetime.timedelta(days=past_days):
        errors[code] = 'Дата документа не может быть раньше %s' % fmt_date(today() - datetime.timedelta(days=past_days))
    elif d > today() + datetime.timedelta(days=future_days):
        errors[code] = 'Дата документа не может быть позже %s' % fmt_date(today() + datetime.timedelta(days=future_days))
    return d


def check_bank_account(content, errors, acc_code, bic_code):
    bic = str(content.get(bic_code) or '').strip()
    number = str(content.get(acc_code) or '').strip()
    if bic and bic_code not in errors and not bic_ok(bic):
        errors[bic_code] = 'БИК должен состоять из 9 цифр и начинаться с 0'
    if number and acc_code not in errors:
        if len(number) != 20 or not number.isdigit():
            errors[acc_code] = 'Номер счёта должен состоять из 20 цифр'
        elif bic.startswith('04') and bic_ok(bic) and not ledger.account_key_ok(bic, number):
            # (a treasury office's accounts, at a TOFK BIC, are the treasury's own: not keyed here)
            errors[acc_code] = 'Неверный контрольный ключ счёта для БИК %s' % bic


def standard_new_content(ctx, account_number=None, currency='RUB'):
    """Payer fields of the organisation, the next number and today's date."""
    accounts = [a for a in ctx.accounts() if a['status'] in DEBIT_STATES]
    acc = None
    if account_number:
        acc = ctx.account(account_number)
    if acc is None:
        pool = [a for a in accounts if currency is None or (a['currency'] == 'RUB') == (currency == 'RUB')]
        acc = pool[0] if pool else (accounts[0] if accounts else None)
    org = ctx.org
    content = {
        'DATE_DOC': fmt_date(today()),
        'PAYER_NAME': org.get('short_name') or org.get('name') or '',
        'PAYER_INN': org.get('inn') or '',
        'KPP': org.get('kpp') or '',
        'PAYER_ADDRESS': org.get('address') or '',
        'CLN_NAME': org.get('name') or '',
    }
    if acc is not None:
        content.update({'PAYER_ACCOUNT': acc['number'], 'PAYER_BANK_BIC': acc['bic'],
                        'PAYER_BANK_NAME': acc['bank_name'] or '', 'PAYER_BANK_ACC': acc['corr_account'] or '',
                        'CURRENCY': acc['currency']})
    return content


def _counterparty(content):
    return {'name': content.get('RCPT_NAME'), 'account': content.get('RCPT_ACCOUNT'),
            'inn': content.get('RCPT_INN'), 'bic': content.get('RCPT_BANK_BIC')}


def post_or_reject(db, number, value, purpose, counterparty, doc_id):
    """A ledger posting whose refusal (insufficient funds, closed account) rejects the document."""
    try:
        return ledger.post(db, number, value, purpose, counterparty=counterparty, doc_id=str(doc_id))
    except core.HttpError as e:
        raise Execution(e.message or 'Операция отклонена банком')


# ------------------------------------------------------------------------------------------ payment

_PAYMENT_FIELDS = [
    field('NUM_DOC', 'Номер документа', 'string', '^[0-9]{1,6}$', True),
    field('DATE_DOC', 'Дата документа', 'date', '', True),
    field('AMOUNT', 'Сумма', 'money', r'^\d{1,15}([.,]\d{1,2})?$', True),
    field('PAYER_ACCOUNT', 'Счёт плательщика', 'string', '^[0-9]{20}$', True),
    field('PAYER_NAME', 'Плательщик', 'string', '', True),
    field('PAYER_INN', 'ИНН плательщика', 'string', '^([0-9]{10}|[0-9]{12})$', True),
    field('KPP', 'КПП плательщика', 'string', '^(0|[0-9]{4}[0-9A-Z]{2}[0-9]{3})$'),
    field('PAYER_BANK_BIC', 'БИК банка плательщика', 'string', '^[0-9]{9}$'),
    field('RCPT_NAME', 'Получатель', 'string', '', True),
    field('RCPT_INN', 'ИНН получателя', 'string', '^(0|[0-9]{10}|[0-9]{12})$'),
    field('RCPT_KPP', 'КПП получателя', 'string', '^(0|[0-9]{4}[0-9A-Z]{2}[0-9]{3})$'),
    field('RCPT_ACCOUNT', 'Счёт получателя', 'string', '^[0-9]{20}$', True),
    field('RCPT_BANK_BIC', 'БИК банка получателя', 'string', '^[0-9]{9}$', True),
    field('RCPT_BANK_NAME', 'Банк получателя', 'string', ''),
    field('RCPT_BANK_ACC', 'Корр. счёт банка получателя', 'string', '^[0-9]{20}$'),
    field('PAYMENT_DETAILS', 'Назначение платежа', 'string', '', True),
    field('NDS_RATE', 'Ставка НДС', 'string', ''),
    field('NDS_AMOUNT', 'Сумма НДС', 'money', r'^\d{1,15}([.,]\d{1,2})?$'),
    field('PAYMENT_TYPE', 'Вид платежа', 'string', ''),
    field('QUEUE', 'Очерёдность платежа', 'string', '^[1-5]$'),
    field('CODE_PURPOSE', 'Код вида дохода', 'string', '^[1-5]?$'),
    field('CODE', 'УИН', 'string', '^(0|[0-9A-Za-z]{20}|[0-9A-Za-z]{25})$'),
    field('NDS', 'НДС (текст в назначении)', 'string', ''),
    field('REZ_FIELD', 'Резервное поле', 'string', ''),
    field('TERM', 'Срок платежа', 'string', ''),
    field('IS_CHARGE', 'Платёж в бюджет', 'boolean', '^[01]?$'),
    field('RCPT_BANK_COUNTRY_CODE', 'Страна банка получателя-нерезидента', 'string', '^[0-9]{3}$'),
    field('RCPT_COUNTRY_CODE', 'Страна получателя-нерезидента', 'string', '^[0-9]{3}$'),
    field('IS_URGENT_PAYMENT', 'Срочный платёж', 'boolean', ''),
    field('CHARGE_CREATOR', 'Статус составителя', 'string', '^[0-9]{2}$'),
    field('CHARGE_KBK', 'КБК', 'string', '^(0|[0-9A-Z]{20})$'),
    field('CHARGE_OKATO', 'ОКТМО', 'string', '^(0|[0-9]{8}|[0-9]{11})$'),
    field('CHARGE_BASIS', 'Основание платежа', 'string', '^[0-9A-ZА-Я]{1,2}$'),
    field('CHARGE_PERIOD', 'Налоговый период', 'string', ''),
    field('CHARGE_NUM_DOC', 'Номер документа-основания', 'string', ''),
    field('CHARGE_DATE_DOC', 'Дата документа-основания', 'string', ''),
    field('THIRD_PARTY_INN', 'ИНН третьего лица', 'string', '^([0-9]{10}|[0-9]{12})$'),
    field('THIRD_PARTY_KPP', 'КПП третьего лица', 'string', '^[0-9]{4}[0-9A-Z]{2}[0-9]{3}$'),
    field('PAYER_ADDRESS', 'Адрес плательщика', 'string', ''),
    field('CLIENT_COMMENT', 'Комментарий к документу', 'string', ''),
]


def validate_payment(ctx, content, doc_id=None):
    t = TYPES['payment']
    errors = {}
    check_required(t, content, errors)
    check_rules(t, content, errors)
    acc = check_own_account(ctx, content, errors, currency='RUB')
    check_amount(ctx, content, errors, doc_id=doc_id)
    check_date(content, errors)
    check_bank_account(content, errors, 'RCPT_ACCOUNT', 'RCPT_BANK_BIC')
    for code in ('PAYER_INN', 'RCPT_INN', 'THIRD_PARTY_INN'):
        value = str(content.get(code) or '').strip()
        if value and code not in errors and value != '0' and not inn_length_ok(value):
            errors[code] = 'ИНН должен содержать 10 цифр (организация) или 12 цифр (физическое лицо)'
    for code in ('KPP', 'RCPT_KPP', 'THIRD_PARTY_KPP'):
        value = str(content.get(code) or '').strip()
        if value and code not in errors and value != '0' and not kpp_ok(value):
            errors[code] = 'КПП должен содержать 9 знаков'
    rcpt_inn = str(content.get('RCPT_INN') or '').strip()
    if len(rcpt_inn) == 12 and not blank(content.get('RCPT_KPP')) and content.get('RCPT_KPP') != '0' \
            and 'RCPT_KPP' not in errors:
        errors['RCPT_KPP'] = 'У получателя — физического лица или ИП КПП не указывается'
    if acc is not None and content.get('RCPT_ACCOUNT') == acc['number'] and 'RCPT_ACCOUNT' not in errors:
        errors['RCPT_ACCOUNT'] = 'Счёт получателя совпадает со счётом плательщика'
    details = str(content.get('PAYMENT_DETAILS') or '')
    if len(details) > 210 and 'PAYMENT_DETAILS' not in errors:
        errors['PAYMENT_DETAILS'] = 'Назначение платежа длиннее 210 символов'
    nds = amount(content.get('NDS_AMOUNT'))
    total = amount(content.get('AMOUNT'))
    if nds is not None and total is not None and nds > total and 'NDS_AMOUNT' not in errors:
        errors['NDS_AMOUNT'] = 'Сумма НДС больше суммы платежа'
    # A payment to the budget (the app marks it IS_CHARGE = 1) needs its tax fields.
    if content.get('IS_CHARGE') == '1':
        for code, text in (('CHARGE_KBK', 'Для платежа в бюджет укажите КБК'),
                           ('CHARGE_OKATO', 'Для платежа в бюджет укажите ОКТМО'),
                           ('CHARGE_BASIS', 'Для платежа в бюджет укажите основание платежа')):
            if blank(content.get(code)) and code not in errors:
                errors[code] = text
        if blank(content.get('RCPT_INN')) and 'RCPT_INN' not in errors:
            errors['RCPT_INN'] = 'Для платежа в бюджет укажите ИНН получателя'
    return errors


def execute_payment(ctx, doc):
    """Inside the bank (the recipient's account is kept here) the money moves between the two accounts;
    to another bank the payer's account is debited."""
    c = doc['content']
    value = amount(c.get('AMOUNT'))
    purpose = c.get('PAYMENT_DETAILS') or ''
    payer = ctx.account(c.get('PAYER_ACCOUNT'))
    if payer is None:
        raise Execution('Счёт плательщика не найден')
    rcpt = ctx.any_account(c.get('RCPT_ACCOUNT'))
    own_bic = payer['bic']
    post_or_reject(ctx.db, payer['number'], -value, purpose, _counterparty(c), doc['id'])
    if rcpt is not None and c.get('RCPT_BANK_BIC') == own_bic:
        post_or_reject(ctx.db, rcpt['number'], value, purpose,
                       {'name': c.get('PAYER_NAME'), 'account': payer['number'], 'inn': c.get('PAYER_INN'),
                        'bic': own_bic}, doc['id'])
        return 'Зачислено на счёт %s' % rcpt['number']
    return 'Отправлено в банк получателя (БИК %s)' % c.get('RCPT_BANK_BIC')


def new_payment(ctx, account):
    c = standard_new_content(ctx, account, 'RUB')
    c.update({'QUEUE': '5', 'NDS_RATE': '', 'PAYMENT_TYPE': ''})
    return c


register(DocType('payment', 'Платёжное поручение', _PAYMENT_FIELDS, validate=validate_payment,
                 execute=execute_payment, new_content=new_payment, money=True,
                 settings={'hasAttachments': True, 'hasDrafts': True}))


# ------------------------------------------------------------------------------------ currency payment

def validate_currency_payment(ctx, content, doc_id=None):
    t = TYPES['currency_payment']
    errors = {}
    check_required(t, content, errors)
    check_rules(t, content, errors)
    acc = check_own_account(ctx, content, errors, currency='FOREIGN')
    check_amount(ctx, content, errors, doc_id=doc_id)
    check_date(content, errors)
    cur = str(content.get('CURRENCY') or '').strip()
    if acc is not None and cur and cur != acc['currency'] and 'CURRENCY' not in errors:
        errors['CURRENCY'] = 'Валюта платежа не совпадает с валютой счёта (%s)' % acc['currency']
    return errors


def execute_currency_payment(ctx, doc):
    c = doc['content']
    post_or_reject(ctx.db, c.get('PAYER_ACCOUNT'), -amount(c.get('AMOUNT')), c.get('PAYMENT_DETAILS') or '',
                   {'name': c.get('RCPT_NAME'), 'account': c.get('RCPT_ACCOUNT'), 'bic': c.get('SWIFT')}, doc['id'])
    return 'Отправлено в банк получателя (SWIFT %s)' % c.get('SWIFT')


register(DocType('currency_payment', 'Поручение на перевод валюты', [
    field('NUM_DOC', 'Номер документа', 'string', '^[0-9]{1,6}$', True),
    field('DATE_DOC', 'Дата документа', 'date', '', True),
    field('AMOUNT', 'Сумма', 'money', r'^\d{1,15}([.,]\d{1,2})?$', True),
    field('CURRENCY', 'Валюта', 'string', '^[A-Z]{3}$', True),
    field('PAYER_ACCOUNT', 'Счёт плательщика', 'string', '^[0-9]{20}$', True),
    field('PAYER_NAME', 'Плательщик (латиницей)', 'string', '', True),
    field('RCPT_NAME', 'Получатель', 'string', '', True),
    field('RCPT_ACCOUNT', 'Счёт получателя (IBAN)', 'string', '^[0-9A-Z]{5,34}$', True),
    field('SWIFT', 'SWIFT банка получателя', 'string', '^[A-Z]{6}[0-9A-Z]{2}([0-9A-Z]{3})?$', True),
    field('RCPT_BANK_NAME', 'Банк получателя', 'string', ''),
    field('RCPT_COUNTRY_CODE', 'Страна получателя', 'string', '^[A-Z]{2}$'),
    field('PAYMENT_DETAILS', 'Назначение платежа', 'string', '', True),
    field('CODE', 'Код вида валютной операции', 'string', '^[0-9]{5}$'),
    field('COMMISSION_TYPE', 'Расходы', 'string', '^(OUR|SHA|BEN)$'),
], validate=validate_currency_payment, execute=execute_currency_payment,
    new_content=lambda ctx, account: standard_new_content(ctx, account, None if account else 'FOREIGN'),
    money=True, settings={'hasAttachments': True}))


# --------------------------------------------------------------------------------------------- letter

def validate_letter(ctx, content, doc_id=None):
    t = TYPES['letter']
    errors = {}
    check_required(t, content, errors)
    check_rules(t, content, errors)
    if len(str(content.get('SUBJ_LETTER') or '')) > 255:
        errors['SUBJ_LETTER'] = 'Тема длиннее 255 символов'
    return errors


register(DocType('letter', 'Письмо в банк', [
    field('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True),
    field('DATE_DOC', 'Дата', 'date', '', True),
    field('SUBJ_LETTER', 'Тема', 'string', '', True),
    field('LETTER_BODY', 'Текст письма', 'string', '', True),
    field('LETTER_TYPE', 'Тип письма', 'string', ''),
    field('CLN_ACCOUNT', 'Счёт', 'string', '^[0-9]{20}$'),
    field('IMPORTANCE', 'Важность', 'string', '^[12]$'),
], columns=['SUBJ_LETTER', 'LETTER_BODY', 'SENDER', 'RECIPIENT', 'IMPORTANCE', 'READED', 'MARKED', 'ATT_CNT',
            'MAILBOX_ID', 'CLN_ACCOUNT'],
    validate=validate_letter, final_status=ACCEPTED,
    new_content=lambda ctx, account: {'DATE_DOC': fmt_date(today()), 'IMPORTANCE': '1',
                                      'CLN_NAME': ctx.org.get('name') or ''},
    settings={'hasAttachments': True, 'hasDrafts': True}))


# --------------------------------------------------------------------------------------------- recall

def validate_recall(ctx, content, doc_id=None):
    t = TYPES['recall']
    errors = {}
    check_required(t, content, errors)
    ref = str(content.get('RECALL_DOC_ID') or '').strip()
    if ref and 'RECALL_DOC_ID' not in errors:
        row = ctx.db.execute('SELECT status FROM docs WHERE id = ? AND org_id = ?',
                             (int(ref) if ref.isdigit() else -1, ctx.org_id)).fetchone()
        if row is None:
            errors['RECALL_DOC_ID'] = 'Отзываемый документ не найден'
        elif row['status'] in (EXECUTED, REJECTED, DELETED):
            errors['RECALL_DOC_ID'] = 'Документ уже %s, отозвать его нельзя' % (
                'исполнен' if row['status'] == EXECUTED else 'отвергнут' if row['status'] == REJECTED else 'удалён')
    return errors


def execute_recall(ctx, doc):
    ref = int(str(doc['content'].get('RECALL_DOC_ID')))
    row = ctx.db.execute('SELECT status FROM docs WHERE id = ? AND org_id = ?', (ref, ctx.org_id)).fetchone()
    if row is None or row['status'] in (EXECUTED, REJECTED, DELETED):
        raise Execution('Отзываемый документ уже обработан банком')
    reason = doc['content'].get('REASON') or ''
    ctx.db.execute('UPDATE docs SET status = ?, status_desc = ?, state_time = ?, version = version + 1 '
                   'WHERE id = ?', (REJECTED, ('Отозван клиентом: %s' % reason).strip(': '), core.now_iso(), ref))
    ctx.db.execute('INSERT INTO doc_history (doc_id, status, time, note) VALUES (?, ?, ?, ?)',
                   (ref, REJECTED, core.now_iso(), 'recalled by document %s' % doc['id']))
    return 'Документ %s отозван' % ref


register(DocType('recall', 'Запрос на отзыв документа', [
    field('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True),
    field('DATE_DOC', 'Дата', 'date', '', True),
    field('RECALL_DOC_ID', 'Отзываемый документ', 'string', '^[0-9]+$', True),
    field('RECALL_DOC_TYPE', 'Тип отзываемого документа', 'string', ''),
    field('REASON', 'Причина отзыва', 'string', '', True),
    field('CLN_NAME', 'Клиент', 'string', ''),
], validate=validate_recall, execute=execute_recall,
    new_content=lambda ctx, account: {'DATE_DOC': fmt_date(today()), 'CLN_NAME': ctx.org.get('name') or ''}))


# ----------------------------------------------------------------------- other types (generic rules)

def _generic_validate(name, money_type=False, account_currency=None, account_field='PAYER_ACCOUNT'):
    def validate(ctx, content, doc_id=None):
        t = TYPES[name]
        errors = {}
        check_required(t, content, errors)
        check_rules(t, content, errors)
        if not blank(content.get(account_field)):
            check_own_account(ctx, content, errors, account_field, account_currency)
        if money_type:
            check_amount(ctx, content, errors, code=t.amount_field, account_code=account_field, doc_id=doc_id)
        if not blank(content.get('DATE_DOC')):
            check_date(content, errors)
        return errors
    return validate


def _debit_execute(target_field=None, title='', amount_field='AMOUNT'):
    """Debits the payer's account towards the bank (target_field: the content field naming where the money
    goes, kept as the posting's counterparty account)."""
    def execute(ctx, doc):
        c = doc['content']
        value = amount(c.get(amount_field))
        purpose = c.get('PAYMENT_DETAILS') or title
        post_or_reject(ctx.db, c.get('PAYER_ACCOUNT'), -value, purpose,
                       {'name': ctx.bank()[1], 'account': c.get(target_field) if target_field else None}, doc['id'])
        return title
    return execute


def investment(ctx, content):
    """The organisation's deposit a document names (INVESTMENT_ID or INVESTMENT_ACCOUNT, else the deposit's
    account on either side: the own-transfer wizard ("To myself") turns a payment into a deposit document
    when one side is the deposit's account and fills neither key), from the deposits area's store; None when
    there is none."""
    exists = ctx.db.execute("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'investments'").fetchone()
    if not exists:
        return None
    ref, acc = str(content.get('INVESTMENT_ID') or '').strip(), str(content.get('INVESTMENT_ACCOUNT') or '').strip()
    rows = ctx.db.execute('SELECT * FROM investments WHERE org_id = ?', (ctx.org_id,)).fetchall()
    for r in rows:
        if (ref and ref in (str(r['id']), str(r['ext_id'] or ''))) or (acc and acc == r['account']):
            return r
    sides = (content.get('PAYER_ACCOUNT'), content.get('RCPT_ACCOUNT'))
    return next((r for r in rows if not ref and not acc and r['account'] in sides), None)


def _validate_investment(withdrawal):
    def validate(ctx, content, doc_id=None):
        name = 'investment_withdrawal' if withdrawal else 'investment_replenishment'
        errors = _generic_validate(name, not withdrawal)(ctx, content, doc_id)
        inv = investment(ctx, content)
        if inv is None:
            errors.setdefault('INVESTMENT_ID', 'Депозит не найден')
            return errors
        a = amount(content.get('AMOUNT'))
        if withdrawal and a is not None and 'AMOUNT' not in errors:
            try:
                from areas import deposits
                balance = deposits.figures(ctx.db, inv, today())[0]
            except (ImportError, AttributeError):
                balance = None
            if balance is not None and a > balance:
                errors['AMOUNT'] = 'Сумма больше остатка депозита (%s)' % money(balance)
        return errors
    return validate


def _investment_execute(withdrawal):
    """Money between the current account and the deposit: the current account's posting names the deposit
    account as its counterparty, which is how the deposits area sees replenishments and withdrawals."""
    def execute(ctx, doc):
        c = doc['content']
        inv = investment(ctx, c)
        if inv is None:
            raise Execution('Депозит не найден')
        value = amount(c.get('AMOUNT'))
        title = 'Частичное изъятие депозита' if withdrawal else 'Пополнение депозита'
        # the app's own-transfer wizard may put the deposit's account on either side (its replenishment has the
        # deposit as recipient); the current account is the other one
        current = c.get('RCPT_ACCOUNT') if c.get('PAYER_ACCOUNT') == inv['account'] else c.get('PAYER_ACCOUNT')
        purpose = '%s %s' % (title, inv['contract_number'] or inv['name'])
        post_or_reject(ctx.db, current, value if withdrawal else -value, purpose,
                       {'name': ctx.bank()[1], 'account': inv['account']}, doc['id'])
        post_or_reject(ctx.db, inv['account'], -value if withdrawal else value, purpose,
                       {'name': ctx.bank()[1], 'account': current}, doc['id'])
        return title
    return execute


def _card_block_execute(ctx, doc):
    try:
        from areas import cards
    except ImportError:
        raise Execution('Карты банком не обслуживаются')
    try:
        cards.block_card(ctx.db, ctx.org_id, doc['content'].get('CARD_ID'), doc['content'].get('BLOCK_REASON'))
    except core.HttpError as e:
        raise Execution(e.message or 'Карту заблокировать нельзя')
    return 'Карта заблокирована'


def _simple(name, title, extra_fields, money_type=False, execute=None, final_status=EXECUTED, settings=None,
            account_currency=None, leaves=None):
    fields = [field('NUM_DOC', 'Номер', 'string', '^[0-9]{1,6}$', True),
              field('DATE_DOC', 'Дата', 'date', '', True)] + extra_fields
    register(DocType(name, title, fields, validate=_generic_validate(name, money_type, account_currency),
                     execute=execute, final_status=final_status, money=money_type, settings=settings, leaves=leaves,
                     new_content=lambda ctx, account: standard_new_content(ctx, account, account_currency)))


_AMOUNT = field('AMOUNT', 'Сумма', 'money', r'^\d{1,15}([.,]\d{1,2})?$', True)
_PAYER = field('PAYER_ACCOUNT', 'Счёт', 'string', '^[0-9]{20}$', True)

# the cash request's keys as the app's wizard steps name them (sum, date, who receives the cash)
_simple('cash_request', 'Заявка на получение наличных',
        [_PAYER, field('CASH_SUM', 'Сумма', 'money', r'^\d{1,15}([.,]\d{1,2})?$', True),
         field('PAYMENT_DATE', 'Дата получения', 'date', '', True),
         field('TYPE', 'Вид операции', 'string', ''), field('CASH_MESSAGE', 'Комментарий', 'string', ''),
         field('LAST_NAME', 'Фамилия', 'string', '', True), field('FIRST_NAME', 'Имя', 'string', '', True),
         field('IDCARD_NUMBER', 'Номер документа', 'string', '', True)],
        money_type=True, execute=_debit_execute(None, 'Выдача наличных', 'CASH_SUM'), account_currency='RUB')
TYPES['cash_request'].amount_field = 'CASH_SUM'


def _new_cash_request(ctx, account):
    # the wizard's amounts by purpose (DETAILS_ENABLED) go with the bank's symbol-list property
    from areas import client
    c = standard_new_content(ctx, account, 'RUB')
    c['DETAILS_ENABLED'] = client.properties(ctx.db, ctx.org_id).get('DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE', 'false')
    return c


TYPES['cash_request'].new_content_fn = _new_cash_request


def _cash_details(content):
    # a cash request's symbols (CODE, DESCRIPTION, AMOUNT) as the app reads them back (CashDetails):
    # "[{CODE=40, DESCRIPTION=.., AMOUNT=3000.00}, {..}]"
    rows = content.get('DETAILS')
    if not isinstance(rows, list):
        return content
    return dict(content, DETAILS='[' + ', '.join('{' + ', '.join('%s=%s' % kv for kv in r.items()) + '}' for r in rows) + ']')


TYPES['cash_request'].read_content = _cash_details
_simple('investment_replenishment', 'Пополнение депозита',
        [_PAYER, _AMOUNT, field('INVESTMENT_ID', 'Депозит', 'string', ''),
         field('INVESTMENT_ACCOUNT', 'Счёт депозита', 'string', '^[0-9]{20}$'),
         # the own transfer's other account and comment, as its wizard step shows them
         field('RCPT_ACCOUNT', 'Счёт зачисления', 'string', '^[0-9]{20}$'), field('CLIENT_COMMENT', 'Комментарий', 'string', '')],
        money_type=True, execute=_investment_execute(False), leaves=False)
TYPES['investment_replenishment'].validate_fn = _validate_investment(False)
_simple('investment_withdrawal', 'Частичное изъятие депозита',
        [_PAYER, _AMOUNT, field('INVESTMENT_ID', 'Депозит', 'string', ''),
         field('INVESTMENT_ACCOUNT', 'Счёт депозита', 'string', '^[0-9]{20}$')],
        execute=_investment_execute(True))
TYPES['investment_withdrawal'].validate_fn = _validate_investment(True)
# the early repayment form's keys (CreditRepaymentDocBuilder); the bank takes it for the credit (accepted); the credits
# area checks it against the credit
_simple('credit_advanced_repayment', 'Досрочное погашение кредита',
        [field('CLIENT_ACCOUNT', 'Счёт списания', 'string', '^[0-9]{20}$', True),
         _AMOUNT,
         field('CONTRACT_NUMBER', 'Кредитный договор', 'string', '', True), field('CREDIT_ID', 'Кредит', 'string', ''),
         field('CREDIT_TERMS_CHANGE', 'Изменение условий кредита', 'string', '', True),
         field('ADDED_INFO', 'Дополнительная информация', 'string', ''),
         field('CLN_ACC_EXT_BANK', 'Счёт в другом банке', 'string', '^[01]?$'),
         field('CLN_ACC_BANK_BIC', 'БИК банка счёта', 'string', '^[0-9]{9}$'),
         field('CLN_ACC_BANK_NAME', 'Банк счёта', 'string', ''),
         field('CLN_ACC_BANK_ACC', 'Корр. счёт банка', 'string', '^[0-9]{20}$')], final_status=ACCEPTED)
TYPES['credit_advanced_repayment'].account_field = 'CLIENT_ACCOUNT'
# the tranche form's keys (WeldaVoDocumentUseCase): the account the tranche is paid to, the line by its contract
_simple('credit_tranche', 'Заявление на транш',
        [field('ACCOUNT', 'Счёт', 'string', '^[0-9]{20}$', True), _AMOUNT,
         field('CONTRACT_NUMBER', 'Кредитная линия', 'string', '', True), field('CREDIT_LINE_ID', 'Кредитная линия', 'string', ''),
         field('TERM', 'Срок', 'string', '^[0-9]{1,4}$')], final_status=ACCEPTED)
TYPES['credit_tranche'].validate_fn = _generic_validate('credit_tranche', account_field='ACCOUNT')
_simple('corp_card_block', 'Заявление на блокировку карты',
        [field('CARD_ID', 'Карта', 'string', '', True), field('BLOCK_REASON', 'Причина', 'string', '', True),
         # the block wizard's reason (from CORP_CARD_BLOCK_REASON) and its free text
         field('REASON_CODE', 'Причина блокировки', 'string', ''), field('ADDED_INFO', 'Дополнительная информация', 'string', '')],
        execute=_card_block_execute)
_simple('channels_settings', 'Настройка каналов уведомлений',
        [field('TYPE', 'Канал', 'string', '^(EMAIL|SMS|PUSH)$', True),
         field('PHONE_ADDRESS', 'Адрес', 'string', '', True), field('ACCOUNT', 'Счёт', 'string', '')])
# the app sends a channel with its address under PHONE_ADDRESS and no date (ChannelSettingsUseCase), and its
# event settings below without a date too (DocumentSigningAction)
TYPES['channels_settings'].fields[1] = field('DATE_DOC', 'Дата', 'date', '')
_simple('weblite_payroll', 'Зарплатная ведомость',
        [_PAYER, _AMOUNT, field('PAYMENT_DETAILS', 'Назначение', 'string', '', True)],
        money_type=True, execute=_debit_execute(None, 'Зачисление заработной платы'), account_currency='RUB')
_simple('certificate_cloud_es_order', 'Заявление на выпуск облачной подписи',
        [field('KEY_ID', 'Ключ', 'string', '', True), field('KEY_ALIAS', 'Название ключа', 'string', ''),
         field('EMPLOYEE_FIO', 'Владелец', 'string', ''), field('IDCARD_TYPE', 'Документ', 'string', '')],
        final_status=ACCEPTED)
# A channel's notification settings (the app's e-mail, SMS and messenger tabs): one document per
# channel (CHANNEL_ID: the channels_settings document's id) and kind of event; STATE 'on' while in
# force ('off', or 'removed' with the channel). delivery_funds is kept per direction (OPER_TYPE).
_DELIVERY_FIELDS = [field('STATE', 'Состояние', 'string', '^(on|off|removed)$', True),
                    field('CHANNEL_ID', 'Канал', 'string', '', True), field('TITLE', 'Название', 'string', ''),
                    field('FORMAT', 'Формат', 'string', ''), field('ADDED_INFO', 'Дополнительно', 'string', '')]
for _name, _title, _extra in (
        ('delivery_funds', 'Уведомления о движении средств',
         [field('OPER_TYPE', 'Направление', 'string', '^(debet|credit)$', True),
          field('DELIVERY_AMOUNT', 'Сумма от', 'string', ''), field('DELIVERY_CURRENCY', 'Валюта', 'string', ''),
          field('DELIVERY_ACCOUNT', 'Счёт', 'string', ''), field('ACCOUNT_TYPE', 'Вид счёта', 'string', ''),
          field('BIC', 'БИК', 'string', '')]),
        ('delivery_incoming', 'Уведомления о входящих документах',
         [field('IN_DOCS_TYPE', 'Вид документов', 'string', ''), field('DELIVERY_AMOUNT', 'Сумма от', 'string', ''),
          field('DELIVERY_CURRENCY', 'Валюта', 'string', ''), field('DELIVERY_ACCOUNT', 'Счёт', 'string', ''),
          field('DELIVERY_ACCOUNT_BRANCH_ID', 'Подразделение', 'string', '')]),
        ('delivery_logged_on', 'Уведомления о входе в систему', [])):
    _simple(_name, _title, _DELIVERY_FIELDS + _extra)
    TYPES[_name].fields[1] = field('DATE_DOC', 'Дата', 'date', '')   # sent without a date, as a channel is
# a notification setting in force (executed) is changed by saving it again and removed by deleting it
for _name in ('channels_settings', 'delivery_funds', 'delivery_incoming', 'delivery_logged_on'):
    TYPES[_name].replaceable = True

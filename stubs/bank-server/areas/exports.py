"""Exports and e-mailed print forms of the bank server stand-in (stubs/bank-server).

Stands in for the bank's print-form service as api/BankApi calls it: export/statement, export/operationDocument,
export/document, export/accountInfo, export/keyCertificate, export/investment, export/organizationCredit,
export/obdeDex/transactions, export/thesaurus, export/sbpB2cTransaction, export/sbpB2bTransaction;
machineExport/statement and machineExport/obdeDexTransactions (files for accounting programs: 1C exchange text,
CSV, XLSX); emailExport/accountInfo, /documentsInfo, /operationDocument, /sbpQrCode and
/statement/obdeDexAccExtracts (the e-mail goes to the outbox with the file it carries named and sized).

Every file is made from the stored state when asked (areas/files.py writes PDF, XLSX, CSV and 1C) and comes
with a Content-Disposition file name (app/remote/ContentDispositionMapper reads it).

The form exports take exportType, locale, print and exportData (JSON of the export data models of
app/docs2/*Repository). Some callers fill those fields in another order (the key certificate, account
requisites and thesaurus calls put the id in exportType and the format in exportData), so the values are
recognised by their form: a format name (PDF, XLSX, CSV, 1C/TXT) is the format, JSON is the export data, a
locale (ru, en_US) or true/false is left aside, and what remains is the object's id.
"""

import datetime
import json
import re

import core
import ledger
from areas import accounts, files, wire
from areas.wire import D

LOCALE = re.compile(r'^[A-Za-z]{2}([_-][A-Za-z]{2})?$')


def register(router):
    for path, fn in (('statement', export_statement), ('operationDocument', export_operation_document),
                     ('document', export_document), ('accountInfo', export_account_info),
                     ('keyCertificate', export_key_certificate), ('investment', export_investment),
                     ('organizationCredit', export_credit), ('obdeDex/transactions', export_card_transactions),
                     ('thesaurus', export_thesaurus), ('sbpB2cTransaction', export_sbp_transaction),
                     ('sbpB2bTransaction', export_sbp_transaction)):
        router.add('POST', '/api/export/' + path, fn)
    router.add('POST', '/api/machineExport/statement', machine_statement)
    router.add('POST', '/api/machineExport/obdeDexTransactions', machine_card_transactions)
    router.add('POST', '/api/emailExport/accountInfo', email_account_info)
    router.add('POST', '/api/emailExport/documentsInfo', email_documents)
    router.add('POST', '/api/emailExport/operationDocument', email_operations)
    router.add('POST', '/api/emailExport/sbpQrCode', email_sbp_qr)
    router.add('POST', '/api/emailExport/statement/obdeDexAccExtracts', email_card_statement)


# --------------------------------------------------------------------------------------- form values

class Args:
    """What a form export asks for: fmt (PDF...), data (parsed JSON or None), ident (a bare id or None)."""

    def __init__(self, req, names=('exportType', 'locale', 'exportData', 'filterId', 'id', 'sbpOperId')):
        form = req.form()
        self.form = form
        self.fmt, self.data, self.ident, self.idents = None, None, None, []
        for n in names:
            v = (form.get(n) or '').strip()
            if not v:
                continue
            if self.fmt is None and files.format_of(v):
                self.fmt = files.format_of(v)
                continue
            if v[:1] in '[{':
                try:
                    self.data = json.loads(v) if self.data is None else self.data
                    continue
                except ValueError:
                    pass
            if LOCALE.match(v) or v.lower() in ('true', 'false'):
                continue
            if n == 'exportType' and re.match(r'^[A-Za-z]{2,5}$', v):
                raise core.HttpError(400, 'unknown export format: %s' % v)
            self.idents.append(v)
        if isinstance(self.data, dict):
            for key in ('format', 'exportFormat', 'exportType'):
                if self.fmt is None and files.format_of(self.data.get(key)):
                    self.fmt = files.format_of(self.data.get(key))
        self.fmt = self.fmt or 'PDF'
        self.ident = self.idents[0] if self.idents else None

    def value(self, *keys):
        if isinstance(self.data, dict):
            for k in keys:
                if self.data.get(k) not in (None, ''):
                    return str(self.data[k])
        return self.ident


def _file(data_ext_type, name):
    data, ext, ctype = data_ext_type
    return wire.file_resp(data, '%s.%s' % (name, ext), ctype)


def _only(fmt, allowed):
    if fmt not in allowed:
        raise core.HttpError(400, 'format %s is not offered here (%s)' % (fmt, ', '.join(allowed)))


# ----------------------------------------------------------------------------------------- statements

STATEMENT_HEADER = ['Дата', '№ док.', 'Контрагент', 'ИНН', 'Счёт контрагента', 'Списано', 'Зачислено', 'Назначение']


def statement_data(db, req, acc, begin, end):
    org = wire.organisation(db, req)
    entries = ledger.entries(db, acc['number'], begin, end)
    docs = accounts._doc_numbers(db, {e['doc_id'] for e in entries if e.get('doc_id')})
    ops = [accounts.operation(db, acc, e, org, docs) for e in entries]
    opening = ledger.balance(db, acc['number'], begin - datetime.timedelta(days=1))
    closing = ledger.balance(db, acc['number'], end)
    debit = sum((-e['amount'] for e in entries if e['amount'] < 0), D(0))
    credit = sum((e['amount'] for e in entries if e['amount'] > 0), D(0))
    return org, ops, opening, closing, debit, credit


def _period(begin, end):
    begin = wire.parse_date(begin, 'beginDate', required=True)
    end = wire.parse_date(end, 'endDate', required=True)
    if begin > end:
        raise core.HttpError(400, 'beginDate is after endDate')
    return begin, end


def render_statement(db, req, acc, begin, end, fmt):
    org, ops, opening, closing, debit, credit = statement_data(db, req, acc, begin, end)
    name = 'Выписка_%s_%s-%s' % (acc['number'], wire.fmt_date(begin), wire.fmt_date(end))
    if fmt == '1C':
        docs = [{'number': o['documentNumber'], 'date': o['operationDate'],
                 'amount': o['creditAmount'] if o['operationType'] == 'CREDIT' else o['debitAmount'],
                 'payer_account': o['payerAccount'], 'payer_name': o['payerName'], 'payer_inn': o['payerInn'],
                 'payer_kpp': o['payerKpp'], 'payer_bic': acc['bic'] if o['operationType'] == 'DEBIT' else o['correspondentBic'],
                 'payee_account': o['payeeAccount'], 'payee_name': o['payeeName'], 'payee_inn': o['payeeInn'],
                 'payee_kpp': o['payeeKpp'], 'payee_bic': o['payeeBic'], 'purpose': o['purpose'],
                 'debited': o['operationDate'] if o['operationType'] == 'DEBIT' else None,
                 'credited': o['operationDate'] if o['operationType'] == 'CREDIT' else None} for o in ops]
        data = files.one_c(core.now(), wire.fmt_date(begin), wire.fmt_date(end),
                           [{'number': acc['number'], 'opening': wire.money(opening), 'debit': wire.money(debit),
                             'credit': wire.money(credit), 'closing': wire.money(closing)}], docs)
        return wire.file_resp(data, name + '.txt', files.FORMATS['1C'][1])
    rows = [[o['operationDate'], o['documentNumber'], o['correspondentName'],
             o['payerInn'] if o['operationType'] == 'CREDIT' else o['payeeInn'], o['correspondentAccount'],
             o['debitAmount'] if o['operationType'] == 'DEBIT' else '', o['creditAmount'] if o['operationType'] == 'CREDIT' else '',
             o['purpose']] for o in ops]
    before = ['%s, ИНН %s' % (org.get('short_name') or org.get('name'), org.get('inn')),
              'Счёт %s (%s), БИК %s' % (acc['number'], acc['currency'], acc['bic']),
              'Период: %s - %s' % (wire.fmt_date(begin), wire.fmt_date(end)),
              'Входящий остаток: %s' % wire.money(opening), '']
    after = ['', 'Оборот по дебету: %s' % wire.money(debit), 'Оборот по кредиту: %s' % wire.money(credit),
             'Исходящий остаток: %s' % wire.money(closing)]
    return _file(files.render(fmt, 'Выписка по счёту', STATEMENT_HEADER, rows, before, after), name)


def export_statement(req):
    db = core.db()
    a = Args(req)
    acc = wire.org_account(db, req, a.value('accountId', 'account'))
    begin, end = _period(a.value('beginDate'), a.value('endDate'))
    return render_statement(db, req, acc, begin, end, a.fmt)


def _machine_accounts(body):
    refs_ = body.get('accountsList') or []
    out = []
    for r in refs_:
        out.append(r.get('accountId') if isinstance(r, dict) else r)
    if not out:
        raise core.HttpError(400, 'accountsList is empty')
    return out


def machine_statement(req):
    db = core.db()
    body = wire.body_obj(req)
    fmt = files.format_of(body.get('exportFormat')) or '1C'
    begin, end = _period(body.get('beginDate'), body.get('endDate'))
    accs = [wire.org_account(db, req, r) for r in _machine_accounts(body)]
    if len(accs) == 1 or fmt != '1C':
        if len(accs) > 1:
            raise core.HttpError(400, 'format %s takes one account' % fmt)
        return render_statement(db, req, accs[0], begin, end, fmt)
    sections, docs = [], []
    for acc in accs:
        org, ops, opening, closing, debit, credit = statement_data(db, req, acc, begin, end)
        sections.append({'number': acc['number'], 'opening': wire.money(opening), 'debit': wire.money(debit),
                         'credit': wire.money(credit), 'closing': wire.money(closing)})
        for o in ops:
            docs.append({'number': o['documentNumber'], 'date': o['operationDate'],
                         'amount': o['creditAmount'] if o['operationType'] == 'CREDIT' else o['debitAmount'],
                         'payer_account': o['payerAccount'], 'payer_name': o['payerName'], 'payer_inn': o['payerInn'],
                         'payee_account': o['payeeAccount'], 'payee_name': o['payeeName'], 'payee_inn': o['payeeInn'],
                         'payee_bic': o['payeeBic'], 'purpose': o['purpose'],
                         'debited': o['operationDate'] if o['operationType'] == 'DEBIT' else None,
                         'credited': o['operationDate'] if o['operationType'] == 'CREDIT' else None})
    data = files.one_c(core.now(), wire.fmt_date(begin), wire.fmt_date(end), sections, docs)
    return wire.file_resp(data, 'kl_to_1c_%s-%s.txt' % (begin.strftime('%Y%m%d'), end.strftime('%Y%m%d')),
                          files.FORMATS['1C'][1])


# ------------------------------------------------------------------------------ operations and documents

def payment_order_lines(o):
    return ['Платёжное поручение № %s от %s' % (o['documentNumber'], o['documentDate']),
            'Сумма: %s %s' % (o['creditAmount'] if o['operationType'] == 'CREDIT' else o['debitAmount'], o['currency']),
            'Плательщик: %s, ИНН %s, счёт %s' % (o['payerName'], o['payerInn'] or '-', o['payerAccount']),
            'Получатель: %s, ИНН %s, счёт %s, БИК %s' % (o['payeeName'], o['payeeInn'] or '-', o['payeeAccount'],
                                                       o['payeeBic'] or '-'),
            'Назначение платежа: %s' % (o['purpose'] or ''), 'Списано со счёта плательщика / зачислено: %s' % o['operationDate'],
            'Статус: исполнен', '']


def _operations(db, req, acc, hashes):
    org = wire.organisation(db, req)
    out = []
    for h in hashes:
        row = db.execute('SELECT * FROM ledger WHERE id = ? AND account = ?', (h, acc['number'])).fetchone()
        if row is None:
            raise core.HttpError(404, 'no operation %s on account %s' % (h, acc['number']))
        e = core.row_dict(row)
        e['amount'] = wire.minor_to_major(row['amount'])
        out.append(accounts.operation(db, acc, e, org, accounts._doc_numbers(db, {e['doc_id']} if e['doc_id'] else set())))
    return out


def export_operation_document(req):
    db = core.db()
    a = Args(req)
    if not isinstance(a.data, dict):
        raise core.HttpError(400, 'exportData must be the operations to print')
    _only(a.fmt, ('PDF',))
    acc = wire.org_account(db, req, a.data.get('accountId'))
    hashes = [op.get('hash') for op in a.data.get('operations') or [] if op.get('hash')]
    if not hashes:
        raise core.HttpError(400, 'no operation to print')
    ops = _operations(db, req, acc, hashes)
    lines = []
    for o in ops:
        lines += payment_order_lines(o)
    name = 'Платёжное_поручение_%s' % ops[0]['documentNumber'] if len(ops) == 1 else 'Операции_%s' % acc['number']
    return wire.file_resp(files.pdf('Документы по операциям счёта %s' % acc['number'], lines), name + '.pdf',
                          'application/pdf')


def _doc_lines(db, d):
    from areas import doctypes
    t = doctypes.TYPES.get(d['type'])
    lines = ['%s № %s от %s' % (t.title if t else d['type'], d.get('number') or d['id'],
                                wire.fmt_date(wire.soft_date(d['date'])) or '-'),
             'Статус: %s' % accounts.STATUS_TEXTS.get(d['status'], str(d['status']))]
    names = {f[0]: f[1] for f in (t.fields if t else [])}
    for k, v in d['content'].items():
        if v not in (None, '') and not isinstance(v, (list, dict)):
            lines.append('%s: %s' % (names.get(k, k), v))
    if wire.table_exists(db, 'doc_signatures'):
        for s in db.execute('SELECT s.created, u.fio FROM doc_signatures s LEFT JOIN users u ON u.id = s.user_id '
                            'WHERE s.doc_id = ?', (d['id'],)):
            lines.append('Подпись: %s, %s' % (s['fio'], wire.fmt_datetime(s['created'])))
    return lines + ['']


def export_document(req):
    db = core.db()
    a = Args(req)
    _only(a.fmt, ('PDF',))
    wanted = []
    if isinstance(a.data, list):
        wanted = [str(x.get('id')) for x in a.data if isinstance(x, dict) and x.get('id')]
    elif isinstance(a.data, dict) and a.data.get('id'):
        wanted = [str(a.data['id'])]
    elif a.idents:
        wanted = [i for i in a.idents if i.isdigit()]
    if not wanted:
        raise core.HttpError(400, 'no document to print')
    docs = {d['id']: d for d in accounts.documents_of_org(db, wire.org_id(req))}
    missing = [w for w in wanted if w not in docs]
    if missing:
        raise core.HttpError(404, 'no such document: %s' % ', '.join(missing))
    lines = []
    for w in wanted:
        lines += _doc_lines(db, docs[w])
    d = docs[wanted[0]]
    name = ('Документ_%s_%s' % (d['type'], d.get('number') or d['id'])) if len(wanted) == 1 else 'Документы_%d' % len(wanted)
    return wire.file_resp(files.pdf('Документы', lines), name + '.pdf', 'application/pdf')


def account_info_lines(db, req, acc):
    org = wire.organisation(db, req)
    bank_name = acc.get('bank_name')
    return ['Получатель: %s' % (org.get('name')), 'ИНН: %s' % org.get('inn'), 'КПП: %s' % (org.get('kpp') or '-'),
            'ОГРН: %s' % (org.get('ogrn') or '-'), 'Адрес: %s' % (org.get('address') or '-'),
            'Расчётный счёт: %s' % acc['number'], 'Валюта счёта: %s' % acc['currency'], 'Банк: %s' % bank_name,
            'БИК: %s' % acc['bic'], 'Корр. счёт: %s' % (acc.get('corr_account') or '-')]


def export_account_info(req):
    db = core.db()
    a = Args(req)
    acc = wire.org_account(db, req, a.value('accountId', 'accountNumber', 'obdeDexId', 'account'))
    lines = account_info_lines(db, req, acc)
    rows = [line.split(': ', 1) for line in lines]
    return _file(files.render(a.fmt, 'Реквизиты счёта', ['Реквизит', 'Значение'], rows) if a.fmt != 'PDF'
                 else (files.pdf('Реквизиты счёта %s' % acc['number'], lines),) + files.FORMATS['PDF'],
                 'Реквизиты_%s' % acc['number'])


def export_key_certificate(req):
    db = core.db()
    a = Args(req)
    _only(a.fmt, ('PDF',))
    key_id = a.value('keyId', 'id')
    if not wire.table_exists(db, 'sign_keys') or not key_id:
        raise core.HttpError(404, 'no such key: %s' % key_id)
    k = db.execute('SELECT k.*, u.fio FROM sign_keys k LEFT JOIN users u ON u.id = k.user_id WHERE CAST(k.id AS TEXT) = ? '
                   'AND k.org_id = ?', (key_id, wire.org_id(req))).fetchone()
    if k is None:
        raise core.HttpError(404, 'no such key: %s' % key_id)
    org = wire.organisation(db, req)
    lines = ['Владелец ключа: %s, %s' % (k['fio'], k['owner_position'] or ''),
             'Организация: %s, ИНН %s' % (org.get('name'), org.get('inn')), 'Ключ: %s (№ %s)' % (k['alias'], k['id']),
             'Тип подписи: %s, носитель: %s, криптография: %s' % (k['es_type'], k['storage_type'] or '-', k['crypto_type'] or '-'),
             'Создан: %s' % wire.fmt_datetime(k['created']), 'Действует до: %s' % (wire.fmt_date(k['end_date']) or '-'),
             'Отпечаток: %s' % __import__('hashlib').sha256(('%s/%s' % (k['id'], k['created'])).encode()).hexdigest()[:40]]
    return wire.file_resp(files.pdf('Сертификат ключа проверки электронной подписи', lines),
                          'Сертификат_ключа_%s.pdf' % k['id'], 'application/pdf')


def export_investment(req):
    from areas import deposits
    db = core.db()
    a = Args(req)
    _only(a.fmt, ('PDF',))
    inv = deposits._investment(db, req, a.value('investmentId', 'id', 'documentId'))
    return wire.file_resp(files.pdf('Депозит «%s»' % inv['name'], deposits.info_lines(db, inv)),
                          'Депозит_%s.pdf' % (inv['contract_number'] or inv['id']), 'application/pdf')


def export_credit(req):
    from areas import credits
    db = core.db()
    a = Args(req)
    # the documents sheet's second item asks the payment schedule alone, under creditPaymentsId
    payments = a.data.get('creditPaymentsId') if isinstance(a.data, dict) else None
    c = credits._credit(db, req, payments or a.value('creditId', 'id'))
    rows = credits.schedule_rows(db, c)
    if a.fmt == 'PDF' and not payments:
        data = files.render('PDF', 'Кредит %s' % c['contract_number'], credits.SCHEDULE_HEADER, rows,
                            credits.contract_lines(db, c) + ['', 'График платежей:'])
    else:
        data = files.render(a.fmt, 'График платежей', credits.SCHEDULE_HEADER, rows)
    return _file(data, ('График_платежей_%s' if payments else 'Кредит_%s') % c['contract_number'].replace('/', '-'))


# ------------------------------------------------------------------------------------------------ cards

CARD_HEADER = ['Дата', 'Тип', 'Описание', 'Место', 'MCC', 'Сумма', 'Валюта', 'Сумма операции', 'Комиссия', 'Код авторизации']


def _card_rows(db, card, begin, end):
    from areas import cards
    return [[wire.fmt_datetime(t['transaction_date']), t['type'], t['details'], t['location'], t['mcc'],
             wire.money(wire.minor_to_major(t['amount'])), card['currency'],
             '%s %s' % (wire.money(wire.minor_to_major(t['oper_amount'])), t['oper_currency']),
             wire.money(wire.minor_to_major(t['fee'])), t['approval']] for t in cards.card_transactions(db, card, begin, end)]


def card_statement_file(db, req, card_id, begin, end, fmt):
    """(bytes, file name, content type) of a card's transactions for a period."""
    from areas import cards
    card = cards._card(db, req, card_id)
    begin, end = _period(begin, end)
    rows = _card_rows(db, card, begin, end)
    name = 'Операции_по_карте_%s_%s-%s' % (cards.masked(card['number'])[-4:], wire.fmt_date(begin), wire.fmt_date(end))
    totals = cards.month_totals(db, card, begin, end)
    before = ['Карта %s, держатель %s' % (cards.masked(card['number']), card['holder_name']),
              'Счёт %s, период %s - %s' % (card['account'], wire.fmt_date(begin), wire.fmt_date(end)), '']
    after = [''] + ['%s: расход %s, поступления %s %s' % (m['date'], x['debit'], x['credit'], x['currency'])
                    for m in totals for x in m['amountsByCurrencies']]
    data, ext, ctype = files.render('CSV' if fmt == '1C' else fmt, 'Операции по карте', CARD_HEADER, rows, before, after)
    return data, '%s.%s' % (name, ext), ctype


def render_card_statement(db, req, card_id, begin, end, fmt):
    return wire.file_resp(*card_statement_file(db, req, card_id, begin, end, fmt))


def export_card_transactions(req):
    db = core.db()
    a = Args(req)
    return render_card_statement(db, req, a.value('obdeDexId', 'cardId', 'id'), a.value('beginDate'), a.value('endDate'), a.fmt)


def machine_card_transactions(req):
    db = core.db()
    body = wire.body_obj(req)
    fmt = files.format_of(body.get('exportFormat')) or 'CSV'
    return render_card_statement(db, req, body.get('obdeDexId'), body.get('beginDate'), body.get('endDate'), fmt)


# ------------------------------------------------------------------------------------- thesaurus, SBP

def _find_ref_row(db, req, ident, names=None):
    from areas import refs
    org_id = wire.org_id(req)
    books = names or (sorted(refs._providers) + [r[0] for r in db.execute(
        'SELECT DISTINCT ref_name FROM ref_rows WHERE org_id = ? OR org_id IS NULL', (org_id,))])
    for book in books:
        for row in refs.rows(db, book, org_id):
            if str(row.get('id')) == str(ident) or str(row.get('qr_id', '')) == str(ident):
                return book, row
    return None, None


def export_thesaurus(req):
    db = core.db()
    a = Args(req)
    _only(a.fmt, ('PDF',))
    names = [a.data.get('thesaurusName') or a.data.get('refName')] if isinstance(a.data, dict) and \
        (a.data.get('thesaurusName') or a.data.get('refName')) else None
    book, row = None, None
    for ident in ([a.value('id', 'qr_id', 'topicId')] + a.idents):
        if ident:
            book, row = _find_ref_row(db, req, ident, names)
            if row:
                break
    if row is None:
        raise core.HttpError(404, 'no such reference row')
    lines = ['%s: %s' % (k, v) for k, v in row.items() if v not in (None, '')]
    return wire.file_resp(files.pdf('Справочник %s' % book, lines), '%s_%s.pdf' % (book, row.get('id')), 'application/pdf')


def export_sbp_transaction(req):
    db = core.db()
    a = Args(req)
    _only(a.fmt, ('PDF',))
    docs = {d['id']: d for d in accounts.documents_of_org(db, wire.org_id(req)) if d['type'].startswith('sbp')}
    ident = next((i for i in [a.form.get('id'), a.form.get('sbpOperId')] + a.idents if i and i in docs), None)
    if ident is None:
        raise core.HttpError(404, 'no such SBP transaction: %s' % (a.form.get('id') or a.form.get('sbpOperId')))
    d = docs[ident]
    return wire.file_resp(files.pdf('Квитанция об операции СБП', _doc_lines(db, d)),
                          'Квитанция_СБП_%s.pdf' % (d.get('number') or d['id']), 'application/pdf')


# ------------------------------------------------------------------------------------------- e-mails

def _recipients(body):
    from areas import deposits
    return deposits.check_recipients(body.get('recipients'))


def _mail(to, subject, text, attachment_name=None, attachment=None):
    if attachment is not None:
        text += '\n\nВложение: %s (%d байт)' % (attachment_name, len(attachment))
    for r in to:
        core.outbox('email', r, subject, text)


def email_account_info(req):
    db = core.db()
    body = wire.body_obj(req)
    to = _recipients(body)
    content = body.get('content') or {}
    acc = wire.org_account(db, req, content.get('accountNumber'))
    # the app names the branch by its bank's iBankCode (client info: the BIC as a number)
    if content.get('branchId') and content['branchId'] not in (acc['bic'], acc.get('bank_name'), str(int(acc['bic']))):
        raise core.HttpError(400, 'account %s is not held at branch %s' % (acc['number'], content['branchId']))
    lines = account_info_lines(db, req, acc)
    ctype = (body.get('contentType') or 'PDF').upper()
    if ctype in ('TEXT', 'PLAIN', 'HTML'):
        _mail(to, 'Реквизиты счёта %s' % acc['number'], '\n'.join(lines))
    else:
        pdf = files.pdf('Реквизиты счёта %s' % acc['number'], lines)
        _mail(to, 'Реквизиты счёта %s' % acc['number'], '\n'.join(lines), 'Реквизиты_%s.pdf' % acc['number'], pdf)


def email_documents(req):
    db = core.db()
    body = wire.body_obj(req)
    to = _recipients(body)
    wanted = [str(d.get('docId')) for d in body.get('documents') or [] if d.get('docId')]
    if not wanted:
        raise core.HttpError(400, 'documents are required')
    docs = {d['id']: d for d in accounts.documents_of_org(db, wire.org_id(req))}
    missing = [w for w in wanted if w not in docs]
    if missing:
        raise core.HttpError(404, 'no such document: %s' % ', '.join(missing))
    lines = []
    for w in wanted:
        lines += _doc_lines(db, docs[w])
    _mail(to, 'Документы (%d)' % len(wanted), '\n'.join(lines), 'Документы.pdf', files.pdf('Документы', lines))


def email_operations(req):
    db = core.db()
    body = wire.body_obj(req)
    to = _recipients(body)
    acc = wire.org_account(db, req, body.get('accountId'))
    ids = [i for i in body.get('operationIds') or [] if i]
    if not ids:
        raise core.HttpError(400, 'operationIds are required')
    ops = _operations(db, req, acc, ids)
    lines = []
    for o in ops:
        lines += payment_order_lines(o) if body.get('includeDetails') else [
            '%s № %s: %s %s, %s' % (o['operationDate'], o['documentNumber'],
                                    o['creditAmount'] if o['operationType'] == 'CREDIT' else '-' + o['debitAmount'],
                                    o['currency'], o['correspondentName'] or '')]
    _mail(to, 'Операции по счёту %s' % acc['number'], '\n'.join(lines), 'Операции_%s.pdf' % acc['number'],
          files.pdf('Операции по счёту %s' % acc['number'], lines))


def email_sbp_qr(req):
    db = core.db()
    body = wire.body_obj(req)
    to = _recipients(body)
    qr = str(body.get('qrId') or '')
    book, row = _find_ref_row(db, req, qr, None)
    if row is None:
        raise core.HttpError(404, 'no such QR code: %s' % qr)
    lines = ['%s: %s' % (k, v) for k, v in row.items() if v not in (None, '')]
    _mail(to, 'QR-код СБП %s' % qr, '\n'.join(lines), 'QR_%s.pdf' % qr, files.pdf('QR-код СБП', lines))


def email_card_statement(req):
    db = core.db()
    body = wire.body_obj(req)
    to = _recipients(body)
    fmt = files.format_of(body.get('format')) or 'PDF'
    data, name, _ = card_statement_file(db, req, body.get('obdeDexId'), body.get('beginDate'), body.get('endDate'), fmt)
    _mail(to, 'Выписка по корпоративной карте', 'Выписка по карте за период %s - %s.' % (body.get('beginDate'),
                                                                                         body.get('endDate')), name, data)

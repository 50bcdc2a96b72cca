"""Notifications, the tax calendar, tax requisites, e-mail channel confirmation and chat visitor data of the
bank server stand-in (stubs/bank-server).

Stands in for the bank's notification centre and its accountant's services as api/BankApi calls them:
notifications, notifications/unreadCount, notifications/{id}/read, notifications/remove (ids, or a date: all up to it);
tax_calendar/available, tax_calendar/tasks (ACTUAL, FUTURE, OVERDUE, COMPLETED, DELETED, ALL), tax_calendar/events/{eventId}/task, tax_calendar/task/complete,
tax_calendar/task/{id}/restore, tax_calendar/task/{id}/remove; settings/tax (GET, POST); emailChannelConfirmation/sendConfirmationEmail and
/requestExpirationTime (the link in the e-mail opens emailChannelConfirmation/confirm); chat/mellelor/visitor/lite.

The tax calendar is made for each organisation from seed.json's event kinds ("taxCalendar") that fit its
tax system (settings/tax) and form (INN of 10 digits: a company, 12: an entrepreneur), for two months back and
a year ahead; a task counts as paid (finishedAt) once an executed payment with its KBK exists. Notifications
are made from the state when the list or count is asked: a tax task due within 7 days, a salary day within 3
days for an organisation with salary details on file; each new one is pushed to the organisation's users
(push.send of the push area).

api.response.TaxTask is an empty shell: its keys below are the fields of app.model.JalneVelTask; tasks list
items carry the JalneVel item fields next to TaxTaskItem's three, and each task's documents (those of its KBK
and tax period) and payment contents, as the event does.
"""

import datetime
import json
import secrets

import core
import ledger
from areas import wire

# the app's tax systems (app/model/enums/TaxSystem: the general, the simplified and the patent one)
TAX_SYSTEMS = ('OSN', 'USN', 'PSN')
NOTICE_TYPES = ('TAX', 'SALARY', 'RECOVERED_AMOUNT_PAYMENT', 'SBP_REGISTRATION', 'SBP_QR_CODE_REG', 'SBP_INVOICE')
LINK_TTL = datetime.timedelta(hours=24)


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS notifications ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, event_id TEXT, type TEXT NOT NULL, '
               'status TEXT NOT NULL DEFAULT \'NEW\', time TEXT NOT NULL, payload TEXT NOT NULL, source TEXT UNIQUE)')
    db.execute('CREATE TABLE IF NOT EXISTS tax_kinds ('
               'code TEXT PRIMARY KEY, data TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS tax_events ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, code TEXT NOT NULL, name TEXT NOT NULL, '
               'description TEXT, event_date TEXT NOT NULL, deadline TEXT NOT NULL, period TEXT, kbk TEXT, '
               'UNIQUE (org_id, code, deadline))')
    db.execute('CREATE TABLE IF NOT EXISTS tax_tasks ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER NOT NULL UNIQUE REFERENCES tax_events(id), '
               'org_id TEXT NOT NULL, title TEXT NOT NULL, deadline TEXT NOT NULL, completed_at TEXT, completed_by TEXT, '
               'finished_at TEXT, comment TEXT, deleted INTEGER NOT NULL DEFAULT 0)')
    db.execute('CREATE TABLE IF NOT EXISTS tax_settings (org_id TEXT PRIMARY KEY, data TEXT NOT NULL, updated TEXT NOT NULL)')
    db.execute('CREATE TABLE IF NOT EXISTS email_confirmations ('
               'org_id TEXT NOT NULL, address TEXT NOT NULL COLLATE NOCASE, token TEXT NOT NULL UNIQUE, '
               'expires TEXT NOT NULL, confirmed TEXT, PRIMARY KEY (org_id, address))')
    db.execute('CREATE TABLE IF NOT EXISTS salary_days (org_id TEXT PRIMARY KEY, advance_day INTEGER, salary_day INTEGER)')


def seed(db, data):
    for k in data.get('taxCalendar', []):
        db.execute('INSERT INTO tax_kinds (code, data) VALUES (?, ?)', (k['code'], json.dumps(k, ensure_ascii=False)))
    for org_id, s in data.get('taxSettings', {}).items():
        db.execute('INSERT INTO tax_settings (org_id, data, updated) VALUES (?, ?, ?)',
                   (org_id, json.dumps(s, ensure_ascii=False), core.now_iso()))
    for org_id, s in data.get('salaryDays', {}).items():
        db.execute('INSERT INTO salary_days (org_id, advance_day, salary_day) VALUES (?, ?, ?)',
                   (org_id, s.get('advance'), s.get('salary')))
    for n in data.get('notifications', []):
        when = core.now() - datetime.timedelta(hours=int(n.get('hoursAgo', 0)))
        db.execute('INSERT INTO notifications (org_id, event_id, type, status, time, payload, source) VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (n['org'], n.get('eventId'), n['type'], n.get('status', 'NEW'), when.isoformat(),
                    json.dumps(n.get('payload', {}), ensure_ascii=False), None))


def register(router):
    router.add('GET', '/api/notifications', list_notifications)
    router.add('GET', '/api/notifications/unreadCount', unread_count)
    router.add('POST', '/api/notifications/remove', remove_notifications)
    router.add('POST', '/api/notifications/{id}/read', mark_read)
    router.add('GET', '/api/tax_calendar/available', calendar_available)
    router.add('GET', '/api/tax_calendar/tasks', tasks)
    router.add('GET', '/api/tax_calendar/events/{eventId}/task', event_task)
    router.add('POST', '/api/tax_calendar/task/complete', complete_task)
    router.add('POST', '/api/tax_calendar/task/{id}/restore', restore_task)
    router.add('POST', '/api/tax_calendar/task/{id}/remove', remove_task)
    router.add('GET', '/api/settings/tax', get_tax_settings)
    router.add('POST', '/api/settings/tax', set_tax_settings)
    router.add('POST', '/api/emailChannelConfirmation/sendConfirmationEmail', send_confirmation_email)
    router.add('POST', '/api/emailChannelConfirmation/requestExpirationTime', expiration_times)
    router.add('GET', '/api/emailChannelConfirmation/confirm', confirm_email, auth=None)
    router.add('GET', '/api/chat/mellelor/visitor/lite', chat_visitor)
    router.add('POST', '/_stub/chat/push', stub_chat_push, auth=None)


# -------------------------------------------------------------------------------------- tax calendar

def tax_settings(db, org_id):
    row = db.execute('SELECT data FROM tax_settings WHERE org_id = ?', (org_id,)).fetchone()
    return json.loads(row['data']) if row else {}


def _org(db, org_id):
    return core.row_dict(db.execute('SELECT * FROM organisations WHERE id = ?', (org_id,)).fetchone()) or {}


def _applies(kind, org, system):
    form = 'IP' if len(org.get('inn') or '') == 12 else 'UL'
    if kind.get('form', 'ANY') not in ('ANY', form):
        return False
    systems = kind.get('taxSystems', ['ALL'])
    return 'ALL' in systems or system in systems or (system or '').startswith(tuple(s for s in systems if s == 'USN'))


def _deadlines(kind, start, end):
    """Due dates of a kind of event between two dates: monthly on a day, on given months, or yearly."""
    out = []
    day = int(kind.get('day', 28))
    months = kind.get('months') or list(range(1, 13))
    y, m = start.year, start.month
    while datetime.date(y, m, 1) <= end:
        if m in months:
            last = (wire.add_months(datetime.date(y, m, 1), 1) - datetime.timedelta(days=1)).day
            d = datetime.date(y, m, min(day, last))
            while d.weekday() >= 5:          # a deadline on a day off moves to the next working day
                d += datetime.timedelta(days=1)
            if start <= d <= end:
                out.append(d)
        m += 1
        if m == 13:
            y, m = y + 1, 1
    return out


def _period_of(kind, deadline):
    """The tax period a deadline closes: the previous month, quarter or year, of the month it falls in before a day
    off moves it on (the 28th of February into March)."""
    due = wire.add_months(deadline.replace(day=1), 0 if deadline.day >= int(kind.get('day', 28)) else -1)
    prev = wire.add_months(due, -1)
    if kind.get('period') == 'YEAR':
        return 'ГД.00.%d' % (due.year - 1 if due.month <= 4 else due.year)
    if kind.get('period') == 'QUARTER':
        return 'КВ.%02d.%d' % ((prev.month - 1) // 3 + 1, prev.year)
    return 'МС.%02d.%d' % (prev.month, prev.year)


def materialize(db, org_id):
    """Makes the organisation's tax events and tasks for two months back and a year ahead; events of kinds
    that no longer fit its tax system and are not done yet are dropped."""
    org = _org(db, org_id)
    if not org or org.get('blocked'):
        return
    system = (tax_settings(db, org_id).get('main') or {}).get('taxSystem') or 'USN'
    today = wire.today()
    start, end = today - datetime.timedelta(days=60), today + datetime.timedelta(days=366)
    fitting = set()
    for r in db.execute('SELECT data FROM tax_kinds ORDER BY code'):
        kind = json.loads(r['data'])
        if not _applies(kind, org, system):
            continue
        fitting.add(kind['code'])
        for d in _deadlines(kind, start, end):
            if db.execute('SELECT 1 FROM tax_events WHERE org_id = ? AND code = ? AND deadline = ?',
                          (org_id, kind['code'], d.isoformat())).fetchone():
                continue
            begin = d - datetime.timedelta(days=int(kind.get('remindDays', 14)))
            cur = db.execute('INSERT INTO tax_events (org_id, code, name, description, event_date, deadline, period, kbk) '
                             'VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
                             (org_id, kind['code'], kind['name'], kind.get('description'), begin.isoformat(),
                              d.isoformat(), _period_of(kind, d), kind.get('kbk')))
            db.execute('INSERT INTO tax_tasks (event_id, org_id, title, deadline) VALUES (?, ?, ?, ?)',
                       (cur.lastrowid, org_id, kind['name'], d.isoformat()))
    for ev in db.execute('SELECT e.id, e.code FROM tax_events e JOIN tax_tasks t ON t.event_id = e.id '
                         'WHERE e.org_id = ? AND t.completed_at IS NULL AND t.finished_at IS NULL', (org_id,)).fetchall():
        if ev['code'] not in fitting:
            db.execute('DELETE FROM tax_tasks WHERE event_id = ?', (ev['id'],))
            db.execute('DELETE FROM tax_events WHERE id = ?', (ev['id'],))
    _mark_paid(db, org_id)


def _mark_paid(db, org_id):
    """finishedAt of a task: the date of an executed payment of the organisation with the event's KBK, made
    from the event's reminder date on."""
    from areas import accounts
    paid = [d for d in accounts.documents_of_org(db, org_id) if d['type'] == 'payment' and d['status'] == 5
            and d['content'].get('CHARGE_KBK')]
    for t in db.execute('SELECT t.id, e.kbk, e.event_date FROM tax_tasks t JOIN tax_events e ON e.id = t.event_id '
                        'WHERE t.org_id = ? AND t.finished_at IS NULL AND e.kbk IS NOT NULL', (org_id,)).fetchall():
        for d in paid:
            day = wire.soft_date(d['date'])
            if d['content'].get('CHARGE_KBK') == t['kbk'] and day and day.isoformat() >= t['event_date']:
                db.execute('UPDATE tax_tasks SET finished_at = ? WHERE id = ?', (day.isoformat() + 'T00:00:00', t['id']))
                break


def _task_rows(db, org_id):
    kinds = {r['code']: json.loads(r['data']) for r in db.execute('SELECT * FROM tax_kinds')}
    out = []
    for r in db.execute('SELECT t.*, e.code, e.name, e.description, e.event_date, e.period, e.kbk FROM tax_tasks t '
                        'JOIN tax_events e ON e.id = t.event_id WHERE t.org_id = ? ORDER BY t.deadline, t.id', (org_id,)):
        t = core.row_dict(r)
        t['own_tax'] = 'ALL' not in kinds.get(t['code'], {}).get('taxSystems', ['ALL'])
        out.append(t)
    return out


def _task_status(t, today):
    if t['completed_at'] or t['finished_at']:
        return 'COMPLETED'
    return 'OVERDUE' if t['deadline'] < today.isoformat() else 'ACTUAL'


def calendar_available(req):
    db = core.db()
    materialize(db, wire.org_id(req))
    return db.execute('SELECT COUNT(*) FROM tax_tasks WHERE org_id = ?', (wire.org_id(req),)).fetchone()[0] > 0


def tasks(req):
    db = core.db()
    org_id = wire.org_id(req)
    materialize(db, org_id)
    q = req.query
    category = (q.get('category') or 'ALL').upper()
    if category not in ('ALL', 'ACTUAL', 'FUTURE', 'OVERDUE', 'COMPLETED', 'DELETED'):
        raise core.HttpError(400, 'unknown category: %s' % category)
    begin = wire.parse_date(q.get('bdate'), 'bdate')
    end = wire.parse_date(q.get('edate'), 'edate')
    today = wire.today()
    out = []
    for t in _task_rows(db, org_id):
        status = _task_status(t, today)
        # The ACTUAL and FUTURE categories split the open tasks: ACTUAL once the reminder has begun
        # (the event's date), FUTURE before (the task's status stays ACTUAL).
        bucket = 'FUTURE' if status == 'ACTUAL' and t['event_date'] > today.isoformat() else status
        if (category == 'DELETED') != bool(t['deleted']):
            continue
        if category not in ('ALL', 'DELETED') and bucket != category:
            continue
        deadline = wire.parse_date(t['deadline'])
        if (begin and deadline < begin) or (end and deadline > end):
            continue
        if not wire.search_match(q.get('searchQuery'), t['title'], t['description'], t['kbk']):
            continue
        out.append({'id': t['id'], 'taskId': t['id'], 'eventId': t['event_id'], 'name': t['title'],
                    'description': t['description'], 'date': wire.fmt_date(t['event_date']),
                    'deadline': wire.fmt_date(t['deadline']), 'status': status, 'period': t['period'],
                    'completedAt': wire.fmt_datetime(t['completed_at']), 'completedBy': t['completed_by'],
                    'finishedAt': wire.fmt_datetime(t['finished_at']), 'completedDescription': t['comment'],
                    **_task_docs(db, org_id, t)})
    return out


def _payment_content(db, org_id, t, penalty=False):
    from areas import contractors
    org = _org(db, org_id)
    s = tax_settings(db, org_id)
    req_ = s.get('requisites') or {}
    office = contractors.tax_office_of(db, org) or {}
    acc = db.execute("SELECT number FROM accounts WHERE org_id = ? AND currency = 'RUB' AND status != 'CLOSED' "
                     "ORDER BY rowid LIMIT 1", (org_id,)).fetchone()
    kbk = t['kbk'] or ''
    if penalty and len(kbk) == 20:
        kbk = kbk[:13] + '2' + kbk[14:]   # the 14th digit 2 makes the penalty KBK of a tax
    ip = len(org.get('inn') or '') == 12
    return {
        'PAYER_ACCOUNT': acc['number'] if acc else '', 'PAYER_INN': org.get('inn') or '', 'KPP': org.get('kpp') or '0',
        'PAYER_NAME': org.get('short_name') or org.get('name') or '',
        'RCPT_NAME': req_.get('taxName') or office.get('name') or '', 'RCPT_INN': req_.get('taxInn') or office.get('inn') or '',
        'RCPT_KPP': req_.get('taxKpp') or office.get('kpp') or '',
        'RCPT_ACCOUNT': req_.get('taxAccount') or office.get('account') or '',
        'RCPT_BANK_BIC': req_.get('taxBic') or office.get('bank_bic') or '',
        'RCPT_BANK_NAME': req_.get('taxBankName') or office.get('bank_name') or '',
        'RCPT_BANK_ACC': req_.get('rcptBankAccount') or office.get('bank_account') or '',
        'CHARGE_KBK': kbk, 'CHARGE_OKATO': req_.get('taxOktmo') or office.get('okato') or '',
        'CHARGE_BASIS': 'ТП', 'CHARGE_PERIOD': t['period'] or '0', 'CHARGE_CREATOR': '13' if ip else '01',
        'CHARGE_NUM_DOC': '0', 'CHARGE_DATE_DOC': '0', 'PRIMARY': '5',
        # The amount on file is the tax of the organisation's tax system, not of the common duties.
        'AMOUNT': ((s.get('main') or {}).get('taxAmount') or '') if not penalty and t.get('own_tax') else '',
        'PAYMENT_DETAILS': '%s%s за период %s' % ('Пени. ' if penalty else '', t['title'], t['period'] or ''),
    }


def _doc_info(db, org_id, kbk, period=None):
    # the task's document: a payment of its KBK for its tax period (its CHARGE_PERIOD, or named in its purpose,
    # as the wizard sets the period of a single tax account payment to 0), not rejected or deleted
    from areas import accounts
    docs = [d for d in accounts.documents_of_org(db, org_id) if d['type'] == 'payment' and kbk
            and d['content'].get('CHARGE_KBK') == kbk and d['status'] not in (6, 7)
            and (not period or d['content'].get('CHARGE_PERIOD') == period
                 or period in (d['content'].get('PAYMENT_DETAILS') or ''))]
    if not docs:
        return None
    d = docs[-1]
    return {'docId': d['id'], 'docDate': wire.fmt_date(wire.soft_date(d['date'])), 'docStatus': d['status']}


def _task_docs(db, org_id, t):
    """The task's payment and penalty documents and the contents its payments are made from."""
    penalty_kbk = (t['kbk'][:13] + '2' + t['kbk'][14:]) if t['kbk'] and len(t['kbk']) == 20 else None
    return {'docInfo': _doc_info(db, org_id, t['kbk'], t['period']),
            'penaltyDocInfo': _doc_info(db, org_id, penalty_kbk, t['period']),
            'docContentContainer': {'paymentForm': 'TAX', 'paymentContent': _payment_content(db, org_id, t),
                                    'penaltyContent': _payment_content(db, org_id, t, penalty=True)}}


def _task(db, req, task_id=None, event_id=None):
    org_id = wire.org_id(req)
    materialize(db, org_id)
    for t in _task_rows(db, org_id):
        if (task_id is not None and t['id'] == task_id) or (event_id is not None and t['event_id'] == event_id):
            return t
    raise core.HttpError(404, 'no such tax %s: %s' % ('task' if task_id is not None else 'event', task_id or event_id))


def event_task(req):
    db = core.db()
    t = _task(db, req, event_id=wire.int_param(req.params['eventId'], 'eventId'))
    return dict({'id': t['id'], 'eventId': t['event_id'], 'title': t['title'], 'description': t['description'],
                 'comments': t['comment'], 'eventDate': wire.fmt_date(t['event_date']), 'endDate': wire.fmt_date(t['deadline'])},
                **_task_docs(db, wire.org_id(req), t))


def complete_task(req):
    db = core.db()
    body = wire.body_obj(req)
    t = _task(db, req, task_id=wire.int_param(body.get('taskId'), 'taskId'))
    if body.get('eventId') not in (None, 0) and int(body['eventId']) != t['event_id']:
        raise core.HttpError(400, 'task %s is not of event %s' % (t['id'], body['eventId']))
    if t['completed_at'] or t['deleted']:
        raise core.HttpError(409, 'task %s is done already' % t['id'])
    user = wire.user_row(db, req)
    now = core.now_iso()
    db.execute('UPDATE tax_tasks SET completed_at = ?, completed_by = ?, finished_at = COALESCE(finished_at, ?), '
               'comment = ? WHERE id = ?', (now, user['fio'] if user else wire.user_id(req), now,
                                             (body.get('comment') or '').strip() or None, t['id']))


def restore_task(req):
    db = core.db()
    t = _task(db, req, task_id=wire.int_param(req.params['id'], 'id'))
    if not (t['completed_at'] or t['deleted']):
        raise core.HttpError(409, 'task %s is not done' % t['id'])
    db.execute('UPDATE tax_tasks SET completed_at = NULL, completed_by = NULL, finished_at = NULL, deleted = 0, '
               'comment = NULL WHERE id = ?', (t['id'],))
    _mark_paid(db, t['org_id'])


def remove_task(req):
    # The task goes to the DELETED category until it is restored.
    db = core.db()
    t = _task(db, req, task_id=wire.int_param(req.params['id'], 'id'))
    if t['deleted']:
        raise core.HttpError(409, 'task %s is removed already' % t['id'])
    db.execute('UPDATE tax_tasks SET deleted = 1 WHERE id = ?', (t['id'],))


# -------------------------------------------------------------------------------------- tax settings

def get_tax_settings(req):
    from areas import contractors
    db = core.db()
    org = wire.organisation(db, req)
    s = tax_settings(db, org['id'])
    r = s.get('requisites') or {}
    office = contractors.tax_office_of(db, org) or {}
    acc = db.execute("SELECT number FROM accounts WHERE org_id = ? AND currency = 'RUB' AND status != 'CLOSED' ORDER BY rowid LIMIT 1",
                     (org['id'],)).fetchone()
    tax_office = {'inn': r.get('taxInn') or office.get('inn'), 'kpp': r.get('taxKpp') or office.get('kpp'),
                  'name': r.get('taxName') or office.get('name'), 'bankBic': r.get('taxBic') or office.get('bank_bic'),
                  'bankName': r.get('taxBankName') or office.get('bank_name'),
                  'bankAccount': r.get('rcptBankAccount') or office.get('bank_account'),
                  'account': r.get('taxAccount') or office.get('account'), 'okato': r.get('taxOktmo') or office.get('okato'),
                  'isUpdateRequired': bool(r) and bool(office) and (r.get('taxInn'), r.get('taxKpp'), r.get('taxAccount'))
                  != (office.get('inn'), office.get('kpp'), office.get('account'))}
    return {'payerInfo': {'inn': org.get('inn'), 'kpp': org.get('kpp'), 'name': org.get('short_name') or org.get('name')},
            'taxOffice': tax_office, 'paymentDetails': {'account': acc['number'] if acc else None},
            'main': s.get('main'), 'requisites': s.get('requisites'), 'insurance': s.get('insurance')}


def _digits(value, lengths, field):
    v = (value or '').strip()
    if v and not (v.isdigit() and len(v) in lengths):
        raise core.HttpError(400, '%s must be %s digits' % (field, ' or '.join(map(str, lengths))))
    return v or None


def set_tax_settings(req):
    from areas import contractors
    db = core.db()
    org = wire.organisation(db, req)
    body = wire.body_obj(req)
    main = dict(body.get('main') or {})
    system = (main.get('taxSystem') or '').upper()
    if system not in TAX_SYSTEMS:
        raise core.HttpError(400, 'taxSystem must be one of %s' % ', '.join(TAX_SYSTEMS))
    main['taxSystem'] = system
    if main.get('taxAmount') not in (None, ''):
        main['taxAmount'] = wire.money(wire.dec(main['taxAmount'], 'taxAmount'))
    r = dict(body.get('requisites') or {})
    if main.get('fillFromIndicator'):
        office = contractors.tax_office_of(db, org)
        if office is None:
            raise core.HttpError(404, 'no tax office for INN %s' % org.get('inn'))
        r = {'taxInn': office.get('inn'), 'taxKpp': office.get('kpp'), 'taxName': office.get('name'),
             'taxBic': office.get('bank_bic'), 'taxBankName': office.get('bank_name'),
             'rcptBankAccount': office.get('bank_account'), 'taxAccount': office.get('account'),
             'taxOktmo': office.get('okato')}
    if r.get('taxInn') and not wire.inn_ok(r['taxInn']):
        raise core.HttpError(400, 'taxInn fails its checksum')
    _digits(r.get('taxKpp'), (9,), 'taxKpp')
    _digits(r.get('taxBic'), (9,), 'taxBic')
    _digits(r.get('rcptBankAccount'), (20,), 'rcptBankAccount')
    _digits(r.get('taxOktmo'), (8, 11), 'taxOktmo')
    if r.get('taxAccount') and r.get('taxBic') and not ledger.account_key_ok(r['taxBic'], r['taxAccount']):
        raise core.HttpError(400, 'taxAccount fails the control key for taxBic')
    ins = dict(body.get('insurance') or {})
    if ins.get('insuranceInn') and not wire.inn_ok(ins['insuranceInn']):
        raise core.HttpError(400, 'insuranceInn fails its checksum')
    _digits(ins.get('insuranceOktmo'), (8, 11), 'insuranceOktmo')
    data = {'main': main, 'requisites': r, 'insurance': ins}
    db.execute('INSERT OR REPLACE INTO tax_settings (org_id, data, updated) VALUES (?, ?, ?)',
               (org['id'], json.dumps(data, ensure_ascii=False), core.now_iso()))
    materialize(db, org['id'])


# ------------------------------------------------------------------------------------- notifications

def _notify(db, org_id, kind, payload, source, event_id=None):
    """Stores a notification once per source and pushes it to the organisation's working users."""
    if db.execute('SELECT 1 FROM notifications WHERE source = ?', (source,)).fetchone():
        return
    db.execute('INSERT INTO notifications (org_id, event_id, type, status, time, payload, source) VALUES (?, ?, ?, ?, ?, ?, ?)',
               (org_id, event_id, kind, 'NEW', core.now_iso(), json.dumps(payload, ensure_ascii=False), source))
    try:
        from areas import push
    except ImportError:
        return
    for m in db.execute('SELECT user_id FROM user_orgs WHERE org_id = ? AND blocked = 0', (org_id,)).fetchall():
        push.send(db, m['user_id'], payload.get('title') or kind, payload.get('description') or '', org_id)


def refresh_notifications(db, org_id):
    materialize(db, org_id)
    today = wire.today()
    soon = (today + datetime.timedelta(days=7)).isoformat()
    for t in _task_rows(db, org_id):
        if t['deleted'] or t['completed_at'] or t['finished_at'] or not (today.isoformat() <= t['deadline'] <= soon):
            continue
        _notify(db, org_id, 'TAX', {'title': t['title'], 'description': 'Срок уплаты — %s' % wire.fmt_date(t['deadline']),
                                    'eventDate': wire.fmt_date(t['deadline'])}, 'tax:%d' % t['id'], str(t['event_id']))
    days = db.execute('SELECT * FROM salary_days WHERE org_id = ?', (org_id,)).fetchone()
    has_salary = db.execute('SELECT 1 FROM employees WHERE org_id = ? AND salary IS NOT NULL LIMIT 1',
                            (org_id,)).fetchone() if wire.table_exists(db, 'employees') else None
    if days and has_salary:
        for offset in range(0, 4):
            d = today + datetime.timedelta(days=offset)
            for kind, day in (('ADVANCE', days['advance_day']), ('SALARY', days['salary_day'])):
                if day and d.day == day:
                    period = d if kind == 'ADVANCE' else wire.add_months(d.replace(day=1), -1)
                    _notify(db, org_id, 'SALARY', {
                        'title': 'Выплата %s' % ('аванса' if kind == 'ADVANCE' else 'заработной платы'),
                        'description': 'Дата выплаты — %s' % wire.fmt_date(d), 'salaryPaymentType': kind,
                        'paymentDate': wire.fmt_date(d), 'periodMonth': str(period.month), 'periodYear': str(period.year)},
                        'salary:%s:%s' % (org_id, d.isoformat()))


def _notification_json(r):
    p = json.loads(r['payload'] or '{}')
    p.setdefault('clientId', 0)
    return {'id': str(r['id']), 'eventId': r['event_id'], 'type': r['type'], 'status': r['status'],
            'time': wire.fmt_datetime(r['time']), 'payload': p}


def list_notifications(req):
    db = core.db()
    refresh_notifications(db, wire.org_id(req))
    rows = db.execute("SELECT * FROM notifications WHERE org_id = ? AND status != 'DELETED' ORDER BY time DESC, id DESC",
                      (wire.org_id(req),)).fetchall()
    return {'items': [_notification_json(r) for r in rows]}


def unread_count(req):
    db = core.db()
    refresh_notifications(db, wire.org_id(req))
    return db.execute("SELECT COUNT(*) FROM notifications WHERE org_id = ? AND status = 'NEW'",
                      (wire.org_id(req),)).fetchone()[0]


def _notification(db, req, nid):
    row = db.execute("SELECT * FROM notifications WHERE id = ? AND org_id = ? AND status != 'DELETED'",
                     (wire.int_param(nid, 'id'), wire.org_id(req))).fetchone()
    if row is None:
        raise core.HttpError(404, 'no such notification: %s' % nid)
    return row


def mark_read(req):
    db = core.db()
    row = _notification(db, req, req.params['id'])
    db.execute("UPDATE notifications SET status = 'READ' WHERE id = ?", (row['id'],))


def remove_notifications(req):
    db = core.db()
    body = wire.body_obj(req)
    if 'date' in body:
        # the list's clearing: every notification up to that moment (dd.MM.yyyy HH:mm:ss)
        try:
            upto = datetime.datetime.strptime(str(body['date']), '%d.%m.%Y %H:%M:%S').isoformat()
        except ValueError:
            raise core.HttpError(400, 'date must be dd.MM.yyyy HH:mm:ss')
        return db.execute("UPDATE notifications SET status = 'DELETED' WHERE org_id = ? AND status != 'DELETED' AND time <= ?",
                          (wire.org_id(req), upto)).rowcount
    ids = body.get('ids')
    if not isinstance(ids, list) or not ids:
        raise core.HttpError(400, 'ids are required')
    removed = 0
    for nid in ids:
        n = db.execute("UPDATE notifications SET status = 'DELETED' WHERE id = ? AND org_id = ? AND status != 'DELETED'",
                       (wire.int_param(nid, 'ids'), wire.org_id(req))).rowcount
        removed += n
    return removed


# ------------------------------------------------------------------------------- e-mail confirmation

def _channel_docs(db, org_id, address):
    if not wire.table_exists(db, 'docs'):
        return []
    out = []
    for r in db.execute("SELECT id, content FROM docs WHERE org_id = ? AND type = 'channels_settings' AND status NOT IN (6, 7)",
                        (org_id,)):
        c = json.loads(r['content'] or '{}')
        if (c.get('TYPE') or '').upper() == 'EMAIL' and (c.get('PHONE_ADDRESS') or '').lower() == address.lower():
            out.append((r['id'], c))
    return out


def _channel_address(db, org_id, channel):
    """The address of the e-mail channel the app names by its document id (the address itself is taken too)."""
    channel = str(channel or '').strip()
    if channel.isdigit() and wire.table_exists(db, 'docs'):
        r = db.execute("SELECT content FROM docs WHERE id = ? AND org_id = ? AND type = 'channels_settings'",
                       (int(channel), org_id)).fetchone()
        if r is not None:
            return json.loads(r['content'] or '{}').get('PHONE_ADDRESS') or ''
    return channel


def send_confirmation_email(req):
    db = core.db()
    data = req.json()
    address = data.get('channelId') if isinstance(data, dict) else data
    address = _channel_address(db, wire.org_id(req), address) if isinstance(address, (str, int)) else ''
    if not wire.email_ok(address):
        raise core.HttpError(400, 'not an e-mail address: %s' % address)
    org_id = wire.org_id(req)
    docs = _channel_docs(db, org_id, address)
    if not docs:
        raise core.HttpError(404, 'no e-mail channel %s is set up' % address)
    if all(c.get('CONFIRMED') == '1' for _, c in docs):
        raise core.HttpError(409, 'e-mail %s is confirmed already' % address)
    token = secrets.token_urlsafe(24)
    expires = core.now() + LINK_TTL
    db.execute('INSERT OR REPLACE INTO email_confirmations (org_id, address, token, expires, confirmed) VALUES (?, ?, ?, ?, NULL)',
               (org_id, address, token, expires.isoformat()))
    core.outbox('email', address, 'Подтверждение адреса для уведомлений',
                'Чтобы получать уведомления банка на этот адрес, откройте ссылку до %s:\n'
                '/api/emailChannelConfirmation/confirm?token=%s' % (wire.fmt_datetime(expires), token))
    return core.text_resp(json.dumps(address, ensure_ascii=False))


def expiration_times(req):
    db = core.db()
    ids = wire.body_list(req)
    out = {}
    now = core.now().isoformat()
    for channel in ids:
        row = db.execute('SELECT * FROM email_confirmations WHERE org_id = ? AND address = ?',
                         (wire.org_id(req), _channel_address(db, wire.org_id(req), channel))).fetchone()
        if row and not row['confirmed'] and row['expires'] > now:
            out[str(channel)] = wire.fmt_datetime(row['expires'])
    return out


def confirm_email(req):
    """The link of the confirmation e-mail: marks the channel documents confirmed (CONFIRMED = "1")."""
    db = core.db()
    row = db.execute('SELECT * FROM email_confirmations WHERE token = ?', (req.query.get('token') or '',)).fetchone()
    if row is None:
        raise core.HttpError(404, 'unknown confirmation link')
    if row['confirmed']:
        raise core.HttpError(409, 'the address is confirmed already')
    if row['expires'] <= core.now().isoformat():
        raise core.HttpError(410, 'the confirmation link has expired')
    db.execute('UPDATE email_confirmations SET confirmed = ? WHERE token = ?', (core.now_iso(), row['token']))
    for doc_id, c in _channel_docs(db, row['org_id'], row['address']):
        c['CONFIRMED'] = '1'
        db.execute('UPDATE docs SET content = ? WHERE id = ?', (json.dumps(c, ensure_ascii=False), doc_id))
    return core.text_resp('Адрес %s подтверждён' % row['address'])


# --------------------------------------------------------------------------------------------- chat

def chat_visitor(req):
    """The chat operator's card of the user: a visitor id stable for the user and organisation."""
    import hashlib
    db = core.db()
    u = wire.user_row(db, req)
    org = wire.organisation(db, req)
    vid = hashlib.sha256(('%s/%s' % (u['id'], org['id'])).encode()).hexdigest()[:32]
    return {'id': vid, 'fields': {'name': u['fio'], 'email': u['email'], 'phone': u['phone'],
                                  'comment': '%s, ИНН %s' % (org.get('short_name') or org.get('name'), org.get('inn')),
                                  'address': org.get('address')}}


def stub_chat_push(req):
    """Test-only: the chat service (outside the bank) pushes an operator's message to the FCM token its SDK
    session was given, {to, sender, text}: kind 'push' with the chat SDK's data map {"event": "add", "params":
    [sender, text]} (what Mellelor.parseFcmPushNotification reads)."""
    body = req.json()
    if not isinstance(body, dict) or not all(isinstance(body.get(k), str) and body[k].strip() for k in ('to', 'sender', 'text')):
        raise core.HttpError(400, 'to, sender and text are required')
    params = json.dumps([body['sender'], body['text']], ensure_ascii=False)
    return {'id': core.outbox('push', body['to'], body['sender'], json.dumps({'event': 'add', 'params': params}, ensure_ascii=False))}

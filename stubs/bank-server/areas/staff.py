"""Employees of the bank server stand-in (stubs/bank-server).

Stands in for the bank's staff service as api/BankApi calls it: employees, employees/{id}/idCard,
/api/employees/{id}/checkLoginAuthEmailAndPhone, /api/employees/{id}/loginAuthSendEmail, weblite/employees,
weblite/employees/responsible, weblite/employees/{id}, .../salary, .../salary/remove, .../setBlocked and
weblite/es/employee/{id}.

An organisation's employees are the users working for it (orgs.py memberships, with their rights) and the
staff without a login that seed.json lists; identity cards and salary details are kept here. Blocking an
employee blocks the membership, so the user can no longer take an organisation token. A login invitation
goes to the outbox as an e-mail with a link valid for a day. Changes need the MANAGE_EMPLOYEES right.

weblite/employees sends the rows of employees (the app maps both lists with one mapper); the card
(weblite/employees/{id}) sends app.model.EmployeeInfoModel's fields (rights, login, tordaRen = salary details) and
weblite/es/employee/{id} those of app.model.EmployeeKeysModel (keys, orders).
"""

import datetime
import json
import secrets

import core
import ledger
import orgs
from areas import doctypes as T, refs, wire

LINK_TTL_MINUTES = 24 * 60
SIGN_LEVELS = {'FIRST': 'SIGN_AND_ORDER', 'SINGLE': 'SIGN_AND_ORDER', 'SECOND': 'SIGN', 'ORDER': 'ORDER'}
KEY_STATUS = {0: 'NEW', 1: 'ISSUED', 2: 'ACTIVE', 3: 'NOT_CONFIRMED_VIEW_ONLY', 4: 'BLOCKED', 5: 'EXPIRED',
              6: 'CLOSED', 7: 'DELETED'}


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS employees ('
               'id INTEGER PRIMARY KEY AUTOINCREMENT, org_id TEXT NOT NULL, user_id TEXT, last_name TEXT NOT NULL, '
               'first_name TEXT NOT NULL, patronymic TEXT, occupation TEXT, snils TEXT, created_by_bank INTEGER NOT NULL DEFAULT 0, '
               'id_card TEXT, salary TEXT, login_email TEXT, login_phone TEXT, login_token TEXT, login_expires TEXT, '
               'sms_confirmation INTEGER NOT NULL DEFAULT 1, blocked_by_bank INTEGER NOT NULL DEFAULT 0, '
               'blocked_by_indicator INTEGER NOT NULL DEFAULT 0, '
               'UNIQUE (org_id, user_id))')


def seed(db, data):
    extra = {(e.get('org'), e.get('user')): e for e in data.get('employees', []) if e.get('user')}
    rights = {(r['org'], r['user']): r for r in data.get('rights', [])}

    def login(r, e):
        u = db.execute('SELECT * FROM users WHERE id = ?', (r['user'],)).fetchone()
        parts = (u['fio'] if u else r['user']).split()
        _insert(db, r['org'], r['user'], parts[0], parts[1] if len(parts) > 1 else '', ' '.join(parts[2:]) or None,
                r.get('position'), e, created_by_bank=True)
    for r in data.get('rights', []):
        # a user's employee entry with its own id is seeded in the staff's order below: the staff ids before it stay
        if 'id' not in extra.get((r['org'], r['user']), {}):
            login(r, extra.get((r['org'], r['user']), {}))
    for e in data.get('employees', []):
        if not e.get('user'):
            _insert(db, e['org'], None, e['lastName'], e['firstName'], e.get('patronymic'), e.get('occupation'), e)
        elif 'id' in e:
            login(rights[(e['org'], e['user'])], e)


def _insert(db, org_id, user_id, last, first, patronymic, occupation, e, created_by_bank=False):
    db.execute('INSERT INTO employees (id, org_id, user_id, last_name, first_name, patronymic, occupation, snils, '
               'created_by_bank, id_card, salary, blocked_by_bank, blocked_by_indicator, login_email) '
               'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (e.get('id'), org_id, user_id, last, first, patronymic, occupation, e.get('snils'), 1 if created_by_bank else 0,
                json.dumps(e['idCard'], ensure_ascii=False) if e.get('idCard') else None,
                json.dumps(e['salary'], ensure_ascii=False) if e.get('salary') else None, 1 if e.get('blockedByBank') else 0,
                1 if e.get('blockedByIndicator') else 0, e.get('loginEmail')))


def _execute_login_request(ctx, doc):
    """The bank carries out an employee_management request (EmployeeSignUseCase: a new login request or changed login
    data): the employee's login e-mail and phone become the PARAMS' EMAIL and PHONE_NUMBER."""
    c = doc['content']
    params = c.get('PARAMS') or '[]'
    params = {p.get('PARAM_KEY'): p.get('PARAM_VALUE') for p in (json.loads(params) if isinstance(params, str) else params)}
    eid = str(c.get('EMPLOYEE_ID') or '')
    e = ctx.db.execute('SELECT * FROM employees WHERE id = ? AND org_id = ?',
                       (int(eid) if eid.isdigit() else -1, ctx.org_id)).fetchone()
    if e is None:
        raise T.Execution('Сотрудник не найден')
    if str(c.get('ACTION_TYPE')) == '7':
        return _execute_update(ctx, c, params, e)
    if not wire.email_ok(params.get('EMAIL') or ''):
        raise T.Execution('Не указан e-mail для входа')
    ctx.db.execute('UPDATE employees SET login_email = ?, login_phone = ? WHERE id = ?',
                   (params['EMAIL'], params.get('PHONE_NUMBER'), e['id']))
    return 'Данные входа сотрудника %s сохранены' % (c.get('EMPLOYEE_FIO') or _fio(e))


def _execute_update(ctx, c, params, e):
    """ACTION_TYPE 7 (EmployeeUpdateUseCase): the employee's personal data from PARAMS; SNILS comes as typed or
    "<EMPTY>", the names and position only for an employee the bank did not create, an empty patronymic is left out."""
    snils = params.get('SNILS')
    if snils is not None and snils != '<EMPTY>':
        snils = ''.join(ch for ch in snils if ch.isdigit())
    if snils is not None and snils != '<EMPTY>' and len(snils) != 11:
        raise T.Execution('СНИЛС должен состоять из 11 цифр')
    if params.get('ROLE') not in (None, '0', '1'):
        raise T.Execution('Неизвестная роль: %s' % params['ROLE'])
    names = ('LAST_NAME', 'FIRST_NAME', 'POSITION')
    if any(k in params for k in names):
        if e['created_by_bank']:
            raise T.Execution('Данные сотрудника, заведённого банком, меняет банк')
        if not (params.get('LAST_NAME') or '').strip() or not (params.get('FIRST_NAME') or '').strip():
            raise T.Execution('Не указаны фамилия или имя сотрудника')
        ctx.db.execute('UPDATE employees SET last_name = ?, first_name = ?, occupation = ?, patronymic = ? WHERE id = ?',
                       (params['LAST_NAME'].strip(), params['FIRST_NAME'].strip(), params.get('POSITION') or None,
                        params.get('PATRONYMIC') or None, e['id']))
    if snils is not None:
        ctx.db.execute('UPDATE employees SET snils = ? WHERE id = ?', (
            None if snils == '<EMPTY>' else '%s-%s-%s %s' % (snils[:3], snils[3:6], snils[6:9], snils[9:]), e['id']))
    return 'Данные сотрудника %s изменены' % (c.get('EMPLOYEE_FIO') or _fio(e))


# The app's type table (DocumentTypes.toDocPath) names this document's path "not_document", and its commands carry that.
_employee_doc = T.register(T.DocType('employee_management', 'Заявление по доступу сотрудника', [
    T.field('EMPLOYEE_ID', 'Сотрудник', 'string', '^[0-9]+$', True), T.field('EMPLOYEE_FIO', 'ФИО', 'string', ''),
    T.field('EMPLOYEE_POSITION', 'Должность', 'string', ''), T.field('ACTION_TYPE', 'Действие', 'string', '', True),
    T.field('PARAMS', 'Параметры', 'string', '')], execute=_execute_login_request))
T.TYPES['not_document'] = _employee_doc


def register(router):
    router.add('GET', '/api/employees', list_employees)
    router.add('GET', '/api/employees/{id}/idCard', id_card)
    router.add('POST', '/api/employees/{id}/checkLoginAuthEmailAndPhone', check_login_data)
    router.add('POST', '/api/employees/{id}/loginAuthSendEmail', send_login_email)
    router.add('GET', '/api/weblite/employees', weblite_employees)
    router.add('GET', '/api/weblite/employees/responsible', responsible)
    router.add('GET', '/api/weblite/employees/{id}', employee_details)
    router.add('POST', '/api/weblite/employees/{id}/salary', set_salary)
    router.add('POST', '/api/weblite/employees/{id}/salary/remove', remove_salary)
    router.add('POST', '/api/weblite/employees/{id}/setBlocked', set_blocked)
    router.add('GET', '/api/weblite/es/employee/{id}', es_employee)


def _employees_book(db, org_id):
    return [{'id': str(e['id']), 'name': _fio(e), 'position': e['occupation'] or '', 'snils': e['snils'] or ''}
            for e in db.execute('SELECT * FROM employees WHERE org_id = ? ORDER BY last_name, first_name', (org_id,))]


refs.provide('EMPLOYEE', _employees_book)


# ------------------------------------------------------------------------------------------- reading

def _fio(e):
    return ' '.join(x for x in (e['last_name'], e['first_name'], e['patronymic']) if x)


def _employee(db, req, eid=None):
    eid = wire.int_param(req.params['id'] if eid is None else eid, 'id')
    row = db.execute('SELECT * FROM employees WHERE id = ?', (eid,)).fetchone()
    if row is None or row['org_id'] != wire.org_id(req):
        raise core.HttpError(404, 'no such employee: %s' % eid)
    return core.row_dict(row)


def _membership(db, e):
    return orgs.membership(db, e['user_id'], e['org_id']) if e['user_id'] else None


def _user(db, e):
    return db.execute('SELECT * FROM users WHERE id = ?', (e['user_id'],)).fetchone() if e['user_id'] else None


def _login_status(db, e):
    """app.model.enums.LoginStatus of the employee's login (None while it works)."""
    u, m = _user(db, e), _membership(db, e)
    if e['blocked_by_bank'] or (u and u['blocked']):
        return 'BLOCKED_BY_BANK'
    if m and m['blocked']:
        return 'BLOCKED'
    if not u:
        return 'NOT_CONFIRMED' if e['login_email'] else None
    return None


def _has_card(db, e):
    if not wire.table_exists(db, 'cards'):
        return False
    return db.execute('SELECT 1 FROM cards WHERE org_id = ? AND (employee_id = ? OR holder_name = ?) LIMIT 1',
                      (e['org_id'], e['id'], _translit_holder(e))).fetchone() is not None


def _translit_holder(e):
    from areas import files
    return ('%s %s' % (files.translit(e['first_name']), files.translit(e['last_name']))).upper()


def employee_item(db, req, e):
    m = _membership(db, e)
    status = _login_status(db, e)
    return {'id': e['id'], 'fullName': _fio(e), 'occupation': e['occupation'], 'role': orgs.role(m),
            'hasObdeDex': _has_card(db, e), 'hasTordaRen': bool(e['salary']),
            'esStatus': SIGN_LEVELS.get((m or {}).get('sign_level') or '', 'NONE'),
            'loginStatus': 'NONE' if not e['user_id'] else ('ACTIVE' if status is None else 'BLOCKED'),
            'editable': not e['created_by_bank'], 'isOwner': e['user_id'] == wire.user_id(req)}


def employee_info(db, req, e):
    m = _membership(db, e)
    u = _user(db, e)
    # the card always carries the salary block (EmployeeInfoModel requires it); without salary its fields are empty
    salary = json.loads(e['salary']) if e['salary'] else {}
    minutes = None
    if e['login_expires'] and not u:
        left = (datetime.datetime.fromisoformat(e['login_expires']) - core.now()).total_seconds() // 60
        minutes = max(int(left), 0)
    return {
        'id': e['id'], 'lastName': e['last_name'], 'firstName': e['first_name'], 'patronymic': e['patronymic'],
        'occupation': e['occupation'], 'snils': e['snils'], 'role': orgs.role(m), 'editable': not e['created_by_bank'],
        'createdByBank': bool(e['created_by_bank']),
        'rights': {'accessToIBank': bool(m and not m['blocked']), 'blockedByBank': bool(e['blocked_by_bank']),
                   'blockedByIndicator': bool(e['blocked_by_indicator']),
                   'login': {'email': (u['email'] if u else None) or e['login_email'],
                             'phoneNumber': (u['phone'] if u else None) or e['login_phone'],
                             'remainingBlockTime': None, 'remainingMinutesBeforeLinkExpiration': minutes,
                             'smsConfirmationEnabled': bool(e['sms_confirmation']), 'status': _login_status(db, e)}},
        'tordaRen': salary,
    }


def list_employees(req):
    db = core.db()
    rows = db.execute('SELECT * FROM employees WHERE org_id = ? ORDER BY last_name, first_name', (wire.org_id(req),))
    return [employee_item(db, req, core.row_dict(r)) for r in rows]


def weblite_employees(req):
    """The employee list's rows (the app maps them as those of employees)."""
    return list_employees(req)


def employee_details(req):
    """The employee's card (the app's employee card loads it by id): personal data, role, rights with the login
    and the salary project."""
    db = core.db()
    return employee_info(db, req, _employee(db, req))


def id_card(req):
    db = core.db()
    e = _employee(db, req)
    if not e['id_card']:
        raise core.HttpError(404, 'employee %s has no identity card on record' % e['id'])
    c = json.loads(e['id_card'])
    return {'type': c.get('type'), 'typeOther': c.get('typeOther'), 'serial': c.get('serial'), 'number': c.get('number'),
            'issueDate': c.get('issueDate'), 'issuer': c.get('issuer'), 'codeSubdivision': c.get('codeSubdivision')}


def responsible(req):
    """Employees who can answer for the organisation's documents: working logins with a signing right."""
    db = core.db()
    out = []
    for r in db.execute('SELECT * FROM employees WHERE org_id = ? ORDER BY last_name, first_name', (wire.org_id(req),)):
        e = core.row_dict(r)
        m = _membership(db, e)
        if m and not m['blocked'] and 'SIGN_DOCS' in m['rights'] and _login_status(db, e) is None:
            out.append({'key': str(e['id']), 'text': _fio(e), 'source': 'EMPLOYEE'})
    return out


def es_employee(req):
    """The employee's signing keys (signing keys area) and the orders for them (documents area)."""
    db = core.db()
    e = _employee(db, req)
    keys, orders = [], []
    if e['user_id'] and wire.table_exists(db, 'sign_keys'):
        for k in db.execute('SELECT * FROM sign_keys WHERE org_id = ? AND user_id = ? ORDER BY id', (e['org_id'], e['user_id'])):
            keys.append({'id': k['id'], 'alias': k['alias'], 'endDate': wire.fmt_date(k['end_date']),
                         'esType': k['es_type'], 'status': KEY_STATUS.get(k['status'], 'NEW')})
            if k['order_doc_id'] and wire.table_exists(db, 'docs'):
                d = db.execute('SELECT * FROM docs WHERE id = ?', (k['order_doc_id'],)).fetchone()
                if d:
                    signs = db.execute('SELECT user_id FROM doc_signatures WHERE doc_id = ?', (d['id'],)).fetchall()
                    orders.append({'docId': d['id'], 'docType': d['type'], 'docStatus': d['status'], 'esType': k['es_type'],
                                   'allowRemoteIssue': k['es_type'] == 'CLOUD_ES',
                                   'hasAttachments': db.execute('SELECT COUNT(*) FROM doc_attachments WHERE doc_id = ?',
                                                                (d['id'],)).fetchone()[0] > 0,
                                   'hasOwnSign': any(s['user_id'] == wire.user_id(req) for s in signs),
                                   'scansRequired': k['es_type'] != 'CLOUD_ES',
                                   'requiredSignsCount': d['required_signs'], 'signsCount': len(signs)})
    return {'keys': keys, 'orders': orders}


# ------------------------------------------------------------------------------------------- changing

def _require_manage(db, req):
    if not orgs.has_right(db, req.session, 'MANAGE_EMPLOYEES'):
        raise core.HttpError(403, 'the user may not manage employees')


def _normal_phone(phone):
    digits = ''.join(ch for ch in str(phone or '') if ch.isdigit())
    if len(digits) == 11 and digits[0] in '78':
        return '+7' + digits[1:]
    if len(digits) == 10:
        return '+7' + digits
    raise core.HttpError(400, 'not a Russian mobile number: %s' % phone)


def _conflicts(db, e, email=None, phone=None):
    for u in db.execute('SELECT * FROM users'):
        if u['id'] == e['user_id']:
            continue
        if email and (u['email'] or '').lower() == email.lower():
            raise core.HttpError(409, 'e-mail %s is the login of another user' % email)
        if phone and ''.join(ch for ch in (u['phone'] or '') if ch.isdigit())[-10:] == phone[-10:]:
            raise core.HttpError(409, 'phone %s is the login of another user' % phone)
    for other in db.execute('SELECT * FROM employees WHERE id != ? AND login_email IS NOT NULL', (e['id'],)):
        if email and other['login_email'].lower() == email.lower():
            raise core.HttpError(409, 'e-mail %s is invited for another employee' % email)


def check_login_data(req):
    db = core.db()
    _require_manage(db, req)
    e = _employee(db, req)
    body = wire.body_obj(req)
    email = (body.get('email') or '').strip()
    if not wire.email_ok(email):
        raise core.HttpError(400, 'not an e-mail address: %s' % email)
    phone = _normal_phone(body.get('phone')) if body.get('phone') else None
    _conflicts(db, e, email, phone)
    if phone:
        db.execute('UPDATE employees SET login_phone = ? WHERE id = ?', (phone, e['id']))
    return core.text_resp(json.dumps('OK'))


def send_login_email(req):
    db = core.db()
    _require_manage(db, req)
    e = _employee(db, req)
    if e['user_id']:
        raise core.HttpError(409, 'employee %s has a login already' % e['id'])
    email = (wire.body_obj(req).get('email') or '').strip()
    if not wire.email_ok(email):
        raise core.HttpError(400, 'not an e-mail address: %s' % email)
    _conflicts(db, e, email)
    token = secrets.token_urlsafe(24)
    expires = core.now() + datetime.timedelta(minutes=LINK_TTL_MINUTES)
    db.execute('UPDATE employees SET login_email = ?, login_token = ?, login_expires = ? WHERE id = ?',
               (email, token, expires.isoformat(), e['id']))
    org = wire.organisation(db, req)
    core.outbox('email', email, 'Приглашение в интернет-банк',
                'Здравствуйте, %s!\n%s приглашает вас в интернет-банк. Чтобы задать логин и пароль, перейдите по ссылке '
                'до %s:\n/zeroclient/#/register?token=%s' % (_fio(e), org.get('short_name') or org.get('name'),
                                                               wire.fmt_datetime(expires), token))


def set_salary(req):
    db = core.db()
    _require_manage(db, req)
    e = _employee(db, req)
    body = wire.body_obj(req)
    account = (body.get('account') or '').strip()
    bic = (body.get('bankBic') or '').strip()
    if not ledger.account_key_ok(bic, account):
        raise core.HttpError(400, 'account %s fails the control key for BIC %s' % (account, bic))
    if account[:5] not in ('40817', '40820', '42301', '42307'):
        raise core.HttpError(400, 'account %s is not an account of a private person' % account)
    salary = wire.dec(body.get('salary'), 'salary')
    if salary <= 0:
        raise core.HttpError(400, 'salary must be positive')
    ndfl = str(body.get('ndflRateId') or '')
    if not any(r.get('id') == ndfl for r in refs.rows(db, 'WEBLITE_NDFL_RATE_REF', None)):
        raise core.HttpError(400, 'unknown ndflRateId: %s' % ndfl)
    method = str(body.get('payMethodId') or '')
    if not any(r.get('id') == method for r in refs.rows(db, 'WEBLAYT_SALARY_PAY_METHOD_REF', None)):
        raise core.HttpError(400, 'unknown payMethodId: %s' % method)
    bank = refs.bank_by_bic(db, bic) or {}
    data = {'account': account, 'bankBic': bic, 'bankName': bank.get('bank_name'), 'debtor': bool(body.get('debtor')),
            'ndflRateId': int(ndfl) if ndfl.isdigit() else ndfl, 'payMethod': method, 'salary': wire.money(salary)}
    db.execute('UPDATE employees SET salary = ? WHERE id = ?', (json.dumps(data, ensure_ascii=False), e['id']))


def remove_salary(req):
    db = core.db()
    _require_manage(db, req)
    e = _employee(db, req)
    if not e['salary']:
        raise core.HttpError(409, 'employee %s has no salary details' % e['id'])
    db.execute('UPDATE employees SET salary = NULL WHERE id = ?', (e['id'],))


def set_blocked(req):
    db = core.db()
    _require_manage(db, req)
    e = _employee(db, req)
    blocked = wire.body_bool(req)
    if not e['user_id']:
        raise core.HttpError(409, 'employee %s has no login to block' % e['id'])
    if e['user_id'] == wire.user_id(req):
        raise core.HttpError(409, 'a user cannot block himself')
    if orgs.role(_membership(db, e)) == 'BOSS':
        raise core.HttpError(403, 'the head of the organisation cannot be blocked')
    db.execute('UPDATE user_orgs SET blocked = ? WHERE user_id = ? AND org_id = ?',
               (1 if blocked else 0, e['user_id'], e['org_id']))

"""Sign-in area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's authorisation server (api/AuthApi.java, form posts at the origin, no /api/):
  POST /auth-client-corporate/bind/otp/send     credentials -> an SMS code (to the outbox) with its id
  POST /auth-client-corporate/bind/otp/confirm  code -> the device is bound: internalId + password
  POST /auth-client-corporate/token             grant_type=password with the device credentials
                                                (account token; with organization_id: organisation
                                                token + refresh token), grant_type=refresh_token
                                                (rotation: the old pair stops working)
and the device list of the user (api/BankApi.java): GET /api/mobile/devices, POST /api/mobile/unbindDevice.

Access tokens live core.config['access_ttl'] seconds; an expired, revoked or unknown token is answered 401
by the core, so the app's authenticator refreshes. Error bodies carry {code, message} (errors/ErrorBody).
"""

import datetime
import hashlib
import json
import re
import secrets

import core
import orgs
from core import HttpError

CODE_LENGTH = 6
RESEND_DELAY = 30          # seconds before another code may be requested for the same user
LOGIN_PHONE, LOGIN_EMAIL = 0, 1   # loginTypeCode = app.model.enums.AuthType ordinal (PHONE, EMAIL)


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS otps ('
               'id TEXT PRIMARY KEY, user_id TEXT NOT NULL REFERENCES users(id), code TEXT NOT NULL, '
               'login_type INTEGER NOT NULL, client_id TEXT, code_verifier TEXT NOT NULL, challenge_method TEXT, '
               'created TEXT NOT NULL, expires TEXT NOT NULL, attempts_left INTEGER NOT NULL, '
               'state TEXT NOT NULL DEFAULT \'SENT\')')
    db.execute('CREATE TABLE IF NOT EXISTS devices ('
               'id TEXT PRIMARY KEY, internal_id TEXT NOT NULL UNIQUE, password_hash TEXT NOT NULL, '
               'user_id TEXT NOT NULL REFERENCES users(id), device_info TEXT, model TEXT, os_version TEXT, '
               'device_type TEXT NOT NULL, bound_at TEXT NOT NULL, last_login TEXT, app_version TEXT, '
               'fingerprint TEXT, status TEXT NOT NULL DEFAULT \'ACTIVE\', unbound_at TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS tokens ('
               'token_hash TEXT PRIMARY KEY, kind TEXT NOT NULL, level TEXT NOT NULL, '
               'user_id TEXT NOT NULL, org_id TEXT, device_id TEXT NOT NULL REFERENCES devices(id), '
               'family TEXT NOT NULL, issued TEXT NOT NULL, expires TEXT NOT NULL, revoked INTEGER NOT NULL DEFAULT 0)')


def seed(db, data):
    """Devices bound before the seeding (a user's other phone: listed and unbound in the settings' device list);
    their credentials are random, so only the devices the app binds sign in."""
    for d in data.get('devices', []):
        bound = core.now() - datetime.timedelta(days=int(d.get('boundDaysAgo', 0)))
        db.execute('INSERT INTO devices (id, internal_id, password_hash, user_id, model, os_version, device_type, '
                   'bound_at, last_login) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (core.new_id(), core.new_id(), orgs.hash_secret(secrets.token_urlsafe(24)), d['user'], d['model'],
                    d['osVersion'], d.get('deviceType', 'SMART_PHONE'), bound.isoformat(), bound.isoformat()))


def register(router):
    core.set_token_resolver(resolve_token)
    router.add('POST', '/auth-client-corporate/bind/otp/send', send_otp, auth=None)
    router.add('POST', '/auth-client-corporate/bind/otp/confirm', confirm_otp, auth=None)
    router.add('POST', '/auth-client-corporate/token', token, auth=None)
    router.add('GET', '/api/mobile/clients', mobile_clients, auth='any')
    router.add('GET', '/api/mobile/devices', list_devices, auth='any')
    router.add('POST', '/api/mobile/unbindDevice', unbind_devices, auth='any')
    router.add('GET', '/api', api_root, auth='org')


def fail(status, code, message):
    return HttpError(status, message, code=code)


def _hash(token):
    return hashlib.sha256(token.encode('utf-8')).hexdigest()


def _iso_in(seconds):
    return (core.now() + datetime.timedelta(seconds=seconds)).isoformat()


def _digits(phone):
    d = re.sub(r'\D', '', phone or '')
    # A Russian number written with a leading 8 or without the country code is the same number.
    if len(d) == 11 and d[0] == '8':
        d = '7' + d[1:]
    elif len(d) == 10:
        d = '7' + d
    return d


def _mask_phone(phone):
    d = _digits(phone)
    return '+%s *** ***-%s-%s' % (d[:1], d[-4:-2], d[-2:]) if len(d) >= 11 else phone


# ------------------------------------------------------------------------------------ token lookup

def resolve_token(tok):
    db = core.db()
    row = db.execute('SELECT t.*, d.status AS device_status, u.blocked AS user_blocked FROM tokens t '
                     'JOIN devices d ON d.id = t.device_id JOIN users u ON u.id = t.user_id '
                     'WHERE t.token_hash = ? AND t.kind = \'access\'', (_hash(tok),)).fetchone()
    if row is None or row['revoked'] or row['expires'] <= core.now_iso():
        return None
    if row['device_status'] != 'ACTIVE' or row['user_blocked']:
        return None
    return {'user_id': row['user_id'], 'org_id': row['org_id'], 'device_id': row['device_id'],
            'level': row['level'], 'family': row['family']}


def _issue(db, kind, level, user_id, org_id, device_id, family, ttl):
    value = secrets.token_urlsafe(32)
    db.execute('INSERT INTO tokens (token_hash, kind, level, user_id, org_id, device_id, family, issued, expires) '
               'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (_hash(value), kind, level, user_id, org_id, device_id, family, core.now_iso(), _iso_in(ttl)))
    return value


def _token_pair(db, user_id, org_id, device_id, family=None):
    family = family or core.new_id()
    access_ttl = core.config['access_ttl']
    return {
        'access_token': _issue(db, 'access', 'org', user_id, org_id, device_id, family, access_ttl),
        'refresh_token': _issue(db, 'refresh', 'org', user_id, org_id, device_id, family,
                                core.config['refresh_ttl']),
        'token_type': 'bearer',
        'expires_in': access_ttl,
    }


# ----------------------------------------------------------------------------------------- OTP send

def _find_user(db, form):
    """The user the sign-in form names, checked against its login type; raises on bad credentials."""
    username = (form.get('username') or '').strip()
    try:
        login_type = int(form.get('loginTypeCode', ''))
    except ValueError:
        raise fail(400, 'invalidRequest', 'Не указан способ входа')
    if not username:
        raise fail(400, 'invalidRequest', 'Не указан логин')
    if form.get('grant_type') != 'password':
        raise fail(400, 'unsupportedGrantType', 'Неподдерживаемый тип авторизации')
    _check_client(form)
    if login_type == LOGIN_PHONE:
        wanted = _digits(username)
        user = None
        for row in db.execute('SELECT * FROM users WHERE phone IS NOT NULL'):
            if _digits(row['phone']) == wanted:
                user = row
                break
        if user is None:
            raise fail(400, 'invalidCredentials', 'Номер телефона не зарегистрирован')
    elif login_type == LOGIN_EMAIL:
        user = db.execute('SELECT * FROM users WHERE login = ? OR email = ?', (username, username)).fetchone()
        if user is None or not orgs.check_secret(form.get('password'), user['password_hash']):
            raise fail(400, 'invalidCredentials', 'Неверный логин или пароль')
    else:
        raise fail(400, 'invalidRequest', 'Неизвестный способ входа: %s' % login_type)
    if user['blocked']:
        raise fail(403, 'accountBlocked', 'Учётная запись заблокирована. Обратитесь в банк')
    if not user['phone']:
        raise fail(400, 'noPhone', 'Для учётной записи не указан телефон для SMS-кода')
    return user, login_type


def send_otp(req):
    db = core.db()
    form = req.form()
    user, login_type = _find_user(db, form)
    verifier = form.get('code_verifier') or ''
    if not 43 <= len(verifier) <= 128:
        raise fail(400, 'invalidRequest', 'code_verifier должен содержать от 43 до 128 символов')
    method = form.get('code_challenge_method') or None
    if method not in (None, 'plain', 'S256'):
        raise fail(400, 'invalidRequest', 'Неподдерживаемый code_challenge_method: %s' % method)
    last = db.execute('SELECT created FROM otps WHERE user_id = ? ORDER BY created DESC LIMIT 1',
                      (user['id'],)).fetchone()
    if last is not None:
        wait = RESEND_DELAY - int((core.now() - datetime.datetime.fromisoformat(last['created'])).total_seconds())
        if wait > 0:
            raise fail(429, 'otpResendTooEarly', 'Повторно запросить код можно через %d с' % wait)
    # A new code replaces every code of the user still waiting.
    db.execute('UPDATE otps SET state = \'REPLACED\' WHERE user_id = ? AND state = \'SENT\'', (user['id'],))
    otp_id = str(secrets.randbelow(9 * 10 ** 9) + 10 ** 9)
    code = ''.join(secrets.choice('0123456789') for _ in range(CODE_LENGTH))
    lifetime = core.config['otp_ttl']
    attempts = core.config['otp_attempts']
    db.execute('INSERT INTO otps (id, user_id, code, login_type, client_id, code_verifier, challenge_method, '
               'created, expires, attempts_left) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (otp_id, user['id'], code, login_type, form.get('client_id'), verifier, method,
                core.now_iso(), _iso_in(lifetime), attempts))
    core.outbox('sms', user['phone'], 'Код подтверждения',
                'Код для привязки устройства: %s. Действует %d мин. Никому не сообщайте его.'
                % (code, max(1, lifetime // 60)))
    return {
        'otpId': otp_id,
        'codeLength': CODE_LENGTH,
        'resendDelay': RESEND_DELAY,
        'lifetime': lifetime,
        'attempts': attempts,
        'message': 'Код подтверждения отправлен на номер %s' % _mask_phone(user['phone']),
        # The same values under the names of response/OtpResponse (read on resend).
        'codeChallenge': otp_id,
        'otpLifeTime': lifetime,
        'otpNextOtpTime': RESEND_DELAY,
    }


# -------------------------------------------------------------------------------------- OTP confirm

def _challenge_ok(otp, challenge):
    if not challenge:
        return False
    if otp['challenge_method'] == 'S256':
        import base64
        digest = hashlib.sha256(otp['code_verifier'].encode('ascii')).digest()
        return base64.urlsafe_b64encode(digest).rstrip(b'=').decode('ascii') == challenge
    return secrets.compare_digest(otp['code_verifier'], challenge)


def _device_type(info):
    """SMART_PHONE, or TABLET when the shorter screen side is at least 600 dp."""
    try:
        w, h = (int(x) for x in info.get('Screen_Resolution', '').lower().split('x'))
        density = float(info.get('DisplayMetrics_density') or 1)
        if min(w, h) / density >= 600:
            return 'TABLET'
    except (ValueError, AttributeError):
        pass
    return 'SMART_PHONE'


def _parse_device_info(raw):
    if not raw:
        return {}
    try:
        info = json.loads(raw)
    except ValueError:
        raise fail(400, 'invalidRequest', 'deviceInfo не является JSON')
    return info if isinstance(info, dict) else {}


def confirm_otp(req):
    db = core.db()
    form = req.form()
    otp = db.execute('SELECT * FROM otps WHERE id = ?', (form.get('otpCodeNumber') or '',)).fetchone()
    if otp is None or otp['state'] == 'REPLACED':
        raise fail(400, 'otpNotFound', 'Код не найден. Запросите новый код')
    if otp['state'] == 'USED':
        raise fail(400, 'otpUsed', 'Код уже использован. Запросите новый код')
    if otp['state'] == 'LOCKED' or otp['attempts_left'] <= 0:
        raise fail(400, 'otpTokenLocked', 'Превышено число попыток ввода кода. Запросите новый код')
    if otp['expires'] <= core.now_iso():
        raise fail(400, 'otpExpired', 'Срок действия кода истёк. Запросите новый код')
    user, login_type = _find_user(db, form)
    if user['id'] != otp['user_id'] or login_type != otp['login_type'] or form.get('client_id') != otp['client_id']:
        raise fail(400, 'invalidRequest', 'Данные входа не совпадают с данными запроса кода')
    if not _challenge_ok(otp, form.get('code_challenge')):
        raise fail(400, 'invalidGrant', 'code_challenge не соответствует запросу кода')
    if not secrets.compare_digest(otp['code'], (form.get('otpCode') or '').strip()):
        left = otp['attempts_left'] - 1
        db.execute('UPDATE otps SET attempts_left = ?, state = ? WHERE id = ?',
                   (left, 'LOCKED' if left <= 0 else 'SENT', otp['id']))
        db.commit()  # the spent attempt stays counted although the answer is an error
        if left <= 0:
            raise fail(400, 'otpTokenLocked', 'Превышено число попыток ввода кода. Запросите новый код')
        raise fail(400, 'otpInvalid', 'Неверный код. Осталось попыток: %d' % left)
    db.execute('UPDATE otps SET state = \'USED\' WHERE id = ?', (otp['id'],))

    info = _parse_device_info(form.get('deviceInfo'))
    previous = form.get('previousDeviceInternalId')
    if previous:
        # The same phone binding again: its former binding (if it is this user's) ends.
        old = db.execute('SELECT id FROM devices WHERE internal_id = ? AND user_id = ? AND status = \'ACTIVE\'',
                         (previous, user['id'])).fetchone()
        if old is not None:
            _unbind(db, old['id'])
    internal_id = core.new_id()
    password = secrets.token_urlsafe(24)
    model = ' '.join(x for x in (info.get('Build_MANUFACTURER'), info.get('Device_Model')) if x) \
        or info.get('Device_Name') or 'Android'
    db.execute('INSERT INTO devices (id, internal_id, password_hash, user_id, device_info, model, os_version, '
               'device_type, bound_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)',
               (core.new_id(), internal_id, orgs.hash_secret(password), user['id'],
                json.dumps(info, ensure_ascii=False), model,
                ' '.join(x for x in (info.get('OS_Name'), info.get('OS_Version')) if x) or 'Android',
                _device_type(info), core.now_iso()))
    return {'internalId': internal_id, 'password': password}


# ------------------------------------------------------------------------------------------- tokens

def _check_client(form):
    """The app identifies itself with its OAuth client id and secret (absent ones read as empty)."""
    if (form.get('client_id') or '') != core.config['client_id'] \
            or (form.get('client_secret') or '') != core.config['client_secret']:
        raise fail(401, 'invalidClient', 'Неизвестное приложение')


def token(req):
    db = core.db()
    form = req.form()
    _check_client(form)
    grant = form.get('grant_type')
    if grant == 'refresh_token':
        return _refresh(db, form)
    if grant != 'password':
        raise fail(400, 'unsupportedGrantType', 'Неподдерживаемый тип авторизации: %s' % grant)
    device = db.execute('SELECT * FROM devices WHERE internal_id = ?', (form.get('internalId') or '',)).fetchone()
    if device is None or not orgs.check_secret(form.get('password'), device['password_hash']):
        raise fail(401, 'invalidGrant', 'Устройство не привязано или неверные данные входа')
    if device['status'] != 'ACTIVE':
        raise fail(401, 'deviceUnbound', 'Устройство отвязано. Войдите заново по логину')
    user = orgs.user(db, device['user_id'])
    if user['blocked']:
        raise fail(403, 'accountBlocked', 'Учётная запись заблокирована. Обратитесь в банк')
    updates = {'last_login': core.now_iso()}
    if form.get('appVersion'):
        updates['app_version'] = form['appVersion']
    if form.get('cb_dfp_ds'):
        updates['fingerprint'] = json.dumps({'type': form.get('cb_dfp_type'), 'data': form['cb_dfp_ds']},
                                            ensure_ascii=False)
    db.execute('UPDATE devices SET %s WHERE id = ?' % ', '.join('%s = ?' % k for k in updates),
               list(updates.values()) + [device['id']])
    org_id = form.get('organization_id')
    if not org_id:
        ttl = core.config['access_ttl']
        return {'access_token': _issue(db, 'access', 'account', user['id'], None, device['id'], core.new_id(), ttl),
                'token_type': 'bearer', 'expires_in': ttl}
    _check_membership(db, user['id'], org_id)
    return _token_pair(db, user['id'], org_id, device['id'])


def _check_membership(db, user_id, org_id):
    org = orgs.organisation(db, org_id)
    member = orgs.membership(db, user_id, org_id) if org else None
    if member is None:
        raise fail(403, 'organizationNotAvailable', 'Нет доступа к организации')
    if org['blocked']:
        raise fail(403, 'clientBlocked', 'Организация %s заблокирована' % (org['short_name'] or org['name']))
    if member['blocked'] or (member['term_end'] and member['term_end'] < core.now().date().isoformat()):
        raise fail(403, 'authorityBlocked', 'Полномочия в организации %s прекращены' % (org['short_name'] or org['name']))


def _refresh(db, form):
    tok = form.get('refresh_token') or ''
    row = db.execute('SELECT t.*, d.status AS device_status FROM tokens t JOIN devices d ON d.id = t.device_id '
                     'WHERE t.token_hash = ? AND t.kind = \'refresh\'', (_hash(tok),)).fetchone()
    if row is None:
        raise fail(400, 'invalidGrant', 'Неизвестный refresh_token')
    if row['revoked']:
        # A refresh token used twice: someone holds a copy, so the whole session ends.
        db.execute('UPDATE tokens SET revoked = 1 WHERE family = ?', (row['family'],))
        db.commit()
        raise fail(400, 'invalidGrant', 'refresh_token уже использован. Сессия завершена')
    if row['expires'] <= core.now_iso():
        raise fail(400, 'invalidGrant', 'Срок действия refresh_token истёк')
    if row['device_status'] != 'ACTIVE':
        raise fail(401, 'deviceUnbound', 'Устройство отвязано')
    _check_membership(db, row['user_id'], row['org_id'])
    # Rotation: every token of the session so far stops working.
    db.execute('UPDATE tokens SET revoked = 1 WHERE family = ?', (row['family'],))
    return _token_pair(db, row['user_id'], row['org_id'], row['device_id'], row['family'])


# ------------------------------------------------------------------------------------ organisations

def mobile_clients(req):
    """The organisations the user may sign in to (api/response/MobileClient)."""
    db = core.db()
    user = orgs.user(db, req.session['user_id'])
    today = core.now().date()
    out = []
    for r in orgs.orgs_of(db, user['id']):
        end = datetime.date.fromisoformat(r['term_end']) if r['term_end'] else None
        out.append({
            'clientId': int(r['id']),
            'clientName': r['short_name'] or r['name'],
            'employeeFio': user['fio'],
            'isBlocked': bool(r['blocked'] or r['member_blocked'] or (end is not None and end < today)),
            'termOfOfficeEndDate': end.strftime('%d.%m.%Y') if end else None,
            'termOfOfficeLeftDays': max(0, (end - today).days) if end else 0,
        })
    return out


# ------------------------------------------------------------------------------------------ devices

def _unbind(db, device_id):
    db.execute('UPDATE devices SET status = \'UNBOUND\', unbound_at = ? WHERE id = ?', (core.now_iso(), device_id))
    db.execute('UPDATE tokens SET revoked = 1 WHERE device_id = ?', (device_id,))


def list_devices(req):
    rows = core.db().execute('SELECT * FROM devices WHERE user_id = ? ORDER BY bound_at DESC, rowid DESC',
                             (req.session['user_id'],)).fetchall()
    return [{
        'id': r['id'],
        'internalId': r['internal_id'],
        'deviceType': r['device_type'],
        'deviceModel': r['model'],
        'osVersion': r['os_version'],
        # app.model.enums.DeviceStatus: a device still bound is CURRENT, an unbound one BLOCKED.
        'deviceStatus': 'CURRENT' if r['status'] == 'ACTIVE' else 'BLOCKED',
        'bindingDate': r['bound_at'],
        'loginTime': r['last_login'],
    } for r in rows]


def unbind_devices(req):
    db = core.db()
    ids = req.json()
    if not isinstance(ids, list) or not all(isinstance(i, str) for i in ids):
        raise fail(400, 'invalidRequest', 'Ожидается список идентификаторов устройств')
    for device_id in ids:
        row = db.execute('SELECT * FROM devices WHERE id = ? AND user_id = ?',
                         (device_id, req.session['user_id'])).fetchone()
        if row is None:
            raise fail(404, 'deviceNotFound', 'Устройство не найдено: %s' % device_id)
        if row['status'] == 'ACTIVE':
            _unbind(db, device_id)
    return None


def api_root(req):
    """GET /api/: 401 without a valid organisation token (the developer screen's server check)."""
    return None

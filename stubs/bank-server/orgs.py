"""Users, organisations and the users' rights in them, for the bank server stand-in (stubs/bank-server).

Stands in for the bank's client directory: who may sign in (login, password, phone for the SMS code), which
organisations a user works for, with which rights and until when. Passwords are kept as salted PBKDF2 hashes.
"""

import datetime
import hashlib
import hmac
import json
import secrets

import core


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS users ('
               'id TEXT PRIMARY KEY, login TEXT NOT NULL UNIQUE COLLATE NOCASE, password_hash TEXT NOT NULL, '
               'phone TEXT, email TEXT COLLATE NOCASE, fio TEXT NOT NULL, blocked INTEGER NOT NULL DEFAULT 0)')
    db.execute('CREATE TABLE IF NOT EXISTS organisations ('
               'id TEXT PRIMARY KEY, name TEXT NOT NULL, short_name TEXT, inn TEXT, kpp TEXT, ogrn TEXT, '
               'address TEXT, phone TEXT, email TEXT, blocked INTEGER NOT NULL DEFAULT 0, extra TEXT)')
    db.execute('CREATE TABLE IF NOT EXISTS user_orgs ('
               'user_id TEXT NOT NULL REFERENCES users(id), org_id TEXT NOT NULL REFERENCES organisations(id), '
               'position TEXT, rights TEXT NOT NULL DEFAULT \'[]\', sign_level TEXT, blocked INTEGER NOT NULL DEFAULT 0, '
               'term_end TEXT, PRIMARY KEY (user_id, org_id))')


def seed(db, data):
    for u in data.get('users', []):
        db.execute('INSERT INTO users (id, login, password_hash, phone, email, fio, blocked) VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (u['id'], u['login'], hash_secret(u['password']), u.get('phone'), u.get('email'), u['fio'],
                    1 if u.get('blocked') else 0))
    for o in data.get('organisations', []):
        known = {'id', 'name', 'shortName', 'inn', 'kpp', 'ogrn', 'address', 'phone', 'email', 'blocked', 'accounts'}
        extra = {k: v for k, v in o.items() if k not in known}
        db.execute('INSERT INTO organisations (id, name, short_name, inn, kpp, ogrn, address, phone, email, blocked, extra) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                   (o['id'], o['name'], o.get('shortName'), o.get('inn'), o.get('kpp'), o.get('ogrn'),
                    o.get('address'), o.get('phone'), o.get('email'), 1 if o.get('blocked') else 0,
                    json.dumps(extra, ensure_ascii=False)))
    for r in data.get('rights', []):
        db.execute('INSERT INTO user_orgs (user_id, org_id, position, rights, sign_level, blocked, term_end) '
                   'VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (r['user'], r['org'], r.get('position'), json.dumps(r.get('rights', []), ensure_ascii=False),
                    r.get('signLevel'), 1 if r.get('blocked') else 0,
                    # termOfOfficeEndDays: a term ending that many days from the seeding (its warning shows)
                    r.get('termOfOfficeEndDate') if 'termOfOfficeEndDays' not in r
                    else (core.now().date() + datetime.timedelta(days=r['termOfOfficeEndDays'])).isoformat()))


def hash_secret(secret, salt=None):
    salt = salt or secrets.token_hex(8)
    digest = hashlib.pbkdf2_hmac('sha256', secret.encode('utf-8'), salt.encode('ascii'), 20000).hex()
    return salt + '$' + digest


def check_secret(secret, stored):
    if secret is None or not stored or '$' not in stored:
        return False
    salt = stored.split('$', 1)[0]
    return hmac.compare_digest(hash_secret(secret, salt), stored)


def user(db, user_id):
    return db.execute('SELECT * FROM users WHERE id = ?', (user_id,)).fetchone()


def organisation(db, org_id):
    """The organisations row, with its seed-only extra keys parsed into a dict under 'extra'."""
    row = db.execute('SELECT * FROM organisations WHERE id = ?', (org_id,)).fetchone()
    if row is None:
        return None
    d = core.row_dict(row)
    d['extra'] = json.loads(d['extra'] or '{}')
    return d


def role(m):
    """The member's role in the organisation as the app names it: the head, an administrator, an employee."""
    if not m:
        return 'ORDINARY_EMPLOYEE'
    pos = (m.get('position') or '').lower()
    if 'директор' in pos or 'предпринимател' in pos or 'руководител' in pos:
        return 'BOSS'
    return 'ADMINISTRATOR' if 'MANAGE_EMPLOYEES' in m['rights'] else 'ORDINARY_EMPLOYEE'


def membership(db, user_id, org_id):
    """The user's user_orgs row in the organisation (rights parsed to a list), or None."""
    row = db.execute('SELECT * FROM user_orgs WHERE user_id = ? AND org_id = ?', (user_id, org_id)).fetchone()
    if row is None:
        return None
    d = core.row_dict(row)
    d['rights'] = json.loads(d['rights'])
    return d


def orgs_of(db, user_id):
    """Organisations the user works for, joined with the membership (rows)."""
    return db.execute('SELECT o.*, m.position, m.rights, m.sign_level, m.blocked AS member_blocked, m.term_end '
                      'FROM user_orgs m JOIN organisations o ON o.id = m.org_id WHERE m.user_id = ? ORDER BY o.name',
                      (user_id,)).fetchall()


def has_right(db, session, right):
    """Whether the session's user holds a right in the session's organisation."""
    if not session or not session.get('org_id'):
        return False
    m = membership(db, session['user_id'], session['org_id'])
    return bool(m) and right in m['rights']

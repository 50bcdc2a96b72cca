"""Core of the bank server stand-in (stubs/bank-server).

Stands in for the bank's own HTTP front end, which cannot be had: request parsing, routing with path
parameters, the access-level check on each route, the one SQLite store of the state, server time, and the
out-of-band outbox (SMS codes, e-mails, pushes) that runs and tests read at GET /_stub/outbox.

Areas (areas/*.py) register their routes on the Router; handlers run one at a time under one global lock,
and the store is committed after each successful request and rolled back after a failed one.
"""

import datetime
import decimal
import email.parser
import email.policy
import json
import re
import sqlite3
import threading
import urllib.parse
import uuid

# Options of the running server (server.py fills them from its command line).
config = {
    'access_ttl': 300,       # seconds an access token lives
    'refresh_ttl': 3600,     # seconds a refresh token lives
    'otp_ttl': 300,          # seconds an OTP code lives
    'otp_attempts': 3,       # wrong entries allowed per OTP
    'verbose': False,
    # The app's OAuth client id and secret: they come from the app's hidden string table, which is
    # empty in this build, so the app sends none and the defaults expect none.
    'client_id': '',
    'client_secret': '',
    'state_dir': None,      # the state directory (server.py sets it)
}

LOCK = threading.RLock()
_db = None
_clock_offset = datetime.timedelta(0)

# Set by the auth area: fn(token) -> session dict (user_id, org_id, device_id, level) or None.
# level is 'account' (before the organisation is chosen) or 'org'.
_token_resolver = None


class HttpError(Exception):
    """An error answer: status with JSON {"code": code, "message": message} (errors/ErrorBody in the app;
    code only when given), or body itself when given."""

    def __init__(self, status, message='', body=None, code=None):
        super().__init__(message or str(status))
        self.status = status
        self.message = message
        self.body = body
        self.code = code


# ---------------------------------------------------------------------------------------------- store

def open_db(path):
    global _db
    _db = sqlite3.connect(path, check_same_thread=False)
    _db.row_factory = sqlite3.Row
    _db.execute('PRAGMA foreign_keys = ON')
    return _db


def db():
    return _db


def schema(conn):
    conn.execute('CREATE TABLE IF NOT EXISTS outbox ('
                 'id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, to_addr TEXT NOT NULL, '
                 'subject TEXT, body TEXT, created TEXT NOT NULL)')


def now():
    """Server time (local, naive), moved by POST /_stub/clock."""
    return datetime.datetime.now().replace(microsecond=0) + _clock_offset


def now_iso():
    return now().isoformat()


def new_id():
    return str(uuid.uuid4())


def outbox(kind, to, subject, body):
    cur = db().execute('INSERT INTO outbox (kind, to_addr, subject, body, created) VALUES (?, ?, ?, ?, ?)',
                       (kind, to, subject, body, now_iso()))
    return cur.lastrowid


def set_token_resolver(fn):
    global _token_resolver
    _token_resolver = fn


def row_dict(row):
    return None if row is None else {k: row[k] for k in row.keys()}


# ------------------------------------------------------------------------------------------ requests

class Headers:
    def __init__(self, pairs):
        self._items = {}
        for k, v in pairs:
            self._items[k.lower()] = v

    def get(self, name, default=None):
        return self._items.get(name.lower(), default)

    def __contains__(self, name):
        return name.lower() in self._items

    def items(self):
        return self._items.items()


class Request:
    def __init__(self, method, raw_path, headers, body):
        self.method = method.upper()
        parts = urllib.parse.urlsplit(raw_path)
        self.path = parts.path or '/'
        self.query_all = urllib.parse.parse_qs(parts.query, keep_blank_values=True)
        self.query = {k: v[-1] for k, v in self.query_all.items()}
        self.headers = headers if isinstance(headers, Headers) else Headers(headers)
        self.body = body or b''
        self.params = {}
        self.session = None

    @property
    def bearer(self):
        value = self.headers.get('Authorization')
        if not value:
            return None
        scheme, _, token = value.strip().partition(' ')
        if scheme.lower() != 'bearer' or not token.strip():
            return None
        return token.strip()

    def text(self):
        return self.body.decode('utf-8')

    def json(self):
        if not self.body.strip():
            return None
        try:
            return json.loads(self.body.decode('utf-8'))
        except ValueError as e:
            raise HttpError(400, 'malformed JSON: %s' % e)

    def form(self):
        pairs = urllib.parse.parse_qsl(self.body.decode('utf-8'), keep_blank_values=True)
        return {k: v for k, v in pairs}

    def multipart(self):
        ctype = self.headers.get('Content-Type', '')
        if not ctype.lower().startswith('multipart/'):
            raise HttpError(400, 'multipart body expected')
        raw = b'Content-Type: ' + ctype.encode('latin-1') + b'\r\n\r\n' + self.body
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(raw)
        parts = []
        for part in msg.iter_parts():
            name = part.get_param('name', header='content-disposition')
            filename = part.get_filename()
            parts.append((name, filename, part.get_content_type(), part.get_payload(decode=True) or b''))
        return parts


class Response:
    def __init__(self, status=200, body=b'', content_type=None, headers=None):
        self.status = status
        self.body = body
        self.headers = dict(headers or {})
        if content_type:
            self.headers['Content-Type'] = content_type


def _json_default(o):
    if isinstance(o, decimal.Decimal):
        return float(o)
    if isinstance(o, (datetime.datetime, datetime.date)):
        return o.isoformat()
    if isinstance(o, sqlite3.Row):
        return row_dict(o)
    if isinstance(o, (set, tuple)):
        return list(o)
    raise TypeError('not JSON serializable: %r' % type(o))


def json_resp(obj, status=200):
    data = json.dumps(obj, ensure_ascii=False, default=_json_default).encode('utf-8')
    return Response(status, data, 'application/json; charset=utf-8')


def text_resp(s, status=200):
    if isinstance(s, bool):
        s = 'true' if s else 'false'
    return Response(status, str(s).encode('utf-8'), 'text/plain; charset=utf-8')


def file_resp(data, filename, content_type):
    if isinstance(data, str):
        data = data.encode('utf-8')
    ascii_name = filename.encode('ascii', 'replace').decode('ascii').replace('"', "'")
    disposition = 'attachment; filename="%s"' % ascii_name
    if ascii_name != filename:
        disposition += "; filename*=UTF-8''%s" % urllib.parse.quote(filename)
    return Response(200, data, content_type, {'Content-Disposition': disposition})


def empty(status=200):
    return Response(status, b'')


def error_resp(status, message='', body=None, code=None):
    if body is not None:
        return body if isinstance(body, Response) else json_resp(body, status)
    out = {'code': code} if code else {}
    out['message'] = message or _reason(status)
    return json_resp(out, status)


def _reason(status):
    return {400: 'bad request', 401: 'unauthorized', 403: 'forbidden', 404: 'not found',
            405: 'method not allowed', 409: 'conflict', 500: 'internal error'}.get(status, str(status))


def to_response(result):
    if isinstance(result, Response):
        return result
    if result is None:
        return empty()
    if isinstance(result, (dict, list)):
        return json_resp(result)
    if isinstance(result, (bytes, bytearray)):
        return Response(200, bytes(result), 'application/octet-stream')
    if isinstance(result, (str, bool, int, float, decimal.Decimal)):
        return text_resp(result)
    raise TypeError('handler returned %r' % type(result))


# ------------------------------------------------------------------------------------------- routing

AUTH_LEVELS = ('org', 'account', 'any', None)


def _norm(path):
    return path.rstrip('/') or '/'


class Route:
    def __init__(self, method, pattern, handler, auth):
        if auth not in AUTH_LEVELS:
            raise ValueError('auth must be one of %r' % (AUTH_LEVELS,))
        self.method = method.upper()
        self.pattern = pattern
        self.handler = handler
        self.auth = auth
        self.segments = []
        for seg in _norm(pattern).split('/')[1:]:
            if '{' in seg:
                rx = ''
                for lit, name in re.findall(r'([^{]*)(?:\{(\w+)\})?', seg):
                    rx += re.escape(lit)
                    if name:
                        rx += '(?P<%s>.+?)' % name
                self.segments.append(re.compile('^' + rx + '$'))
            else:
                self.segments.append(seg)
        # Routes with more literal segments (earlier ones weigh most) win over parameterised ones.
        self.rank = tuple(1 if isinstance(s, str) else 0 for s in self.segments)

    def match(self, segs):
        if len(segs) != len(self.segments):
            return None
        params = {}
        for want, got in zip(self.segments, segs):
            if isinstance(want, str):
                if want != got:
                    return None
            else:
                m = want.match(got)
                if not m:
                    return None
                params.update({k: urllib.parse.unquote(v) for k, v in m.groupdict().items()})
        return params


class Router:
    def __init__(self):
        self.routes = []

    def add(self, method, pattern, handler, auth='org'):
        route = Route(method, pattern, handler, auth)
        for r in self.routes:
            if r.method == route.method and r.segments == route.segments and r.pattern == route.pattern:
                raise ValueError('route registered twice: %s %s' % (method, pattern))
        self.routes.append(route)
        return route

    def find(self, method, path):
        segs = _norm(path).split('/')[1:]
        best, best_params, other_method = None, None, False
        for r in self.routes:
            params = r.match(segs)
            if params is None:
                continue
            if r.method != method:
                other_method = True
                continue
            if best is None or r.rank > best.rank:
                best, best_params = r, params
        return best, best_params, other_method

    def dispatch(self, req):
        """Runs one request under the global lock; always returns a Response."""
        with LOCK:
            conn = db()
            try:
                route, params, other_method = self.find(req.method, req.path)
                if route is None:
                    raise HttpError(405 if other_method else 404,
                                    'no such endpoint: %s %s' % (req.method, req.path))
                req.params = params
                _authorize(req, route.auth)
                resp = to_response(route.handler(req))
                conn.commit()
                return resp
            except HttpError as e:
                conn.rollback()
                return error_resp(e.status, e.message, e.body, e.code)
            except Exception as e:  # a fault of the stand-in itself
                conn.rollback()
                import traceback
                traceback.print_exc()
                return error_resp(500, '%s: %s' % (type(e).__name__, e))


def _authorize(req, level):
    token = req.bearer
    session = _token_resolver(token) if (token and _token_resolver) else None
    req.session = session
    if level is None:
        return
    if session is None:
        raise HttpError(401, 'Сессия истекла или токен доступа неверен', code='unauthorized')
    if level == 'org' and session.get('level') != 'org':
        raise HttpError(403, 'Требуется вход в организацию', code='organizationTokenRequired')
    if level == 'account' and session.get('level') != 'account':
        raise HttpError(403, 'Требуется токен учётной записи', code='accountTokenRequired')


# --------------------------------------------------------------------------------------- stub paths

def register(router):
    router.add('GET', '/_stub/outbox', _get_outbox, auth=None)
    router.add('POST', '/_stub/clock', _move_clock, auth=None)


def _get_outbox(req):
    sql, args = 'SELECT * FROM outbox WHERE 1=1', []
    if req.query.get('to'):
        sql += ' AND to_addr = ?'
        args.append(req.query['to'])
    if req.query.get('kind'):
        sql += ' AND kind = ?'
        args.append(req.query['kind'])
    if req.query.get('after'):
        sql += ' AND id > ?'
        args.append(int(req.query['after']))
    sql += ' ORDER BY id'
    return [{'id': r['id'], 'kind': r['kind'], 'to': r['to_addr'], 'subject': r['subject'],
             'body': r['body'], 'created': r['created']} for r in db().execute(sql, args)]


def _move_clock(req):
    """Moves server time forward by ?seconds=N (so expiry can be seen without waiting)."""
    global _clock_offset
    try:
        seconds = int(req.query.get('seconds', '0'))
    except ValueError:
        raise HttpError(400, 'seconds must be an integer')
    _clock_offset += datetime.timedelta(seconds=seconds)
    return {'now': now_iso()}

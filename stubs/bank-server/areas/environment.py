"""Environment area of the bank server stand-in (stubs/bank-server).

Stands in for the bank's public environment service (api/EnvironmentApi.java, no token): GET /api/environment/info
answers the settings the app reads before sign-in (EnvironmentInfoResponse: support contacts, security switches,
minimum and current app version, update sources, login type, or --auth-type's). The values are kept in the store (seeded from
seed.json "environment"); addresses given as a path ("/download/...") are answered as absolute URLs on this
server, built from the request's Host. GET /download/{name} serves files put in STATE/downloads (an update APK,
the user manual) and answers 404 for any other name.
"""

import json
import mimetypes
import os

import core
from core import HttpError

URL_KEYS = ('bankSiteUrl', 'manualUrl', 'currentVersionApkUrl')


def schema(db):
    db.execute('CREATE TABLE IF NOT EXISTS env_settings (key TEXT PRIMARY KEY, value TEXT NOT NULL)')


def seed(db, data):
    for key, value in data.get('environment', {}).items():
        db.execute('INSERT INTO env_settings (key, value) VALUES (?, ?)', (key, json.dumps(value, ensure_ascii=False)))


def register(router):
    router.add('GET', '/api/environment/info', environment_info, auth=None)
    router.add('GET', '/download/{name}', download, auth=None)


def settings(db):
    return {r['key']: json.loads(r['value']) for r in db.execute('SELECT key, value FROM env_settings')}


def origin(req):
    return 'http://' + (req.headers.get('Host') or '127.0.0.1')


def environment_info(req):
    info = settings(core.db())
    if core.config.get('auth_type'):
        # --auth-type: the app's notifications (push) are on for any login type but EMAIL.
        info['authType'] = core.config['auth_type']
    for key in URL_KEYS:
        value = info.get(key)
        if isinstance(value, str) and value.startswith('/'):
            info[key] = origin(req) + value
    return info


def downloads_dir():
    return os.path.join(core.config['state_dir'], 'downloads')


def download(req):
    name = req.params['name']
    path = os.path.join(downloads_dir(), name)
    if '/' in name or name.startswith('.') or not os.path.isfile(path):
        raise HttpError(404, 'Файл не найден: %s' % name)
    with open(path, 'rb') as f:
        data = f.read()
    ctype = 'application/vnd.android.package-archive' if name.endswith('.apk') else \
        (mimetypes.guess_type(name)[0] or 'application/octet-stream')
    return core.file_resp(data, name, ctype)

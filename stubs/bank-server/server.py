#!/usr/bin/env python3
"""Bank server stand-in (stubs/bank-server): entry point.

Stands in for the bank's server, which cannot be had: serves the calls the app's Retrofit interfaces make
(api/AuthApi, BankApi, EnvironmentApi, MobileClientsApi, PushApi) over plain HTTP on this machine, answering
from stored state (SQLite in the state directory, seeded from seed.json).

    python3 stubs/bank-server/server.py [--host 127.0.0.1] [--port 8443] [--state DIR] [--reset]
                                        [--access-ttl S] [--refresh-ttl S] [--otp-ttl S] [--verbose]

Prints "listening on http://HOST:PORT" as its first line. Port 0 takes any free port.
"""

import argparse
import http.server
import importlib
import json
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)

import core  # noqa: E402
import ledger  # noqa: E402
import orgs  # noqa: E402
from areas import AREAS  # noqa: E402

DB_FILE = 'bank.sqlite'


def build(state_dir, reset=False, seed_path=None):
    """Opens (and on first start or reset, seeds) the store and returns the Router with every area."""
    os.makedirs(state_dir, exist_ok=True)
    core.config['state_dir'] = os.path.abspath(state_dir)
    path = os.path.join(state_dir, DB_FILE)
    if reset:
        for suffix in ('', '-journal', '-wal', '-shm'):
            if os.path.exists(path + suffix):
                os.remove(path + suffix)
    fresh = not os.path.exists(path)
    conn = core.open_db(path)
    modules = [importlib.import_module('areas.' + name) for name in AREAS]
    router = core.Router()
    core.register(router)
    for part in [core, orgs, ledger] + modules:
        if hasattr(part, 'schema'):
            part.schema(conn)
    if fresh:
        with open(seed_path or os.path.join(HERE, 'seed.json'), encoding='utf-8') as f:
            data = json.load(f)
        for part in [orgs, ledger] + modules:
            if hasattr(part, 'seed'):
                part.seed(conn, data)
    conn.commit()
    for m in modules:
        m.register(router)
    return router


class Handler(http.server.BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    router = None

    def _serve(self):
        if 'chunked' in (self.headers.get('Transfer-Encoding') or '').lower():
            body = self._read_chunked()
        else:
            length = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(length) if length else b''
        req = core.Request(self.command, self.path, self.headers.items(), body)
        resp = self.router.dispatch(req)
        self.send_response(resp.status)
        headers = dict(resp.headers)
        headers.setdefault('Content-Type', 'application/octet-stream' if resp.body else 'text/plain; charset=utf-8')
        for k, v in headers.items():
            self.send_header(k, v)
        self.send_header('Content-Length', str(len(resp.body)))
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(resp.body)

    def _read_chunked(self):
        body = b''
        while True:
            size = int(self.rfile.readline().split(b';')[0].strip() or b'0', 16)
            if size == 0:
                while self.rfile.readline().strip():  # trailers
                    pass
                return body
            body += self.rfile.read(size)
            self.rfile.readline()

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = _serve

    def log_message(self, fmt, *args):
        if core.config['verbose']:
            sys.stderr.write('%s %s\n' % (self.log_date_time_string(), fmt % args))


def main(argv=None):
    p = argparse.ArgumentParser(description='Bank server stand-in (plain HTTP, local).')
    p.add_argument('--host', default='127.0.0.1')
    p.add_argument('--port', type=int, default=8443, help='0 = any free port')
    p.add_argument('--state', default=os.path.join(HERE, 'state'), help='state directory (SQLite store)')
    p.add_argument('--reset', action='store_true', help='drop the stored state and seed again')
    p.add_argument('--seed', default=None, help='seed file (default seed.json beside server.py)')
    p.add_argument('--access-ttl', type=int, default=core.config['access_ttl'], help='access token lifetime, s')
    p.add_argument('--refresh-ttl', type=int, default=core.config['refresh_ttl'], help='refresh token lifetime, s')
    p.add_argument('--otp-ttl', type=int, default=core.config['otp_ttl'], help='SMS code lifetime, s')
    p.add_argument('--verbose', action='store_true', help='log each request to stderr')
    p.add_argument('--client-id', default=core.config['client_id'], help="the app's OAuth client id")
    p.add_argument('--client-secret', default=core.config['client_secret'], help="the app's OAuth client secret")
    p.add_argument('--auth-type', default=None, help="the bank's login type sent as environment authType (PHONE: a bank with push)")
    a = p.parse_args(argv)
    core.config.update(state_dir=os.path.abspath(a.state), access_ttl=a.access_ttl, refresh_ttl=a.refresh_ttl, otp_ttl=a.otp_ttl, verbose=a.verbose,
                       client_id=a.client_id, client_secret=a.client_secret, auth_type=a.auth_type)
    Handler.router = build(a.state, a.reset, a.seed)
    httpd = http.server.ThreadingHTTPServer((a.host, a.port), Handler)
    host, port = httpd.server_address[:2]
    print('listening on http://%s:%d' % (host, port), flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()


if __name__ == '__main__':
    main()

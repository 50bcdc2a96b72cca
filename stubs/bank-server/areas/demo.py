"""Demo sign-in of the bank server stand-in (stubs/bank-server).

Where the environment allows the demo (seed.json "environment".mobileBankingDemoAllowed), the login screen's
demo button signs in with the device credentials "demo"/"demo" (LoginPresenter.loginAsDemo ->
AuthManager.loginWithPassword): the seed's "demo" section binds a device with these credentials to the demo
user, so the sign-in area's token endpoint answers them as any bound device; without the environment's
permission no such device exists and the demo sign-in is refused as an unknown device.
"""

import core
import orgs


def seed(db, data):
    demo = data.get('demo')
    if not demo or not data.get('environment', {}).get('mobileBankingDemoAllowed'):
        return
    db.execute('INSERT INTO devices (id, internal_id, password_hash, user_id, device_type, bound_at) '
               'VALUES (?, ?, ?, ?, ?, ?)',
               (core.new_id(), demo['internalId'], orgs.hash_secret(demo['password']), demo['user'], 'DEMO',
                core.now_iso()))


def register(router):
    pass

"""Areas of the bank server stand-in (stubs/bank-server): each module has register(router) and optionally
schema(db) and seed(db, data). server.py loads them in this order."""

AREAS = [
    'auth',
    'demo',
    'environment',
    'client',
    'push',
    'accounts',
    'credits',
    'deposits',
    'cards',
    'documents',
    'signkeys',
    'vsk',
    'currency',
    'sbp',
    'refs',
    'contractors',
    'staff',
    'notices',
    'exports',
    'messenger',
]

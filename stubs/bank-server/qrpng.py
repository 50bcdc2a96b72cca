"""A QR code as a PNG (ISO/IEC 18004): byte mode, error correction level M, versions 1-9, the mask of least
penalty; Reed-Solomon over GF(256) (x^8+x^4+x^3+x^2+1). The stand-in gives an SBP QR code's image as the Base64 of
this PNG (the app decodes a book row's `content` into its bitmap)."""
import base64
import struct
import zlib

ECC_PER_BLOCK = [0, 10, 16, 26, 18, 24, 16, 18, 22, 22]  # level M, by version
BLOCKS = [0, 1, 1, 1, 2, 2, 4, 4, 4, 5]
MASKS = [lambda x, y: (x + y) % 2 == 0, lambda x, y: y % 2 == 0, lambda x, y: x % 3 == 0,
         lambda x, y: (x + y) % 3 == 0, lambda x, y: (x // 3 + y // 2) % 2 == 0,
         lambda x, y: x * y % 2 + x * y % 3 == 0, lambda x, y: (x * y % 2 + x * y % 3) % 2 == 0,
         lambda x, y: ((x + y) % 2 + x * y % 3) % 2 == 0]


def _mul(x, y):
    z = 0
    for i in range(7, -1, -1):
        z = (z << 1) ^ ((z >> 7) * 0x11D)
        z ^= ((y >> i) & 1) * x
    return z


def _rs_remainder(data, degree):
    gen, root = [0] * (degree - 1) + [1], 1  # the generator (x - a^0)...(x - a^(degree-1)), leading 1 left out
    for _ in range(degree):
        for j in range(degree):
            gen[j] = _mul(gen[j], root) ^ (gen[j + 1] if j + 1 < degree else 0)
        root = _mul(root, 2)
    rem = [0] * degree
    for b in data:
        f = b ^ rem.pop(0)
        rem.append(0)
        rem = [r ^ _mul(g, f) for r, g in zip(rem, gen)]
    return rem


def _raw_modules(ver):
    n = (16 * ver + 128) * ver + 64
    if ver >= 2:
        k = ver // 7 + 2
        n -= (25 * k - 10) * k - 55
        if ver >= 7:
            n -= 36
    return n


def _codewords(text):
    data = text.encode('utf-8')
    for ver in range(1, 10):  # byte mode's 8-bit count serves versions 1-9
        capacity = _raw_modules(ver) // 8 - ECC_PER_BLOCK[ver] * BLOCKS[ver]
        if 4 + 8 + 8 * len(data) <= capacity * 8:
            break
    else:
        raise ValueError('QR payload too long')
    bits = [int(c) for c in '0100' + format(len(data), '08b') + ''.join(format(b, '08b') for b in data)]
    bits += [0] * min(4, capacity * 8 - len(bits))
    bits += [0] * (-len(bits) % 8)
    out = [int(''.join(map(str, bits[i:i + 8])), 2) for i in range(0, len(bits), 8)]
    out += [(0xEC, 0x11)[i % 2] for i in range(capacity - len(out))]
    # blocks: the short ones first, the long ones one data byte more; data then ECC codewords interleaved
    nb, ecc, total = BLOCKS[ver], ECC_PER_BLOCK[ver], _raw_modules(ver) // 8
    short = nb - total % nb
    blocks, k = [], 0
    for i in range(nb):
        n = total // nb - ecc + (0 if i < short else 1)
        blocks.append((out[k:k + n], _rs_remainder(out[k:k + n], ecc)))
        k += n
    result = [d[i] for i in range(total // nb - ecc + 1) for d, _ in blocks if i < len(d)]
    return ver, result + [e[i] for i in range(ecc) for _, e in blocks]


def _bch(value, bits, poly):
    rem = value
    for _ in range(bits):
        rem = (rem << 1) ^ ((rem >> (bits - 1)) * poly)
    return value << bits | rem & ((1 << bits) - 1)


def matrix(text):
    ver, words = _codewords(text)
    size = ver * 4 + 17
    m = [[False] * size for _ in range(size)]
    fn = [[False] * size for _ in range(size)]

    def put(x, y, dark):
        m[y][x], fn[y][x] = bool(dark), True

    for i in range(size):
        put(6, i, i % 2 == 0)
        put(i, 6, i % 2 == 0)
    for cx, cy in ((3, 3), (size - 4, 3), (3, size - 4)):
        for dy in range(-4, 5):
            for dx in range(-4, 5):
                if 0 <= cx + dx < size and 0 <= cy + dy < size:
                    put(cx + dx, cy + dy, max(abs(dx), abs(dy)) not in (2, 4))
    if ver > 1:
        k = ver // 7 + 2
        step = (ver * 8 + k * 3 + 5) // (k * 4 - 4) * 2
        pos = [6] + sorted(size - 7 - i * step for i in range(k - 1))
        for i in pos:
            for j in pos:
                if (i, j) not in ((6, 6), (6, pos[-1]), (pos[-1], 6)):
                    for dy in range(-2, 3):
                        for dx in range(-2, 3):
                            put(i + dx, j + dy, max(abs(dx), abs(dy)) != 1)
    if ver >= 7:
        v = _bch(ver, 12, 0x1F25)
        for i in range(18):
            put(size - 11 + i % 3, i // 3, v >> i & 1)
            put(i // 3, size - 11 + i % 3, v >> i & 1)

    def format_bits(mask):
        f = _bch(mask, 10, 0x537) ^ 0x5412  # level M's two bits are 00
        for i in range(6):
            put(8, i, f >> i & 1)
        put(8, 7, f >> 6 & 1)
        put(8, 8, f >> 7 & 1)
        put(7, 8, f >> 8 & 1)
        for i in range(9, 15):
            put(14 - i, 8, f >> i & 1)
        for i in range(8):
            put(size - 1 - i, 8, f >> i & 1)
        for i in range(8, 15):
            put(8, size - 15 + i, f >> i & 1)
        put(8, size - 8, True)

    format_bits(0)  # reserves the format areas before the data is placed
    i, right = 0, size - 1
    while right >= 1:
        if right == 6:
            right = 5
        for vert in range(size):
            for x in (right, right - 1):
                y = size - 1 - vert if (right + 1) & 2 == 0 else vert
                if not fn[y][x] and i < len(words) * 8:
                    m[y][x] = bool(words[i >> 3] >> (7 - (i & 7)) & 1)
                    i += 1
        right -= 2
    base = [row[:] for row in m]
    best = None
    for mask in range(8):
        for y in range(size):
            for x in range(size):
                m[y][x] = base[y][x] ^ (not fn[y][x] and MASKS[mask](x, y))
        format_bits(mask)
        p = penalty(m)
        if best is None or p < best[0]:
            best = (p, mask, [row[:] for row in m])
    return best[2]


def penalty(m):
    """The four penalty rules: runs of five or more, 2x2 blocks, finder-like patterns, dark share off half."""
    size, p = len(m), 0
    lines = [row for row in m] + [[m[y][x] for y in range(size)] for x in range(size)]
    for line in lines:
        run = 1
        for a, b in zip(line, line[1:] + [None]):
            if a == b:
                run += 1
            else:
                p += run - 2 if run >= 5 else 0
                run = 1
        s = ''.join('1' if c else '0' for c in line)
        p += 40 * (s.count('10111010000') + s.count('00001011101'))
    p += 3 * sum(1 for y in range(size - 1) for x in range(size - 1)
                 if m[y][x] == m[y][x + 1] == m[y + 1][x] == m[y + 1][x + 1])
    dark = sum(map(sum, m))
    return p + 10 * (abs(dark * 20 - size * size * 10) // (size * size))


def png_base64(text, scale=6, quiet=4):
    m = matrix(text)
    n = (len(m) + 2 * quiet) * scale
    rows = []
    for y in range(n):
        my = y // scale - quiet
        row = bytes(0 if 0 <= my < len(m) and 0 <= x // scale - quiet < len(m) and m[my][x // scale - quiet] else 255
                    for x in range(n))
        rows.append(b'\0' + row)

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))

    png = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 0, 0, 0, 0))
           + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))
    return base64.b64encode(png).decode('ascii')

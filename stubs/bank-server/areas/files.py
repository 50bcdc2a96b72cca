"""File writers of the bank server stand-in (stubs/bank-server); no routes of its own.

Stands in for the bank's print-form and export engine: a tiny PDF writer (A4 pages of text lines in the
standard Helvetica font; Cyrillic is transliterated because the standard fonts carry no Cyrillic glyphs and
the stand-in embeds none), a minimal XLSX writer (one sheet, inline strings), CSV, and the 1C exchange
format (1CClientBankExchange, windows-1251) that accounting programs import.
"""

import csv
import io
import zipfile
from xml.sax.saxutils import escape

FORMATS = {
    'PDF': ('pdf', 'application/pdf'),
    'XLSX': ('xlsx', 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'),
    'XLS': ('xlsx', 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'),
    'CSV': ('csv', 'text/csv; charset=utf-8'),
    '1C': ('txt', 'text/plain; charset=windows-1251'),
    'TXT': ('txt', 'text/plain; charset=windows-1251'),
    '_1C': ('txt', 'text/plain; charset=windows-1251'),
}


def format_of(value):
    """The canonical format name (PDF, XLSX, CSV, 1C) of an export type or file format text, or None."""
    if value is None:
        return None
    v = str(value).strip().upper()
    if v in ('XLS', 'XLSX'):
        return 'XLSX'
    if v in ('1C', 'TXT', '_1C'):
        return '1C'
    return v if v in FORMATS else None


_TRANSLIT = dict(zip('абвгдеёжзийклмнопрстуфхцчшщъыьэюя',
                     ['a', 'b', 'v', 'g', 'd', 'e', 'e', 'zh', 'z', 'i', 'y', 'k', 'l', 'm', 'n', 'o', 'p', 'r',
                      's', 't', 'u', 'f', 'kh', 'ts', 'ch', 'sh', 'shch', '', 'y', '', 'e', 'yu', 'ya']))


def translit(text):
    out = []
    for ch in str(text):
        low = ch.lower()
        if low in _TRANSLIT:
            t = _TRANSLIT[low]
            out.append(t.capitalize() if ch != low else t)
        elif ch == '№':
            out.append('No.')
        elif ch in '«»':
            out.append('"')
        elif ch in '\u2013\u2014':
            out.append('-')
        elif ch == '\u00a0':
            out.append(' ')
        elif ch == '₽':
            out.append('RUB')
        elif ord(ch) < 128:
            out.append(ch)
        else:
            out.append('?')
    return ''.join(out)


def pdf(title, lines):
    """A PDF document: the title in bold, then the lines (long ones wrapped), 60 lines a page."""
    wrapped = []
    for line in lines:
        s = translit(line)
        while len(s) > 100:
            cut = s.rfind(' ', 0, 100)
            cut = cut if cut > 20 else 100
            wrapped.append(s[:cut])
            s = s[cut:].lstrip()
        wrapped.append(s)
    per_page = 60
    pages = [wrapped[i:i + per_page] for i in range(0, max(len(wrapped), 1), per_page)] or [[]]

    objects = []   # bodies; object n is objects[n-1]

    def add(body):
        objects.append(body)
        return len(objects)
    catalog = add(None)
    pages_obj = add(None)
    font = add(b'<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>')
    bold = add(b'<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>')
    kids = []
    for n, page_lines in enumerate(pages):
        ops = ['BT', '/F2 13 Tf', '50 800 Td', '(%s) Tj' % _pdf_str(translit(title)), '/F1 9 Tf', '0 -22 Td',
               '12 TL']
        for line in page_lines:
            ops.append('(%s) \'' % _pdf_str(line))
        ops += ['/F1 8 Tf', '0 -20 Td', '(%s) Tj' % _pdf_str('Page %d of %d' % (n + 1, len(pages))), 'ET']
        stream = '\n'.join(ops).encode('latin-1', 'replace')
        content = add(b'<< /Length %d >>\nstream\n' % len(stream) + stream + b'\nendstream')
        kids.append(add(('<< /Type /Page /Parent %d 0 R /MediaBox [0 0 595 842] /Contents %d 0 R '
                         '/Resources << /Font << /F1 %d 0 R /F2 %d 0 R >> >> >>'
                         % (pages_obj, content, font, bold)).encode()))
    objects[catalog - 1] = ('<< /Type /Catalog /Pages %d 0 R >>' % pages_obj).encode()
    objects[pages_obj - 1] = ('<< /Type /Pages /Kids [%s] /Count %d >>'
                              % (' '.join('%d 0 R' % k for k in kids), len(kids))).encode()
    out = io.BytesIO()
    out.write(b'%PDF-1.4\n%\xe2\xe3\xcf\xd3\n')
    offsets = []
    for i, body in enumerate(objects, 1):
        offsets.append(out.tell())
        out.write(b'%d 0 obj\n' % i + body + b'\nendobj\n')
    xref = out.tell()
    out.write(b'xref\n0 %d\n0000000000 65535 f \n' % (len(objects) + 1))
    for off in offsets:
        out.write(b'%010d 00000 n \n' % off)
    out.write(b'trailer\n<< /Size %d /Root %d 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objects) + 1, catalog, xref))
    return out.getvalue()


def _pdf_str(s):
    return s.replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)')


def csv_bytes(header, rows):
    buf = io.StringIO()
    w = csv.writer(buf, delimiter=';', lineterminator='\r\n')
    w.writerow(header)
    for r in rows:
        w.writerow(['' if v is None else v for v in r])
    return ('\ufeff' + buf.getvalue()).encode('utf-8')


def xlsx(sheet_name, header, rows):
    """A one-sheet XLSX workbook with inline strings (numbers stay text, as the bank's form shows them)."""
    def cell(ref, value):
        return '<c r="%s" t="inlineStr"><is><t>%s</t></is></c>' % (ref, escape('' if value is None else str(value)))

    def col(i):
        s = ''
        i += 1
        while i:
            i, r = divmod(i - 1, 26)
            s = chr(65 + r) + s
        return s
    sheet_rows = []
    for n, r in enumerate([header] + list(rows), 1):
        sheet_rows.append('<row r="%d">%s</row>' % (n, ''.join(cell('%s%d' % (col(i), n), v) for i, v in enumerate(r))))
    files = {
        '[Content_Types].xml': '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>'
        '<Types xmlns="http://schemas.openxmlformats.org/package/2006/content-types">'
        '<Default Extension="rels" ContentType="application/vnd.openxmlformats-package.relationships+xml"/>'
        '<Default Extension="xml" ContentType="application/xml"/>'
        '<Override PartName="/xl/workbook.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml"/>'
        '<Override PartName="/xl/worksheets/sheet1.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml"/>'
        '</Types>',
        '_rels/.rels': '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>'
        '<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships">'
        '<Relationship Id="rId1" Type="http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument" Target="xl/workbook.xml"/>'
        '</Relationships>',
        'xl/workbook.xml': '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>'
        '<workbook xmlns="http://schemas.openxmlformats.org/spreadsheetml/2006/main" '
        'xmlns:r="http://schemas.openxmlformats.org/officeDocument/2006/relationships">'
        '<sheets><sheet name="%s" sheetId="1" r:id="rId1"/></sheets></workbook>' % escape(sheet_name[:31]),
        'xl/_rels/workbook.xml.rels': '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>'
        '<Relationships xmlns="http://schemas.openxmlformats.org/package/2006/relationships">'
        '<Relationship Id="rId1" Type="http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet" Target="worksheets/sheet1.xml"/>'
        '</Relationships>',
        'xl/worksheets/sheet1.xml': '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>'
        '<worksheet xmlns="http://schemas.openxmlformats.org/spreadsheetml/2006/main"><sheetData>%s</sheetData></worksheet>'
        % ''.join(sheet_rows),
    }
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, 'w', zipfile.ZIP_DEFLATED) as z:
        for name, text in files.items():
            z.writestr(name, text)
    return buf.getvalue()


def one_c(created, date_from, date_to, accounts, documents):
    """1CClientBankExchange text (windows-1251): accounts = [dict(number, opening, debit, credit, closing)],
    documents = [dict(number, date, amount, payer_account, payer_name, payer_inn, payer_kpp, payer_bic,
    payee_account, payee_name, payee_inn, payee_kpp, payee_bic, purpose, debited, credited)]; dates dd.MM.yyyy."""
    out = ['1CClientBankExchange', 'ВерсияФормата=1.03', 'Кодировка=Windows', 'Отправитель=Банк',
           'Получатель=Бухгалтерский учет', 'ДатаСоздания=%s' % created.strftime('%d.%m.%Y'),
           'ВремяСоздания=%s' % created.strftime('%H:%M:%S'), 'ДатаНачала=%s' % date_from, 'ДатаКонца=%s' % date_to]
    for a in accounts:
        out.append('РасчСчет=%s' % a['number'])
    for a in accounts:
        out += ['СекцияРасчСчет', 'ДатаНачала=%s' % date_from, 'ДатаКонца=%s' % date_to,
                'РасчСчет=%s' % a['number'], 'НачальныйОстаток=%s' % a['opening'],
                'ВсегоПоступило=%s' % a['credit'], 'ВсегоСписано=%s' % a['debit'],
                'КонечныйОстаток=%s' % a['closing'], 'КонецРасчСчет']
    for d in documents:
        out += ['СекцияДокумент=Платежное поручение', 'Номер=%s' % (d.get('number') or ''),
                'Дата=%s' % d['date'], 'Сумма=%s' % d['amount'],
                'ПлательщикСчет=%s' % (d.get('payer_account') or ''),
                'Плательщик=%s' % (d.get('payer_name') or ''), 'ПлательщикИНН=%s' % (d.get('payer_inn') or ''),
                'ПлательщикКПП=%s' % (d.get('payer_kpp') or ''),
                'ПлательщикБИК=%s' % (d.get('payer_bic') or ''),
                'ПолучательСчет=%s' % (d.get('payee_account') or ''),
                'Получатель=%s' % (d.get('payee_name') or ''), 'ПолучательИНН=%s' % (d.get('payee_inn') or ''),
                'ПолучательКПП=%s' % (d.get('payee_kpp') or ''),
                'ПолучательБИК=%s' % (d.get('payee_bic') or ''), 'ВидОплаты=01', 'Очередность=5',
                'НазначениеПлатежа=%s' % (d.get('purpose') or '').replace('\n', ' ')]
        if d.get('debited'):
            out.append('ДатаСписано=%s' % d['debited'])
        if d.get('credited'):
            out.append('ДатаПоступило=%s' % d['credited'])
        out.append('КонецДокумента')
    out.append('КонецФайла')
    return ('\r\n'.join(out) + '\r\n').encode('cp1251', 'replace')


def render(fmt, title, header, rows, lines_before=(), lines_after=()):
    """A table in one of the formats: PDF (title, lines_before, rows as text, lines_after), XLSX or CSV
    (header and rows). Returns (bytes, extension, content type)."""
    ext, ctype = FORMATS[fmt]
    if fmt == 'PDF':
        body = list(lines_before)
        if header:
            body.append(' | '.join(header))
            body.append('-' * 100)
        body += [' | '.join('' if v is None else str(v) for v in r) for r in rows]
        body += list(lines_after)
        return pdf(title, body), ext, ctype
    if fmt == 'XLSX':
        return xlsx(title, header, rows), ext, ctype
    if fmt == 'CSV':
        return csv_bytes(header, rows), ext, ctype
    raise ValueError(fmt)

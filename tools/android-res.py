#!/usr/bin/env python3
"""Android resource step for a Maven build without the Android Gradle plugin.

1. unzips every .aar of target/aar-files (put there by maven-dependency-plugin:copy-dependencies, includeTypes=aar)
   into target/aars/NAME/, and extracts its classes.jar and libs/*.jar into target/classes
2. copies each AAR's res/ into target/aar-res/NAME/, rewritten for Debian's aapt (aapt1):
   - <id name="x"/>            -> <item type="id" name="x"/>
   - <macro name="m">v</macro> -> removed; every @macro/m in every library file replaced by v
   - <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item>
   - a declare-styleable that lists one attr twice keeps the first; android:* attrs in it lose their format
   - "@id/x" in layouts etc. -> "@+id/x" (aapt1 does not look ahead for ids declared later in the file)
   - folders qualified -v30 and up are left out: Debian's framework-res.apk is API 29 and lacks the attrs and
     colours they name (the base folders serve at run time)
3. runs aapt package against FRAMEWORK_RES (-I, Debian's framework-res.apk) and a one-attr package that adds
   android:attr/lStar (API 31, 0x01010647), which androidx.core's ColorStateListItem styleable lists: app res first, then every library's res as overlay
   (pom.xml order = dependents first), R.java for the app package (non-final ids), R.txt, and the
   resource apk that Robolectric reads; then an R.java per library package with that library's
   symbols (its R.txt) and the app's ids
4. signs the resource apk with the build's own key (target/signing, made on first use, as an app build signs its
   apk) and writes com.melrinia.mobile.BuildConfig with that certificate's SHA-256 digest (the app's signature
   check compares against it; the host's package manager reads the certificate from the signed apk)
5. writes com/android/tools/test_config.properties for Robolectric (binary resources); Robolectric 4.18.1
   reads only android_merged_manifest, android_resource_apk and android_custom_package (assets come from the apk)
Usage: android-res.py BASEDIR [FRAMEWORK_RES_FOR_aapt_-I]
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(base, 'target')
FRAMEWORK = sys.argv[2] if len(sys.argv) > 2 else '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
app_assets = os.path.join(base, 'src/main/assets')
classes = os.path.join(T, 'classes')
aar_files = os.path.join(T, 'aar-files')
aars = os.path.join(T, 'aars')
aar_res = os.path.join(T, 'aar-res')
gen = os.path.join(T, 'generated-sources', 'r')
apk = os.path.join(T, 'resources.ap_')

def pom_order():
    # copy-dependencies (prependGroupId) names files groupId.artifactId-version.aar; keep pom.xml's order,
    # which tools/resolve-deps.py writes dependents-first: the earlier -S wins in aapt
    pom = open(os.path.join(base, 'pom.xml'), encoding='utf-8').read()
    return [f'{g}.{a}-{v}' for g, a, v in re.findall(
        r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>\s*<type>aar</type>', pom)]

def unzip_aars():
    shutil.rmtree(aars, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    present = sorted(f[:-4] for f in os.listdir(aar_files) if f.endswith('.aar'))
    order = [n for n in pom_order() if n in present]
    names = order + [n for n in present if n not in order]  # transitive AARs of test deps (androidx.test:monitor) last
    for n in names:
        d = os.path.join(aars, n)
        with zipfile.ZipFile(os.path.join(aar_files, n + '.aar')) as z:
            z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for e in z.namelist():
                        if e.endswith('/') or e.upper() == 'META-INF/MANIFEST.MF':
                            continue
                        z.extract(e, classes)
    return names

ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
FRACTION_DIMEN_RE = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)

def dedupe_styleable(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        if a.group(1).startswith('android:'):  # aapt1: a format on a framework attr is a redefinition
            return '<attr name="%s"/>' % a.group(1)
        return a.group(0)
    return m.group(1) + ATTR_RE.sub(one, m.group(2)) + m.group(3)

def rewrite_res(names):
    shutil.rmtree(aar_res, ignore_errors=True)
    macros = {}
    files = []  # (src, dst)
    for n in names:
        src = os.path.join(aars, n, 'res')
        if not os.path.isdir(src):
            continue
        for root, _, fs in os.walk(src):
            if re.search(r'-v3\d\b', os.path.basename(root)):
                continue
            for f in fs:
                s = os.path.join(root, f)
                files.append((n, s, os.path.join(aar_res, n, os.path.relpath(s, src))))
    texts = {}
    for n, s, d in files:
        if s.endswith('.xml'):
            t = open(s, encoding='utf-8').read()
            if '/values' in s.replace(os.sep, '/'):
                for m in MACRO_RE.finditer(t):
                    macros[m.group(1)] = m.group(2).strip()
                t = MACRO_RE.sub('', t)
                t = ID_RE.sub(r'<item type="id" name="\1"/>', t)
                t = FRACTION_DIMEN_RE.sub(r'<item name="\1" type="dimen">\2</item>', t)
                t = STYLEABLE_RE.sub(dedupe_styleable, t)
            else:  # aapt1 wants @+id/ where an id is first used before the element that declares it
                t = t.replace('"@id/', '"@+id/')
            texts[s] = t
    def expand(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 20 else v
    for n, s, d in files:
        os.makedirs(os.path.dirname(d), exist_ok=True)
        if s in texts:
            t = texts[s]
            if '@macro/' in t:
                t = expand(t)
            open(d, 'w', encoding='utf-8').write(t)
        else:
            shutil.copyfile(s, d)
    return [n for n in names if os.path.isdir(os.path.join(aar_res, n))]

def package_of(n):
    m = os.path.join(aars, n, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    g = re.search(r'\bpackage="([^"]+)"', open(m, encoding='utf-8').read())
    return g.group(1) if g else None

def app_package():
    return re.search(r'\bpackage="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)

def framework_extra():
    """An include package (id 0x01, like the framework) holding android:attr/lStar at its API 31 id."""
    d = os.path.join(T, 'framework-extra')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    out = os.path.join(d, 'framework-extra.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-F', out], check=True, capture_output=True)
    return out

def run_aapt(names, res_names):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    rtxt = os.path.join(T, 'r-txt')
    os.makedirs(rtxt, exist_ok=True)
    # app R: final ids (as an app module's R under Gradle; switch/case on R.id works); library R below: non-final
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-I', framework_extra(), '-S', app_res]
    for n in res_names:
        cmd += ['-S', os.path.join(aar_res, n)]
    if os.path.isdir(app_assets):
        cmd += ['-A', app_assets]
    cmd += ['-J', gen, '--output-text-symbols', rtxt, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(r.stdout)
    sys.stderr.write(''.join(l for l in r.stderr.splitlines(True)
                             if 'has no default translation' not in l and '0x01010647' not in l
                             and 'entry count inconsistent' not in l))
    if r.returncode != 0:
        sys.exit('aapt failed (%d)' % r.returncode)
    return os.path.join(rtxt, 'R.txt')

def read_rtxt(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out

def write_library_r(names, app_rtxt):
    """R.java per library package with that library's own symbols (its R.txt) and the app's final ids,
    as the Android Gradle plugin does; aapt's --extra-packages would give every package every symbol."""
    final = read_rtxt(app_rtxt)
    per_pkg, missing = {}, {}
    for n in names:
        p, rt = package_of(n), os.path.join(aars, n, 'R.txt')
        if not p or p == app_package() or not os.path.exists(rt):
            continue
        per_pkg.setdefault(p, set()).update(read_rtxt(rt).keys())
    for p, keys in per_pkg.items():
        by_type = {}
        for t, name in sorted(keys):
            if (t, name) not in final:  # the library was built against another version of a dependency
                missing.setdefault(p, []).append('%s/%s' % (t, name))
                continue
            by_type.setdefault(t, []).append((name, final[(t, name)]))
        lines = ['/* generated by tools/android-res.py from the library R.txt and the app R.txt */',
                 'package %s;' % p, '', 'public final class R {']
        for t in sorted(by_type):
            lines.append('  public static final class %s {' % t)
            for name, (jtype, value) in by_type[t]:
                lines.append('    public static %s %s = %s;' % (jtype, name, value.replace('{ ', '{').replace(' }', '}')))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(gen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    for p, m in missing.items():
        print('android-res: %s: %d symbols of its R.txt are not in the merged table (left out), e.g. %s'
              % (p, len(m), ', '.join(m[:3])), file=sys.stderr)
    return len(per_pkg)

def sign_apk():
    d = os.path.join(T, 'signing')
    os.makedirs(d, exist_ok=True)
    keystore, alias, password = os.path.join(d, 'app.keystore'), 'app', 'android'
    if not os.path.exists(keystore):
        subprocess.run(['keytool', '-genkeypair', '-keystore', keystore, '-storepass', password, '-keypass', password,
                        '-alias', alias, '-keyalg', 'RSA', '-keysize', '2048', '-validity', '10000',
                        '-dname', 'CN=Melrinia mobile build'], check=True, capture_output=True)
    subprocess.run(['jarsigner', '-keystore', keystore, '-storepass', password, '-keypass', password,
                    '-digestalg', 'SHA-256', '-sigalg', 'SHA256withRSA', apk, alias], check=True, capture_output=True)
    der = subprocess.run(['keytool', '-exportcert', '-keystore', keystore, '-storepass', password, '-alias', alias],
                         check=True, capture_output=True).stdout
    package = app_package()
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'BuildConfig.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\n/**\n * Values of this build (written by tools/android-res.py).\n */\n'
                'public final class BuildConfig {\n'
                '    public static final String APPLICATION_ID = "%s";\n'
                '    /** SHA-256 (hex) of the certificate this build signs the app with. */\n'
                '    public static final String SIGNING_CERTIFICATE_SHA256 = "%s";\n\n'
                '    private BuildConfig() {\n    }\n}\n' % (package, package, hashlib.sha256(der).hexdigest()))

def write_test_config():
    out = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_custom_package=%s\n' % app_package())

names = unzip_aars()
res_names = rewrite_res(names)
app_rtxt = run_aapt(names, res_names)
n_r = write_library_r(names, app_rtxt)
sign_apk()
write_test_config()
print('android-res: %d AARs, %d with res, %d library R classes -> %s' % (len(names), len(res_names), n_r, apk))

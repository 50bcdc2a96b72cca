#!/usr/bin/env python3
"""Gradle-like resolver for AndroidX/Google AAR graphs, using Maven only to download POMs.

Usage: resolve-deps.py [--force g:a:v ...] [--align groupId ...] g:a:v [g:a:v ...]  > deps.xml
- highest version wins (as Gradle), [x,y] ranges taken as their lower bound
- packaging from each POM decides <type> (aar|jar), whatever the referring POM says
- a KMP root POM with no dependencies of its own (Gradle metadata publication) is redirected to NAME-android
- compile and runtime scopes, non-optional, are followed
Prints <dependency> elements with exact versions and <exclusions>*:*</exclusions>, so Maven itself resolves nothing transitively.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
            f'<dependencies>{deps}</dependencies></project>')
        # -fae + ignore failures: a missing POM just stays missing
        subprocess.run(['mvn', '-B', '-q', 'dependency:resolve', '-DexcludeTransitive=true'], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        # one by one for those a failing neighbour kept from downloading
        for g, a, v in gavs:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:pom'],
                               cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:  # alpha < beta < rc < release
            rank = {'alpha': 0, 'beta': 0, 'rc': 0}.get(re.sub(r'\d+', '', p), 1)
            out.append((rank, int(re.sub(r'\D', '', p) or 0), p))
    out.append((1, 0, ''))
    return out

def clean_version(v):
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    if m:
        v = m.group(1).strip()
    return v

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
                continue
            dv = sub(t(d, 'version'))
            if not dv or '${' in dv:
                print(f'warning: {g}:{a}:{v} -> {t(d,"groupId")}:{t(d,"artifactId")} has no usable version', file=sys.stderr)
                continue
            deps.append((sub(t(d, 'groupId')), sub(t(d, 'artifactId')), clean_version(dv)))
    gradle_meta = 'published-with-gradle-metadata' in open(p).read()
    return packaging, deps, gradle_meta

def main():
    args = sys.argv[1:]
    force = {}
    roots = []
    align = []
    noalign = set()
    while args:
        x = args.pop(0)
        if x == '--align':  # every artifact of this groupId gets the group's highest version (Gradle's lock-step constraints)
            align.append(args.pop(0))
        elif x == '--noalign':  # an artifact of an aligned group that is versioned on its own
            noalign.add(tuple(args.pop(0).split(':')))
        elif x == '--force':
            g, a, v = args.pop(0).split(':')
            force[(g, a)] = v
        else:
            roots.append(tuple(x.split(':')))
    info = {}
    redirect = {}
    while True:
        # recompute the graph from the roots with the currently selected (highest) versions
        wanted = {}
        for g, a, v in roots:
            wanted[(g, a)] = v
        changed = True
        seen = set()
        while changed:
            changed = False
            todo = [(g, a, force.get((g, a), v)) for (g, a), v in wanted.items() if (g, a, force.get((g, a), v)) not in info]
            if todo:
                fetch(todo)
                for gav in todo:
                    info[gav] = parse(*gav)
                    if info[gav] is None:
                        print(f'warning: no POM for {":".join(gav)}', file=sys.stderr)
                changed = True
            for (g, a), v in list(wanted.items()):
                v = force.get((g, a), v)
                if (g, a, v) in seen or info.get((g, a, v)) is None:
                    continue
                seen.add((g, a, v))
                packaging, deps, gm = info[(g, a, v)]
                if gm and not deps and packaging == 'aar' and not a.endswith('-android'):
                    deps = [(g, a + '-android', v)]
                    redirect[(g, a)] = True
                for dg, da, dv in deps:
                    if dg in align and (dg, da) not in noalign:
                        top = max([dv] + [w for (wg, wa), w in wanted.items() if wg == dg and (wg, wa) not in noalign], key=vkey)
                        for (wg, wa), w in list(wanted.items()):
                            if wg == dg and (wg, wa) not in noalign and vkey(w) < vkey(top):
                                wanted[(wg, wa)] = top
                                changed = True
                        dv = top
                    cur = wanted.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur):
                        wanted[(dg, da)] = dv
                        changed = True
        break
    # order: a library before the libraries it depends on (AGP's overlay priority for resources)
    sel = {(g, a): force.get((g, a), v) for (g, a), v in wanted.items()}
    order, state = [], {}
    def visit(ga):
        if state.get(ga):
            return
        state[ga] = 1
        i = info.get((ga[0], ga[1], sel[ga]))
        if i:
            deps = i[1] if not redirect.get(ga) else [(ga[0], ga[1] + '-android', sel[ga])]
            for dg, da, dv in deps:
                if (dg, da) in sel:
                    visit((dg, da))
        order.append(ga)
    for ga in sorted(sel):
        visit(ga)
    order.reverse()
    out = []
    for (g, a) in order:
        v = sel[(g, a)]
        v = force.get((g, a), v)
        i = info.get((g, a, v))
        if i is None:
            out.append(f'    <!-- MISSING POM {g}:{a}:{v} -->')
            continue
        packaging, deps, gm = i
        if redirect.get((g, a)):
            continue  # empty KMP root: its -android artifact carries the classes
        typ = 'aar' if packaging == 'aar' else 'jar'
        if packaging == 'pom':
            continue
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>aar</type>' if typ == 'aar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))

main()

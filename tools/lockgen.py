#!/usr/bin/env python3
"""Resolve AndroidX (AAR) dependencies the way Gradle would (highest version wins, Gradle constraints
honoured, packaging read from each POM, KMP root artifacts followed to their -android/-jvm variant) and
write the flat result into pom.xml between the LOCK markers, each entry with a *:* exclusion so that
Maven resolves nothing else. Input: android-deps.txt, lines '<main|test|pin> group:artifact:version'.
Run from the project folder when a dependency changes: python3 tools/lockgen.py  (needs mvn)."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = re.compile(r'^org\.jetbrains\.kotlin:kotlin-(stdlib-common|test.*|stdlib-jdk[78])$')
QUIET = dict(stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def vkey(v):
    out = [(2, int(p), '') if p.isdigit() else (1 if re.match(r'(alpha|beta|rc|dev)', p, re.I) else 3, 0, p)
           for p in re.split(r'[.\-]', v)]
    return out + [(2, 0, '')] * (6 - len(out))

def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch_all(coords):
    """download missing POMs (and their parents) with one mvn run"""
    missing = sorted({c for c in coords if not os.path.exists(pom_path(*c))})
    if not missing: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(f'{d}/pom.xml', 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>lockgen</groupId>'
            f'<artifactId>tmp</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve', f'-Dmaven.repo.local={REPO}'], **QUIET)

def fetch(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-U', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:pom',
                        f'-Dmaven.repo.local={REPO}'], **QUIET)
    if not os.path.exists(p):
        sys.exit(f'cannot fetch POM {g}:{a}:{v}')
    return ET.parse(p).getroot()

def t(e, name, d=None):
    x = e.find(NS + name) if e is not None else None
    return x.text.strip() if x is not None and x.text else d

def props(r):
    """properties of a POM and its parents, for ${...} in versions"""
    pr, par = {}, r.find(NS + 'parent')
    if par is not None:
        pr.update(props(fetch(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))))
    pr['project.version'] = t(r, 'version') or t(par, 'version')
    pe = r.find(NS + 'properties')
    for x in (pe if pe is not None else []):
        pr[x.tag.replace(NS, '')] = (x.text or '').strip()
    return pr

cache = {}
def info(g, a, v):
    """(packaging, [(g,a,v) compile/runtime deps], [(g,a,v) constraints])"""
    if (g, a, v) not in cache:
        r = fetch(g, a, v)
        pr = props(r)
        pr['project.groupId'] = t(r, 'groupId') or t(r.find(NS + 'parent'), 'groupId')
        def sub(x):
            y = re.sub(r'\$\{([^}]+)\}', lambda m: pr.get(m.group(1), m.group(0)), x or '')
            return y if y == x else sub(y)
        def ver(d):
            return sub(t(d, 'version')).strip('[]').split(',')[0]
        deps, cons = [], []
        ds = r.find(NS + 'dependencies')
        for d in (ds if ds is not None else []):
            if t(d, 'scope', 'compile') in ('compile', 'runtime') and t(d, 'optional') != 'true' and ver(d):
                deps.append((sub(t(d, 'groupId')), t(d, 'artifactId'), ver(d)))
        dm = r.find(NS + 'dependencyManagement')   # Gradle constraints are published as dependencyManagement
        for d in (dm.iter(NS + 'dependency') if dm is not None else []):
            if t(d, 'scope') != 'import' and ver(d):
                cons.append((sub(t(d, 'groupId')), t(d, 'artifactId'), ver(d)))
        cache[(g, a, v)] = (t(r, 'packaging', 'jar'), deps, cons)
    return cache[(g, a, v)]

def resolve(roots, pinned):
    best = dict(pinned)
    for g, a, v in roots:
        if (g, a) not in pinned and ((g, a) not in best or vkey(v) > vkey(best[(g, a)])): best[(g, a)] = v
    changed = True
    while changed:                      # fixpoint: walk the graph of the currently chosen versions
        changed, seen, layer = False, set(), [(g, a) for g, a, _ in roots]
        while layer:
            layer = [k for k in dict.fromkeys(layer) if k not in seen]
            seen.update(layer)
            fetch_all([(k[0], k[1], best[k]) for k in layer])
            nxt = []
            for k in layer:
                for g, a, v in info(k[0], k[1], best[k])[1]:
                    kk = (g, a)
                    if SKIP.match(f'{g}:{a}'): continue
                    if kk not in pinned and (kk not in best or vkey(v) > vkey(best[kk])):
                        best[kk] = v; changed = True
                    nxt.append(kk)
            layer = nxt
        best = {k: v for k, v in best.items() if k in seen}
        for k in list(best):            # constraints raise modules that are in the graph anyway
            for g, a, v in info(k[0], k[1], best[k])[2]:
                if (g, a) in best and (g, a) not in pinned and vkey(v) > vkey(best[(g, a)]):
                    best[(g, a)] = v; changed = True
    return best

def is_kmp_root(g, a, v):
    return any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in info(g, a, v)[1])

lines = [l.split('#')[0].split() for l in open('android-deps.txt')]
lines = [l for l in lines if l]
pinned = {tuple(c.split(':')[:2]): c.split(':')[2] for s, c in lines if s == 'pin'}
main = [tuple(c.split(':')) for s, c in lines if s == 'main']
test = [tuple(c.split(':')) for s, c in lines if s == 'test']
m = resolve(main, pinned)
allr = resolve(main + test, pinned)
for k in m:
    if allr[k] != m[k]: print(f'warning: test deps raise {k} {m[k]} -> {allr[k]}', file=sys.stderr)
out = []
for (g, a), v in sorted(allr.items()):
    if is_kmp_root(g, a, v): continue
    typ = '<type>aar</type>' if info(g, a, v)[0] == 'aar' else ''
    scope = '' if (g, a) in m else '<scope>test</scope>'
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom = open('pom.xml').read()
new = re.sub(r'(<!-- LOCK BEGIN[^\n]*\n).*?\s*(<!-- LOCK END)',
             lambda mm: mm.group(1) + ''.join(l + '\n' for l in out) + '    ' + mm.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(new)
print(f'{len(out)} locked artifacts written to pom.xml', file=sys.stderr)

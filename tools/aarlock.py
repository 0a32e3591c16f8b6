#!/usr/bin/env python3
"""Flatten an Android (AAR + jar) dependency graph into a Maven <dependencies> block.

Why: Maven resolves AAR graphs badly. Many POMs (material, constraintlayout, butterknife,
newer androidx) name AAR deps without <type>aar</type>, so Maven asks for a .jar that does
not exist; Gradle's exact ranges like [1.6.1] clash; and Maven's nearest-wins picks versions
older than a library needs (Gradle takes the highest). This script collects the graph with
`mvn dependency:tree -Dverbose` (reads POMs only), pins every group:artifact to the highest
version requested anywhere, repeats until stable, then prints one line per artifact with its
real type (from the POM's <packaging>) and exclusions *:*, for pasting into pom.xml.

usage: aarlock.py [--repo DIR] [--scope runtime|test] g:a:v[:type] ...   (g:a:v! = hard pin, never raised)
"""
import os, re, shutil, subprocess, sys, tempfile, xml.etree.ElementTree as ET

NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
# groups released in lockstep (Gradle aligns them through module metadata, which Maven ignores): one version each
ALIGN = {'androidx.lifecycle', 'androidx.activity', 'androidx.fragment', 'androidx.appcompat', 'androidx.emoji2',
         'androidx.core', 'androidx.savedstate', 'androidx.arch.core'}
# left out of the output: the pom names Kotlin and kotlinx-coroutines itself, at the compiler's version
SKIP = {'org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'lock'}
args = sys.argv[1:]
repo = os.path.expanduser('~/.m2/repository')
scope = 'runtime'
if args and args[0] == '--repo':
    repo = args[1]; args = args[2:]
if args and args[0] == '--scope':
    scope = args[1]; args = args[2:]
top, pins, hard = [], {}, {}
for a in args:
    if a.endswith('!'):
        g, art, v = a[:-1].split(':'); pins[(g, art)] = hard[(g, art)] = v
    else:
        p = a.split(':'); top.append((p[0], p[1], p[2], p[3] if len(p) > 3 else 'aar'))

def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        out.append((0, int(part), '') if part.isdigit() else (1, 0, part))
    return out

def packaging(g, a, v):
    f = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')
    try:
        return ET.parse(f).getroot().findtext('m:packaging', namespaces=NS) or 'jar'
    except Exception:
        return '?'

def run_tree(pins):
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n' for g, a, v, t in top)
    mgmt = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
                   for (g, a), v in pins.items() for t in ('jar', 'aar'))
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version>
<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement><dependencies>{deps}</dependencies></project>''')
    cmd = ['mvn', '-B', '-q', f'-Dmaven.repo.local={repo}', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
           '-Dverbose', '-DoutputFile=tree.txt', f'-Dscope={scope}']
    r = subprocess.run(cmd, cwd=d, capture_output=True, text=True)
    out = None if r.returncode else open(os.path.join(d, 'tree.txt')).read()
    shutil.rmtree(d)
    return out, r.stdout + r.stderr

for it in range(8):
    tree, err = run_tree(pins)
    if tree is None:
        # Gradle exact ranges that clash: pin to the highest bound named in the error
        clash = re.findall(r'([\w.\-]+):([\w.\-]+):(?:aar|jar|pom):\[?([\d][\w.\-]*)', err)
        if not clash:
            sys.exit(err)
        for g, a, v in clash:
            if (g, a) not in hard and ((g, a) not in pins or vkey(v) > vkey(pins[(g, a)])):
                pins[(g, a)] = v
        continue
    want, types = {}, {}
    for line in tree.splitlines()[1:]:
        m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
        if not m:
            continue
        g, a, t, v, s = m.groups()
        managed = re.search(r'version managed from \[?([\d][\w.\-]*)', line)  # what was asked before a pin
        for cand in [v] + ([managed.group(1)] if managed else []):
            if (g, a) not in want or vkey(cand) > vkey(want[(g, a)]):
                want[(g, a)] = cand
        if t == 'aar':
            types[(g, a)] = 'aar'
    for grp in ALIGN:
        vs = [v for (g, a), v in want.items() if g == grp]
        if vs:
            top_v = max(vs, key=vkey)
            for k in [k for k in want if k[0] == grp]:
                if grp != 'androidx.core' or k[1] in ('core', 'core-ktx'):
                    want[k] = top_v
    want.update({k: v for k, v in hard.items() if k in want})
    new = {k: v for k, v in want.items() if k not in hard and pins.get(k) != v and (k not in pins or vkey(v) > vkey(pins[k]))}
    for k, v in pins.items():
        want[k] = v if k not in want or vkey(v) >= vkey(want[k]) else want[k]
    if not new:
        break
    pins.update(new)
for (g, a), v in sorted(want.items()):
    p = packaging(g, a, v)
    t = 'aar' if p == 'aar' or types.get((g, a)) == 'aar' else ('pom' if p == 'pom' else 'jar')
    if t == 'pom' or g in SKIP:
        continue  # a redirect (e.g. annotation -> annotation-jvm): its target is listed itself
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
          + (f'<type>{t}</type>' if t != 'jar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

#!/usr/bin/env python3
"""Makes an AAR's res folder readable by aapt v1 (prebuild.sh): aapt2's <macro> values are written in where
@macro/ names them, fraction dimens become items, framework attrs re-declared with a format in a styleable lose the format, layouts may name
an id before the view that defines it, and folders for API 30+ (newer than framework-res.apk) are left out."""
import os, re, shutil, sys
res = sys.argv[1]
for d in os.listdir(res):
    if re.search(r'-v(3\d|[4-9]\d)$', d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}
for f in files:
    macros.update(macro.findall(open(f, encoding='utf-8').read()))
for f in files:
    s = t = open(f, encoding='utf-8').read()
    t = macro.sub('', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if '/layout' in f:
        t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)

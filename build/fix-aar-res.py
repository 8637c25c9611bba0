#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place so that Debian's aapt2 (2.19) links it against
framework-res.apk (API 29): <macro> values are inlined where they are used, since that aapt2
predates the macro type."""
import os, re, sys

res = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>\n?', re.S)
texts = {}
for top, _, names in os.walk(res):
    for name in names:
        if name.endswith(".xml"):
            path = os.path.join(top, name)
            texts[path] = open(path, encoding="utf-8").read()
macros = {}
for text in texts.values():
    macros.update(dict(macro.findall(text)))
def value(name):
    v = macros[name]
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: value(m.group(1)), v)
for path, text in texts.items():
    new = macro.sub("\n", text) if "<macro" in text else text
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: value(m.group(1)), new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)

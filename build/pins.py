"""Writes a public.xml that keeps the ids of the checked-in R.java files, for the names res/ defines.
argv[1]: an R.java that aapt generated (the names defined); argv[2]: the source tree."""
import os, re, sys

FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')
CLASS = re.compile(r'public static final class (\w+)')
# attr and anim trade type ids between aapt 1 and the checked-in values; they are left to aapt.
SKIP = {'styleable', 'attr', 'anim'}

def fields(path):
    out, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = CLASS.search(line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind not in SKIP:
            out[(kind, m.group(1))] = int(m.group(2), 0)
    return out

defined = fields(sys.argv[1])
pins = {}
for root, _, files in os.walk(sys.argv[2]):
    if 'R.java' in files:
        pins.update(fields(os.path.join(root, 'R.java')))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (kind, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if (kind, name) in defined:
        if kind == 'id':  # ids made by "@+id/" in layouts are defined too late for <public>
            print(f'  <item type="id" name="{name}"/>')
        print(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
print('</resources>')

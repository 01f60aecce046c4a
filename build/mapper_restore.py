#!/usr/bin/env python3
"""Puts back into com.elrivia.sun.DataBinderMapperImpl the cases of layouts whose binding Impl now exists, under the
number the first commit's mapper gave them (a new number after the last for layouts it did not name): the case in its
internalGetViewDataBinding<k> helper, the tag key and the lookup entry.
Usage: python3 build/mapper_restore.py"""
import os, re, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M = os.path.join(ROOT, "src/main/java/com/elrivia/sun/DataBinderMapperImpl.java")
DB = os.path.join(ROOT, "src/main/java/com/elrivia/sun/databinding")
FIRST = "d170bba"


def first_commit_numbers():
    names = subprocess.run(["git", "ls-tree", "--name-only", FIRST, "src/main/java/com/elrivia/sun/"], cwd=ROOT,
                           capture_output=True, text=True).stdout.split()
    text = ""
    for n in names:
        if os.path.basename(n).startswith("DataBinderMapperImpl"):
            text += subprocess.run(["git", "show", "%s:%s" % (FIRST, n)], cwd=ROOT, capture_output=True, text=True).stdout
    consts = {m.group(1): int(m.group(2)) for m in re.finditer(r"\b(LAYOUT_\w+)\s*=\s*(\d+);", text)}
    out = {}
    for m in re.finditer(r'case\s+(\w+)\s*:\s*\{?\s*(?://[^\n]*\s*)*if\s*\(\s*"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', text):
        lab = m.group(1)
        num = int(lab) if lab.isdigit() else consts.get(lab)
        if num is not None:
            out.setdefault(m.group(2), (num, m.group(3)))
    for m in re.finditer(r'if\s*\(\s*"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', text):
        out.setdefault(m.group(1), (None, m.group(2)))
    return out


def snake(cls):
    s = cls[:-len("BindingImpl")]
    s = re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", s)
    s = re.sub(r"(?<=[A-Z])([A-Z][a-z])", r"_\1", s)
    return s.lower()


def main():
    with open(M, encoding="utf-8") as f:
        t = f.read()
    have = set(re.findall(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\(com\.elrivia\.sun\.R\.layout\.(\w+),', t))
    used_nums = set(int(x) for x in re.findall(r"INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]+, (\d+)\)", t))
    consts = {m.group(1): int(m.group(2)) for m in re.finditer(r"\b(LAYOUT_\w+)\s*=\s*(\d+);", t)}
    used_nums |= set(int(x) if x.isdigit() else consts.get(x, 0) for x in
                     re.findall(r"INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]+, (\w+)\)", t))
    orig = first_commit_numbers()
    helpers = {int(m.group(1)): m.start() for m in re.finditer(r"ViewDataBinding internalGetViewDataBinding(\d+)\(", t)}
    todo = []
    for layout, (num, impl) in sorted(orig.items()):
        if layout in have or not os.path.exists(os.path.join(DB, impl + ".java")):
            continue
        todo.append((layout, num, impl))
    orig_layouts = set(orig)
    for f in sorted(os.listdir(DB)):
        if f.endswith("BindingImpl.java"):
            impl = f[:-5]
            layout = snake(impl)
            if layout not in have and layout not in orig_layouts and "extends %s" % impl[:-4] in open(os.path.join(DB, f)).read() \
                    and "View[] " not in open(os.path.join(DB, f)).read() and os.path.exists(os.path.join(ROOT, "src/main/res/layout", layout + ".xml")):
                todo.append((layout, None, impl))
    nxt = max(used_nums | {n for _, (n, _) in orig.items() if n}) + 1
    added = []
    for layout, num, impl in todo:
        if num is None or num in used_nums:
            num = nxt
            nxt += 1
        used_nums.add(num)
        k = (num - 1) // 50
        if k not in helpers:
            print("no helper for %s (%d)" % (layout, num))
            continue
        added.append((layout, num, impl))
    # insert cases, from the end of the file backwards so offsets stay valid
    by_helper = {}
    for layout, num, impl in added:
        by_helper.setdefault((num - 1) // 50, []).append((layout, num, impl))
    for k in sorted(by_helper, key=lambda k: -helpers[k]):
        start = helpers[k]
        sig = re.match(r"ViewDataBinding internalGetViewDataBinding\d+\(\s*\w+\s+(\w+),\s*\w+\s+(\w+),\s*int\s+(\w+),\s*\w+\s+(\w+)\)",
                       t[start:])
        comp, view, _, tag = sig.groups()
        sw = t.find("{", t.find("switch", start)) + 1
        block = ""
        for layout, num, impl in sorted(by_helper[k], key=lambda x: x[1]):
            block += ('\n      case  %d: {\n        if ("layout/%s_0".equals(%s)) {\n          return new %s(%s, %s);\n'
                      '        }\n        throw new IllegalArgumentException("The tag for %s is invalid. Received: " + %s);\n'
                      '      }' % (num, layout, tag, impl, comp, view, layout, tag))
        t = t[:sw] + block + t[sw:]
    imps = "".join("import com.elrivia.sun.databinding.%s;\n" % impl for _, _, impl in sorted(added, key=lambda x: x[2]))
    first_imp = t.find("import com.elrivia.sun.databinding.")
    t = t[:first_imp] + imps + t[first_imp:]
    keys = "".join('      sKeys.put("layout/%s_0", com.elrivia.sun.R.layout.%s);\n' % (l, l) for l, _, _ in added)
    p = t.find('      sKeys.put("layout/')
    t = t[:p] + keys + t[p:]
    look = "".join("    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrivia.sun.R.layout.%s, %d);\n" % (l, n) for l, n, _ in added)
    p = t.find("    INTERNAL_LAYOUT_ID_LOOKUP.put(")
    t = t[:p] + look + t[p:]
    with open(M, "w", encoding="utf-8") as f:
        f.write(t)
    for l, n, i in added:
        print("restored %d %s %s" % (n, l, i))


if __name__ == "__main__":
    main()

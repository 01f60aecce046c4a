#!/usr/bin/env python3
"""Adds to src/main/res, in their plainest form, the resources that the tree's code names (R.x.y) and that neither
src/main/res nor the libraries (target/r/R.txt of the last build) hold, and pins the literal drawable, colour, dimen
and string numbers of the code in values/public.xml (named after the constant that holds the number in the tree,
else <type>_<hex>).
Usage: python3 build/plain_resources.py"""
import os, re, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
VAL = os.path.join(RES, "values")
SHAPE = ('<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android">\n'
         '    <solid android:color="#FFCCCCCC" />\n</shape>\n')
PIN_TYPES = {0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x0a: "id", 0x0d: "layout", 0x0e: "menu", 0x0f: "mipmap",
             0x11: "raw", 0x12: "string"}
W = "android.widget."
STD = {"TextView", "EditText", "ImageView", "Button", "ImageButton", "LinearLayout", "FrameLayout", "RelativeLayout",
       "CheckBox", "RadioButton", "RadioGroup", "ProgressBar", "SeekBar", "ScrollView", "HorizontalScrollView",
       "ListView", "GridView", "Spinner", "Switch", "CheckedTextView", "VideoView", "ViewFlipper", "TextClock"}


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(s)


def defined():
    have = set()
    for l in open(os.path.join(ROOT, "target/r/R.txt")):
        p = l.split()
        have.add((p[1], p[2]))
    for d in os.listdir(RES):
        for f in os.listdir(os.path.join(RES, d)):
            t = d.split("-")[0]
            if t != "values":
                have.add((t, f.split(".")[0]))
            else:
                x = read(os.path.join(RES, d, f))
                for m in re.finditer(r'<(string|color|dimen|style|array|string-array|integer-array|declare-styleable|attr)'
                                     r' name="([\w.]+)"', x):
                    typ = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(
                        m.group(1), m.group(1))
                    have.add((typ, m.group(2).replace(".", "_")))
                for m in re.finditer(r'<item type="(\w+)" name="(\w+)"', x):
                    have.add((m.group(1), m.group(2)))
    return have


def main():
    have = defined()
    use = collections.OrderedDict()
    files_of_layout = collections.defaultdict(list)
    texts = {}
    for d, _, fs in os.walk(SRC):
        for f in sorted(fs):
            if f.endswith((".java", ".kt")):
                p = os.path.join(d, f)
                t = texts[p] = read(p)
                for m in re.finditer(r"\bR\.(\w+)\.(\w+)", t):
                    use[(m.group(1), m.group(2))] = 1
                    if m.group(1) == "layout":
                        files_of_layout[m.group(2)].append(p)
    miss = [k for k in use if k not in have and k[0] != "attr"]
    by = collections.defaultdict(list)
    for t, n in miss:
        by[t].append(n)
    out = []
    # values
    vals = []
    for n in sorted(by["string"]):
        vals.append('    <string name="%s">%s</string>' % (n, n))
    for n in sorted(by["color"]):
        vals.append('    <color name="%s">#FF999999</color>' % n)
    for n in sorted(by["dimen"]):
        vals.append('    <dimen name="%s">8dp</dimen>' % n)
    for n in sorted(by["array"]):
        vals.append('    <string-array name="%s">\n        <item>%s</item>\n    </string-array>' % (n, n))
    for n in sorted(by["style"]):
        parent = "Theme.AppCompat.Light.NoActionBar" if re.search(r"(?i)theme|activity|translucent", n) else \
            "Theme.AppCompat.Light.Dialog" if re.search(r"(?i)dialog", n) else ""
        vals.append('    <style name="%s" parent="%s" />' % (n.replace("_", "."), parent))
    # styleables: the attrs are the suffixes of <Styleable>_<attr>
    styl = collections.defaultdict(list)
    roots = {n for n in by["styleable"] if "_" not in n}
    for n in by["styleable"]:
        if "_" in n:
            s, a = n.split("_", 1)
            styl[s].append(a)
    lib_attrs = {n for (t, n) in have if t == "attr"}
    for s in sorted(roots | set(styl)):
        vals.append('    <declare-styleable name="%s">' % s)
        for a in sorted(set(styl[s])):
            if a.startswith("android_"):
                vals.append('        <attr name="android:%s" />' % a[len("android_"):])
            elif a in lib_attrs:
                vals.append('        <attr name="%s" />' % a)
            else:
                fmt = "color" if re.search(r"(?i)color", a) else "dimension" if re.search(
                    r"(?i)size|margin|padding|width|height|radius", a) else "reference" if re.search(
                    r"(?i)src|drawable|icon|image|bg|background", a) else "integer" if re.search(
                    r"(?i)num|count|max|min", a) else "boolean" if re.search(r"(?i)^(is|show|enable)", a) else "string"
                vals.append('        <attr name="%s" format="%s" />' % (a, fmt))
                lib_attrs.add(a)
        vals.append('    </declare-styleable>')
    ids = ['    <item type="id" name="%s" />' % n for n in sorted(by["id"])]
    # literal numbers
    names_by_num = {}
    for p, t in texts.items():
        if re.search(r"(ResourceIds|StringIds|StringResources)\.java$", p):
            for m in re.finditer(r"int (\w+) = (\d+|0x[0-9a-fA-F]+);", t):
                names_by_num.setdefault(int(m.group(2), 0), m.group(1).lower())
    lits = collections.defaultdict(set)
    for t in texts.values():
        for m in re.finditer(r"\b(0x7f[0-9a-fA-F]{6}|21[34]\d{7})\b", t):
            v = int(m.group(1), 0)
            if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in PIN_TYPES:
                lits[(v >> 16) & 0xff].add(v)
    pub = read(os.path.join(VAL, "public.xml"))
    taken_names = {(t, n) for t, n in re.findall(r'<public type="(\w+)" name="(\w+)"', pub)}
    app_ids = set(re.findall(r'<item type="id" name="(\w+)"', read(os.path.join(VAL, "ids.xml"))))
    taken_nums = {int(x, 16) for x in re.findall(r'<public type="\w+" name="\w+" id="(0x[0-9a-fA-F]+)"', pub)}
    pins = []
    for tb, nums in sorted(lits.items()):
        typ = PIN_TYPES[tb]
        for v in sorted(nums - taken_nums):
            n = names_by_num.get(v)
            if n and (typ, n) in have and (typ, n) not in taken_names:
                taken_names.add((typ, n))
                pins.append((typ, n, v))
                if typ == "id" and n not in app_ids:
                    ids.append('    <item type="id" name="%s" />' % n)
                continue
            if not n or (typ, n) in taken_names:
                n = "%s_%08x" % (typ, v)
            taken_names.add((typ, n))
            pins.append((typ, n, v))
            if typ == "drawable":
                by["drawable"].append(n)
            elif typ == "string":
                vals.append('    <string name="%s">%s</string>' % (n, n))
            elif typ == "color":
                vals.append('    <color name="%s">#FF999999</color>' % n)
            elif typ == "dimen":
                vals.append('    <dimen name="%s">8dp</dimen>' % n)
            elif typ in ("id", "layout", "menu", "mipmap", "raw"):
                by[typ].append(n)
                if typ == "id":
                    ids.append('    <item type="id" name="%s" />' % n)
    if ids:
        p = os.path.join(VAL, "ids.xml")
        write(p, read(p).replace("</resources>", "\n".join(ids) + "\n</resources>"))
    if pins:
        add = "".join('    <public type="%s" name="%s" id="0x%08x" />\n' % x for x in pins)
        write(os.path.join(VAL, "public.xml"), pub.replace("</resources>", add + "</resources>"))
    for n in set(by["drawable"]):
        if re.search(r"[A-Z]", n):
            vals.append('    <drawable name="%s">#FFCCCCCC</drawable>' % n)
        else:
            write(os.path.join(RES, "drawable", n + ".xml"), SHAPE)
    for n in by["mipmap"]:
        write(os.path.join(RES, "mipmap", n + ".xml"), SHAPE)
    for n in by["anim"]:
        write(os.path.join(RES, "anim", n + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android='
              '"http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="1.0" '
              'android:toAlpha="1.0" />\n')
    for n in by["menu"]:
        write(os.path.join(RES, "menu", n + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android='
              '"http://schemas.android.com/apk/res/android" />\n')
    for n in by["raw"]:
        write(os.path.join(RES, "raw", n + ".txt"), "")
    for n in by["xml"]:
        write(os.path.join(RES, "xml", n + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n<paths />\n')
    # plain layouts: the views that the files using the layout look up
    for lay in by["layout"]:
        views = collections.OrderedDict()
        for p in files_of_layout[lay]:
            t = texts[p]
            imps = {m.group(2): m.group(1) + "." + m.group(2) for m in re.finditer(r"^import ([\w.]+)\.(\w+)", t, re.M)}
            for m in re.finditer(r"(?:\(\s*([\w.]+)\s*\)\s*)?(?:\w+\.)?findViewById(?:<([\w.]+)\??>)?\(\s*R\.id\.(\w+)\s*\)", t):
                typ = m.group(1) or m.group(2) or "View"
                simple = typ.rsplit(".", 1)[-1]
                if simple in STD:
                    cls = simple
                elif "." in typ and typ.split(".")[0] in ("android", "androidx", "com"):
                    cls = typ
                elif simple in imps and imps[simple].startswith(("androidx.", "com.google.android.material.")):
                    cls = imps[simple]
                else:
                    cls = "View"
                views.setdefault(m.group(3), cls)
        body = "".join('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n'
                       '        android:layout_height="wrap_content" />\n' % (c, i) for i, c in views.items())
        write(os.path.join(RES, "layout", lay + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android='
              '"http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n'
              '    android:layout_height="match_parent"\n    android:orientation="vertical"%s\n' % (">" if body else " />")
              + (body + "</LinearLayout>\n" if body else ""))
    write(os.path.join(VAL, "plain.xml"), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(vals) +
          "\n</resources>\n")
    for t in sorted(by):
        print("%s: %d added" % (t, len(set(by[t]))))
    print("pinned literal numbers: %d" % len(pins))


if __name__ == "__main__":
    main()

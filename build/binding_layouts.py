#!/usr/bin/env python3
"""Writes the processed data-binding layouts (src/main/res/layout/<name>.xml) from the binding classes in
com/elrivia/sun/databinding: root tagged layout/<name>_0, bound views tagged binding_N, views of sViewsWithIds
with their ids, includes inside the view that setIncludes names. Also lists the numeric view ids that the
R$id table does not name (named here after the binding field) for res/values/public.xml and ids.xml.
Usage: python3 build/binding_layouts.py [--write]"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
DB = os.path.join(SRC, "com/elrivia/sun/databinding")
RES = os.path.join(ROOT, "src/main/res")
PLAIN = ("android.widget.", "android.view.", "android.webkit.")
SCROLLS = ("ScrollView", "RefreshLayout")
ADAPTER_VIEWS = ("ListView", "GridView", "Spinner", "RecyclerView", "ViewPager", "ViewPager2", "ViewStub")


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def split_args(s):
    out, depth, cur = [], 0, ""
    for ch in s:
        if ch in "(<[{":
            depth += 1
        elif ch in ")>]}":
            depth -= 1
        if ch == "," and depth == 0:
            out.append(cur.strip())
            cur = ""
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def call_args(text, start):
    """Arguments of the call whose '(' is at text[start]."""
    depth = 0
    for i in range(start, len(text)):
        if text[i] == "(":
            depth += 1
        elif text[i] == ")":
            depth -= 1
            if depth == 0:
                return split_args(text[start + 1:i])
    return []


def id_table():
    names = {}
    for f in os.listdir(os.path.join(SRC, "com/elrivia/sun")):
        if f.startswith("R$id"):
            for m in re.finditer(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", read(os.path.join(SRC, "com/elrivia/sun", f))):
                names[int(m.group(2), 0)] = m.group(1)
    return names


def mapper_layouts():
    t = read(os.path.join(SRC, "com/elrivia/sun/DataBinderMapperImpl.java"))
    found = {}
    for m in re.finditer(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{(?:\s*//[^\n]*)*\s*return new (\w+)\(', t):
        found.setdefault(m.group(1), m.group(2))
    return found


def resolve(simple, imports, pkg_default="com.elrivia.sun.databinding"):
    simple = re.sub(r"<.*>", "", simple).strip()
    if "." in simple and simple[0].islower():
        return simple
    head = simple.split(".")[0]
    if head in imports:
        return imports[head] + simple[len(head):]
    for p in ("android.widget.", "android.view.", "android.webkit."):
        if p + head in KNOWN_ANDROID:
            return p + simple
    return pkg_default + "." + simple


KNOWN_ANDROID = {
    "android.widget." + n for n in "TextView EditText ImageView ImageButton Button LinearLayout FrameLayout RelativeLayout "
    "ScrollView HorizontalScrollView CheckBox RadioButton RadioGroup Switch ProgressBar SeekBar RatingBar ListView GridView "
    "Spinner TableLayout TableRow ToggleButton VideoView Chronometer CheckedTextView ViewFlipper ViewAnimator TextClock "
    "CompoundButton AutoCompleteTextView MultiAutoCompleteTextView Space NumberPicker DatePicker TimePicker".split()} | {
    "android.view." + n for n in "View ViewGroup ViewStub SurfaceView TextureView".split()} | {"android.webkit.WebView"}


def is_group(cls):
    simple = cls.rsplit(".", 1)[-1]
    if simple in ADAPTER_VIEWS:
        return False
    return (simple.endswith("Layout") or simple.endswith("Group") or simple.endswith("ScrollView") or simple in
            ("CardView", "Toolbar", "TableRow", "ViewFlipper", "ViewAnimator", "MaterialCardView", "AppBarLayout",
             "CollapsingToolbarLayout", "ViewGroup") or "Layout" in simple or "Container" in simple)


def tag_name(cls):
    for p in PLAIN:
        if cls.startswith(p) and cls.count(".") == 2:
            return cls[len(p):]
    return cls


def layout_for(name, impl_cls, idnames):
    p = os.path.join(DB, impl_cls + ".java")
    if not os.path.exists(p):
        return None, "no Impl file"
    t = read(p)
    imports = {m.group(2): m.group(1) + "." + m.group(2) for m in re.finditer(r"^import ([\w.]+)\.(\w+);", t, re.M)}
    multi = re.search(r"public \w+\([^)]*View\[\]", t) is not None
    arr = re.search(r"Object\[\] (\w+)\)", t)
    if arr:
        t = re.sub(r"\b%s\[" % arr.group(1), "bindings[", t)
    types = {}
    for m in re.finditer(r"\(\s*([\w.]+(?:<[^()]*?>)?)\s*\)\s*bindings\[(\d+)\]", t):
        types.setdefault(int(m.group(2)), resolve(m.group(1), imports))
    includes = {}  # parent index -> [(layout, index)]
    inc_idx = set()
    for m in re.finditer(r"sIncludes\.setIncludes\(", t):
        args = call_args(t, m.end() - 1)
        for k in (1, 2):
            if "{" not in args[k]:
                args[k] = re.search(re.escape(args[k]) + r"\s*=\s*(?:new [\w\[\] ]+)?(\{[^}]*\})", t).group(1)
        parent = int(args[0])
        lays = re.findall(r'"(\w+)"', args[1])
        idxs = [int(x) for x in re.findall(r"\d+", args[2].split("{", 1)[1])]
        includes[parent] = list(zip(lays, idxs))
        inc_idx.update(idxs)
    # super(...) arguments in order, paired with the abstract class's constructor parameters
    field_of = {}
    abs_cls = re.search(r"class \w+ extends (\w+)", t).group(1)
    ap = os.path.join(DB, abs_cls + ".java")
    if os.path.exists(ap):
        at = read(ap)
        cm = re.search(r"protected " + abs_cls + r"\(", at)
        sm = re.search(r"\bsuper\(", t[t.find("Object[] bindings"):]) if "Object[] bindings" in t else None
        if cm and sm:
            params = call_args(at, cm.end() - 1)[3:]
            sargs = call_args(t, t.find("Object[] bindings") + sm.end() - 1)[3:]
            for prm, arg in zip(params, sargs):
                b = re.search(r"bindings\[(\d+)\]", arg)
                if b:
                    field_of[int(b.group(1))] = prm.split()[-1]
    ids = {}
    pins = []
    for m in re.finditer(r"sViewsWithIds\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)", t):
        ref, idx = m.group(1), int(m.group(2))
        if ref.isdigit():
            num = int(ref)
            nm = idnames.get(num) or PINNED.get(num)
            if nm is None:
                nm = field_of.get(idx)
                if nm is None or nm in TAKEN:
                    nm = "%s_v%d" % (name, idx)
                if idx not in types:
                    continue
                PINNED[num] = nm
                TAKEN.add(nm)
                pins.append((nm, num))
            ids[idx] = nm
        else:
            ids[idx] = ref.rsplit(".", 1)[-1]
    nmax = int(re.search(r"mapBindings\([^,]+,\s*\w+,\s*(\d+)", t).group(1))
    used = set(types) | inc_idx | set(ids)
    if 0 not in types:
        types[0] = "android.view.View" if multi else None
        if not multi:
            return None, "root type unknown"
    views = sorted(i for i in used if i not in inc_idx)
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'

    def attrs(i, root=False):
        a = []
        if i in ids:
            a.append('android:id="@+id/%s"' % ids[i])
        if multi and (i == 0 or i not in ids):
            a.append('android:tag="layout/%s_%d"' % (name, i))
        elif i == 0:
            a.append('android:tag="layout/%s_0"' % name)
        elif i not in ids:
            a.append('android:tag="binding_%d"' % i)
        h = "match_parent" if root and name.startswith(("activity", "fragment")) else "wrap_content"
        a = ['android:layout_width="match_parent"', 'android:layout_height="%s"' % h] + a
        if types.get(i, "").endswith("LinearLayout"):
            a.append('android:orientation="vertical"')
        return a

    def elem(i, depth, children, root=False):
        cls = tag_name(types.get(i) or "android.view.View")
        pad = "    " * depth
        a = attrs(i, root)
        head = pad + "<" + cls + (ns if root else "") + "\n" + "\n".join(pad + "    " + x for x in a)
        inner = []
        for lay, _ in includes.get(i, []):
            if lay not in LAYOUTS:
                MISSING_INCLUDES.add(lay)
                continue
            inner.append(pad + '    <include layout="@layout/%s" />' % lay)
        inner.extend(children)
        if not inner:
            return [head + " />"]
        if any(s in cls for s in SCROLLS) and len(inner) > 1:
            inner = [pad + '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content"'
                     ' android:orientation="vertical">'] + ["    " + l for l in inner] + [pad + "    </LinearLayout>"]
        return [head + ">"] + inner + [pad + "</" + cls + ">"]

    if multi:
        lines.append("<merge" + ns + ">")
        for i in views:
            lines.extend(elem(i, 1, []))
        lines.append("</merge>")
        return "\n".join(lines) + "\n", pins
    rest = [i for i in views if i != 0]
    children = []
    for i in rest:
        children.extend(elem(i, 1, []))
    if (children or includes.get(0)) and not is_group(types[0]):
        return None, "root %s is no ViewGroup but holds %d views" % (types[0], len(rest))
    if children and types[0].rsplit(".", 1)[-1] in ADAPTER_VIEWS:
        return None, "root %s cannot hold views" % types[0]
    for i in rest:
        if includes.get(i) and not is_group(types.get(i) or ""):
            return None, "include parent %d is %s" % (i, types.get(i))
    lines.extend(elem(0, 0, children, root=True))
    return "\n".join(lines) + "\n", pins


PINNED, TAKEN = {}, set()
LAYOUTS, MISSING_INCLUDES = set(), set()


def main():
    write = "--write" in sys.argv
    idnames = id_table()
    TAKEN.update(idnames.values())
    for m in re.finditer(r'<public type="id" name="(\w+)" id="(0x[0-9a-f]+)"', read(os.path.join(RES, "values/public.xml"))):
        PINNED.setdefault(int(m.group(2), 16), m.group(1))
        TAKEN.add(m.group(1))
    layouts = mapper_layouts()
    LAYOUTS.update(layouts)
    ok, bad, allpins = 0, [], {}
    os.makedirs(os.path.join(RES, "layout"), exist_ok=True)
    for name, impl in sorted(layouts.items()):
        try:
            xml, info = layout_for(name, impl, idnames)
        except (IndexError, AttributeError, ValueError) as e:
            xml, info = None, "not understood (%s)" % e
        if xml is None:
            bad.append("%s %s: %s" % (name, impl, info))
            continue
        for nm, num in info:
            allpins.setdefault(num, nm)
        ok += 1
        if write:
            with open(os.path.join(RES, "layout", name + ".xml"), "w", encoding="utf-8") as f:
                f.write(xml)
    print("%d layouts, %d not written" % (ok, len(bad)))
    for b in bad:
        print("  " + b)
    for lay in sorted(MISSING_INCLUDES):
        print("  include of %s left out: it has no binding class" % lay)
    for num, nm in sorted(allpins.items()):
        print("PIN %s 0x%08x" % (nm, num))
    layout_pins = {}
    for name, impl in sorted(layouts.items()):
        ap = os.path.join(DB, impl[:-len("Impl")] + ".java")
        if not os.path.exists(ap):
            continue
        for num in set(re.findall(r"(?:inflateInternal\(\s*\w+\s*,|bind\(\s*\w+\s*,\s*\w+\s*,)\s*(\d{10})\b", read(ap))):
            layout_pins.setdefault(int(num), set()).add(name)
    for num, names in sorted(layout_pins.items()):
        if len(names) > 1:
            print("  layout 0x%08x inflated as %s: not pinned" % (num, " and ".join(sorted(names))))
    layout_pins = {num: names.pop() for num, names in layout_pins.items() if len(names) == 1}
    by_name = {}
    for num, nm in layout_pins.items():
        by_name.setdefault(nm, []).append(num)
    for nm, nums in by_name.items():
        if len(nums) > 1:
            print("  layout %s inflated as %s: not pinned" % (nm, " and ".join("0x%08x" % n for n in nums)))
            for n in nums:
                del layout_pins[n]
    for num, nm in sorted(layout_pins.items()):
        print("PIN layout %s 0x%08x" % (nm, num))
    if write and allpins:
        pin_ids(allpins)
    if write and layout_pins:
        pin_layouts(layout_pins)


def pin_layouts(pins):
    pub_p = os.path.join(RES, "values/public.xml")
    pub = read(pub_p)
    have = set(re.findall(r'<public type="layout" name="(\w+)"', pub))
    add = "".join('    <public type="layout" name="%s" id="0x%08x" />\n' % (nm, num)
                  for num, nm in sorted(pins.items()) if nm not in have)
    with open(pub_p, "w", encoding="utf-8") as f:
        f.write(pub.replace("</resources>", add + "</resources>"))


def pin_ids(pins):
    """Declares each named number in values/ids.xml and pins it in values/public.xml."""
    ids_p, pub_p = os.path.join(RES, "values/ids.xml"), os.path.join(RES, "values/public.xml")
    ids, pub = read(ids_p), read(pub_p)
    have_ids = set(re.findall(r'<item type="id" name="(\w+)"', ids))
    have_pub = set(int(x, 16) for x in re.findall(r'<public type="id" name="\w+" id="(0x[0-9a-f]+)"', pub))
    add_ids = "".join('    <item type="id" name="%s" />\n' % nm for num, nm in sorted(pins.items()) if nm not in have_ids)
    add_pub = "".join('    <public type="id" name="%s" id="0x%08x" />\n' % (nm, num)
                      for num, nm in sorted(pins.items()) if num not in have_pub)
    with open(ids_p, "w", encoding="utf-8") as f:
        f.write(ids.replace("</resources>", add_ids + "</resources>"))
    with open(pub_p, "w", encoding="utf-8") as f:
        f.write(pub.replace("</resources>", add_pub + "</resources>"))


if __name__ == "__main__":
    main()

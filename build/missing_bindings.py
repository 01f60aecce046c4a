#!/usr/bin/env python3
"""Writes the binding classes that the tree uses but lacks (com/elrivia/sun/databinding): an abstract class whose
fields are the views its users touch and whose variables are the setters they call, and its Impl (views found by id,
variables stored and announced; no expressions, since no layout source survives). Where an Impl exists and only the
abstract class is missing, the abstract class is written from the Impl's super(...) call.
Usage: python3 build/missing_bindings.py [--write] [Name...]"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
DB = os.path.join(SRC, "com/elrivia/sun/databinding")
NOT_BINDINGS = {"CustomBinding", "ItemBinding", "VmItemBinding", "SingleLiveEvent", "DataGroupImageItemBinding",
                "ViewDataBinding", "ViewBinding"}
VDB_API = {"getRoot", "root", "executePendingBindings", "setLifecycleOwner", "lifecycleOwner", "getLifecycleOwner",
           "invalidateAll", "hasPendingBindings", "unbind", "addOnRebindCallback", "removeOnRebindCallback",
           "setVariable", "notifyChange", "notifyPropertyChanged", "addOnPropertyChangedCallback",
           "removeOnPropertyChangedCallback", "class", "javaClass", "apply", "also", "let", "run", "equals", "hashCode",
           "toString", "getClass"}
HOLDERS = ["binding", "mBinding", "dataBinding", "mDataBinding", "viewBinding", "mViewBinding", "getBinding()",
           "getMBinding()", "getDataBinding()", "getViewBinding()", "getMDataBinding()", "getMViewBinding()", "bind"]

W = "android.widget."
CALLS = [
    ("androidx.viewpager2.widget.ViewPager2", "registerOnPageChangeCallback unregisterOnPageChangeCallback setOrientation"),
    ("androidx.viewpager.widget.ViewPager", "setCurrentItem getCurrentItem currentItem addOnPageChangeListener "
     "setOffscreenPageLimit offscreenPageLimit setOnPageChangeListener"),
    ("android.webkit.WebView", "loadUrl getSettings settings setWebViewClient webViewClient setWebChromeClient "
     "webChromeClient evaluateJavascript canGoBack goBack loadData loadDataWithBaseURL addJavascriptInterface reload"),
    ("com.google.android.material.tabs.TabLayout", "addTab newTab setupWithViewPager getTabAt getSelectedTabPosition "
     "addOnTabSelectedListener selectedTabPosition tabCount getTabCount setTabMode removeAllTabs"),
    ("com.scwang.smart.refresh.layout.SmartRefreshLayout", "finishRefresh finishLoadMore setEnableLoadMore autoRefresh "
     "setOnLoadMoreListener setOnRefreshLoadMoreListener setEnableRefresh finishLoadMoreWithNoMoreData setNoMoreData "
     "setRefreshHeader setRefreshFooter"),
    ("androidx.swiperefreshlayout.widget.SwipeRefreshLayout", "setRefreshing isRefreshing setOnRefreshListener "
     "isRefreshing setColorSchemeResources setColorSchemeColors"),
    ("androidx.recyclerview.widget.RecyclerView", "setLayoutManager layoutManager getLayoutManager addItemDecoration "
     "setItemAnimator itemAnimator scrollToPosition smoothScrollToPosition setHasFixedSize addOnScrollListener "
     "getAdapter findViewHolderForAdapterPosition setNestedScrollingEnabled isNestedScrollingEnabled"),
    (W + "RadioGroup", "getCheckedRadioButtonId checkedRadioButtonId clearCheck check"),
    (W + "CheckBox", "setChecked isChecked toggle setOnCheckedChangeListener"),
    (W + "SeekBar", "setOnSeekBarChangeListener"),
    (W + "ProgressBar", "setProgress getProgress progress setMax max setIndeterminate"),
    (W + "ImageView", "setImageResource setImageBitmap setImageDrawable setImageURI setScaleType setImageTintList "
     "setColorFilter setImageLevel"),
    (W + "EditText", "setSelection getEditableText addTextChangedListener setOnEditorActionListener setImeOptions "
     "removeTextChangedListener setInputType"),
    (W + "ScrollView", "fullScroll smoothScrollTo setOnScrollChangeListener"),
    (W + "TextView", "setText getText text setTextColor textColor setTextSize textSize setHint hint getHint "
     "setCompoundDrawables setCompoundDrawablesWithIntrinsicBounds setCompoundDrawablesRelativeWithIntrinsicBounds "
     "setMovementMethod movementMethod setMaxLines maxLines setTypeface typeface setGravity gravity "
     "setHighlightColor getPaint paint setLines getLineCount lineCount setEllipsize getLayout setLinkTextColor "
     "setTextAppearance setHintTextColor setLineSpacing setMaxEms setSingleLine append setFilters filters"),
    (W + "LinearLayout", "addView removeAllViews getChildAt getChildCount childCount removeView setOrientation "
     "removeViewAt indexOfChild"),
]
PREFIX = [
    (r"^(et|edit|input)[A-Z_]|Edit(Text)?$|Input$", W + "EditText"),
    (r"^(tv|txt|text)[A-Z_]|(Text|Title|Tv|Desc|Label|Name|Tip|Tips|Hint|Count|Num|Time|Price)$", W + "TextView"),
    (r"^(btn|button)[A-Z_]|(Btn|Button)$", W + "TextView"),
    (r"^(iv|img|image|icon)[A-Z_]|(Image|Img|Icon|Iv|Avatar|Pic)$", W + "ImageView"),
    (r"^(rv|recycler|recyclerView|list)[A-Z_]?|(Recycler|RecyclerView|Rv|List)$", "androidx.recyclerview.widget.RecyclerView"),
    (r"^(vp|viewPager|pager)[A-Z_]?|(Pager|ViewPager|Vp)$", "androidx.viewpager.widget.ViewPager"),
    (r"^(web|webView|wv)[A-Z_]?|WebView$", "android.webkit.WebView"),
    (r"^(tab|tabLayout|tl)[A-Z_]?|Tab(Layout)?s?$", "com.google.android.material.tabs.TabLayout"),
    (r"^(cb|check|checkbox)[A-Z_]?|(CheckBox|Checkbox|Cb)$", W + "CheckBox"),
    (r"^(refresh|srl|swipe|smart)[A-Z_]?|Refresh(Layout)?$", "com.scwang.smart.refresh.layout.SmartRefreshLayout"),
    (r"^(sv|scroll|scrollView|nsv)[A-Z_]?|Scroll(View)?$", W + "ScrollView"),
    (r"^(pb|progress)[A-Z_]?|Progress(Bar)?$", W + "ProgressBar"),
    (r"^(rg|radioGroup)[A-Z_]?|RadioGroup$", W + "RadioGroup"),
    (r"^(ll|lin|linear)[A-Z_]|(Layout|Container|Ll|Group|Root|Box|Content|Panel|Area|Bar|View)$", W + "LinearLayout"),
    (r"^(rl)[A-Z_]", W + "RelativeLayout"),
    (r"^(fl|frame)[A-Z_]", W + "FrameLayout"),
    (r"^(cl)[A-Z_]", "androidx.constraintlayout.widget.ConstraintLayout"),
]


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.join(d, f))
    return out


SOURCES = {}


def snake(cls):
    s = cls[:-len("Binding")]
    s = re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", s)
    s = re.sub(r"(?<=[A-Z])([A-Z][a-z])", r"_\1", s)
    s = re.sub(r"(?<=[a-zA-Z])(\d)", r"_\1", s) if False else s
    return s.lower()


def camel_cls(name):
    return name[0].upper() + name[1:] + "Binding"


def imports_of(text):
    return {m.group(2): m.group(1) + "." + m.group(2) for m in re.finditer(r"^import ([\w.]+)\.(\w+);?\s*$", text, re.M)}


def pkg_of(text):
    m = re.search(r"^package ([\w.]+)", text, re.M)
    return m.group(1) if m else ""


def resolve_type(simple, text, path):
    simple = simple.strip().rstrip("?")
    simple = re.sub(r"<.*", "", simple)
    if not simple or not simple[0].isupper():
        if "." in simple:
            return simple
        return None
    prims = {"String": "java.lang.String", "Boolean": "java.lang.Boolean", "Integer": "java.lang.Integer",
             "Int": "java.lang.Integer", "Long": "java.lang.Long", "Double": "java.lang.Double",
             "Float": "java.lang.Float", "Object": "java.lang.Object", "Any": "java.lang.Object",
             "CharSequence": "java.lang.CharSequence"}
    if simple in prims:
        return prims[simple]
    head = simple.split(".")[0]
    imps = imports_of(text)
    if head in imps:
        return imps[head] + simple[len(head):]
    cand = os.path.join(os.path.dirname(path), head + ".java")
    cand2 = os.path.join(os.path.dirname(path), head + ".kt")
    if os.path.exists(cand) or os.path.exists(cand2):
        return pkg_of(text) + "." + simple
    if re.search(r"\b(class|interface|object)\s+%s\b" % re.escape(head), text):
        outer = re.search(r"\b(?:class|object)\s+(\w+)", text).group(1)
        return pkg_of(text) + "." + (simple if outer == head else outer + "." + simple)
    for p in ("android.view.", "android.widget."):
        if head in ("View", "TextView", "ImageView", "EditText", "LinearLayout"):
            return p + simple if p == "android.widget." or head == "View" else None
    return None


def arg_type(arg, text, path, extra=""):
    arg = arg.strip()
    if arg.startswith('"'):
        return "java.lang.String"
    if arg in ("true", "false"):
        return "java.lang.Boolean"
    if re.fullmatch(r"-?\d+", arg):
        return "java.lang.Integer"
    m = re.match(r"(?:new\s+)?([A-Z][\w.]*)\s*(?:<[^()]*>)?\(", arg)
    if m:
        return resolve_type(m.group(1), text, path)
    if arg == "this" or arg.endswith(".this"):
        if arg == "this":
            m = re.search(r"\bclass\s+(\w+)", text)
        else:
            m = re.match(r"(\w+)\.this", arg)
        return resolve_type(m.group(1), text, path) if m else None
    m = re.fullmatch(r"(?:this\.)?(\w+)", arg)
    if m:
        v = m.group(1)
        for t in (text, extra):
            d = re.search(r"([A-Z][\w.]*(?:<[^;=()]*?>)?)\s+%s\s*[;=,)]" % re.escape(v), t)
            if d:
                return resolve_type(d.group(1), t if t is text else extra, path)
            d = re.search(r"\b(?:val|var)\s+%s\s*:\s*([A-Z][\w.]*)" % re.escape(v), t) or \
                re.search(r"\b%s\s*:\s*([A-Z][\w.]*)" % re.escape(v), t)
            if d:
                return resolve_type(d.group(1), t, path)
            d = re.search(r"\b(?:val|var)\s+%s\s*(?::[^=]*)?=\s*([A-Z][\w.]*)\s*\(" % re.escape(v), t)
            if d:
                return resolve_type(d.group(1), t, path)
            d = re.search(r"\b(?:val|var)\s+%s\s*(?::[^=]*)?(?:=|by)\s*\w+<([A-Z][\w.]*)>\(" % re.escape(v), t)
            if d:
                return resolve_type(d.group(1), t, path)
    return None


class Usage:
    def __init__(self):
        self.fields = {}  # name -> {calls:set, types:set, binding: cls or None}
        self.vars = {}    # name -> set(types)
        self.users = set()

    def field(self, n):
        return self.fields.setdefault(n, {"calls": set(), "types": set()})


def holders_in(cls, text):
    names = set()
    c = r"(?:[\w.]*\.)?" + re.escape(cls)
    for pat in [r"\b%s\s+(\w+)\s*[;=,)]" % c, r"\b(\w+)\s*:\s*%s\b" % c, r"this\.(\w+)\s*=\s*\(%s\)" % c,
                r"\b(?:val|var)\s+(\w+)\s*=\s*%s\.(?:inflate|bind)" % c,
                r"\b(?:val|var)\s+(\w+)\s*=\s*DataBindingUtil\.\w+<%s>" % c,
                r"\b(?:val|var)\s+(\w+)\s*=\s*\w+\s+as\??\s+%s\b" % c,
                r"\b(\w+)\s*=\s*\(%s\)\s*DataBindingUtil" % c, r"\b(\w+)\s*=\s*%s\.(?:inflate|bind)\(" % c,
                r"\b(\w+)\s*=\s*\(%s\)" % c]:
        names.update(re.findall(pat, text))
    exprs = set(re.escape(n) for n in names if n not in ("this", "return", "it"))
    if re.search(r"<[^<>()]*\b%s\b[^<>()]*>" % c, text):
        exprs.update(re.escape(h) for h in HOLDERS)
    exprs.add(r"\(\(%s\)\s*[\w.()]+?\)" % c)
    exprs.add(r"\(\w+\s+as\??\s+%s\)" % c)
    exprs.add(r"\b%s\.(?:inflate|bind)\([^()]*(?:\([^()]*\))?[^()]*\)" % c)
    return exprs


def collect(cls, usage, field_decls):
    for path in SOURCES:
        text = SOURCES[path]
        if not re.search(r"\b%s\b" % re.escape(cls), text) and not any(
                re.search(r"\b%s\b" % o, text) for o, _ in NESTED.get(cls, [])):
            continue
        if os.path.basename(path) in (cls + ".java", cls + "Impl.java"):
            continue
        usage.users.add(path)
        extra = ""
        if path.endswith("Impl.java"):
            ap = path[:-len("Impl.java")] + ".java"
            if os.path.exists(ap):
                extra = read(ap)
        kotlin = path.endswith(".kt")
        hs = holders_in(cls, text) | (holders_in(cls, extra) if extra else set())
        for owner, fname in NESTED.get(cls, []):
            if re.search(r"\b%s\b" % owner, text) or os.path.basename(path) == owner + "Impl.java":
                for h0 in holders_in(owner, text) | {"this"}:
                    hs.add(r"(?:this\.)?%s(?:\?|!!)?\.%s" % (h0, fname) if h0 != "this" else r"this\.%s" % fname)
        for h in hs:
            for m in re.finditer(r"(?<![\w.])(?:this\.)?%s(?:\?|!!)?\.(\w+)" % h, text):
                mem = m.group(1)
                rest = text[m.end():m.end() + 400]
                if mem in VDB_API:
                    continue
                call = re.match(r"\s*\(", rest)
                if call:
                    args = []
                    depth, start = 0, m.end() + call.end() - 1
                    for i in range(start, min(len(text), start + 2000)):
                        if text[i] == "(":
                            depth += 1
                        elif text[i] == ")":
                            depth -= 1
                            if depth == 0:
                                args = [text[start + 1:i]]
                                break
                    if mem.startswith("set") and len(mem) > 3 and mem[3].isupper():
                        v = mem[3].lower() + mem[4:]
                        t = arg_type(args[0], text, path, extra) if args else None
                        usage.vars.setdefault(v, set())
                        if t:
                            usage.vars[v].add(t)
                    elif mem.startswith("get") and len(mem) > 3 and mem[3].isupper():
                        v = mem[3].lower() + mem[4:]
                        usage.vars.setdefault(v, set())
                    continue
                sub = re.match(r"(?:\?|!!)?\.(\w+)", rest)
                assign = re.match(r"\s*=(?!=)\s*([^\n;]+)", rest)
                if kotlin and assign and not sub and not re.match(r"^(tv|iv|et|ll|rl|rv|btn|fl|cl|vp)[A-Z]", mem):
                    t = arg_type(assign.group(1), text, path, extra)
                    usage.vars.setdefault(mem, set())
                    if t:
                        usage.vars[mem].add(t)
                    continue
                f = usage.field(mem)
                if sub:
                    f["calls"].add(sub.group(1))
            for m in re.finditer(r"\b([A-Z][\w.]*)\s+\w+\s*=\s*%s\.(\w+)\s*;" % h, text):
                t = resolve_type(m.group(1), text, path)
                if t:
                    usage.field(m.group(2))["types"].add(t)
            for m in re.finditer(r"\b(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*%s(?:\?|!!)?\.(\w+)\s*$" % h, text, re.M):
                t = resolve_type(m.group(1), text, path)
                if t:
                    usage.field(m.group(2))["types"].add(t)
            for m in re.finditer(r"\(\s*([A-Z][\w.]*)\s*\)\s*%s\.(\w+)\b(?!\s*[(.])" % h, text):
                t = resolve_type(m.group(1), text, path)
                if t:
                    usage.field(m.group(2))["types"].add(t)
    # fields of other binding classes declared with this type
    for owner, fname in field_decls.get(cls, []):
        pass


def view_type(name, info):
    for t in info["types"]:
        if t.endswith("Binding") and ".databinding." in t:
            return t
    typed = [t for t in info["types"] if not t.startswith("java.")]
    if typed:
        return sorted(typed)[0]
    calls = info["calls"]
    inc = camel_cls(name)
    if "header" in name.lower() and (calls & {"toolBar", "setHeader", "tvTitle", "title"} or not calls):
        return "com.elrivia.sun.databinding.IncludeHeaderBinding"
    if (name.startswith(("include", "header", "sticker")) or (calls & {"setData", "setHandler", "setHeader"})) and \
            (os.path.exists(os.path.join(DB, inc + ".java")) or inc in PLANNED):
        return "com.elrivia.sun.databinding." + inc
    for cls, names in CALLS:
        if calls & set(names.split()):
            if cls.endswith("ViewPager") and re.search(r"2$", name):
                return "androidx.viewpager2.widget.ViewPager2"
            if cls.endswith("RecyclerView") and re.search(r"(?i)pager|^vp", name):
                return "androidx.viewpager.widget.ViewPager"
            if cls.endswith("TextView"):
                for pat, c in PREFIX[:1]:
                    if re.search(pat, name):
                        return c
                if "setSelection" in calls:
                    return W + "EditText"
            if cls.endswith("CheckBox") and re.search(r"(?i)^(sw|switch)", name):
                return W + "Switch"
            if cls.endswith("CheckBox") and re.search(r"(?i)^(rg|radioGroup)", name):
                return W + "RadioGroup"
            return cls
    if "setAdapter" in calls or "adapter" in calls:
        if re.search(r"(?i)pager|^vp", name):
            return "androidx.viewpager.widget.ViewPager"
        if re.search(r"(?i)spinner", name):
            return W + "Spinner"
        return "androidx.recyclerview.widget.RecyclerView"
    for pat, c in PREFIX:
        if re.search(pat, name):
            return c
    return "android.view.View"


PLANNED = set()
ID_NAMES = {}
NESTED = {}
TEMPLATE_ABS = """package com.elrivia.sun.databinding;

{imports}
public abstract class {cls} extends ViewDataBinding {{
{fields}
  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{
    super(_bindingComponent, _root, _localFieldCount);
{assigns}  }}
{accessors}
  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, root, attachToRoot, component);
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, null, false, component);
  }}

  public static {cls} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {cls} bind(@NonNull View view, @Nullable Object component) {{
    return ({cls})bind(component, view, R.layout.{layout});
  }}
}}
"""

ABS_IMPORTS = ["android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup",
               "androidx.annotation.NonNull", "androidx.annotation.Nullable", "androidx.databinding.Bindable",
               "androidx.databinding.DataBindingUtil", "androidx.databinding.ViewDataBinding", "com.elrivia.sun.R"]


def short(t, imports):
    base = t.split("<")[0]
    simple = base.rsplit(".", 1)[-1]
    if base.startswith("java.lang.") and base.count(".") == 2:
        return simple
    if base.startswith("com.elrivia.sun.databinding.") and base.count(".") == 4:
        return simple
    if "." not in base:
        return base
    owner = base.rsplit(".", 1)[0]
    if owner and owner[owner.rfind(".") + 1:][:1].isupper():
        imports.add(owner)
        return owner.rsplit(".", 1)[-1] + "." + simple
    imports.add(base)
    return simple


def write_abstract(cls, layout, fields, vars_):
    """fields: [(name, type)] in constructor order; vars_: [(name, type)]."""
    imports = set(ABS_IMPORTS)
    flines, params, assigns, acc = [], "", "", []
    for n, t in fields:
        s = short(t, imports)
        flines.append("  @NonNull\n  public final %s %s;\n" % (s, n))
        params += ", %s %s" % (s, n)
        assigns += "    this.%s = %s;\n" % (n, n)
    for n, t in vars_:
        s = short(t, imports)
        flines.append("  @Bindable\n  protected %s m%s;\n" % (s, n[0].upper() + n[1:]))
        acc.append("\n  public abstract void set%s(@Nullable %s %s);\n\n  @Nullable\n  public %s get%s() {\n"
                   "    return m%s;\n  }\n" % (n[0].upper() + n[1:], s, n, s, n[0].upper() + n[1:], n[0].upper() + n[1:]))
    own = {i for i in imports if i.startswith("com.elrivia.sun.databinding.") and i.count(".") == 4}
    imports -= own
    groups = [sorted(i for i in imports if i.startswith("android.")), sorted(i for i in imports if i.startswith("androidx.")),
              sorted(i for i in imports if not i.startswith(("android.", "androidx.")))]
    imp = "\n".join("\n".join("import %s;" % i for i in g) + "\n" for g in groups if g)
    return TEMPLATE_ABS.format(imports=imp, cls=cls, layout=layout, fields="\n".join(flines), params=params,
                               assigns=assigns, accessors="".join(acc))


BR_NAMES = set()


def write_impl(cls, layout, fields, vars_):
    imports = set()
    n = len(fields) + 1
    incs = [(i + 1, f, t) for i, (f, t) in enumerate(fields) if t.endswith("Binding") and ".databinding." in t]
    views = [(i + 1, f, t) for i, (f, t) in enumerate(fields) if (i + 1, f, t) not in incs]
    out = ["package com.elrivia.sun.databinding;\n", "import android.util.SparseIntArray;", "import android.view.View;",
           "import android.widget.LinearLayout;\n", "import androidx.annotation.NonNull;", "import androidx.annotation.Nullable;",
           "import androidx.databinding.DataBindingComponent;", "import androidx.databinding.ViewDataBinding;",
           "import androidx.lifecycle.LifecycleOwner;\n", "@@IMPORTS@@",
           "public class %sImpl extends %s {" % (cls, cls), "",
           "  @Nullable", "  private static final ViewDataBinding.IncludedLayouts sIncludes;", "",
           "  @Nullable", "  private static final SparseIntArray sViewsWithIds;", "", "  static {"]
    if incs:
        out.append("    sIncludes = new ViewDataBinding.IncludedLayouts(%d);" % n)
        out.append("    sIncludes.setIncludes(0, new String[] {%s}, new int[] {%s}, new int[] {%s});" % (
            ", ".join('"%s"' % snake(t.rsplit(".", 1)[-1]) for _, _, t in incs), ", ".join(str(i) for i, _, _ in incs),
            ", ".join("com.elrivia.sun.R.layout.%s" % snake(t.rsplit(".", 1)[-1]) for _, _, t in incs)))
    else:
        out.append("    sIncludes = null;")
    if views:
        out.append("    sViewsWithIds = new SparseIntArray();")
        for i, f, _ in views:
            out.append("    sViewsWithIds.put(com.elrivia.sun.R.id.%s, %d);" % (f, i))
    else:
        out.append("    sViewsWithIds = null;")
    out += ["  }", "", "  @NonNull", "  private final LinearLayout mboundView0;", "",
            "  private long mDirtyFlags = -1L;", "",
            "  public %sImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {" % cls,
            "    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));" % n,
            "  }", "",
            "  private %sImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {" % cls,
            "    super(bindingComponent, root, 0"]
    for i, f, t in [(i + 1, f, t) for i, (f, t) in enumerate(fields)]:
        out.append("        , (%s) bindings[%d]" % (t, i))
    out[-1] += ");" if fields else ""
    if not fields:
        out[-1] += ");"
    for i, f, t in incs:
        out.append("    setContainedBinding(this.%s);" % f)
    out += ["    this.mboundView0 = (LinearLayout) bindings[0];", "    this.mboundView0.setTag(null);",
            "    setRootTag(root);", "    invalidateAll();", "  }", "",
            "  @Override", "  public void invalidateAll() {", "    synchronized (this) {",
            "      mDirtyFlags = 0x%xL;" % (1 << len(vars_)), "    }"]
    out += ["    %s.invalidateAll();" % f for _, f, _ in incs]
    out += ["    requestRebind();", "  }", "", "  @Override", "  public boolean hasPendingBindings() {",
            "    synchronized (this) {", "      if (mDirtyFlags != 0) {", "        return true;", "      }", "    }"]
    for _, f, _ in incs:
        out += ["    if (%s.hasPendingBindings()) {" % f, "      return true;", "    }"]
    out += ["    return false;", "  }", "", "  @Override",
            "  public boolean setVariable(int variableId, @Nullable Object variable) {",
            "    boolean variableSet = true;"]
    first = True
    for v, t in vars_:
        if v not in BR_NAMES:
            continue
        out.append("    %sif (com.elrivia.sun.BR.%s == variableId) {" % ("" if first else "else ", v))
        out.append("      set%s((%s) variable);" % (v[0].upper() + v[1:], short(t, imports)))
        out.append("    }")
        first = False
    if first:
        out.append("    variableSet = false;")
    else:
        out += ["    else {", "      variableSet = false;", "    }"]
    out += ["    return variableSet;", "  }"]
    for k, (v, t) in enumerate(vars_):
        V = v[0].upper() + v[1:]
        s = short(t, imports)
        out += ["", "  @Override", "  public void set%s(@Nullable %s %s) {" % (V, s, V), "    this.m%s = %s;" % (V, V),
                "    synchronized (this) {", "      mDirtyFlags |= 0x%xL;" % (1 << k), "    }"]
        if v in BR_NAMES:
            out.append("    notifyPropertyChanged(com.elrivia.sun.BR.%s);" % v)
        out += ["    super.requestRebind();", "  }"]
    out += ["", "  @Override", "  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {",
            "    super.setLifecycleOwner(lifecycleOwner);"]
    out += ["    %s.setLifecycleOwner(lifecycleOwner);" % f for _, f, _ in incs]
    out += ["  }", "", "  @Override", "  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {",
            "    return false;", "  }", "", "  @Override", "  protected void executeBindings() {",
            "    synchronized (this) {", "      mDirtyFlags = 0;", "    }"]
    out += ["    executeBindingsOn(%s);" % f for _, f, _ in incs]
    out += ["  }", "}", ""]
    text = "\n".join(out)
    imp = "".join("import %s;\n" % i for i in sorted(imports))
    return text.replace("@@IMPORTS@@\n", imp + ("\n" if imp else ""))


def abstract_from_impl(cls):
    """The abstract class of an Impl that exists: fields from super(...) with names from ids and this.x uses."""
    t = read(os.path.join(DB, cls + "Impl.java"))
    start = t.find("Object[] bindings")
    sm = re.search(r"\bsuper\(", t[start:])
    i0 = start + sm.end() - 1
    depth = 0
    for i in range(i0, len(t)):
        if t[i] == "(":
            depth += 1
        elif t[i] == ")":
            depth -= 1
            if depth == 0:
                break
    args = [a.strip() for a in t[i0 + 1:i].split(",")][3:]
    idx_name = {}
    for m in re.finditer(r"sViewsWithIds\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)", t):
        nm = ID_NAMES.get(int(m.group(1))) if m.group(1).isdigit() else m.group(1).rsplit(".", 1)[-1]
        if nm:
            idx_name[int(m.group(2))] = re.sub(r"_(\w)", lambda x: x.group(1).upper(), nm)
    used = []
    for m in re.finditer(r"this\.(\w+)\b", t):
        n = m.group(1)
        if not n.startswith(("mboundView", "mDirty", "mCallback", "m")) or n in ("mData",):
            if n not in used:
                used.append(n)
    used = [u for u in used if not re.match(r"m[A-Z]", u)]
    fields, free = [], [u for u in used]
    for a in args:
        m = re.match(r"\(([\w.<>]+)\)\s*bindings\[(\d+)\]", a)
        if not m:
            return None
        typ, idx = m.group(1), int(m.group(2))
        nm = idx_name.get(idx)
        fields.append([nm, typ if "." in typ else None, idx])
    imps = imports_of(t)
    for f in fields:
        if f[1] is None:
            typ = re.search(r"\((\w+)\)\s*bindings\[%d\]" % f[2], t).group(1)
            f[1] = imps.get(typ) or ("android.widget." + typ if typ in ("TextView", "ImageView", "EditText", "LinearLayout",
                                                                         "FrameLayout", "RelativeLayout", "Button", "CheckBox")
                                      else "android.view.View" if typ == "View" else "com.elrivia.sun.databinding." + typ)
    taken = {f[0] for f in fields if f[0]}
    free = [u for u in free if u not in taken]
    # names of tagged fields in order: this.x.setTag(null) / setContainedBinding(this.x)
    tagged = [m.group(1) for m in re.finditer(r"(?:this\.(\w+)\.setTag\(null\)|setContainedBinding\(this\.(\w+)\))", t)
              for m in [m] if True]
    tagged = [m.group(1) or m.group(2) for m in re.finditer(r"(?:this\.(\w+)\.setTag\(null\)|setContainedBinding\(this\.(\w+)\))", t)]
    tagged = [x for x in tagged if x not in taken and not x.startswith("mboundView")]
    for f in fields:
        if f[0] is None and tagged:
            f[0] = tagged.pop(0)
    for f in fields:
        if f[0] is None:
            f[0] = "view%d" % f[2]
    vars_ = []
    for m in re.finditer(r"public void set(\w+)\(\s*(?:@Nullable\s+)?([\w.<>, ?]+?)\s+\w+\)\s*\{", t):
        v = m.group(1)[0].lower() + m.group(1)[1:]
        if v == "lifecycleOwner":
            continue
        typ = m.group(2).strip()
        if "." not in typ:
            typ = imps.get(typ.split("<")[0], ("java.lang." if typ in ("String", "Boolean", "Integer", "Long", "Object",
                                                                         "CharSequence", "Double", "Float") else "") + typ)
        vars_.append((v, typ))
    return [(f[0], f[1]) for f in fields], vars_


def main():
    write = "--write" in sys.argv
    only = [a for a in sys.argv[1:] if not a.startswith("--")]
    for p in all_sources():
        SOURCES[p] = read(p)
    BR_NAMES.update(re.findall(r"int (\w+) = \d+;", read(os.path.join(SRC, "com/elrivia/sun/BR.java"))))
    missing = set()
    for p, t in SOURCES.items():
        for m in re.finditer(r"import com\.elrivia\.sun\.databinding\.(\w+);", t):
            missing.add(m.group(1))
        if p.startswith(DB):
            missing.update(re.findall(r"\b([A-Z]\w*Binding)\b", t))
    missing = sorted(x for x in missing if x not in NOT_BINDINGS and x.endswith("Binding")
                     and not os.path.exists(os.path.join(DB, x + ".java")))
    if only:
        missing = [m for m in missing if m in only]
    PLANNED.update(missing)
    for f in os.listdir(os.path.join(SRC, "com/elrivia/sun")):
        if f.startswith("R$id"):
            for m in re.finditer(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", read(os.path.join(SRC, "com/elrivia/sun", f))):
                ID_NAMES[int(m.group(2), 0)] = m.group(1)
    for m in re.finditer(r'<public type="id" name="(\w+)" id="(0x[0-9a-f]+)"', read(os.path.join(ROOT, "src/main/res/values/public.xml"))):
        ID_NAMES.setdefault(int(m.group(2), 16), m.group(1))
    for p, t in SOURCES.items():
        if p.startswith(DB) and not p.endswith("Impl.java"):
            owner = os.path.basename(p)[:-5]
            for m in re.finditer(r"public final (\w+Binding) (\w+);", t):
                NESTED.setdefault(m.group(1), []).append((owner, m.group(2)))
    report = []
    for cls in missing:
        layout = LAYOUT_OF.get(cls) or snake(cls)
        if os.path.exists(os.path.join(DB, cls + "Impl.java")):
            r = abstract_from_impl(cls)
            if r is None:
                report.append("%s: Impl not understood" % cls)
                continue
            fields, vars_ = r
            src_abs = write_abstract(cls, layout, fields, vars_)
            report.append("%s (%s): abstract from Impl, %d fields, %d variables" % (cls, layout, len(fields), len(vars_)))
            if write:
                with open(os.path.join(DB, cls + ".java"), "w", encoding="utf-8") as f:
                    f.write(src_abs)
            continue
        u = Usage()
        collect(cls, u, {})
        for n, t in EXTRA.get(cls, []):
            u.field(n)["types"].add(t)
        fields = sorted((n, view_type(n, info)) for n, info in u.fields.items())
        vars_ = []
        for v, ts in sorted(u.vars.items()):
            ts = sorted(ts)
            vars_.append((v, ts[0] if len(ts) == 1 else "java.lang.Object"))
        report.append("%s (%s): %d users, fields %s, variables %s" % (
            cls, layout, len(u.users), ", ".join("%s:%s" % (n, t.rsplit(".", 1)[-1]) for n, t in fields),
            ", ".join("%s:%s" % (n, t.rsplit(".", 1)[-1]) for n, t in vars_)))
        if write:
            with open(os.path.join(DB, cls + ".java"), "w", encoding="utf-8") as f:
                f.write(write_abstract(cls, layout, fields, vars_))
            with open(os.path.join(DB, cls + "Impl.java"), "w", encoding="utf-8") as f:
                f.write(write_impl(cls, layout, fields, vars_))
    print("\n".join(report))


LAYOUT_OF = {}
EXTRA = {"IncludeHeaderBinding": [("toolBar", "androidx.appcompat.widget.Toolbar")]}
if __name__ == "__main__":
    readme = "/work/parts/binding.readme"
    if os.path.exists(readme):
        for m in re.finditer(r"^  - (\w+) (\w+)BindingImpl$", read(readme), re.M):
            LAYOUT_OF[m.group(2) + "Binding"] = m.group(1)
    main()

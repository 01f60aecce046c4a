#!/usr/bin/env python3
"""Android steps that Maven has no plugin for here (run at generate-sources from pom.xml):
1. target/filtered-src and filtered-test: symlink trees of src/main/java and src/test/java less the paths in left-out.txt;
2. each AAR in target/aars: classes.jar and libs/*.jar into target/classes, res/ made readable by aapt 1;
3. Debian's aapt compiles src/main/res and the AARs' res into R.java and target/resources.ap_;
4. an R class for each library package and for the project's own module packages, with the app's values;
5. Robolectric's test_config.properties; the test-only AARs' classes into target/test-classes."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.elrivia.sun"
# The project's own modules whose R the code imports: they share the app's resources.
MODULE_PACKAGES = ["com.selnotor.common", "com.selnotor.familyshop", "com.selnotor.im", "com.selnotor.callkit", "com.base"]


def filtered_sources(src, out, tests):
    """Lines of left-out.txt that start with test/ name files under src/test/java."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    subprocess.run(["cp", "-rs", src, out], check=True)
    with open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if not path or path.startswith("test/") != tests:
                continue
            if tests:
                path = path[len("test/"):]
            p = os.path.join(out, path)
            if os.path.isdir(p) and not os.path.islink(p):
                shutil.rmtree(p)
            elif os.path.lexists(p):
                os.remove(p)
    # only .java and .kt files are sources
    for dirpath, _, files in os.walk(out):
        for name in files:
            if not (name.endswith(".java") or name.endswith(".kt")):
                os.remove(os.path.join(dirpath, name))


def fix_res(res_dir):
    for d in os.listdir(res_dir):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
    for path in glob.glob(os.path.join(res_dir, "*/*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if folder.startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
            new = new.replace("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView")
            new = new.replace("android.support.v7.widget.", "androidx.appcompat.widget.")
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def androidx_jar(jar):
    """A jar built on android.support.*: its copy rewritten to AndroidX names (build/AndroidxRewrite.java, ASM)."""
    with zipfile.ZipFile(jar) as z:
        names = z.namelist()
        # AndroidX itself keeps a few classes under android.support (media, AIDL): leave such jars alone
        if any(e.startswith("android/support/") for e in names) or \
                not any(b"android/support/" in z.read(e) for e in names if e.endswith(".class")):
            return jar
    out = jar[:-4] + "-androidx.jar"
    if not os.path.exists(out):
        asm = os.pathsep.join(sorted(glob.glob(os.path.join(T, "tools", "asm*.jar"))))
        subprocess.run(["java", "-cp", asm, os.path.join(ROOT, "build", "AndroidxRewrite.java"), jar, out], check=True)
    return out


def unpack_aars():
    """Returns [(package, res_dir or None, R.txt or None)]."""
    libs = []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        for jar in jars:
            if not os.path.exists(jar) or jar.endswith("-androidx.jar"):
                continue
            jar = androidx_jar(jar)
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    if entry.startswith("META-INF/") or entry.endswith(".class"):
                        z.extract(entry, classes)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def unpack_test_aars():
    """The test-only AARs (androidx.test): their classes go to target/test-classes."""
    main = set(os.listdir(os.path.join(T, "aars")))
    for aar in sorted(glob.glob(os.path.join(T, "all-aars", "*.aar"))):
        if os.path.basename(aar) in main:
            continue
        with zipfile.ZipFile(aar) as z:
            with z.open("classes.jar") as jar, zipfile.ZipFile(jar) as classes:
                for entry in classes.namelist():
                    if entry.endswith(".class"):
                        classes.extract(entry, os.path.join(T, "test-classes"))


def run_aapt(libs):
    gen = os.path.join(T, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, "r")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--no-crunch", "--auto-add-overlay", "-m", "-J", gen,
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-I", FRAMEWORK, "--output-text-symbols", symbols, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit("aapt failed")
    return gen, os.path.join(symbols, "R.txt")


def read_rtxt(path):
    """{(type, name): (javatype, value)}"""
    out = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(gen, package, keys, app):
    by_type = {}
    for key in keys:
        if key in app:
            by_type.setdefault(key[0], []).append(key)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for key in sorted(by_type[rtype]):
            jtype, value = app[key]
            lines.append("        public static %s %s = %s;" % (
                "final int[]" if jtype == "int[]" else "final int", key[1], value))
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def library_r_classes(gen, app_rtxt, libs):
    app = read_rtxt(app_rtxt)
    done = {APP_PACKAGE}
    for package, _, rtxt in libs:
        if not rtxt or package in done:
            continue
        done.add(package)
        write_r(gen, package, read_rtxt(rtxt).keys(), app)
    # the project's own modules: every name that the code reads through R
    used = set()
    for dirpath, _, files in os.walk(os.path.join(ROOT, "src/main/java")):
        for name in files:
            if name.endswith((".java", ".kt")):
                with open(os.path.join(dirpath, name), encoding="utf-8", errors="replace") as f:
                    for m in re.finditer(r"\bR\.(\w+)\.(\w+)", f.read()):
                        used.add((m.group(1), m.group(2)))
                        if m.group(1) == "styleable":
                            used.update((k[0], k[1]) for k in app if k[0] == "styleable" and k[1].startswith(m.group(2) + "_"))
    for package in MODULE_PACKAGES:
        if package not in done:
            write_r(gen, package, used, app)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    filtered_sources(os.path.join(ROOT, "src/main/java"), os.path.join(T, "filtered-src"), False)
    filtered_sources(os.path.join(ROOT, "src/test/java"), os.path.join(T, "filtered-test"), True)
    libs = unpack_aars()
    unpack_test_aars()
    gen, app_rtxt = run_aapt(libs)
    library_r_classes(gen, app_rtxt, libs)
    test_config()


if __name__ == "__main__":
    main()

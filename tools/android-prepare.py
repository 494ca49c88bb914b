#!/usr/bin/env python3
"""Android libraries and resources for a Maven build, with Debian's aapt (v1)
and the API 29 framework-res.apk of Debian's android-framework-res package.

  reset      (android-libs, initialize) forget the unpacked AARs when
             android-libs/pom.xml changed: copy-dependencies never deletes.
  unpack     (android-libs, generate-resources) unpack each AAR that
             maven-dependency-plugin copied to --aar-files into
             --aars/<groupId.artifactId-version>/, and the contents of its
             classes.jar and libs/*.jar into --classes (android-libs/target/classes,
             which the reactor puts on the app's compile, kapt and test class paths).
  resources  (app, generate-sources)
   1. copy each AAR's res/ to OUT/aar-res/<aar>/, rewritten where aapt v1 / API 29
      would refuse it:
        - AAPT2-only syntax: <macro> (expanded), <id name=..>, <dimen>30%</dimen>,
          <attr format=.. name="android:x"> re-declarations, "@id/x" before "@+id/x"
        - @android:color/system_* (API 31 palette) -> #ff808080
        - other android: attributes / references that framework-res 29 does not
          make public (android:lStar, ...): the attribute / element is dropped
   2. aapt package -M manifest -I framework-res.apk -S app/res -S aar1 ... (overlays)
        -> OUT/resources.ap_ (for Robolectric: android_resource_apk), OUT/R.txt
   3. R classes from OUT/R.txt: the app package with every symbol, each AAR package
      with the symbols of its own R.txt (like the Android Gradle plugin); styleables
      that lost an android: attr get its real id (from --android-jar) back;
      compiled with javac into --classes (app/target/classes).
   Nothing is redone when no input changed (OUT/.stamp).
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
REF = re.compile(r"([@?])(\*?)android:(?:([a-zA-Z]+)/)?([\w.]+)")
ATTR_NAME = re.compile(r"\bandroid:([\w]+)\s*=|name=\"android:(\w+)\"")
for p, u in (("android", ANDROID_NS), ("app", "http://schemas.android.com/apk/res-auto"),
             ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt"),
             ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(p, u)


def die(msg):
    print("android-prepare: " + msg, file=sys.stderr)
    sys.exit(1)


def public_framework_resources(aapt):
    out = subprocess.run([aapt, "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    known = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            known.add(m.group(1) + "/" + m.group(2))
    if len(known) < 1000:
        die("could not read the public resources of " + FRAMEWORK)
    return known


class Filter:
    def __init__(self, known):
        self.known = known
        self.dropped = {}
        self.styleable_android = {}

    def ref_ok(self, text):
        for m in REF.finditer(text or ""):
            if m.group(2):          # @*android: private reference: leave it to aapt
                continue
            typ = m.group(3) or "attr"
            if m.group(1) == "@" and m.group(3) is None:
                continue
            name = m.group(4)
            if typ in ("id",) and m.group(1) == "@":
                continue
            if typ + "/" + name not in self.known:
                self.dropped[typ + "/" + name] = self.dropped.get(typ + "/" + name, 0) + 1
                return False
        return True

    def attr_ok(self, name):
        if "attr/" + name in self.known:
            return True
        self.dropped["attr/" + name] = self.dropped.get("attr/" + name, 0) + 1
        return False

    def needs_work(self, text):
        for m in REF.finditer(text):
            if not m.group(2) and m.group(3) != "id" and (m.group(3) or "attr") + "/" + m.group(4) not in self.known \
                    and not (m.group(1) == "@" and m.group(3) is None):
                return True
        for m in ATTR_NAME.finditer(text):
            if "attr/" + (m.group(1) or m.group(2)) not in self.known:
                return True
        return False

    def values(self, root):
        # <resources> children: whole resources; inside style / declare-styleable: items
        for res in list(root):
            if not self.element_ok(res):
                root.remove(res)
                continue
            for item in list(res):
                if not self.element_ok(item):
                    res.remove(item)
                    if res.tag == "declare-styleable" and item.get("name", "").startswith("android:"):
                        # the R field S_android_x is still wanted by the library's code
                        self.styleable_android[(res.get("name"), item.get("name")[8:])] = True

    def element_ok(self, el):
        name = el.get("name", "")
        if name.startswith("android:"):
            if not self.attr_ok(name[len("android:"):]):
                return False
        parent = el.get("parent")
        if parent and "android:" in parent and not self.ref_ok(parent if parent.startswith(("@", "?")) else "@" + parent):
            return False
        text = "".join(el.itertext()) if len(el) == 0 else (el.text or "")
        return self.ref_ok(text)

    def xml(self, el):
        for k in list(el.attrib):
            if k.startswith("{" + ANDROID_NS + "}") and not self.attr_ok(k.split("}")[1]):
                del el.attrib[k]
            elif not self.ref_ok(el.attrib.get(k, "")):
                del el.attrib[k]
        for c in list(el):
            if c.tag == "item" and not self.ref_ok(c.text):
                el.remove(c)
            else:
                self.xml(c)


MACRO = re.compile(r"<macro\s+name=\"([\w.]+)\"\s*>(.*?)</macro>", re.S)
MACRO_REF = re.compile(r"@macro/([\w.]+)")
ID_TAG = re.compile(r"<id\s+name=(\"[\w.]+\")\s*/>")
ANDROID_ATTR_DECL = re.compile(r"<attr\b([^>]*\bname=\"android:\w+\"[^>]*)>")
FORMAT = re.compile(r"\s+format=\"[^\"]*\"")


def collect_macros(res_dirs):
    """AAPT2 <macro>s (material 1.13+): aapt v1 knows none, so they are expanded."""
    macros = {}
    for r in res_dirs:
        for folder in os.listdir(r):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(r, folder)):
                    if f.endswith(".xml"):
                        for m in MACRO.finditer(open(os.path.join(r, folder, f), encoding="utf-8").read()):
                            macros[m.group(1)] = m.group(2).strip()
    return macros


def aapt1_syntax(text, macros, values, known=()):
    """Rewrite what only AAPT2 understands into aapt v1 syntax."""
    if "@android:color/" in text:
        # API 31+ system palette colors (@android:color/system_accent1_600, ...) are
        # unknown to framework-res 29: a neutral grey keeps every resource defined
        text = re.sub(r"@android:color/(\w+)",
                      lambda m: m.group(0) if "color/" + m.group(1) in known else "#ff808080", text)
    if not values and "@id/" in text:
        # aapt v1 resolves ids in document order: a parent naming a child's id
        # (app:checkedButton="@id/x" before android:id="@+id/x") fails there
        text = re.sub(r'"@id/', '"@+id/', text)
    if "<macro" in text:
        text = MACRO.sub("", text)
    if "@macro/" in text:
        for _ in range(5):  # macros may name macros
            text = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    if values and "%</dimen>" in text:
        # <dimen>30%</dimen>: AAPT2 makes it a fraction, aapt v1 refuses it unless told
        text = re.sub(r'<dimen\s+name="([\w.]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if "<id " in text:
        text = ID_TAG.sub(r'<item type="id" name=\1/>', text)
    if "name=\"android:" in text and "format=" in text:
        # <attr format="dimension" name="android:translationX"/> redefines a framework attr
        text = ANDROID_ATTR_DECL.sub(lambda m: "<attr" + FORMAT.sub("", m.group(1)) + ">", text)
    return text


def copy_res(src, dst, flt, macros):
    n_changed = 0
    for folder in sorted(os.listdir(src)):
        sd, dd = os.path.join(src, folder), os.path.join(dst, folder)
        if not os.path.isdir(sd):
            continue
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if f.endswith(".xml"):
                orig = open(sf, encoding="utf-8").read()
                text = aapt1_syntax(orig, macros, folder.startswith("values"), flt.known)
                if flt.needs_work(text):
                    tree = ET.ElementTree(ET.fromstring(text))
                    if folder.startswith("values"):
                        flt.values(tree.getroot())
                    else:
                        flt.xml(tree.getroot())
                    tree.write(df, encoding="utf-8", xml_declaration=True)
                    n_changed += 1
                    continue
                if text != orig:
                    open(df, "w", encoding="utf-8").write(text)
                    n_changed += 1
                    continue
            try:
                os.link(sf, df)
            except OSError:
                shutil.copyfile(sf, df)
    return n_changed


SKIP_ENTRY = re.compile(r"^(META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA)|versions/.*)|module-info\.class)$")


def unpack_aars(aar_files, aars, classes):
    """Returns the number of AARs newly unpacked."""
    n = 0
    os.makedirs(aars, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    for f in sorted(os.listdir(aar_files)):
        if not f.endswith(".aar"):
            continue
        dst = os.path.join(aars, f[:-4])
        done = os.path.join(dst, ".unpacked")
        if os.path.exists(done):
            continue
        if os.path.exists(dst):
            shutil.rmtree(dst)
        with zipfile.ZipFile(os.path.join(aar_files, f)) as z:
            z.extractall(dst)
        jars = [os.path.join(dst, "classes.jar")]
        if os.path.isdir(os.path.join(dst, "libs")):
            jars += [os.path.join(dst, "libs", j) for j in sorted(os.listdir(os.path.join(dst, "libs"))) if j.endswith(".jar")]
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    if e.is_dir() or SKIP_ENTRY.match(e.filename):
                        continue
                    out = os.path.join(classes, e.filename)
                    if os.path.exists(out):
                        continue
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with z.open(e) as src, open(out, "wb") as dstf:
                        shutil.copyfileobj(src, dstf)
        open(done, "w").close()
        n += 1
    return n


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def stamp_of(paths):
    h = hashlib.sha256()
    for p in paths:
        for dp, dn, fn in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dn.sort()
            for f in sorted(fn):
                fp = os.path.join(dp, f)
                st = os.stat(fp)
                h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


R_LINE = re.compile(r"^(int|int\[\]) (\w+) (\w+) (.*)$")


def read_r_txt(path):
    """{(type, name): (javatype, value)} in file order; aapt writes each
    'int[] styleable S {..}' followed by its n index fields."""
    out = {}
    for line in open(path, encoding="utf-8"):
        m = R_LINE.match(line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4).strip())
    return out


def styleable_fields(symbols):
    fields, cur, left = {}, None, 0
    for (t, n), (jt, v) in symbols.items():
        if t != "styleable":
            continue
        if jt == "int[]":
            cur, left = n, len(re.findall(r"0x[0-9a-fA-F]+", v))
            fields[cur] = []
        elif left > 0:
            fields[cur].append(n)
            left -= 1
    return fields


def framework_attr_ids(android_jar, names):
    if not names:
        return {}
    if not android_jar or not os.path.exists(android_jar):
        print("android-prepare: no --android-jar: dropped android: styleable attrs get no R field")
        return {}
    out = subprocess.run(["javap", "-constants", "-cp", android_jar, "android.R$attr"],
                         capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}
    return {n: ids[n] for n in names if n in ids}


def patch_styleables(symbols, dropped, fw_ids):
    """aapt 29 knows no android:lStar etc.: put their real ids (from android-all)
    back into the styleable arrays, re-sorted, and re-number the index fields,
    so that library code using R.styleable.S_android_lStar works."""
    fields = styleable_fields(symbols)
    by_styleable = {}
    for (sty, attr) in dropped:
        if attr in fw_ids and ("styleable", sty) in symbols:
            by_styleable.setdefault(sty, []).append(attr)
    for sty, attrs in by_styleable.items():
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", sty)][1])]
        new = sorted(set(old + [fw_ids[x] for x in attrs]))
        symbols[("styleable", sty)] = ("int[]", "{ " + ", ".join("0x%08x" % x for x in new) + " }")
        for n in fields.get(sty, []):
            symbols[("styleable", n)] = ("int", str(new.index(old[int(symbols[("styleable", n)][1])])))
        for x in attrs:
            symbols[("styleable", sty + "_android_" + x)] = ("int", str(new.index(fw_ids[x])))


def write_r(gen, pkg, symbols, wanted):
    """wanted: the library's own R.txt symbols (None: all, for the app)."""
    types = {}
    for (t, n) in (symbols if wanted is None else wanted):
        jt, v = symbols.get((t, n), (None, None))
        if jt is None:  # no such resource here (e.g. dropped): keep the field
            jt = wanted[(t, n)][0]
            v = "{ }" if jt == "int[]" else "0"
        types.setdefault(t, []).append((jt, n, v))
    lines = [f"package {pkg};", "", "public final class R {", "    private R() {}"]
    for t in sorted(types):
        lines.append(f"    public static final class {t} {{")
        lines.append(f"        private {t}() {{}}")
        for jt, n, v in types[t]:
            lines.append(f"        public static final {jt} {n} = {v};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    f = os.path.join(d, "R.java")
    open(f, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return f


def main():
    ap = argparse.ArgumentParser()
    sub = ap.add_subparsers(dest="cmd", required=True)
    u = sub.add_parser("unpack", help="module android-libs: AAR classes onto the class path")
    u.add_argument("--aar-files", required=True)
    u.add_argument("--aars", required=True)
    u.add_argument("--classes", required=True)
    c = sub.add_parser("reset", help="android-libs: forget unpacked AARs when the pom changed")
    c.add_argument("--pom", required=True)
    c.add_argument("dirs", nargs="+")
    r = sub.add_parser("resources", help="app module: aapt + R classes")
    r.add_argument("--manifest", required=True)
    r.add_argument("--res", required=True)
    r.add_argument("--aars", required=True)
    r.add_argument("--out", required=True)
    r.add_argument("--classes", required=True)
    r.add_argument("--min-sdk", default="24")
    r.add_argument("--extra-packages", default="",
                   help="colon-separated packages that get a copy of the app's R (as aapt's --extra-packages)")
    r.add_argument("--android-jar", help="android-all jar: real ids of framework attrs aapt 29 lacks")
    a = ap.parse_args()
    if a.cmd == "reset":
        # copy-dependencies never deletes, and unpack keeps what it has: after a
        # version change stale AARs would stay on the class path and in aapt's input
        stamp = stamp_of([a.pom])
        sf = os.path.join(os.path.dirname(a.dirs[0]), ".android-libs-pom.stamp")
        if not os.path.exists(sf) or open(sf).read() != stamp:
            for d in a.dirs:
                shutil.rmtree(d, ignore_errors=True)
            os.makedirs(os.path.dirname(sf), exist_ok=True)
            open(sf, "w").write(stamp)
            print("android-prepare: dependency list changed (or first build): unpacking afresh")
        return
    if a.cmd == "unpack":
        n_new = unpack_aars(a.aar_files, a.aars, a.classes)
        print(f"android-prepare: {n_new} AARs newly unpacked into {a.aars}, their classes into {a.classes}")
        return

    aapt = shutil.which("aapt")
    if not aapt or not os.path.exists(FRAMEWORK):
        die("needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res")

    aars = sorted(d for d in (os.listdir(a.aars) if os.path.isdir(a.aars) else [])
                  if os.path.exists(os.path.join(a.aars, d, "AndroidManifest.xml")))
    stamp = stamp_of([a.manifest, a.res, os.path.abspath(__file__)]) + ":" + ",".join(aars) + ":" + a.extra_packages
    stamp_file = os.path.join(a.out, ".stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp \
            and os.path.exists(os.path.join(a.out, "resources.ap_")) \
            and os.path.exists(os.path.join(a.classes, *manifest_package(a.manifest).split("."), "R.class")):
        print("android-prepare: resources up to date")
        return
    if os.path.exists(a.out):
        shutil.rmtree(a.out)
    os.makedirs(a.out)

    flt = Filter(public_framework_resources(aapt))
    res_dirs, packages = [a.res], []
    n_changed = 0
    macros = collect_macros([os.path.join(a.aars, d, "res") for d in aars
                             if os.path.isdir(os.path.join(a.aars, d, "res"))])
    for d in aars:
        ad = os.path.join(a.aars, d)
        pkg = manifest_package(os.path.join(ad, "AndroidManifest.xml"))
        rtxt = os.path.join(ad, "R.txt")
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(pkg)
        if os.path.isdir(os.path.join(ad, "res")) and os.listdir(os.path.join(ad, "res")):
            dst = os.path.join(a.out, "aar-res", d)
            n_changed += copy_res(os.path.join(ad, "res"), dst, flt, macros)
            res_dirs.append(dst)
    app_pkg = manifest_package(a.manifest)
    packages = sorted(set(packages) - {app_pkg})
    print(f"android-prepare: {len(aars)} AARs, {len(res_dirs) - 1} with res, {len(packages)} R packages; "
          f"{n_changed} files rewritten, dropped refs: {', '.join(sorted(flt.dropped)) or 'none'}")

    gen = os.path.join(a.out, "gen")
    os.makedirs(gen)
    cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", a.manifest, "-I", FRAMEWORK, "-J", os.path.join(a.out, "aapt-R"),
           "--output-text-symbols", a.out, "-F", os.path.join(a.out, "resources.ap_")]
    os.makedirs(os.path.join(a.out, "aapt-R"))
    if "minSdkVersion" not in open(a.manifest).read():
        cmd += ["--min-sdk-version", a.min_sdk]
    for r in res_dirs:
        cmd += ["-S", r]
    with open(os.path.join(a.out, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        die(f"aapt failed (exit {p.returncode}); command in {a.out}/aapt-command.txt")

    # R classes: the app's with every symbol; each AAR's with the symbols of its own
    # R.txt (as the Android Gradle plugin does), values taken from the app's R.txt.
    symbols = read_r_txt(os.path.join(a.out, "R.txt"))
    fw_ids = framework_attr_ids(a.android_jar, {x for _, x in flt.styleable_android})
    patch_styleables(symbols, flt.styleable_android, fw_ids)
    srcs = [write_r(gen, pkg, symbols, None) for pkg in [app_pkg] + [p for p in a.extra_packages.split(":") if p]]
    missing = 0
    for d in aars:
        ad = os.path.join(a.aars, d)
        pkg = manifest_package(os.path.join(ad, "AndroidManifest.xml"))
        rtxt = os.path.join(ad, "R.txt")
        if not pkg or pkg == app_pkg or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        wanted = read_r_txt(rtxt)
        missing += len(set(wanted) - set(symbols))
        srcs.append(write_r(gen, pkg, symbols, wanted))
    if missing:
        print(f"android-prepare: {missing} library R symbols have no resource (set to 0)")
    os.makedirs(a.classes, exist_ok=True)
    argfile = os.path.join(a.out, "javac-sources.txt")
    open(argfile, "w").write("\n".join(sorted(set(srcs))) + "\n")
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "8", "-d", a.classes,
                        "@" + argfile], capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        die("javac of the R classes failed")
    open(stamp_file, "w").write(stamp)
    print(f"android-prepare: {os.path.join(a.out, 'resources.ap_')}, {len(srcs)} R classes compiled")


if __name__ == "__main__":
    main()

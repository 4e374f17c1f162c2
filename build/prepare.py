#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): stages the compiled sources, unpacks the AARs,
pins the numbers that the R.java files give (aapt2 --stable-ids) and runs Debian's aapt2.

argv[1]: the files still outside the build (pom.xml, excluded.sources), one path a line,
relative to src/main/java.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_PACKAGE = 'tech.evmeto.rgen'  # aapt's own R goes here; no code uses it
APP_PACKAGE = 'tech.evmeto.tensor'

excluded = {l.strip() for l in (sys.argv[1] if len(sys.argv) > 1 else '').splitlines() if l.strip()}


def stage():
    staged = os.path.join(T, 'staged')
    shutil.rmtree(staged, ignore_errors=True)
    for base in (SRC, STUBS):
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if base == SRC and rel in excluded:
                    continue
                if not f.endswith(('.kt', '.java')):
                    continue
                out = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(d, f), out)


# AARs whose resources no job needs and Debian's aapt2 cannot take (material 1.4's), and the old
# support library (only SmartRefreshLayout's supertype NestedScrollingParent is needed): classes only.
# (PictureSelector's resources pass aapt2 and its screens need its R classes.)
CLASSES_ONLY = ('material', 'support-compat')


def unpack_aars():
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    res_dirs, packages = [], []
    aar_root = os.path.join(T, 'aar')
    for aar in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        d = os.path.join(T, 'aar-unpacked', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(aar_root, aar)) as z:
                z.extractall(d)
        jar = os.path.join(d, 'classes.jar')
        if os.path.exists(jar):
            # androidx.test monitor is a test dependency: its classes go with the tests
            dest = test_classes if name.startswith('androidx.test.') else classes
            with zipfile.ZipFile(jar) as z:
                names = z.namelist()
                if name.endswith('support-compat'):  # where it repeats androidx core's classes, androidx's stay
                    names = [n for n in names if not os.path.exists(os.path.join(dest, n))]
                z.extractall(dest, names)
        res = os.path.join(d, 'res')
        if name.endswith(CLASSES_ONLY):
            continue
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, 'aar-res', name)
            if not os.path.isdir(fixed):
                shutil.copytree(res, fixed)
                for vd, _, files in os.walk(fixed):
                    for f in files:
                        if f.endswith('.xml') and os.path.basename(vd).startswith('values'):
                            p = os.path.join(vd, f)
                            s = open(p, encoding='utf-8').read()
                            s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                            if s2 != s:
                                open(p, 'w', encoding='utf-8').write(s2)
            res_dirs.append(fixed)
            m = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', m).group(1))
    return res_dirs, packages


R_FIELD = re.compile(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|-?\d+);')
R_CLASS = re.compile(r'public static final class (\w+) \{')


def r_numbers():
    """type -> field name -> id, from every hand-written R class."""
    pins = {}
    for d, _, files in os.walk(SRC):
        for f in files:
            if f != 'R.java':
                continue
            kind = None
            for line in open(os.path.join(d, f), encoding='utf-8'):
                m = R_CLASS.search(line)
                if m:
                    kind = m.group(1)
                    continue
                m = R_FIELD.search(line)
                if m and kind and kind != 'styleable':
                    pins.setdefault(kind, {})[m.group(1)] = int(m.group(2), 0)
    return pins


def defined_resources(res):
    """(type, name) of every resource that res/ defines."""
    found = set()
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if kind == 'values':
                s = open(p, encoding='utf-8').read()
                for tag, name in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|drawable)\s+name="([^"]+)"', s):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    found.add((t, name))
                for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', s):
                    found.add((t, name))
                for t, name in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s):
                    found.add((name, t))
            else:
                found.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    s = open(p, encoding='utf-8').read()
                    for name in re.findall(r'@\+id/([\w.]+)', s):
                        found.add(('id', name))
    return found


def stable_ids():
    """The R.java files' numbers for the resources that res/ defines, as aapt2 --stable-ids."""
    pins = r_numbers()
    lines = []
    for kind, name in sorted(defined_resources(RES)):
        num = pins.get(kind, {}).get(name.replace('.', '_'))
        if num is not None:
            lines.append(f'{APP_PACKAGE}:{kind}/{name} = 0x{num:08x}')
    path = os.path.join(T, 'stable-ids.txt')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return path


def aapt(res_dirs, packages):
    """Debian's aapt2 (aapt 1 wants attr as the first type, which the pinned numbers don't allow)."""
    flat = os.path.join(T, 'res-flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for d in res_dirs:
        z = os.path.join(flat, os.path.basename(d) + '.zip')
        if not os.path.exists(z):
            subprocess.run(['aapt2', 'compile', '--dir', d, '-o', z], check=True)
        overlays += ['-R', z]
    app = os.path.join(flat, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    if os.path.isdir(RES):
        subprocess.run(['aapt2', 'compile', '--dir', RES, '-o', app], check=True)
    rgen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    apk = os.path.join(T, 'app.ap_')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', MANIFEST] + overlays
    if os.path.exists(app):
        cmd.append(app)
    cmd += ['--auto-add-overlay', '--java', rgen, '--custom-package', R_PACKAGE, '--stable-ids', stable_ids()]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\nandroid_custom_package={R_PACKAGE}\n')


if __name__ == '__main__':
    stage()
    dirs, pkgs = unpack_aars()
    aapt(dirs, pkgs)

#!/usr/bin/env python3
"""Prepares what Maven can't do by itself for an Android app, before `mvn test`.

1. AARs: Maven resolves the dependency graph (POMs only), the AARs in it are fetched, and each
   one's classes.jar is unpacked to target/aar/<group>__<artifact>/ together with its res/ and
   manifest. The classes jar is also served from target/aar-repo under the AAR's coordinates as
   a plain jar, for the POMs that name an AAR without its type. The pom unpacks all classes jars
   into the class output folder, so that kotlinc, javac and Robolectric see them.
2. Resources: Debian's aapt links src/main/res with every AAR's res against the framework-res.apk
   of android-framework-res. It writes R for the app's package and for every package whose R the
   code imports (--extra-packages), and the resource apk that Robolectric loads through
   com/android/tools/test_config.properties.

Usage: build/prepare.py [BUILD_DIR]   (BUILD_DIR defaults to target; pass -Dbuild.dir the same)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
AAR_DIR = os.path.join(ROOT, 'target', 'aar')
AAR_REPO = os.path.join(ROOT, 'target', 'aar-repo')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zoplay.entertainment'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def mvn(args, cwd=ROOT):
    cmd = ['mvn', '-B', '-q'] + args
    return subprocess.run(cmd, cwd=cwd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)


def graph():
    """Every artifact of the project's dependency graph, test scope included: (g, a, type, v)."""
    out = os.path.join(ROOT, 'target', 'dependency-tree.txt')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    r = mvn(['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose=false',
             '-DoutputFile=' + out])
    if not os.path.exists(out):
        sys.exit('dependency tree failed:\n' + r.stdout[-6000:])
    nodes = set()
    for line in open(out):
        m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\w.\-]+):(\w+)\s*$', line.strip())
        if m:
            nodes.add((m.group(1), m.group(2), m.group(3), m.group(4)))
    return nodes


def packaging(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    if not os.path.exists(pom):
        return None
    m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', open(pom, errors='replace').read())
    return m.group(1) if m else 'jar'


def fetch_aars(aars):
    """Downloads the AARs through Maven: a throwaway pom that names each one with its type."""
    missing = [x for x in aars if not os.path.exists(aar_path(*x))]
    if not missing:
        return
    # A POM names each artifact once: where the graph holds two versions of one, fetch in rounds.
    rounds = []
    for x in missing:
        i = 0
        while i < len(rounds) and any(y[:2] == x[:2] for y in rounds[i]):
            i += 1
        if i == len(rounds):
            rounds.append([])
        rounds[i].append(x)
    for n, batch in enumerate(rounds):
        fetch_batch(batch, os.path.join(ROOT, 'target', 'aar-fetch', str(n)))


def fetch_batch(missing, work):
    os.makedirs(work, exist_ok=True)
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                   '<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   '</exclusion></exclusions></dependency>\n' % x for x in missing)
    with open(os.path.join(work, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId>'
                '<artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging>'
                '<dependencies>%s</dependencies></project>' % deps)
    r = mvn(['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], cwd=work)
    if r.returncode:
        sys.exit('fetching AARs failed:\n' + r.stdout[-6000:])


def aar_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.aar' % (a, v))


def unpack(g, a, v):
    """target/aar/<g>__<a>/{classes.jar,res,AndroidManifest.xml}; the jar also in the file repo."""
    dest = os.path.join(AAR_DIR, '%s__%s' % (g, a))
    stamp = os.path.join(dest, '.version')
    if os.path.exists(stamp) and open(stamp).read() == v + ' assets':
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar_path(g, a, v)) as z:
        for name in z.namelist():
            if name == 'classes.jar' or name == 'AndroidManifest.xml' or name.startswith(('res/', 'assets/')) \
                    or (name.startswith('libs/') and name.endswith('.jar')):
                z.extract(name, dest)
    jar = os.path.join(dest, 'classes.jar')
    if not os.path.exists(jar):
        zipfile.ZipFile(jar, 'w').close()
    repo = os.path.join(AAR_REPO, g.replace('.', '/'), a, v)
    os.makedirs(repo, exist_ok=True)
    shutil.copy(jar, os.path.join(repo, '%s-%s.jar' % (a, v)))
    for i, lib in enumerate(sorted(os.listdir(os.path.join(dest, 'libs'))) if os.path.isdir(
            os.path.join(dest, 'libs')) else []):
        shutil.copy(os.path.join(dest, 'libs', lib), os.path.join(dest, 'classes-lib%d.jar' % i))
    open(stamp, 'w').write(v + ' assets')
    return dest


def manifest_package(dest):
    path = os.path.join(dest, 'AndroidManifest.xml')
    if not os.path.exists(path):
        return None
    return ElementTree.parse(path).getroot().get('package')


# Debian's aapt is Android 10's: newer library res is loosened to what it reads.
LSTAR = re.compile(r'\s*(android:lStar|app:lStar)="[^"]*"')


def loosen(src, dst):
    """Copies one AAR's res, rewritten where aapt 10 can't read the newer forms."""
    shutil.rmtree(dst, ignore_errors=True)
    for base, _dirs, files in os.walk(src):
        folder = os.path.basename(base)
        # Qualifiers newer than Android 10's aapt (v31+) are dropped with their folder.
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > 30:
            continue
        out = os.path.join(dst, os.path.relpath(base, src))
        os.makedirs(out, exist_ok=True)
        for name in files:
            data = open(os.path.join(base, name), 'rb').read()
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                text = LSTAR.sub('', text)
                text = re.sub(r'<item name="lStar"[^>]*>[^<]*</item>', '', text)
                if folder.startswith('values'):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
                    text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
                    # android: attrs redeclared in a styleable take no format of their own.
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
                    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            open(os.path.join(out, name), 'wb').write(data)


def r_packages():
    """Every package whose R the code imports or names."""
    pkgs = set()
    for base, _dirs, files in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for name in files:
            if name.endswith(('.kt', '.java')):
                text = open(os.path.join(base, name), errors='replace').read()
                for m in re.finditer(r'^import ([\w.]+)\.R;?$', text, re.M):
                    pkgs.add(m.group(1))
                # ... or names by its full name without importing it (com.a.b.R.string.x)
                for m in re.finditer(r'\b((?:[a-z]\w*\.){2,}[a-z]\w*)\.R\.(?:anim|array|attr|bool|color|dimen|drawable|font|id|'
                                     r'integer|layout|menu|plurals|raw|string|style|styleable|xml)\.', text):
                    pkgs.add(m.group(1))
    return pkgs


def first_commit_r():
    """Packages that hold an R.java of their own in src/main/java: that copy is the one built."""
    out = set()
    for base, _dirs, files in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        if 'R.java' in files:
            out.add(os.path.relpath(base, os.path.join(ROOT, 'src', 'main', 'java')).replace('/', '.'))
    return out


def link(build_dir, lib_dirs):
    gen = os.path.join(build_dir, 'generated-sources', 'r')
    res_out = os.path.join(build_dir, 'generated-test-resources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(res_out, 'com', 'android', 'tools'), exist_ok=True)
    apk = os.path.join(build_dir, 'resources.apk')
    fixed = []
    packages = set()
    for dest in lib_dirs:
        pkg = manifest_package(dest)
        res = os.path.join(dest, 'res')
        if pkg:
            packages.add(pkg)
        if os.path.isdir(res) and os.listdir(res):
            target = os.path.join(dest, 'res-aapt')
            if not os.path.exists(target) or os.path.getmtime(target) < os.path.getmtime(res):
                loosen(res, target)
            fixed.append(target)
    packages |= r_packages()
    packages -= first_commit_r()
    packages.discard(APP_PACKAGE)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(sorted(packages))]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for res in fixed:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # The phone-number library reads its metadata from the app's assets, where a build merges it.
    for dest in lib_dirs:
        if 'libphonenumber' in dest and os.path.isdir(os.path.join(dest, 'assets')):
            cmd += ['-A', os.path.join(dest, 'assets')]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        hint = ''
        if 'Invalid file name' in r.stdout:
            hint = ('\nA resource file name takes only [a-z0-9_.]. A name with capitals (R.drawable.D0) is '
                    'declared in a values file as an alias of a lowercase file: '
                    '<item name="D0" type="drawable">@drawable/d0_upper</item>\n')
        sys.exit('aapt failed:\n' + r.stdout[-20000:] + hint)
    lstar_alias(gen)
    short_names(gen)
    with open(os.path.join(res_out, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else ''))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def lstar_alias(gen):
    """android:lStar (API 31) is dropped from the res; the libraries' code still reads its index."""
    for base, _dirs, files in os.walk(gen):
        for name in files:
            path = os.path.join(base, name)
            text = open(path).read()
            m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    '\n        public static final int ColorStateListItem_android_lStar = %s;'
                                    % m.group(1))
                open(path, 'w').write(text)


def short_names(gen):
    """Packages whose code uses short resource names (R.layout.v) that other modules use too.

    build/short-names.txt maps, per package, a short name to the module's own full-named resource:
    `com.cydeno.zoTV layout v episodes_tv_player`. Only that package's generated R changes: its
    field `v` takes the id of `episodes_tv_player` (added if the table has no `v`). Every other
    package's R keeps the table's own `v`.
    """
    path = os.path.join(ROOT, 'build', 'short-names.txt')
    if not os.path.exists(path):
        return
    wanted = {}
    for line in open(path):
        line = line.split('#', 1)[0].split()
        if len(line) == 4:
            wanted.setdefault(line[0], []).append(tuple(line[1:]))
    for pkg, rows in wanted.items():
        r_java = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
        if not os.path.exists(r_java):
            sys.exit('short-names: no generated R for %s' % pkg)
        text = open(r_java).read()
        for rtype, short, target in rows:
            m = re.search(r'(    public static final class %s \{\n)(.*?)(\n    \})' % rtype, text, re.S)
            if not m:
                sys.exit('short-names: %s has no R.%s' % (pkg, rtype))
            body = m.group(2)
            # An id (int), or a styleable's array (int[]) or attribute index (a decimal int).
            t = re.search(r'public static final (int(?:\[\])?) %s\s*=\s*([^;]+);' % re.escape(target), body)
            if not t:
                sys.exit('short-names: %s has no R.%s.%s' % (pkg, rtype, target))
            field = r'public static final int(?:\[\])? %s\s*=\s*[^;]+;' % re.escape(short)
            new = 'public static final %s %s=%s;' % (t.group(1), short, t.group(2))
            if re.search(field, body):
                body = re.sub(field, new, body)
            else:
                body += '\n        ' + new
            text = text[:m.start(2)] + body + text[m.end(2):]
        open(r_java, 'w').write(text)


def unresolved():
    """The jars that Maven can't find: AARs whose POM doesn't say so."""
    r = mvn(['org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve', '-U'])
    if r.returncode == 0:
        return set()
    found = re.findall(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)(?: \(absent\))?(?:,| in |: )', r.stdout)
    if not found:
        sys.exit('dependency resolution failed:\n' + r.stdout[-6000:])
    return set(found)


def main():
    build_dir = os.path.join(ROOT, sys.argv[1] if len(sys.argv) > 1 else 'target')
    aars = {(g, a, v) for g, a, t, v in graph() if t == 'aar' or packaging(g, a, v) == 'aar'}
    while True:
        fetch_aars(sorted(aars))
        dirs = [unpack(*x) for x in sorted(aars)]
        more = unresolved() - aars
        if not more:
            break
        aars |= more
    link(build_dir, dirs)
    print('prepared %d AARs, R and resources in %s' % (len(dirs), build_dir))


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Brings first-commit files into the build, as README's "Files still outside the build" says.

  python3 build/grow.py NAME PREFIX [PREFIX...]   (PREFIX relative to src/main/java, e.g. com/cydeno/zoTV/)

Takes every entry under the prefixes off build/not-in-build.txt (not the split X.N.kt pieces, nor
com/zalmeza, nor a file whose class a stand-in in stubs/java holds), compiles (test-compile), puts each file that has an error back on the list, with the
listed files that use it, and compiles again until green (at most ROUNDS rounds, default 20; a
DEADLINE, in epoch seconds, stops it early; RESUME=1 starts from the last run's put-back files).
Files in the build that have errors and are not new to it are NOT touched: they are reported
(fix them, or undo your own change) and the run stops.
Writes target-NAME/grow/report.txt: files that came in, files put back with their first errors,
and the names most often unresolved (the gaps that block most files).
Build dir: target-NAME (run `python3 build/prepare.py target-NAME` first, and again after
changing res/ or the manifest). Heap: GROW_XMX (default 4g); the Kotlin daemon is not used.
"""
import collections, os, re, subprocess, sys

NAME = sys.argv[1]
PREFIXES = sys.argv[2:]
ROOT = os.getcwd()
SRC = 'src/main/java/'
LIST = 'build/not-in-build.txt'
OUT = os.path.join('target-' + NAME, 'grow')
XMX = os.environ.get('GROW_XMX', '4g')


def compile_once(log):
    # Each round starts from no class files: a class a former round wrote for a file now put back would hide its users' errors.
    import shutil; shutil.rmtree(os.path.join('target-' + NAME, 'classes'), ignore_errors=True)
    env = dict(os.environ, MAVEN_OPTS='-Xmx%s -XX:ReservedCodeCacheSize=512m' % XMX)
    cmd = ['mvn', '-B', '-o', 'test-compile', '-Dbuild.dir=target-' + NAME,
           '-Dkotlin.compiler.daemon=false']
    with open(log, 'w') as f:
        return subprocess.run(cmd, cwd=ROOT, stdout=f, stderr=subprocess.STDOUT, env=env).returncode


def errors(log):
    files = collections.OrderedDict()
    for line in open(log, errors='replace'):
        m = re.match(r'(?:\[ERROR\] )?(?:e: )?file://(\S+?\.kt):(\d+):\d+ (.*)', line) or \
            re.match(r'\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),\d+\] (.*)', line)
        if not m:
            continue
        p = os.path.relpath(m.group(1), ROOT)
        m2 = re.match(r'[^/]+/src-in/(.*)', p)
        if m2:
            p = SRC + m2.group(1)
        files.setdefault(p, []).append(m.group(2) + ': ' + m.group(3)[:240])
    return files


# A top-level declaration's name: modifiers and annotations, then the keyword and the name (a receiver type before it).
TOP = re.compile(r'^(?:(?:public|internal|private|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|const|'
                 r'lateinit|suspend|operator|infix|tailrec|external|expect|actual|fun|@[\w.]+(?:\([^)]*\))?)\s+)*'
                 r'(?:class|interface|object|typealias|fun|val|var|enum|record)\s+(?:class\s+)?(?:<[^>]*>\s*)?'
                 r'(?:[\w.<>?, ]+\.)?(\w+)', re.M)
DECL = re.compile(r'^(?:[a-z@][\w() ."=,]*\s)?(?:class|interface|object|typealias|fun|val|var|enum|record)\s+(?:class\s+)?(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)


def top_level(text):
    """The lines of text that stand outside every brace (members written at column 0 aren't top-level names)."""
    out, depth = [], 0
    for line in text.split('\n'):
        if depth == 0:
            out.append(line)
        code = re.sub(r'"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])*\'|//.*', '', line)
        depth = max(0, depth + code.count('{') - code.count('}'))
    return '\n'.join(out)


def own_decl(text, name):
    """Whether text declares a function or property of that name itself (its calls then mean its own)."""
    return re.search(r'\b(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?' + name + r'\b(?!\s*\.)', text) is not None


def closure(put_back, trying):
    # Files still being tried that use a class or top-level member of a put-back file go back too:
    # they would only fail in the next round.
    info = {}
    for e in set(trying) | set(put_back):
        try:
            t = open(SRC + e, errors='replace').read()
        except OSError:
            continue
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        imps = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', t, re.M)
        full = set()
        for i in imps:
            parts = i.split('.')
            for k in range(1, len(parts) + 1):
                full.add('.'.join(parts[:k]))
        stars = {i[:-2] for i in imps if i.endswith('.*')}
        info[e] = (m.group(1) if m else '', t, full, stars, set(re.findall(r'\w+', t)))
    out = set(put_back)
    todo = list(put_back)
    while todo:
        names = collections.defaultdict(set)
        for e in todo:
            if e in info:
                pkg, t = info[e][0], info[e][1]
                names[pkg].update(m.group(1) for m in TOP.finditer(top_level(t)) if len(m.group(1)) > 2 and not m.group(0).startswith('private'))
        todo = []
        for e, (pkg, t, full, stars, ids) in info.items():
            if e in out:
                continue
            for p, ns in names.items():
                same = p == pkg or p in stars
                if any((p + '.' + n) in full or (same and n in ids and not own_decl(t, n)) for n in ns):
                    out.add(e); todo.append(e); break
    return out


def main():
    os.makedirs(OUT, exist_ok=True)
    entries = open(LIST).read().split()
    trying = {e for e in entries if any(e.startswith(p) for p in PREFIXES) and not re.search(r'\.[0-9]+\.(kt|java)$', e) and not e.startswith('com/zalmeza')
              and not os.path.exists('stubs/java/' + e)}  # a stand-in holds that class
    keep = [e for e in entries if e not in trying]
    put_back = {}
    if os.environ.get('RESUME') and os.path.exists(OUT + '/put_back.json'):
        import json; put_back = {k: v for k, v in json.load(open(OUT + '/put_back.json')).items() if k in trying}
    import time
    for rnd in range(int(os.environ.get('ROUNDS', '20'))):
        if time.time() > float(os.environ.get('DEADLINE', '1e12')):
            print('deadline'); rc = 1; break
        with open(LIST, 'w') as f:
            f.write(''.join(x + '\n' for x in sorted(set(keep) | set(put_back))))
        log = '%s/round-%d.log' % (OUT, rnd)
        rc = compile_once(log)
        errs = errors(log)
        if rc == 0:
            break
        if not errs:
            print('failed without parsed errors; see', log)
            break
        other = {p: e for p, e in errs.items() if p[len(SRC):] not in trying}
        if other:
            print('Errors in files already in the build (not touched):')
            for p, es in other.items():
                print(' ', p)
                for e in es[:6]:
                    print('     ', e)
        new = {p[len(SRC):]: e for p, e in errs.items() if p[len(SRC):] in trying}
        if not new:
            break
        put_back.update(new)
        if os.environ.get('CLOSURE', '1') == '1':
            for e in closure(set(new), trying - set(put_back)) - set(new):
                put_back[e] = ['(uses a put-back file)']
        import json; json.dump(put_back, open(OUT + '/put_back.json', 'w'))
        print('round %d: %d files put back (%d with users)' % (rnd, len(new), len(put_back)), flush=True)
    if rc != 0:
        # Not green: the list goes back as it was, so that nothing unproven stays in the build.
        with open(LIST, 'w') as f:
            f.write(''.join(x + '\n' for x in sorted(entries)))
        trying = set(put_back)
    came_in = sorted(trying - set(put_back))
    names = collections.Counter()
    for es in put_back.values():
        seen = set()
        for e in es:
            m = re.search(r"Unresolved reference '?([\w.]+)|cannot find symbol|Cannot access '?([\w.]+)", e)
            if m and (m.group(1) or m.group(2)):
                seen.add(m.group(1) or m.group(2))
        names.update(seen)
    with open(OUT + '/report.txt', 'w') as f:
        f.write('green: %s\ncame in (%d):\n' % (rc == 0, len(came_in)))
        f.write(''.join('  %s\n' % x for x in came_in))
        f.write('\nmost unresolved names (files blocked):\n')
        f.write(''.join('  %4d %s\n' % (n, k) for k, n in names.most_common(80)))
        f.write('\nput back (%d):\n' % len(put_back))
        for p, es in sorted(put_back.items()):
            f.write('  %s\n' % p)
            f.write(''.join('      %s\n' % e for e in es[:8]))
    print('green' if rc == 0 else 'NOT green', '- came in:', len(came_in), '- put back:', len(put_back),
          '- report:', OUT + '/report.txt')


main()

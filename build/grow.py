#!/usr/bin/env python3
"""Brings first-commit files into the build, as README's "Files still outside the build" says.

  python3 build/grow.py NAME PREFIX [PREFIX...]   (PREFIX relative to src/main/java, e.g. com/cydeno/zoTV/)

Takes every entry under the prefixes off build/not-in-build.txt, compiles (test-compile), puts each
file that has an error back on the list, and compiles again until green (at most 12 rounds).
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


def main():
    os.makedirs(OUT, exist_ok=True)
    entries = open(LIST).read().split()
    trying = {e for e in entries if any(e.startswith(p) for p in PREFIXES)}
    keep = [e for e in entries if e not in trying]
    put_back = {}
    for rnd in range(12):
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
        print('round %d: %d files put back' % (rnd, len(new)))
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

#!/usr/bin/env python3
"""Lists the files that are in the build: every .java and .kt under src/main/java except those named in
tools/left-out.txt (one path a line, relative to the project; '#' starts a comment), and every .java and .kt
under stubs/java (the stand-ins for libraries that no registry serves, README "Stand-ins").

Writes target/java-sources.txt (javac argfile) and target/kotlin-sources.txt (kotlinc argfile: the Kotlin
files, and the Java files so that Kotlin sees them), and makes the empty target/no-sourcepath, which stands
in for javac's -sourcepath so that a left-out file is never compiled through a file that names it.
Usage: sources.py BASEDIR
"""
import os, sys

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
root = os.path.join(base, 'src', 'main', 'java')

left_out = set()
with open(os.path.join(base, 'tools', 'left-out.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            left_out.add(line)

java, kotlin = [], []
for d, _, files in [w for r in (root, os.path.join(base, 'stubs', 'java')) for w in os.walk(r)]:
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), base).replace(os.sep, '/')
        if rel in left_out:
            continue
        if name.endswith('.java'):
            java.append(rel)
        elif name.endswith('.kt'):
            kotlin.append(rel)
java.sort()
kotlin.sort()

os.makedirs(os.path.join(target, 'no-sourcepath'), exist_ok=True)
# kotlin-maven-plugin skips the step when its source folders hold no .kt file; this empty one keeps it going
marker = os.path.join(target, 'generated-sources', 'kotlin')
os.makedirs(marker, exist_ok=True)
open(os.path.join(marker, 'Sources.kt'), 'w').write('// the Kotlin files come in through target/kotlin-sources.txt\n')


def write(name, paths):
    with open(os.path.join(target, name), 'w', encoding='utf-8') as f:
        f.writelines('"%s"\n' % os.path.join(base, p) for p in paths)


r_files = []
for d, _, files in os.walk(os.path.join(target, 'generated-sources', 'r')):
    r_files += [os.path.relpath(os.path.join(d, f), base) for f in files if f.endswith('.java')]
write('java-sources.txt', java + sorted(r_files))
write('kotlin-sources.txt', kotlin + java)
print('sources: %d Java and %d Kotlin files in the build, %d left out (tools/left-out.txt)'
      % (len(java), len(kotlin), len(left_out)))

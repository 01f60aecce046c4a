#!/usr/bin/env python3
"""Puts on left-out.txt each source file that the compilers reject, round after round, until the build compiles.
Usage: python3 build/triage.py [--try PATH...]   (--try first takes PATHs off the list, then triages)
Each added line carries the first error the compiler gave for that file. Every round builds clean: classes of a file
left out in an earlier round must not stand in for it."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "left-out.txt")
KT = re.compile(r"^\[ERROR\] (?:e: )?file://" + re.escape(ROOT) + r"/target/filtered-src/(\S+?):\d+:\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] " + re.escape(ROOT) + r"/target/filtered-src/(\S+?):\[\d+,\d+\] (.*)$")


def read_list():
    with open(LIST, encoding="utf-8") as f:
        return [l.rstrip("\n") for l in f]


def main():
    args = sys.argv[1:]
    if args[:1] == ["--try"]:
        take = set(args[1:])
        lines = [l for l in read_list() if l.split("#", 1)[0].strip() not in take]
        with open(LIST, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")
    for round_no in range(1, 60):
        r = subprocess.run(["mvn", "-o", "-B", "clean", "compile"], cwd=ROOT, capture_output=True, text=True)
        if "BUILD SUCCESS" in r.stdout:
            print("compiles after %d round(s)" % round_no)
            return
        bad = {}
        for line in r.stdout.splitlines():
            m = KT.match(line) or JAVA.match(line)
            if m and m.group(1) not in bad:
                bad[m.group(1)] = m.group(2).strip()[:160]
        if not bad:
            sys.stdout.write(r.stdout[-4000:])
            sys.exit("build fails with no file to blame")
        with open(LIST, "a", encoding="utf-8") as f:
            for path in sorted(bad):
                f.write("%s  # does not compile yet: %s\n" % (path, bad[path]))
        print("round %d: %d file(s) left out" % (round_no, len(bad)), flush=True)


if __name__ == "__main__":
    main()

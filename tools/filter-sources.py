#!/usr/bin/env python3
"""Copies SRC (src/main/java) to OUT, less the files named in LIST (one path a line,
relative to the repository's root, then whitespace and the reason; '#' starts a comment).
A file leaves the list as soon as it compiles.

usage: filter-sources.py SRC LIST OUT"""
import os, shutil, sys

src, lst, out = sys.argv[1:4]
root = os.path.dirname(os.path.abspath(lst))
excluded = set()
for line in open(lst, encoding="utf-8"):
    line = line.strip()
    if line and not line.startswith("#"):
        path = os.path.abspath(os.path.join(root, line.split()[0]))
        if not os.path.isfile(path):
            sys.exit(f"{lst}: no such file: {line.split()[0]}")
        excluded.add(path)
if os.path.isdir(out):
    shutil.rmtree(out)
kept = 0
for d, _, files in os.walk(src):
    for f in files:
        path = os.path.abspath(os.path.join(d, f))
        if path not in excluded:
            target = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(path, target)
            kept += 1
print(f"filter-sources: {kept} files compiled, {len(excluded)} left out (see {os.path.basename(lst)})")

#!/usr/bin/env python3
"""Jetifier for library classes unpacked into the class path: rewrites the names of Android support
library classes in each class file's constant pool to their AndroidX names, as the Android build's
Jetifier does for AARs written against the support library (ARouter 1.5.2 calls ActivityCompat,
ActivityOptionsCompat and the support Fragment). Usage: jetify.py <class file>..."""
import struct
import sys

NAMES = {
    b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat",
    b"android/support/v4/app/ActivityOptionsCompat": b"androidx/core/app/ActivityOptionsCompat",
    b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
}
SIZES = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 5: 8, 6: 8}


def rename(text):
    for old, new in NAMES.items():
        # whole class names only: the name ends at ';', '$', or the end of the entry
        i = 0
        while True:
            i = text.find(old, i)
            if i < 0:
                break
            end = i + len(old)
            if end == len(text) or text[end:end + 1] in (b";", b"$"):
                text = text[:i] + new + text[end:]
                i += len(new)
            else:
                i = end
    return text


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[pos:])
    return b"".join(out)


for path in sys.argv[1:]:
    with open(path, "rb") as f:
        data = f.read()
    new = jetify(data)
    if new != data:
        with open(path, "wb") as f:
            f.write(new)

#!/usr/bin/env python3
# Writes one small solid-shape PNG for every image the code or the layouts name that has no file yet
# (R.mipmap.x / @mipmap/x -> res/mipmap-xhdpi/x.png, R.drawable.x / @drawable/x -> res/drawable-xhdpi/x.png).
# The shipped art is not in the repository; these stand in for it. States (select/unselect, on/off,
# true/false, blue/gray ...) get clearly different colours. Run from the repository root.
import glob, os, re, struct, zlib, hashlib, colorsys

RES = 'src/main/res'
SRC = ['src/main/java/com/peltavik/www/zhcommon', 'src/main/java/jalvavex', 'stubs/java']
ON = re.compile(r'(_sel|select(ed)?$|checked|_true$|liked|blue|_on$|hong|_have$|play$|mudidi2|_pressed)')
OFF = re.compile(r'(_nor|unselect|normal|default$|_false$|gray|_off$|bai$|unhave|pause$|mudidi1)')

def png(path, w, h, pixel):
    rows = b''.join(b'\x00' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)

def colour(name, all_names=()):
    if name + '_select' in all_names or name + 'd' in all_names:   # icon_mall / icon_mall_select, icon_like / icon_liked
        return (170, 170, 170)
    if name.startswith('ph_'):
        return (150, 150, 150)
    if OFF.search(name):
        return (170, 170, 170)
    if ON.search(name):
        return (35, 150, 241)
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535.0
    return tuple(int(c * 255) for c in colorsys.hsv_to_rgb(h, 0.55, 0.85))

def shape(name):
    if name == 'ph_back':
        return 48, 48, lambda x, y: 10 <= x <= 36 and abs(y - 24) <= (x - 10) * 0.6   # left-pointing triangle
    if re.search(r'(^ima_|_bg$|^bg|default|gif|^ph_image|head)', name):
        return 96, 96, lambda x, y: 4 <= x < 92 and 4 <= y < 92                          # square
    return 48, 48, lambda x, y: (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 22 ** 2               # circle

names = {'mipmap': set(), 'drawable': set()}
for root in SRC:
    for f in glob.glob(root + '/**/*.java', recursive=True):
        for kind, n in re.findall(r'\bR\s*\.\s*(mipmap|drawable)\s*\.\s*(\w+)', open(f, encoding='utf-8', errors='replace').read()):
            names[kind].add(n)
for f in glob.glob(RES + '/**/*.xml', recursive=True):
    for kind, n in re.findall(r'@(mipmap|drawable)/(\w+)', open(f, encoding='utf-8').read()):
        names[kind].add(n)
made = 0
for kind, ns in names.items():
    for n in sorted(ns):
        if glob.glob('%s/%s*/%s.*' % (RES, kind, n)):
            continue   # an xml drawable or an existing image
        w, h, inside = shape(n)
        r, g, b = colour(n, ns)
        png('%s/%s-xhdpi/%s.png' % (RES, kind, n), w, h, lambda x, y: (r, g, b, 255) if inside(x, y) else (0, 0, 0, 0))
        made += 1
print('placeholder images written:', made)

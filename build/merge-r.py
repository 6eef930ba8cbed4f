#!/usr/bin/env python3
"""Build step (called by build/resources.sh): merges the first commit's pieces of o.R (o/R.java,
o/R.2.java, o/R.3.java) and build/o-R-names.java into the o.R that aapt generates. A field the
generated class lacks (a name aapt refuses, such as one with '$', a styleable array or index, or a
value whose type byte another type holds) is added with its given value; a field that aapt made
keeps aapt's value, which res/values/public.xml pins to the given one where aapt allows. A line
that names a resource (R.layout.x) the generated R lacks is left out until the resource exists.
Arguments: the generated R.java, then the pieces."""
import re
import sys

CLASS = re.compile(r'^\s*public static (?:final )?class (\w+)')
FIELD = re.compile(r'^\s*public static final int(?:\[\])? ([\w$]+)\s*=')
NAMED = re.compile(r'\bR\.(\w+)\.([\w$]+)')


def classes(path):
    """Maps each nested class of an R file to its field lines, in order."""
    out, cur = {}, None
    for line in open(path, encoding='utf-8'):
        m = CLASS.match(line)
        if m and m.group(1) != 'R':
            cur = out.setdefault(m.group(1), [])
        elif cur is not None and FIELD.match(line):
            cur.append(line.strip())
    return out


def main(gen, pieces):
    text = open(gen, encoding='utf-8').read()
    have = {c: [FIELD.match(l).group(1) for l in ls] for c, ls in classes(gen).items()}
    add = {}
    for piece in pieces:
        for cls, lines in classes(piece).items():
            names = set(have.get(cls, []))
            for line in lines:
                name = FIELD.match(line).group(1)
                named = NAMED.findall(line.split('=', 1)[1])
                if name not in names and all(n in have.get(c, ()) for c, n in named):
                    names.add(name)
                    add.setdefault(cls, []).append(line)
                    have.setdefault(cls, []).append(name)
    for cls, lines in add.items():
        body = ''.join('        %s\n' % l for l in lines)
        head = re.search(r'( +)public static final class %s \{\n' % re.escape(cls), text)
        if head:
            text = text[:head.end()] + body + text[head.end():]
        else:
            at = text.rindex('}')
            text = text[:at] + '    public static final class %s {\n%s    }\n' % (cls, body) + text[at:]
    open(gen, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2:])

/*
 * Build step run by Maven at generate-sources (java tools/BuildResources.java <basedir> <target>):
 * unpacks the AARs that maven-dependency-plugin copied, pins the committed R.java's ids with a
 * generated public.xml, compiles the resources with Debian's aapt, swaps the anim and attr types
 * back (aapt v1 wants attr as type 1), checks the result against R.java and writes the settings
 * that Robolectric reads. See ../shared/BUILD.md.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each run rebuilds its outputs under target from scratch: aar-res, generated-sources/aapt and
 * generated-sources/r are deleted before they are written. Ids pass through swap three times: into
 * public.xml before aapt runs, then in the built apk, then in the generated R sources.
 */
public class BuildResources {
    static final String APP_PACKAGE = "com.gartaza.turkishforkids";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Group 1 marks an int[] field, group 2 is the field name and group 3 is either a brace list
     * or a single value up to the semicolon.
     */
    static final Pattern FIELD = Pattern.compile(
            "public static final int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");

    /**
     * args[0] is the project base directory and args[1] the build target directory; both must be
     * given.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path committedR = base.resolve("src/main/java/com/gartaza/turkishforkids/R.java");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");

        // 1. AARs: classes to the classpaths, res to aapt
        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        // Holds the file names of the main AARs so that a test AAR with the same name is not
        // unpacked a second time into test-classes.
        Set<String> mainAars = new TreeSet<>();
        List<String> extraPackages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : list(target.resolve("aar/main"))) {
            mainAars.add(aar.getFileName().toString());
            String pkg = unpackAar(aar, target.resolve("classes"), aarRes.resolve(aar.getFileName().toString()));
            // Each library package is kept once, in the sorted AAR order, so that aapt writes an
            // R.java for that package too.
            if (pkg != null && !extraPackages.contains(pkg)) extraPackages.add(pkg);
            Path res = aarRes.resolve(aar.getFileName().toString()).resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        for (Path aar : list(target.resolve("aar/test"))) {
            // Test AARs give classes only: passing null as resOut makes unpackAar skip their res
            // entries.
            if (!mainAars.contains(aar.getFileName().toString())) unpackAar(aar, target.resolve("test-classes"), null);
        }

        // 2. public.xml from the committed R.java, anim and attr swapped
        Map<String, List<Integer>> committed = readR(Files.readString(committedR));
        Path pub = target.resolve("public-res/values");
        Files.createDirectories(pub);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, List<Integer>> e : committed.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('.'));
            String name = e.getKey().substring(type.length() + 1);
            // Styleables are skipped because public.xml pins single ids, and these fields can be
            // arrays.
            if (type.equals("styleable")) continue;
            // The style names in R.java have underscores where the resource names have dots, so
            // the dots are put back before the names are pinned.
            if (type.equals("style")) name = name.replace('_', '.');
            // An id also gets an item declaration, so the name it pins exists as a resource.
            if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            // Only the first value of a field is used, passed through swap: a committed 0x7f040002
            // is pinned as 0x7f010002, and aapt then assigns that id.
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n",
                    type, name, swap(e.getValue().get(0))));
        }
        Files.writeString(pub.resolve("public.xml"), xml.append("</resources>\n"));

        // 3. aapt
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(), "-J", gen.toString(),
                "-S", pub.getParent().toString(), "-S", base.resolve("src/main/res").toString()));
        // The AAR res directories follow the app's own res, and --auto-add-overlay lets them add
        // resources that the earlier directories lack.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extraPackages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // 4. swap the two types back in the apk and in the R files
        swapApk(apk);
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String text = swapText(Files.readString(f));
                // The app's own generated R.java is only compared with the committed one and never
                // copied out, so the committed file stays the one that is compiled.
                if (f.equals(appR)) { check(committed, readR(text)); continue; }
                Path out = rOut.resolve(gen.relativize(f));
                Files.createDirectories(out.getParent());
                Files.writeString(out, text);
            }
        }

        // 5. Robolectric's settings
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * A missing directory gives an empty list, and the sorting makes the unpack order the same on
     * every run.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips an AAR's jars into classes and its res into resOut; returns its manifest's package. */
    static String unpackAar(Path aar, Path classes, Path resOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ are flattened into one classes directory,
                // and a later jar overwrites a clash.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // META-INF entries are skipped, so manifests and signatures from
                            // different jars never land in one shared place.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (name.equals("AndroidManifest.xml")) {
                    // The manifest is read as plain text, and the first package attribute found
                    // wins. Without one, the method returns null.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                            new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (resOut != null && name.startsWith("res/")) {
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        // The values files have each short id declaration rewritten as an item of
                        // type id before aapt reads them.
                        data = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                }
            }
        }
        return pkg;
    }

    /** Fields of an R.java as "type.name" -> values. */
    static Map<String, List<Integer>> readR(String text) {
        Map<String, List<Integer>> fields = new LinkedHashMap<>();
        Matcher c = CLASS.matcher(text);
        List<Integer> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (c.find()) { starts.add(c.end()); names.add(c.group(1)); }
        starts.add(text.length());
        for (int i = 0; i < names.size(); i++) {
            Matcher f = FIELD.matcher(text.substring(starts.get(i), starts.get(i + 1)));
            while (f.find()) {
                List<Integer> values = new ArrayList<>();
                for (String v : f.group(3).replaceAll("[{}\\s]", "").split(",")) {
                    // Hex is parsed as a long and then cast, so that values above 0x7fffffff keep
                    // their bit pattern. For example, 0x7f040002 becomes 2130968578. An empty
                    // array {} leaves only an empty string, which is skipped, so it yields an
                    // empty list.
                    if (!v.isEmpty()) values.add(v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v));
                }
                fields.put(names.get(i) + "." + f.group(2), values);
            }
        }
        return fields;
    }

    /**
     * Only the committed keys are checked. A key that the build lacks compares its values against
     * null and is reported, while extra built keys pass.
     */
    static void check(Map<String, List<Integer>> committed, Map<String, List<Integer>> built) {
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> e : committed.entrySet()) {
            if (!e.getValue().equals(built.get(e.getKey()))) {
                wrong.add(e.getKey() + ": R.java " + e.getValue() + ", built " + built.get(e.getKey()));
            }
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
    }

    /**
     * Only ids whose top byte is 0x7f are changed, and just the type byte is traded between 1 and
     * 4. For example, 0x7f01000a becomes 0x7f04000a and 0x7f04000a becomes 0x7f01000a; 0x01010000
     * and 0x7f02000a stay as they are.
     */
    static int swap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        if (type == 1) return (id & 0xff00ffff) | 0x040000;
        if (type == 4) return (id & 0xff00ffff) | 0x010000;
        return id;
    }

    static String swapText(String text) {
        // This does the same trade as swap, but on hex literals in source text. 0x7f010abc becomes
        // 0x7f040abc; other types and other packages do not match.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        return m.appendTail(sb).toString();
    }

    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (data.length > 8 && u16(b, 0) == 0x0003) xml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry must have its size, compressed size and CRC set before
                // putNextEntry, or ZipOutputStream rejects it. Deflated entries get these values
                // computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        // The rewritten zip replaces the apk only after every entry has been written.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

    static void swapAt(ByteBuffer b, int at) { b.putInt(at, swap(b.getInt(at))); }

    /**
     * At is the start of an 8-byte value, with its kind in byte 3 and its data in the int at byte
     * 4. Only kinds 1, 2, 7 and 8 have their data passed through swap.
     */
    static void value(ByteBuffer b, int at) {
        int kind = b.get(at + 3) & 0xff;
        if (kind == 0x01 || kind == 0x02 || kind == 0x07 || kind == 0x08) swapAt(b, at + 4);
    }

    static void typeId(ByteBuffer b, int at) {
        int id = b.get(at) & 0xff;
        // 5 - id maps 1 to 4 and 4 to 1.
        if (id == 1 || id == 4) b.put(at, (byte) (5 - id));
    }

    static void table(ByteBuffer b) {
        // This walks the chunks that follow the table header, and each chunk's own size field
        // finds the next one. Only a 0x0200 chunk whose int at byte 8 is 0x7f is patched.
        for (int p = u16(b, 2); p < b.getInt(4); p += b.getInt(p + 4)) {
            if (u16(b, p) == 0x0200 && b.getInt(p + 8) == 0x7f) pkg(b, p);
        }
    }

    static void pkg(ByteBuffer b, int start) {
        int end = start + b.getInt(start + 4);
        // The pool's offset is read 12+256 bytes into the package chunk. The offsets array starts
        // right after the pool's header.
        int pool = start + b.getInt(start + 12 + 256);
        int offsets = pool + u16(b, pool + 2);
        int first = b.getInt(offsets);
        // This trades the first and fourth string offsets (the entries 0 and 12 bytes in), so that
        // type names 1 and 4 follow their swapped ids.
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        for (int p = start + u16(b, start + 2); p < end; p += b.getInt(p + 4)) {
            int type = u16(b, p);
            // 0x0202 chunks have only their type byte traded. 0x0201 chunks also have their
            // entries patched.
            if (type == 0x0202) typeId(b, p + 8);
            if (type != 0x0201) continue;
            typeId(b, p + 8);
            int count = b.getInt(p + 12), entries = p + b.getInt(p + 16), index = p + u16(b, p + 2);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(index + 4 * i);
                // An offset of -1 marks an absent entry, and it is left alone.
                if (off == -1) continue;
                int e = entries + off, size = u16(b, e);
                // When flag bit 1 is clear, a single value follows the entry header. Otherwise the
                // int at byte 8 is swapped as an id, and the int at byte 12 counts the 12-byte
                // items that follow. Each item is a name id and then a value.
                if ((u16(b, e + 2) & 0x0001) == 0) { value(b, e + size); continue; }
                swapAt(b, e + 8);
                for (int m = e + size, n = b.getInt(e + 12); n > 0; n--, m += 12) {
                    swapAt(b, m);
                    value(b, m + 4);
                }
            }
        }
    }

    static void xml(ByteBuffer b) {
        for (int p = u16(b, 2); p < b.getInt(4); p += b.getInt(p + 4)) {
            int type = u16(b, p), header = u16(b, p + 2);
            // A 0x0180 chunk is a run of 4-byte ids after its header, and each one is swapped.
            if (type == 0x0180) {
                for (int q = p + header; q < p + b.getInt(p + 4); q += 4) swapAt(b, q);
            } else if (type == 0x0102) {
                // For 0x0102 chunks, the int at ext+8 gives the offset of the first attribute,
                // ext+10 the size of each, and ext+12 the count. Each attribute has its value 12
                // bytes in.
                int ext = p + header, first = ext + u16(b, ext + 8), size = u16(b, ext + 10);
                for (int i = 0; i < u16(b, ext + 12); i++) value(b, first + i * size + 12);
            } else if (type == 0x0104) {
                // A 0x0104 chunk has one value, 4 bytes after its header.
                value(b, p + header + 4);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

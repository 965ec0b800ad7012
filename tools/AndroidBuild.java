// The Android part of the Maven build, run by exec-maven-plugin in generate-sources as
//   java tools/AndroidBuild.java <basedir> <target dir> "<app.excluded>"
// 1. copies the sources of src/main/java but those the pom's app.excluded names into target/app-src;
// 2. unpacks each AAR that maven-dependency-plugin copied to target/aars: classes.jar (and libs/*.jar) into
//    target/classes (compile scope) or target/test-classes (test scope only), res/ into target/aar-res/<name>;
//    Classes built against the old support library (android.support.*) are pointed at AndroidX, as Jetifier does;
// 3. rewrites the aapt2-only constructs of the AARs' res that Debian's aapt (aapt1) rejects;
// 4. runs aapt: com.brarero.R and the R of every AAR package in target/generated-sources/r, and target/app.ap_;
// 5. writes com/android/tools/test_config.properties, which Robolectric reads to find the manifest and app.ap_.
// Steps 2 to 5 are skipped when none of their inputs changed.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Serves as aapt's -I include and as the APK frameworkAttrs dumps, so the attrs kept in
     * styleables are the ones this framework defines.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.brarero";
    /**
     * Set by main before anything else runs; every other method resolves its paths against these
     * two.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        // Runs before the up-to-date check, so a change to the excluded list always takes effect.
        // A blank third argument splits to one empty string, which copySources ignores.
        copySources(args.length > 2 ? args[2].trim().split("\\s+") : new String[0]);

        Path stampFile = target.resolve("android-build.stamp");
        String stamp = stamp();
        // Rebuilding is skipped only if the stamp file and app.ap_ both exist and the input
        // listing is unchanged; deleting app.ap_ alone forces steps 2 to 5.
        if (Files.exists(stampFile) && Files.exists(target.resolve("app.ap_"))
                && stamp.equals(Files.readString(stampFile))) {
            System.out.println("[android-build] resources up to date");
            return;
        }
        Set<String> frameworkAttrs = frameworkAttrs();
        List<String> mainAars = list(target.resolve("aars/main"));
        Map<String, Path> resDirs = new TreeMap<>();
        Set<String> extraPackages = new TreeSet<>();
        for (String aar : mainAars) {
            unpack(target.resolve("aars/main").resolve(aar), target.resolve("classes"), resDirs, extraPackages, frameworkAttrs);
        }
        // An AAR in both scopes is unpacked once, as main. Test-only ones pass null maps, so
        // unpack writes their classes and returns before touching resources.
        for (String aar : list(target.resolve("aars/test"))) {
            if (!mainAars.contains(aar)) {
                unpack(target.resolve("aars/test").resolve(aar), target.resolve("test-classes"), null, null, null);
            }
        }
        extraPackages.add("com.github.mikephil.charting"); // the chart fork's R: its resources are in src/main/res
        aapt(resDirs, extraPackages);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        // Written last: if aapt or an earlier step throws, the old stamp stays and the next run
        // rebuilds.
        Files.writeString(stampFile, stamp);
    }

    /** Copies the sources of src/main/java but the excluded ones, keeping their times, and drops what is no longer there. */
    static void copySources(String[] excluded) throws IOException {
        Path from = base.resolve("src/main/java"), to = target.resolve("app-src");
        Set<Path> wanted = new TreeSet<>(), left = new TreeSet<>();
        // Entries are paths relative to src/main/java, compared as whole paths, so one matches
        // only a file with exactly that path, not a directory.
        for (String entry : excluded) if (!entry.isEmpty()) left.add(Paths.get(entry));
        try (Stream<Path> s = Files.walk(from)) {
            s.filter(f -> Files.isRegularFile(f) && f.toString().matches(".*\\.(java|kt)"))
                    .map(from::relativize).filter(f -> !left.contains(f)).forEach(wanted::add);
        }
        // Files in app-src that are no longer wanted are deleted, including one excluded after an
        // earlier copy; emptied directories stay.
        if (Files.exists(to)) {
            try (Stream<Path> s = Files.walk(to)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(to.relativize(f))) Files.delete(f);
                }
            }
        }
        for (Path rel : wanted) {
            Path src = from.resolve(rel), dst = to.resolve(rel);
            // A file whose size and modified time already match is not copied again.
            // COPY_ATTRIBUTES keeps the source's time on the copy, so the check holds on the next
            // run.
            if (Files.exists(dst) && Files.size(dst) == Files.size(src)
                    && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(src))) continue;
            Files.createDirectories(dst.getParent());
            Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
        System.out.println("[android-build] " + wanted.size() + " sources in the build");
    }

    /**
     * One line per regular file, giving path, size and modified millis, sorted per input. Listing
     * this tool's own source means editing it forces a rebuild.
     */
    static String stamp() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : new Path[]{target.resolve("aars"), base.resolve("src/main/res"),
                base.resolve("src/main/AndroidManifest.xml"), base.resolve("tools/AndroidBuild.java")}) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(f).append(' ').append(Files.size(f)).append(' ')
                            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    static List<String> list(Path dir) throws IOException {
        // A missing directory gives an empty list. Names are sorted, so AARs are unpacked in the
        // same order on every run.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** The attrs that the framework-res.apk given to aapt holds. */
    static Set<String> frameworkAttrs() throws Exception {
        // Stderr is merged and the exit code is not checked, so the set holds whatever names
        // match; for example, a line with android:attr/textColor: adds textColor. An empty set
        // makes rewriteValues rename every android: attr.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    static void unpack(Path aar, Path classesDir, Map<String, Path> resDirs, Set<String> extraPackages,
                       Set<String> frameworkAttrs) throws IOException {
        // Drops a version suffix that begins with a digit: appcompat-1.2.0.aar gives appcompat.
        // core-1.3.0-rc01.aar only loses .aar, since the part after its last hyphen starts with a
        // letter.
        String name = aar.getFileName().toString().replaceAll("-[0-9][^-]*\\.aar$", "").replace(".aar", "");
        Path resOut = target.resolve("aar-res").resolve(name);
        Map<String, byte[]> res = new TreeMap<>();
        String manifest = null;
        boolean hasR = false;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(aar.toFile()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars are written out as they are read, in either scope. Res entries are buffered
                // with res/ cut off, so res/values/values.xml is keyed values/values.xml.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.readAllBytes(), classesDir);
                } else if (n.startsWith("res/")) {
                    res.put(n.substring(4), zip.readAllBytes());
                } else if (n.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                } else if (n.equals("R.txt")) {
                    // Only a non-empty R.txt counts; with a manifest package, it earns the AAR its
                    // own R.
                    hasR = zip.readAllBytes().length > 0;
                }
            }
        }
        if (resDirs == null) return;
        if (hasR && manifest != null) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) extraPackages.add(m.group(1));
        }
        // An AAR with no res may still add its package, but it gets no resource directory.
        if (res.isEmpty()) return;
        // Cleared first, so files from an earlier unpack under the same name do not linger.
        deleteTree(resOut);
        // All macros are gathered before any file is rewritten, because a file may use a macro
        // defined in another. A name defined twice keeps the value seen last in path order.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            if (e.getKey().startsWith("values")) {
                Matcher m = macro.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            String path = e.getKey(), dir = path.substring(0, path.indexOf('/'));
            // The qualifier is read at the end of the directory name, so values-night-v31 is
            // skipped like values-v31, and values-v21 is kept.
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue; // API 30+ resources: aapt's framework is API 29
            byte[] bytes = e.getValue();
            if (path.endsWith(".xml")) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                // A macro is inlined only as a whole attribute value or a whole element text, e.g.
                // x="@macro/m" becomes x="value".
                for (Map.Entry<String, String> mc : macros.entrySet()) {
                    text = text.replace("@macro/" + mc.getKey() + "\"", mc.getValue() + "\"")
                            .replace(">@macro/" + mc.getKey() + "<", ">" + mc.getValue() + "<");
                }
                // Other XML turns each "@id/ reference into "@+id/, so aapt1 also creates ids the
                // AAR only refers to.
                text = dir.startsWith("values") ? rewriteValues(text, frameworkAttrs) : text.replace("\"@id/", "\"@+id/");
                bytes = text.getBytes(StandardCharsets.UTF_8);
            }
            Path out = resOut.resolve(path);
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
        // Keyed by the stripped name. In aapt these directories follow material and appcompat in
        // name order.
        resDirs.put(name, resOut);
    }

    /** aapt1 forms of aapt2's values: id tags, fraction dimens, macros, and android: attrs in styleables. */
    static String rewriteValues(String text, Set<String> frameworkAttrs) {
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only dimens whose value ends in %, such as 50%, become dimen items.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // Uses were already inlined by unpack, so the definitions can go.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:(\\w+)\"[^>]*>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag;
            // A framework attr keeps its android: name, minus any format. An unknown one, such as
            // <attr name="android:foo" format="string"/>, becomes <attr
            // format="reference|…|fraction" name="android_foo"/>, declared as the package's own
            // attr.
            if (frameworkAttrs.contains(m.group(1))) {
                tag = m.group().replaceAll("\\s+format=\"[^\"]*\"", "");
            } else {
                tag = m.group().replaceAll("\\s+format=\"[^\"]*\"", "").replace("android:" + m.group(1), "android_" + m.group(1))
                        .replace("<attr", "<attr format=\"reference|color|dimension|float|integer|boolean|string|fraction\"");
            }
            // quoteReplacement keeps any $ or backslash in the tag literal instead of reading them
            // as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void unjar(byte[] jar, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Every other entry goes to its own relative path, so a later jar's file of the
                // same name overwrites an earlier one.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = into.resolve(n);
                Files.createDirectories(out.getParent());
                byte[] bytes = zip.readAllBytes();
                Files.write(out, n.endsWith(".class") ? jetify(bytes) : bytes);
                // Each unpacked file gets modified time 0, the same on every run.
                Files.setLastModifiedTime(out, FileTime.fromMillis(0));
            }
        }
    }

    /** The support-library names the served AARs use, and their AndroidX names (a shorter name after the longer ones it begins). */
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"}, // also FragmentActivity, FragmentManager
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /** Rewrites the class file's constant-pool strings from support-library names to AndroidX names. */
    static byte[] jetify(byte[] cls) throws IOException {
        // Decoded one char per byte, so a class that never holds the bytes android/support/ comes
        // back untouched and unparsed.
        if (!new String(cls, StandardCharsets.ISO_8859_1).contains("android/support/")) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Pool entries are numbered 1 to count - 1, hence the loop bounds.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Tag 1 is Utf8. DataInput's readUTF and writeUTF use the class file's two-byte length
            // and modified UTF-8, so the string is rewritten with its new length.
            if (tag == 1) {
                String u = in.readUTF();
                // Replacements work on substrings in table order, so descriptors change too.
                // Landroid/support/v4/view/ViewPager; becomes
                // Landroidx/viewpager/widget/ViewPager; before the shorter
                // android/support/v4/view/ entry is tried; in the reverse order it would become
                // androidx/core/view/ViewPager.
                for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                out.writeUTF(u);
                continue;
            }
            // Sizes follow the class-file format: 2 for class, string, method type, module and
            // package; 3 for method handle; 4 for int, float, the refs, name-and-type and the
            // dynamic kinds; 8 for long and double. Any other tag aborts.
            int size = switch (tag) {
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                case 5, 6 -> 8;
                default -> throw new IOException("constant tag " + tag);
            };
            out.write(in.readNBytes(size));
            // Long and double take two pool slots, so the next index is skipped.
            if (tag == 5 || tag == 6) i++;
        }
        // The rest refers to constants by index, not byte offset, so it is copied unchanged though
        // strings changed length.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    static void aapt(Map<String, Path> resDirs, Set<String> extraPackages) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m places each R under its package's directories in -J; --auto-add-overlay lets
        // resources found only in later -S directories be added.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK_RES,
                "-S", base.resolve("src/main/res").toString()));
        // The app's res comes first, then material and appcompat if present, then the rest by
        // name; keys appcompat, core and material give material, appcompat, core.
        List<String> order = new ArrayList<>(List.of("material", "appcompat"));
        order.retainAll(resDirs.keySet());
        for (String n : resDirs.keySet()) if (!order.contains(n)) order.add(n);
        for (String n : order) cmd.addAll(List.of("-S", resDirs.get(n).toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("app.ap_").toString()));
        // Each listed package gets its own R with the same ids, joined by colons as aapt takes
        // them.
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit throws, so main writes neither the stamp nor the test config.
        if (p.waitFor() != 0) throw new IOException("aapt failed");
        dropOwnTables(rDir);
        System.out.println("[android-build] aapt: R for " + APP_PACKAGE + " and " + extraPackages.size() + " AAR packages");
    }

    /**
     * Where src/main/java holds a package's own R table (R$layout.java and the like, whose values public.xml pins),
     * that table stands for the same nested class of the generated R, which is dropped so that one copy is built.
     */
    static void dropOwnTables(Path rDir) throws IOException {
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Path own = base.resolve("src/main/java").resolve(rDir.relativize(r.getParent()));
                String text = Files.readString(r);
                // File.list gives null for a missing directory, treated like an empty one.
                String[] tables = own.toFile().list((dir, name) -> name.matches("R\\$\\w+\\.java"));
                if (tables == null || tables.length == 0) continue;
                for (String table : tables) {
                    // R$layout.java gives layout, with the leading R$ and the .java cut off.
                    String type = table.substring(2, table.length() - 5);
                    // Removes from the nested class's header to the first line of four spaces and
                    // a brace, so it relies on aapt's indentation. A class that is not in the
                    // generated R leaves the text unchanged.
                    text = text.replaceAll("(?s)\\n    public static final class " + type + " \\{.*?\\n    }", "");
                }
                Files.writeString(r, text);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse path order a directory's children come before it, so each directory is
            // empty when deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

/*
 * Unpacks each AAR, copies its jar classes into target, runs aapt once over the app's res/ and a
 * rewritten copy of every library res/, then writes R.java files and the Robolectric test config.
 * main parses key=value arguments and builds a stamp from the size and time of each input, so an
 * unchanged run is skipped. The AAR loop fills two maps: artifact name to res directory, which
 * feeds the aapt command, and R.txt path to package, which later picks the symbols for each
 * library R. Values always come from the app's R.txt, so every R class agrees with resources.ap_.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * unpacks the AARs that dependency:copy-dependencies put in target/aars (and target/aars-test),
 * puts their classes in target/classes (target/test-classes), runs Debian's aapt over the app's
 * res/ and the AARs' res/, writes R for the app and for each library package, and writes
 * Robolectric's test_config.properties. It also links the Java sources into target/java-view
 * for kotlinc.
 *
 * Usage: java tools/AndroidResources.java base=DIR package=APP_PACKAGE order=a,b,c extra=p1,p2
 */
public class AndroidResources {
    /**
     * Passed to aapt with -I so that framework attributes and styles resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        Map<String, String> args = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='. A repeated
        // key replaces the earlier one.
        for (String s : a) { int i = s.indexOf('='); args.put(s.substring(0, i), s.substring(i + 1)); }
        Path base = Paths.get(args.get("base")).toAbsolutePath();
        String pkg = args.get("package");
        // A missing or empty order or extra gives an empty list, because split drops blank items.
        List<String> order = split(args.getOrDefault("order", ""));
        List<String> extra = split(args.getOrDefault("extra", ""));
        Path target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");

        if (!Files.isExecutable(Paths.get("/usr/bin/aapt")) || !Files.exists(Paths.get(FRAMEWORK))) {
            System.err.println("The build needs Debian's aapt and android-framework-res:");
            System.err.println("  apt-get install -y aapt android-framework-res");
            // Exiting here stops the build before anything under target is touched.
            System.exit(1);
        }

        List<Path> aars = list(target.resolve("aars"));
        Set<String> compileNames = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR with the same file name as a compile AAR is dropped, so that library is
        // unpacked only once and goes to classes.
        List<Path> testAars = list(target.resolve("aars-test")).stream()
                .filter(p -> !compileNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        // skip when nothing the step reads has changed
        StringBuilder stamp = new StringBuilder(String.join(" ", a)).append('\n');
        // AARs are stamped by file name and size. The res, assets and manifest files also add
        // their modification time, and their paths are relative to base so the stamp does not
        // depend on where the project sits.
        for (Path p : concat(aars, testAars)) stamp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        for (Path dir : List.of(res, assets, manifest)) {
            if (!Files.exists(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                // Sorting makes the stamp independent of walk order, so equal inputs give the same
                // string.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    stamp.append(base.relativize(p)).append(' ').append(Files.size(p)).append(' ')
                         .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
        Path stampFile = target.resolve("android-resources.stamp");
        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Path extractedList = target.resolve("android-extracted.txt");
        // The Java view is rebuilt before the skip check, so kotlinc sees added or removed Java
        // files even when the resources are unchanged.
        javaView(base.resolve("src/main/java"), target.resolve("java-view"));
        // A skip needs both an equal stamp and the outputs still on disk. ActivityCompat.class
        // serves as a check that the extracted AAR classes are still in target/classes.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())
                && Files.exists(testConfig) && Files.exists(target.resolve("resources.ap_"))
                && Files.exists(target.resolve("classes/androidx/core/app/ActivityCompat.class"))) {
            return;
        }

        // remove what an earlier run extracted, so a removed library leaves nothing behind
        if (Files.exists(extractedList)) {
            // Each line is an absolute path written by extractClasses in an earlier run.
            // deleteIfExists ignores files that are already gone.
            for (String line : Files.readAllLines(extractedList)) if (!line.isEmpty()) Files.deleteIfExists(Paths.get(line));
        }
        List<String> extracted = new ArrayList<>();
        Path unpacked = target.resolve("aar");
        // target/aar is wiped so that each AAR unpacks into an empty directory.
        deleteTree(unpacked);

        Map<String, Path> resDirs = new LinkedHashMap<>();   // artifact name -> rewritten res dir
        Map<Path, String> rTxts = new LinkedHashMap<>();     // AAR's R.txt -> its package
        for (Path aar : concat(aars, testAars)) {
            // Test AARs only add classes to test-classes. The continue below keeps their res and
            // R.txt away from aapt and writeR.
            boolean test = testAars.contains(aar);
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            unzip(aar, dir);
            Path classesOut = target.resolve(test ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            jars.addAll(list(dir.resolve("libs")));
            for (Path jar : jars) extractClasses(jar, classesOut, extracted);
            if (test) continue;
            String libPackage = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A res tree that holds no regular file is left out of the aapt call.
            if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) {
                Path fixed = unpacked.resolve(name + "-res");
                rewriteRes(dir.resolve("res"), fixed);
                resDirs.put(name, fixed);
            }
            // The map is keyed by R.txt path, so two AARs that declare the same package both add
            // their symbols to that package's R.
            if (libPackage != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0)
                rTxts.put(dir.resolve("R.txt"), libPackage);
        }

        // aapt: app res first, then the AARs in the given order, then the rest
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK));
        // The app's res directory goes in before every library directory.
        cmd.add("-S"); cmd.add(res.toString());
        List<String> names = new ArrayList<>(resDirs.keySet());
        // The sort key is the index of the first order entry found in the name as ".entry-digit",
        // and order.size() when none matches. Example with order=core,appcompat:
        // androidx.core.core-1.9.0 gets 0, androidx.appcompat.appcompat-1.6.1 gets 1, and
        // x.foo-2.0 gets 2. List.sort is stable, so ties keep the sorted file order.
        names.sort(Comparator.comparingInt(n -> {
            for (int i = 0; i < order.size(); i++) if (n.matches(".*\\." + Pattern.quote(order.get(i)) + "-[0-9].*")) return i;
            return order.size();
        }));
        for (String n : names) { cmd.add("-S"); cmd.add(resDirs.get(n).toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path rOut = target.resolve("generated-sources/r");
        // The R output directory is cleared so that the R.java of a package that is no longer
        // present does not remain.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // --output-text-symbols writes target/R.txt, which is read below. -F writes the resource
        // package that the test config names.
        cmd.addAll(List.of("-J", rOut.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt shares this process's output streams, so its errors appear in the build log. A
        // failure here exits before the stamp is written, so the next run tries again.
        if (p.waitFor() != 0) { System.err.println("aapt failed"); System.exit(1); }

        // R of each library package (its own symbols, the app's values) and of the extra packages (all)
        Map<String, String> values = new LinkedHashMap<>();  // "type name" -> R.txt line
        // A line reads "type class name value", for example "int string app_name 0x7f0b0001" or
        // "int[] styleable View { ... }". The limit of 4 keeps an array value and its spaces in
        // the last field. The key is "class name", for example "string app_name".
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Map.Entry<Path, String> e : rTxts.entrySet()) {
            // A library that declares the app's own package gets no R written here.
            if (e.getValue().equals(pkg)) continue;
            // Only the keys of a library's R.txt are kept, because writeR takes each value from
            // the app's R.txt. Libraries that share a package merge into one set.
            Set<String> keys = perPackage.computeIfAbsent(e.getValue(), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(e.getKey())) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) keys.add(f[1] + " " + f[2]);
            }
        }
        // Each extra package receives every symbol in the app's R.txt.
        for (String x : extra) perPackage.computeIfAbsent(x, k -> new LinkedHashSet<>()).addAll(values.keySet());
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) writeR(rOut, e.getKey(), e.getValue(), values);

        // Robolectric's view of the app
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
        Files.write(extractedList, extracted);
        Files.writeString(stampFile, stamp.toString());
    }

    /**
     * Writes out/pkg/R.java with one nested class per resource type, sorted by type name by the
     * TreeMap. A key that is missing from the app's R.txt is skipped, and a type whose keys all
     * miss gets no class.
     */
    static void writeR(Path out, String pkg, Set<String> keys, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String line = values.get(key);
            if (line == null) continue;
            String[] f = line.split(" ", 4);
            StringBuilder b = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // An int[] value keeps the R.txt literal, such as "{ 0x1, 0x2 }", which Java accepts
            // as an array initializer.
            if (f[0].equals("int[]")) b.append("    public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            else b.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // For example, the package androidx.core gives out/androidx/core/R.java.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /** Links to the Java files only, so kotlinc can see them without compiling the Kotlin files beside them. */
    static void javaView(Path src, Path view) throws IOException {
        // The whole view is deleted first, so links to Java files that were removed disappear.
        // Each link points to an absolute path.
        deleteTree(view);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                Path link = view.resolve(src.relativize(p).toString());
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, p.toAbsolutePath());
            }
        }
    }

    /** aapt 10 refuses some aapt2-era XML of the libraries; these rewrites make it accept them. */
    static void rewriteRes(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                // The name of the parent directory, such as values-v21 or layout, decides which
                // rewrite applies.
                String dir = p.getParent().getFileName().toString();
                // Non-XML files such as images are copied byte for byte.
                if (!p.toString().endsWith(".xml")) { Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
                String xml = Files.readString(p, StandardCharsets.UTF_8);
                if (dir.startsWith("values")) {
                    // For example, <id name="tag"/> and <id name="tag"></id> both become <item
                    // type="id" name="tag"/>.
                    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    xml = fixStyleables(xml);
                } else {
                    // Outside values, every "@id/ becomes "@+id/, which tells aapt to declare the
                    // id at that point instead of requiring a definition elsewhere.
                    xml = xml.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(dest, xml, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Captures the opening tag, the body and the closing tag of each declare-styleable. The lazy
     * .*? with DOTALL stops at the first closing tag, even across lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches <attr .../> and <attr ...>children</attr>. Group 1 holds the attribute text.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s+([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    /**
     * Inside each declare-styleable, an attr whose name already appeared in that block is removed,
     * and an android: attr is cut down to a bare <attr name="android:x"/>. Every other attr and
     * the text between attrs stay as they are. Example: two copies of <attr name="android:text"
     * format="string"/> become one <attr name="android:text"/>.
     */
    static String fixStyleables(String xml) {
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            // seen is reset for each styleable, so the same attr in two styleables stays in both.
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) {
                Matcher nm = NAME.matcher(am.group(1));
                // Attrs that lack name= all share one key, so only the first of them in a block is
                // kept.
                String name = nm.find() ? nm.group(1) : "";
                String repl;
                if (!seen.add(name)) repl = "";
                else if (name.startsWith("android:")) repl = "<attr name=\"" + name + "\"/>";
                else repl = am.group(0);
                // quoteReplacement makes any $ or backslash in the XML copy literally.
                am.appendReplacement(body, Matcher.quoteReplacement(repl));
            }
            am.appendTail(body);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Returns the first package="..." found with a regex rather than an XML parser. A null
        // return, for a missing file or attribute, keeps that library's R.txt out of writeR.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void extractClasses(Path jar, Path out, List<String> extracted) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // META-INF entries are skipped, except service registrations and .kotlin_module
                // files.
                if (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                Path dest = out.resolve(n);
                Files.createDirectories(dest.getParent());
                // A later jar overwrites a file of the same name from an earlier jar. Every write
                // is recorded so that the next run can delete it.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                extracted.add(dest.toString());
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose normalized path would land outside out, such as ../x, are skipped.
                if (!dest.startsWith(out.normalize())) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        // Sorted so that unpacking order, stamp order and sort ties are the same on every run.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each directory is empty by
            // the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static List<String> split(String s) {
        // Example: " a, ,b " gives [a, b], and an empty string gives [].
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static <T> List<T> concat(List<T> x, List<T> y) {
        // Returns a new list and leaves both inputs unchanged.
        List<T> all = new ArrayList<>(x); all.addAll(y); return all;
    }
}

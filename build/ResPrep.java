/*
 * Build step that Maven runs (exec, generate-sources) before kotlinc and javac. JDK only.
 *
 * 1. Stages the sources that are in the build: src/main/java and stubs/java, less the paths listed in
 *    the pom's not.yet.built, copied to <build>/staged-src.
 * 2. Unpacks every AAR's classes.jar and libs/*.jar into <build>/classes (Maven puts no AAR on a class path).
 * 3. Copies each AAR's res/ with the rewrites that Debian's aapt (aapt1, platform 29) needs, runs aapt over
 *    src/main/res and them, and writes the app's R (com.lornenex.communicator and com.lornenex.core, final ids)
 *    and resources.ap_ for Robolectric.
 * 4. Writes one R class per library package, holding that library's symbols with the app table's values.
 *
 * Usage: java build/ResPrep.java <basedir> <builddir> <not.yet.built> <app.package> <framework-res.apk>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class ResPrep {
    /**
     * Namespace of the inline `<aapt:attr>` elements. filterRes looks for this string in a file's
     * text to decide whether to run extractInline, and extractInline queries elements by it.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * This namespace is declared on the root of each extracted file. It is also the namespace of
     * the attribute that points the parent element at the new resource.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /** Library packages whose R class is given in src/main/java; no second copy is written. */
    static final Set<String> GIVEN_R = Set.of("androidx.cardview", "com.google.android.gms.maps");
    /**
     * Shared by all AARs for the life of the process. extractAar appends one line for each res
     * entry it skips for an API qualifier above 29, and main writes the whole list once every AAR
     * has been extracted.
     */
    static final List<String> dropped = new ArrayList<>();

    /**
     * Arguments are positional: base dir, build dir, the comma list, the app package and the
     * framework apk. The steps must run in this order, because writeLibraryRs reads the R.txt that
     * aapt writes into the work dir.
     */
    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), out = Paths.get(a[1]);
        String appPkg = a[3], framework = a[4];
        // A blank entry or the literal "none" is removed, so "none" or "" excludes nothing; for
        // example, "a/B.java, none, c" gives [a/B.java, c].
        List<String> notYet = Arrays.stream(a[2].split(",")).map(String::trim)
                .filter(s -> !s.isEmpty() && !s.equals("none")).collect(Collectors.toList());
        stage(List.of(base.resolve("src/main/java"), base.resolve("stubs/java")), out.resolve("staged-src"), notYet);

        Path work = out.resolve("aapt");
        List<Path> aars;
        try (Stream<Path> s = Files.list(out.resolve("aar-files"))) {
            // Sorting fixes the AAR order, so the name list compared in unpackClasses and the
            // order of the -S directories are the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        unpackClasses(aars, out.resolve("classes"));

        // The work dir is cleared on each run, so res extracted from an AAR that has since been
        // removed never reaches aapt.
        deleteTree(work);
        Files.createDirectories(work);
        List<String> resDirs = new ArrayList<>();
        // The app's own res is always the first -S directory, followed by each AAR's res in sorted
        // AAR order.
        resDirs.add(base.resolve("src/main/res").toString());
        // A TreeMap keyed by package, so library R classes are written in package order. A package
        // maps to several R.txt files when more than one AAR declares it.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        for (Path aar : aars) {
            // Only a trailing ".aar" is stripped: "core-1.6.0.aar" becomes the folder
            // "core-1.6.0".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            String pkg = extractAar(aar, dir);
            // An AAR whose res holds no regular file, for example because every entry was dropped
            // for its API level, is neither filtered nor passed to aapt.
            if (Files.isDirectory(dir.resolve("res")) && !isEmptyTree(dir.resolve("res"))) {
                filterRes(dir.resolve("res"));
                resDirs.add(dir.resolve("res").toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // An R.txt is recorded only when the AAR's manifest yielded a package and the file is
            // not empty.
            if (pkg != null && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        Files.write(work.resolve("dropped.txt"), dropped);

        Path genR = out.resolve("generated-sources/r");
        // The generated-R dir is cleared so that an R class for a library no longer present does
        // not stay on the source path.
        deleteTree(genR);
        Files.createDirectories(genR);
        // -J with -m writes the app R under its package directories. --extra-packages writes the
        // same R again for com.lornenex.core. --output-text-symbols puts the R.txt that
        // writeLibraryRs reads into the work dir.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", genR.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--custom-package", appPkg, "--extra-packages", "com.lornenex.core",
                "--output-text-symbols", work.toString()));
        // Each res directory gets its own -S flag, in the order of resDirs.
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // The command is saved joined by spaces so it can be rerun by hand; arguments are not
        // quoted.
        Files.writeString(work.resolve("aapt-cmd.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit ends the JVM with status 1, which fails the Maven step before any library
        // R is written.
        if (p.waitFor() != 0) {
            System.err.println("aapt failed (command in " + work.resolve("aapt-cmd.txt") + ")");
            System.exit(1);
        }
        writeLibraryRs(work.resolve("R.txt"), rTxtByPackage, genR, appPkg);
    }

    // ---- 1. staging -------------------------------------------------------------------------------

    static void stage(List<Path> roots, Path dest, List<String> notYet) throws IOException {
        // The destination is wiped so that files deleted from the sources, or newly listed as not
        // yet built, do not stay staged.
        deleteTree(dest);
        Files.createDirectories(dest);
        for (Path root : roots) {
            // A root that does not exist, such as an absent stubs/java, is skipped.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // The relative path is normalised to '/' so that it compares with the
                    // slash-separated entries on any OS.
                    String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                    // An entry excludes the exact file or everything below it as a directory:
                    // "com/x" excludes "com/x/A.java" but not "com/xy/A.java".
                    if (notYet.stream().anyMatch(n -> rel.equals(n) || rel.startsWith(n + "/"))) continue;
                    Path t = dest.resolve(rel);
                    Files.createDirectories(t.getParent());
                    // Both roots copy into one tree. A stubs/java file at the same relative path
                    // replaces the src/main/java copy, because roots run in list order with
                    // REPLACE_EXISTING.
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- 2. AAR classes ---------------------------------------------------------------------------

    static void unpackClasses(List<Path> aars, Path classes) throws IOException {
        // The marker holds the newline-joined AAR file names from the last complete unpack. Only
        // names are compared, so an unpack runs when the set of names changes.
        Path marker = classes.resolve(".aar-classes");
        String list = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        if (Files.exists(marker) && Files.readString(marker).equals(list)) return;
        Files.createDirectories(classes);
        // Every AAR unpacks into one directory, so a class present in two AARs ends up as the copy
        // from the later AAR in sorted order.
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only classes.jar at the AAR root and jars under libs/ are unpacked.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) {
                            unzipJar(in, classes);
                        }
                    }
                }
            }
        }
        // The marker is written only after every AAR is unpacked, so a run that throws partway
        // repeats the full unpack next time.
        Files.writeString(marker, list);
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        // Left unclosed here; the caller's try closes the underlying entry stream.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories (parents are created on demand), module descriptors, versioned
            // multi-release copies, and signature and manifest files, so the merged tree holds
            // none of one jar's signing data.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
            Path t = dest.resolve(n);
            Files.createDirectories(t.getParent());
            // Files.copy reads only the current entry, up to its end.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- 3. AAR resources -------------------------------------------------------------------------

    /** Extracts res/, R.txt and the manifest of one AAR; returns its package. */
    static String extractAar(Path aar, Path dir) throws IOException {
        // The package stays null when there is no manifest or no package attribute; main then
        // records no R.txt for the AAR.
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    // This is the res subfolder name, such as "values-v31". It is empty for R.txt
                    // and the manifest, so those two are never dropped.
                    String folder = n.startsWith("res/") ? n.split("/")[1] : "";
                    // Matches "-v" plus digits ending at '-' or the end of the name.
                    // "drawable-v31" is dropped (31 > 29), while "values-v21" is kept.
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                        dropped.add(aar.getFileName() + ": " + n + " (qualified above API 29)");
                        continue;
                    }
                    Path t = dir.resolve(n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // A plain text search: the first package="..." anywhere in the manifest is taken,
            // without XML parsing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) pkg = m.group(1);
        }
        return pkg;
    }

    /** Rewrites AAPT2-only syntax on the copy of an AAR's res/ so that aapt1 reads it. */
    static void filterRes(Path res) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files are rewritten; images and other files are left as extracted.
            files = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // <macro>s: collect, delete, and inline @macro/ uses across this AAR.
        Map<String, String> macros = new HashMap<>();
        // Matches a macro with only a name attribute; the lazy body may span lines.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        // A first pass collects every macro of this AAR before any file is rewritten, so uses in
        // any file can be inlined. A later definition with the same name replaces an earlier one.
        for (Path f : files) {
            if (!isValues(f)) continue;
            String t = Files.readString(f);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            // The original text is kept so the file is rewritten only when something changed.
            String t = Files.readString(f), o = t;
            if (isValues(f)) {
                t = macro.matcher(t).replaceAll("");
                // `<id name="x"/>` becomes `<item type="id" name="x"/>`.
                t = t.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // These two rewrites drop the format attribute from declarations of android:
                // attributes, whether format follows or precedes name.
                t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1$2");
                // A dimen whose value ends in %, such as `<dimen name="w">50%</dimen>`, becomes an
                // item of type dimen.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // The self-closing android:lStar declaration is removed; writeLibraryRs falls back
                // for styleable names that contain _android_.
                t = t.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
                // Both blocks are removed together with their contents.
                t = t.replaceAll("(?s)<overlayable.*?</overlayable>", "").replaceAll("(?s)<staging-public-group.*?</staging-public-group>", "");
            } else {
                // In layouts and other non-values files, "@id/title" becomes "@+id/title", so the
                // id is declared where it is used.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Up to three passes expand macros whose values themselves use @macro/. A use is
            // replaced only when followed by a quote or '<', so "@macro/a" never matches inside
            // "@macro/ab".
            for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            if (!t.equals(o)) Files.writeString(f, t);
            // Runs after the write so that it parses the rewritten text. Values files never go
            // through inline extraction.
            if (!isValues(f) && t.contains(AAPT_NS)) extractInline(f);
        }
    }

    static boolean isValues(Path f) {
        // True for "values", "values-night", "values-v21" and so on.
        return f.getParent().getFileName().toString().startsWith("values");
    }

    /** Moves each <aapt:attr> child to a file of its own, as aapt2 does, and points the parent at it. */
    static void extractInline(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        // This list is live. Removing each attr from its parent shrinks it, so the loop always
        // takes item(0) until none is left.
        NodeList attrs = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        String stem = f.getFileName().toString().replaceAll("\\.xml$", "");
        // Leading lowercase letters are stripped from the folder name: "drawable-v24" gives "-v24"
        // and "anim" gives "".
        String qualifiers = f.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
        // Counts the extracted files of this source file: ic_foo__aapt0, ic_foo__aapt1, and so on.
        int n = 0;
        while (attrs.getLength() > 0) {
            Element attr = (Element) attrs.item(0);
            Element parent = (Element) attr.getParentNode();
            String name = attr.getAttribute("name");
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                // When there are several element children, the last one is kept.
                if (c instanceof Element) child = (Element) c;
            }
            // "android:animation" gives animator, a name ending in interpolator gives
            // interpolator, and anything else, such as "android:drawable", gives drawable.
            String type = name.endsWith("animation") ? "animator" : name.endsWith("interpolator") ? "interpolator" : "drawable";
            String file = stem + "__aapt" + n++;
            // With no element child, no file is written, but the parent still receives the
            // reference.
            if (child != null) {
                Document d = dbf.newDocumentBuilder().newDocument();
                Element root = (Element) d.importNode(child, true);
                // The copied root declares xmlns:android itself, since it no longer sits under the
                // source root that declared it.
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
                d.appendChild(root);
                // Written beside the source folder, for example
                // res/drawable-v24/ic_foo__aapt0.xml.
                Path t = f.getParent().getParent().resolve(type + qualifiers).resolve(file + ".xml");
                Files.createDirectories(t.getParent());
                write(d, t);
            }
            // The prefix is added when missing, so "drawable" sets android:drawable to
            // "@drawable/ic_foo__aapt0".
            parent.setAttributeNS(ANDROID_NS, name.startsWith("android:") ? name : "android:" + name, "@" + type + "/" + file);
            parent.removeChild(attr);
        }
        write(doc, f);
    }

    static void write(Document d, Path f) throws Exception {
        // A default transformer with UTF-8 encoding; no indentation is added.
        var tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        tr.transform(new DOMSource(d), new StreamResult(f.toFile()));
    }

    // ---- 4. library R classes ---------------------------------------------------------------------

    static void writeLibraryRs(Path appRTxt, Map<String, List<Path>> byPackage, Path genR, String appPkg) throws IOException {
        // Keys are "type name" and values the rest of the line: "int id foo 0x7f0b0001" maps "id
        // foo" to "0x7f0b0001". The split limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }"
        // whole.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, List<Path>> e : byPackage.entrySet()) {
            String pkg = e.getKey();
            // These packages are skipped: the app and core R come from aapt, and the given ones
            // come from src/main/java.
            if (GIVEN_R.contains(pkg) || pkg.equals(appPkg) || pkg.equals("com.lornenex.core")) continue;
            // Types are sorted and names are sorted within each type. A name listed by several
            // R.txt files of one package appears only once.
            Map<String, TreeMap<String, String>> types = new TreeMap<>();
            for (Path rTxt : e.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    String v = values.get(p[1] + " " + p[2]);
                    // Fallback lookup: "Foo_android_lStar" is looked up as "Foo_lStar".
                    if (v == null && p[1].equals("styleable") && p[2].contains("_android_")) {
                        v = values.get("styleable " + p[2].replace("_android_", "_")); // e.g. android:lStar, dropped above
                    }
                    // A library symbol missing from the app table is left out of the library R.
                    if (v == null) continue;
                    // The first field picks the declaration, and the app value is used verbatim:
                    // "int[] Foo = { 0x7f030001 }".
                    String decl = p[0].equals("int[]") ? "int[] " + p[2] + " = " + v : "int " + p[2] + " = " + v;
                    types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
                }
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                // The fields are public static without final.
                for (String decl : t.getValue().values()) sb.append("        public static ").append(decl).append(";\n");
                sb.append("    }\n");
            }
            sb.append("}\n");
            // For example, androidx.core is written to androidx/core/R.java under the generated-R
            // dir.
            Path f = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static boolean isEmptyTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // True when the tree holds only directories, or nothing.
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path d) throws IOException {
        // A missing directory is a no-op.
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parent, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

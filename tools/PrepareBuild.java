/*
 * Prepares the build inputs for the app: main runs the steps of the class comment in order, and
 * each step feeds the next. While the AARs are unpacked, their package names and res folders are
 * collected. rewriteRes edits those res copies in place before aapt reads them, and they are then
 * passed to aapt as -S folders, with the package names as --extra-packages. runAapt writes its
 * R.java files into the same staging folder that ViewBindings fills next, and the bindings it
 * writes import the app's R. The static base and target fields are set first thing in main, and
 * every other method resolves its paths against them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Build step run by Maven in generate-sources (java tools/PrepareBuild.java BASEDIR):
 * 1. unzips each library AAR: classes.jar and libs/*.jar into target/classes (Robolectric's own AARs into
 *    target/test-classes), res/ into target/aar-res/NAME with the rewrites aapt v1 needs;
 * 2. stages src/main/java, less the files of build/excluded-sources.txt, and the library stand-ins of
 *    stubs/app into target/app-src;
 * 3. runs aapt over src/main/res and the libraries' res: R.java for the app and every library package,
 *    and target/resources.ap_ for Robolectric;
 * 4. generates the view-binding classes from src/main/res/layout, as Android's build does;
 * 5. writes Robolectric's test_config.properties.
 */
public class PrepareBuild {
    /**
     * Set only by main; every helper resolves paths against these, so none of them may run before
     * main does.
     */
    static Path base, target;
    static final String APP_PACKAGE = "com.zendetor.job";
    /**
     * AARs whose file name is one of these followed by "-" and a version starting with a digit go
     * to the test classpath and contribute no resources or R packages.
     */
    static final Set<String> TEST_AARS = Set.of("monitor", "espresso-idling-resource");

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path aarRes = target.resolve("aar-res");
        // Rebuilt from scratch every run, because the res copy below uses Files.copy without
        // REPLACE_EXISTING and would fail on a file left from the previous run.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        for (String dir : List.of("aars", "test-aars")) {
            Path d = target.resolve(dir);
            // Sorted so the unpack order, and with it which jar's copy of a duplicate class
            // survives the REPLACE_EXISTING copy in unjar, is the same on every run; aars/ always
            // comes before test-aars/.
            if (Files.isDirectory(d)) try (Stream<Path> s = Files.list(d)) { s.sorted().forEach(aars::add); }
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // For example "monitor-1.2.3" matches "monitor", but a name such as "monitor-core-1.0"
            // does not, because the version part must start with a digit.
            boolean forTests = TEST_AARS.stream().anyMatch(t -> name.matches(Pattern.quote(t) + "-[0-9].*"));
            Path into = forTests ? testClasses : classes;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = null;
                boolean hasR = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), into);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = aarRes.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        String rtxt = read(zip.getInputStream(e));
                        // A blank R.txt counts as none. Only a library with a non-blank R.txt that
                        // is not a test library, and whose manifest gave a package, gets its own R
                        // class.
                        hasR = !rtxt.isBlank();
                        // Saved next to the res copy so that rewriteRes can declare the library's
                        // ids from it.
                        if (hasR && !forTests) Files.writeString(Files.createDirectories(aarRes.resolve(name)).resolve("R.txt"), rtxt);
                    }
                }
                // Each package is listed once, even when several AARs share it, since the list
                // becomes aapt's --extra-packages.
                if (hasR && !forTests && pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
            Path res = aarRes.resolve(name).resolve("res");
            // The old support library (for BGABanner) brings only its classes: androidx holds the same resources.
            if (!forTests && Files.isDirectory(res) && !name.startsWith("support-") && !name.matches("(viewpager|customview)-28\\..*")) {
                // The rewrite has to happen before aapt runs, and it edits the copied files under
                // target/aar-res, not the AAR itself.
                rewriteRes(res, aarRes.resolve(name).resolve("R.txt"));
                resDirs.add(res);
            }
        }
        Path src = target.resolve("app-src");
        // Cleared for the same reason as aar-res. Because stubs/app is staged into the same folder
        // after src/main/java, a stub at the same relative path as a main source throws
        // FileAlreadyExistsException unless that main file is on the exclude list.
        deleteTree(src);
        stageSources(base.resolve("src/main/java"), src);
        if (Files.isDirectory(base.resolve("stubs/app"))) stageSources(base.resolve("stubs/app"), src);
        runAapt(src, resDirs, packages);
        // Runs after aapt, because the generated bindings refer to R.id and R.layout in the app's
        // R.
        ViewBindings.generate(base.resolve("src/main/res/layout"), src);
        // Written to the classpath location com/android/tools/test_config.properties inside
        // test-classes, where Robolectric looks up its build configuration.
        Path cfg = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Copies the app's sources into the staging folder, less the files still on the exclude list. */
    static void stageSources(Path from, Path to) throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/excluded-sources.txt");
        // Entries are trimmed, and blank lines and lines starting with # are skipped. The list is
        // read again on each call, so it applies to both staged trees.
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Each file is matched by its path relative to base, with forward slashes, so a list
            // entry reads like "src/main/java/com/.../Foo.java" on every platform.
            String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
            if (excluded.contains(rel)) continue;
            Path out = to.resolve(from.relativize(f));
            Files.createDirectories(out.getParent());
            Files.copy(f, out);
        }
    }

    static void runAapt(Path genDir, List<Path> resDirs, List<String> packages) throws Exception {
        // -J sends the R.java files into the staging folder, -F writes the packaged resources that
        // test_config.properties points Robolectric at, and --auto-add-overlay lets later -S
        // folders add resources that the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", genDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // A folder is created under genDir for each R package (the libraries' and the app's)
        // before aapt runs.
        for (String pkg : packages) Files.createDirectories(genDir.resolve(pkg.replace('.', '/')));
        Files.createDirectories(genDir.resolve(APP_PACKAGE.replace('.', '/')));
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's messages to the build log, and a non-zero exit stops the whole
        // build step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // android:lStar is unknown to the API 29 framework: each R gets the field core reads, pointing at a
        // local attribute that is never set, so ColorStateListInflaterCompat falls back to app:lStar.
        try (Stream<Path> s = Files.walk(genDir)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(r);
                // Only R files that have the lStarUnset field, which comes from the rewrite in
                // rewriteRes, and that lack android_lStar are changed.
                if (t.contains("ColorStateListItem_lStarUnset") && !t.contains("ColorStateListItem_android_lStar")) {
                    // $0 keeps the original line, and $1 copies its value. For example, "public
                    // static final int ColorStateListItem_lStarUnset=3;" is followed by a new
                    // "public static final int ColorStateListItem_android_lStar=3;", so both
                    // fields name the same index.
                    t = t.replaceFirst("public static final int ColorStateListItem_lStarUnset( ?= ?[^;]+;)",
                            "$0\n        public static final int ColorStateListItem_android_lStar$1");
                    Files.writeString(r, t);
                }
            }
        }
    }

    /** The rewrites that let aapt v1 with the API 29 framework compile current library resources. */
    static void rewriteRes(Path res, Path rtxt) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = Pattern.compile(".*-v(\\d+)$").matcher(d.getFileName().toString());
            // A folder such as values-v31 is deleted, while values-v29 and drawable-v21 stay,
            // because the API 29 framework is the limit here.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        // All macro definitions are gathered from every file of the library first, so a use in one
        // file resolves even when its macro is defined in another. The map is rebuilt for each
        // library.
        for (Path x : xmls) {
            Matcher mm = macro.matcher(Files.readString(x));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
        for (Path x : xmls) {
            String t = Files.readString(x), o = t;
            t = macro.matcher(t).replaceAll("");
            // Only two forms are replaced: a whole attribute value ("@macro/name") and a whole
            // element text (>@macro/name<). For example, a macro foo defined as @color/bar turns
            // "@macro/foo" into "@color/bar".
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // Both the self-closing and the empty-body forms of an id element become an id item,
            // for example <id name="x"/> becomes <item type="id" name="x"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A format on an android: attribute is dropped, whether it comes after the name (this
            // line) or before it (the next line).
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A dimen whose value ends in % is turned into a fraction item, for example <dimen
            // name="a">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="a">50%</item>.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // The styleable entry for android:lStar becomes a local float attribute, lStarUnset,
            // which produces the R field that runAapt keys its extra field on.
            t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStarUnset\" format=\"float\"/>");
            if (t.contains("android:lStar=")) {
                t = t.replace("android:lStar=", "app:lStar=");
                // The app namespace is declared in front of xmlns:android when the file lacks it,
                // so the rewritten app:lStar attributes resolve.
                if (!t.contains("xmlns:app=")) t = t.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
            }
            // A file is written back only when a rewrite changed it.
            if (!t.equals(o)) Files.writeString(x, t);
        }
        if (Files.exists(rtxt)) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ");
                // Only lines of the form "int id NAME VALUE" count; for example "int id toolbar
                // 0x7f0a0001" declares toolbar. Styleable, layout and other lines are ignored.
                if (p.length >= 3 && p[0].equals("int") && p[1].equals("id")) ids.append("  <item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
            }
            Path values = Files.createDirectories(res.resolve("values"));
            // The generated values file declares every id listed in the library's R.txt.
            Files.writeString(values.resolve("aaa_declared_ids.xml"), ids.append("</resources>\n"));
        }
    }

    static void unjar(InputStream in, Path into) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Folder entries and anything under META-INF/ are never copied into the classes
            // folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = into.resolve(e.getName()).normalize();
            // An entry whose normalized path would leave the target folder (for example one
            // starting with ../) is skipped.
            if (!out.startsWith(into)) continue;
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes, and replaces a file that an earlier jar
            // already wrote at the same path.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(InputStream in) throws IOException {
        // The stream is closed here, and its bytes are decoded as UTF-8.
        try (in) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path after the paths under it, so files and subfolders are
            // deleted before the folder that holds them. A missing path is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Generates com.zendetor.job.databinding.*Binding from the layouts, as the view-binding plugin does. */
    static class ViewBindings {
        /**
         * Tags outside android.widget map to their real packages. Any other tag without a dot is
         * taken to be android.widget plus the tag.
         */
        static final Map<String, String> FRAMEWORK = Map.of("View", "android.view.View", "ViewStub", "android.view.ViewStub",
                "SurfaceView", "android.view.SurfaceView", "TextureView", "android.view.TextureView",
                "WebView", "android.webkit.WebView", "ViewGroup", "android.view.ViewGroup");

        static void generate(Path layouts, Path out) throws Exception {
            // An app without a layout folder gets no binding classes.
            if (!Files.isDirectory(layouts)) return;
            List<Path> files;
            try (Stream<Path> s = Files.list(layouts)) { files = s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
            Path dir = Files.createDirectories(out.resolve(APP_PACKAGE.replace('.', '/') + "/databinding"));
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Namespace awareness is what lets id() read android:id through getAttributeNS.
            f.setNamespaceAware(true);
            for (Path x : files) {
                String layout = x.getFileName().toString().replaceAll("\\.xml$", "");
                Element root = f.newDocumentBuilder().parse(x.toFile()).getDocumentElement();
                // For example, activity_main.xml becomes ActivityMainBinding.
                String cls = camel(layout, true) + "Binding";
                Files.writeString(dir.resolve(cls + ".java"), write(layout, cls, root));
            }
        }

        /**
         * Drops each underscore and upper-cases the character after it, leaving all other
         * characters as they are. For example, ("activity_main", true) gives "ActivityMain" and
         * ("tv_name", false) gives "tvName".
         */
        static String camel(String s, boolean upper) {
            StringBuilder b = new StringBuilder();
            boolean up = upper;
            for (char c : s.toCharArray()) {
                if (c == '_') { up = true; continue; }
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
            return b.toString();
        }

        static String id(Element e) {
            // Returns an empty string when the attribute is absent, and that case is treated as no
            // id.
            String id = e.getAttributeNS("http://schemas.android.com/apk/res/android", "id");
            if (id == null || id.isEmpty()) return null;
            return id.replaceFirst("^@\\+?id/", "");
        }

        static String type(Element e) {
            String tag = e.getTagName();
            // An include is typed as the binding of the layout it names; for example,
            // @layout/item_title gives ItemTitleBinding.
            if (tag.equals("include")) return camel(e.getAttribute("layout").replaceFirst("^@layout/", ""), true) + "Binding";
            if (tag.equals("merge") || tag.equals("fragment")) return "android.view.View";
            if (tag.contains(".")) return tag;
            return FRAMEWORK.getOrDefault(tag, "android.widget." + tag);
        }

        static void collect(Element e, List<Element> views) {
            // Walks the tree depth-first in document order, so fields appear in layout order. It
            // does not descend into an include, because the included layout's views belong to its
            // own binding.
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element c = (Element) n;
                if (id(c) != null) views.add(c);
                if (!c.getTagName().equals("include")) collect(c, views);
            }
        }

        static String write(String layout, String cls, Element root) {
            // For a merge root, the root type is View, any id on the root is ignored, and inflate
            // needs the parent and binds to it.
            boolean merge = root.getTagName().equals("merge");
            String rootType = merge ? "android.view.View" : type(root);
            List<Element> views = new ArrayList<>();
            if (!merge && id(root) != null) views.add(root);
            collect(root, views);
            StringBuilder b = new StringBuilder();
            b.append("// Generated by tools/PrepareBuild.java from res/layout/").append(layout).append(".xml\n");
            b.append("package ").append(APP_PACKAGE).append(".databinding;\n\n");
            b.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
            b.append("import androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\nimport ").append(APP_PACKAGE).append(".R;\n\n");
            b.append("public final class ").append(cls).append(" implements ViewBinding {\n");
            b.append("  private final ").append(rootType).append(" rootView;\n");
            Set<String> seen = new LinkedHashSet<>();
            List<String[]> fields = new ArrayList<>();
            for (Element v : views) {
                String field = camel(id(v), false);
                // Field names must be unique. When two ids give the same camel name, such as
                // "btn_ok" and "btnOk", only the first in document order gets a field.
                if (seen.add(field)) fields.add(new String[]{field, type(v), id(v), v.getTagName().equals("include") ? "include" : "", v == root ? "root" : ""});
            }
            for (String[] fl : fields) b.append("  public final ").append(fl[1]).append(' ').append(fl[0]).append(";\n");
            b.append("\n  private ").append(cls).append("(").append(rootType).append(" rootView");
            for (String[] fl : fields) b.append(", ").append(fl[1]).append(' ').append(fl[0]);
            b.append(") {\n    this.rootView = rootView;\n");
            for (String[] fl : fields) b.append("    this.").append(fl[0]).append(" = ").append(fl[0]).append(";\n");
            b.append("  }\n\n  @Override\n  public ").append(rootType).append(" getRoot() {\n    return rootView;\n  }\n\n");
            if (merge) {
                b.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater, ViewGroup parent) {\n");
                b.append("    if (parent == null) throw new NullPointerException(\"parent\");\n");
                b.append("    inflater.inflate(R.layout.").append(layout).append(", parent);\n    return bind(parent);\n  }\n\n");
            } else {
                b.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater) {\n    return inflate(inflater, null, false);\n  }\n\n");
                b.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n");
                // The view is inflated without attaching, then added to the parent only when
                // asked. A null parent with attachToParent set to true would fail at addView.
                b.append("    View root = inflater.inflate(R.layout.").append(layout).append(", parent, false);\n");
                b.append("    if (attachToParent) parent.addView(root);\n    return bind(root);\n  }\n\n");
            }
            b.append("  public static ").append(cls).append(" bind(View rootView) {\n");
            for (String[] fl : fields) {
                // The root's own id field is the root view itself, cast to its type, with no
                // lookup.
                if (!fl[4].isEmpty()) {
                    b.append("    ").append(fl[1]).append(' ').append(fl[0]).append(" = (").append(fl[1]).append(") rootView;\n");
                    continue;
                }
                String find = "ViewBindings.findChildViewById(rootView, R.id." + fl[2] + ")";
                if (fl[3].isEmpty()) {
                    b.append("    ").append(fl[1]).append(' ').append(fl[0]).append(" = ").append(find).append(";\n");
                } else {
                    // An include is looked up as a plain View and then wrapped by the included
                    // layout's own bind method.
                    b.append("    View ").append(fl[0]).append("View = ").append(find).append(";\n");
                    b.append("    ").append(fl[1]).append(' ').append(fl[0]).append(" = ").append(fl[0]).append("View == null ? null : ")
                            .append(fl[1]).append(".bind(").append(fl[0]).append("View);\n");
                }
                // Every id'd view is required. bind throws a NullPointerException that names the
                // id when the view is not found.
                b.append("    if (").append(fl[0]).append(" == null) throw new NullPointerException(\"Missing required view with ID: ")
                        .append(fl[2]).append("\");\n");
            }
            b.append("    return new ").append(cls).append("((").append(rootType).append(") rootView");
            for (String[] fl : fields) b.append(", ").append(fl[0]);
            b.append(");\n  }\n}\n");
            return b.toString();
        }
    }
}

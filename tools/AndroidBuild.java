/*
 * The Android build steps that no Maven plugin does, run by pom.xml through exec-maven-plugin as a
 * single-file Java program (JDK only): "prepare", "dedupe" and "merge".
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Runs one build step chosen by args[0]. args[1] is the project directory, and prepare also takes
 * the framework resource path as args[2]. main sets the static paths before any step runs.
 */
public class AndroidBuild {
    /** Checked-in Dagger and Hilt output: kapt must not see it, or it fails to write its own. */
    private static final Pattern CHECKED_IN_GENERATED =
            Pattern.compile(".*_(\\w*Factory|MembersInjector|GeneratedInjector)\\.java");
    /**
     * Finds the package attribute in an AAR's manifest; each package found is passed to aapt, so
     * an R class is also written for that package.
     */
    private static final Pattern MANIFEST_PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a whole attr element whose name is in the android namespace; fixResource strips the
     * format attribute from each match.
     */
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr[^>]*name=\"android:[^>]*>");

    /**
     * These are set once in main, and every step resolves its paths from them.
     */
    private static Path base;
    private static Path target;

    public static void main(String[] args) throws IOException, InterruptedException {
        base = Paths.get(args[1]);
        target = base.resolve("target");
        switch (args[0]) {
            case "prepare" -> prepare(args[2]);
            case "dedupe" -> dedupe();
            // merge copies kotlin-classes over classes, replacing any file that has the same
            // relative path.
            case "merge" -> copyTree(target.resolve("kotlin-classes"), target.resolve("classes"));
            // An unknown step name throws, with that name as the message.
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * Unpacks the AARs' classes (test-only AARs apart), links the resources with aapt into R and
     * target/resources.ap_, writes Robolectric's test config, copies the sources for kapt and
     * makes the parcelize compiler plugin fit the plain Kotlin compiler.
     */
    private static void prepare(String frameworkRes) throws IOException, InterruptedException {
        Path classes = target.resolve("classes");
        Path testAarClasses = target.resolve("test-aar-classes");
        Path aarRes = target.resolve("aar-res");
        // Stale classes (such as an old Hilt root marker) would hide the newly generated component.
        for (Path dir : List.of(classes, target.resolve("test-classes"), testAarClasses, aarRes, target.resolve("kotlin-classes"),
                target.resolve("kapt-src"), target.resolve("generated-sources"))) {
            // Each output directory is emptied and made again, so prepare can run again on a
            // target that has been used before.
            delete(dir);
            Files.createDirectories(dir);
        }

        // Only AARs that are also listed in aar/main supply classes, manifest packages and
        // resources. The other AARs in aar/all supply only test-aar-classes.
        Set<String> mainAars = names(target.resolve("aar/main"));
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        Set<String> packages = new TreeSet<>();
        // names returns a sorted set, so the AARs are visited in name order, which fixes the order
        // of their -S directories after the app's own res.
        for (String aar : names(target.resolve("aar/all"))) {
            boolean main = mainAars.contains(aar);
            Path resDir = aarRes.resolve(aar);
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(target.resolve("aar/all/" + aar)))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    // && binds tighter than ||, so the .jar check applies only to entries under
                    // libs/, and classes.jar is always unpacked.
                    if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                        // readAllBytes reads only the current entry, so the nested jar is buffered
                        // and then read as a zip stream of its own.
                        unzip(new ZipInputStream(new ByteArrayInputStream(zip.readAllBytes())),
                                main ? classes : testAarClasses);
                    } else if (main && name.equals("AndroidManifest.xml")) {
                        Matcher m = MANIFEST_PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    } else if (main && name.startsWith("res/") && !entry.isDirectory()) {
                        // substring(4) drops the res/ prefix; for example, res/values/x.xml is
                        // written to aar-res/<aar>/values/x.xml.
                        Path out = resDir.resolve(name.substring(4));
                        Files.createDirectories(out.getParent());
                        Files.write(out, fixResource(name, zip.readAllBytes()));
                    }
                }
            }
            // An -S directory is added only for an AAR that actually had resources.
            if (Files.isDirectory(resDir)) command.addAll(List.of("-S", resDir.toString()));
        }
        Path rDir = target.resolve("generated-sources/r");
        // aapt writes each R.java but does not make its package folder.
        for (String pkg : packages) Files.createDirectories(rDir.resolve(pkg.replace('.', '/')));
        // The app's own R package folder is made even when no AAR declares that package.
        Files.createDirectories(rDir.resolve("com/caldavio/obliquestrategies"));
        // --auto-add-overlay accepts resources from later -S directories that earlier ones do not
        // define. --extra-packages takes the AAR packages joined by colons and writes an R class
        // for each.
        command.addAll(List.of("--auto-add-overlay", "-I", frameworkRes,
                "-A", base.resolve("src/main/assets").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages)));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A non-zero exit stops prepare before the test config and the kapt sources are written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads this file from the test classpath to find the linked resources, the
        // manifest and the assets.
        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(testConfig.getParent());
        // The final empty element ends the file with a newline.
        Files.writeString(testConfig, String.join("\n",
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_custom_package=com.caldavio.obliquestrategies", ""));

        Path sources = base.resolve("src/main/java");
        try (Stream<Path> files = Files.walk(sources)) {
            // The cast turns the stream's iterator into an Iterable, so the stream can drive a for
            // loop that may throw IOException.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (CHECKED_IN_GENERATED.matcher(file.getFileName().toString()).matches()) continue;
                Path out = target.resolve("kapt-src").resolve(sources.relativize(file).toString());
                Files.createDirectories(out.getParent());
                // The copy has no REPLACE_EXISTING, which works only because kapt-src was emptied
                // at the start of prepare.
                Files.copy(file, out);
            }
        }
        // The relocated plugin is written to a new jar, and the downloaded jar is left as it is.
        relocateParcelize(target.resolve("plugins/kotlin-parcelize-compiler.jar"), target.resolve("plugins/parcelize.jar"));
    }

    /** The three text fixes that Debian's aapt needs in the AARs' resources. */
    private static byte[] fixResource(String name, byte[] data) {
        // Non-XML resources, such as images, are returned unchanged.
        if (!name.endsWith(".xml")) return data;
        String text = new String(data, StandardCharsets.UTF_8);
        if (name.startsWith("res/values")) {
            // An element of the form <id name="x"/> becomes the equivalent <item type="id"
            // name="x"/>.
            text = text.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // quoteReplacement keeps any $ or backslash in the matched text literal when it is put
            // back.
            text = ANDROID_ATTR.matcher(text).replaceAll(
                    m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        } else if (name.startsWith("res/layout")) {
            // In layouts, @id/ references become @+id/, which declares the ID when no values file
            // defines it.
            text = text.replace("\"@id/", "\"@+id/");
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Deletes each kapt output that the project checks in under src/main/java. */
    private static void dedupe() throws IOException {
        Path generated = target.resolve("generated-sources/kapt/compile");
        try (Stream<Path> files = Files.walk(generated)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // A generated file is deleted when a file with the same relative path exists under
                // src/main/java, so only one copy of each class reaches the compiler.
                if (Files.exists(base.resolve("src/main/java").resolve(generated.relativize(file).toString()))) {
                    Files.delete(file);
                }
            }
        }
    }

    /**
     * The registry's parcelize plugin is built for the embeddable compiler, whose IntelliJ classes
     * are relocated; the Maven plugin runs the plain compiler. Rewrites those names in each class
     * file's constant pool.
     */
    private static void relocateParcelize(Path in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream jar = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                byte[] data = zip.readAllBytes();
                // Each entry is written again with only its name, so timestamps and other metadata
                // from the input are not kept.
                jar.putNextEntry(new ZipEntry(entry.getName()));
                jar.write(entry.getName().endsWith(".class") ? relocate(data) : data);
            }
        }
    }

    private static byte[] relocate(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The first int is the magic number, and the second holds the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The constant pool count is one more than the number of slots, which are indexed from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // UTF-8 entries are the only ones changed, in both slash and dot form. writeUTF
                // writes the new length, so the shorter strings stay well formed.
                case 1 -> out.writeUTF(in.readUTF()
                        .replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                        .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> {
                    out.writeLong(in.readLong());
                    // An 8-byte entry takes two pool slots, so the index skips one. For example, a
                    // count of 10 with one such entry reads 8 entries.
                    i++;
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> {
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                }
                // An unknown tag stops the rewrite, because the length of its data cannot be
                // known.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to pool entries by index, so it is copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    private static Set<String> names(Path dir) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            // A sorted set gives a fixed, name-ordered result.
            return files.map(p -> p.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    private static void unzip(ZipInputStream zip, Path dir) throws IOException {
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            if (entry.isDirectory()) continue;
            Path out = dir.resolve(entry.getName());
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING lets a later jar's file overwrite an earlier one at the same path.
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path out = to.resolve(from.relativize(file).toString());
                Files.createDirectories(out.getParent());
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each file before its parent directory, so every directory is
            // already empty when it is deleted.
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}

/*
 * Turns the AAR libraries in target/aars into compiled classes, a resource tree and R sources, so
 * the app and its Robolectric tests build without Android tooling beyond aapt. main unpacks every
 * main AAR, then every test-only one (those only in aars/all). While unpacking it collects
 * manifest package names and res folders in shared sets. Those sets must be filled before the
 * single aapt run, which compiles the app's res and every AAR's res into R sources and
 * resources.ap_. Last, main writes the Robolectric properties that point at that apk.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps that Maven has no plugin for, run in generate-sources with the build folder
 * as its argument: unpacks the classes of the AARs that Maven copied into
 * target/aars (main ones into target/classes, test-only ones into target/test-classes), has
 * Debian's aapt make the R classes and the resources apk, and writes Robolectric's config.
 */
public class AndroidBuild {
   /**
    * Given to aapt with -I as the base framework, so references to android: resources resolve
    * against it.
    */
   static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

   public static void main(String[] args) throws Exception {
      // args[0] is required. The working directory must be the project root, since src/main paths
      // resolve against it.
      Path target = Paths.get(args[0]).toAbsolutePath();
      Path base = Paths.get("").toAbsolutePath();
      Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
      Path resRoot = target.resolve("aar-res");
      // Wiped so files left from an earlier run don't mix into the freshly unpacked res folders.
      deleteTree(resRoot);
      Set<String> packages = new TreeSet<>();
      List<Path> resDirs = new ArrayList<>();
      // AARs are matched by file name, so one present in both folders is unpacked once, into
      // classes.
      Set<String> mainNames = new HashSet<>();
      for (Path aar : list(target.resolve("aars/main"))) {
         mainNames.add(aar.getFileName().toString());
         unpackAar(aar, classes, resRoot, packages, resDirs);
      }
      for (Path aar : list(target.resolve("aars/all"))) {
         if (!mainNames.contains(aar.getFileName().toString())) {
            unpackAar(aar, testClasses, resRoot, packages, resDirs);
         }
      }

      Path generated = target.resolve("generated-sources/aapt");
      deleteTree(generated);
      Files.createDirectories(generated);
      // aapt writes one R.java per package under generated and packs all resources into
      // resources.ap_.
      List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", FRAMEWORK, "-J", generated.toString(), "-F", target.resolve("resources.ap_").toString(),
            "--custom-package", "com.michal.unomobile"));
      // App res goes in as the first -S, ahead of AAR res; aapt lets the first match win when
      // names clash.
      Path appRes = base.resolve("src/main/res");
      if (Files.isDirectory(appRes)) {
         aapt.addAll(List.of("-S", appRes.toString()));
      }
      for (Path dir : resDirs) {
         aapt.addAll(List.of("-S", dir.toString()));
      }
      // The custom package already gets an R class. For example {androidx.core,
      // com.michal.unomobile} becomes --extra-packages androidx.core:app:app.cards.
      packages.remove("com.michal.unomobile");
      packages.add("app");
      packages.add("app.cards");
      aapt.addAll(List.of("--extra-packages", String.join(":", packages)));
      // inheritIO puts aapt's output in the build log; a nonzero exit stops the build.
      Process process = new ProcessBuilder(aapt).inheritIO().start();
      if (process.waitFor() != 0) {
         throw new IllegalStateException("aapt failed");
      }

      // Placed under test-classes so only the test classpath sees it.
      Path config = testClasses.resolve("com/android/tools/test_config.properties");
      Files.createDirectories(config.getParent());
      Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=com.michal.unomobile\n");
   }

   static void unpackAar(Path aar, Path classes, Path resRoot, Set<String> packages, List<Path> resDirs) throws IOException {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path res = resRoot.resolve(name).resolve("res");
      boolean hasRes = false;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
         for (ZipEntry entry : Collections.list(zip.entries())) {
            String path = entry.getName();
            if (entry.isDirectory()) {
               continue;
            }
            if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
               try (InputStream in = zip.getInputStream(entry)) {
                  unzipClasses(in, classes);
               }
            } else if (path.equals("AndroidManifest.xml")) {
               // The first package="..." attribute is taken; a manifest without one yields no R
               // class for that library.
               String manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
               Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
               if (m.find()) {
                  packages.add(m.group(1));
               }
            } else if (path.startsWith("res/")) {
               hasRes = true;
               // For example res/values/values.xml becomes <resRoot>/<name>/res/values/values.xml.
               Path out = res.resolve(path.substring(4));
               Files.createDirectories(out.getParent());
               byte[] data = zip.getInputStream(entry).readAllBytes();
               // Only XML under values folders, such as values-v21, is rewritten.
               if (path.endsWith(".xml") && path.contains("/values")) {
                  data = fixValues(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
               }
               Files.write(out, data);
            }
         }
      }
      // Only AARs that carry resources add a -S folder.
      if (hasRes) {
         resDirs.add(res);
      }
   }

   /** aapt v1 takes neither &lt;id name=""/&gt; nor framework attributes newer than its framework. */
   static String fixValues(String xml) {
      // For example <id name="foo"/> becomes <item type="id" name="foo"/>.
      xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // Without the android: prefix, aapt does not look the attribute up in the framework apk.
      xml = xml.replace("name=\"android:lStar\"", "name=\"lStar\"");
      return xml;
   }

   static void unzipClasses(InputStream jar, Path classes) throws IOException {
      ZipInputStream zip = new ZipInputStream(jar);
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
         // Java-version-specific copies under META-INF/versions are skipped; only the base classes
         // are kept.
         if (entry.isDirectory() || entry.getName().startsWith("META-INF/versions/")) {
            continue;
         }
         // Entries whose names climb out of the folder with ".." are dropped.
         Path out = classes.resolve(entry.getName()).normalize();
         if (!out.startsWith(classes)) {
            continue;
         }
         Files.createDirectories(out.getParent());
         // Copies only the current entry. REPLACE_EXISTING lets later jars overwrite earlier ones
         // and lets reruns succeed.
         Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
      }
   }

   /**
    * A missing folder gives an empty list; sorting keeps the unpack order and the -S order stable.
    */
   static List<Path> list(Path dir) throws IOException {
      if (!Files.isDirectory(dir)) {
         return List.of();
      }
      try (Stream<Path> files = Files.list(dir)) {
         return files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
   }

   static void deleteTree(Path dir) throws IOException {
      if (!Files.exists(dir)) {
         return;
      }
      try (Stream<Path> files = Files.walk(dir)) {
         // Reverse order deletes children before their folder, since Files.delete needs an empty
         // directory.
         for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
            Files.delete(p);
         }
      }
   }
}

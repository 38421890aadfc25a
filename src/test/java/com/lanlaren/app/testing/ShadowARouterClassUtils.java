/*
 * Stands in for ARouter's class lister under Robolectric, returning the names of all classes in a
 * package and its subpackages as found on the JVM class path. It gathers candidate roots from
 * three sources: the class loader's resources for the package directory, the URLs of every
 * URLClassLoader up the parent chain, and the java.class.path property. Each root that is a
 * directory is walked and each jar is scanned. Both sets keep insertion order and drop duplicates.
 * restartARouter lets a test re-run ARouter's init against its own Application.
 */
package com.lanlaren.app.testing;

import android.app.Application;
import android.content.Context;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device ARouter lists its generated classes (com.alibaba.android.arouter.routes.*) by opening
 * the APK's dex files. Under Robolectric there is no dex: list that package from the JVM class path.
 * Registered in robolectric.properties (shadows=..., instrumentedPackages=...).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Turns e.g. "a.b.routes" into "a/b/routes/"; the trailing slash keeps jar entries of a
        // sibling such as "a/b/routesX/" from matching, and lets rootOf cut the package path off a
        // directory URL.
        String prefix = packageName.replace('.', '/') + "/";
        Set<File> roots = new LinkedHashSet<>();
        ClassLoader loader = ShadowARouterClassUtils.class.getClassLoader();
        // Each URL names a place holding the package directory, e.g. file:/out/classes/a/b/routes/
        // or jar:file:/lib/x.jar!/a/b/routes/; rootOf maps these to /out/classes and /lib/x.jar.
        Enumeration<URL> urls = loader.getResources(prefix);
        while (urls.hasMoreElements()) roots.add(rootOf(urls.nextElement(), prefix));
        // Loaders that are not URLClassLoaders add nothing here, so the class path property below
        // is read as well.
        for (ClassLoader l = loader; l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) for (URL u : ((URLClassLoader) l).getURLs()) roots.add(rootOf(u, ""));
        }
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) roots.add(new File(p));
        Set<String> classes = new LinkedHashSet<>();
        for (File root : roots) {
            // rootOf yields null for URLs that are neither file: nor jar:file:, or that fail to
            // parse.
            if (root == null || !root.exists()) continue;
            if (root.isDirectory()) {
                Path base = root.toPath();
                Path dir = base.resolve(prefix);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    // Files.walk also yields the directory itself and any subfolders; the .class
                    // filter keeps only class files, and separators become '/' so toClassName can
                    // turn them into dots.
                    files.map(f -> base.relativize(f).toString().replace(File.separatorChar, '/'))
                         .filter(n -> n.endsWith(".class")).forEach(n -> classes.add(toClassName(n)));
                }
            } else if (root.getName().endsWith(".jar")) {
                // Entries are matched by the slashed prefix, so subpackages count here as they do
                // in the directory walk.
                try (JarFile jar = new JarFile(root)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(prefix) && n.endsWith(".class")) classes.add(toClassName(n));
                    }
                }
            }
        }
        // Empty when no root holds the package.
        return classes;
    }

    /**
     * ARouter keeps its init flags and its Context in static fields, which outlive the Application
     * of the test that set them; navigation() without a Context would then start activities on a
     * stale Application. Clears the flags and initialises ARouter again on this test's Application.
     */
    public static void restartARouter(Application app) throws ReflectiveOperationException {
        // Both the public facade and the class it delegates to keep a static hasInit flag, and
        // both are cleared so init runs again.
        for (Class<?> c : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // A null target is allowed because the field is static.
            hasInit.setBoolean(null, false);
        }
        ARouter.init(app);
    }

    /**
     * "a/b/C.class" becomes "a.b.C"; a nested class keeps its '$' name, e.g. "a.b.C$D".
     */
    private static String toClassName(String entry) {
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }

    /**
     * URLs are decoded first, so an escaped space in a path becomes a real one. For a jar:file:
     * URL, the path up to "!/" is the jar. For a file: URL, a trailing prefix is cut off; an empty
     * prefix leaves the path as it is. A jar URL without "!/" throws inside the try and ends as
     * null.
     */
    private static File rootOf(URL url, String prefix) {
        try {
            String s = URLDecoder.decode(url.toString(), StandardCharsets.UTF_8.name());
            if (s.startsWith("jar:file:")) return new File(s.substring("jar:file:".length(), s.indexOf("!/")));
            if (s.startsWith("file:")) {
                String path = s.substring("file:".length());
                return new File(path.endsWith(prefix) ? path.substring(0, path.length() - prefix.length()) : path);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}

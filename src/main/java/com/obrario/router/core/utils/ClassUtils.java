/*
 * getFileNameByPackageName collects class names for one package from the dex entries of the app's
 * base and split APK paths, and scans the class loader's resources only when the dex pass found no
 * names at all. A failure on one APK just skips it, so a partial result comes back without error;
 * an IOException reaches the caller only from the class loader scan.
 */
package com.obrario.router.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * 扫描指定包下的类名
 * <p>
 * Only classes directly in the package are returned (nested classes included, sub-packages not).
 * On a device the app's dex files are read; where there is no dex (plain JVM, e.g. Robolectric) the
 * class loader's resources for the package directory are scanned instead.
 */
public class ClassUtils {

    private static final String CLASS_SUFFIX = ".class";

    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Each path is opened as a DexFile in turn; its entries list every class in that file, so
        // the package test is applied name by name.
        for (String path : getSourcePaths(context)) {
            DexFile dexFile = null;
            try {
                dexFile = new DexFile(path);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    addIfInPackage(classNames, entries.nextElement(), packageName);
                }
            } catch (Throwable e) {
                // No readable dex at this path (or no dex support at all): try the next one.
            } finally {
                // Closed in finally so a failed or partial read still releases the file; an error
                // on close is dropped and leaves the names already added.
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable ignore) {
                    }
                }
            }
        }

        // Runs only on an empty set, so one readable APK with no class in the package also leads
        // to the class loader scan.
        if (classNames.isEmpty()) {
            scanClassLoader(context, packageName, classNames);
        }
        return classNames;
    }

    // 应用的apk路径, 包括split apk
    private static List<String> getSourcePaths(Context context) {
        List<String> paths = new ArrayList<>();
        ApplicationInfo info = context.getApplicationInfo();
        // With no ApplicationInfo no paths come back, which sends the caller straight to the class
        // loader scan.
        if (info == null) {
            return paths;
        }
        if (info.sourceDir != null) {
            paths.add(info.sourceDir);
        }
        // splitSourceDirs is null for an app without splits; null entries are skipped too.
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                if (split != null) {
                    paths.add(split);
                }
            }
        }
        return paths;
    }

    // 在类加载器的资源中查找包目录: 文件目录与jar包
    private static void scanClassLoader(Context context, String packageName, Set<String> classNames) throws IOException {
        ClassLoader loader = context.getClassLoader();
        // When the context gives no class loader, this class's own loader is used instead.
        if (loader == null) {
            loader = ClassUtils.class.getClassLoader();
        }
        // For example com.a.b becomes com/a/b, the resource name getResources looks up in every
        // directory and jar on the loader's path.
        String packagePath = packageName.replace('.', '/');
        Enumeration<URL> urls = loader.getResources(packagePath);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File dir;
                try {
                    // toURI decodes escapes such as %20 in the path; when the URL is not a valid
                    // URI the raw path is used as it is.
                    dir = new File(url.toURI());
                } catch (URISyntaxException e) {
                    dir = new File(url.getPath());
                }
                String[] files = dir.list();
                // list returns null when the path is not a readable directory; that URL is then
                // skipped.
                if (files == null) {
                    continue;
                }
                for (String file : files) {
                    // Only files directly in this directory are listed, so sub-package folders
                    // drop out; Foo$Bar.class becomes packageName.Foo$Bar.
                    if (file.endsWith(CLASS_SUFFIX)) {
                        classNames.add(packageName + "." + file.substring(0, file.length() - CLASS_SUFFIX.length()));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // Every entry of the whole jar is read and addIfInPackage does the filtering;
                // setUseCaches(false) keeps the JarFile closed below from being one shared through
                // the URL cache.
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                JarFile jarFile = connection.getJarFile();
                try {
                    Enumeration<JarEntry> entries = jarFile.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.endsWith(CLASS_SUFFIX)) {
                            addIfInPackage(classNames, name.substring(0, name.length() - CLASS_SUFFIX.length()).replace('/', '.'), packageName);
                        }
                    }
                } finally {
                    jarFile.close();
                }
            }
        }
    }

    // 仅收录直接位于该包下的类
    private static void addIfInPackage(Set<String> classNames, String className, String packageName) {
        // With package com.a, com.a.B passes, com.a.b.C fails on the dot after the prefix, and
        // com.ab.C fails because the prefix includes the trailing dot.
        if (className.startsWith(packageName + ".") && className.indexOf('.', packageName.length() + 1) < 0) {
            classNames.add(className);
        }
    }
}

package com.qualeria.parse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压xmind文件（zip格式）
 */
public class ZipUtils {

    /**
     * Unpacks the archive into a new folder under the system temporary directory and returns that
     * folder's path; the caller deletes it when done.
     */
    public static String extract(String zipPath) throws IOException {
        return extract(System.getProperty("java.io.tmpdir"), zipPath);
    }

    /**
     * Unpacks the archive into a new, empty folder created inside extractDir and returns that
     * folder's path. The folder is never extractDir itself, because the caller deletes it whole.
     */
    public static String extract(String extractDir, String zipPath) throws IOException {
        File outDir = createDir(new File(extractDir), new File(zipPath).getName());
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = entryFile(outDir, entry.getName());
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("cannot create " + target);
                    }
                } else {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        writeFile(in, target);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            XmindParseUtils.deleteDir(outDir);
            throw e;
        }
        return outDir.getPath();
    }

    /**
     * Extracts the named entries of the archive into outDir and returns each one's text (UTF-8),
     * keyed by entry name. A name the archive lacks has no key, so get returns null for it.
     */
    public static Map<String, String> getContents(List<String> names, String zipPath, String outDir)
            throws IOException {
        Map<String, String> contents = new HashMap<String, String>();
        File dir = new File(outDir);
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            for (String name : names) {
                ZipEntry entry = zipFile.getEntry(name);
                if (entry == null || entry.isDirectory()) {
                    continue;
                }
                File target = entryFile(dir, name);
                try (InputStream in = zipFile.getInputStream(entry)) {
                    writeFile(in, target);
                }
                contents.put(name, readText(target));
            }
        }
        return contents;
    }

    /**
     * Keeps plain files and leaves out folders.
     */
    public static class FileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return new File(dir, name).isFile();
        }
    }

    // A fresh folder named after the archive, e.g. "map.xmind_1712345678901"; mkdir fails on an
    // existing name, so another suffix is tried.
    private static File createDir(File parent, String name) throws IOException {
        for (int i = 0; i < 100; i++) {
            File dir = new File(parent, name + "_" + System.nanoTime());
            if (dir.mkdir()) {
                return dir;
            }
        }
        throw new IOException("cannot create a folder in " + parent);
    }

    // Resolves an entry name inside dir; a name such as "../x" or "/x" that would land outside dir
    // is refused.
    private static File entryFile(File dir, String name) throws IOException {
        File target = new File(dir, name);
        String dirPath = dir.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(dirPath)) {
            throw new IOException("zip entry outside the extraction folder: " + name);
        }
        return target;
    }

    private static void writeFile(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    private static String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

package com.lanlaren.app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    private final File rootDir;

    /** File helpers below rootDir, e.g. one sub-directory per React Native module. */
    public FileUtils(Context context, File rootDir) {
        this.rootDir = rootDir;
    }

    /** True when rootDir/dirName/fileName is a file. */
    public boolean existsInDir(String fileName, String dirName) {
        return rootDir != null && new File(new File(rootDir, dirName), fileName).isFile();
    }

    public String readFileToString(File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            IOUtils.copyAndClampSize(input, output);
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Deletes everything under the directory, and the directory itself. */
    public static void clearDirectory(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static InputStream openInputStream(String path) throws FileNotFoundException {
        return new FileInputStream(path);
    }
}

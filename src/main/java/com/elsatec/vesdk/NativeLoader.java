/*
 * Builds a platform file name from the os.name property, extracts that resource to a temporary
 * file and hands the absolute path to System.load.
 */
package com.elsatec.vesdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Loads a native library that ships on the classpath, through a temporary copy of it.
 */
public class NativeLoader {
    static void loadLibrary(String name) {
        String os = System.getProperty("os.name").toLowerCase();
        // Windows gets name.dll; other systems get a lib prefix plus .dylib on mac and .so
        // elsewhere, so name x on Linux becomes libx.so.
        String fileName = os.startsWith("windows") ? name + ".dll"
                : "lib" + name + (os.startsWith("mac") ? ".dylib" : ".so");
        try (InputStream in = NativeLoader.class.getResourceAsStream("/" + fileName)) {
            if (in == null) {
                throw new UnsatisfiedLinkError(fileName + " is not on the classpath");
            }
            // The temp file keeps the extension after the last dot as its suffix.
            File file = File.createTempFile(name, fileName.substring(fileName.lastIndexOf('.')));
            file.deleteOnExit();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(file.getAbsolutePath());
        } catch (IOException e) {
            // Copy failures surface as UnsatisfiedLinkError, matching the missing-resource case.
            throw new UnsatisfiedLinkError("cannot copy " + fileName + ": " + e.getMessage());
        }
    }
}

/*
 * Wraps a File and reads it afresh on every call, so size, time and folder status show the disk at
 * the time asked, not when the bean was made.
 */
package com.zendetor.job.pathselector.entity;

import java.io.File;
import java.util.Locale;

/**
 * One entry of the file picker's list.
 */
public class FileBean {

    private final File file;

    public FileBean(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }

    /** Size in bytes (0 for a folder). */
    public long getSize() {
        return file.isDirectory() ? 0 : file.length();
    }

    /** Last modification time in milliseconds. */
    public long getModifyTime() {
        return file.lastModified();
    }

    public boolean isDir() {
        return file.isDirectory();
    }

    /** The extension in lower case without the dot ("" for none). */
    public String getFileExtension() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // E.g. "a.PDF" gives "pdf", "x.tar.gz" gives "gz", "notes." and "README" give "", and
        // ".bashrc" gives "bashrc".
        return dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}

/*
 * Looks for signs of a rooted device in two separate ways that a caller can combine: a check for
 * files at fixed su locations, and a run of the which command. Neither needs root or any
 * permission, and both turn errors into false.
 */
package com.zendetor.job.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Root detection used at launch: an "su" binary in one of the usual places, or one found on the
 * PATH by "which su". Both answer false when nothing is found or the check cannot run.
 */
public final class RootCheckUtils {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    private RootCheckUtils() {
    }

    /** True when an su binary (or the Superuser app) exists at one of the usual paths. */
    public static boolean checkRootPathSU() {
        for (String path : SU_PATHS) {
            try {
                // Only existence is checked, not whether the file can be run.
                if (new File(path).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
                // An unreadable path counts as absent.
            }
        }
        return false;
    }

    /**
     * True when "which su" prints a path. Devices without a "which" command, or where the command
     * cannot be started, answer false.
     */
    public static boolean checkRootWhichSU() {
        Process process = null;
        try {
            // which is called by absolute path; where it is missing, exec throws and the result is
            // false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first output line matters, since which prints nothing when su is not on the
            // PATH.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                // In finally, destroy ends the child process on every path, whether or not it has
                // finished.
                process.destroy();
            }
        }
    }
}

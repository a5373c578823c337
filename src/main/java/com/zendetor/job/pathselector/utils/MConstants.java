/*
 * Integer codes for the file picker: the one way it opens and the orders its list can use.
 */
package com.zendetor.job.pathselector.utils;

/**
 * Constants of the file picker.
 */
public final class MConstants {

    /** The picker opens as a dialog over the calling screen (the only way it opens). */
    public static final int BUILD_DIALOG = 0;

    private MConstants() {
    }

    /** Orders of the file list; folders always come before files. */
    public static final class SortRules {
        /**
         * Codes come in pairs by key: the even code sorts ascending and the next odd code sorts
         * the same key descending.
         */
        public static final int SORT_NAME_ASC = 0;
        public static final int SORT_NAME_DESC = 1;
        public static final int SORT_TIME_ASC = 2;
        public static final int SORT_TIME_DESC = 3;
        public static final int SORT_SIZE_ASC = 4;
        public static final int SORT_SIZE_DESC = 5;

        private SortRules() {
        }
    }
}

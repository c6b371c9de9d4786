/*
 * Four constant folder-path prefixes, each ending in a slash, one per app listing category, kept
 * as shared static strings so callers build paths from one place.
 */
package com.sysarel.namemeaning.firebase;

public class Name_Constant_Gobles {
    public static final String STORAGE_PATH_UPLOADS_moreapp = "root/Crstal App Studio/More Apps/";
    public static final String STORAGE_PATH_UPLOADS_topTrending = "root/Crstal App Studio/Top Trending/";
    public static final String STORAGE_PATH_UPLOADS_topfree = "root/Crstal App Studio/Top Free/";
    public static final String STORAGE_PATH_UPLOADS_newreleces = "root/Crstal App Studio/New Release/";
}

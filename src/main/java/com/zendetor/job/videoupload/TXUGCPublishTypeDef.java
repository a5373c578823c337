/*
 * Plain data holders and the callback interface passed to and from the video publisher. All fields
 * are public and mutable, with no checks and no defaults beyond Java's: null for strings and zero
 * for numbers.
 */
package com.zendetor.job.videoupload;

/**
 * Types of the video publisher: what to publish, what came back, and the listener that hears it.
 */
public class TXUGCPublishTypeDef {

    /** What to publish: the upload signature from the server and the local video (cover optional). */
    public static class TXPublishParam {
        /**
         * These fields start null, and callers fill them in before handing the object on.
         */
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    /** Result of one publish: retCode 0 is success; videoId/videoURL/coverURL name the uploaded video. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /** Progress and completion of a publish. */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}

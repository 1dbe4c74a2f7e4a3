// Stand-in for the FFmpeg wrapper (com.hft.ffmpeg), not served by any registry. The encoder: there is no
// ffmpeg here, so run() writes nothing and answers a failure code.
package com.hft.ffmpeg.main.utils;

public class FFmpegKit {

    /** Exit code answered by run(): ffmpeg is not available. */
    public static final int RESULT_NOT_AVAILABLE = 1;

    public static int run(String cmd) {
        return RESULT_NOT_AVAILABLE;
    }
}

// Stand-in for the FFmpeg wrapper (com.hft.ffmpeg), not served by any registry: builds the ffmpeg
// command lines (arguments separated by spaces) for the video edits.
package com.hft.ffmpeg.main.utils;

import java.util.List;

public class FFmpegCmd {

    /** Cuts the audio between start and end (hh:mm:ss). */
    public static String cutAudio(String input, String start, String end, String output) {
        return "ffmpeg -y -i " + input + " -ss " + start + " -to " + end + " -acodec copy " + output;
    }

    /** Copies the audio track of a video. */
    public static String extractAudio(String input, String output) {
        return "ffmpeg -y -i " + input + " -vn -acodec copy " + output;
    }

    /** Copies the video track without sound. */
    public static String extractVideo(String input, String output) {
        return "ffmpeg -y -i " + input + " -an -vcodec copy " + output;
    }

    /**
     * Mixes two audio files into one. The second input is typed Object so that a call whose argument
     * is inferred (a Gson result) picks the clip-list overload below.
     */
    public static String mixAudio(String input1, Object input2, String output) {
        return "ffmpeg -y -i " + input1 + " -i " + input2
                + " -filter_complex amix=inputs=2:duration=first:dropout_transition=2 " + output;
    }

    /** Mixes the background audio with clips placed at their start times. */
    public static String mixAudio(String background, List<AudioPathModel> clips, String output) {
        StringBuilder cmd = new StringBuilder("ffmpeg -y -i ").append(background);
        StringBuilder filter = new StringBuilder();
        int count = clips == null ? 0 : clips.size();
        for (int i = 0; i < count; i++) {
            AudioPathModel clip = clips.get(i);
            cmd.append(" -i ").append(clip.getPath());
            filter.append('[').append(i + 1).append(":a]adelay=").append(clip.getStartTime())
                    .append('|').append(clip.getStartTime()).append("[a").append(i + 1).append("];");
        }
        filter.append("[0:a]");
        for (int i = 0; i < count; i++) {
            filter.append("[a").append(i + 1).append(']');
        }
        filter.append("amix=inputs=").append(count + 1).append(":duration=first");
        return cmd.append(" -filter_complex ").append(filter).append(' ').append(output).toString();
    }

    /** Joins a video track and an audio track, cut to the duration in seconds. */
    public static String mediaMux(String video, String audio, String duration, String output) {
        return "ffmpeg -y -i " + video + " -i " + audio + " -t " + duration
                + " -vcodec copy -acodec aac " + output;
    }

    /** Saves one frame at the time (hh:mm:ss) as an image. */
    public static String screenShot(String input, String output, String time) {
        return "ffmpeg -y -ss " + time + " -i " + input + " -frames:v 1 " + output;
    }
}

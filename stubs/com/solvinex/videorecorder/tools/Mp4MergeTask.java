// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry. Joining the recorded
// segments needs the encoder, which is not here: the task reports its begin and then a failed end,
// and writes no file.
package com.solvinex.videorecorder.tools;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class Mp4MergeTask extends AsyncTask<Void, Void, Boolean> {

    private final List<String> mInputPaths;
    private final String mOutputPath;
    private final IMergeListener mListener;

    public Mp4MergeTask(List<String> inputPaths, String outputPath, IMergeListener listener) {
        mInputPaths = new ArrayList<>(inputPaths);
        mOutputPath = outputPath;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) {
            mListener.onMergeBegin();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (mListener != null) {
            mListener.onMergeEnd(mOutputPath, success != null && success);
        }
    }

    public interface IMergeListener {
        void onMergeBegin();

        void onMergeEnd(String outputPath, boolean success);
    }
}

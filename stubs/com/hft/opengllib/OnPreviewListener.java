// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: receives the template
// preview's progress.
package com.hft.opengllib;

public interface OnPreviewListener {

    void onPrepared();

    void onProgressChange(long progress);

    void onComplete();

    void onRecieveBitmap(String path);
}

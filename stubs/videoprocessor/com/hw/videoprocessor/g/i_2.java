// Stand-in for com.hw.videoprocessor.util.VideoProgressListener (VideoProcessor, not served), under the name the
// code uses: told how far a video's processing has got, from 0 to 1.
package com.hw.videoprocessor.g;

public interface i_2 {
    void onProgress(float progress);
}

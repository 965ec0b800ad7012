// Stand-in for com.hw.videoprocessor.VideoProcessor (VideoProcessor, not served), under the names the code uses:
// b(context) (processor) gives a builder of p (input), s (output), r/q (output width/height), u (progress
// listener) and t (process). It has no encoder: t copies the input video to the output path unchanged (the
// wanted size is not applied) and reports progress 1.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.g.i_2;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class e_2 {
    public static Processor b(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private i_2 listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor p(Uri input) {
            this.input = input;
            return this;
        }

        public Processor s(String output) {
            this.output = output;
            return this;
        }

        public Processor r(int width) {
            return this;
        }

        public Processor q(int height) {
            return this;
        }

        public Processor u(i_2 listener) {
            this.listener = listener;
            return this;
        }

        public void t() throws Exception {
            try (InputStream in = context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}

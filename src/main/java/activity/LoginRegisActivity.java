/*
 * Shows a login-or-register entry screen with a looping video and sends taps to the back, login
 * and register screens. onCreate styles the system bars and calls initListeners, which wires the
 * clicks and sets the video source. onResume starts playback, and the completion listener starts
 * it again each time it ends, so the clip repeats while the screen is shown. onDestroy stops
 * playback and clears the video listeners.
 */
package activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.brarero.binding.LoginRegisBinding;
import com.brarero.R;

public class LoginRegisActivity extends BaseActivity<LoginRegisBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_loginregis);
        // reset() drops earlier ImmersionBar settings before applying a transparent status bar and
        // light status and navigation icons.
        ImmersionBar.with(this).reset()
                .transparentStatusBar().navigationBarColor(R.color.background)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
        initListeners();
    }

    private void initListeners() {
        bindingView.imageView1.setOnClickListener(this::onBackClick);
        bindingView.textView1.setOnClickListener(this::goToLogin);
        bindingView.textView2.setOnClickListener(this::goToRegister);
        // 🎯 设置视频
        String path = "android.resource://" + getPackageName() + "/2131755013";
        // The listener below restarts the same clip on every completion, so no separate looping
        // setting is needed.
        bindingView.videoView.setVideoURI(Uri.parse(path));
        // 🎬 设置播放结束监听，用于循环播放
        bindingView.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                bindingView.videoView.start(); // 循环播放
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void goToLogin(View view) {
        baseStartActivity(LoginActivity.class,false);
    }

    private void goToRegister(View view) {
        baseStartActivity(RegisActivity.class,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复时重新播放视频
        bindingView.videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止播放并释放资源
        bindingView.videoView.stopPlayback();
        // Clearing the listeners drops the anonymous listener that holds this activity after
        // destroy.
        bindingView.videoView.setOnCompletionListener(null);
        bindingView.videoView.setOnPreparedListener(null);
    }
}

/*
 * Plays a bundled video on the account-opening screen and links to a web page. onResume sets a
 * placeholder background, picks the day or night video by theme and starts it. Once the player is
 * prepared, an info listener clears the background when the first frame renders. onResume also
 * reads UserStore.isOpen() and, when it is true, replaces the three texts with processing
 * messages.
 */
package fragment

import activity.OpenAccountWebViewActivity

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.view.View

import app.ThemeSettings
import app.UserStore

import base.BaseFragment

import com.brarero.R
import com.brarero.binding.VideoLayoutBinding

import event.KhFragmentEvent

import org.greenrobot.eventbus.Subscribe

import utils.AppUtils

class OpenAccountFragment : BaseFragment<VideoLayoutBinding>(), View.OnClickListener {

    private var loggedIn = false

    private fun setupPlayer(mp: MediaPlayer) {
        mp.setOnInfoListener { mediaPlayer, what, extra -> onVideoInfo(mediaPlayer, what, extra) }
    }

    @Subscribe
    fun event(event: KhFragmentEvent?) {
        // This only updates the flag; the texts change on the next onResume.
        event?.let { loggedIn = UserStore.isOpen() }
    }

    private fun onVideoInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // First frame rendered → clear the placeholder background
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            bindView.videoView.setBackgroundColor(Color.TRANSPARENT)
        }
        // Returning true marks every info event as handled.
        return true
    }

    override fun initView() {
        bindView.descText.setOnClickListener(this)
        bindView.coverImage.setOnClickListener(this)
        bindView.videoView.setOnPreparedListener { setupPlayer(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only these two ids open the web page; any other clicked view is ignored.
            R.id.descText, R.id.videoIcon ->
                startActivity(OpenAccountWebViewActivity::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindView.videoView.stopPlayback()
        bindView.videoView.setOnCompletionListener(null)
        bindView.videoView.setOnPreparedListener(null)
    }

    override fun getLayoutRes(): Int = R.layout.f_open_account
    override fun initData() {}

    override fun onResume() {
        super.onResume()
        bindView.videoView.setBackgroundColor(AppUtils.getContextColor(mContext, R.color.colorff5b5d8f))
        when (ThemeSettings.getTheme()) {
            // Theme 0 selects the day video and any other value the night one. The URI is set
            // again on every resume, so playback restarts.
            0 -> bindView.videoView.setVideoURI(Uri.parse("android.resource://${mContext.packageName}/${R.raw.vd_open_account}"))
            else -> bindView.videoView.setVideoURI(Uri.parse("android.resource://${mContext.packageName}/${R.raw.vd_open_account_night}"))
        }
        bindView.videoView.start()

        loggedIn = UserStore.isOpen()
        if (loggedIn) {
            bindView.timeText.text  = AppUtils.getString2(mContext, R.string.transfer_processing)
            bindView.titleText.text = AppUtils.getString2(mContext, R.string.open_tips_2)
            bindView.descText.text  = AppUtils.getString2(mContext, R.string.apply_st)
        }
    }
}

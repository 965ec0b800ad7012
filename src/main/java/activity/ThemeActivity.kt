/*
 * Lets the user choose between the default skin and the white skin, shown as a checked icon and a
 * main-color label on the chosen row. On open, the rows follow ThemeSettings.getTheme(): 0 selects
 * the default row, and any other value selects the white row. A tap picks the skin name from both
 * the tapped theme and UpDownSettings' mode, so the up/down style set elsewhere is kept.
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemeSettings
import app.UpDownSettings
import base.BaseActivity
import com.brarero.binding.ImageBaseBinding
import event.ThemeSuccess
import utils.AppUtils
import com.brarero.R

/**
 * 主题切换页：在默认皮肤与白色皮肤之间切换。
 *
 * 切换后：
 *   1. 保存当前主题设置
 *   2. EventBus 广播 ThemeSuccess
 *   3. 调用 mImmersionBar 修改状态栏颜色 + autoDarkModeEnable
 */
class ThemeActivity : BaseActivity<ImageBaseBinding>(), View.OnClickListener{

    private fun initViews() {
        bindingView.baseHead.iconImage.setOnClickListener {finish()}
        bindingView.baseHead.titleText.text = AppUtils.getResString(this, R.string.title_theme)

        bindingView.whiteThemeLayout.setOnClickListener(this)
        bindingView.defaultThemeLayout.setOnClickListener(this)

        // 首次进入根据当前主题初始化选择状态；0 = 默认皮肤，1 = 白色皮肤
        if (ThemeSettings.getTheme()==0){
            bindingView.defaultThemeCheck.setImageResource(R.mipmap.check_on)
            bindingView.defaultThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_main))

            bindingView.whiteThemeCheck.setImageResource(R.mipmap.check_off)
            bindingView.whiteThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_unselected))
        }else {
            bindingView.whiteThemeCheck.setImageResource(R.mipmap.check_on)
            bindingView.whiteThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_main))

            bindingView.defaultThemeCheck.setImageResource(R.mipmap.check_off)
            bindingView.defaultThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_unselected))

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_theme)

        initViews()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.whiteThemeLayout->{
                bindingView.whiteThemeCheck.setImageResource(R.mipmap.check_on)
                bindingView.whiteThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_main))

                bindingView.defaultThemeCheck.setImageResource(R.mipmap.check_off)
                bindingView.defaultThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_unselected))
                // 根据涨跌样式设置加载对应的白色皮肤
                if (UpDownSettings.getUpDownMode()==0)
                    skin.support.a.m().w("white", 1)
                else
                    skin.support.a.m().w("whitelzhd", 1)
                // Stored before ThemeSuccess is posted, so listeners that read ThemeSettings see
                // 1.
                ThemeSettings.setTheme(1)
                org.greenrobot.eventbus.EventBus.getDefault().post(ThemeSuccess())

                // 同步更新状态栏颜色
                mImmersionBar.autoDarkModeEnable(true).barColorInt(getColor(R.color.colorPrimaryWhite)).init()
            }
            R.id.defaultThemeLayout->{
                bindingView.defaultThemeCheck.setImageResource(R.mipmap.check_on)
                bindingView.defaultThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_main))

                bindingView.whiteThemeCheck.setImageResource(R.mipmap.check_off)
                bindingView.whiteThemeText.setTextColor(AppUtils.getContextColor(this, R.color.text_color_unselected))

                // 根据涨跌样式设置恢复默认皮肤或加载 lzhd 皮肤
                if (UpDownSettings.getUpDownMode()==0)
                    skin.support.a.m().y()
                else
                    skin.support.a.m().w("lzhd", 1)
                // Stored as 0 before the post, as on the white branch.
                ThemeSettings.setTheme(0)
                org.greenrobot.eventbus.EventBus.getDefault().post(ThemeSuccess())
                // 同步更新状态栏颜色
                mImmersionBar.autoDarkModeEnable(true).barColorInt(getColor(R.color.background)).init()

            }
        }
    }
}

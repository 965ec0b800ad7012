/*
 * Lets the user pick one of two up/down styles: backLayout stores mode 0 and iconLayout stores
 * mode 1. Each pick reapplies the skin to match both the new mode and the current theme. The skin
 * name chosen for each theme and mode pair matches ThemeActivity's, so either screen gives the
 * same skin for the same settings. The id back finishes the screen.
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemeSettings
import app.UpDownSettings
import base.BaseActivity
import com.brarero.binding.IconRowBindingBase
import event.SwitchSuccess
import utils.AppUtils
import com.brarero.R

/**
 * 涨跌样式设置页：在两种涨跌样式之间二选一。
 *
 * 切换流程：
 *   1. UpDownSettings.setUpDownMode(n) - 保存设置
 *   2. skin.support.a.m() 按当前主题切换皮肤
 *   3. EventBus 广播 SwitchSuccess
 */
class UpDownLikeActivity : BaseActivity<IconRowBindingBase>(), View.OnClickListener{

    private fun initViews() {
        bindingView.baseHead.titleText.text = AppUtils.getResString(this, R.string.title_up_down_colour)
        bindingView.baseHead.iconImage.setOnClickListener(this)

        bindingView.backLayout.setOnClickListener(this)
        bindingView.iconLayout.setOnClickListener(this)

        // 按当前涨跌样式设置初始化选中状态
        when(UpDownSettings.getUpDownMode()){
            0->{
                bindingView.backImage.setImageResource(R.mipmap.check_on)
                bindingView.iconImage.setImageResource(R.mipmap.check_off)
            }
            1->{
                bindingView.backImage.setImageResource(R.mipmap.check_off)
                bindingView.iconImage.setImageResource(R.mipmap.check_on)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_zdph)

        initViews()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.backLayout->{
                // 切换为默认涨跌样式
                UpDownSettings.setUpDownMode(0)
                bindingView.backImage.setImageResource(R.mipmap.check_on)
                bindingView.iconImage.setImageResource(R.mipmap.check_off)
                // Theme 0 calls y(); any other theme value loads "white".
                if (ThemeSettings.getTheme()==0)
                    skin.support.a.m().y()
                else
                    skin.support.a.m().w("white", 1)
                org.greenrobot.eventbus.EventBus.getDefault().post(SwitchSuccess())

            }
            R.id.iconLayout->{
                // 先恢复默认皮肤，再按当前主题加载 lzhd 皮肤
                skin.support.a.m().y()
                // Saved as 1 after the y() call. Then theme 0 loads "lzhd" and any other theme
                // loads "whitelzhd".
                UpDownSettings.setUpDownMode(1)
                bindingView.backImage.setImageResource(R.mipmap.check_off)
                bindingView.iconImage.setImageResource(R.mipmap.check_on)
                if (ThemeSettings.getTheme()==0)
                    skin.support.a.m().w("lzhd", 1)
                else
                    skin.support.a.m().w("whitelzhd", 1)
                org.greenrobot.eventbus.EventBus.getDefault().post(SwitchSuccess())

            }
            R.id.back->{
                finish()
            }
        }
    }
}

package activity

import android.os.Bundle
import android.view.View
import app.ThemeSettings
import app.UpDownSettings
import base.BaseActivity
import com.brarero.binding.IconRowBindingBase
import event.SwitchSuccess
import utils.AppUtils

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
        bindingView.baseHead.titleText.text = AppUtils.getResString(this, 2131822105)
        // Back is routed through onClick and handled by its last branch.
        bindingView.baseHead.iconImage.setOnClickListener(this)

        bindingView.backLayout.setOnClickListener(this)
        bindingView.iconLayout.setOnClickListener(this)

        // 按当前涨跌样式设置初始化选中状态
        when(UpDownSettings.getUpDownMode()){
            // Modes other than 0 and 1 set neither icon.
            0->{
                bindingView.backImage.setImageResource(2131624267)
                bindingView.iconImage.setImageResource(2131624266)
            }
            1->{
                bindingView.backImage.setImageResource(2131624266)
                bindingView.iconImage.setImageResource(2131624267)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558504)

        initViews()
    }

    override fun onClick(view: View) {
        when(view.id){
            2131362497->{
                // 切换为默认涨跌样式
                UpDownSettings.setUpDownMode(0)
                bindingView.backImage.setImageResource(2131624267)
                bindingView.iconImage.setImageResource(2131624266)
                // Skin follows the stored theme: theme 0 takes the call without a skin name,
                // otherwise white loads, the same pairing ThemeActivity uses for mode 0.
                if (ThemeSettings.getTheme()==0)
                    skin.support.a.m().y()
                else
                    skin.support.a.m().w("white", 1)
                // Posted only after the mode is saved and the skin applied.
                org.greenrobot.eventbus.EventBus.getDefault().post(SwitchSuccess())

            }
            2131362664->{
                // 先恢复默认皮肤，再按当前主题加载 lzhd 皮肤
                skin.support.a.m().y()
                // Saved after the reset call and before the new skin loads; theme 0 then loads
                // lzhd, otherwise whitelzhd.
                UpDownSettings.setUpDownMode(1)
                bindingView.backImage.setImageResource(2131624266)
                bindingView.iconImage.setImageResource(2131624267)
                if (ThemeSettings.getTheme()==0)
                    skin.support.a.m().w("lzhd", 1)
                else
                    skin.support.a.m().w("whitelzhd", 1)
                org.greenrobot.eventbus.EventBus.getDefault().post(SwitchSuccess())

            }
            2131361929->{
                finish()
            }
        }
    }
}

package activity

import android.os.Bundle
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ProfileBinding

/**
 * The order ticket on a_firmbargain. Its callers open it with symbol, market, securityType and
 * type (1 buy, 2 sell), and from positions or orders also isColse, isChangeNum or isGd.
 */
class FirmBargainActivity : BaseActivity<ProfileBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        val extras = getIntentExtras()
        bindingView.header.titleText.text = "${extras.getString("symbol")}.${extras.getString("market")}"
        bindingView.header.iconImage.setOnClickListener { finish() }
    }
}

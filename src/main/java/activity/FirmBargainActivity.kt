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
    private var symbol: String? = null
    private var market: String? = null
    private var securityType = 0
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        val extras = getIntentExtras()
        symbol = extras.getString("symbol")
        market = extras.getString("market")
        securityType = extras.getInt("securityType")
        type = extras.getInt("type", 1)
        bindingView.header.titleText.text = "$symbol.$market"
        bindingView.header.iconImage.setOnClickListener { finish() }
    }
}

/*
 * Copies a basic-detail response into a QuotesFragment. It sets the symbol and security type
 * fields, fills the name, price, change and gain texts, and colors them by the sign of gain.
 */
package fragment

import bean.BasicDetailBean
import bean.Result
import utils.AppUtils

 suspend fun quotaDetails(
                response: Result<BasicDetailBean>,
                fragment: QuotesFragment,
            ) {
                // If data or detail is null, the fragment keeps its current values.
                response.data?.run {
                    detail?.run {
                        fragment.symbol = this.symbol
                        fragment.stockSecurityType = securityType
                        fragment.bindView.warrantsName.text = name
                        // Price and change are both formatted with the detail's precision.
                        fragment.bindView.warrantsPrice.text = AppUtils.formatDecimals(latestPrice, precision)
                        fragment.bindView.warrantsChg.text = AppUtils.signPrefix(chg) + (AppUtils.formatDecimals(chg, precision))
                        // Gain is scaled by 100 for the percent text, so a gain of 0.0123 is
                        // formatted from 1.23.
                        fragment.bindView.warrantsGain.text = AppUtils.signPrefix(gain) + AppUtils.formatTwoDecimals(gain * 100) + "%"
                        fragment.run {
                            // All three views are colored by gain compared with 0.0, including the
                            // change text.
                            setChangeColor(gain, 0.0, bindView.warrantsPrice)
                            setChangeColor(gain, 0.0, bindView.warrantsChg)
                            setChangeColor(gain, 0.0, bindView.warrantsGain)
                        }
                    }
                }
            }

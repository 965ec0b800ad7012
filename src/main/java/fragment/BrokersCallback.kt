/*
 * On success, stores three maps keyed by brokerId in EventLogger, one each from nameEn, nameZh and
 * nameTc. Failures are ignored.
 */
package fragment

import android.content.Context
import api2.ResultSubscriber
import bean.BrokersBean
import app.storage.EventLogger

class BrokersCallback(context: Context) : ResultSubscriber<BrokersBean>(context) {
                override fun onSuccess(t: BrokersBean) {
                    // A null list stores nothing, and with associateBy a repeated brokerId keeps
                    // its last broker's name.
                    t.list?.let {
                        EventLogger.put("brokerEn", it.associateBy({ broker -> broker.brokerId }, { broker -> broker.nameEn }))
                        EventLogger.put("brokerZh", it.associateBy({ broker -> broker.brokerId }, { broker -> broker.nameZh }))
                        EventLogger.put("brokerTc", it.associateBy({ broker -> broker.brokerId }, { broker -> broker.nameTc }))
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            }

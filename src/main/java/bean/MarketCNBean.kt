/*
 * Two-branch tree: amount holds four direction beans, each with amtRemain and netIn, and flow
 * holds two sides, each with a total of paired d5/d20/d60 beans, an updateTime and a kline list.
 * Every class implements Serializable so the whole tree serializes together.
 */
package bean

import java.io.Serializable

class MarketCNBean: Serializable {
    /**
     * Both branches start null, so callers must check before descending.
     */
    var amount: AmountBean? = null
    var flow: FlowBean? = null

    /**
     * The four nested beans share one shape but stay distinct types, so each slot accepts only its
     * own class.
     */
    class AmountBean: Serializable {

        var hk2sh: Hk2shBean? = null
        var hk2sz: Hk2szBean? = null
        var sh2hk: Sh2hkBean? = null
        var sz2hk: Sz2hkBean? = null

        class Hk2shBean: Serializable {
            /**
             * Defaults of 0.0 make an absent value read the same as zero.
             */
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Sh2hkBean: Serializable {

            var amtRemain = 0.0
            var netIn = 0.0

        }

        class Hk2szBean: Serializable {

            var amtRemain = 0.0
            var netIn = 0.0

        }

        class Sz2hkBean: Serializable {

            var amtRemain = 0.0
            var netIn = 0.0

        }
    }

    class FlowBean: Serializable {

        var cn2hk: Cn2hkBean? = null
        var hk2cn: Hk2cnBean? = null

        /**
         * Only total needs a null check here, because updateTime and kline have non-null defaults.
         */
        class Hk2cnBean: Serializable {

            var total: TotalBean? = null
            var updateTime: String = ""
            /**
             * Starts as an empty mutable list, so callers can append without creating one.
             */
            var kline: MutableList<KlineBean> = ArrayList()

            class TotalBean: Serializable {

                var hk2sh: Hk2shBeanX? = null
                var hk2sz: Hk2szBeanX? = null

                class Hk2shBeanX: Serializable {

                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0

                }

                class Hk2szBeanX: Serializable {

                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0

                }
            }

            class KlineBean: Serializable {

                /**
                 * Nullable here, unlike KlineBeanX.date, which defaults to an empty string.
                 */
                var date: String? = null
                var hk2sh = 0.0
                var hk2sz = 0.0
                var shIndex = 0.0
                var szIndex = 0.0

            }
        }

        class Cn2hkBean: Serializable {

            var total: TotalBeanX? = null
            var updateTime: String = ""
            var kline: MutableList<KlineBeanX> = ArrayList()

            class TotalBeanX: Serializable {

                var sh2hk: Sh2hkBeanX? = null
                var sz2hk: Sz2hkBeanX? = null

                class Sh2hkBeanX: Serializable {

                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0

                }

                class Sz2hkBeanX: Serializable {

                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0

                }
            }

            /**
             * Plays the same role as KlineBean for the other side but has hkIndex in place of two
             * index fields.
             */
            class KlineBeanX: Serializable {

                var hkIndex = 0.0
                var sh2hk = 0.0
                var sz2hk = 0.0
                var date: String = ""

            }
        }
    }
}

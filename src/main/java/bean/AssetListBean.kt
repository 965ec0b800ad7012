/*
 * Wraps a list of asset entries, which is empty when not supplied.
 */
package bean

data class AssetListBean(

        var list: List<ListBean> = ArrayList()
) {
    /**
     * Balances default to 0.0 and openNum to null; the other fields are required.
     */
    data class ListBean(
            var assetId: Int,
            var assetType: Int,
            var balance: Double=0.0,
            var currency: String,
            var freezeBalance: Double=0.0,
            var freezeBond: String,
            var freezePortfolios: String,
            var openNum : String? =null,
            var status: Int
    )
}

/*
 * Holds per-organization echo box creation types, used to decide whether a shop shows the auction
 * entry.
 */
package tech.evmeto.aibase.entity

data class ResponseEchoBoxConfigBean(var importExpressEchobox: MutableList<ImportExpressEchoBoxBean>? = null) {
    data class ImportExpressEchoBoxBean(var orgId: String? = null, var createType: String? = null)

    fun isShowAuctionSmallEntry(shopId: String?): Boolean {
        /**
         * Only the first entry whose orgId matches counts, and a null or empty shopId gives false.
         */
        return !shopId.isNullOrEmpty() && importExpressEchobox?.find { it.orgId == shopId }?.createType == "AUCTION"
    }
}

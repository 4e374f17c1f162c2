/*
 * Holds one flat, mutable snapshot of app-wide defaults: feature switches, entry names, tab lists,
 * template ids and nested config objects for each area. Every property is nullable and starts as
 * null, so the object can be built empty and filled field by field. Callers must treat null as
 * "not supplied" rather than as false or empty.
 */
package tech.evmeto.aibase.entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument JVM constructor. The
 * generated equals and hashCode read all the var properties, so changing one after the object is
 * used as a hash key breaks lookups. copy() duplicates the references only, so any list is shared
 * with the copy.
 */
data class ResponseDefaultConfigBean(
    var agv: Int? = null,
    var allTagTabs: List<AllTagTabConfigBean>? = null,
    var appDownloadUrl: String? = null,
    var auction: SwitchConfigBean? = null,
    var auctionEntryName: String? = null,
    var auctionFilter: AuctionFilterConfigBean? = null,
    var auctionNotice: String? = null,
    var auctionTabs: List<AllTagTabConfigBean>? = null,
    var balance: BalanceConfigBean? = null,
    var blindBoxEntry: SwitchConfigBean? = null,
    var bottomAction: BottomActionConfigBean? = null,
    var checkList: Boolean? = null,
    var consignmentTip: ConsignmentTipConfigBean? = null,
    var coupon: SwitchConfigBean? = null,
    var couponNotification: String? = null,
    var couponShareTitle: List<String>? = null,
    var defaultImportExpressEchobox: String? = null,
    var demandList: DemandListConfigBean? = null,
    var echoboxBanner: EchoboxBannerConfigBean? = null,
    var exhibitionConfigName: String? = null,
    var followServiceAccount: FollowServiceAccountConfigBean? = null,
    var homeTabsVisible: HomeTabsVisibleConfigBean? = null,
    var hostableProductsSendableTemplateId: String? = null,
    var lottery: LotteryConfigBean? = null,
    var onPurchaseList: OnPurchaseListConfigBean? = null,
    var onSaleList: OnSaleListConfigBean? = null,
    var onSaleListDefaultTab: String? = null,
    var paymentDescription: PaymentDescriptionConfigBean? = null,
    var putInCabinetTemplateId: String? = null,
    var relationTemplates: List<RelationTemplateConfigBean>? = null,
    var search: SearchConfigBean? = null,
    var showConsignmentAddExpress: Boolean? = null,
    var showFloatBanner: Boolean? = null,
    var showHotKeysInSelector: Boolean? = null,
    var showTabMeConsignmentEntry: Boolean? = null,
    var stockArea: StockAreaConfigBean? = null,
    var stockEntryName: String? = null,
    var stockEntryNameForNewbie: String? = null,
    var stockList: StockListConfigBean? = null,
    var stockTopicId: String? = null,
    var wechat: Wechat? = null
)

/*
 * Models one product's price, remark, attachments, spec values and seller, with nested Spu
 * details; every field is a nullable var defaulting to null, so partial data can be built and
 * filled later.
 */
package tech.evmeto.aibase.network

import tech.evmeto.base.bean.AttachmentBean

data class ProductDetailModel(
    var attachments: List<AttachmentBean>? = null,
    var id: String? = null,
    var price: String? = null,
    var remark: String? = null,
    var specValues: List<SpecValueModel>? = null,
    var spu: Spu? = null,
    var spuId: String? = null,
    var sellerId: String? = null,
) {

    /**
     * Image and tag fields reuse types from SpuProfileInfoModel and TradeCategoryModel;
     * description is typed Any, accepting any value shape.
     */
    data class Spu(
        var categoryId: Long? = null,
        var description: Any? = null,
        var id: String? = null,
        var images: List<String>? = null,
        var imgs:SpuProfileInfoModel.Imgs? = null,
        var minPrice: String? = null,
        var name: String? = null,
        var price: String? = null,
        var mainTag: TradeCategoryModel.MainTag? = null,
    )
}

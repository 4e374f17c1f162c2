/*
 * Bundles a named group's spec and shortcut lists, SPU options and tag id; the lists may hold null
 * elements.
 */
package tech.evmeto.aibase.entity

data class RelationTemplateConfigBean(
    /**
     * 关联分组名
     */
    var name: String? = null,
    var shortCutSpecs: List<ShortCutSpecConfigBean?>? = null,
    var specShortCuts: List<SpecShortCutConfigBean?>? = null,
    var specs: List<SpecConfigBean?>? = null,
    var spuOptions: SpuOptionsConfigBean? = null,
    var tagId: Int? = null
)

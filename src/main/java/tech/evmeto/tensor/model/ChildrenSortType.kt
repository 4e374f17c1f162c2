package tech.evmeto.tensor.model

/**
 * Constant names are used as text; KurilSortModel.childType stores "up" by default.
 */
enum class ChildrenSortType {
    up,  //升序
    down, //降序
}

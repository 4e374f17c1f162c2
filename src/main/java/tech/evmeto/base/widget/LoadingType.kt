package tech.evmeto.base.widget

/** Styles of [EchoLoading]: the plain spinner, or the upload spinner with its label. */
enum class LoadingType {
    DEFAULT,
    UPLOAD
}

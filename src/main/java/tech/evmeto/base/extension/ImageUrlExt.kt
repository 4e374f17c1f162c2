/*
 * Builds image URL variants by appending a "!"-prefixed suffix to a base URL string. Most suffixes
 * end in the format that getAndroidImageType picks from AppConfigMgr.openAVIFV2, so they can
 * change if that flag changes. The color, thumbnail, info and snapshot suffixes carry no format.
 * safePng picks between these suffixes and the ImageSizeType values for an attachment.
 */
package tech.evmeto.base.extension

import tech.evmeto.base.bean.AttachmentBean
import tech.evmeto.base.util.update.AppConfigMgr

fun String.color(): String {
    return this + "!color"
}

fun String.thumbnail(): String {
    return this + "!thumbnail"
}

fun String.info(): String {
    return this + "!info"
}

fun String.snapshot(): String {
    return this + "!snapshot"
}

fun String.originImage(): String {
    // Unlike the other format suffixes, this one has an underscore right after "!".
    return this + "!_origin_${getAndroidImageType()}"
}

fun String.fillW100H100Jpg(): String {
    return this + "!fill_w100_h100_${getAndroidImageType()}"
}

fun String.fillW240H240Jpg(): String {
    // Several helpers named fill use an mfit or lfit suffix instead. Callers get exactly the
    // suffix written here.
    return this + "!mfit_w240_h240_${getAndroidImageType()}"
}

fun String.fillW360H360Jpg(): String {
    return this + "!fill_w360_h360_${getAndroidImageType()}"
}

fun String.fillW480H480Jpg(): String {
    return this + "!mfit_w480_h480_${getAndroidImageType()}"
}

fun String.fillW540H540Jpg(): String {
    return this + "!fill_w540_h540_${getAndroidImageType()}"
}

fun String.fillW750H750Jpg(): String {
    return this + "!mfit_w750_h750_${getAndroidImageType()}"
}

fun String.fillW1080H1080Jpg(): String {
    return this + "!fill_w1080_h1080_${getAndroidImageType()}"
}

fun String.fillW1080H1920Jpg(): String {
    return this + "!lfit_w1080_h1920_${getAndroidImageType()}"
}

fun String.lfitW100Jpg(): String {
    return this + "!lfit_w100_${getAndroidImageType()}"
}

fun String.lfitW240Jpg(): String {
    return this + "!lfit_w240_${getAndroidImageType()}"
}

fun String.lfitW360Jpg(): String {
    return this + "!lfit_w360_${getAndroidImageType()}"
}

fun String.lfitW540Jpg(): String {
    return this + "!lfit_w540_${getAndroidImageType()}"
}

fun String.lfitW750Jpg(): String {
    return this + "!lfit_w750_${getAndroidImageType()}"
}

fun String.lfitW1080Jpg(): String {
    return this + "!lfit_w1080_${getAndroidImageType()}"
}

/**
 * Read on every call, so these helpers follow the current flag value.
 */
fun getAndroidImageType(): String {
    return if (!AppConfigMgr.openAVIFV2) "webp" else "avif"
}

/**
 * 获取格式业务需要的图片
 */
fun AttachmentBean?.safePng(size: ImageSizeType): String {
    // A null attachment gives "", and a video gives its snapshot URL. Otherwise the enum value is
    // used, and its format was fixed when the enum first loaded.
    return if (this == null) "" else if (isVideoType) url.snapshot() else "$url!${size.value}"
}

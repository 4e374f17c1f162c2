/*
 * Loads images into ImageViews through Glide, and also preloads them, fetches bitmaps from
 * coroutines and downloads files. `load` either builds RequestOptions from its flags or takes the
 * caller's, then branches on the image's runtime type. String sources go through
 * `realImageUrlString`: it converts with `ossUrlConvert`, splits GIF from static images, rewrites
 * listed-host URLs via `analysisImagePath` and wraps remote URLs in a header-carrying GlideUrl
 * before calling back the GIF or image lambda. The host list is shared mutable state, replaced by
 * `updateHosts` and read through `hosts` on every rewrite.
 */
package tech.evmeto.base.third.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.io.File

import jp.wasabeef.transformers.glide.BlurTransformation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import tech.evmeto.base.R
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.extension.lfitW1080Jpg
import tech.evmeto.base.util.FileUtils

object ImageLoader {

    /**
     * Backing list for `hosts`. `analysisImagePath` only rewrites URLs whose host is in this list.
     */
    private var _hosts: List<String> = listOf(
        "dev-cdn.sample-app.example",
        "cts.sample-app.example",
        "cdn.sample-app.example",
        "dev-cdn.sample-site.example",
        "cdn.sample-site.example",
        "images.sample-media.example",
        "dev-images.sample-media.example",
        "images.sample-files.example",
        "assets.sample-media.example",
        "public.sample-media.example",
        "user.sample-media.example",
        "user-privacy.sample-media.example",
        "post.sample-media.example",
        "post-vod.sample-media.example",
        "treasure.sample-media.example",
        "treasure-vod.sample-media.example",
        "trade.sample-media.example",
        "trade-vod.sample-media.example"
    )

    fun updateHosts(list: List<String>?) {
        // A null or empty list is ignored, so the previous hosts stay in effect. Otherwise the
        // whole list is replaced, not merged.
        if (!list.isNullOrEmpty()) {
            _hosts = list
        }
    }

    /** 加载图片
     * target                   : 目标 ImageView
     * image                    : 图片地址、图片对象
     * radius                   : 圆角半径
     * isCenterCrop             : 居中裁剪
     * isFitCenter              : 适应框图
     * blurRadius               : 模糊化
     * placeHolder              : 占位图
     * needOverride(默认false)  : 目标 ImageView 未确定时，是否需要使用 ImageView 大小作为 override
     * originalOptions          : 自定义 [RequestOptions]，不为 null 时优先使用
     * highDefinition(默认true) : 是否需要高清图
     * granularRadiusArray      : 每个角度单独配置圆角半径，radius 为 null 时起效
     **/
    fun load(
        target: ImageView?,
        image: Any?,
        radius: Int? = null,
        isCenterCrop: Boolean = false,
        isFitCenter: Boolean = false,
        blurRadius: Int = 0,
        isCircle: Boolean = false,
        placeHolder: Drawable? = null,
        needOverride: Boolean = false,
        originalOptions: RequestOptions? = null,
        highDefinition: Boolean = true,
        granularRadiusArray: Array<Float>? = null,
        needCache: Boolean = true,
        closeFlash: Boolean = false,
        imageWidth: Int? = null,
        imageHeight: Int? = null,
        requestListener: RequestListener<Drawable>? = null
    ) {
        // Returns without loading anything when there is no image or view, or when the view fails
        // the `isSafeContext` check.
        if (image == null || target == null || !isSafeContext(target)) return

        // When `originalOptions` is given, these flags are all ignored: `needCache`,
        // `needOverride`, crop, blur, radius, circle and granular corners. Only the placeholder
        // below is still applied to it.
        val options = if (originalOptions == null) {
            RequestOptions()
                .diskCacheStrategy(if (needCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
                .apply { if (needOverride) override(target.width, target.height) }
                .run {
                    // Transformations run in the order they are added: center crop, fit center,
                    // blur, rounded corners, circle, then granular corners. For example,
                    // `isCenterCrop=true` with `radius=8` gives CenterCrop followed by
                    // RoundedCorners(8).
                    val transformations = arrayListOf<Transformation<Bitmap>>()
                    if (isCenterCrop) transformations.add(CenterCrop())
                    if (isFitCenter) transformations.add(FitCenter())
                    if (blurRadius > 0) transformations.add(BlurTransformation(target.context, blurRadius))
                    radius?.let { transformations.add(RoundedCorners(it)) }
                    if (isCircle) transformations.add(CircleCrop())
                    // Per-corner radii apply only when `radius` is null and the array holds at
                    // least four values. Entries past the fourth are ignored.
                    if (radius == null && granularRadiusArray != null && granularRadiusArray.size >= 4) {
                        transformations.add(
                            GranularRoundedCorners(
                                granularRadiusArray[0],
                                granularRadiusArray[1],
                                granularRadiusArray[2],
                                granularRadiusArray[3]
                            )
                        )
                    }
                    // With no transformation requested, the options are passed on unchanged.
                    if (transformations.isNotEmpty()) {
                        transform(MultiTransformation(transformations))
                    } else {
                        this
                    }
                }
        } else {
            originalOptions
        }
            .apply { if (!closeFlash && placeHolder != null) placeholder(placeHolder) }
        when (image) {
            is String -> {
                // Strips an `imginfo` parameter, taking everything after it up to the first "!".
                // For example, "a.jpg?imginfo=w1&x=2" becomes "a.jpg", and
                // "a.jpg?x=2&imginfo=w1!s" becomes "a.jpg?x=2!s".
                realImageUrlString(
                    image.replace("""[?&]imginfo=[^!]+""".toRegex(), ""),
                    hasPlaceholder = placeHolder != null,
                    highDefinition = highDefinition,
                    gifFunction = { glideUrl, realImageUrlString ->
                        val glide = Glide.with(target)
                            .asGif()
                            .apply { skipMemoryCache(!needCache) }
                            .load(glideUrl ?: realImageUrlString)
                            .apply {
                                // The explicit size is used only when both width and height are
                                // given.
                                if (imageWidth != null && imageHeight != null) {
                                    override(imageWidth, imageHeight)
                                }
                            }
                        if (closeFlash) {
                            // With `closeFlash`, the view's current drawable becomes the
                            // placeholder, so the old image stays visible until the new one
                            // arrives. The caller's `placeHolder` was already skipped when the
                            // options were built.
                            glide.placeholder(target.drawable)
                        }
                        glide.apply(options).into(target)
                    },
                    imgFunction = { glideUrl, realImageUrlString ->
                        val glide = Glide.with(target)
                            .load(glideUrl ?: realImageUrlString)
                            .apply {
                                // Same rule as the GIF path: both dimensions must be present to
                                // override.
                                if (imageWidth != null && imageHeight != null) {
                                    override(imageWidth, imageHeight)
                                }
                            }
                        if (closeFlash) {
                            glide.placeholder(target.drawable)
                        } else {
                            // Without `closeFlash`, a thumbnail of the bundled placeholder
                            // drawable shows first. It uses a clone of the options with CenterCrop
                            // and RoundedCorners(radius, or 1 when radius is null), so the main
                            // options are not changed. `requestListener` is attached only on this
                            // static-image path.
                            glide.thumbnail(
                                Glide.with(target).load(R.drawable.echo_image_place_holder)
                                    .apply(options.clone().transform(CenterCrop(), RoundedCorners(radius ?: 1)))
                            )
                        }
                        glide.apply { skipMemoryCache(!needCache) }
                            .listener(requestListener)
                            .apply(options)
                            .into(target)

                    }
                )
            }

            is Drawable -> {
                // Non-string sources go straight to Glide with animation disabled. Each typed
                // branch builds the same chain.
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }

            is Bitmap -> {
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }

            is Uri -> {
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }

            is File -> {
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }

            is Int -> {
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }

            else -> {
                // Any other model type is also handed to Glide unchanged.
                Glide.with(target).load(image)
                    .apply { skipMemoryCache(!needCache) }
                    .apply(options)
                    .dontAnimate()
                    .into(target)
            }
        }
    }

    /**
     * Warms the cache for a URL string. No placeholder flag is passed, so an empty string loads
     * nothing. GIFs are cached with the RESOURCE disk strategy, while static images use Glide's
     * default.
     */
    fun preload(image: String, context: Context, highDefinition: Boolean = true) {
        realImageUrlString(
            image,
            gifFunction = { glideUrl, realImageUrlString ->
                Glide.with(context)
                    .asGif()
                    .load(glideUrl ?: realImageUrlString)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload()
            },
            imgFunction = { glideUrl, realImageUrlString ->
                Glide.with(context)
                    .load(glideUrl ?: realImageUrlString)
                    .preload()
            },
            highDefinition = highDefinition
        )
    }

    /**
     * 根据图片地址获取Bitmap，失败时返回 null
     */
    suspend fun urlToBitmap(context: Context, imageUrl: String?, width: Int, height: Int): Bitmap? {
        // Returns null on any failure. A CancellationException is also an Exception, so
        // cancellation ends here as null too instead of propagating.
        return try {
            return withContext(Dispatchers.IO) {
                // `future.get()` blocks until Glide finishes. That is why the wait runs on the IO
                // dispatcher.
                suspendCancellableCoroutine<Bitmap> { continuation ->
                    val future = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl.getGlideUrlWithHead())
                        .override(width, height)
                        .transform(CenterCrop())
                        .submit()

                    // The hook is registered before the blocking get, so cancelling the coroutine
                    // also cancels the Glide request.
                    continuation.invokeOnCancellation { future.cancel(true) }
                    try {
                        continuation.resume(future.get())
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun realImageUrlString(
        image: String,
        hasPlaceholder: Boolean = false,
        highDefinition: Boolean = true,
        gifFunction: (GlideUrl?, String) -> Unit,
        imgFunction: (GlideUrl?, String) -> Unit
    ) {
        // For an empty string, `imgFunction` is called only when a placeholder exists, so that
        // Glide shows it. Otherwise the view is left as it is.
        if (image.isEmpty()) {
            if (hasPlaceholder) imgFunction(null, "")
            return
        }
        val ossImage = image.ossUrlConvert()
        // Matches ".gif" anywhere in the string, including inside a query.
        if (ossImage.contains(".gif")) {
            if (!FileUtils.isFile(ossImage) && ossImage.startsWith("http")) {
                gifFunction(
                    ossImage.replaceAfter(".gif", "").getGlideUrlWithHead(),
                    ossImage
                )
            } else {
                gifFunction(null, ossImage)
            }
        } else {
            // Only strings starting with "http" (which includes "https") are candidates for
            // rewriting.
            val realImageUrl = if (ossImage.startsWith("http")) {
                analysisImagePath(ossImage, highDefinition)
            } else {
                ossImage
            }
            // Remote non-file URLs get a GlideUrl carrying GlideHeaders. Anything else is passed
            // as a plain string with a null GlideUrl.
            if (ossImage.startsWith("http") && !FileUtils.isFile(ossImage)) {
                imgFunction(realImageUrl.getGlideUrlWithHead(), realImageUrl)
            } else {
                imgFunction(null, realImageUrl)
            }
        }
    }

    private fun analysisImagePath(imagePath: String, highDefinition: Boolean): String {
        // `host` may be null for an unparsable path. `contains(null)` is then false, so the path
        // comes back unchanged.
        val host = Uri.parse(imagePath)?.host
        return if (!hosts.contains(host)) {
            imagePath
        } else {
            if (!imagePath.contains("!") && highDefinition) {
                imagePath.lfitW1080Jpg()
            } else {
                imagePath
            }
        }
    }

    /**
     * Cancels any pending Glide request on the view and clears what it holds.
     */
    fun clear(imageView: ImageView) = Glide.with(imageView).clear(imageView)

    fun downLoadImage(url: String?): FutureTarget<File> {
        // Uses the application instance, so the download does not follow any screen's lifecycle.
        // It fetches at original size and returns a FutureTarget that the caller waits on or
        // cancels.
        return Glide.with(BaseApplication.INSTANCE).load(url).downloadOnly(
            Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL
        )
    }

    private fun String?.getGlideUrlWithHead(): GlideUrl? {
        // Null or empty input yields null, which makes callers fall back to the plain string.
        return if (!this.isNullOrEmpty()) {
            GlideUrl(this, GlideHeaders())
        } else {
            null
        }
    }

    /**
     * Reads `_hosts` on each access, so changes made by `updateHosts` show up at once.
     */
    val hosts: List<String> get() = _hosts
}

/*
 * Kotlin extension helpers for choosing and resolving images, building label chips, serializing to
 * JSON, taking bounded sublists and loading images. To pick a photo, call
 * registerPhotoChooserLauncher during component setup to get a launcher, then call
 * launchPhotoChooser on it to open the chooser. The selected Uri is delivered back through the
 * registered callback.
 */
package tech.evmeto.aibase.extension

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import tech.evmeto.aibase.R
import tech.evmeto.base.third.util.ImageLoader

//注册选择图片的回调
fun ActivityResultCaller.registerPhotoChooserLauncher(callback: (Uri, ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // The callback fires only when both the returned Intent and its data Uri are non-null, so an
    // empty result is dropped silently.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let {
            it.data?.let { uri ->
                callback(uri, result)
            }
        }
    }
}

fun ActivityResultLauncher<Intent>.launchPhotoChooser() {
    launch(createPhotoChooserIntent("image/*"))
}

fun createPhotoChooserIntent(type: String = "image/*"): Intent {
    // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to content that can be opened as
    // a stream.
    return Intent().apply {
        setType(type)
        action = Intent.ACTION_GET_CONTENT
        addCategory(Intent.CATEGORY_OPENABLE)
    }
}

/**
 * Picks the path for a processed media item; the !! calls throw if the chosen path field is null.
 */
fun LocalMedia.obtainPath(): String {
    //1.如果裁剪过并且不压缩
    //2.不裁剪，不压缩,就返回原图 如果不裁剪设置成了不压缩，则直接返回原图地址
    return when {
        // Example: cut and not compressed returns cutPath, while cut and compressed falls through
        // to compressPath.
        this.isCut && !this.isCompressed ->{
           this. cutPath!!
        }
        (this.isCompressed)||(this.isCut&&this.isCompressed) -> {
            this. compressPath!!
        }
        else -> {
            // Falls back through the path fields in order and returns an empty string if all are
            // null.
            this. realPath ?: this. availablePath ?: this. originalPath ?: ""
        }
    }
}

/**
 * Builds a new Gson instance on every call.
 */
fun Any.toJSONString(): String =Gson().toJson(this)
fun ChipGroup.generateTopicDetailLabelChip(layoutInflater: LayoutInflater, imageLabelBean: ImageLabelBean, checked: () -> Unit): Chip {
    val chip = layoutInflater.inflate(R.layout.layout_topic_detail_label_chip, this, false) as Chip
    // The checked callback runs before the text style is switched, and only on selection.
    chip.setOnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            checked()
        }
        if (isChecked) {
            chip.setTextAppearanceResource(R.style.TopicDetailLabelChipTextStyleSelected)
        } else {
            chip.setTextAppearanceResource(R.style.TopicDetailLabelChipTextStyle)
        }
    }
    // Uses the title, else the count in parentheses, e.g. 5 gives "(5)", else an empty string.
    chip.text = imageLabelBean.title ?: imageLabelBean.count?.let { "($it)" }.orEmpty()
    return chip
}
fun <T> T.toList(): MutableList<T> {
    // Called on a List, this nests the list as a single element instead of copying it.
    return mutableListOf(this)
}
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val size = this.size
    // Both indices are clamped into 0..size; e.g. size 3 with (-2, 10) becomes subList(0, 3).
    val newFromIndex = fromIndex.coerceAtLeast(0).coerceAtMost(size)
    val newToIndex = toIndex.coerceAtMost(size).coerceAtLeast(0)
    // Clamping does not reorder the indices, so fromIndex must still not exceed toIndex after
    // clamping.
    return subList(newFromIndex, newToIndex)
}

fun ImageView.load(
    image: Any,
    radius: Int? = null,
    isCenterCrop: Boolean = false,//居中裁剪 （裁剪显示居中区域）
    isFitCenter: Boolean = false,//缩放到合适
    isCircle: Boolean = false,
    placeHolder: Drawable? = null,
    needOverride: Boolean = false,   //是否需要重新设置 设置后不会覆盖placeHolder
    originalOptions: RequestOptions? = null,
    highDefinition: Boolean = true,    //高清渲染
    granularRadiusArray: Array<Float>? = null,    //左上，右上，左下，右下,
    asDrawable: Boolean = false
) = ImageLoader.load(
    this,
    image,
    radius,
    isCenterCrop,
    isFitCenter,
    isCircle = isCircle,
    placeHolder = placeHolder,
    needOverride = needOverride,
    originalOptions = originalOptions,
    highDefinition = highDefinition,
    granularRadiusArray = granularRadiusArray,
)

/*
 * Builds PictureSelector gallery pickers, starts UCrop cropping and opens image or video previews
 * from one stateless object. Every picker goes through createByMimeType, which fixes the Glide
 * engine, a one-video limit, four columns and previews. The create variants then set the mime type
 * and selection limit on that model. A crop is started with createUCrop, and its result intent is
 * copied back into a LocalMedia by changeLocalMediaFromUCrop, so the caller must keep the media
 * being cropped until the crop activity returns. toDetailView sends video entries to the
 * full-screen video preview and all other entries to the image pager.
 */
package tech.evmeto.tensor.move

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import tech.evmeto.aibase.extension.obtainPath
import tech.evmeto.aibase.util.GlideEngine
import tech.evmeto.base.extension.lfitW1080Jpg
import tech.evmeto.base.third.util.ImageLoader
import tech.evmeto.base.third.util.ossUrlConvert
import tech.evmeto.base.util.MyActivityManager

/**
 * 本地相册选择后的回调操作类
 */
object PictureSelectorHelper {

    const val IMAGE_TYPE = "image"
    const val VIDEO_TYPE = "video"

    /**
     * imageSize is the count already chosen out of a cap of nine. For example, 3 chosen leaves
     * room for 6 more and limits the picker to images, while 0 chosen allows any media type.
     */
    fun create(activity: Activity, imageSize: Int): PictureSelectionModel {
        return createByMimeType(
            activity,
            if (imageSize == 0) SelectMimeType.ofAll() else SelectMimeType.ofImage()
        ).setMaxSelectNum(9 - imageSize)
    }

    /**
     * The current items are passed as selected data, so the picker opens with them already
     * checked, under a fixed cap of nine.
     */
    fun create(activity: Activity, images: List<LocalMedia>): PictureSelectionModel {
        return createByMimeType(activity, SelectMimeType.ofAll())
            .setMaxSelectNum(9)
            .setSelectedData(images)
    }

    /**
     * Images only, with the caller giving the cap directly instead of deriving it from nine.
     */
    fun createMaxSize(
        activity: Activity,
        maxSelectSize: Int
    ): PictureSelectionModel {
        return createByMimeType(activity, SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectSize)
    }

    /**
     * mimeType is one of the SelectMimeType constants; callers still set the selection limit on
     * the returned model before starting it.
     */
    fun createByMimeType(activity: Activity, mimeType: Int): PictureSelectionModel {
        return PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createGlideEngine())//图片加载
            .setMaxVideoSelectNum(1) // 设置视频最大可选数
            .setImageSpanCount(4)   // 设置一行显示多少张图片
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEmptyResultReturn(false)
    }

    /**
     * 裁剪图片
     */
    fun createUCrop(context: Activity, uri: Uri) {
        // The crop frame keeps a fixed ratio because free-style cropping is off, and the frame,
        // grid and bottom controls stay visible.
        val options = UCrop.Options().apply {
            setFreeStyleCropEnabled(false)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setHideBottomControls(false)
            // 3 / 4
            withAspectRatio(3f, 4f)
        }
        val destinationFileName: String =
            DateUtils.getCreateFileName("CROP_") + ".jpg"
        // The result goes to the activity's result callback under UCrop.REQUEST_CROP, where the
        // returned intent should be passed to changeLocalMediaFromUCrop.
        UCrop.of(
            // 需要截取的图片资源
            uri,
            // 这是截取后存储的路径，便于加载的时候显示，可以预先创建并指定
            Uri.fromFile(File(getSandboxPath(), destinationFileName)),
            arrayListOf(uri.path)
        )
            .withOptions(options)
            .start(context, UCrop.REQUEST_CROP)
    }

    /**
     * 需要部署存储空间，沙盒路径
     */
    private fun getSandboxPath(): String {
        // Uses whichever activity is current, not the one given to createUCrop. If the external
        // files directory is null, File(parent, child) treats "Sandbox" as a relative path.
        val activity = MyActivityManager.INSTANCE.currentActivity()
        val externalFilesDir = activity.getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator lets a file name be appended directly; createUCrop passes the
        // value as a parent directory instead.
        return customFile.absolutePath + File.separator
    }

    /**
     * 裁剪图后改变[LocalMedia]
     */
    fun changeLocalMediaFromUCrop(intent: Intent, media: LocalMedia) {
        // Returns without changing media if the intent carries no crop output.
        val resultUri = UCrop.getOutput(intent) ?: return
        var cutPath = resultUri.path
        //BitmapFactory.Options导入包注意为android.graphics包，千万一定不是其他的同名包
        val options = BitmapFactory.Options() //获取bitmap基本信息
        //outwidth和outheight放回我们的原始宽和高
        BitmapFactory.decodeFile(cutPath, options)
        // If the file cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1, and
        // those values are stored as is.
        media.width = options.outWidth
        media.height = options.outHeight
        // cutPath and realPath both point at the cropped file; size is its byte length, or 0 if
        // the file is missing.
        media.cutPath = cutPath
        val file = File(cutPath)
        media.size = file.length()
        media.isCut = true
        media.realPath = cutPath
    }

    //预览图片
    fun toLargeImageViewByPath(
        context: Activity,
        paths: List<String>,
        position: Int
    ) {
        val imagesLocal = ArrayList<LocalMedia>(paths.size)
        for (path in paths) {
            // One empty path stops the whole preview, not just that entry; for example ["a", ""]
            // opens nothing.
            if (path.isEmpty()) {
                return
            }
            // 自有图床的图片换成 1080 宽的 jpg 再预览
            var url = path
            // Only hosts listed in ImageLoader.hosts are rewritten; local paths have a null host
            // and other URLs pass through unchanged.
            val host = Uri.parse(url)?.host
            if (ImageLoader.hosts.contains(host)) {
                url = url.lfitW1080Jpg()
            }
            val localMedia = LocalMedia()
            localMedia.path = url
            localMedia.mimeType = IMAGE_TYPE
            imagesLocal.add(localMedia)
        }
        // position indexes the built list, which matches paths one to one because no entry is
        // skipped.
        toLargeImageView(context, imagesLocal, position)
    }

    fun toLargeImageView(
        context: Activity,
        medias: List<LocalMedia>,
        position: Int
    ) {
        // medias is copied into a new ArrayList because startActivityPreview takes that concrete
        // type.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, ArrayList(medias))
    }

    //视频预览（全屏界面样式，无自定义布局）
    fun toVideoPreviewView(context: Activity, url: String) {
        // VIDEO_TYPE on the single entry lets the preview treat it as video; the URL goes through
        // ossUrlConvert before it is shown.
        PictureSelector.create(context)
            .openPreview()
            .isPreviewFullScreenMode(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, ArrayList<LocalMedia>().apply {
                add(
                    LocalMedia().apply {
                        path = url.ossUrlConvert()
                        mimeType = VIDEO_TYPE
                    }
                )
            })
    }

    fun toDetailView(
        context: Activity,
        images: List<LocalMedia>,
        dataPosition: Int
    ) {
        // An out-of-range dataPosition opens nothing.
        val localMedia = images.getOrNull(dataPosition) ?: return
        // A video entry opens alone in the full-screen player using its resolved path. An image
        // opens in the pager with the whole list at dataPosition, so any videos in that list stay
        // in the swipe set.
        if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
            val url = localMedia.obtainPath()
            toVideoPreviewView(context, url)
        } else {
            toLargeImageView(context, images, dataPosition)
        }
    }

}

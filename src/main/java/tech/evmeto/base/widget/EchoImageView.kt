/*
 * Image view implementing Checkable that shows one of two drawable resources depending on its
 * checked state. Setup reads the initial checked flag and both resource ids from XML, then goes
 * through setChecked so the matching image is applied. toggle flips the state and then fires the
 * click listener.
 */
package tech.evmeto.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import tech.evmeto.base.R

open class EchoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var imageChecked = false

    var imageSrc = -1

    var checkedImageSrc = -1


    init {
        initView(attrs, defStyleAttr)
    }


    private fun initView(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        if (attrs == null) return

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.EchoImageView,
            defStyleAttr,
            0
        )
        imageChecked = array.getBoolean(R.styleable.EchoImageView_android_checked, false)

        imageSrc = array.getResourceId(R.styleable.EchoImageView_echoImage, -1)
        checkedImageSrc = array.getResourceId(
            R.styleable.EchoImageView_echoCheckedImage,
            -1
        )
        array.recycle()
        // Assigning isChecked calls setChecked, which applies the image for the XML state; with no
        // attrs the method has already returned and no image is set here.
        isChecked = imageChecked
    }


    override fun setChecked(checked: Boolean) {
        val imageRes = if (checked) checkedImageSrc else imageSrc
        // -1 means no image was configured for this state
        if (imageRes != -1) {
            setImageResource(imageRes)
        }
        imageChecked = checked
    }

    override fun isChecked() = imageChecked

    override fun toggle() {
        isChecked = !imageChecked
        callOnClick()
    }
}

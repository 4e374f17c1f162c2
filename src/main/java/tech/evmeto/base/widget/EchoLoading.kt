/*
 * Loading popup built on XPopup's LoadingPopupView, inflated from its own layout and configured by
 * LoadingType. onCreate binds the popup view, then picks the spinner animation: UPLOAD also shows
 * the caption text and a background, while every other type only sets the normal spinner.
 */
package tech.evmeto.base.widget

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.impl.LoadingPopupView

import tech.evmeto.base.R
import tech.evmeto.base.databinding.DialogEchoLoadingBinding
import tech.evmeto.base.extension.visible

/** 普通加载dialog */
@SuppressLint("ViewConstructor")
class EchoLoading(
    context: Context, val type: LoadingType = LoadingType.DEFAULT
) : LoadingPopupView(context, R.layout.dialog_echo_loading) {

    private lateinit var binding: DialogEchoLoadingBinding


    override fun onCreate() {
        super.onCreate()
        binding = DialogEchoLoadingBinding.bind(popupImplView)
        // The folder for the animation's images is set before setAnimation loads it.
        binding.lavDialogLoadingAnimation.imageAssetsFolder = "images"
        when (type) {
            LoadingType.UPLOAD -> {
                binding.loadingText.visible()
                binding.lavDialogLoadingAnimation.setAnimation(R.raw.spin_white)
                binding.loadingText.setText(R.string.picture_loading_text)
                binding.rootView.setBackgroundResource(R.drawable.bg_loading)
            }
            else -> {
                binding.lavDialogLoadingAnimation.setAnimation(R.raw.spin_normal)
            }
        }
    }
}

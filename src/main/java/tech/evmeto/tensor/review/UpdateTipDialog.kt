/*
 * Shows an update popup whose layout can be swapped, and fills its title, description, tips and
 * confirm-button texts from an UpdateModel. A caller hook then gets the popup to add its own
 * handling.
 */
package tech.evmeto.tensor.review

import android.content.Context

import com.lxj.xpopup.core.BasePopupView

import tech.evmeto.tensor.R
import tech.evmeto.tensor.databinding.DialogUpdateBinding

class UpdateTipDialog(context: Context, val layoutId: Int?, val updateModel: UpdateModel,
                      val viewDealWith: ((BasePopupView) -> Unit)?) : BasePopupView(context) {
    lateinit var viewBinding: DialogUpdateBinding

    override fun getInnerLayoutId(): Int {
        // A null layoutId falls back to the default update layout. A custom layout must still
        // contain the views DialogUpdateBinding binds.
        return layoutId ?: R.layout.dialog_update
    }

    override fun onCreate() {
        viewBinding = DialogUpdateBinding.bind(popupContentView)
        // A null field leaves that view's layout text as it is.
        updateModel.title?.let {
            viewBinding.tvUpdateDialogTitle.text = it
        }
        updateModel.desc?.let {
            viewBinding.tvUpdateDialogDesc.text = it
        }
        updateModel.tips?.let {
            viewBinding.tvUpdateDialogTips.text = it
        }
        updateModel.confirmStr?.let {
            viewBinding.btnUpdateDialogConfirm.text = it
        }

        // Runs last, so the hook sees the texts already set and may override them or attach click
        // handling.
        viewDealWith?.invoke(this)
    }

}

/*
 * Binds the agreement dialog layout: a LinearLayout root holding a checkbox and two text views,
 * exposed as final fields. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding with all three or throws naming the
 * first id it could not find.
 */
package tech.evmeto.tensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.tensor.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreementChecked;

  @NonNull
  public final TextView dialogAgreementText;

  @NonNull
  public final TextView splashTvAgreeRule;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreementChecked, @NonNull TextView dialogAgreementText,
      @NonNull TextView splashTvAgreeRule) {
    this.rootView = rootView;
    this.cbAgreementChecked = cbAgreementChecked;
    this.dialogAgreementText = dialogAgreementText;
    this.splashTvAgreeRule = splashTvAgreeRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id still naming the missing view.
    missingId: {
      id = R.id.cb_agreement_checked;
      CheckBox cbAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementChecked == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_text;
      TextView dialogAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementText == null) {
        break missingId;
      }

      id = R.id.splash_tv_agree_rule;
      TextView splashTvAgreeRule = ViewBindings.findChildViewById(rootView, id);
      if (splashTvAgreeRule == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, cbAgreementChecked,
          dialogAgreementText, splashTvAgreeRule);
    }
    // getResourceName turns the id into package:type/entry form. For example, if the second lookup
    // failed, the name is tech.evmeto.tensor:id/dialog_agreement_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

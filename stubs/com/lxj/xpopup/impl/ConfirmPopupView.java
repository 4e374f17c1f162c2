// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// The popup XPopup.Builder.asConfirm returns, built in code: a title, a content text, and
// cancel / confirm buttons. Confirm calls the listener, then both buttons dismiss the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Unlike XPopup, whose confirm popup inflates the library's own XML layout, this stub builds the
 * title, content and two buttons in code in createImplView, with the platform's cancel and OK
 * strings, and takes no cancel listener, so a click on cancel only dismisses the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
  private final CharSequence title;
  private final CharSequence content;
  private final OnConfirmListener confirmListener;

  public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
      OnConfirmListener confirmListener) {
    super(context);
    this.title = title;
    this.content = content;
    this.confirmListener = confirmListener;
  }

  @Override
  protected View createImplView() {
    Context context = getContext();
    float dp = context.getResources().getDisplayMetrics().density;
    int pad = (int) (20 * dp);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(pad, pad, pad, pad / 2);
    root.setMinimumWidth((int) (280 * dp));
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.WHITE);
    background.setCornerRadius(12 * dp);
    root.setBackground(background);

    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextColor(Color.BLACK);
    titleView.setTextSize(18);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setGravity(Gravity.CENTER);
    titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    root.addView(titleView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    TextView contentView = new TextView(context);
    contentView.setText(content);
    contentView.setTextColor(Color.DKGRAY);
    contentView.setTextSize(15);
    contentView.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
    root.addView(contentView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout buttons = new LinearLayout(context);
    buttons.setOrientation(LinearLayout.HORIZONTAL);
    buttons.setGravity(Gravity.END);
    Button cancelButton = new Button(context);
    cancelButton.setText(android.R.string.cancel);
    cancelButton.setOnClickListener(v -> dismiss());
    Button confirmButton = new Button(context);
    confirmButton.setText(android.R.string.ok);
    confirmButton.setOnClickListener(v -> {
      if (confirmListener != null) confirmListener.onConfirm();
      dismiss();
    });
    buttons.addView(cancelButton);
    buttons.addView(confirmButton);
    root.addView(buttons, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return root;
  }
}

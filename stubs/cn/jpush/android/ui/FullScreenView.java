// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves.
// FullScreenView is the root view of the rich-push page layout (jpush_webview_layout.xml, read
// through JpushWebviewLayoutBinding); the layout stacks a title bar over a progress bar and a web
// view, so it is a vertical LinearLayout that fills the screen.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenView extends LinearLayout {
  public FullScreenView(Context context) {
    this(context, null);
  }

  public FullScreenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}

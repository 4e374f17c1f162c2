// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// The host draws no video, so this is a plain FrameLayout that keeps what the app sets (url,
// headers, looping, cover, title) and a playback state shown as a label: startPlayLogic creates
// the IPlayerManager chosen through PlayerFactory (if any) and starts it, onVideoPause /
// onVideoResume / release move the state and forward to the manager. A long press on the view
// calls touchLongPress(MotionEvent), which subclasses override.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is decoded or drawn, unlike GSYVideoPlayer: playback is only mCurrentState shown as a
 * text label, the cover in thumbLayout is hidden while playing, and any real work goes to the
 * IPlayerManager taken from PlayerFactory.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
  private static final int STATE_NORMAL = 0;
  private static final int STATE_PLAYING = 1;
  private static final int STATE_PAUSED = 2;
  private static final int STATE_RELEASED = 3;
  private static final int STATE_ERROR = 4;

  /** The url given to setUp. */
  protected String mUrl;
  private Map<String, String> mMapHeadData = new HashMap<>();
  private boolean mLooping;
  private int mCurrentState = STATE_NORMAL;
  private IPlayerManager mPlayerManager;

  private final FrameLayout thumbLayout;
  private View thumbImageView;
  private final TextView titleTextView;
  private final ImageView backButton;
  private final ImageView fullscreenButton;
  private final TextView stateTextView;
  private final GestureDetector gestureDetector;

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
    float dp = context.getResources().getDisplayMetrics().density;

    thumbLayout = new FrameLayout(context);
    addView(thumbLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    stateTextView = new TextView(context);
    stateTextView.setTextColor(Color.WHITE);
    stateTextView.setGravity(Gravity.CENTER);
    addView(stateTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    LinearLayout topBar = new LinearLayout(context);
    topBar.setOrientation(LinearLayout.HORIZONTAL);
    topBar.setGravity(Gravity.CENTER_VERTICAL);
    int pad = (int) (8 * dp);
    topBar.setPadding(pad, pad, pad, pad);
    backButton = new ImageView(context);
    backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
    backButton.setVisibility(View.GONE);
    topBar.addView(backButton, new LinearLayout.LayoutParams((int) (32 * dp), (int) (32 * dp)));
    titleTextView = new TextView(context);
    titleTextView.setTextColor(Color.WHITE);
    titleTextView.setPadding(pad, 0, 0, 0);
    titleTextView.setVisibility(View.GONE);
    topBar.addView(titleTextView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

    fullscreenButton = new ImageView(context);
    fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
    LayoutParams fullParams =
        new LayoutParams((int) (32 * dp), (int) (32 * dp), Gravity.BOTTOM | Gravity.END);
    fullParams.setMargins(pad, pad, pad, pad);
    addView(fullscreenButton, fullParams);

    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        touchLongPress(e);
      }
    });
    showState();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    return true;
  }

  /** Called on a long press of the player; the base does nothing. */
  protected void touchLongPress(MotionEvent e) {
  }

  /**
   * Here cacheWithPlay and cachePath are ignored, so nothing is cached while playing, unlike
   * GSYVideoPlayer, and the method always returns true.
   */
  public boolean setUp(String url, boolean cacheWithPlay, File cachePath,
      Map<String, String> mapHeadData, String title) {
    mUrl = url;
    mMapHeadData = mapHeadData == null ? new HashMap<>() : new HashMap<>(mapHeadData);
    titleTextView.setText(title == null ? "" : title);
    mCurrentState = STATE_NORMAL;
    showState();
    return true;
  }

  public void setLooping(boolean looping) {
    mLooping = looping;
  }

  public void setThumbImageView(View view) {
    thumbLayout.removeAllViews();
    thumbImageView = view;
    if (view != null) {
      thumbLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  public View getThumbImageView() {
    return thumbImageView;
  }

  public TextView getTitleTextView() {
    return titleTextView;
  }

  public ImageView getBackButton() {
    return backButton;
  }

  public ImageView getFullscreenButton() {
    return fullscreenButton;
  }

  /** Touch gestures (seek, volume) have nothing to act on here. */
  public void setIsTouchWiget(boolean isTouchWiget) {
  }

  /** No playback events are reported here. */
  public void setVideoAllCallBack(VideoAllCallBack callBack) {
  }

  /**
   * Starts playback: with no url the state becomes STATE_ERROR; otherwise the manager class set
   * through PlayerFactory (if any) is created, prepared with url/headers/looping and started.
   */
  public void startPlayLogic() {
    if (mUrl == null || mUrl.isEmpty()) {
      fail();
      return;
    }
    releaseManager();
    try {
      // When no manager class was set, the state still becomes playing even though nothing plays,
      // whereas GSYVideoPlayer falls back to its default player.
      mPlayerManager = PlayerFactory.getPlayManager();
      if (mPlayerManager != null) {
        mPlayerManager.initVideoPlayer(getContext(), mUrl, mMapHeadData, mLooping);
        mPlayerManager.start();
      }
    } catch (Throwable t) {
      mPlayerManager = null;
      fail();
      return;
    }
    mCurrentState = STATE_PLAYING;
    GSYVideoManager.register(this);
    showState();
  }

  public void onVideoPause() {
    if (mCurrentState != STATE_PLAYING) return;
    if (mPlayerManager != null) mPlayerManager.pause();
    mCurrentState = STATE_PAUSED;
    showState();
  }

  public void onVideoResume() {
    if (mCurrentState != STATE_PAUSED) return;
    if (mPlayerManager != null) mPlayerManager.start();
    mCurrentState = STATE_PLAYING;
    showState();
  }

  public void release() {
    releaseManager();
    mCurrentState = STATE_RELEASED;
    showState();
  }

  private void releaseManager() {
    if (mPlayerManager != null) {
      IPlayerManager manager = mPlayerManager;
      mPlayerManager = null;
      manager.stop();
      manager.release();
    }
  }

  private void fail() {
    mCurrentState = STATE_ERROR;
    showState();
  }

  private void showState() {
    String label;
    switch (mCurrentState) {
      case STATE_PLAYING: label = "Playing"; break;
      case STATE_PAUSED: label = "Paused"; break;
      case STATE_RELEASED: label = "Released"; break;
      case STATE_ERROR: label = "Error"; break;
      default: label = "Ready"; break;
    }
    stateTextView.setText(label);
    thumbLayout.setVisibility(mCurrentState == STATE_PLAYING ? View.GONE : View.VISIBLE);
  }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// A process-wide display (scaling) type, shared by all players as the caller expects.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
  private static int showType = 0;

  public static void setShowType(int type) {
    showType = type;
  }

  public static int getShowType() {
    return showType;
  }
}

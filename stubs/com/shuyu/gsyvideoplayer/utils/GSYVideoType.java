// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// A process-wide display (scaling) type, shared by all players; the host draws no video, so it has
// nothing to scale.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
  public static void setShowType(int type) {
  }
}

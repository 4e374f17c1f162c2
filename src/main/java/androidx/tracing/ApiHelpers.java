/*
 * Wraps single platform calls in static methods that hold no state: three constructors, one
 * inherited getter and one field write, each passed through with no checks.
 */
package androidx.tracing;

import android.app.Notification;
import android.media.MediaMuxer;
import android.media.session.MediaSessionManager;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.FileDescriptor;
import java.io.IOException;

/** Static wrappers around platform API constructors, getters and fields. */
public final class ApiHelpers {

  public static Notification.DecoratedMediaCustomViewStyle newDecoratedMediaCustomViewStyle() {
    return new Notification.DecoratedMediaCustomViewStyle();
  }

  /**
   * Any IOException from the MediaMuxer constructor reaches the caller unchanged.
   */
  public static MediaMuxer newMediaMuxer(FileDescriptor fd, int format) throws IOException {
    return new MediaMuxer(fd, format);
  }

  public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
      String packageName, int pid, int uid) {
    return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  /**
   * The getter is inherited from View.
   */
  public static WindowInsets getRootWindowInsets(DrawerLayout drawer) {
    return drawer.getRootWindowInsets();
  }

  public static void setContentMimeTypes(EditorInfo outAttrs, String[] mimeTypes) {
    // Stores the array reference itself, so later edits to mimeTypes show through outAttrs.
    outAttrs.contentMimeTypes = mimeTypes;
  }
}

// Stand-in for the support library's NestedScrollingParent (com.android.support:support-compat), which
// no registry here serves: SmartRefreshLayout (io.github.scwang90 2.x, the served builds) was compiled
// against the support library and names it as a supertype. The app only sets SmartRefreshLayout's
// default header and footer creators, so the type is all it needs.
package android.support.v4.view;

public interface NestedScrollingParent {
}

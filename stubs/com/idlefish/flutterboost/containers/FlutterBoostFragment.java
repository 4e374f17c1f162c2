// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: the fragment
// that hosts one Flutter page. No Flutter view draws here; the page is an empty FrameLayout and the
// page's url and url_param are the arguments set by CachedEngineFragmentBuilder.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment {
  public static final String ARG_URL = "url";
  public static final String ARG_URL_PARAM = "url_param";

  public FlutterBoostFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(requireContext());
  }

  public static class CachedEngineFragmentBuilder {
    private final Class<? extends FlutterBoostFragment> fragmentClass;
    private String url;
    private HashMap<String, Object> urlParams;

    public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
      this.fragmentClass = fragmentClass;
    }

    public CachedEngineFragmentBuilder url(String url) {
      this.url = url;
      return this;
    }

    public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
      this.urlParams = params == null ? null : new HashMap<>(params);
      return this;
    }

    /** A new instance of the fragment class (it needs a public no-argument constructor) with the arguments set. */
    @SuppressWarnings("unchecked")
    public <T extends FlutterBoostFragment> T build() {
      T fragment;
      try {
        fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Could not create " + fragmentClass.getName(), e);
      }
      Bundle args = new Bundle();
      if (url != null) args.putString(ARG_URL, url);
      if (urlParams != null) args.putSerializable(ARG_URL_PARAM, urlParams);
      fragment.setArguments(args);
      return fragment;
    }
  }
}

package tech.evmeto.base.third.router

import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * The fragment that shows a Flutter page inside a native screen (FlutterDialog); built by
 * FlutterBoostFragment.CachedEngineFragmentBuilder, which needs this public no-argument constructor.
 */
class EchoFlutterBoosterFragment : FlutterBoostFragment()

/*
 * Passes one Parcelable or Serializable value to a fragment or activity under a single shared key,
 * and reads it back through property delegates that do the lookup on first access and then cache
 * it. The argument and asEchoArgs functions write the value into fragment arguments or intent
 * extras. The argsAct and argsActOrNull delegates read from the activity's intent, while args and
 * argsOrNull read from the fragment's arguments. Because one key is used, a second argument call
 * on the same target replaces the first value.
 */
package tech.evmeto.base.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private const val ECHO_ARGS_KEY = "ECHO_ARGS_KEY"

/**
 * Keeps any existing arguments bundle and only adds the value, so entries under other keys
 * survive; returns the fragment for chaining.
 */
fun <T : Fragment> T.argument(value: Parcelable): T {
    if (arguments == null) {
        arguments = value.asEchoArgs()
    } else {
        arguments?.putParcelable(ECHO_ARGS_KEY, value)
    }
    return this
}

fun Intent.argument(value: Parcelable): Intent {
    this.putExtra(ECHO_ARGS_KEY, value)
    return this
}

fun Parcelable.asEchoArgs(): Bundle {
    return Bundle().apply {
        putParcelable(ECHO_ARGS_KEY, this@asEchoArgs)
    }
}

fun Serializable.asEchoArgs(): Bundle {
    return Bundle().apply {
        putSerializable(ECHO_ARGS_KEY, this@asEchoArgs)
    }
}

fun <V : Parcelable> argsAct(): ReadOnlyProperty<Activity, V> {
    return object : ReadOnlyProperty<Activity, V> {
        private var value: V? = null
        override fun getValue(thisRef: Activity, property: KProperty<*>): V {
            if (value == null) {
                // The non-null assertion makes a missing extra throw a NullPointerException on
                // first access; a found value is cached, so later reads skip the intent.
                this.value = thisRef.intent?.getParcelableExtra<V>(ECHO_ARGS_KEY)!!
            }
            return this.value
                ?: throw IllegalArgumentException("")
        }
    }
}

fun <V : Parcelable> argsActOrNull(): ReadOnlyProperty<Activity, V?> {
    return object : ReadOnlyProperty<Activity, V?> {
        private var value: V? = null
        /**
         * The read flag also caches a null result, which value alone could not tell apart from
         * "not read yet".
         */
        private var read = false
        override fun getValue(thisRef: Activity, property: KProperty<*>): V? {
            if (!read) {
                value = thisRef.intent?.getParcelableExtra<V>(ECHO_ARGS_KEY)
                read = true
            }
            return value
        }
    }
}

fun <V> argsOrNull(): ReadOnlyProperty<Fragment, V?> {
    return object : ReadOnlyProperty<Fragment, V?> {
        private var value: V? = null
        private var read = false
        override fun getValue(thisRef: Fragment, property: KProperty<*>): V? {
            if (!read) {
                // Because V is erased, this cast does not check the type, so a value of another
                // type surfaces only where the caller uses it as V.
                value = thisRef.arguments?.get(ECHO_ARGS_KEY) as? V
                read = true
            }
            return value
        }
    }
}

fun <V> args(): ReadOnlyProperty<Fragment, V> {
    return object : ReadOnlyProperty<Fragment, V> {
        private var value: V? = null
        override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
            if (value == null) {
                // Throws if the fragment has no arguments or nothing is stored under the key;
                // otherwise the value is cached after the first read.
                val arguments = thisRef.arguments
                    ?: throw IllegalArgumentException("There are no fragment arguments!")
                value = (arguments.get(ECHO_ARGS_KEY)
                    ?: throw IllegalArgumentException("Fragment arguments not found at key $ECHO_ARGS_KEY!")) as V
            }

            return this.value
                ?: throw IllegalArgumentException("")
        }
    }
}

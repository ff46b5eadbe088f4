package vn.talrolor.tranhtruyen.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// The short names under which the home screen calls LiveData, Fragment and FragmentManager.

/** observe. */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** setValue. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** setArguments. */
internal fun Fragment.n0(args: Bundle?) {
    arguments = args
}

/** getView. */
internal val Fragment.V: View?
    get() = view

/** findFragmentByTag. */
internal fun FragmentManager.I(tag: String?): Fragment? = findFragmentByTag(tag)

/** popBackStackImmediate. */
internal fun FragmentManager.Y(): Boolean = popBackStackImmediate()

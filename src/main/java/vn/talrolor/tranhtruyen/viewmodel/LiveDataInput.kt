package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * A view model's MutableLiveData as the details screen sets it: k is setValue.
 */
class LiveDataInput<T>(private val target: MutableLiveData<T>) {
    fun k(value: T) {
        target.value = value
    }
}

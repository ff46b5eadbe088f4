package scope

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/** The name under which the view models reach androidx.lifecycle's viewModelScope. */
val ViewModel.viewModelScope: CoroutineScope get() = lifecycleViewModelScope

object ViewModelScopes {
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.lifecycleViewModelScope
}

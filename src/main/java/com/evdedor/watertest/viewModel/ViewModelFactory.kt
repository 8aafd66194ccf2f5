/*
 * Builds a view model from a context, picking the class by the kind number rather than by the
 * requested class: 0 gives InboxViewModel, 1 PoolListViewModel, any other UserProfileViewModel.
 */
package com.evdedor.watertest.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val context: Context, private val kind: Int) : ViewModelProvider.Factory {
    /**
     * Each cast to T follows an isAssignableFrom test, so a mismatched request throws instead of
     * casting.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (kind) {
            0 -> {
                if (modelClass.isAssignableFrom(InboxViewModel::class.java))
                    InboxViewModel(context) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
            }
            1 -> {
                if (modelClass.isAssignableFrom(PoolListViewModel::class.java))
                    PoolListViewModel(context) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
            }

            else -> {
                // Any kind but 0 or 1 lands here: kind 5 asked for UserProfileViewModel works, but
                // asked for InboxViewModel it throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(UserProfileViewModel::class.java))
                    UserProfileViewModel(context) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}

/*
 * Supplies ViewModels to ViewModelProvider by handing create to a creator lambda; the public
 * constructor's lambda builds an EditUserInfoViewModel from the activity and rejects unrelated
 * classes.
 */
package com.evdedor.watertest.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity

@Suppress("UNCHECKED_CAST")
class ViewModelFactory3 internal constructor(
    private val creator: (Class<*>) -> ViewModel,
) : ViewModelProvider.Factory {

    // Used for EditUserInfoViewModel
    constructor(activity: EditUserInfoActivity) : this({ modelClass ->
        if (!modelClass.isAssignableFrom(EditUserInfoViewModel::class.java)) {
            // Any requested class that an EditUserInfoViewModel cannot be assigned to is rejected
            // here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        EditUserInfoViewModel(activity)
    })

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator(modelClass) as T
    }
}

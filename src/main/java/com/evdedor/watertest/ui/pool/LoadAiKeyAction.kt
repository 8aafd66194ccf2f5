/*
 * When the key query has succeeded, stores the first User's ai_key in aiKey; an empty or null list
 * leaves aiKey unchanged.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.User

suspend fun LoadAiKeyAction(
    aiKey: MutableState<String?>,
    aiKeyInfo: State<Result>,
) {
    if (aiKeyInfo.value is SuccessState) {
        val aiKeyData = (aiKeyInfo.value as SuccessState).getValue() as List<User>?

        aiKeyData?.firstOrNull()?.let { user ->
            aiKey.value = user.ai_key
        }

    }
}

/*
 * Chooses between the lite and full FcMode from two session feature flags.
 */
package app.config

import session.FeatureFlag
import session.SessionSettings

object FcLiteSelector {
    @JvmStatic
    fun selectLiteOrFull(settings: SessionSettings?): FcMode {
        // A null settings object, a null flag map or a missing flag all read as false, so the
        // result falls back to Full.
        val preferLite = settings?.flags?.get(FeatureFlag.ELEMENTS_PREFER_FC_LITE) == true
        val disabled = settings?.flags?.get(FeatureFlag.ELEMENTS_DISABLE_FC_LITE) == true

        return if (preferLite && !disabled) {
            FcMode.Lite
        } else {
            FcMode.Full
        }
    }
}

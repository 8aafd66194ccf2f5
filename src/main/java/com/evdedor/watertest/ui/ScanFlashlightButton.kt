package com.evdedor.watertest.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import theme.ScanLabelBackground
import theme.ScanLabelTextStyle

/**
 * The scan screen's flash switch, at its top end across from the close button: shows whether the
 * flash is on, and a tap calls [onClick] (ScanOverlay then sets the flash of the next picture).
 * [content] is drawn inside it, after the label.
 */
@Composable
fun ScanFlashlightButton(isOn: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(top = 40.dp, end = 12.dp), contentAlignment = Alignment.TopEnd) {
        Box(
            Modifier
                .size(94.dp, 32.dp)
                .background(ScanLabelBackground, RoundedCornerShape(16.dp))
                .clickable(role = Role.Switch, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(if (isOn) "Flash on" else "Flash off", style = ScanLabelTextStyle)
            content()
        }
    }
}

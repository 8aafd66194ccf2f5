package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The message screens' texts (MsgScreen's rows, MsgDetailScreen), in the app's palette.
val MsgTitleTextStyle = TextStyle(color = Navy, fontSize = 16.sp, fontWeight = FontWeight.Bold)
val MsgPreviewTextStyle = TextStyle(color = Grey, fontSize = 14.sp)
val MsgContentTextStyle = TextStyle(color = Navy, fontSize = 15.sp)

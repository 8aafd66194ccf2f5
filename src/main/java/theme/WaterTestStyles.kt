package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The water test, its report and the reports list (PoolScreenKt's test screens).

val OptionInputBorder = Border // the reading's box on the new test
val WaterTypeBorder = Teal // the ring round the water type chosen
val ReportHeaderBackground = Mist // behind the report's cards

val HintTextStyle = TextStyle(color = LightGrey, fontSize = 12.sp)
val OptionLabelTextStyle = TextStyle(color = Navy, fontSize = 14.sp, fontWeight = FontWeight.Medium)
val UnitTextStyle = TextStyle(color = Grey, fontSize = 12.sp)
val StepLabelTextStyle = TextStyle(color = androidx.compose.ui.graphics.Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
val OptionNameTextStyle = TextStyle(color = Grey, fontSize = 13.sp)
val OptionValueTextStyle = TextStyle(color = Navy, fontSize = 20.sp, fontWeight = FontWeight.Bold)
val RangeTextStyle = TextStyle(color = Teal, fontSize = 12.sp)
val ReportTextStyle = TextStyle(color = Grey, fontSize = 13.sp)
val ReportTitleTextStyle = TextStyle(color = androidx.compose.ui.graphics.Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
val ReportSubtitleTextStyle = TextStyle(color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp)

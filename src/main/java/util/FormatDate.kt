package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [time] (Unix seconds, as the server sends create_time) written with [pattern], e.g. "dd/MM/yyyy HH:mm". */
fun formatDate(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time * 1000))

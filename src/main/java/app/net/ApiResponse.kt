package app.net

/** The backend's reply: a code (0 = success) and its data, always a list. */
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)

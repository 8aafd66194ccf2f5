package com.evdedor.watertest

import device.Phone

/**
 * Lets time pass, the app's calls to the server going on, until [done] holds (what the server's reply
 * brings has shown), for at most about 30 s; the test's own assertions then say what did not come.
 */
fun Phone.until(done: Phone.() -> Boolean): Phone = apply { repeat(60) { if (done()) return@apply; wait(100) } }

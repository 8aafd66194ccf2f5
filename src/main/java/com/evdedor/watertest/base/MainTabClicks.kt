package com.evdedor.watertest.base

// The main page's clicks, carried by CommonClick to the tabs' handlers (ui/main: TestActionHandler,
// ShopActionHandler, ProfileActionHandler).

/** The message icon (Water Test and Me tabs): the inbox opens. */
object MsgClick

/** The same click as the Water Test tab's handler names it. */
typealias OpenMessages = MsgClick

/** "Begin Test": the new water test opens. */
object OpenPoolDetection

/** The call icon and the CALL button: the phone's dialler opens with the service number. */
object CallClick

/** The call icon as the Water Test tab's handler names it. */
typealias ActivityAction = CallClick

/** The SMS button: a text message to the service number. */
object SmsClick

/** The shop's cart icon and search box. */
object OpenCart

object OpenSearch

/** The Me tab's avatar and name: the profile's edit screen. */
object EditUserClick

/** The Me tab's menu: My Pools, Water Test Reports, Terms of Use, About. */
object MyPoolsClick

object MyReportsClick

object TermsClick

object AboutClick

/** "Logout？" confirmed. */
object LogoutClick

/** The account's deletion confirmed (accountDestroy). */
object UpdateDataClick

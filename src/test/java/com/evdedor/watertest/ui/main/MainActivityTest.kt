package com.evdedor.watertest.ui.main

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LocalStateHolder

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The bottom bar's tab (the tabs' screens show their names too). */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    @Test
    fun startsOnTheSplashThenShowsTheMainPageAndItsTabs() {
        rule.mainClock.autoAdvance = false
        rule.onNodeWithContentDescription("启动页图片").assertExists()
        tab("Water Test").assertDoesNotExist()

        rule.mainClock.advanceTimeBy(1_100)
        rule.onNodeWithContentDescription("启动页图片").assertDoesNotExist()
        tab("Water Test").assertIsSelected()
        tab("Shop").assertIsNotSelected()

        // Orders last: logged out, it shows the login sheet over the page.
        for (label in listOf("Shop", "Me", "Water Test", "Orders")) {
            tab(label).performClick()
            rule.mainClock.advanceTimeBy(1_000)
            tab(label).assertIsSelected()
        }
        tab("Me").assertIsNotSelected()
        // A tap on the dimmed top closes the sheet (the popup layer would outlive this activity).
        rule.onRoot().performTouchInput { click(Offset(centerX, 5f)) }
        rule.mainClock.advanceTimeBy(1_000)
        assertNull(LocalStateHolder.currentOwner.value)
    }
}

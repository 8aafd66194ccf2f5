package com.evdedor.watertest.ui.main

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheSplashThenShowsTheMainPageAndItsTabs() {
        rule.mainClock.autoAdvance = false
        rule.onNodeWithContentDescription("启动页图片").assertExists()
        rule.onNodeWithText("Water Test").assertDoesNotExist()

        rule.mainClock.advanceTimeBy(1_100)
        rule.onNodeWithContentDescription("启动页图片").assertDoesNotExist()
        rule.onNodeWithText("Water Test").assertIsSelected()
        rule.onNodeWithText("Shop").assertIsNotSelected()

        for (tab in listOf("Shop", "Orders", "Me", "Water Test")) {
            rule.onNodeWithText(tab).performClick()
            rule.mainClock.advanceTimeBy(1_000)
            rule.onNodeWithText(tab).assertIsSelected()
        }
        rule.onNodeWithText("Me").assertIsNotSelected()
    }
}

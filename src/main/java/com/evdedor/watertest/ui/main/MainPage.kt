@file:JvmName("MainScreensKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evdedor.watertest.R
import com.evdedor.watertest.ui.theme.DividerColor
import com.evdedor.watertest.ui.theme.TabSelectedStyle
import com.evdedor.watertest.ui.theme.TabUnselectedStyle

@Composable
fun ContentOrSplash(splash: Boolean, activity: MainActivity) {
    // Only one of splash or the scaffold is composed at a time.
    if (splash) SplashScreen() else AppScaffold(activity)
}

@Composable
fun AppScaffold(activity: MainActivity) {
    Box(
        modifier = Modifier.background(Color.White).fillMaxSize()
    ) {
        MainPage(activity)
    }
}

@Composable
fun MainPage(activity: MainActivity) {
    // The controller is remembered here and shared by NavHost and MainBottomBar, so both act on
    // the same back stack.
    val navController = rememberNavController()
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Leaves room at the bottom for the navigation bar
        NavHost(
            navController = navController,
            startDestination = "water test",
            modifier = Modifier.fillMaxSize().padding(bottom = 57.dp)
        ) {
            mainGraph(activity)
        }
        // Drawn after NavHost in the same Box, the bar sits on top of the 57dp padding left at the
        // bottom.
        MainBottomBar(navController, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun SplashScreen() {
    SplashImage()
}

@Composable
fun SplashImage() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            painter = painterResource(R.mipmap.bg_splash),
            contentDescription = "启动页图片",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/** The main page's four tabs: route and label, in the bottom bar's order. */
private val mainTabs = listOf(
    "water test" to "Water Test",
    "shop" to "Shop",
    "order" to "Orders",
    "me" to "Me"
)

/**
 * The main page's routes, one per tab (moved from the R8-merged lambda class
 * androidx/compose/ui/viewinterop/b_2.kt, case 4): each destination shows its tab, MainTabContent.
 */
fun NavGraphBuilder.mainGraph(activity: MainActivity) {
    // Registers four routes in order, each with its own MainTabContent index from 0 to
    // 3. The route strings must match the ones used when navigating.
    composable("water test") { MainTabContent(activity, 0) }
    composable("shop") { MainTabContent(activity, 1) }
    composable("order") { MainTabContent(activity, 2) }
    composable("me") { MainTabContent(activity, 3) }
}

/**
 * A destination's content; [caseIndex] picks which tab is composed (its compiled form is
 * LSuspendCallF): 0 the water tests, 1 the shop, 2 the orders, any other the Me tab.
 */
@Composable
fun MainTabContent(activity: MainActivity, caseIndex: Int) {
    when (caseIndex) {
        0 -> {
            TestScreen(activity)
        }
        1 -> {
            PoolsScreen(activity)
        }
        2 -> {
            OrdersScreen(activity)
        }
        else -> {
            ProfileScreen(activity)
        }
    }
}

/**
 * The bottom bar: 57dp (a 1dp divider over a 56dp row of tabs). Tapping a tab shows its route,
 * keeping one copy of each tab on the back stack; the tab of the current route is selected.
 */
@Composable
fun MainBottomBar(navController: NavHostController, modifier: Modifier = Modifier) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    Column(modifier = modifier.fillMaxWidth().background(Color.White)) {
        Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor))
        Row(modifier = Modifier.fillMaxWidth().height(56.dp)) {
            for ((route, label) in mainTabs) {
                val selected = route == currentRoute
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight().selectable(
                        selected = selected,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Tab
                    ) {
                        navController.navigate(route) {
                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                            launchSingleTop = true
                            restoreState = true
                        }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(label, style = if (selected) TabSelectedStyle else TabUnselectedStyle)
                }
            }
        }
    }
}

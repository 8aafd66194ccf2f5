/*
 * Base activity that sets up an edge-to-edge window and shows the subclass's composable screen
 * inside the app theme and a Scaffold, with a popup layer drawn over it, then calls the
 * setupObservers and loadData hooks. Subclasses supply ScreenContent and may override
 * beforeOnCreate, setupObservers and loadData. Back presses are swallowed while LocalStateHolder
 * has a current owner.
 */
package com.evdedor.watertest.base

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.evdedor.watertest.ui.theme.MyTheme
import unnamed.LocalStateHolder

abstract class BaseActivity : ComponentActivity() {

    /**
     * Hook that runs before super.onCreate, so anything it sets is already in place when the
     * window and content are created.
     */
    open fun beforeOnCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate()
        super.onCreate(savedInstanceState)

         enableEdgeToEdge(
             statusBarStyle = SystemBarStyle.auto(
                 lightScrim = Color.TRANSPARENT,
                 darkScrim = Color.TRANSPARENT,
             )
         )

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            MyTheme {
                // 获取IME高度（键盘弹出时候高度）
                val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current).dp

                // When the keyboard inset is above 16dp, the Scaffold gets a fixed 52dp bottom
                // padding whatever the keyboard's height; at 16dp or below it gets none.
                val changedModifier = Modifier.padding(bottom = if(imeBottom>16.dp){52.dp}else {0.dp})
                Scaffold(
                    modifier = changedModifier.fillMaxSize()
                ) { innerPadding ->
                    ScreenContent()
                }
                // The popup layer (PopupHost) is drawn above the screen.
                PopupHost.Content()
            }
        }

        // 设置观察者
        setupObservers()
        // Runs after setupObservers, so observers registered there already exist when loading
        // begins.
        loadData()

    }

    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * 设置观察者
     */
    open fun setupObservers() {}

    @Composable
    abstract fun ScreenContent()

    override fun onBackPressed() {
        // 当前存在持有者时拦截返回操作
        if (LocalStateHolder.currentOwner.value != null) {
            return
        }
        // 否则，执行默认的返回操作
        super.onBackPressed()
    }
}

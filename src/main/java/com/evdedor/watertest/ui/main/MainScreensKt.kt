@file:JvmName("MainScreensKt")
@file:JvmMultifileClass

package com.evdedor.watertest.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.evdedor.watertest.R
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PopupHost
import com.evdedor.watertest.base.handleState
import com.evdedor.watertest.base.observeEvent
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.CallButton as ActionButton
import com.evdedor.watertest.ui.BeginTestButton
import com.evdedor.watertest.ui.ConfirmDialog
import com.evdedor.watertest.ui.theme.AccentRed
import com.evdedor.watertest.ui.theme.BadgeTextStyle
import com.evdedor.watertest.ui.theme.DividerColor
import com.evdedor.watertest.ui.theme.DotColor
import com.evdedor.watertest.ui.theme.EmptyHintStyle
import com.evdedor.watertest.ui.theme.EmptyTitleStyle
import com.evdedor.watertest.ui.theme.HeaderBackground
import com.evdedor.watertest.ui.theme.MenuItemStyle
import com.evdedor.watertest.ui.theme.PageBackground
import com.evdedor.watertest.ui.theme.PageTitleStyle
import com.evdedor.watertest.ui.theme.SearchHintStyle
import com.evdedor.watertest.ui.theme.SectionTitleStyle
import com.evdedor.watertest.ui.theme.ShopTitleStyle
import com.evdedor.watertest.ui.theme.SubtitleStyle
import com.evdedor.watertest.ui.theme.TopBarColor
import com.evdedor.watertest.ui.theme.UserNameStyle
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.OrderListViewModel
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.UserProfileViewModel

@Composable
fun TestScreen(activity: MainActivity) {
    // ViewModelFactory's second argument chooses the view model type. The same numbers are used in
    // ProfileScreen for the same classes.
    val poolVM: PoolListViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 1))
    val userVM: UserProfileViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 2))
    val inboxVM: InboxViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 0))
    val page by poolVM.pageState.collectAsState()
    val deleteResult by poolVM.deleteState.collectAsState()
    val unreadResult by inboxVM.unreadState.collectAsState()
    val userInfoResult by userVM.userInfoState.collectAsState()
    val poolResult by poolVM.poolState.collectAsState()
    // The activity sets this through the handleTestAction callback. It is passed with each new
    // delete result and reset to 0 on any EventBus event.
    var actionIndex by remember { mutableStateOf(0) }
    var hasUnread by remember { mutableStateOf(false) }
    LaunchedEffect(poolResult) { handleState(poolResult) }
    LaunchedEffect(userInfoResult) { handleState(userInfoResult) }
    // Only an Int in items counts. Null or any other type is treated as zero and hides the unread
    // dot.
    LaunchedEffect(unreadResult) { hasUnread = ((unreadResult.items as? Int) ?: 0) > 0 }
    LaunchedEffect(deleteResult) { poolVM.onDeleteResult(deleteResult, actionIndex) }
    LaunchedEffect(page) { handleState(page) }
    // Any EventBus event reloads all three sources and clears the local badge and delete index.
    // The dot stays hidden until a fresh unread count arrives.
    observeEvent(LocalLifecycleOwner.current, EventBus.events) {
        poolVM.refresh()
        inboxVM.loadUnreadCount()
        userVM.loadUserInfo()
        hasUnread = false
        actionIndex = 0
    }
    // This is keyed on the login flag as read at composition. It runs on entry and whenever that
    // flag differs on a later recomposition, and does nothing while logged out.
    LaunchedEffect(UserManager.isLoggedIn()) {
        if (UserManager.isLoggedIn()) {
            inboxVM.loadUnreadCount()
            userVM.loadUserInfo()
            poolVM.refresh()
        }
    }
    // This is keyed on emptiness, not on the list. It refreshes when the list becomes empty, not
    // on every page update.
    LaunchedEffect(page.list.isEmpty()) {
        if (page.list.isEmpty()) poolVM.refresh()
    }
    TestContent(
        hasUnread,
        page
    ) { action -> activity.handleTestAction(action, poolVM) { actionIndex = it } }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestContent(
    hasUnread: Boolean,
    pageState: PageState,
    onAction: (Any) -> Unit
) {
    var showLogin by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    var pendingDelete by remember { mutableStateOf<Any?>(null) }
    val listState = rememberLazyListState()
    // A pull gesture sends "refresh", and the indicator follows pageState.isRefreshing, not its
    // own state.
    val refreshState = rememberPullRefreshState(pageState.isRefreshing, { onAction("refresh") })
    // Asks for the next page once the last item becomes visible
    LaunchedEffect(listState, pageState) {
        // Because this effect is keyed on pageState, the collector restarts on every state update
        // and checks the current last index straight away. If every item fits on screen, each
        // update asks for another page. With 20 items, "loadMore" fires once index 19 is visible.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= pageState.list.size - 1) onAction("loadMore")
            }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White)
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(115.dp).background(TopBarColor)) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Material3Text("Water Test", Modifier.padding(start = 16.dp), style = PageTitleStyle)
                Row {
                    // indication = null turns off the press ripple. The remembered
                    // MutableInteractionSource is needed by that overload of clickable.
                    Box(
                        modifier = Modifier.size(25.dp).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onAction("call") }
                    ) {
                        Image(painterResource(R.mipmap.i_call), "电话", Modifier.size(25.dp))
                    }
                    Box(
                        modifier = Modifier.padding(start = 20.dp, end = 16.dp).size(25.dp).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { if (UserManager.isLoggedIn()) onAction("message") else showLogin = true }
                    ) {
                        Image(painterResource(R.mipmap.i_msg), "消息", Modifier.size(25.dp))
                        if (hasUnread) {
                            Box(
                                Modifier.size(8.dp).background(AccentRed, RoundedCornerShape(8.dp))
                                    .align(Alignment.TopEnd)
                            )
                        }
                    }
                }
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The list is shown only when it has items and a user is logged in. Otherwise the
            // empty placeholder appears, even if items are still held from an earlier session.
            if (pageState.list.isNotEmpty() && UserManager.isLoggedIn()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                        Material3Text(
                            "Recent",
                            Modifier.padding(start = 16.dp).align(Alignment.CenterStart),
                            style = SectionTitleStyle
                        )
                    }
                    Box(modifier = Modifier.fillMaxWidth().pullRefresh(refreshState)) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                            state = listState
                        ) {
                            items(pageState.list) { item ->
                                WaterTestItem(
                                    item,
                                    onClick = { onAction(Pair("detail", item)) },
                                    onDelete = {
                                        pendingDelete = item
                                        showDelete = true
                                    }
                                )
                            }
                        }
                        PullRefreshIndicator(
                            pageState.isRefreshing,
                            refreshState,
                            Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp)
                ) {
                    Image(
                        painter = painterResource(R.mipmap.bg_water_test_empty),
                        contentDescription = "空数据背景",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                    Material3Text(
                        "No Test Found",
                        Modifier.align(Alignment.TopCenter).padding(top = 45.dp),
                        style = EmptyTitleStyle
                    )
                    Material3Text(
                        "Press Begin Test to do your first water testing.",
                        Modifier.align(Alignment.TopCenter).padding(top = 80.dp).padding(horizontal = 16.dp),
                        style = EmptyHintStyle
                    )
                }
            }
        }
        BeginTestButton(
            Modifier.padding(horizontal = 16.dp).padding(top = 27.dp, bottom = 32.dp),
            0L
        ) { if (UserManager.isLoggedIn()) onAction("beginTest") else showLogin = true }
        // showLogin stays true until LoginPrompt's callback clears it, so the popup is requested
        // on every recomposition until then.
        if (showLogin) {
            PopupHost.show { LoginPrompt { showLogin = false } }
        }
        if (showDelete) {
            ConfirmDialog(
                showDelete,
                "Delete this？",
                null,
                { pendingDelete?.let { onAction(Pair("delete", it)) } },
                { showDelete = false }
            )
        }
    }
}

@Composable
fun OrdersScreen(activity: MainActivity) {
    // ViewModelFactory2 takes the activity itself rather than a Context.
    val orderVM: OrderListViewModel = viewModel(factory = ViewModelFactory2(activity, 0))
    // Unlike the collectAsState calls, this collection pauses while the lifecycle is below
    // STARTED.
    val orderResult by orderVM.stateFlow.collectAsStateWithLifecycle()
    val deleteResult by orderVM.deleteState.collectAsState()
    var deleteIndex by remember { mutableStateOf(0) }
    // The index from handleOrderAction goes with the delete result to the view model.
    LaunchedEffect(deleteResult) { orderVM.onDeleteResult(deleteResult, deleteIndex) }
    LaunchedEffect(orderResult) { handleState(orderResult) }
    observeEvent(LocalLifecycleOwner.current, EventBus.events) {
        orderVM.refresh()
        deleteIndex = 0
    }
    // This refreshes only when the order list turns empty, not on each update.
    LaunchedEffect(orderResult.list.isEmpty()) {
        if (orderResult.list.isEmpty()) orderVM.refresh()
    }
    OrdersContent(
        orderResult
    ) { action -> activity.handleOrderAction(action, orderVM) { deleteIndex = it } }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersContent(
    uiState: PageState,
    onAction: (Any) -> Unit
) {
    var showDelete by remember { mutableStateOf(false) }
    val deleteIndex = remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val refreshState = rememberPullRefreshState(uiState.isRefreshing, { onAction("refresh") })
    // Asks for the next page once the last item becomes visible
    LaunchedEffect(listState, uiState) {
        // The collector restarts with each new uiState and reads the current list size. With 15
        // orders, "loadMore" fires once index 14 is on screen. An empty list shows no items, so
        // the index is null and nothing fires.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= uiState.list.size - 1) onAction("loadMore")
            }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White)
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(115.dp).background(TopBarColor)) {
            Material3Text(
                "Orders",
                Modifier.padding(start = 16.dp, bottom = 16.dp).align(Alignment.BottomStart),
                style = PageTitleStyle
            )
        }
        Box(modifier = Modifier.fillMaxWidth().pullRefresh(refreshState)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // The position is taken when the delete icon is tapped. The confirm dialog later
                // sends that Int, not the order object, so it names whatever row is at that
                // position when confirmed.
                itemsIndexed(uiState.list) { index, order ->
                    OrderItem(
                        order,
                        onClick = { onAction(Pair("detail", order)) },
                        onDelete = {
                            deleteIndex.intValue = index
                            showDelete = true
                        }
                    )
                }
            }
        }
        if (!UserManager.isLoggedIn()) {
            PopupHost.show { LoginPrompt {} }
        }
        if (showDelete) {
            ConfirmDialog(
                showDelete,
                "Delete this order？",
                null,
                { onAction(Pair("delete", deleteIndex.intValue)) },
                { showDelete = false }
            )
        }
    }
}

@Composable
fun PoolsScreen(activity: MainActivity) {
    val productVM: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
    val productResult by productVM.productItems.collectAsState()
    val pageState by productVM.pageState.collectAsState()
    val cartResult by productVM.cartState.collectAsState()
    // This starts at -1, so the effect below calls selectShop(-1) once on first composition. After
    // that it changes only through handleShopAction.
    val selectedShop = remember { mutableIntStateOf(-1) }
    val cartCount = remember { mutableIntStateOf(0) }
    // The badge count is the size of a List in items. Null or a non-list value gives 0, which
    // hides the badge.
    LaunchedEffect(cartResult) { cartCount.intValue = (cartResult.items as? List<*>)?.size ?: 0 }
    // Keyed on the lifecycle owner, this runs once per owner. It refreshes only if no products are
    // loaded yet.
    LaunchedEffect(LocalLifecycleOwner.current) {
        if (pageState.list.isEmpty()) productVM.refresh()
    }
    // Events here reload only the cart, not the product list or shop tabs.
    observeEvent(LocalLifecycleOwner.current, EventBus.events) { productVM.loadCart() }
    LaunchedEffect(selectedShop.intValue) { productVM.selectShop(selectedShop.intValue) }
    LaunchedEffect(pageState) { handleState(pageState) }
    // This list is rebuilt on every recomposition with an "All" entry with shop_id 0 at index 0.
    // With 3 shops from the server, the row has 4 tabs.
    val items = arrayListOf(ShopInfo(shop_id = 0, shop_name = "All"))
    productResult.items?.let { items.addAll(it) }
    PoolsContent(
        { action -> activity.handleShopAction(action, productVM, selectedShop) },
        pageState,
        cartCount.intValue,
        items
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PoolsContent(
    onAction: (Any) -> Unit,
    pageState: PageState,
    cartCount: Int,
    items: List<ShopInfo>
) {
    Column(
        modifier = Modifier.fillMaxSize().background(PageBackground)
    ) {
        Column(modifier = Modifier.fillMaxWidth().height(208.dp).background(TopBarColor)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 63.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Material3Text("Shop", style = ShopTitleStyle)
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onAction("cart") }.size(28.dp)
                ) {
                    Image(
                        painterResource(R.mipmap.i_cart),
                        "购物车",
                        Modifier.size(24.dp).align(Alignment.Center)
                    )
                    if (cartCount > 0) {
                        Material3Text(
                            (if (cartCount <= 99) cartCount else 99).toString(),
                            Modifier.align(Alignment.TopEnd).size(15.dp)
                                .background(AccentRed, RoundedCornerShape(6.dp)),
                            textAlign = TextAlign.Center,
                            style = BadgeTextStyle
                        )
                    }
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(42.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onAction("search") }
            ) {
                Image(
                    painterResource(R.mipmap.i_search),
                    "搜索图标",
                    Modifier.padding(start = 16.dp).size(17.dp).align(Alignment.CenterStart)
                )
                Material3Text(
                    "search",
                    Modifier.padding(start = 40.dp).align(Alignment.CenterStart),
                    style = SearchHintStyle
                )
            }
            val tabState = rememberLazyListState()
            // This is the highlighted tab position in items, kept apart from selectedShop. It
            // starts at 0, the "All" tab.
            val selectedIndex = remember { mutableIntStateOf(0) }
            // Keeps the selected shop tab in view
            LaunchedEffect(selectedIndex.intValue) {
                // The guard stops a scroll to a position the tab row no longer holds after items
                // shrinks.
                if (selectedIndex.intValue in items.indices) tabState.animateScrollToItem(selectedIndex.intValue)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                state = tabState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                itemsIndexed(items) { index, shop ->
                    ShopTabItem(shop, index == selectedIndex.intValue) {
                        // The highlight moves before the action is sent, so the tab updates even
                        // if handling the action is slow.
                        selectedIndex.intValue = index
                        // The tab sends its ShopInfo, and handleShopAction updates selectedShop
                        // from it.
                        onAction(Pair("shop", shop))
                    }
                }
            }
        }
        val gridState = rememberLazyGridState()
        val refreshState = rememberPullRefreshState(pageState.isRefreshing, { onAction("refresh") })
        // Asks for the next page once the last item becomes visible
        LaunchedEffect(gridState, pageState) {
            // Grid indices count items, not rows. With two columns and 10 products, the last index
            // is 9, on the fifth row. "loadMore" fires when that item is laid out.
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastIndex ->
                    if (lastIndex != null && lastIndex >= pageState.list.size - 1) onAction("loadMore")
                }
        }
        Box(modifier = Modifier.fillMaxSize().pullRefresh(refreshState)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                gridItems(pageState.list) { product ->
                    ProductItem(product) { onAction(Pair("detail", product)) }
                }
            }
            PullRefreshIndicator(
                pageState.isRefreshing,
                refreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun ProfileScreen(activity: MainActivity) {
    val userVM: UserProfileViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 2))
    val userCenter: InboxViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 0))
    val accountResult by userVM.accountState.collectAsState()
    val unreadResult by userCenter.unreadState.collectAsState()
    val userInfoResult by userVM.userInfoState.collectAsState()
    var hasUnread by remember { mutableStateOf(false) }
    LaunchedEffect(userInfoResult) { handleState(userInfoResult) }
    // Same rule as on the test screen: a non-Int or null items value counts as zero unread.
    LaunchedEffect(unreadResult) { hasUnread = ((unreadResult.items as? Int) ?: 0) > 0 }
    LaunchedEffect(accountResult) { handleState(accountResult) }
    // Keyed on the lifecycle owner, user info loads once when this screen's owner first composes
    // it.
    LaunchedEffect(LocalLifecycleOwner.current) { userVM.loadUserInfo() }
    observeEvent(LocalLifecycleOwner.current, EventBus.events) {
        userVM.loadUserInfo()
        hasUnread = false
    }
    ProfileContent(
        { action -> activity.handleProfileAction(action, userVM) },
        hasUnread
    )
}

@Composable
fun ProfileContent(
    onAction: (Any) -> Unit,
    hasUnread: Boolean
) {
    var showLogin by remember { mutableStateOf(false) }
    var showLogout by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(Color.White)
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(296.dp).background(HeaderBackground)) {
            Box(modifier = Modifier.fillMaxWidth().padding(top = 69.dp)) {
                Box(
                    modifier = Modifier.padding(end = 16.dp).size(25.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { if (UserManager.isLoggedIn()) onAction("message") else showLogin = true }
                        .align(Alignment.CenterEnd)
                ) {
                    Image(painterResource(R.mipmap.i_msg), "消息", Modifier.size(25.dp))
                    if (hasUnread) {
                        Box(
                            Modifier.size(8.dp).background(DotColor, RoundedCornerShape(8.dp))
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 109.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { if (UserManager.isLoggedIn()) onAction("profile") else showLogin = true },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.size(104.dp).background(Color.White, RoundedCornerShape(52.dp))) {
                    // When logged in, the model is the avatar URL, which may be null. When logged
                    // out, it is a drawable resource id. AsyncImage loads either.
                    val avatar: Any? = if (UserManager.isLoggedIn()) {
                        UserManager.currentUser.collectAsState().value?.user_avatar
                    } else {
                        R.mipmap.ic_def_user
                    }
                    AsyncImage(
                        model = avatar,
                        contentDescription = "用户头像",
                        modifier = Modifier.size(100.dp).align(Alignment.Center).clip(RoundedCornerShape(50.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                val userName = if (UserManager.isLoggedIn()) {
                    "${UserManager.currentUser.collectAsState().value?.user_first_name} " +
                        "${UserManager.currentUser.collectAsState().value?.user_last_name}"
                } else {
                    "Log in"
                }
                Text(
                    text = userName,
                    modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
                    style = UserNameStyle
                )
                // When logged out, an empty subtitle is shown rather than dropping the Text, so
                // the header keeps one layout.
                Text(text = if (UserManager.isLoggedIn()) "View Profile" else "", style = SubtitleStyle)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { if (UserManager.isLoggedIn()) onAction("pools") else showLogin = true }
        ) {
            Image(
                painterResource(R.mipmap.i_pool),
                "我的泳池",
                Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
            )
            Text(
                "My Pools",
                Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                style = MenuItemStyle
            )
            // Padding comes before the background, so the 1dp divider is drawn inset 16dp from
            // each side.
            Box(
                Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                    .align(Alignment.BottomStart)
            )
        }
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { if (UserManager.isLoggedIn()) onAction("reports") else showLogin = true }
        ) {
            Image(
                painterResource(R.mipmap.i_water_test_reports),
                "我的泳池检测报告",
                Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
            )
            Text(
                "Water Test Reports",
                Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                style = MenuItemStyle
            )
            Box(
                Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                    .align(Alignment.BottomStart)
            )
        }
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onAction("terms") }
        ) {
            Image(
                painterResource(R.mipmap.i_terms_of_use),
                "用户协议",
                Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
            )
            Text(
                "Terms of Use",
                Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                style = MenuItemStyle
            )
            Box(
                Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                    .align(Alignment.BottomStart)
            )
        }
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onAction("about") }
        ) {
            Image(
                painterResource(R.mipmap.i_about),
                "关于我们",
                Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
            )
            Text(
                "About",
                Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                style = MenuItemStyle
            )
            Box(
                Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                    .align(Alignment.BottomStart)
            )
        }
        // Logout and account deletion are offered only with an active session.
        if (UserManager.isLoggedIn()) {
            Box(
                modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { showLogout = true }
            ) {
                Image(
                    painterResource(R.mipmap.i_logout),
                    "退出登录",
                    Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
                )
                Text(
                    "Log Out",
                    Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                    style = MenuItemStyle
                )
                Box(
                    Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                        .align(Alignment.BottomStart)
                )
            }
            Box(
                modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { showDelete = true }
            ) {
                Image(
                    painterResource(R.mipmap.i_account_destroy),
                    "注销",
                    Modifier.padding(start = 16.dp).size(30.dp).align(Alignment.CenterStart)
                )
                Text(
                    "Delete My Account",
                    Modifier.padding(start = 54.dp).align(Alignment.CenterStart),
                    style = MenuItemStyle
                )
                Box(
                    Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                        .align(Alignment.BottomStart)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 25.dp)
        ) {
            ActionButton(
                "CALL",
                R.mipmap.i_call1,
                true,
                Modifier.padding(end = 8.dp).weight(1f)
            ) { onAction("call") }
            ActionButton(
                "SMS",
                R.mipmap.i_send_msg,
                true,
                Modifier.padding(start = 8.dp).weight(1f)
            ) { onAction("sms") }
        }
        if (showLogin) {
            PopupHost.show { LoginPrompt { showLogin = false } }
        }
        if (showLogout) {
            ConfirmDialog(
                showLogout,
                "Logout？",
                null,
                {
                    // The dialog is hidden before dispatching, so it is already closed if the
                    // action navigates away.
                    showLogout = false
                    onAction("logout")
                },
                { showLogout = false }
            )
        }
        if (showDelete) {
            ConfirmDialog(
                showDelete,
                "Your account and the pool water test data will be deleted and cannot be recovered. Are you sure you want to proceed?",
                null,
                {
                    // The dialog closes first, then the account deletion request goes to the
                    // activity.
                    showDelete = false
                    onAction("deleteAccount")
                },
                { showDelete = false }
            )
        }
    }
}

/*
 * Draws the four main pages of the app (water tests, orders, shop, profile) and connects them to
 * their view models. Each page is a pair: a Screen composable gets its view models, collects their
 * flows, starts loads in LaunchedEffect blocks and subscribes to EventBus. A Content composable
 * then draws the state and reports every tap as an action object through one onAction callback.
 * Small remembered holders, such as the id of an item being deleted, are passed to the action
 * handler, the event handler and an effect together, so a later result can find the item it
 * belongs to. Most taps that need an account check UserManager.isLoggedIn() and show a login
 * prompt instead.
 */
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.evdedor.watertest.R
import com.evdedor.watertest.base.ActivityAction
import com.evdedor.watertest.base.AboutClick
import com.evdedor.watertest.base.CallClick
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EditUserClick
import com.evdedor.watertest.base.EventBus
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.LogoutClick
import com.evdedor.watertest.base.MsgClick
import com.evdedor.watertest.base.MyPoolsClick
import com.evdedor.watertest.base.MyReportsClick
import com.evdedor.watertest.base.OpenCart
import com.evdedor.watertest.base.OpenMessages
import com.evdedor.watertest.base.OpenPoolDetection
import com.evdedor.watertest.base.OpenSearch
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.ProductTypeEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.base.SmsClick
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.base.TermsClick
import com.evdedor.watertest.base.UpdateDataClick
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.PopupHost
import com.evdedor.watertest.base.observeEvent
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.model.OrderInfo
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.CallButton as ActionButton
import com.evdedor.watertest.ui.BeginTestButton
import com.evdedor.watertest.ui.ConfirmDialog
import com.evdedor.watertest.ui.pool.DetectionDeleteEffect
import com.evdedor.watertest.ui.pool.PagingDetectionLogger
import com.evdedor.watertest.ui.shop.SelectDefaultPoolAction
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
import com.evdedor.watertest.viewModel.ViewModelFactory
import com.evdedor.watertest.viewModel.ViewModelFactory2

/**
 * Gets the pool, profile and inbox view models, turns their flows into Compose state and starts
 * the loads. TestContent gets only plain values and one onAction callback. Every action it sends
 * goes to a TestActionHandler built over the same poolVM, activity and actionIndex.
 */
@Composable
fun TestScreen(activity: MainActivity) {
    // viewModel() returns the instance already stored for this class in the current
    // ViewModelStoreOwner. The factory built here is used only on the first request, so its
    // integer argument has no effect on later recompositions.
    val poolVM: PoolListViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 1))
    val userVM: UserProfileViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 2))
    val inboxVM: InboxViewModel =
        viewModel(factory = ViewModelFactory(LocalContext.current, 0))
    // The State object is kept alongside the delegated value so helpers such as
    // PagingDetectionLogger can read the latest list themselves. They don't get a copy taken at
    // launch.
    val pageState = poolVM.poolListStateFlow.collectAsState()
    val page by pageState
    val deleteResult = poolVM.detectionState.collectAsState()
    val unreadResult by inboxVM.unreadState.collectAsState()
    val poolResult = poolVM.messageState.collectAsState()
    // The detection_id of the test whose delete is under way (TestActionHandler sets it); the
    // delete's success drops that test from the list.
    val actionIndex = remember { mutableStateOf(0) }
    // The MutableState is kept as an object so TestEventHandler can clear the dot. hasUnread is
    // the same state seen as a local variable.
    val unreadDot = remember { mutableStateOf(false) }
    var hasUnread by unreadDot
    // The user's pools (reloadAll): the default one is kept for the new test.
    LaunchedEffect(poolResult.value, block = SelectDefaultPoolAction(poolResult))
    // The unread messages' list: any of them shows the dot. Null or any other type is treated as
    // none and hides the unread dot.
    LaunchedEffect(unreadResult) { hasUnread = ((unreadResult.value as? List<*>)?.size ?: 0) > 0 }
    // This restarts each time the delete result changes. DetectionDeleteEffect gets the view
    // model, the result state and the id in actionIndex, so it can tell which test the result is
    // for.
    LaunchedEffect(deleteResult.value) { DetectionDeleteEffect(poolVM, deleteResult, actionIndex) }
    // The key is the whole page value. Any change to the list or its refresh flag restarts the
    // logger with the State holder.
    LaunchedEffect(page) { PagingDetectionLogger(pageState) }
    // EventBus events: back on the main page reloads the tests, pools, unread count and user; a
    // re-login hides the dot; a test deleted from its report leaves the list (TestEventHandler).
    observeEvent(LocalLifecycleOwner.current, EventBus.events, TestEventHandler(poolVM, inboxVM, userVM, unreadDot, actionIndex))
    // The key is read during composition, so this effect reruns only when a recomposition sees the
    // login flag change. The check inside repeats the key, so a change to logged out does nothing.
    // When logged in, the unread count loads first, then user collection starts, then the pools
    // and tests reload.
    LaunchedEffect(UserManager.isLoggedIn()) {
        if (UserManager.isLoggedIn()) {
            inboxVM.loadUnreadCount()
            userVM.startCollecting()
            poolVM.reloadAll()
        }
    }
    // The key is a Boolean, so this runs on first composition and again only when the list goes
    // from non-empty to empty. If a load comes back empty, the key stays true and no new load
    // starts, so the screen doesn't keep reloading.
    LaunchedEffect(page.items.isEmpty()) {
        if (page.items.isEmpty()) poolVM.loadPools(true)
    }
    // A new TestActionHandler is built for every action. Anything it needs to keep between taps
    // must live in poolVM or actionIndex.
    TestContent(
        hasUnread,
        page
    ) { action -> TestActionHandler(poolVM, activity, actionIndex)(action) }
}

/**
 * Draws the test page from plain inputs and sends user intents out through onAction as event
 * objects. Its only local state is the login prompt flag and the delete dialog, and both are lost
 * if this composable leaves composition. Paging and pull-to-refresh are reported as LoadMoreEvent
 * and RefreshEvent. The caller decides what they do.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestContent(
    hasUnread: Boolean,
    pageState: PageState,
    onAction: (Any) -> Unit
) {
    var showLogin by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    // Holds the list item whose delete icon was tapped, kept as Any just as it appears in
    // pageState.items. The confirm dialog sends this value, so a second tap before confirming
    // replaces the target.
    var pendingDelete by remember { mutableStateOf<Any?>(null) }
    val listState = rememberLazyListState()
    // A pull gesture sends RefreshEvent, and the indicator follows pageState.onRefresh, not its
    // own state.
    val refreshState = rememberPullRefreshState(pageState.onRefresh, { onAction(RefreshEvent.INSTANCE) })
    // Asks for the next page once the last item becomes visible
    LaunchedEffect(listState, pageState) {
        // Because this effect is keyed on pageState, the collector restarts on every state update
        // and checks the current last index straight away. If every item fits on screen, each
        // update asks for another page. With 20 items, LoadMoreEvent fires once index 19 is visible.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= pageState.items.size - 1) onAction(LoadMoreEvent.INSTANCE)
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
                    // The phone icon has no login check and sends ActivityAction wrapped in
                    // CommonClick. A null indication turns off the ripple, and each clickable
                    // remembers its own interaction source.
                    Box(
                        modifier = Modifier.size(25.dp).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onAction(CommonClick(ActivityAction)) }
                    ) {
                        Image(painterResource(R.mipmap.i_call), "电话", Modifier.size(25.dp))
                    }
                    // The message icon opens messages only when logged in. Otherwise it sets
                    // showLogin, and the prompt is shown further down in this column.
                    Box(
                        modifier = Modifier.padding(start = 20.dp, end = 16.dp).size(25.dp).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { if (UserManager.isLoggedIn()) onAction(CommonClick(OpenMessages)) else showLogin = true }
                    ) {
                        Image(painterResource(R.mipmap.i_msg), "消息", Modifier.size(25.dp))
                        if (hasUnread) {
                            // An 8dp box with 8dp corner radius is drawn as a full circle, because
                            // corner radii are limited to half the side. It sits on the icon's
                            // top-end corner, and screen readers read it through its content
                            // description.
                            Box(
                                Modifier.size(8.dp).background(AccentRed, RoundedCornerShape(8.dp))
                                    .align(Alignment.TopEnd).semantics { contentDescription = "未读消息" }
                            )
                        }
                    }
                }
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The list needs both items and a login. A logged-out user with items still loaded
            // sees the empty state, and the empty state has no pull-to-refresh because pullRefresh
            // is attached only inside this branch.
            if (pageState.items.isNotEmpty() && UserManager.isLoggedIn()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                        Material3Text(
                            "Recent",
                            Modifier.padding(start = 16.dp).align(Alignment.CenterStart),
                            style = SectionTitleStyle
                        )
                    }
                    // pullRefresh wraps only the list area, so a pull that starts on the Recent
                    // title or the top bar doesn't refresh.
                    Box(modifier = Modifier.fillMaxWidth().pullRefresh(refreshState)) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                            state = listState
                        ) {
                            // Items get no keys, so Compose tracks rows by position. Removing a
                            // deleted test moves every row below it up one slot.
                            items(pageState.items) { item ->
                                WaterTestItem(
                                    item,
                                    onClick = { onAction(ShopInfoEvent(item)) },
                                    onDelete = {
                                        pendingDelete = item
                                        showDelete = true
                                    }
                                )
                            }
                        }
                        PullRefreshIndicator(
                            pageState.onRefresh,
                            refreshState,
                            Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            } else {
                // The empty state draws a cropped background image with two texts on top of it,
                // anchored to the top centre and pushed down 45dp and 80dp. Their position depends
                // on the image's height and not on the text length.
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
        // Starting a test needs a login. Logged out, the button only raises the login prompt.
        BeginTestButton(
            Modifier.padding(horizontal = 16.dp).padding(top = 27.dp, bottom = 32.dp),
            2000L
        ) { if (UserManager.isLoggedIn()) onAction(CommonClick(OpenPoolDetection)) else showLogin = true }
        // While showLogin stays true, every recomposition of this branch calls PopupHost.show
        // again. The LoginPrompt callback sets the flag back to false, and that ends the calls.
        if (showLogin) {
            PopupHost.show { LoginPrompt { showLogin = false } }
        }
        if (showDelete) {
            // On confirm, the pending item is wrapped in OrderInfoEvent and sent. If nothing is
            // pending (null), nothing is sent. Only the second callback sets showDelete back to
            // false.
            ConfirmDialog(
                showDelete,
                "Delete this？",
                null,
                { pendingDelete?.let { onAction(OrderInfoEvent(it)) } },
                { showDelete = false }
            )
        }
    }
}

/**
 * Works like TestScreen for the order list. It collects the list and the delete result, reloads
 * when the list turns empty, and sends EventBus events to OrderEventHandler and taps to a new
 * OrderActionHandler. deleteIndex goes to both handlers and the removal effect, so they all work
 * on the same order id.
 */
@Composable
fun OrdersScreen(activity: MainActivity) {
    // viewModel() keeps one OrderListViewModel per ViewModelStoreOwner. Later recompositions get
    // that same instance, and ViewModelFactory2 runs only the first time.
    val orderVM: OrderListViewModel = viewModel(factory = ViewModelFactory2(activity, 0))
    // collectAsStateWithLifecycle stops collecting the list while the lifecycle is below STARTED.
    // The delete result below uses collectAsState and keeps collecting for as long as it is in
    // composition.
    val orderResult by orderVM.stateFlow.collectAsStateWithLifecycle()
    val deleteResult by orderVM.completedOrders.collectAsState()
    val deleteIndex = remember { mutableStateOf(0) }
    // The order id from OrderActionHandler goes with the delete result: once the delete (status 5)
    // succeeded, that order leaves the list.
    LaunchedEffect(deleteResult) { if (deleteResult is SuccessState) orderVM.removeOrder(deleteIndex.value) }
    observeEvent(LocalLifecycleOwner.current, EventBus.events, OrderEventHandler(orderVM, deleteIndex))
    // Keyed on the Boolean alone, so it runs at start and each time the list goes from non-empty
    // to empty. A reload that comes back empty doesn't start another one.
    LaunchedEffect(orderResult.items.isEmpty()) {
        if (orderResult.items.isEmpty()) orderVM.load(true)
    }
    OrdersContent(
        orderResult
    ) { action -> OrderActionHandler(orderVM, activity, deleteIndex)(action) }
}

/**
 * Draws the order list and reports taps, paging, refresh and delete confirmations through
 * onAction. Items are cast to OrderInfo when their delete is tapped, so every entry in
 * uiState.items must be an OrderInfo or the cast throws ClassCastException.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersContent(
    uiState: PageState,
    onAction: (Any) -> Unit
) {
    var showDelete by remember { mutableStateOf(false) }
    // This holder is local to OrdersContent and separate from the deleteIndex in OrdersScreen.
    // Despite its name, it stores an order_id, not a list position.
    val deleteIndex = remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val refreshState = rememberPullRefreshState(uiState.onRefresh, { onAction(RefreshEvent.INSTANCE) })
    // Asks for the next page once the last item becomes visible
    LaunchedEffect(listState, uiState) {
        // The collector restarts with each new uiState and reads the current list size. With 15
        // orders, LoadMoreEvent fires once index 14 is on screen. An empty list shows no items, so
        // the index is null and nothing fires.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= uiState.items.size - 1) onAction(LoadMoreEvent.INSTANCE)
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
        // Pulling here still sends RefreshEvent through refreshState, but this box draws no
        // PullRefreshIndicator, so the page shows no spinner during a refresh.
        Box(modifier = Modifier.fillMaxWidth().pullRefresh(refreshState)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // The order's id is taken when its delete is tapped. The confirm dialog later
                // sends that id, so it names the order whose delete was tapped.
                itemsIndexed(uiState.items) { index, order ->
                    OrderItem(
                        order,
                        onClick = { onAction(ShopInfoEvent(order)) },
                        onDelete = {
                            deleteIndex.intValue = (order as OrderInfo).order_id
                            showDelete = true
                        }
                    )
                }
            }
        }
        // The prompt is shown on every recomposition while logged out, and its dismiss callback
        // does nothing. Only a change of login state stops it.
        if (!UserManager.isLoggedIn()) {
            PopupHost.show { LoginPrompt {} }
        }
        if (showDelete) {
            // On confirm, a new OrderInfo is built with only order_id set. Its other fields keep
            // whatever defaults OrderInfo declares. With order 42 tapped, the event carries
            // OrderInfo(order_id = 42).
            ConfirmDialog(
                showDelete,
                "Delete this order？",
                null,
                { onAction(OrderInfoEvent(OrderInfo(order_id = deleteIndex.intValue))) },
                { showDelete = false }
            )
        }
    }
}

/**
 * Gets the shop view model and collects the product types, the product page and the cart, then
 * builds the category tabs. Taps go to a new ShopActionHandler, which shares selectedShop with the
 * effect that loads products for the chosen type.
 */
@Composable
fun PoolsScreen(activity: MainActivity) {
    val productVM: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
    val productResult by productVM.productItems.collectAsState()
    val pagingShopListState = productVM.searchState.collectAsState()
    val pageState by pagingShopListState
    val cartResult = productVM.orderItems.collectAsState()
    // Starts at -1, so the product-type effect below runs once with -1 at first composition. It
    // runs again only when the value changes, so choosing the same type twice doesn't reload.
    val selectedShop = remember { mutableIntStateOf(-1) }
    val cartCount = remember { mutableIntStateOf(0) }
    // The badge count is the cart's product_num added up (collectCartCount). A cart not loaded
    // keeps 0, which hides the badge.
    LaunchedEffect(cartResult.value) { collectCartCount(cartResult, cartCount) }
    // Keyed on the lifecycle owner, this runs once per owner. It searches only if no products are
    // loaded yet; it loads the product types, and the cart when logged in (loadShopList).
    LaunchedEffect(LocalLifecycleOwner.current) {
        loadShopList(productVM, pagingShopListState)
    }
    observeEvent(LocalLifecycleOwner.current, EventBus.events, ShopEventHandler(productVM))
    LaunchedEffect(selectedShop.intValue) { loadProductType(productVM, selectedShop) }
    // Keyed on the page value, this restarts observePagingEnd with the State holder each time the
    // product page changes.
    LaunchedEffect(pageState) { observePagingEnd(pagingShopListState) }
    // This list is rebuilt on every recomposition with an "All" entry with product_type_id 0 at
    // index 0. With 3 types from the server, the row has 4 tabs.
    val items = arrayListOf(ShopInfo(product_type_id = 0, product_type_name = "All"))
    // as? checks only that the value is a List. The element type is erased, so a list of other
    // objects passes and fails only when an element is used as ShopInfo. A null or non-list value
    // leaves just the "All" tab.
    @Suppress("UNCHECKED_CAST")
    (productResult.value as? List<ShopInfo>)?.let { items.addAll(it) }
    // PoolsContent takes onAction first, unlike the other Content composables, so calls pass the
    // arguments in this order.
    PoolsContent(
        { action -> ShopActionHandler(activity, productVM, selectedShop)(action) },
        pageState,
        cartCount.intValue,
        items
    )
}

/**
 * Draws the shop: a header with the cart badge and a search box, a row of category tabs and a
 * two-column pull-to-refresh grid of products. Cart, search, tab and product taps go out as events
 * through onAction, together with paging and refresh.
 */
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
                    ) { onAction(CommonClick(OpenCart)) }.size(28.dp)
                ) {
                    Image(
                        painterResource(R.mipmap.i_cart),
                        "购物车",
                        Modifier.size(24.dp).align(Alignment.Center)
                    )
                    // The badge shows only for counts above zero and is capped at 99 digits. With
                    // 150 in the cart, it reads "99".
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
            // The search box is just a clickable area that sends OpenSearch. The "search" text is
            // a drawn hint, not an input field.
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(42.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onAction(CommonClick(OpenSearch)) }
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
            // This tab index is local to PoolsContent and starts at 0, the "All" tab. It is
            // separate from selectedShop in PoolsScreen, which the handler updates from the
            // ShopInfo the tab sends.
            val selectedIndex = remember { mutableIntStateOf(0) }
            // Keeps the selected shop tab in view
            LaunchedEffect(selectedIndex.intValue) {
                // The effect is keyed only on the index, so the row doesn't scroll again when the
                // tab list itself changes. The range check skips the scroll if the list has
                // shrunk: index 5 with 4 tabs does nothing.
                if (selectedIndex.intValue in items.indices) tabState.animateScrollToItem(selectedIndex.intValue)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                state = tabState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // Tabs are matched by position. If the types list is rebuilt in a different order,
                // the highlighted tab stays at the same index.
                itemsIndexed(items) { index, shop ->
                    ShopTabItem(shop, index == selectedIndex.intValue) {
                        selectedIndex.intValue = index
                        // The tab sends its ShopInfo, and ShopActionHandler updates selectedShop
                        // from it.
                        onAction(ProductTypeEvent(shop))
                    }
                }
            }
        }
        val gridState = rememberLazyGridState()
        val refreshState = rememberPullRefreshState(pageState.onRefresh, { onAction(RefreshEvent.INSTANCE) })
        // Asks for the next page once the last item becomes visible
        LaunchedEffect(gridState, pageState) {
            // Grid indices count items, not rows. With two columns and 10 products, the last index
            // is 9, on the fifth row. LoadMoreEvent fires when that item is laid out.
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastIndex ->
                    if (lastIndex != null && lastIndex >= pageState.items.size - 1) onAction(LoadMoreEvent.INSTANCE)
                }
        }
        Box(modifier = Modifier.fillMaxSize().pullRefresh(refreshState)) {
            // Products are laid out two to a row, with 8dp between cells and 16dp of padding
            // around the grid. gridItems is the grid version of items, imported under another name
            // so it doesn't clash with the list one.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                gridItems(pageState.items) { product ->
                    ProductItem(product) { onAction(ShopInfoEvent(product)) }
                }
            }
            PullRefreshIndicator(
                pageState.onRefresh,
                refreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Gets the profile and inbox view models, shows the unread dot and starts loading the user. When
 * the delete-account result succeeds, it logs out by sending the same LogoutClick the Log Out
 * dialog sends, through a new ProfileActionHandler.
 */
@Composable
fun ProfileScreen(activity: MainActivity) {
    // Created with the same factory arguments and classes as in TestScreen. Under the same
    // ViewModelStoreOwner, viewModel() returns the instances already stored there.
    val userVM: UserProfileViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 2))
    val userCenter: InboxViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 0))
    val accountResult by userVM.stateG.collectAsState()
    val unreadResult by userCenter.unreadState.collectAsState()
    val unreadDot = remember { mutableStateOf(false) }
    var hasUnread by unreadDot
    // Same rule as on the test screen: a non-list or null value counts as zero unread.
    LaunchedEffect(unreadResult) { hasUnread = ((unreadResult.value as? List<*>)?.size ?: 0) > 0 }
    // The account deleted (accountDestroy): the session ends as Log Out ends it.
    LaunchedEffect(accountResult) { if (accountResult is SuccessState) ProfileActionHandler(activity, userVM)(CommonClick(LogoutClick)) }
    // Keyed on the lifecycle owner, user info (and, logged in, the unread messages) loads once when
    // this screen's owner first composes it.
    LaunchedEffect(LocalLifecycleOwner.current) {
        userVM.startCollecting()
        if (UserManager.isLoggedIn()) userCenter.loadUnreadCount()
    }
    // ProfileEventHandler gets the unreadDot state object, so it can change the dot without going
    // through the inbox flow.
    observeEvent(LocalLifecycleOwner.current, EventBus.events, ProfileEventHandler(userVM, unreadDot, userCenter))
    // ProfileContent gets onAction first and the dot flag second. Each action builds a new
    // ProfileActionHandler over the activity and userVM.
    ProfileContent(
        { action -> ProfileActionHandler(activity, userVM)(action) },
        hasUnread
    )
}

/**
 * Draws the scrollable profile page from the login state and the unread flag. Every row and button
 * reports through onAction. Message, profile, My Pools and Reports need a login and raise the
 * login prompt otherwise. Terms, About, Call and SMS always act. Log Out and Delete My Account
 * appear only when logged in and ask for confirmation first.
 */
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
                // The message icon sits at the right end of the header, 69dp from the top. Logged
                // in, it sends MsgClick. Otherwise it raises the login prompt.
                Box(
                    modifier = Modifier.padding(end = 16.dp).size(25.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { if (UserManager.isLoggedIn()) onAction(CommonClick(MsgClick)) else showLogin = true }
                        .align(Alignment.CenterEnd)
                ) {
                    Image(painterResource(R.mipmap.i_msg), "消息", Modifier.size(25.dp))
                    if (hasUnread) {
                        Box(
                            Modifier.size(8.dp).background(DotColor, RoundedCornerShape(8.dp))
                                .align(Alignment.TopEnd).semantics { contentDescription = "未读消息" }
                        )
                    }
                }
            }
            // The avatar, name and subtitle form one tap target. Logged in, it opens the profile
            // editor. Otherwise it raises the login prompt.
            Column(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 109.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { if (UserManager.isLoggedIn()) onAction(CommonClick(EditUserClick)) else showLogin = true },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 104dp white circle (radius 52dp) behind a 100dp image clipped to radius 50dp
                // leaves a 2dp white ring around the avatar.
                Box(modifier = Modifier.size(104.dp).background(Color.White, RoundedCornerShape(52.dp))) {
                    // Logged in, the model is the user's avatar from userEvents, and it is null
                    // until a user is emitted. Logged out, it is the default drawable resource,
                    // which Coil accepts as a model.
                    val avatar: Any? = if (UserManager.isLoggedIn()) {
                        UserManager.userEvents.collectAsState().value?.user_avatar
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
                // Each name part is read through its own collectAsState on userEvents. A string
                // template prints a null part as the word null, so a user with no last name shows
                // as "first null".
                val userName = if (UserManager.isLoggedIn()) {
                    "${UserManager.userEvents.collectAsState().value?.user_first_name} " +
                        "${UserManager.userEvents.collectAsState().value?.user_last_name}"
                } else {
                    "Log in"
                }
                Text(
                    text = userName,
                    modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
                    style = UserNameStyle
                )
                // Logged out, the subtitle is an empty Text, so it still takes up its line height.
                Text(text = if (UserManager.isLoggedIn()) "View Profile" else "", style = SubtitleStyle)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Inside verticalScroll the height is unbounded, so fillMaxSize fills only the width and
        // height(54.dp) sets the row height. The same holds for every menu row below.
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { if (UserManager.isLoggedIn()) onAction(CommonClick(MyPoolsClick)) else showLogin = true }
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
            // Padding comes before background, so the 1dp divider is inset 16dp on each side and
            // lies along the row's bottom edge.
            Box(
                Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp).background(DividerColor)
                    .align(Alignment.BottomStart)
            )
        }
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { if (UserManager.isLoggedIn()) onAction(CommonClick(MyReportsClick)) else showLogin = true }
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
        // Terms and About have no login check and send their clicks straight away.
        Box(
            modifier = Modifier.fillMaxSize().height(54.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onAction(CommonClick(TermsClick)) }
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
            ) { onAction(CommonClick(AboutClick)) }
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
        // Log Out and Delete My Account are composed only while logged in. Their dialog flags can
        // stay true after a logout, but the dialogs below are drawn independently of this check.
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
        // The two buttons each get weight 1f with 8dp inner padding, so they split the width
        // equally with a 16dp gap between them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 25.dp)
        ) {
            ActionButton(
                "CALL",
                R.mipmap.i_call1,
                true,
                Modifier.padding(end = 8.dp).weight(1f)
            ) { onAction(CommonClick(CallClick)) }
            ActionButton(
                "SMS",
                R.mipmap.i_send_msg,
                true,
                Modifier.padding(start = 8.dp).weight(1f)
            ) { onAction(CommonClick(SmsClick)) }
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
                    // The flag is cleared before LogoutClick is sent, so the dialog is gone even
                    // if the handler changes the screen.
                    showLogout = false
                    onAction(CommonClick(LogoutClick))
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
                    // Delete My Account sends UpdateDataClick, not a logout. The logout happens
                    // later, in ProfileScreen, once the stateG result turns into SuccessState.
                    showDelete = false
                    onAction(CommonClick(UpdateDataClick))
                },
                { showDelete = false }
            )
        }
    }
}

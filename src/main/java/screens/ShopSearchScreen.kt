/*
 * Builds the product search screen. ShopSearchScreen collects the search page state from the
 * ShopViewModel and the history from SearchHistoryManager. It keeps the box's text and the
 * searched query as two separate strings and passes everything to the stateless ShopSearchContent.
 * The keyboard's Search key and the Search label both call one action, built by
 * KeyboardSearchAction from the handler, the focus manager and the box's text. An effect keyed on
 * the query runs SearchKeyAction whenever the query changes. Back, pull-to-refresh, load-more and
 * product taps reach ShopSearchHandler as events through onEvent. History chips go through
 * SearchHistoryClick, and the delete icon calls clearSearchHistory directly.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.manager.SearchHistoryManager
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.PriceRow
import com.evdedor.watertest.ui.shop.KeyboardSearchAction
import com.evdedor.watertest.ui.shop.SearchHistoryClick
import com.evdedor.watertest.ui.shop.SearchKeyAction
import com.evdedor.watertest.ui.shop.ShopSearchActivity
import com.evdedor.watertest.ui.shop.ShopSearchHandler
import com.evdedor.watertest.ui.shop.clearSearchHistory
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory2
import theme.DividerColor
import theme.HintGrey
import theme.InputTextStyle
import theme.LabelTextStyle
import theme.Mist
import theme.Navy
import theme.ProductNameTextStyle
import theme.SectionTitleTextStyle
import theme.TagTextStyle
import theme.TopBarBackground

/**
 * The product search: the box with its Search key, the history (shop_search_key, newest first),
 * then the products found (getProductList with keywords, more as the list's end shows). A product
 * opens its detail.
 */
@Composable
fun ShopSearchScreen(activity: ShopSearchActivity) {
    val viewModel: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
    val pageState by viewModel.searchState.collectAsState()
    // History comes from a shared manager object, not from this screen's view model, so every
    // collector sees the same list.
    val history by SearchHistoryManager.searchHistoryState.collectAsState()
    // The query searched for; the box's text is apart from it until the Search key.
    val searchQuery = remember { mutableStateOf("") }
    val inputText = remember { mutableStateOf("") }
    // Remembered with no keys: one handler, holding the searchQuery state object, lives for the
    // whole composition.
    val onEvent = remember { ShopSearchHandler(activity, viewModel, searchQuery) }
    val focusManager = LocalFocusManager.current
    // Not remembered, so it is rebuilt on each pass; it gets the inputText state object, not its
    // current string.
    val onSearch = KeyboardSearchAction(onEvent, focusManager, inputText)
    // The block is a SearchKeyAction object. A new one is built on each pass, but the effect
    // restarts only when searchQuery's value changes, and then runs the newest block.
    LaunchedEffect(searchQuery.value, block = SearchKeyAction(viewModel, searchQuery))
    // The content's onSearch takes no argument, so it is wrapped to call the action with null.
    ShopSearchContent(pageState, history, inputText, { onSearch(null) }, onEvent)
}

/**
 * The material pull-to-refresh API is marked experimental, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopSearchContent(
    pageState: PageState,
    history: List<String>,
    inputText: MutableState<String>,
    onSearch: () -> Unit,
    onEvent: (Any?) -> Any?
) {
    Column(modifier = Modifier.fillMaxSize().background(Mist)) {
        Row(
            modifier = Modifier.fillMaxWidth().background(TopBarBackground)
                .padding(top = 40.dp, bottom = 12.dp, start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.mipmap.i_back),
                "返回",
                Modifier.size(24.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onEvent(BackEvent.INSTANCE) }
            )
            Box(
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp).height(42.dp)
                    .background(Color.White, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.CenterStart
            ) {
                // Drawn at the box's start. The field is padded 38 dp from the start so its text
                // clears the icon: 12 dp of padding plus 17 dp of width ends at 29 dp, which
                // leaves a 9 dp gap.
                Image(
                    painterResource(R.mipmap.i_search),
                    "搜索图标",
                    Modifier.padding(start = 12.dp).size(17.dp)
                )
                // Typing only updates inputText. Nothing is searched until the keyboard's Search
                // action runs or the label is tapped.
                BasicTextField(
                    value = inputText.value,
                    onValueChange = { inputText.value = it },
                    modifier = Modifier.fillMaxWidth().padding(start = 38.dp, end = 12.dp),
                    textStyle = InputTextStyle,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                    decorationBox = { innerTextField ->
                        Box {
                            // The hint shows only while the box is empty, and sits under the
                            // field's own text in the same Box.
                            if (inputText.value.isEmpty()) Text("search", style = InputTextStyle, color = HintGrey)
                            innerTextField()
                        }
                    }
                )
            }
            Text(
                "Search",
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onSearch() },
                style = SectionTitleTextStyle
            )
        }
        // The whole history block, title and chips, is left out while the history is empty.
        if (history.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("History", Modifier.weight(1f), style = SectionTitleTextStyle)
                // Clears through clearSearchHistory directly, not through onEvent. Unlike the back
                // arrow and the Search label, it keeps clickable's default indication.
                Image(painterResource(R.mipmap.i_del1), "删除", Modifier.size(16.dp, 18.dp).clickable { clearSearchHistory() })
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each chip gets its own SearchHistoryClick, built from its keyword, onEvent and
                // the box's text state.
                history.forEach { keyword ->
                    val onClick = SearchHistoryClick(keyword, onEvent, inputText)
                    Text(
                        keyword,
                        Modifier.background(Color.White, RoundedCornerShape(16.dp))
                            .clickable { onClick() }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        style = TagTextStyle
                    )
                }
            }
        }
        val listState = rememberLazyListState()
        // refreshing is passed as false on every pass, so the indicator shows only while being
        // pulled. Letting go past the threshold sends RefreshEvent.
        val refreshState = rememberPullRefreshState(false, { onEvent(RefreshEvent.INSTANCE) })
        // Asks for the next page once the last product shows, unless one is loading or none is left.
        LaunchedEffect(listState, pageState) {
            // snapshotFlow emits the last visible index each time it changes. With 20 products
            // loaded, index 19 showing meets last >= 19, so LoadMoreEvent is sent unless a load is
            // under way or hasMore is false. An empty list never asks. A new pageState restarts
            // the effect, which checks the current index again.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
                if (last != null && pageState.items.isNotEmpty() && last >= pageState.items.size - 1 &&
                    !pageState.onLoadMore && pageState.hasMore
                ) onEvent(LoadMoreEvent.INSTANCE)
            }
        }
        // pullRefresh on the Box wraps the list, so a pull at the list's top drives refreshState.
        Box(modifier = Modifier.fillMaxSize().padding(top = 16.dp).pullRefresh(refreshState)) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // Uses the items(List) overload and casts each row to ShopInfo; a tap sends a
                // ShopInfoEvent for that product.
                items(pageState.items) { item ->
                    val product = item as ShopInfo
                    SearchResultItem(product) { onEvent(ShopInfoEvent(product)) }
                }
            }
            // Drawn after the list so it sits on top, centred at the box's top.
            PullRefreshIndicator(false, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** A product found: cover, name, first spec and its price. */
@Composable
fun SearchResultItem(product: ShopInfo, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just its content.
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White).clickable { onClick() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = product.product_cover,
            contentDescription = "列表图标",
            modifier = Modifier.size(78.dp).clip(RoundedCornerShape(8.dp)).background(DividerColor),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(product.product_name, style = ProductNameTextStyle, maxLines = 2)
            Text(product.product_specs, Modifier.padding(top = 4.dp), style = LabelTextStyle, color = Navy)
            // The price row is left out when the price string is empty.
            if (product.product_price.isNotEmpty()) PriceRow(price = product.product_price, modifier = Modifier.padding(top = 4.dp))
        }
    }
    // A 1 dp divider, emitted after the Row inside the caller's list item, so each result ends
    // with one.
    Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor))
}

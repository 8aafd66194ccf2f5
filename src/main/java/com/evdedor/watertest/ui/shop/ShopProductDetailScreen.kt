/*
 * Shows one product's detail page and connects its data flows and events. Two view models are
 * used: ShopViewModel supplies the product, the cart list and the add-to-cart result, and
 * PoolListViewModel supplies the pool list. Four LaunchedEffect blocks run the first load once and
 * then react whenever the collected cart list, add-cart result or pool list changes. Every click
 * goes through one remembered ShopProductDetailHandler, and two remembered Boolean states control
 * the spec sheet and the login prompt.
 */
package com.evdedor.watertest.ui.shop

import com.evdedor.watertest.base.PopupHost
import com.evdedor.watertest.ui.main.LoginPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.R
import com.evdedor.watertest.base.BackPressed
import com.evdedor.watertest.base.CartClick
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.ui.AquacareMaterialButton
import com.evdedor.watertest.ui.AquacareProductPriceText
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.ShopViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import com.evdedor.watertest.viewModel.ViewModelFactory2
import image.AquacareAsyncImage
import theme.LabelTextStyle
import theme.Mist
import theme.ProductNameTextStyle
import theme.Red
import theme.SectionTitleTextStyle
import theme.TopBarBackground

/**
 * A product (KEY1 = product_id): cover, name, price, details; "Add to Cart" opens the sheet where a
 * spec and a quantity are picked (ShopDetailDialogContent); the cart icon with its count opens the
 * cart.
 */
@Composable
fun ShopProductDetailScreen(activity: ShopProductDetailActivity) {
    // viewModel() keeps the same instance across recompositions, so the flows collected below and
    // the handler read one object.
    val shopViewModel: ShopViewModel = viewModel(factory = ViewModelFactory2(activity, 1))
    val poolViewModel: PoolListViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 1))
    // Starts at 0 and is handed to ShopInitCoroutine as a mutable state; nothing in this
    // composable reads it afterwards.
    val productId = remember { mutableIntStateOf(0) }
    // getProductDetail answers in cartItems (ShopInitCoroutine).
    val detailState = shopViewModel.cartItems.collectAsState()
    // Read only through CartCountUpdateAction, which recounts the badge whenever a new cart list
    // arrives.
    val userCartListState = shopViewModel.orderItems.collectAsState()
    // Each new add-to-cart result restarts AddToCartAction below.
    val addCartState = shopViewModel.addCartState.collectAsState()
    // getPoolList answers in the pool view model's message flow (reloadAll).
    val poolListState = poolViewModel.messageFlow.collectAsState()
    // Starts at 0, so the badge stays hidden until CartCountUpdateAction writes a count.
    val cartCount = remember { mutableIntStateOf(0) }
    // Set to true by "Add to Cart". The sheet receives this state itself, so it can close without
    // a callback.
    val dialogVisible = remember { mutableStateOf(false) }
    // Set when a logged-out user presses OK on the sheet: the login prompt's flag.
    val loginDialogVisible = remember { mutableStateOf(false) }
    // remember keeps one handler, so every click lambda sends its events to the same object.
    val onEvent = remember { ShopProductDetailHandler(activity, shopViewModel) }

    // Keyed on Unit, so it runs once when the screen enters composition and recompositions never
    // restart it. The trailing () invokes the built coroutine object.
    LaunchedEffect(Unit) { ShopInitCoroutine(activity, shopViewModel, productId, poolViewModel)() }
    // Keyed on the list value: a new value cancels the running block and launches it again, while
    // an equal value leaves it running.
    LaunchedEffect(userCartListState.value, block = CartCountUpdateAction(userCartListState, cartCount))
    // Same rule as above, keyed on the latest add-to-cart result.
    LaunchedEffect(addCartState.value, block = AddToCartAction(shopViewModel, addCartState))
    // Restarts on each new pool-list value so the default pool is chosen again.
    LaunchedEffect(poolListState.value, block = SelectDefaultPoolAction(poolListState))

    // The detail value is cast unchecked to a product list. A null or empty list gives a null
    // product, which hides the body, the button and the sheet.
    @Suppress("UNCHECKED_CAST")
    val product = (detailState.value.value as List<ShopInfo>?)?.firstOrNull()
    // Children are drawn in order, so the scrim, the sheet and the login prompt declared later
    // appear above the page column.
    Box(modifier = Modifier.fillMaxSize().background(Mist)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().background(TopBarBackground)
                    .padding(top = 40.dp, bottom = 12.dp, start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping it without a ripple sends BackPressed, and the handler finishes the
                // activity.
                Image(
                    painterResource(R.mipmap.i_back),
                    "返回",
                    Modifier.size(24.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onEvent(BackPressed) }
                )
                // Takes up the spare width and pushes the cart icon to the end of the bar.
                Spacer(Modifier.weight(1f))
                // This 28 dp box is larger than the 24 dp icon, which leaves room for the badge in
                // its top-end corner.
                Box(
                    modifier = Modifier.size(28.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onEvent(CommonClick(CartClick)) }
                ) {
                    Image(painterResource(R.mipmap.i_cart), "购物车", Modifier.size(24.dp).align(Alignment.Center))
                    // The badge shows only for a positive count and caps at 99: for example, 150
                    // shows "99" and 0 shows nothing.
                    if (cartCount.intValue > 0) {
                        Text(
                            (if (cartCount.intValue <= 99) cartCount.intValue else 99).toString(),
                            Modifier.align(Alignment.TopEnd).size(15.dp).background(Red, RoundedCornerShape(6.dp)),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = LabelTextStyle.copy(fontSize = LabelTextStyle.fontSize * 0.7f)
                        )
                    }
                }
            }
            if (product != null) {
                // weight(1f) gives the scrolling details the remaining height, so the button below
                // stays pinned under them.
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // aspectRatio(1f) makes the cover a full-width square.
                    AquacareAsyncImage(
                        model = product.product_cover,
                        contentDescription = "产品图片",
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(Color.White)
                    )
                    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
                        Text(product.product_name, style = ProductNameTextStyle)
                        AquacareProductPriceText(productPrice = product.product_price, modifier = Modifier.padding(top = 8.dp))
                    }
                    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).background(Color.White).padding(16.dp)) {
                        Text("Details", style = SectionTitleTextStyle)
                        // The details are parsed as HTML and toString() drops the spans, so only
                        // plain text is shown: "<b>Soft</b>" becomes "Soft".
                        Text(
                            HtmlCompat.fromHtml(product.product_details, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                            Modifier.padding(top = 8.dp),
                            style = LabelTextStyle
                        )
                    }
                }
                // Drawn only when a product has loaded, so the sheet cannot open without one.
                AquacareMaterialButton(
                    text = "Add to Cart",
                    modifier = Modifier.padding(16.dp),
                    onClick = { dialogVisible.value = true }
                )
            }
        }
        // Both conditions are checked, because the sheet needs a non-null product even if the flag
        // stays set.
        if (product != null && dialogVisible.value) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0x99000000))
            ) {
                // Events are forwarded to the handler. The two states let the sheet close itself
                // and raise the login prompt.
                ShopDetailDialogContent(product, { onEvent(it) }, dialogVisible, loginDialogVisible)
            }
        }
        if (loginDialogVisible.value) {
            // The prompt's callback clears the flag, which removes this branch on the next
            // recomposition.
            PopupHost.show { LoginPrompt { loginDialogVisible.value = false } }
        }
    }
}
